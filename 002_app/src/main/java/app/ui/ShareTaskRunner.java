/*
 * Captures everything needed to start a share and launches it later. runAction passes the stored
 * context, logger factory, session, options, listener, target, source name and reference to
 * ShareLauncher.launch, with null for the two arguments this runner does not hold. cancelAction
 * does nothing, so cancelling through this runner has no effect.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public final class ShareTaskRunner implements ActionRunner {
    public final UserSession session;
    public final Context context;
    public final EventLoggerFactory analytics;
    public final String sourceName;
    public final ShareTarget shareTarget;
    public final ShareOptions shareOptions;
    public final String reference;
    public final ActionListener2 listener;

    /**
     * The parameter order differs from the field order: the two trailing strings become sourceName
     * and then reference.
     */
    public ShareTaskRunner(Context context, EventLoggerFactory analytics, UserSession userSession, ShareOptions options, ActionListener2 listener, ShareTarget target, String s, String s1) {
        this.session = userSession;
        this.context = context;
        this.analytics = analytics;
        this.sourceName = s;
        this.shareTarget = target;
        this.shareOptions = options;
        this.reference = s1;
        this.listener = listener;
    }

    @Override
    public final void runAction() {
        UserSession userSession = this.session;
        Context context = this.context;
        EventLoggerFactory analytics = this.analytics;
        String str = this.sourceName;
        ShareTarget shareTarget = this.shareTarget;
        ShareOptions options = this.shareOptions;
        String str2 = this.reference;
        ShareLauncher.launch(context, analytics, userSession, null, null, options, this.listener, shareTarget, str, str2);
    }

    @Override
    public final void cancelAction() {
    }
}
