/*
 * Inherits all of its behaviour from GlProgramBase_Adjust and adds no members.
 */
package ly.img.android.opengl.programs;

public class GlProgramAdjust extends GlProgramBase_Adjust {
}
