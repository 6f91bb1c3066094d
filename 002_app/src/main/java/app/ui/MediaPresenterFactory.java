/*
 * Creates a MediaPresenter for a user session from two media models plus the host, action bar and
 * tag-indicator pieces. Most of them are packed into a PresenterSetup.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class MediaPresenterFactory {
    public static final MediaPresenter createPresenter(UserSession userSession, MediaModel4 media, MediaModel4 media1, ActionBarConfigurable actionBarConfigurable, ActionHolder2 actionHolder2, TagIndicatorBinder tagIndicatorBinder, PresenterHost presenterHost) {
        ParamChecks.checkNotNull(userSession);
        // The same tagIndicatorBinder goes into this callback dispatcher and also directly into
        // the setup.
        CallbackDispatcher5 callbackDispatcher5 = new CallbackDispatcher5(tagIndicatorBinder, 3);
        SessionMediaCallback analyticsSource = new SessionMediaCallback(userSession, media, 19);
        PresenterSetup builder = new PresenterSetup(0, presenterHost, media1, media, actionBarConfigurable, actionHolder2, tagIndicatorBinder, userSession, callbackDispatcher5);
        return new MediaPresenter(userSession, analyticsSource, builder);
    }
}
