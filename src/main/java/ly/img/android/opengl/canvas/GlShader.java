/*
 * Loads a shader's GLSL text once, when constructed, and compiles it into a GL shader object on
 * request, throwing with GL's info log when compilation fails.
 */
package ly.img.android.opengl.canvas;

import android.opengl.GLES20;
import android.support.annotation.RawRes;

import java.util.Scanner;

import ly.img.android.PESDK;

/**
 * GLSL source read from a raw resource, compiled by {@link GlProgram} on its first use.
 */
public abstract class GlShader {
    private final int type;
    private final String source;

    GlShader(int type, @RawRes int resourceId) {
        this.type = type;
        // The context comes from PESDK, so PESDK.init must have run before any shader is built, or
        // this line throws a NullPointerException.
        try (Scanner scanner = new Scanner(PESDK.getAppContext().getResources().openRawResource(resourceId), "UTF-8")) {
            // The \A delimiter makes next() return the whole resource as one token.
            source = scanner.useDelimiter("\\A").next();
        }
    }

    /**
     * Each call creates and compiles a new shader object and returns its handle.
     */
    int compile() {
        int handle = GLES20.glCreateShader(type);
        GLES20.glShaderSource(handle, source);
        GLES20.glCompileShader(handle);
        int[] status = new int[1];
        GLES20.glGetShaderiv(handle, GLES20.GL_COMPILE_STATUS, status, 0);
        if (status[0] == 0) {
            throw new IllegalStateException("Shader compile failed: " + GLES20.glGetShaderInfoLog(handle));
        }
        return handle;
    }
}
