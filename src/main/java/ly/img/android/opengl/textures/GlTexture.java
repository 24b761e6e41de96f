/*
 * Holds one bitmap and binds it to a chosen texture unit. Each bind also points a sampler uniform
 * at that unit. The GL texture object is created on the first bind and kept for every later one.
 */
package ly.img.android.opengl.textures;

import android.graphics.Bitmap;
import android.opengl.GLES20;
import android.opengl.GLUtils;

/**
 * A bitmap as a GL texture, uploaded on its first bind.
 */
public class GlTexture {
    private final Bitmap bitmap;
    /**
     * Stays 0 until the first bind creates the texture, and later binds only rebind it.
     */
    private int textureHandle = 0;

    public GlTexture(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /** Binds to textureUnit (a GL_TEXTUREi) and sets the sampler uniform to its index. */
    public void bindTexture(int uniformHandle, int textureUnit) {
        // The unit is selected before binding, so the bind below lands on this unit.
        GLES20.glActiveTexture(textureUnit);
        if (textureHandle == 0) {
            int[] handles = new int[1];
            GLES20.glGenTextures(1, handles, 0);
            textureHandle = handles[0];
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureHandle);
            // These settings use non-mipmap filtering and edge clamping, because only level 0 is
            // uploaded. ES 2.0 needs both for a texture that has no mipmaps or a non-power-of-two
            // size.
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MIN_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_MAG_FILTER, GLES20.GL_LINEAR);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_S, GLES20.GL_CLAMP_TO_EDGE);
            GLES20.glTexParameteri(GLES20.GL_TEXTURE_2D, GLES20.GL_TEXTURE_WRAP_T, GLES20.GL_CLAMP_TO_EDGE);
            GLUtils.texImage2D(GLES20.GL_TEXTURE_2D, 0, bitmap, 0);
        } else {
            GLES20.glBindTexture(GLES20.GL_TEXTURE_2D, textureHandle);
        }
        // For example, GL_TEXTURE2 gives the sampler the value 2.
        GLES20.glUniform1i(uniformHandle, textureUnit - GLES20.GL_TEXTURE0);
    }
}
