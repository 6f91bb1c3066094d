/*
 * Opens an activity for a given module target, using the activity and session captured when the
 * action was built.
 */
package app.ui;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public final class OpenSessionAction implements ActionCallback {
    public final FragmentActivity activity;
    public final Function0 callback;
    public final ModuleInfo target;
    public final UserSession session;

    /**
     * Arguments are stored as given; none of them is checked for null here.
     */
    public OpenSessionAction(FragmentActivity activity, ModuleInfo target, UserSession session, Function0 callback) {
        this.session = session;
        this.activity = activity;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void execute() {
        UserSession userSession = this.session;
        ActivityNavigator.openActivity(this.activity, this.target, userSession);
    }
}
