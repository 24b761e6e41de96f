package ly.img.android.opengl.canvas;

import android.opengl.GLES20;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

/**
 * A vertex and a fragment shader linked into one GL program, which draws over the whole viewport.
 */
public class GlProgram {
    /** Triangle strip over the viewport: x, y, then the texture's u, v, the image upright. */
    private static final float[] QUAD = {-1, -1, 0, 1, 1, -1, 1, 1, -1, 1, 0, 0, 1, 1, 1, 0};
    /**
     * Bytes per vertex: four floats (x, y, u, v) of four bytes each.
     */
    private static final int STRIDE = 4 * 4;

    private final GlVertexShader vertexShader;
    private final GlFragmentShader fragmentShader;
    /**
     * glVertexAttribPointer with a client-side buffer needs a direct buffer in native byte order.
     */
    private final FloatBuffer quad = ByteBuffer.allocateDirect(QUAD.length * 4)
            .order(ByteOrder.nativeOrder()).asFloatBuffer().put(QUAD);
    private int programHandle = 0;

    public GlProgram(GlVertexShader vertexShader, GlFragmentShader fragmentShader) {
        this.vertexShader = vertexShader;
        this.fragmentShader = fragmentShader;
    }

    /** Compiles and links on the first call, then makes this program the current one. */
    public void use() {
        // 0 means not linked yet. A failed link throws before the handle is stored, so the next
        // call retries from scratch.
        if (programHandle == 0) {
            int handle = GLES20.glCreateProgram();
            GLES20.glAttachShader(handle, vertexShader.compile());
            GLES20.glAttachShader(handle, fragmentShader.compile());
            GLES20.glLinkProgram(handle);
            int[] status = new int[1];
            GLES20.glGetProgramiv(handle, GLES20.GL_LINK_STATUS, status, 0);
            if (status[0] == 0) {
                throw new IllegalStateException("Program link failed: " + GLES20.glGetProgramInfoLog(handle));
            }
            programHandle = handle;
        }
        GLES20.glUseProgram(programHandle);
    }

    /**
     * Only meaningful after use(), since before it the handle is still 0.
     */
    public int getUniform(String name) {
        return GLES20.glGetUniformLocation(programHandle, name);
    }

    public void blit() {
        int position = GLES20.glGetAttribLocation(programHandle, "a_position");
        int texCoord = GLES20.glGetAttribLocation(programHandle, "a_texCoord");
        // Offset 0 points at x, y. Offset 2 skips them to u, v. Both share the 16-byte stride.
        quad.position(0);
        GLES20.glVertexAttribPointer(position, 2, GLES20.GL_FLOAT, false, STRIDE, quad);
        quad.position(2);
        GLES20.glVertexAttribPointer(texCoord, 2, GLES20.GL_FLOAT, false, STRIDE, quad);
        GLES20.glEnableVertexAttribArray(position);
        GLES20.glEnableVertexAttribArray(texCoord);
        // Four vertices as a strip make the two triangles that cover the quad.
        GLES20.glDrawArrays(GLES20.GL_TRIANGLE_STRIP, 0, 4);
    }
}
