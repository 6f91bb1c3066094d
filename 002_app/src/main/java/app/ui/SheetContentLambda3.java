/*
 * Two-argument function that renders sheet content through CardPlaceholder2.render with the
 * captured content, modifier and dismiss callback, then returns Unit.
 */
package app.ui;

import kotlin.Unit;

public final class SheetContentLambda3 extends LambdaBase implements SuspendFunction2 {
    public final ViewConfig3 $content;
    public final int $$dirty;
    public final Modifier3 $modifier;
    public final SuspendFunction2 $onSheetDismissed;
    public final int $secondarySystemFuelLevelPercent$delegate;

    public SheetContentLambda3(ViewConfig3 viewConfig3, Modifier3 modifier3, SuspendFunction2 suspendFunction2, int i, int i2) {
        super(2);
        this.$content = viewConfig3;
        this.$modifier = modifier3;
        this.$onSheetDismissed = suspendFunction2;
        this.$secondarySystemFuelLevelPercent$delegate = i;
        this.$$dirty = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComposerHandle composer = (ComposerHandle) obj;
        ((Number) obj2).intValue();
        // The captured int is ORed with 1 before BitSpreader.spreadBits, so its lowest bit is
        // always set, turning 4 into 5 for example. The second int is passed to render unchanged.
        CardPlaceholder2.render(this.$content, composer, this.$modifier, this.$onSheetDismissed, BitSpreader.spreadBits(this.$secondarySystemFuelLevelPercent$delegate | 1), this.$$dirty);
        return Unit.INSTANCE;
    }
}
