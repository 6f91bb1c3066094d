/*
 * ComponentCache subclass that adds no fields or behaviour of its own.
 */
package app.ui;

public final class StickerEmptyState extends ComponentCache {
    public StickerEmptyState() {
    }

    public StickerEmptyState(int i) {
    }
}
