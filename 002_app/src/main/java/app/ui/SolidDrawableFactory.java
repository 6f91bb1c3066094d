/*
 * Provides a shared StickerFactory3 whose drawables are SolidDrawable instances built from the
 * playback config's context. Layers come from the sticker context's own builder.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

public final class SolidDrawableFactory implements StickerFactory3 {
    public static final SolidDrawableFactory INSTANCE = new SolidDrawableFactory(0);

    public SolidDrawableFactory() {
    }

    @Override
    public final Drawable createDrawable(PlaybackConfig config) {
        Context context = PlaybackConfig.getContext(config);
        return new SolidDrawable(context, null);
    }

    @Override
    public final StickerConfig createLayer(StickerContext context) {
        Preconditions.requireNonNull(context);
        StickerBuilder2 builder = context.builder;
        // Sets the flag on the builder owned by the context itself, so that context sees the
        // change after this call.
        builder.isLayer = true;
        return new StickerConfig(builder);
    }

    public SolidDrawableFactory(int ignored) {
    }
}
