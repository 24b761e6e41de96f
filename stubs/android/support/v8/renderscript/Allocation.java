// Stand-in for the RenderScript support runtime, which no registry serves: it can't run a kernel.
package android.support.v8.renderscript;

import android.graphics.Bitmap;

public class Allocation {
    private final Type type;

    private Allocation(Type type) {
        this.type = type;
    }

    /** An ARGB_8888 bitmap gives U8_4 elements; any other config an element of its own name. */
    public static Allocation createFromBitmap(RenderScript rs, Bitmap b) {
        Bitmap.Config config = b.getConfig();
        return new Allocation(new Type(config == Bitmap.Config.ARGB_8888 ? Element.U8_4(rs) : new Element(config.name())));
    }

    public Type getType() {
        return type;
    }
}
