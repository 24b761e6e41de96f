// Stand-in for the RenderScript support runtime, which no registry serves: it can't run a kernel.
package android.support.v8.renderscript;

import android.content.Context;

public class RenderScript {
    private RenderScript() {
    }

    /**
     * Ignores context and creates no runtime.
     */
    public static RenderScript create(Context context) {
        return new RenderScript();
    }
}
