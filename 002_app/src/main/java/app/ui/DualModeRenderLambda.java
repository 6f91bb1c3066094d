/*
 * Holds two ints and two flags and, on invocation, calls DualModeRenderer.render when branch is
 * non-zero or PostFeedbackComposables.showLikesTabTitle when it is zero.
 */
package app.ui;

import kotlin.Unit;

public final class DualModeRenderLambda extends LambdaBase implements TwoArgLambda {
    public final int branch;
    public final boolean showFirst;
    public final boolean showSecond;
    public final int size;
    public final int index;

    // The meaning of the constructor arguments depends on the branch
    public DualModeRenderLambda(int firstValue, int secondValue, int branch, boolean firstFlag, boolean secondFlag) {
        super(2);
        this.branch = branch;
        // Branch 0 stores the values crosswise and invoke reads them back crosswise, so each
        // callee gets the flags in constructor order. Example: branch 0 with (3, 7, 0, true,
        // false) calls showLikesTabTitle with 3, spreadOddBits(7), true, false.
        if (branch != 0) {
            this.showFirst = firstFlag;
            this.showSecond = secondFlag;
            this.size = firstValue;
            this.index = secondValue;
        } else {
            this.index = firstValue;
            this.showSecond = firstFlag;
            this.showFirst = secondFlag;
            this.size = secondValue;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int branch = this.branch;
        UiComposer composer = ComposerUtils.composerFrom(obj, obj2);
        // A non-zero branch passes spreadOddBits(firstValue) then secondValue; branch 0 passes
        // firstValue then spreadOddBits(secondValue).
        if (branch != 0) {
            boolean showFirst = this.showFirst;
            boolean showSecond = this.showSecond;
            DualModeRenderer.render(composer, DimensionUtils.spreadOddBits(size), index, showFirst, showSecond);
        } else {
            int presetCount = this.index;
            boolean showFirst = this.showSecond;
            boolean showSecond = this.showFirst;
            PostFeedbackComposables.showLikesTabTitle(composer, presetCount, DimensionUtils.spreadOddBits(size), showFirst, showSecond);
        }
        return Unit.INSTANCE;
    }
}
