/*
 * Provides one shared GlyphSupport instance, INSTANCE, whose hasGlyph throws NullPointerException
 * for every character.
 */
package app.media;

public final class NullGlyphSupport extends GlyphSupport {
    public static final NullGlyphSupport INSTANCE = new NullGlyphSupport();

    public NullGlyphSupport() {
    }

    @Override
    public final boolean hasGlyph(char character) {
        throw null;
    }
}
