/*
 * Forwards sticker taps and dismissals to the controller's listener. A dismissal is reported as
 * onStickerRemoved.
 */
package app.ui;

import android.view.View;

import com.dalnera.model.direct.stickerstore.DirectStoreSticker;

public final class StickerPickerDelegate implements StickerActionListener {
    public final StickerStoreController delegate;

    public StickerPickerDelegate(StickerStoreController delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onStickerTapped(View view, DirectStoreSticker sticker) {
        // The listener is read at each call, so a listener replaced on the controller takes
        // effect.
        delegate.listener.onStickerTapped(view, sticker);
    }

    @Override
    public final void onStickerDismissed(DirectStoreSticker sticker) {
        delegate.listener.onStickerRemoved(sticker);
    }
}
