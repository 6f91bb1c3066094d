/*
 * Runnable that sends a stored share URL through the callback's listener for the callback's
 * session.
 */
package app.ui;

import android.app.Activity;

import com.facebook.common.callercontext.CallerContext;
import com.dalnera.common.session.UserSession;

public final class DeferredShareTask implements Runnable {
    public final ProfilePicChangeCallback fragmentHolder;
    public final String shareUrl;

    public DeferredShareTask(ProfilePicChangeCallback callback, String str) {
        this.fragmentHolder = callback;
        this.shareUrl = str;
    }

    @Override
    public void run() {
        Activity activity = this.fragmentHolder.fragment.getActivity();
        // A null activity means the fragment is no longer attached to one; a finishing activity is
        // skipped too, so the send never runs against a screen that is closing.
        if (activity != null && !activity.isFinishing()) {
            CallerContext callerContext = ExpandedPictureLogger.CONTEXT;
            UserSession userSession = this.fragmentHolder.session;
            ShareUrlSender.send(this.fragmentHolder.listener, userSession, this.shareUrl);
        }
    }
}
