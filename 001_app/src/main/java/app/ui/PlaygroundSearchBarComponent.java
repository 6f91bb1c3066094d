/*
 * Renders a tappable, centered row that holds hintText as LABEL-style text, themed by
 * sectionConfig both through its modifier and through a ThemedWrapper. The row modifier is
 * resolved from the theme, positioned with the default inset and a value of 14, then given click
 * and touch handlers created from this component.
 */
package app.ui;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class PlaygroundSearchBarComponent extends BaseCommand {

    public ColorTheme sectionConfig;

    public Function0 onTextChanged;

    public String hintText;

    public Function0 onSubmit;

    @Override
    public final ComponentDescriptor render(BuildContext context) {
        Preconditions.checkIndex(context, 0);
        // sectionConfig is dereferenced for primaryTextColor, so it must be set before render.
        ColorTheme config = this.sectionConfig;

        BaseModifier baseMod = Modifier2.BASE;
        Modifier2 themedMod = ColorTheme.resolve(baseMod, config);
        DimensionValue framePaddingValue = SpacingFactory.defaultInset();
        DimensionValue boxHeightPaddingValue = Dimensions.fromInt(14);
        Modifier2 paddedMod = ModifierFactory3.withPosition(themedMod,
                framePaddingValue, boxHeightPaddingValue);

        // Click is applied before touch; the helper is called with this component and 54 for the
        // click handler, then 55 for the touch handler.
        Modifier2 clickMod = ModifierExt.withClick(paddedMod, ValueSupplier3Helper.create(this, 54));
        Modifier2 touchMod = ModifierExt.withTouch(clickMod, ValueSupplier3Helper.create(this, 55));
        Alignment2 centerAlign = Alignment2.CENTER;
        ArrayList containerItems = CollectionUtils4.newArrayList();
        String text = this.hintText;
        TextVariant variant = TextVariant.LABEL;
        Integer fontResId = config.primaryTextColor;
        Modifier2 textModifier = SizeFactory.create(baseMod, null,
                CoreUtils.oneFloat(), null);
        TextColorToken colorToken = TextComponent2.DEFAULT_COLOR;
        TextComponent2 hintComponent = new TextComponent2(null, null, textModifier,
                null, colorToken, variant,
                null, null, text, fontResId, null, null, null);
        containerItems.add(hintComponent);

        FlexRowContainer rowComponent = new FlexRowContainer(touchMod, null, null,
                centerAlign, null, null, containerItems, false);

        ThemedWrapper themedComponent = new ThemedWrapper(rowComponent, config);
        return themedComponent;
    }
}
