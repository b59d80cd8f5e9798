/*
 * Abstract check of whether a single character has a glyph.
 */
package app.media;

public abstract class GlyphSupport {
    public abstract boolean hasGlyph(char character);
}
