/*
 * Mutable holder for one no-argument callback, null until set.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class CallbackHolder3 {
    public Function0 callback;
}
