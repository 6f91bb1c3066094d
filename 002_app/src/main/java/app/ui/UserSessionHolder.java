/*
 * Abstract SessionComponent that keeps a module name and a UserSession in public fields.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class UserSessionHolder implements SessionComponent {
    public String moduleName;
    public UserSession userSession;
}
