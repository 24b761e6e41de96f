/*
 * Abstract GL program for drawing stickers. It combines the layer vertex shader with the sticker
 * fragment shader and provides a setter for each uniform: the image texture, a color matrix and
 * offset, and an outside range rectangle with its line color and aspect. Each setter fetches its
 * uniform location by name once, caches it in a handle field that starts at -1, and then calls
 * GLES20 directly. The program must be in use on the GL thread before any setter is called. The
 * float and array overloads of one uniform share the same cache.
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
 * GlProgram for shader draw sticker
 *
 * @hide
 */
/*package*/ abstract class GlProgramBase_StickerDraw extends GlProgram {
    //region Constructor
    public GlProgramBase_StickerDraw() {
        // Uses the layer vertex shader rather than the default one, together with the sticker
        // fragment shader.
        super(new GlVertexShader(R.raw.vertex_shader_layer), new GlFragmentShader(R.raw.fragment_shader_sticker));
    }
    //endregion


    private int u_outsideLineColor_handle = -1;
    /**
     * Uniform
     * @param u_outsideLineColorX
     * @param u_outsideLineColorY
     * @param u_outsideLineColorZ
     * @param u_outsideLineColorW
     */
    public void setUniformOutsideLineColor(float u_outsideLineColorX, float u_outsideLineColorY, float u_outsideLineColorZ, float u_outsideLineColorW) {
        if (u_outsideLineColor_handle == -1) {
            u_outsideLineColor_handle = getUniform("u_outsideLineColor");
        }
        // The four components are sent as a single vec4 to the program currently in use.
        GLES20.glUniform4f(u_outsideLineColor_handle, u_outsideLineColorX, u_outsideLineColorY, u_outsideLineColorZ, u_outsideLineColorW);
    }
    /**
     * Uniform
     * @param u_outsideLineColor
     */
    public void setUniformOutsideLineColor(@Size(4) /*vec4*/float[] u_outsideLineColor) {
        if (u_outsideLineColor_handle == -1) {
            u_outsideLineColor_handle = getUniform("u_outsideLineColor");
        }
        // Reads four floats from index 0. A shorter array makes the Android binding throw instead
        // of sending data.
        GLES20.glUniform4fv(u_outsideLineColor_handle, 1, u_outsideLineColor, 0);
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
        // Reads 16 floats from index 0, taken column by column because transpose is false.
        GLES20.glUniformMatrix4fv(u_colorMatrix_handle, 1, false, u_colorMatrix, 0);
    }

    private int u_outsideRangeRect_handle = -1;
    /**
     * Uniform
     * @param u_outsideRangeRectX
     * @param u_outsideRangeRectY
     * @param u_outsideRangeRectZ - (u_outsideRangeRect.zw = max - min; u_outsideRangeRect.xy = offset)
     * @param u_outsideRangeRectW
     */
    public void setUniformOutsideRangeRect(float u_outsideRangeRectX, float u_outsideRangeRectY, float u_outsideRangeRectZ, float u_outsideRangeRectW) {
        if (u_outsideRangeRect_handle == -1) {
            u_outsideRangeRect_handle = getUniform("u_outsideRangeRect");
        }
        // For example, a range from (0.1, 0.2) to (0.6, 0.9) is passed as 0.1, 0.2, 0.5, 0.7: x
        // and y hold the offset, and z and w hold the size.
        GLES20.glUniform4f(u_outsideRangeRect_handle, u_outsideRangeRectX, u_outsideRangeRectY, u_outsideRangeRectZ, u_outsideRangeRectW);
    }
    /**
     * Uniform
     * @param u_outsideRangeRect - (u_outsideRangeRect.zw = max - min; u_outsideRangeRect.xy = offset)
     */
    public void setUniformOutsideRangeRect(@Size(4) /*vec4*/float[] u_outsideRangeRect) {
        if (u_outsideRangeRect_handle == -1) {
            u_outsideRangeRect_handle = getUniform("u_outsideRangeRect");
        }
        // Uses the same component layout as the four-float overload and reads four floats from
        // index 0.
        GLES20.glUniform4fv(u_outsideRangeRect_handle, 1, u_outsideRangeRect, 0);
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
        // Binds the texture through unit 0, the only unit this program's setters use.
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
        // Both colorOffset overloads write one vec4 through the same cached location.
        GLES20.glUniform4f(u_colorOffset_handle, u_colorOffsetX, u_colorOffsetY, u_colorOffsetZ, u_colorOffsetW);
    }
    /**
     * Uniform
     * @param u_colorOffset
     */
    public void setUniformColorOffset(@Size(4) /*vec4*/float[] u_colorOffset) {
        if (u_colorOffset_handle == -1) {
            u_colorOffset_handle = getUniform("u_colorOffset");
        }
        GLES20.glUniform4fv(u_colorOffset_handle, 1, u_colorOffset, 0);
    }

    private int u_outsideLineAspect_handle = -1;
    /**
     * Uniform
     * @param u_outsideLineAspect
     */
    public void setUniformOutsideLineAspect(float u_outsideLineAspect) {
        if (u_outsideLineAspect_handle == -1) {
            u_outsideLineAspect_handle = getUniform("u_outsideLineAspect");
        }
        // Passed unchanged as a single float, with no range check.
        GLES20.glUniform1f(u_outsideLineAspect_handle, u_outsideLineAspect);
    }
}
