/*
 * Renders sectionTitle as SUBTITLE-style text in the theme's secondary text color inside a row,
 * wrapped in a ThemedWrapper for sectionConfig. Unlike PlaygroundTitledSectionComponent, the
 * bounds take the default inset, randomLong() as the second value and randomLongOf(4) as the
 * third, each long wrapped by newTimestamp.
 */
package app.ui;

import java.util.ArrayList;

/** Section that renders a titled section header. */
public final class PlaygroundTitledSectionWithPaddingComponent extends BaseCommand {

    public String sectionTitle;

    public ColorTheme sectionConfig;

    @Override
    public final ComponentDescriptor render(BuildContext context) {
        Preconditions.checkIndex(context, 0);
        // A null sectionConfig throws NullPointerException at the latest when secondaryTextColor
        // is read.
        ColorTheme config = this.sectionConfig;

        BaseModifier baseMod = Modifier2.BASE;
        Modifier2 themedMod = ColorTheme.resolve(baseMod, config);
        long doublePadding = SpacingFactory.randomLong();
        long fullPadding = SpacingFactory.randomLongOf(4);
        DimensionValue emptyPadding = SpacingFactory.defaultInset();
        DimensionValue startPadding = ViewMathUtils.newTimestamp(doublePadding);
        DimensionValue endPadding = ViewMathUtils.newTimestamp(fullPadding);
        Modifier2 paddedMod = ModifierFactory3.withBounds(themedMod, emptyPadding,
                startPadding, endPadding);

        ArrayList containerItems = CollectionUtils4.newArrayList();
        String title = this.sectionTitle;
        TextVariant titleVariant = TextVariant.SUBTITLE;
        Integer fontResId = config.secondaryTextColor;
        TextColorToken neutralColor = TextComponent2.DEFAULT_COLOR;
        // The text keeps the plain base modifier; the bounds apply only to the surrounding row.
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
