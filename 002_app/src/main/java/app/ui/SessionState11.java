/*
 * Mutable holder of a user session, media view callbacks and four lazily resolved values.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class SessionState11 {
    public UserSession userSession;
    public MediaViewCallbacks sessionConfig;
    public LazyValue2 firstNavItem;
    public LazyValue2 secondNavItem;
    public LazyValue2 thirdNavItem;
    public LazyValue2 fourthNavItem;
}
