/*
 * Holds a label, a click handler, an enabled flag and width bounds, and render turns them into an
 * ItemDescriptor with the item style; render requires both width bounds to be set.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ItemBinder extends BaseCommand {
    public CharSequence label;
    public Function0 onClick;
    public boolean enabled;
    public LabelSource labelProvider;
    public Integer minWidth;
    public Integer maxWidth;

    public ItemBinder() {
        super(0);
    }

    @Override
    public final ComponentDescriptor render(BuildContext context) {
        CharSequence label = this.label;
        Integer minWidth = this.minWidth;
        Integer maxWidth = this.maxWidth;
        NullChecks.checkNotNull(minWidth);
        NullChecks.checkNotNullValue(maxWidth);

        SizeSpec dimensions = new SizeSpec();
        dimensions.minWidth = minWidth;
        dimensions.maxWidth = maxWidth;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        // The label fills both text arguments, and the final flag is always false.
        ItemDescriptor descriptor = new ItemDescriptor(
            Modifier2.itemStyle,
            dimensions,
            label,
            label,
            this.onClick,
            this.enabled,
            false
        );
        return descriptor;
    }
}
