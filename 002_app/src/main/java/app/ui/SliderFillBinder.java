/*
 * Fills a semantics input with a label and a range setting from 0 to 1 with x as the value. It
 * also adds an action that wraps the stored long and function.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import X.C4S;
import X._6jZ;

public final class SliderFillBinder extends _6jZ implements Function1 {
    public final Function1 $this_apply;
    public final long $width;
    public final String $height;
    public final float $x;

    public SliderFillBinder(String height, Function1 thisApply, float x, long width) {
        super(1);
        this.$height = height;
        this.$x = x;
        this.$this_apply = thisApply;
        this.$width = width;
    }

    @Override
    public Object invoke(Object obj) {
        Input2 input2 = (Input2) obj;
        C4S.A0c(input2, 0);
        NodeProps.A09(input2, this.$height);
        Alignment6 alignment = Alignment6.A03;
        // x is passed as is, with no clamping to the 0..1 bounds.
        BooleanUtils.A14(input2, 0.0f, 1.0f, this.$x);
        NodeProps.A0H(input2, new AnimatedSpec(this.$width, this.$this_apply, 60));
        return Unit.INSTANCE;
    }
}
