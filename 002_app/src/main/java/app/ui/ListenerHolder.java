/*
 * Abstract base pairing a ListenerDelegate with a one-argument Kotlin function callback.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public abstract class ListenerHolder {
    public ListenerDelegate delegate;
    public Function1 callback;
}
