/*
 * Mutable holder for a dispatcher plus cancel, error, success, change and item callbacks, all
 * public and null until set.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class EventHandlers {
    public Dispatcher dispatcher;
    public Function1 onCancel;
    public Function1 onError;
    public Function1 onSuccess;
    public Function3 onChange;
    public Function3 onItem;
}
