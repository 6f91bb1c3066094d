/*
 * Items-changed listener that deselects every item in the list, then reports the first item
 * together with the full list as the selection.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.List;

public final class ReelSelectionListener implements ReelItemsListener {
    public static final ReelSelectionListener INSTANCE = new ReelSelectionListener(0);

    public ReelSelectionListener() {
    }

    @Override
    public final void onItemsChanged(UserSession session, List list) {
        // Every element is cast to MediaItem12, so a list holding any other type fails here.
        for (MediaItem12 mediaItem12 : (List<MediaItem12>) list) {
            mediaItem12.selected.set(false);
        }
        MediaItem12 firstItem = (MediaItem12) ListUtils5.firstOrNull(list);
        // Nothing is reported when firstOrNull yields null.
        if (firstItem != null) {
            MediaItem12.notifySelection(session, firstItem, list);
        }
    }

    public ReelSelectionListener(int variant) {
    }
}
