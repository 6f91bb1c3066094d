/*
 * Opens a settings screen once a response arrives, without reading the response. It sets the
 * session's flag in SessionFlags to true, then opens SettingsNavigator with the stored context,
 * logger, session and label.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

public final class SessionSettingCallback implements ResultCallback19 {
    public final Context context;
    public final boolean enabled;
    public final AnalyticsLogger10 listener;
    public final String label;
    public final UserSession userSession;

    public SessionSettingCallback(Context context, AnalyticsLogger10 listener, UserSession session, String str, boolean z) {
        this.userSession = session;
        this.listener = listener;
        this.context = context;
        this.label = str;
        this.enabled = z;
    }

    @Override
    public void onResponse(BindingResult bindingResult) {
        SessionFlags.INSTANCE.update(this.userSession, true);
        AnalyticsLogger10 analyticsLogger = this.listener;
        UserSession userSession = this.userSession;
        UserSession userSession2 = userSession;
        // The stored enabled flag is turned into 1 or 0 and passed through asBoolean for the last
        // argument.
        SettingsNavigator.open(this.context, analyticsLogger, userSession2, this.label, ValueHelpers.asBoolean(this.enabled ? 1 : 0));
    }
}
