/*
 * Keeps one static StickerLoadingState slot shared across the process.
 */
package app.ui;

public abstract class StickerLoadingStateHolder {
    public static StickerLoadingState value;
}
