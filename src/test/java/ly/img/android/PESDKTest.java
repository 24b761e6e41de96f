/*
 * Checks that PESDK.init keeps the application as the SDK context and leaves orientation tracking
 * running. After init exactly one sensor listener is registered, and an accelerometer event
 * reaches OrientationSensor's stored value, which is static and carries over to later tests.
 */
package ly.img.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorBuilder;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensorManager;

import ly.img.android.ui.utilities.OrientationSensor;

@RunWith(RobolectricTestRunner.class)
public class PESDKTest {
    @Test
    public void initKeepsContextAndFollowsOrientation() {
        Application application = RuntimeEnvironment.getApplication();
        ShadowSensorManager sensorManager = shadowOf((SensorManager) application.getSystemService(Context.SENSOR_SERVICE));
        Sensor accelerometer = SensorBuilder.newBuilder().setType(Sensor.TYPE_ACCELEROMETER).build();
        // The sensor is added before init, so a listener that looks up the default accelerometer
        // can find one. Without it nothing registers and the count check fails.
        sensorManager.addSensor(accelerometer);

        PESDK.init(application);

        assertSame(application, PESDK.getAppContext());
        assertEquals(1, sensorManager.getListeners().size());
        // Gravity along negative x is the device lying on its side, which OrientationEventListener
        // reports as 90 degrees.
        sensorManager.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
                .setSensor(accelerometer).setValues(new float[]{-9.81f, 0, 0}).build());
        assertEquals(90, OrientationSensor.getOrientation());
    }
}
