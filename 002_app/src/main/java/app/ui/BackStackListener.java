/*
 * Reacts to fragment back-stack changes in one of two modes chosen by kind. With kind 0 the owner
 * is a fragment manager and the activity a modal activity: once the back stack is empty, the
 * listener unregisters itself and finishes the activity. Any other kind treats the owner as a
 * creation-state holder and the activity as a capture activity. In that mode it resets capture,
 * releases the capture controller, clears the session's cached items when creation was under way,
 * and then unregisters itself.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.creation.state.CreationState;
import com.dalnera.modal.ModalActivity;

import instagram.features.creation.activity.MediaCaptureActivity;

public final class BackStackListener implements BackStackChangeListener {
    public final int kind;
    public final Object activity;
    public final Object owner;

    /**
     * The second argument becomes owner and the third becomes activity, and the types each must
     * have depend on kind.
     */
    public BackStackListener(int i, Object obj, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.activity = obj2;
    }

    @Override
    public final void onBackStackChanged() {
        if (this.kind != 0) {
            CreationState creationState = ((CreationStateHolder) this.owner).state;
            boolean z = false;
            // Creation counts as under way for any state other than INITIAL or FINISHED, and only
            // then are the session caches cleared below.
            if (creationState != CreationState.INITIAL && creationState != CreationState.FINISHED) {
                z = true;
            }
            MediaCaptureActivity mediaCaptureActivity = (MediaCaptureActivity) this.activity;
            MediaCaptureActivity.resetCapture(mediaCaptureActivity);
            CaptureController captureController = mediaCaptureActivity.captureController;
            if (captureController != null) {
                captureController.release();
                if (z) {
                    UserSession userSession = mediaCaptureActivity.userSession;
                    if (userSession != null) {
                        SessionCaches.getInstance(userSession).cachedItems.clear();
                    } else {
                        ObjectHelpers2.failMissingUserSession();
                        throw ExceptionFactory2.createAndThrow();
                    }
                }
                // Removing itself from the listener list makes the capture case run its cleanup
                // once, and the pending callback is dropped with it.
                ObjectHelpers.getFragmentStore(mediaCaptureActivity).listeners.remove(this);
                mediaCaptureActivity.pendingCallback = null;
                return;
            }
            // Reached only when the capture controller is null, so that case throws instead of
            // skipping the cleanup.
            throw ContextUtils.newIllegalState();
        } else if (((FragmentManagerCompat) this.owner).getBackStackEntryCount() <= 0) {
            ((FragmentManagerCompat) this.owner).listeners.remove(this);
            ((ModalActivity) this.activity).finish();
        }
    }
}
