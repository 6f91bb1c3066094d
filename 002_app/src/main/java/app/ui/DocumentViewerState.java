/*
 * Mutable holder for a user session and two no-argument callbacks, primary and secondary.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public final class DocumentViewerState {
    public UserSession session;
    public Function0 onPrimaryAction;
    public Function0 onSecondaryAction;
}
