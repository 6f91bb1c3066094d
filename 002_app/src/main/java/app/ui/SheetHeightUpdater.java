/*
 * Turns a measured height into the sheet's expansion fraction: it unpacks the height, takes how
 * far height plus overlay reaches past the peek height as a share of the max-minus-peek range, and
 * passes that through CoerceKt.coerceToUnitFloat. The result goes into both the Compose height
 * state and the bottom sheet state.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SheetHeightUpdater extends LambdaBase implements Function1 {
    public final float $maxSheetHeightPx;
    public final int $peekHeightPx;
    public final int $overlayHeightPx;
    public final MutableState $height;
    public final ModalBottomSheetState $state;

    public SheetHeightUpdater(MutableState mutableState, ModalBottomSheetState modalBottomSheetState, float f, int i, int i2) {
        super(1);
        this.$maxSheetHeightPx = f;
        this.$peekHeightPx = i;
        this.$overlayHeightPx = i2;
        this.$state = modalBottomSheetState;
        this.$height = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        int n = ComposeUtils.unpackHeight(((LongPair6) obj).packedValue);
        // Non-positive heights leave both states untouched.
        if (n <= 0) {
            return Unit.INSTANCE;
        }
        // Flooring the range at 1 avoids dividing by zero or by a negative span when the max
        // height does not exceed the peek height.
        float f = this.$maxSheetHeightPx - (float)this.$peekHeightPx;
        if (f < 1f) {
            f = 1f;
        }
        // E.g. height 550, overlay 50, peek 200, max 1000: (550 + 50 − 200) / 800 = 0.5.
        float f2 = (n + this.$overlayHeightPx - this.$peekHeightPx) / f;
        float c = CoerceKt.coerceToUnitFloat(f2);
        // Both states are written together and only on a change, so they stay in step.
        if (!Preconditions.areEqualFloat((Float) this.$height.getValue(), c)) {
            Float boxed = c;
            this.$height.setValue(boxed);
            this.$state.height = boxed;
        }
        return Unit.INSTANCE;
    }
}
