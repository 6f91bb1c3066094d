/*
 * Wrapper for one SessionContext6; FollowButtonTouchHandler passes it on to its TouchDispatcher.
 */
package app.ui;

public final class ContextHolder18 {
    public final SessionContext6 context;

    public ContextHolder18(SessionContext6 sessionContext6) {
        this.context = sessionContext6;
    }
}
