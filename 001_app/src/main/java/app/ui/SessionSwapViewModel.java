/*
 * Holds a session, a SessionTypeSwapper, a state store, a stats repository and a swap state
 * logger.
 */
package app.ui;

import com.dalnera.barcelona.login.sessionswap.SessionTypeSwapper;
import com.dalnera.common.session.UserSession;

public final class SessionSwapViewModel extends ViewModelBase2 {
    public StateStore stateHolder;
    public StateFlow2 statsRepository;
    public UserSession userSession;
    public AnalyticsLogger10 swapState;
    public SessionTypeSwapper sessionSwapper;

    /**
     * A null Application is passed to the base, so this view model has no Application from the
     * base.
     */
    protected SessionSwapViewModel() {
        super(null);
    }
}
