/*
 * Turns accelerometer and magnetometer readings into a compass heading in whole degrees and
 * reports changes to one listener. The sensor callback only stores the latest readings. A
 * main-thread loop started by start() runs calculate() every 500 ms, derives the azimuth and calls
 * the listener only when the value differs from the last one reported. stop() unregisters the
 * sensors, ends the loop and drops the listener. One shared instance comes from getInstance().
 */
package stark.common.basic.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Keep;

import com.blankj.utilcode.util.Utils;

/**
 * 指南针util
 */
@Keep
public class CompassUtil {

    public interface IListener {
        /**
         * cur lies in 0..360; the previous value is passed as pre.
         */
        void onAngleChanged(int pre, int cur);
    }

    /**
     * Latest sensor arrays; they stay null until the first event of each type, and calculate()
     * does nothing until both are set.
     */
    private float[] mGravity;
    private float[] mGeomagnetic;
    /**
     * Bound to the main looper, so calculate() and every listener callback run on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Starts at 0, so a first heading of exactly 0 produces no callback.
     */
    private int mPreAngle = 0;
    private IListener listener;

    private static CompassUtil sInstance;

    private CompassUtil() {
    }

    private SensorEventListener mSensorEventListener = new SensorEventListener() {

        @Override
        public void onAccuracyChanged(Sensor sensor, int accuracy) {}

        @Override
        public void onSensorChanged(SensorEvent event) {
            switch (event.sensor.getType()) {
                case Sensor.TYPE_ACCELEROMETER: //加速度传感器
                    mGravity = event.values;
                    break;
                case Sensor.TYPE_MAGNETIC_FIELD: //地磁场传感器
                    mGeomagnetic = event.values;
                    break;
            }
        }
    };

    /**
     * Runs on each poll tick; it returns silently when a reading is missing or no rotation matrix
     * can be built.
     */
    private void calculate() {
        if (mGravity == null || mGeomagnetic == null) {
            return;
        }
        float[] R = new float[9];
        float[] values = new float[3];
        // getRotationMatrix returns false when it cannot build a matrix, for example in free fall;
        // that tick is skipped.
        if (!SensorManager.getRotationMatrix(R, null, mGravity, mGeomagnetic)) {
            return;
        }
        SensorManager.getOrientation(R, values);
        //弧度转角度
        int azimuth;
        // Folds negative azimuths into the upper half: -0.5 rad gives (int) -28.6 = -28, and 360 -
        // 28 = 332.
        if (values[0] >= 0) {
            azimuth = (int) (values[0] * 57.29578F);
        }
        else {
            azimuth = 360 + (int) (values[0] * 57.29578F);
        }

        // Only a change in the whole-degree value triggers a notification, so sensor jitter within
        // the same degree stays silent.
        if (mPreAngle != azimuth) {
            notifyAngleChanged(mPreAngle, azimuth);
            mPreAngle = azimuth;
        }
    }

    public static synchronized CompassUtil getInstance() {
        if (sInstance == null) {
            sInstance = new CompassUtil();
        }
        return sInstance;
    }

    private void notifyAngleChanged(int pre, int cur) {
        if (listener != null) {
            listener.onAngleChanged(pre, cur);
        }
    }

    /**
     * Stores the listener, registers both sensors at UI rate, and starts the 500 ms polling loop.
     */
    public void start(IListener listener) {
        this.listener = listener;

        SensorManager sensorManager = (SensorManager) Utils.getApp().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        Sensor magneticField = sensorManager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD);
        sensorManager.registerListener(mSensorEventListener, accelerometer, SensorManager.SENSOR_DELAY_UI);
        sensorManager.registerListener(mSensorEventListener, magneticField, SensorManager.SENSOR_DELAY_UI);

        mHandler.post(new Runnable() {
            @Override
            public void run() {
                calculate();
                // The runnable re-posts itself, so the loop keeps running until stop() clears the
                // handler queue.
                mHandler.postDelayed(this, 500);
            }
        });
    }

    public void stop() {
        SensorManager sensorManager = (SensorManager) Utils.getApp().getSystemService(Context.SENSOR_SERVICE);
        sensorManager.unregisterListener(mSensorEventListener);

        // Passing null removes every pending callback on this handler, which ends the polling
        // loop.
        mHandler.removeCallbacksAndMessages(null);
        listener = null;
    }

}
