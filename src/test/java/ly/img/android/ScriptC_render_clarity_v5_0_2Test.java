/*
 * Drives ScriptC_render_clarity_v5_0_2's variable setters and its root kernel through a Script
 * that records launches instead of running them. Each setter is read back through its getter and
 * through the raw slot it wrote. The launch is checked for the allocation it records and for
 * rejecting an input whose element is not U8_4.
 */
package ly.img.android;

import static org.junit.Assert.*;

import android.graphics.Bitmap;
import android.support.v8.renderscript.Allocation;
import android.support.v8.renderscript.Float4;
import android.support.v8.renderscript.Matrix4f;
import android.support.v8.renderscript.RSRuntimeException;
import android.support.v8.renderscript.RenderScript;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ScriptC_render_clarity_v5_0_2Test {
    @Test
    public void setsVariablesAndRunsOnRgbaOutputOnly() {
        RenderScript rs = RenderScript.create(RuntimeEnvironment.getApplication());
        ScriptC_render_clarity_v5_0_2 script = new ScriptC_render_clarity_v5_0_2(rs);
        Allocation input = Allocation.createFromBitmap(rs, Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888));
        Matrix4f colorMatrix = new Matrix4f(new float[16]);
        Float4 colorOffset = new Float4(0.1f, 0.2f, 0.3f, 0.4f);

        script.set_inputImage(input);
        script.set_xDim(4);
        script.set_yDim(3);
        script.set_clarityValue(0.7f);
        script.set_colorMatrix(colorMatrix);
        script.set_colorOffset(colorOffset);

        assertSame(input, script.get_inputImage());
        assertEquals(4, script.get_xDim());
        assertEquals(3, script.get_yDim());
        assertEquals(0.7f, script.get_clarityValue(), 0f);
        assertSame(colorMatrix, script.get_colorMatrix());
        assertSame(colorOffset, script.get_colorOffset());
        assertSame(input, script.getVar(0));
        assertEquals(4, script.getVar(1));
        assertEquals(3, script.getVar(2));
        assertEquals(0.7f, script.getVar(3));
        // Slot 5 holds the packed matrix: 16 floats at 4 bytes each make 64 bytes. Slot 6 holds
        // the Float4: 4 × 4 = 16 bytes.
        assertEquals(64, ((byte[]) script.getVar(5)).length);
        assertEquals(16, ((byte[]) script.getVar(6)).length);

        script.forEach_root(input);
        // Slot 0 is the root kernel, and the recorded allocation is that launch's output.
        assertSame(input, script.getLaunch(0));

        Allocation rgb565 = Allocation.createFromBitmap(rs, Bitmap.createBitmap(4, 3, Bitmap.Config.RGB_565));
        // createFromBitmap gives an RGB_565 bitmap an element named RGB_565, and isCompatible
        // rejects that name against U8_4.
        RSRuntimeException e = assertThrows(RSRuntimeException.class, () -> script.forEach_root(rgb565));
        assertEquals("Type mismatch with U8_4!", e.getMessage());
    }
}
