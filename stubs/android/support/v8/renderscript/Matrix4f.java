// Stand-in for the RenderScript support runtime, which no registry serves: it can't run a kernel.
package android.support.v8.renderscript;

public class Matrix4f {
    private final float[] mat;

    public Matrix4f(float[] dataArray) {
        mat = dataArray.clone();
    }

    public float[] getArray() {
        return mat;
    }
}
