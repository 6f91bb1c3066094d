/*
 * Mutable holder for a user session, a state value and a dismiss callback.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public final class SheetArgs {
    public UserSession userSession;
    public SessionHash state;
    public Function0 onDismiss;
}
