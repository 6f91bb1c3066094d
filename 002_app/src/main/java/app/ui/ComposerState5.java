/*
 * Mutable holder grouping composer collaborators and callbacks; every field is public and
 * non-final, and starts null until a caller assigns it.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function1;

public final class ComposerState5 {
    public ComposerHost host;
    public UserSession userSession;
    public ComposerController controller;
    public Function1 pendingMessage;
    public SuspendFunction2 onSend;
    public SuspendFunction2 onDismiss;
    public CoroutineScopeHolder placeholderMessage;
}
