/*
 * Renders a childless FlexRowContainer whose background is a ColorDrawable obtained from
 * CachedValues for colorValue, laid over a padded base modifier.
 */
package app.ui;

import android.graphics.drawable.ColorDrawable;

import java.util.ArrayList;

public final class PlaygroundColorDrawableComponent extends BaseCommand {

    public int colorValue;

    @Override
    public final ComponentDescriptor render(BuildContext context) {
        Preconditions.checkIndex(context, 0);
        Modifier2 baseModifier = ModifierFactory3.base(Modifier2.BASE);
        // The padding long is the raw IEEE-754 bit pattern of the double 0.5, as returned by
        // Double.doubleToRawLongBits.
        Modifier2 paddedModifier = ModifierFactory3.padded(baseModifier, Double.doubleToRawLongBits(0.5));

        // The try/finally pairs startGroup with endGroup even if useCached throws; the boxed
        // colorValue is the only entry in the key array.
        context.startGroup(-187030345, 0);
        ColorDrawable cachedDrawable;
        try {
            cachedDrawable = (ColorDrawable) CachedValues.useCached(context, ReadParams.of(this, 16),
                    new Object[] {Integer.valueOf(this.colorValue)});
        } finally {
            context.endGroup();
        }

        Modifier2 containerModifier = ModifierExt.withBackground(cachedDrawable, paddedModifier);

        ArrayList list = CollectionUtils4.newArrayList();
        return new FlexRowContainer(containerModifier, null, null, null, null, null, list, false);
    }
}
