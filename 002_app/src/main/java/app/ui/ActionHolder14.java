/*
 * Mutable holder pairing a one-argument callback with its target.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class ActionHolder14 {
    public Function1 callback;
    public ActionTarget target;
}
