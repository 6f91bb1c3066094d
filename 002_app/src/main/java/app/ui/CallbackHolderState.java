/*
 * View-model with three public mutable fields: a callback function, a state cell and a session
 * flow.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class CallbackHolderState extends BaseViewModel {
    public Function1 callback;
    public StateCell stateCell;
    public StateFlow2 session;
}
