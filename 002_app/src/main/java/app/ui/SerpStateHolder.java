/*
 * Gathers four flows for one UserSession. feedState forwards the session's SerpSource repository,
 * feedStatus is SerpTopSource's topFlow, and topState and topStatus are mutable refs seeded from
 * the session's key bundle. The session constructor fills all four fields and then launches a
 * TimeoutCallback on the session scope; the no-argument constructor leaves every field null.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SerpStateHolder {
    public DataFlow feedState;
    public DataFlow feedStatus;
    public MutableDataFlow topState;
    public MutableDataFlow topStatus;

    public SerpStateHolder() {
    }

    public SerpStateHolder(UserSession userSession) {
        SerpSourceKeys companion = SerpSource.Companion;
        SerpSourceKeys keys = SerpSourceKeys.INSTANCE;
        StateFlow2 repository = ((SerpSource) userSession
                .getScopedLazy(SerpSource.class, new ControllerFactory(userSession, 52)).getValue()).getRepository();
        ForwardingFlow forwardedFlow = new ForwardingFlow(repository, 9);
        StateFlow2 stateFlow2 = ((SerpTopSource) userSession
                .getScopedLazy(SerpTopSource.class, new ControllerFactory(userSession, 59)).getValue()).topFlow;
        this.feedState = forwardedFlow;
        this.feedStatus = stateFlow2;
        KeyBundle keyBundle = KeyBundleProvider.forSession(userSession);
        Object topInitial;
        // With no key bundle the status is an EmptyKeyStatus with both parts null. Otherwise it
        // holds the bundle's current keyState value and its KeyConfig.
        if (keyBundle == null) {
            topInitial = new EmptyKeyStatus(null, null);
        } else {
            KeyState keyState = (KeyState) keyBundle.keyState.getValue();
            KeyConfig keyConfig = KeyConfigs.from(keyBundle);
            topInitial = new LoadedKeyStatus(keyState, keyConfig);
        }
        this.topState = new AtomicRefImpl(topInitial);
        // The bundle is looked up again, so topStatus gets its own status object, separate from
        // topState's.
        KeyBundle statusBundle = KeyBundleProvider.forSession(userSession);
        Object statusInitial;
        if (statusBundle == null) {
            statusInitial = new EmptyKeyStatus(null, null);
        } else {
            KeyState keyState = (KeyState) statusBundle.keyState.getValue();
            KeyConfig keyConfig = KeyConfigs.from(statusBundle);
            statusInitial = new LoadedKeyStatus(keyState, keyConfig);
        }
        this.topStatus = new AtomicRefImpl(statusInitial);
        SessionScope scope = DataSourceFactory4.forSession(userSession);
        TimeoutCallback callback = new TimeoutCallback(this, null, 19);
        // The launch comes only after all four fields are set, and the callback is handed this
        // holder.
        Launcher.launch(EmptyContext.INSTANCE, callback, scope, LaunchMode.DEFAULT);
    }
}
