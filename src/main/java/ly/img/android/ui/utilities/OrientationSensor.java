package ly.img.android.ui.utilities;

import android.content.Context;
import android.view.OrientationEventListener;

/**
 * Follows the device's orientation and keeps the last one reported.
 */
public class OrientationSensor extends OrientationEventListener {
    /**
     * Static, so the latest report from any instance wins. It stays ORIENTATION_UNKNOWN until the
     * first report.
     */
    private static int orientation = ORIENTATION_UNKNOWN;

    private OrientationSensor(Context context) {
        super(context);
    }

    public static void initSensor(Context context) {
        new OrientationSensor(context).enable();
    }

    /** @return degrees, or {@link #ORIENTATION_UNKNOWN} */
    public static int getOrientation() {
        return orientation;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        // Also stores ORIENTATION_UNKNOWN while the device lies flat.
        OrientationSensor.orientation = orientation;
    }
}
