/*
 * Holds a static singleton slot guarded by a static lock. When a user session ends, the slot is
 * cleared.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class SessionHolder9 implements UserSessionListener {

    public static final Placeholder9 lock = new Placeholder9(0);

    public static volatile SessionHolder9 instance;

    public SessionCache3 cache;
    public EventLoggerFactory store;

    public SessionHolder9() {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public void onUserSessionWillEnd(boolean isInittingNewSession) {
        synchronized (lock) {
            instance = null;
        }
    }

    /**
     * Unlike the no-arg constructor, this one skips the volatile write.
     */
    public SessionHolder9(int marker) {}
}
