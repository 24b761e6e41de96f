/*
 * Replaces GLES20's static calls under Robolectric with ones that log into static fields, and
 * inherits ShadowGLES20 for every call not overridden here. Uniform locations are indexes handed
 * out by this class and are turned back into "type name" keys when a value is set. All state is
 * static and outlives a test, so reset() must run before each test.
 */
package ly.img.android.opengl;

import android.opengl.GLES20;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowGLES20;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Keeps Robolectric's GL fakes and records what reaches GL. */
@Implements(GLES20.class)
public class RecordingGLES20 extends ShadowGLES20 {
    /** Shader sources in the order they are handed in. */
    public static final List<String> sources = new ArrayList<>();
    /**
     * The index is the location handed out. Each lookup appends, so a name looked up twice gets
     * two locations under the same key.
     */
    private static final List<String> uniforms = new ArrayList<>();
    /** By "type name" as declared, e.g. "vec4 u_colorOffset": the values last set. */
    public static final Map<String, float[]> uniformValues = new HashMap<>();
    /**
     * Maps a texture unit (GL_TEXTUREi) to the texture last bound on it, whatever the target.
     */
    public static final Map<Integer, Integer> boundTextures = new HashMap<>();
    public static final List<String> draws = new ArrayList<>();
    public static int usedProgram;
    /**
     * This is the unit that glBindTexture records against, and reset() puts it back to
     * GL_TEXTURE0.
     */
    private static int activeUnit;

    public static void reset() {
        sources.clear();
        uniforms.clear();
        uniformValues.clear();
        boundTextures.clear();
        draws.clear();
        usedProgram = 0;
        activeUnit = GLES20.GL_TEXTURE0;
    }

    @Implementation
    protected static void glShaderSource(int shader, String source) {
        sources.add(source);
    }

    @Implementation
    protected static void glUseProgram(int program) {
        usedProgram = program;
    }

    /** -1 for a name that the sources don't declare. */
    @Implementation
    protected static int glGetUniformLocation(int program, String name) {
        for (String source : sources) {
            // Matches only the exact form "uniform type name;" with single spaces, so a
            // declaration with a precision qualifier is not found. The first source that declares
            // the name wins.
            Matcher declaration = Pattern.compile("uniform (\\w+) " + name + ";").matcher(source);
            if (declaration.find()) {
                uniforms.add(declaration.group(1) + " " + name);
                return uniforms.size() - 1;
            }
        }
        return -1;
    }

    private static void set(int location, float... values) {
        uniformValues.put(uniforms.get(location), values);
    }

    @Implementation
    protected static void glUniform1f(int location, float x) {
        set(location, x);
    }

    /**
     * The int widens to a float, so a sampler set to unit 0 reads back as 0f.
     */
    @Implementation
    protected static void glUniform1i(int location, int x) {
        set(location, x);
    }

    @Implementation
    protected static void glUniform4f(int location, float x, float y, float z, float w) {
        set(location, x, y, z, w);
    }

    /**
     * Stores 4 × count floats starting at offset; with count 1 and offset 0 it keeps v[0] to v[3].
     * The matrix form below takes 16 floats per count.
     */
    @Implementation
    protected static void glUniform4fv(int location, int count, float[] v, int offset) {
        set(location, Arrays.copyOfRange(v, offset, offset + 4 * count));
    }

    @Implementation
    protected static void glUniformMatrix4fv(int location, int count, boolean transpose, float[] v, int offset) {
        set(location, Arrays.copyOfRange(v, offset, offset + 16 * count));
    }

    @Implementation
    protected static void glActiveTexture(int texture) {
        activeUnit = texture;
    }

    @Implementation
    protected static void glBindTexture(int target, int texture) {
        boundTextures.put(activeUnit, texture);
    }

    @Implementation
    protected static void glDrawArrays(int mode, int first, int count) {
        // A strip of four vertices from 0 logs as "5 0 4", because GL_TRIANGLE_STRIP is 5.
        draws.add(mode + " " + first + " " + count);
    }
}
