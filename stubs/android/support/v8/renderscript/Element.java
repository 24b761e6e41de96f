// Stand-in for the RenderScript support runtime, which no registry serves: it can't run a kernel.
package android.support.v8.renderscript;

public class Element {
    private final String name;

    Element(String name) {
        this.name = name;
    }

    public static Element ALLOCATION(RenderScript rs) {
        return new Element("ALLOCATION");
    }

    public static Element I32(RenderScript rs) {
        return new Element("I32");
    }

    public static Element F32(RenderScript rs) {
        return new Element("F32");
    }

    public static Element F32_4(RenderScript rs) {
        return new Element("F32_4");
    }

    public static Element U8_4(RenderScript rs) {
        return new Element("U8_4");
    }

    /**
     * Compares names only, unlike the library's type-and-size check.
     */
    public boolean isCompatible(Element e) {
        return name.equals(e.name);
    }
}
