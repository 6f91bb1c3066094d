/*
 * Renders a placeholder component from the button variant and icon resource, filled with fillColor
 * or, when that is null, Modifier2.DEFAULT.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ShoppingPlaceholderSpec extends BaseCommand {
    public ColorToken buttonVariant;
    public Modifier2 fillColor;
    public Integer iconResId;

    @Override
    public final ComponentDescriptor render(BuildContext c) {
        VariantSpec variant = new VariantSpec(this.buttonVariant, this.iconResId);

        Modifier2 mod = this.fillColor;
        if (mod == null) {
            mod = Modifier2.DEFAULT;
        }

        Preconditions.requireNonNullValue(mod);

        // The variant and fill are assigned directly on the new component before it is returned.
        PlaceholderComponent comp = new PlaceholderComponent();
        comp.variant = variant;
        comp.fill = mod;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        return comp;
    }

    public ShoppingPlaceholderSpec() {
        super(0);
    }
}
