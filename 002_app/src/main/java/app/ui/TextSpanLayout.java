/*
 * Pairs one code point's own layout with its width from the full-text layout.
 */
package app.ui;

public final class TextSpanLayout {
    public final TextLayoutInfo layout;
    public final float weight;

    public TextSpanLayout(TextLayoutInfo layoutResult, float weight) {
        this.weight = weight;
        this.layout = layoutResult;
    }
}
