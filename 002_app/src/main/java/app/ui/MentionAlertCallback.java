/*
 * Handles the alert's buttons for a host fragment. The primary action opens the share launcher
 * from the fragment's activity and logs a go-to-settings click. The alternate action does nothing,
 * and the alert is never dismissible.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

public final class MentionAlertCallback implements MentionAlertListener {

    public final MentionAlertHost host;

    public MentionAlertCallback(MentionAlertHost host) {
        this.host = host;
    }

    @Override
    public void onAltAction() {
        return;
    }

    @Override
    public void onPrimaryAction() {
        MentionAlertHost mention = host;
        // requireActivity throws IllegalStateException when the fragment has no activity, which is
        // the case isAttached reports as false.
        FragmentActivity activity = mention.fragment.requireActivity();
        UserSession session = mention.session;
        ShareLauncher4.open(activity, session);
        ClickLogger.log(EventLoggerFactory.create(null, session), session, null,
                StringLookupTable.lookupString(23), "click", "cant_mention_alert_nux_go_to_settings");
    }

    @Override
    public boolean isDismissible() {
        return false;
    }

    @Override
    public boolean isAttached() {
        return host.fragment.getActivity() != null;
    }
}
