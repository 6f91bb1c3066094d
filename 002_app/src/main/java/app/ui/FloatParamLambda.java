/*
 * Holds a size and a style index. When invoked with the composer arguments, it passes them to one
 * of three composables chosen by tag, converting the style index with spreadOddBits first.
 */
package app.ui;

import kotlin.Unit;

// Calls one of three composables with the captured size and style; {@code tag} selects which.
public final class FloatParamLambda extends LambdaBase implements Function2 {

    public final int tag;
    public final float size;
    public final int styleIndex;

    /**
     * Parameters arrive as style index, tag, size rather than in field order, so callers must pass
     * them in that order.
     */
    public FloatParamLambda(int i, int t, float f) {
        super(2);
        this.tag = t;
        this.size = f;
        this.styleIndex = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Tags 0 and 1 pick their own composable; every other value, negatives included, falls to
        // showHelpText.
        switch (this.tag) {
            case 0:
                ProfileSubsections.showSubsection(ComposerUtils.getComposer(obj, obj2), this.size, DimensionUtils.spreadOddBits(this.styleIndex));
                break;
            case 1:
                VerticalSpacerKt.VerticalSpacer(ComposerUtils.getComposer(obj, obj2), this.size, DimensionUtils.spreadOddBits(this.styleIndex));
                break;
            default:
                ProfileSections.showHelpText(ComposerUtils.getComposer(obj, obj2), this.size, DimensionUtils.spreadOddBits(this.styleIndex));
                break;
        }
        return Unit.INSTANCE;
    }
}
