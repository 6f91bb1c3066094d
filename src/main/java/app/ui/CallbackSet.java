/*
 * Mutable set of five one-argument Kotlin callbacks, each of which may be null until assigned.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

/** Callback set. */
public final class CallbackSet {
    public Function1 first;
    public Function1 second;
    public Function1 third;
    public Function1 fourth;
    public Function1 fifth;
}
