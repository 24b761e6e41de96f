// Stand-in for the RenderScript support runtime, which no registry serves: it can't run a kernel.
package android.support.v8.renderscript;

public class ScriptC extends Script {
    /**
     * Ignores all arguments and loads no bitcode.
     */
    protected ScriptC(RenderScript rs, String resName, byte[] bitcode32, byte[] bitcode64) {
    }
}
