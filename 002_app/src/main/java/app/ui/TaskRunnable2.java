/*
 * Release action chosen by kind, acting on the second captured object. It flushes pending views
 * for a user session, resets one of two resting-surface states, or counts down a file viewer
 * model's opens.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.meta.hatch.ui.chat.view.AvatarRestingSurfaceState;
import com.meta.hatch.ui.fileviewer.HatchFileViewerViewModel;

public final class TaskRunnable2 implements Releasable {
    public final int kind;
    public final Object first;
    public final Object second;

    public TaskRunnable2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void release() {
        // kind selects what the captured object is and how it is released
        switch (this.kind) {
            case 0:
                // Each branch casts second to the type its kind expects, so a kind paired with the
                // wrong object throws ClassCastException.
                UserSession session = (UserSession) this.second;
                ViewabilityTracker.getInstance(session).flushPendingViews();
                return;
            case 1:
                RestingSurfaceState state = (RestingSurfaceState) this.second;
                state.reset();
                return;
            case 2:
                ((AvatarRestingSurfaceState) this.second).reset();
                return;
            default:
                // Any kind other than 0, 1 or 2 lands here.
                HatchFileViewerViewModel model = (HatchFileViewerViewModel) this.second;
                // Only the release that brings openCount to zero frees the content. For example,
                // after two opens the first release leaves 1 and the second frees it.
                if (--model.openCount == 0) {
                    model.content = ContentHelpers.release(model.content);
                }
                return;
        }
    }
}
