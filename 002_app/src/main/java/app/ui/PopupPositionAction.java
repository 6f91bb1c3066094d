/*
 * Recomputes a popup's position on each invoke by passing the host bounds, the popup's A00 value
 * and both stored offsets to popupLayout.A01.AKM, storing the result in the shared state's value.
 */
package app.ui;

import androidx.compose.ui.window.PopupLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PopupPositionAction implements Function0 {
    public final AbstractCounterAction state;
    public final PopupLayout popupLayout;
    public final Bounds6 hostRef;
    public final long offsetX;
    public final long offsetY;

    /**
     * Parameters come in a different order from the fields: bounds, popup, state, then the two
     * offsets.
     */
    public PopupPositionAction(Bounds6 bounds6, PopupLayout popupLayout2, AbstractCounterAction abstractCounterAction, long j, long j2) {
        this.state = abstractCounterAction;
        this.popupLayout = popupLayout2;
        this.hostRef = bounds6;
        this.offsetX = j;
        this.offsetY = j2;
    }

    @Override
    public Object invoke() {
        this.state.value = this.popupLayout.A01.AKM(this.hostRef, this.popupLayout.A00, this.offsetX, this.offsetY);
        return Unit.INSTANCE;
    }
}
