/*
 * Looks up device sensors through the system SensorManager taken from the given Context, either
 * the default sensor for one type or all sensors.
 */
package stark.common.basic.device;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import java.util.List;

public final class SensorUtil {

    /**
     * Returns whatever getDefaultSensor gives for the type, which is null when the device has no
     * sensor of that type.
     */
    public static Sensor getSensor(Context context, int type) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        return sensorManager.getDefaultSensor(type);
    }

    public static List<Sensor> getSensorList(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        return sensorManager.getSensorList(Sensor.TYPE_ALL);
    }
}
