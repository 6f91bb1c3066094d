/*
 * A sticker handler that does nothing. It declares support for StickerType.DEFAULT only, reports
 * no drawable as tappable or selectable, returns false for taps, and ignores both selections and
 * sticker taps.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import java.util.Collections;

public final class NoOpStickerHandler implements DrawableTouchHandler {
    /**
     * INSTANCE is a shared instance. The int passed to this constructor is ignored, so both
     * constructors build identical objects.
     */
    public static final NoOpStickerHandler INSTANCE = new NoOpStickerHandler(0);
    public static final java.util.Set SUPPORTED_TYPES = Collections.singleton(StickerType.DEFAULT);

    public NoOpStickerHandler() {
    }

    public NoOpStickerHandler(int i) {
    }

    @Override
    public final java.util.Set getSupportedDrawables() {
        return SUPPORTED_TYPES;
    }

    @Override
    public final boolean isDrawableTappable(Drawable drawable) {
        return false;
    }

    @Override
    public final boolean isSelectable() {
        return false;
    }

    @Override
    public final boolean onDrawableTapped(Drawable drawable) {
        return false;
    }

    @Override
    public final void onDrawableSelected(Drawable drawable) {
    }

    @Override
    public final void onStickerTap(StickerModel6 stickerModel6, StickerBuilder2 stickerBuilder2) {
    }
}
