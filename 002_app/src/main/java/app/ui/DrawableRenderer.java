/*
 * Implements StickerFactory3 by forwarding drawable creation to PromptStickerFactory2.INSTANCE and
 * sticker config creation to StickerFactory.createPromptSticker. Each argument is null-checked
 * first.
 */
package app.ui;

import android.graphics.drawable.Drawable;

public final class DrawableRenderer implements StickerFactory3 {
    /**
     * A shared instance built with the int constructor. The class has no fields, so any instance
     * behaves the same.
     */
    public static final DrawableRenderer INSTANCE = new DrawableRenderer(0);

    public DrawableRenderer() {}

    @Override
    public final Drawable createDrawable(PlaybackConfig playbackConfig) {
        ParamChecks.requireNonNull(playbackConfig);
        return PromptStickerFactory2.INSTANCE.createDrawable(playbackConfig);
    }

    @Override
    public final StickerConfig createStickerConfig(StickerContext stickerContext) {
        ParamChecks.requireNonNull(stickerContext);
        return StickerFactory.createPromptSticker(stickerContext);
    }

    public DrawableRenderer(int i) {}
}
