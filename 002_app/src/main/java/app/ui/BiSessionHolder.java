/*
 * Holds a SessionHolder2 delegate together with a UserSession in public mutable fields.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class BiSessionHolder {
    public SessionHolder2 delegate;
    public UserSession userSession;
}
