/*
 * Runnable that shows an expanded picture for a request only if its fragment is resumed when the
 * task runs. Queued after the fragment has paused or stopped, it does nothing.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import com.facebook.common.callercontext.CallerContext;
import com.dalnera.common.session.UserSession;

public final class ResumedFragmentTask implements Runnable {
    public final Fragment fragment;
    public final UserSession userSession;
    public final ExpandedPictureRequest request;

    public ResumedFragmentTask(Fragment fragment, ExpandedPictureRequest request, UserSession userSession) {
        this.fragment = fragment;
        this.userSession = userSession;
        this.request = request;
    }

    @Override
    public final void run() {
        // isResumed is checked at run time, not at construction, so the fragment's state is read
        // just before showing.
        if (this.fragment.isResumed()) {
            CallerContext callerContext = ExpandedPictureLogger.CALLER_CONTEXT;
            UserSession session = this.userSession;
            ExpandedPictureHelper.show(this.request, session, null);
        }
    }
}
