/*
 * Fragment-stage shader whose GLSL is the text of the given raw resource, compiled through
 * GlShader.
 */
package ly.img.android.opengl.canvas;

import android.opengl.GLES20;
import android.support.annotation.RawRes;

public class GlFragmentShader extends GlShader {
    public GlFragmentShader(@RawRes int resourceId) {
        super(GLES20.GL_FRAGMENT_SHADER, resourceId);
    }
}
