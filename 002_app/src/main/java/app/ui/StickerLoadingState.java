/*
 * ComponentCache subclass that adds no fields or behaviour of its own.
 */
package app.ui;

public final class StickerLoadingState extends ComponentCache {
    public StickerLoadingState() {
    }

    public StickerLoadingState(int i) {
    }
}
