// Placeholder for the RenderScript compiler's output for render_clarity_v5_0_2: that compiler
// isn't here, so there is no bitcode and both arrays are empty.
package ly.img.android;

public class render_clarity_v5_0_2BitCode {
    public static byte[] getBitCode32() {
        return new byte[0];
    }

    public static byte[] getBitCode64() {
        return new byte[0];
    }
}
