/*
 * Turns two SectionConfig item lists into one themed column: each primary item becomes a text row,
 * clickable for ActionVariant items, and each secondary ActionVariant becomes a button, while
 * secondary text and toggle items are skipped. The theme and size config are read from the context
 * through Lookup, and one AnimationConfig3 built from them is shared by every button. An item of
 * any other Variant type throws. The item column is followed by an empty padded row filled with
 * the theme background color, and both sit in an outer column.
 */
package app.ui;

import android.graphics.drawable.ColorDrawable;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

/**
 * Renders the primary items as text rows and the secondary action items as buttons.
 */
public final class PlaygroundExamplesListComponent extends BaseCommand {
    public SectionConfig primaryItems;

    public SectionConfig secondaryItems;

    public SuspendFunction2 layoutSpec;

    public Function0 onClickAction;

    @Override
    public final ComponentDescriptor render(BuildContext context) {
        Preconditions.checkIndex(context, 0);
        ValueSupplier3 themeKey = SettingsKey3.THEME_KEY;
        // theme and config both come from THEME_KEY; theme supplies the text and background
        // colors, config only the highlight color.
        ColorTheme theme = (ColorTheme) Lookup.get(context, themeKey);
        Number pressScale = theme.accentColor;

        ColorTheme config = (ColorTheme) Lookup.get(context, themeKey);

        SizeConfig sizeConfig = (SizeConfig) Lookup.get(context, SettingsKey3.SIZE_KEY);
        AnimationMode animMode = ChipColorsHelper.currentVariant();
        int fullScale = pressScale.intValue();
        // Example: when the current mode is AnimationMode.NONE, startValue and defaultValue become
        // -1; otherwise both take config.highlightColor, while endValue stays fixed at 0.3f.
        int targetScale = (animMode == AnimationMode.NONE) ? -1 : (config.highlightColor);
        AnimationConfig3 variant = new AnimationConfig3();
        // scale is theme.accentColor converted with Number.intValue().
        variant.scale = fullScale;
        variant.startValue = targetScale;
        variant.endValue = 0.3f;
        variant.defaultValue = targetScale;
        variant.startDuration = sizeConfig.startSize;
        variant.endDuration = sizeConfig.endSize;
        variant.mode = animMode;

        BaseModifier baseMod = Modifier2.BASE;
        Modifier2 previousModifier = ModifierFactory3.base(baseMod);
        ArrayList finalItems = CollectionUtils4.newArrayList();
        Modifier2 themedMod = ColorTheme.resolve(baseMod, theme);
        DimensionValue levelVal = SpacingFactory.defaultInset();
        long containerPadding = SpacingFactory.randomLongMid();
        DimensionValue paddingValue = ViewMathUtils.newTimestamp(containerPadding);
        // Modifier for the item column: the theme-resolved base, positioned with defaultInset and
        // the padding long wrapped by newTimestamp.
        Modifier2 mod2 = ModifierFactory3.withPosition(
                themedMod,
                levelVal,
                paddingValue
        );
        ArrayList columnChildren = CollectionUtils4.newArrayList();

        // A null primaryItems is skipped, which leaves only the secondary buttons, if there are
        // any.
        if (this.primaryItems != null) {
            Iterator variantIterator = this.primaryItems.items.iterator();
            for (; variantIterator.hasNext();) {
                Variant variant2 = (Variant) variantIterator.next();
                // sizeMax 17 is passed as the last TextComponent2 argument for every primary row.
                int sizeMax = 17;
                if (variant2 instanceof ActionVariant) {
                    // Action rows use height 4, a ClickHandler6 bound to the item and this
                    // component, ACTION text style and primaryTextColor.
                    Modifier2 mod4 = ModifierFactory3.withHeight(
                            ModifierFactory3.base(baseMod),
                            Dimensions.fromInt(4));
                    ClickHandler6 itemHandler = new ClickHandler6(18, variant2, this);
                    Modifier2 clickable = ModifierExt.withClick(mod4, itemHandler);
                    ArrayList rowChildren = CollectionUtils4.newArrayList();
                    String label = ((ActionVariant) variant2).label;
                    TextVariant textVariant = TextVariant.ACTION;
                    Integer lvl1 = theme.primaryTextColor;
                    Modifier2 mod5 = SizeFactory.create(baseMod, null, 1.0f, null);
                    TextComponent2 tc = new TextComponent2(
                            null, null, mod5, null,
                            TextComponent2.DEFAULT_COLOR,
                            textVariant, null, null, label, lvl1, null, null, sizeMax
                    );
                    rowChildren.add(tc);
                    FlexRowContainer row = new FlexRowContainer(clickable, null, null, null, null, null, rowChildren, false);
                    columnChildren.add(row);

                } else if (variant2 instanceof TextVariant2) {
                    // Text and toggle rows differ only in the field they read: height 2, no click
                    // handler, BODY style and secondaryTextColor.
                    Modifier2 mod4 = ModifierFactory3.withHeight(
                            ModifierFactory3.base(baseMod),
                            Dimensions.fromInt(2));
                    ArrayList textChildren = CollectionUtils4.newArrayList();
                    String text = ((TextVariant2) variant2).text;
                    TextVariant var = TextVariant.BODY;
                    Integer colorId = theme.secondaryTextColor;
                    Modifier2 mod5 = SizeFactory.create(baseMod, null, 1.0f, null);
                    TextComponent2 tc = new TextComponent2(
                            null, null, mod5, null,
                            TextComponent2.DEFAULT_COLOR,
                            var, null, null, text, colorId, null, null, sizeMax
                    );
                    textChildren.add(tc);
                    FlexRowContainer textRow = new FlexRowContainer(mod4, null, null, null, null, null, textChildren, false);
                    columnChildren.add(textRow);

                } else if (variant2 instanceof ToggleVariant) {
                    Modifier2 mod4 = ModifierFactory3.withHeight(
                            ModifierFactory3.base(baseMod),
                            Dimensions.fromInt(2));
                    ArrayList textChildren2 = CollectionUtils4.newArrayList();
                    String text2 = ((ToggleVariant) variant2).text;
                    TextVariant var = TextVariant.BODY;
                    Integer colorId = theme.secondaryTextColor;
                    Modifier2 mod5 = SizeFactory.create(baseMod, null, 1.0f, null);
                    TextComponent2 tc = new TextComponent2(
                            null, null, mod5, null,
                            TextComponent2.DEFAULT_COLOR,
                            var, null, null, text2, colorId, null, null, sizeMax
                    );
                    textChildren2.add(tc);
                    FlexRowContainer textRow2 = new FlexRowContainer(mod4, null, null, null, null, null, textChildren2, false);
                    columnChildren.add(textRow2);

                } else {
                    // Any Variant subtype other than these three throws here and aborts the whole
                    // render.
                    throw CollectionUtils4.unexpectedType();
                }
            }
        }

        // Only ActionVariant entries render here; TextVariant2 and ToggleVariant fall through
        // silently and any other type throws. Example: [ActionVariant "Go", ToggleVariant] yields
        // one button.
        if (this.secondaryItems != null) {
            Iterator variantIterator2 = this.secondaryItems.items.iterator();
            for (; variantIterator2.hasNext();) {
                Variant variant3 = (Variant) variantIterator2.next();
                if (variant3 instanceof ActionVariant) {
                    Modifier2 mod6 = ModifierFactory3.withPosition(
                            ModifierFactory3.base(baseMod),
                            Dimensions.fromInt(48),
                            ViewMathUtils.newTimestamp(SpacingFactory.randomLong())
                    );
                    ArrayList textChildren3 = CollectionUtils4.newArrayList();
                    String btnText = ((ActionVariant) variant3).label;
                    // The click handler is bound to this item and to this component.
                    ButtonClickHandler btnHandler = new ButtonClickHandler(37, variant3, this);
                    Integer buttonType = Constants2.DEFAULT_MODE;
                    DefaultButtonSpec spec = DefaultButtonSpec.INSTANCE;
                    Preconditions.checkIndex(btnText, 0);
                    ButtonComponent2 btn = new ButtonComponent2();
                    btn.tag = btnText;
                    // variant is the AnimationConfig3 built above, not the list item, so every
                    // button shares one animation config.
                    btn.variant = variant;
                    btn.level = buttonType;
                    btn.enabled = true;
                    btn.spec = spec;
                    btn.onClick = btnHandler;
                    textChildren3.add(btn);
                    FlexColumnContainer btnContainer = new FlexColumnContainer(mod6, null, null, null, null, textChildren3, false);
                    columnChildren.add(btnContainer);

                } else if (!(variant3 instanceof TextVariant2) && !(variant3 instanceof ToggleVariant)) {
                    throw CollectionUtils4.unexpectedType();
                }
            }
        }

        // All rows and buttons share this column, primary items first and then secondary ones.
        FlexColumnContainer innerCol = new FlexColumnContainer(mod2, null, null, null, null, columnChildren, false);
        finalItems.add(innerCol);

        Modifier2 mod7 = ModifierFactory3.base(baseMod);
        long padding = SpacingFactory.randomLong();
        Modifier2 mod8 = ModifierFactory3.padded(mod7, padding);
        int color = theme.backgroundColor;
        ColorDrawable bg = new ColorDrawable(color);
        Modifier2 mod9 = ModifierExt.withBackground(bg, mod8);
        ArrayList colChildren = CollectionUtils4.newArrayList();
        // This row has no children; it contributes only its padding and the theme background
        // color.
        FlexRowContainer paddedRow = new FlexRowContainer(mod9, null, null, null, null, null, colChildren, false);
        finalItems.add(paddedRow);

        // The outer column uses a fresh base modifier rather than the themed one, and holds the
        // item column and then the background row.
        FlexColumnContainer outerCol = new FlexColumnContainer(previousModifier, null, null, null, null, finalItems, false);
        return outerCol;
    }
}
