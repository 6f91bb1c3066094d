/*
 * Opens an activity for a target derived from the stored dispatcher, using the stored activity and
 * session.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

public final class OpenActivityAction implements ActionCallback {
    public final FragmentActivity activity;
    public final Dispatcher3 item;
    public final DeviceConfig session;

    public OpenActivityAction(FragmentActivity activity, Dispatcher3 item, DeviceConfig session) {
        this.session = session;
        this.activity = activity;
        this.item = item;
    }

    @Override
    public final void execute() {
        // session is declared as DeviceConfig but must be a UserSession, or this cast throws
        // ClassCastException.
        UserSession userSession = (UserSession) this.session;
        ActivityNavigator.openActivity(this.activity, SessionProvider3.fromDispatcher(this.item), userSession);
    }
}
