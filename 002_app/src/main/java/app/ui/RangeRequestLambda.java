/*
 * Builds a composer from its two arguments and forwards the stored constructor values to a row
 * renderer. Kind 0 calls SettingsRowSection.renderRow and any other kind calls
 * ThreadColorPalette.ColorSwatchRow; both use the same argument order, and the result is always
 * Unit.INSTANCE.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class RangeRequestLambda extends LambdaBase implements TwoArgLambda {
    public final int kind;
    /**
     * Holds the constructor's first int argument, passed unchanged as the renderer's fifth
     * argument.
     */
    public final int maxCount;
    public final String label;
    public final int pageSize;
    public final Object target;
    public final int retryCount;
    public final boolean flagA;
    public final Object callback;
    public final boolean flagB;

    public RangeRequestLambda(
            Modifier2 modifier2, String str, Function0 function0, int i, int i2, int i3, int i4,
            boolean z, boolean z2
    ) {
        super(2);
        this.kind = i4;
        // Both branches store the same values in the same fields and differ only in assignment
        // order, so kind affects only which renderer invoke chooses.
        if (i4 != 0) {
            this.maxCount = i;
            this.flagA = z;
            this.flagB = z2;
            this.label = str;
            this.callback = function0;
            this.target = modifier2;
        } else {
            this.label = str;
            this.maxCount = i;
            this.target = modifier2;
            this.flagA = z;
            this.callback = function0;
            this.flagB = z2;
        }
        this.pageSize = i2;
        this.retryCount = i3;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        ComposerHandle composer = ComposerUtils.toComposer(p1, p2);
        switch (kind) {
            case 0: {
                String label = this.label;
                int i = this.maxCount;
                Modifier2 modifier = (Modifier2) this.target;
                boolean z = this.flagA;
                Function0 callback = (Function0) this.callback;
                boolean z2 = this.flagB;

                // pageSize goes through DimensionUtils.spreadOddBits while retryCount is passed as
                // stored.
                SettingsRowSection.renderRow(composer, modifier, label, callback, i, DimensionUtils.spreadOddBits(this.pageSize), this.retryCount, z, z2);

                break;
            }
            default: {
                int i3 = this.maxCount;
                boolean z3 = this.flagA;
                boolean z4 = this.flagB;
                String label = this.label;
                Function0 callback2 = (Function0) this.callback;

                ThreadColorPalette.ColorSwatchRow(composer, (Modifier2) this.target, label, callback2, i3, DimensionUtils.spreadOddBits(this.pageSize), this.retryCount, z3, z4);

                break;
            }
        }
        return Unit.INSTANCE;
    }
}
