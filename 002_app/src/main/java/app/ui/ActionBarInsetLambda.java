/*
 * One callback serving several call sites, chosen by kind. Kind 0 sets the CENTER anchor to 0 and
 * the END_ACTIONS anchor to offset on an expansion state. Every other kind converts offset to
 * pixels and returns it in the high 32 bits of a packed long.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionBarInsetLambda extends LambdaBase implements Function1 {
    public final int kind;
    public final float offset;

    public ActionBarInsetLambda(float offset, int kind) {
        super(1);
        this.kind = kind;
        this.offset = offset;
    }

    @Override
    public Object invoke(Object value) {
        switch (kind) {
            case 0: {
                ExpansionState state = (ExpansionState) value;
                NullChecks.requireNonNull(state);
                state.setAnchor(Anchor.CENTER, 0.0F);
                state.setAnchor(Anchor.END_ACTIONS, offset);
                return Unit.INSTANCE;
            }
            default:
                DensityScope density = (DensityScope) value;
                NullChecks.requireNonNull(density);

                long packed;
                if (kind != 1) {
                    // The mask keeps a negative pixel value for -10 from sign-extending into the
                    // high half, so the offset in the upper word stays intact.
                    packed = ((long) density.toPx(offset) << 32) | (density.toPx(-10.0f) & 0xffffffffL);
                    return new PackedOffset(packed);
                } else {
                    // Kind 1 leaves the low 32 bits zero, so only the first coordinate carries a
                    // value.
                    packed = (long) density.toPx(offset) << 32;
                    return new PackedOffset(packed);
                }
        }
    }
}
