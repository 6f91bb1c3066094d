/*
 * A BaseViewModel subclass with six mutable public fields and no constructor or methods of its
 * own.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class ScreenComponentHolder extends BaseViewModel {
    public ActionBarConfigurable eventLogger;
    public FeedViewModel dataSource;
    public ScreenStateHolder stateHolder;
    public UserSession userSession;
    public ActionRouter actionRouter;
    public StateFlow2 navigator;
}
