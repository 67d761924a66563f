/*
 * Registers fake accelerometer and magnetometer sensors with Robolectric's sensor manager and
 * checks SensorUtil's lookup and listing. It then starts CompassUtil with a callback that logs
 * each heading change as previous>current. Events are pushed straight to the registered listeners,
 * and the main looper is drained so the callback runs. stop() is called only after both readings.
 */
package stark.common.basic.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import com.blankj.utilcode.util.Utils;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

import stark.common.basic.device.SensorUtil;

// F3: the compass turns accelerometer and magnetometer readings into a heading; SensorUtil finds the sensors.
@RunWith(RobolectricTestRunner.class)
public class CompassUtilTest {

    @Test
    public void headingFollowsTheField() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.init(app);
        ShadowSensorManager sensors = shadowOf((SensorManager) app.getSystemService(Context.SENSOR_SERVICE));
        Sensor acc = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        Sensor mag = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD);
        sensors.addSensor(acc);
        sensors.addSensor(mag);
        // getSensor must return the very instance registered, and the list must count both
        // sensors.
        assertSame(mag, SensorUtil.getSensor(app, Sensor.TYPE_MAGNETIC_FIELD));
        assertEquals(2, SensorUtil.getSensorList(app).size());

        List<String> turns = new ArrayList<>();
        CompassUtil.getInstance().start((pre, cur) -> turns.add(pre + ">" + cur));
        // Lying flat, the top of the phone to the east: magnetic north is to its left (-x).
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(acc).setValues(new float[] {0, 0, 9.81f}).build());
        // A negative x field with a downward z component puts horizontal north to the device's
        // left, a heading of 90. It is logged as 0>90 from the starting value 0.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(mag).setValues(new float[] {-20, 0, -40}).build());
        ShadowLooper.idleMainLooper();
        // Turned to the west: north is to its right.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(mag).setValues(new float[] {20, 0, -40}).build());
        // Advances the main looper clock by 500 ms and runs whatever falls due, so a callback
        // posted with a delay arrives before stop.
        ShadowLooper.idleMainLooper(500, java.util.concurrent.TimeUnit.MILLISECONDS);
        CompassUtil.getInstance().stop();

        assertEquals("[0>90, 90>270]", turns.toString());
    }
}
