/*
 * Mutable holder of a set and two no-argument callbacks, accept and dismiss.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class CallbackHolder17 {
    public java.util.Set items;
    public Function0 onAccept;
    public Function0 onDismiss;
}
