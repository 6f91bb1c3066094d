/*
 * Passes a picked image path to the listener registered with the selected media. run reads the
 * MediaHolder stored under MediaKeys.SELECTED_MEDIA. It calls handleMedia only when the holder's
 * listener reference still yields a listener and that listener accepts the medium.
 */
package app.ui;

import com.dalnera.common.gallery.Medium;

public final class MediaPickerNotifyTask implements Runnable {
    public final FetchUri context;
    public final MediaSelection selection;
    public final ImageRequest3 mediaItem;

    public MediaPickerNotifyTask(FetchUri fetchUri, ImageRequest3 imageRequest3, MediaSelection mediaSelection) {
        this.context = fetchUri;
        this.selection = mediaSelection;
        this.mediaItem = imageRequest3;
    }

    @Override
    public final void run() {
        Object obj = this.context.get(MediaKeys.SELECTED_MEDIA);
        if (obj != null) {
            MediaHolder mediaHolder = (MediaHolder) obj;
            MediaListener mediaListener = (MediaListener) mediaHolder.listenerRef.get();
            Medium medium = mediaHolder.medium;
            if (mediaListener != null && mediaListener.canHandle(medium)) {
                mediaListener.handleMedia(this.mediaItem.path, medium);
            }
            return;
        }
        // A missing selected-media entry is an error: run throws instead of returning quietly.
        throw ViewUtils.newIllegalState();
    }
}
