/*
 * Two-argument composable lambda that draws a ProgressRing with the stored modifier and weight
 * each time it is invoked.
 */
package app.ui;

import kotlin.Unit;

public final class WeightedModifierRenderer extends LambdaBase implements LambdaFunction2 {
    public final double weight;
    public final Modifier3 modifier;
    public final int sizeToken;
    public final int style;

    public WeightedModifierRenderer(Modifier3 modifier3, double d, int i, int i2) {
        this.weight = d;
        this.modifier = modifier3;
        this.sizeToken = i;
        this.style = i2;
        super(2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerScope composer = CollectionUtils4.castComposer(obj, obj2);
        double d = this.weight;
        // sizeToken goes through BitSpreader.spreadOddBits, while style is passed as stored.
        ProgressRing.render(composer, this.modifier, d, BitSpreader.spreadOddBits(this.sizeToken), this.style);
        return Unit.INSTANCE;
    }
}
