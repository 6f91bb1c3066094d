/*
 * Renders sectionTitle as TITLE-style text in the theme's primary text color inside a row, wrapped
 * in a ThemedWrapper for sectionConfig. The row's modifier is the theme-resolved base with bounds
 * from the default inset, a randomLongMid value and a randomLong value, each long wrapped by
 * newTimestamp.
 */
package app.ui;

import java.util.ArrayList;

/** Section that renders a titled section header. */
public final class PlaygroundTitledSectionComponent extends BaseCommand {

    public String sectionTitle;

    public ColorTheme sectionConfig;

    @Override
    public final ComponentDescriptor render(BuildContext context) {
        Preconditions.checkIndex(context, 0);
        // A null sectionConfig throws NullPointerException at the latest when primaryTextColor is
        // read.
        ColorTheme config = this.sectionConfig;

        BaseModifier baseMod = Modifier2.BASE;
        Modifier2 themedMod = ColorTheme.resolve(baseMod, config);
        DimensionValue halfPadding = SpacingFactory.defaultInset();
        long fullPadding = SpacingFactory.randomLongMid();
        DimensionValue startPadding = ViewMathUtils.newTimestamp(fullPadding);
        long doublePadding = SpacingFactory.randomLong();
        DimensionValue endPadding = ViewMathUtils.newTimestamp(doublePadding);
        Modifier2 paddedMod = ModifierFactory3.withBounds(themedMod, halfPadding,
                startPadding, endPadding);

        ArrayList containerItems = CollectionUtils4.newArrayList();
        String title = this.sectionTitle;
        TextVariant titleVariant = TextVariant.TITLE;
        Integer fontResId = config.primaryTextColor;
        TextColorToken neutralColor = TextComponent2.DEFAULT_COLOR;
        // The text keeps the plain base modifier; the bounds apply only to the row around it.
        TextComponent2 titleText = new TextComponent2(null, null, baseMod,
                null, neutralColor, titleVariant,
                null, null, title, fontResId, null,
                null, null);
        containerItems.add(titleText);
        FlexRowContainer containerComponent = new FlexRowContainer(paddedMod,
                null, null, null, null, null, containerItems, false);

        ThemedWrapper themedComponent = new ThemedWrapper(containerComponent, config);
        return themedComponent;
    }
}
