package ly.img.android;

import android.app.Application;
import android.content.Context;

/**
 * Entry point of the SDK: an app calls {@link #init(Application)} once, from Application.onCreate.
 */
public final class PESDK {
    private static Context appContext;

    /**
     * Stored before PESDKInit.init runs, so getAppContext already returns the application during
     * it.
     */
    public static void init(Application application) {
        appContext = application;
        PESDKInit.init();
    }

    public static Context getAppContext() {
        return appContext;
    }
}
