/*
 * Pairs a sheet model with its select and dismiss callbacks.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SheetCallbacks {
    public Function1 onSelect;
    public SheetModel model;
    public Function0 onDismiss;
}
