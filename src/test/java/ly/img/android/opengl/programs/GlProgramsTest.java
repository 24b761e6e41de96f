/*
 * Builds each shader program against the GL recorder and checks its recorded calls: which raw
 * shaders it compiled, the value each uniform setter stored under its declared name, and that blit
 * draws with the image on texture unit 0. Each test calls use() first, because use() is where the
 * shaders are compiled, and the recorder resolves uniform names only from sources already handed
 * to GL. Both the float and the array overload of a setter are exercised, and the later call
 * overwrites the earlier one.
 */
package ly.img.android.opengl.programs;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.opengl.GLES20;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Scanner;

import ly.img.android.PESDK;
import ly.img.android.R;
import ly.img.android.opengl.RecordingGLES20;
import ly.img.android.opengl.textures.GlTexture;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = RecordingGLES20.class)
public class GlProgramsTest {
    /**
     * The sixteen values are all distinct, so a reordered or truncated matrix upload fails the
     * exact comparison.
     */
    private static final float[] MATRIX = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16};
    private static final float[] V1 = {0.1f, 0.2f, 0.3f, 0.4f};
    private static final float[] V2 = {0.5f, 0.6f, 0.7f, 0.8f};

    @Before
    public void setUp() {
        // Reset comes first, because the recorder's static state carries over from the previous
        // test. Init then supplies the context that GlShader reads raw resources through.
        RecordingGLES20.reset();
        PESDK.init(RuntimeEnvironment.getApplication());
    }

    @Test
    public void adjustSetsEveryUniformAndDraws() {
        GlProgramAdjust program = new GlProgramAdjust();
        program.use();
        program.setUniformShadows(0.1f);
        program.setUniformHighlights(0.2f);
        program.setUniformGamma(1.5f);
        program.setUniformColorMatrix(MATRIX);
        program.setUniformColorOffset(V1[0], V1[1], V1[2], V1[3]);
        // This is checked before the array overload runs, because the second call overwrites the
        // same key.
        assertUniform("vec4 u_colorOffset", V1);
        program.setUniformColorOffset(V2);
        program.setUniformImage(image());
        program.blit();

        assertBuiltFrom(R.raw.vertex_shader_default, R.raw.fragment_shader_adjust);
        assertUniform("float u_shadows", 0.1f);
        assertUniform("float u_highlights", 0.2f);
        assertUniform("float u_gamma", 1.5f);
        assertUniform("mat4 u_colorMatrix", MATRIX);
        assertUniform("vec4 u_colorOffset", V2);
        assertDrawnWithImage();
    }

    @Test
    public void stickerSetsEveryUniformAndDraws() {
        GlProgramStickerDraw program = new GlProgramStickerDraw();
        program.use();
        program.setUniformOutsideLineColor(V1[0], V1[1], V1[2], V1[3]);
        program.setUniformOutsideRangeRect(V2[0], V2[1], V2[2], V2[3]);
        program.setUniformColorOffset(V1[0], V1[1], V1[2], V1[3]);
        assertUniform("vec4 u_outsideLineColor", V1);
        assertUniform("vec4 u_outsideRangeRect", V2);
        assertUniform("vec4 u_colorOffset", V1);
        program.setUniformOutsideLineColor(V2);
        // The range rect gets V1 while the other two get V2, so an array setter that wrote to a
        // neighbour's uniform would leave a wrong final value.
        program.setUniformOutsideRangeRect(V1);
        program.setUniformColorOffset(V2);
        program.setUniformColorMatrix(MATRIX);
        program.setUniformOutsideLineAspect(1.25f);
        program.setUniformImage(image());
        program.blit();

        assertBuiltFrom(R.raw.vertex_shader_layer, R.raw.fragment_shader_sticker);
        assertUniform("vec4 u_outsideLineColor", V2);
        assertUniform("vec4 u_outsideRangeRect", V1);
        assertUniform("vec4 u_colorOffset", V2);
        assertUniform("mat4 u_colorMatrix", MATRIX);
        assertUniform("float u_outsideLineAspect", 1.25f);
        assertDrawnWithImage();
    }

    private static GlTexture image() {
        return new GlTexture(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
    }

    private static void assertBuiltFrom(int vertexShader, int fragmentShader) {
        // Expects exactly two sources with the vertex shader first, because GlProgram.use compiles
        // it before the fragment shader; a second compile would add more.
        assertEquals(Arrays.asList(raw(vertexShader), raw(fragmentShader)), RecordingGLES20.sources);
        assertNotEquals(0, RecordingGLES20.usedProgram);
    }

    private static String raw(int resourceId) {
        try (Scanner scanner = new Scanner(PESDK.getAppContext().getResources().openRawResource(resourceId), "UTF-8")) {
            // Reads the resource exactly as GlShader does, so the strings compare equal.
            return scanner.useDelimiter("\\A").next();
        }
    }

    private static void assertUniform(String uniform, float... values) {
        // A delta of 0 demands exact floats. A uniform that was never set has no entry, and that
        // null fails the assertion.
        assertArrayEquals(uniform, values, RecordingGLES20.uniformValues.get(uniform), 0f);
    }

    private static void assertDrawnWithImage() {
        // The value is 0 because GlTexture sets the sampler to its unit minus GL_TEXTURE0.
        assertUniform("sampler2D u_image", 0f);
        assertNotNull(RecordingGLES20.boundTextures.get(GLES20.GL_TEXTURE0));
        assertEquals(Arrays.asList(GLES20.GL_TRIANGLE_STRIP + " 0 4"), RecordingGLES20.draws);
    }
}
