/*
 * Seven mutable no-argument Unit callbacks; each starts null, so invoking one before it is
 * assigned throws NullPointerException.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CallbackHolder8 {
    public Function0<Unit> onColor;
    public Function0<Unit> onStyle;
    public Function0<Unit> onErase;
    public Function0<Unit> onUndo;
    public Function0<Unit> onClose;
    public Function0<Unit> onDone;
    public Function0<Unit> onPenSelected;
}
