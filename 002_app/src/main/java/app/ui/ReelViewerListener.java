/*
 * Items-changed listener that forwards the first item and the whole list to
 * MediaItem12.notifyItems and leaves selection flags alone.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.List;

public final class ReelViewerListener implements ReelItemsListener {
    public static final ReelViewerListener INSTANCE = new ReelViewerListener(0);

    public ReelViewerListener() {
    }

    @Override
    public final void onItemsChanged(UserSession session, List list) {
        MediaItem12 mediaItem12 = (MediaItem12) ListUtils5.firstOrNull(list);
        // Nothing is sent when firstOrNull yields null.
        if (mediaItem12 != null) {
            MediaItem12.notifyItems(session, mediaItem12, list);
        }
    }

    public ReelViewerListener(int variant) {
    }
}
