/*
 * Holds one StickerSource in a final field set at construction.
 */
package app.ui;

public final class StickerSourceHolder {
    public final StickerSource source;

    public StickerSourceHolder(final StickerSource source) {
        this.source = source;
    }
}
