/*
 * Java binding for a RenderScript kernel that writes into an output allocation of four unsigned
 * bytes per cell and reads script globals: an input image allocation, x and y dimensions, a
 * clarity value, a color matrix and a color offset. Each setter sends its value to the script by
 * export index and keeps a Java copy that the matching getter returns. The getFieldID_ and
 * getKernelID_ methods expose the same indices. forEach_root passes no input allocation, so source
 * data must reach the script through these globals, which should be set before it is launched.
 */
package ly.img.android;

import android.support.v8.renderscript.Allocation;
import android.support.v8.renderscript.Element;
import android.support.v8.renderscript.FieldPacker;
import android.support.v8.renderscript.Float4;
import android.support.v8.renderscript.Matrix4f;
import android.support.v8.renderscript.RSRuntimeException;
import android.support.v8.renderscript.RenderScript;
import android.support.v8.renderscript.Script;
import android.support.v8.renderscript.ScriptC;

/**
 * @hide
 */
public class ScriptC_render_clarity_v5_0_2 extends ScriptC {
    private static final String __rs_resource_name = "render_clarity_v5_0_2";
    // Constructor
    public  ScriptC_render_clarity_v5_0_2(RenderScript rs) {
        // Loads the compiled script by resource name, supplying both the 32-bit and the 64-bit
        // bitcode for the runtime to choose from.
        super(rs,
              __rs_resource_name,
              render_clarity_v5_0_2BitCode.getBitCode32(),
              render_clarity_v5_0_2BitCode.getBitCode64());
         // These Elements are kept for later checks and packing: U8_4 is what forEach_root
         // compares the output against, and F32_4 describes the packed colorOffset.
         __ALLOCATION = Element.ALLOCATION(rs);
        // The Java copies start as zero dimensions and a clarity of 1, while inputImage,
        // colorMatrix and colorOffset stay null until their setters run.
        mExportVar_xDim = 0;
        __I32 = Element.I32(rs);
        mExportVar_yDim = 0;
        mExportVar_clarityValue = 1.f;
        __F32 = Element.F32(rs);
        // EPSILON has no setter, so its copy only ever holds const_EPSILON, 1.0E-6.
        mExportVar_EPSILON = const_EPSILON;
        __F32_4 = Element.F32_4(rs);
        __U8_4 = Element.U8_4(rs);
    }

    private Element __ALLOCATION;
    private Element __F32;
    private Element __F32_4;
    private Element __I32;
    private Element __U8_4;
    private FieldPacker __rs_fp_ALLOCATION;
    private FieldPacker __rs_fp_F32;
    private FieldPacker __rs_fp_F32_4;
    private FieldPacker __rs_fp_I32;
    private static final int mExportVarIdx_inputImage = 0;
    private Allocation mExportVar_inputImage;
    /**
     * The value goes to the script first and is then recorded, so get_inputImage returns the last
     * value set from Java and never queries the script.
     */
    public synchronized void set_inputImage(Allocation v) {
        setVar(mExportVarIdx_inputImage, v);
        mExportVar_inputImage = v;
    }

    public Allocation get_inputImage() {
        return mExportVar_inputImage;
    }

    public Script.FieldID getFieldID_inputImage() {
        return createFieldID(mExportVarIdx_inputImage, null);
    }

    private static final int mExportVarIdx_xDim = 1;
    private int mExportVar_xDim;
    /**
     * The scalar setters for xDim, yDim and clarityValue all follow this pattern: write to the
     * script by export index, then cache for the getter.
     */
    public synchronized void set_xDim(int v) {
        setVar(mExportVarIdx_xDim, v);
        mExportVar_xDim = v;
    }

    public int get_xDim() {
        return mExportVar_xDim;
    }

    public Script.FieldID getFieldID_xDim() {
        return createFieldID(mExportVarIdx_xDim, null);
    }

    private static final int mExportVarIdx_yDim = 2;
    private int mExportVar_yDim;
    public synchronized void set_yDim(int v) {
        setVar(mExportVarIdx_yDim, v);
        mExportVar_yDim = v;
    }

    public int get_yDim() {
        return mExportVar_yDim;
    }

    public Script.FieldID getFieldID_yDim() {
        return createFieldID(mExportVarIdx_yDim, null);
    }

    private static final int mExportVarIdx_clarityValue = 3;
    private float mExportVar_clarityValue;
    public synchronized void set_clarityValue(float v) {
        setVar(mExportVarIdx_clarityValue, v);
        mExportVar_clarityValue = v;
    }

    public float get_clarityValue() {
        return mExportVar_clarityValue;
    }

    public Script.FieldID getFieldID_clarityValue() {
        return createFieldID(mExportVarIdx_clarityValue, null);
    }

    private static final int mExportVarIdx_EPSILON = 4;
    private float mExportVar_EPSILON;
    public static final float const_EPSILON = 1.0E-6f;
    public float get_EPSILON() {
        return mExportVar_EPSILON;
    }

    public Script.FieldID getFieldID_EPSILON() {
        return createFieldID(mExportVarIdx_EPSILON, null);
    }

    private static final int mExportVarIdx_colorMatrix = 5;
    private Matrix4f mExportVar_colorMatrix;
    /**
     * A Matrix4f holds 16 floats of 4 bytes each, hence the 64-byte packer. Unlike the scalar
     * setters, the Java copy is stored before the script is updated.
     */
    public synchronized void set_colorMatrix(Matrix4f v) {
        mExportVar_colorMatrix = v;
        FieldPacker fp = new FieldPacker(64);
        fp.addMatrix(v);
        setVar(mExportVarIdx_colorMatrix, fp);
    }

    public Matrix4f get_colorMatrix() {
        return mExportVar_colorMatrix;
    }

    public Script.FieldID getFieldID_colorMatrix() {
        return createFieldID(mExportVarIdx_colorMatrix, null);
    }

    private static final int mExportVarIdx_colorOffset = 6;
    private Float4 mExportVar_colorOffset;
    /**
     * Four 4-byte floats fill the 16-byte packer. The F32_4 element and the dimension array {1}
     * tell setVar that the bytes form a single float4.
     */
    public synchronized void set_colorOffset(Float4 v) {
        mExportVar_colorOffset = v;
        FieldPacker fp = new FieldPacker(16);
        fp.addF32(v);
        setVar(mExportVarIdx_colorOffset, fp, __F32_4, new int[] {1});
    }

    public Float4 get_colorOffset() {
        return mExportVar_colorOffset;
    }

    public Script.FieldID getFieldID_colorOffset() {
        return createFieldID(mExportVarIdx_colorOffset, null);
    }

    private static final int mExportForEachIdx_root = 0;
    public Script.KernelID getKernelID_root() {
        return createKernelID(mExportForEachIdx_root, 58, null, null);
    }

    public void forEach_root(Allocation aout) {
        forEach_root(aout, null);
    }

    /**
     * Only the output is checked. Each cell must be four unsigned bytes, or an RSRuntimeException
     * is thrown before launch. A null sc runs the kernel over the whole output.
     */
    public void forEach_root(Allocation aout, Script.LaunchOptions sc) {
        // check aout
        if (!aout.getType().getElement().isCompatible(__U8_4)) {
            throw new RSRuntimeException("Type mismatch with U8_4!");
        }
        forEach(mExportForEachIdx_root, (Allocation) null, aout, null, sc);
    }

}
