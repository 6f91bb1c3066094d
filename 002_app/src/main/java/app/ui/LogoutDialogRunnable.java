/*
 * Opens a CheckoutFragment navigator from the auth fragment's host activity and session. It gives
 * the navigator the session token stored under the logged-out token key and commits it.
 */
package app.ui;

import com.facebook.common.callercontext.CallerContext;

public final class LogoutDialogRunnable implements Runnable {
    public final AuthFragment fragment;

    public LogoutDialogRunnable(AuthFragment authFragment) {
        this.fragment = authFragment;
    }

    @Override
    public final void run() {
        AuthFragment authFragment = this.fragment;
        CallerContext callerContext = AuthFragment.CALLER_CONTEXT;
        // requireActivity throws when the host fragment is not attached, so this runnable must run
        // while the host is attached.
        CheckoutFragment checkoutFragment = BundleUtils2.newNavigator(authFragment.hostFragment.requireActivity(), authFragment.session);
        checkoutFragment.setSessionToken(SessionManagerHolder.getInstance().getToken(BundleUtils2.appContext(), "IgSessionManager.LOGGED_OUT_TOKEN"));
        checkoutFragment.commit();
    }
}
