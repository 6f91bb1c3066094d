package app.ui;

import com.dalnera.common.session.UserSession;

public final class UserSessionHolder3 {
    public ParamsBuilder lock;
    public ConfigReader2 cache;
    public SessionStore store;

    /**
     * The session must be non-null. The holder is fetched or created per session through
     * SessionFactory.
     */
    public static final SessionStore getForSession(UserSession userSession) {
        Preconditions.requireNonNull(userSession);
        return ((UserSessionHolder3) CollectionUtils4.getOrCreate(userSession, UserSessionHolder3.class, new SessionFactory(userSession, 0))).store;
    }
}
