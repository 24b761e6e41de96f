/*
 * Holds the SDK version name and starts the orientation sensor from the application context.
 */
package ly.img.android;

import ly.img.android.ui.utilities.OrientationSensor;

class PESDKInit {
    public static final String VERSION_NAME = "5.1.7";

    static void init() {
        OrientationSensor.initSensor(PESDK.getAppContext());
    }
}
