// Stand-in for the RenderScript support runtime, which no registry serves: it can't run a kernel.
package android.support.v8.renderscript;

import java.util.HashMap;
import java.util.Map;

/** Keeps each variable by its slot and each kernel launch's output, for the caller to read. */
public class Script {
    private final Map<Integer, Object> vars = new HashMap<>();
    private final Map<Integer, Allocation> launches = new HashMap<>();

    public static final class FieldID {}
    public static final class KernelID {}
    public static final class LaunchOptions {}

    public void setVar(int index, Object v) {
        vars.put(index, v);
    }

    public void setVar(int index, FieldPacker v) {
        vars.put(index, v.getData());
    }

    public void setVar(int index, FieldPacker v, Element e, int[] dims) {
        setVar(index, v);
    }

    /** @return an Integer, a Float, an Allocation or packed bytes */
    public Object getVar(int index) {
        return vars.get(index);
    }

    protected FieldID createFieldID(int slot, Element e) {
        return new FieldID();
    }

    protected KernelID createKernelID(int slot, int sig, Element ein, Element eout) {
        return new KernelID();
    }

    /**
     * Only records aout per slot; the library runs the kernel.
     */
    protected void forEach(int slot, Allocation ain, Allocation aout, FieldPacker v, LaunchOptions sc) {
        launches.put(slot, aout);
    }

    /** @return the output of the last launch of kernel slot, or null */
    public Allocation getLaunch(int slot) {
        return launches.get(slot);
    }
}
