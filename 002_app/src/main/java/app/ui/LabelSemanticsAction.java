/*
 * Fills a semantics input with a text label and its content description. It passes bounds 0 and
 * 360 with spanPx to a range setter, and adds a click action that wraps the stored handler.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import X.C4S;
import X._6jZ;

public final class LabelSemanticsAction extends _6jZ implements Function1 {
    public final StateHolder31 $onClick;
    public final float $spanPx;
    public final String $text;
    public final String $textContentDescription;

    public LabelSemanticsAction(StateHolder31 onClick, String text, String textContentDescription, float spanPx) {
        super(1);
        this.$text = text;
        this.$textContentDescription = textContentDescription;
        this.$spanPx = spanPx;
        this.$onClick = onClick;
    }

    @Override
    public Object invoke(Object obj) {
        Input2 input2 = (Input2) obj;
        C4S.A0c(input2, 0);
        NodeProps.A09(input2, this.$text);
        NodeProps.A0A(input2, this.$textContentDescription);
        Alignment6 alignment = Alignment6.A03;
        // The slider binder makes the same call shape with bounds 0 and 1 instead of 0 and 360.
        BooleanUtils.A14(input2, 0.0f, 360.0f, this.$spanPx);
        NodeProps.A0H(input2, new MultiplexLambda(this.$onClick, 83));
        return Unit.INSTANCE;
    }
}
