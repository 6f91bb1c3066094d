/*
 * Holds a session, a state store and a repository; the constructor only passes the Application on
 * to the base.
 */
package app.ui;

import android.app.Application;

import com.dalnera.common.session.UserSession;

public final class SessionViewModel2 extends ViewModelBase2 {
    public UserSession userSession;
    public StateStore stateHolder;
    public StateFlow2 repository;

    public SessionViewModel2(Application application) {
        super(application);
    }
}
