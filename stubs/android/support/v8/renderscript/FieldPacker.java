// Stand-in for the RenderScript support runtime, which no registry serves: it can't run a kernel.
package android.support.v8.renderscript;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class FieldPacker {
    private final ByteBuffer buffer;

    public FieldPacker(int len) {
        buffer = ByteBuffer.allocate(len).order(ByteOrder.LITTLE_ENDIAN);
    }

    public void addF32(Float4 v) {
        buffer.putFloat(v.x).putFloat(v.y).putFloat(v.z).putFloat(v.w);
    }

    public void addMatrix(Matrix4f v) {
        for (float f : v.getArray()) {
            buffer.putFloat(f);
        }
    }

    public byte[] getData() {
        return buffer.array();
    }
}
