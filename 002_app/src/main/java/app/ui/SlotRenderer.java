/*
 * Three-argument slot that draws a reshare row for attributionSource through
 * BadgeTextFactory.ReshareRow, wiring in onClick and onItemSelected and ignoring its first
 * argument.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class SlotRenderer extends _6jZ implements Function3 {
    public final AttributionSource attributionSource;
    public final Function1 onItemSelected;
    public final Function0 onClick;

    public SlotRenderer(AttributionSource attributionSource, Function0 function0, Function1 function1) {
        super(3);
        this.attributionSource = attributionSource;
        this.onItemSelected = function1;
        this.onClick = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        _0VN composer = (_0VN) obj2;
        int changed = ((Number) obj3).intValue();
        // When EqJ returns false nothing is drawn and Erx is called instead; its second argument
        // is false only when changed & 0x11 equals 16.
        if (composer.EqJ(changed & 1, (changed & 0x11) != 16)) {
            if (_0WT.A02()) {
                _0WT.A01(-1236178470);
            }
            AttributionSource attributionSource = this.attributionSource;
            Function1 function1 = this.onItemSelected;
            // null is passed as the second argument, with 0 and 2 as the trailing integers.
            BadgeTextFactory.ReshareRow(composer, null, attributionSource, this.onClick, function1, 0, 2);
            if (_0WT.A02()) {
                _0WT.A00(-442523824);
            }
        } else {
            composer.Erx();
        }
        return Unit.INSTANCE;
    }
}
