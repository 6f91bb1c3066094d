/*
 * Single-entry memo for a TextLayoutResult, recomputed through
 * MediaSourceBuilder.createPlainFromString only when the text, source or style differs from the
 * last call.
 */
package app.ui;

public final class MemoCache {
    public String cachedId;
    public MediaSourceBuilder cachedSource;
    public TextStyle cachedKey;
    public TextLayoutResult cached;

    public MemoCache() {
    }

    public final TextLayoutResult get(MediaSourceBuilder source, TextStyle style, String text) {
        TextLayoutResult current = this.cached;
        // The source is matched by identity, while the text and style are matched by value. A hit
        // also needs an earlier result to exist.
        if (current != null && text.equals(this.cachedId) && this.cachedSource == source && Preconditions.areEqual(this.cachedKey, style)) {
            return current;
        }
        TextLayoutResult created = MediaSourceBuilder.createPlainFromString(source, style, text);
        this.cachedId = text;
        this.cachedSource = source;
        this.cachedKey = style;
        this.cached = created;
        return created;
    }

    public MemoCache(int i) {
    }
}
