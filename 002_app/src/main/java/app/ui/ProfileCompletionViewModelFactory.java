/*
 * Supplies ProfileCompletionViewModel instances for a session and entry point; the session is
 * checked here, while the entry point is checked only when the view model is built.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class ProfileCompletionViewModelFactory extends BaseRequest2 {
    public final UserSession session;
    public final String entryPoint;

    public ProfileCompletionViewModelFactory(UserSession userSession, String str) {
        Checks.checkParameter(userSession, 0);
        this.session = userSession;
        this.entryPoint = str;
    }

    @Override
    public final ViewModelBase createViewModel() {
        // Each call constructs a new view model, which registers its own media listener.
        return new ProfileCompletionViewModel(this.session, entryPoint);
    }
}
