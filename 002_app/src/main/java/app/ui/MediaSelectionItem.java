/*
 * Pairs a local medium, a remote media and a carousel overlay; the constructor stores each
 * argument as given, null included.
 */
package app.ui;

import com.dalnera.common.gallery.Medium;
import com.dalnera.common.gallery.RemoteMedia;

public final class MediaSelectionItem {
   public final CarouselFragment2 overlay;
   public final RemoteMedia remoteMedia;
   public final Medium localMedia;

   public MediaSelectionItem(Medium localMedia, RemoteMedia remoteMedia, CarouselFragment2 overlay) {
      this.overlay = overlay;
      this.remoteMedia = remoteMedia;
      this.localMedia = localMedia;
   }
}
