/*
 * Inherits all of its behaviour from GlProgramBase_StickerDraw and adds no members.
 */
package ly.img.android.opengl.programs;

public class GlProgramStickerDraw extends GlProgramBase_StickerDraw {
}
