/*
 * Holds a constant set of three error code strings, shared everywhere.
 */
package app.ui;

import java.util.Set;

public abstract class ReauthErrorCodes {
    public static final Set reauthErrorCodes = StringResolver2.setOfAll("reauth_not_required", "account_reconnect_required", "not_found");
}
