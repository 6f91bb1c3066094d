/*
 * Mutable holder of a flag, a one-argument Kotlin callback and a sheet controller.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

/** Flagged callback configuration. */
public final class FlaggedCallback {
    public boolean flag;
    public Function1 callback;
    public SheetController state;
}
