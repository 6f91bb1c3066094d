/*
 * Runs a finish action chosen by an integer type. Type 0 empties the SelectionStore found through
 * the activity's view model provider and drops the user's pending session. Type 1 logs a share
 * event when an analytics id exists and then notifies optional playback callbacks. Any other type
 * releases the view held by an ImageLoadState3 and resets its slot. clearPendingCallback does
 * nothing.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.dalnera.common.session.UserSession;

public final class ActivityCallbackDispatcher implements ActivityCallbacks {
    public final int type;
    public final Object target;
    public final Object session;

    public ActivityCallbackDispatcher(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.session = obj2;
    }

    @Override
    public final void runFinishAction() {
        int i = this.type;
        if (i != 0) {
            if (i != 1) {
                ImageLoadState3 imageLoadState3 = (ImageLoadState3) this.session;
                View view = imageLoadState3.view;
                int i2 = imageLoadState3.index;
                // With index 3 and a view set, releaseView(view, 3) is called. With no view and
                // index -2, the listener gets onImageReleased. With no view and index -1, neither
                // is called.
                if (i2 >= 0 && view != null) {
                    imageLoadState3.renderer.releaseView(view, i2);
                } else {
                    ImageCallback imageCallback = imageLoadState3.callbacks.listener;
                    if (imageCallback != null && i2 == -2) {
                        imageCallback.onImageReleased();
                    }
                }
                // Afterwards the state holds no view and index -2, so a repeated call takes the
                // listener branch and can notify the listener again.
                imageLoadState3.view = null;
                imageLoadState3.index = -2;
                return;
            }
            ShareRequest request = (ShareRequest) this.session;
            if (request.analyticsId != null) {
                ShareLogger.INSTANCE.logEvent(request.getMediaId(), String.valueOf(request.analyticsId), StringTable.getString(1055));
            }
            PlaybackCallbacks playbackCallbacks = (PlaybackCallbacks) this.target;
            if (playbackCallbacks != null) {
                playbackCallbacks.onPlaybackComplete();
                return;
            }
            return;
        }
        // The target activity must be a StringTheme, since it serves as the owner for the view
        // model lookup.
        StringTheme owner = (StringTheme) (Activity) this.target;
        SelectionStore v = (SelectionStore) new ViewModelProviderCompat(owner).get(SelectionStore.class);
        // Selected ids, items and selection are set to empty, dirty is cleared and version goes
        // back to 0, so observers see an empty, unchanged selection.
        v.selectedIds.publish(EmptyList2.INSTANCE);
        ObservableValue items = v.items;
        EmptyMap emptyMap = EmptyMap.INSTANCE;
        items.publish(emptyMap);
        v.selection = emptyMap;
        v.dirty = false;
        v.version.publish(0);
        UserSession userSession = (UserSession) this.session;
        SessionStore.forUser(userSession).pendingSession = null;
    }

    @Override
    public final void clearPendingCallback() {
    }
}
