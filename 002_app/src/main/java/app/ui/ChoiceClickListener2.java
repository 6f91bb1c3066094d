/*
 * Dialog click handler that starts a session action on the host view model's session, in that
 * session's own scope. The stored kind chooses the action, and the clicked button index is
 * ignored.
 */
package app.ui;

import android.content.DialogInterface;

public final class ChoiceClickListener2 implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object host;

    public ChoiceClickListener2(LauncherViewModel host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        LauncherSession userSession = LauncherViewModel.getSession((LauncherViewModel) this.host);
        // Zero picks DefaultSessionAction; any other kind, for example 1 or -1, picks
        // AlternateSessionAction.
        SessionAction listener = kind != 0 ? AlternateSessionAction.INSTANCE : DefaultSessionAction.INSTANCE;
        CoroutineScope3 scope = ScopeProvider2.scopeOf(userSession);
        CoroutineLauncher.start(ViewUtils.getAppContext(), new Gap(listener, userSession, null, 64), scope);
    }
}
