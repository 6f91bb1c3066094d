/*
 * Mutable holder for dismiss, confirm and value-change callbacks plus a visibility flag.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackHolder7 {
    public Function0 onDismiss;
    public Function0 onConfirm;
    public Function1 onValueChange;
    public boolean isVisible;
}
