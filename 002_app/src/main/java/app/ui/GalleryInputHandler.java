/*
 * Handles sticker events by branching on the media type ordinal. It records in wasHandled whether
 * the last sticker counts as handled, and isHandled returns that value. No drawable is ever
 * supported or selected, and removal does nothing.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * DrawableTouchHandler that reacts to two sticker types and remembers
 * whether it handled the last one.
 */
public final class GalleryInputHandler implements DrawableTouchHandler {

    public int mode;
    public Context context;
    public UserSession userSession;
    public ContainerHolder bridge;
    public SettingsHolder settings;
    public java.util.Set supportedTypes;
    public Function1 onMediaTypeChanged;
    public Function3 onEvent;
    public boolean wasHandled;    // returned by isHandled()

    @Override
    public final void handleSticker(StickerModel6 sticker, StickerBuilder2 builder) {
        // Computed before branching and kept as the result for every ordinal except 29.
        boolean prevHandled = ComposerHelpers.isHandled(sticker, builder);
        // The sticker's type ordinal selects the branch.
        int ordinal = sticker.getMediaType().ordinal();
        // Ordinal 29 sets layerMode to 4 when settings are enabled, else 3, and forces handled.
        // Ordinal 28 reports GIF, then falls through. An ordinal such as 5 just keeps the helper's
        // result.
        if (ordinal != 28) {
            if (ordinal == 29) {
                builder.layerMode = this.settings.enabled ? 4 : 3;
                builder.visibleFlag = true;
                wasHandled = true;
                return;
            }
        } else {
            this.onMediaTypeChanged.invoke(MediaType.GIF);
        }
        wasHandled = prevHandled;
    }

    @Override
    public final boolean isHandled() {
        return wasHandled;
    }

    @Override
    public final java.util.Set getMediaSet() {
        return this.supportedTypes;
    }

    @Override
    public final boolean supports(Drawable drawable) {
        return false;
    }

    @Override
    public final void onDrawableRemoved(Drawable drawable) {}

    @Override
    public final boolean onDrawableSelected(Drawable drawable) {
        return false;
    }
}
