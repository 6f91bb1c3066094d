/*
 * Per-session holder of four services. Each is wrapped by LazyFactory.lazy around an initializer
 * that receives this holder and its own selector number.
 */
package app.ui;

import X.C4S;

import com.dalnera.common.session.UserSession;

public final class SessionServices {
    public final UserSession session;
    public final LazyValue3 notifications;
    public final LazyValue3 profile;
    public final LazyValue3 settings;
    public final LazyValue3 inbox;

    public SessionServices(UserSession session) {
        C4S.A0Y(session);
        // The session is assigned before any initializer is given this holder, so it is already
        // set when they are created.
        this.session = session;
        this.notifications = LazyFactory.lazy(new LazyInitializer(this, 8));
        this.inbox = LazyFactory.lazy(new LazyInitializer(this, 11));
        this.settings = LazyFactory.lazy(new LazyInitializer(this, 10));
        this.profile = LazyFactory.lazy(new LazyInitializer(this, 9));
    }
}
