/*
 * Abstract GL program that pairs the default vertex shader with the adjust fragment shader and
 * provides a typed setter for each uniform the fragment shader reads: shadows, highlights, gamma,
 * a color matrix, a color offset and the image texture. Each setter looks up its uniform location
 * by name on first use, caches it in its own handle field and then issues the GL call at once.
 * This program must therefore be the one in use on the GL thread whenever a setter runs.
 */
package ly.img.android.opengl.programs;

import android.opengl.GLES20;
import android.support.annotation.Size;

import ly.img.android.R;
import ly.img.android.opengl.canvas.GlFragmentShader;
import ly.img.android.opengl.canvas.GlProgram;
import ly.img.android.opengl.canvas.GlVertexShader;
import ly.img.android.opengl.textures.GlTexture;

/**
 * GlProgram for shader render adjust
 *
 * @hide
 */
/*package*/ abstract class GlProgramBase_Adjust extends GlProgram {
    //region Constructor
    public GlProgramBase_Adjust() {
        // Both shaders come from raw resources. The class is abstract, so only a subclass can be
        // instantiated as a program.
        super(new GlVertexShader(R.raw.vertex_shader_default), new GlFragmentShader(R.raw.fragment_shader_adjust));
    }
    //endregion


    private int u_shadows_handle = -1;
    /**
     * Uniform
     * @param u_shadows
     */
    public void setUniformShadows(float u_shadows) {
        if (u_shadows_handle == -1) {
            u_shadows_handle = getUniform("u_shadows");
        }
        // glUniform writes to whichever program is currently in use, so calling this while another
        // program is active changes that program instead.
        GLES20.glUniform1f(u_shadows_handle, u_shadows);
    }

    private int u_colorMatrix_handle = -1;
    /**
     * Uniform
     * @param u_colorMatrix
     */
    public void setUniformColorMatrix(@Size(16) /*mat4*/float[] u_colorMatrix) {
        if (u_colorMatrix_handle == -1) {
            u_colorMatrix_handle = getUniform("u_colorMatrix");
        }
        // Reads 16 floats from index 0. Because transpose is false, the array is taken column by
        // column.
        GLES20.glUniformMatrix4fv(u_colorMatrix_handle, 1, false, u_colorMatrix, 0);
    }

    private int u_image_handle = -1;
    /**
     * Uniform
     * @param u_image
     */
    public void setUniformImage(GlTexture u_image) {
        if (u_image_handle == -1) {
            u_image_handle = getUniform("u_image");
        }
        // The texture is bound through unit 0, the only unit any setter here uses.
        u_image.bindTexture(u_image_handle, GLES20.GL_TEXTURE0);
    }

    private int u_colorOffset_handle = -1;
    /**
     * Uniform
     * @param u_colorOffsetX
     * @param u_colorOffsetY
     * @param u_colorOffsetZ
     * @param u_colorOffsetW
     */
    public void setUniformColorOffset(float u_colorOffsetX, float u_colorOffsetY, float u_colorOffsetZ, float u_colorOffsetW) {
        if (u_colorOffset_handle == -1) {
            u_colorOffset_handle = getUniform("u_colorOffset");
        }
        GLES20.glUniform4f(u_colorOffset_handle, u_colorOffsetX, u_colorOffsetY, u_colorOffsetZ, u_colorOffsetW);
    }
    /**
     * Uniform
     * @param u_colorOffset
     */
    public void setUniformColorOffset(@Size(4) /*vec4*/float[] u_colorOffset) {
        // Shares its cached location with the four-float overload, so whichever overload runs
        // first does the lookup. The array must hold at least 4 floats.
        if (u_colorOffset_handle == -1) {
            u_colorOffset_handle = getUniform("u_colorOffset");
        }
        GLES20.glUniform4fv(u_colorOffset_handle, 1, u_colorOffset, 0);
    }

    private int u_gamma_handle = -1;
    /**
     * Uniform
     * @param u_gamma
     */
    public void setUniformGamma(float u_gamma) {
        if (u_gamma_handle == -1) {
            u_gamma_handle = getUniform("u_gamma");
        }
        GLES20.glUniform1f(u_gamma_handle, u_gamma);
    }

    private int u_highlights_handle = -1;
    /**
     * Uniform
     * @param u_highlights
     */
    public void setUniformHighlights(float u_highlights) {
        // The value reaches the shader unchanged. No setter here checks ranges.
        if (u_highlights_handle == -1) {
            u_highlights_handle = getUniform("u_highlights");
        }
        GLES20.glUniform1f(u_highlights_handle, u_highlights);
    }
}
