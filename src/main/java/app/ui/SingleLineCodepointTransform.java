/*
 * Replaces line-break codepoints and ignores the index; INSTANCE is a shared instance with no
 * state.
 */
package app.ui;

public final class SingleLineCodepointTransform implements CodepointMapper {
    public static final SingleLineCodepointTransform INSTANCE = new SingleLineCodepointTransform(0);

    public SingleLineCodepointTransform() {
    }

    @Override
    public final int mapCodepoint(int index, int codepoint) {
        // Line feed (10) becomes a space (32) and carriage return (13) becomes U+FEFF (65279);
        // every other codepoint passes through unchanged.
        if (codepoint == 10) {
            return 32;
        } else if (codepoint == 13) {
            return 65279;
        } else {
            return codepoint;
        }
    }

    @Override
    public final String toString() {
        return "SingleLineCodepointTransformation";
    }

    public SingleLineCodepointTransform(int unused) {
    }
}
