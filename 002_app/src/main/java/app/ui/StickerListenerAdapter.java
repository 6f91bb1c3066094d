/*
 * Forwards sticker events to the listener held by a StickerHost. The listener is read on every
 * call, so a listener swapped on the host is used from then on.
 */
package app.ui;

import android.view.View;

import com.dalnera.model.direct.stickerstore.DirectStoreSticker;

public final class StickerListenerAdapter implements StickerListener {
   public final StickerHost delegate;

   public StickerListenerAdapter(StickerHost host) {
      this.delegate = host;
   }

   @Override
   public void onStickerShown(View view, DirectStoreSticker sticker) {
      this.delegate.listener.onStickerShown(view, sticker);
   }

   @Override
   public void onStickerTapped(DirectStoreSticker sticker) {
      this.delegate.listener.onStickerHidden(sticker);
   }
}
