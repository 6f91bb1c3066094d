/*
 * Builds a centered column for a passkey info screen. The column holds a spaced row with a close
 * item and a lock item, then an image, then a headline and a description text. Colors, typefaces
 * and strings come from the theme's ThemeResources and the build context. onClick is wired only to
 * the close item.
 */
package app.ui;

import android.graphics.Typeface;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;

public final class PasskeyInfoSection extends BaseCommand {
    public InspectorState theme;
    public Function0 onClick;


    @Override
    public final ComponentDescriptor buildContent(BuildContext buildContext) {
        // Checks the build context argument before any resources are read from it.
        ArgChecks.checkIndex(buildContext, 0);
        Alignment2 alignment = Alignment2.CENTER;
        ModifierCompanion defaultModifier = Modifier2.DEFAULT;
        // Outer modifier for the whole column; the padding is built from the default spacing, two
        // InteropHelpers values and 32.
        Modifier2 modifier = ModifierFactory3.withPadding(
                defaultModifier,
                ViewMathUtils.newTimestamp(SpacingFactory.defaultSpacing()),
                InteropHelpers.newTimerFromClock(),
                InteropUtils.createIntAsDouble(32));

        // Collects the column's children in display order: row, image, headline, description.
        ComponentBuilder topRowBuilder = new ComponentBuilder();

        RowArrangement arrangement = RowArrangement.SPACE_BETWEEN;
        Modifier2 topRowModifier = ModifierFactory3.defaultModifier(defaultModifier);

        // A separate builder for the two row items; its children become the row container's
        // contents.
        ComponentBuilder rowBuilder = new ComponentBuilder();

        InspectorState theme = this.theme;
        LayoutContext componentContext = buildContext.componentContext;
        ThemeResources sectionMap = theme.sectionMap;

        // The close and lock icons both use this value for width and height.
        long iconSize = SpacingFactory.sizeOf(28);

        Integer primaryTextColor = ThemeResources.resolveColor(sectionMap, R.attr.igds_color_primary_text);
        String closeLabel = ResourceResolver.getString(buildContext, 2131951784);

        // The close item is the only child that gets the click handler and the close label string.
        rowBuilder.add(PasskeyItemFactory.createCloseItem(
                theme,
                componentContext,
                closeLabel,
                primaryTextColor,
                this.onClick,
                R.drawable.instagram_x_pano_filled_24,
                iconSize,
                iconSize));
        // The lock item resolves the same primary text color but gets no handler or label.
        rowBuilder.add(PasskeyItemFactory.createLockItem(
                theme,
                componentContext,
                ThemeResources.resolveColor(sectionMap, R.attr.igds_color_primary_text),
                R.drawable.instagram_lock_pano_filled_24,
                iconSize,
                iconSize));

        // SPACE_BETWEEN spreads the close and lock items across the row, with CENTER alignment.
        // The row's children list is taken from rowBuilder after both adds.
        topRowBuilder.add(new FlexRowContainer(
                topRowModifier,
                null,
                null,
                alignment,
                arrangement,
                null,
                rowBuilder.children,
                false));

        // The image gets a corner radius, a width of 220 and a border built from 48 and 24, all
        // layered on the default modifier.
        topRowBuilder.add(IconComponentFactory.create(
                ResourceResolver.getDrawable(buildContext, R.drawable.nfc_tap_to_read_phone),
                ModifierFactory3.withBorder(
                        BaseCommand.withWidth(
                                ModifierFactory3.withCornerRadius(defaultModifier, SpacingFactory.sizeOf(190)),
                                220),
                        InteropUtils.createIntAsDouble(48),
                        InteropUtils.createIntAsDouble(24))));

        String headline = ResourceResolver.getString(buildContext, 2131951787);
        long headlineSize = SpacingFactory.fromFloat(20.0f);
        int headlineColor = StringResolver2.getColor(sectionMap.context, R.attr.igds_color_primary_text);
        Typeface typeface = sectionMap.typeface;
        // firstMode and secondMode are shared by the headline and the description, so both texts
        // follow the same mode settings.
        Integer firstMode = Constants2.THIRD;

        Modifier2 headlineModifier = ModifierFactory3.withHeight(
                defaultModifier,
                InteropHelpers.newTimerFromRealtime());

        // headlineSpacing is reused for all five trailing spacing arguments of both text layouts.
        long headlineSpacing = InteropHelpers.zeroLongBits();
        Integer secondMode = Constants2.FIRST;

        topRowBuilder.add(TextLayoutFactory.createSecondLineLayout(
                typeface,
                buildContext,
                headlineModifier,
                headline,
                firstMode,
                secondMode,
                headlineColor,
                headlineSize,
                headlineSpacing,
                headlineSpacing,
                headlineSpacing,
                headlineSpacing,
                headlineSpacing));

        String description = ResourceResolver.getString(buildContext, 2131951786);

        Modifier2 descriptionModifier = ModifierFactory3.withHeight(
                defaultModifier,
                SpacingFactory.spacingLarge());

        long descriptionSize = SpacingFactory.zeroSpacing();
        // Passed as the description color: the value ThemeResources.getTextSize returns for the
        // section map.
        int descriptionColor = ThemeResources.getTextSize(sectionMap);

        // Unlike the headline, which uses the regular typeface, the description uses the theme's
        // bold typeface, with its own height modifier.
        topRowBuilder.add(TextLayoutFactory.createSecondLineLayout(
                sectionMap.boldTypeface,
                buildContext,
                descriptionModifier,
                description,
                firstMode,
                secondMode,
                descriptionColor,
                descriptionSize,
                headlineSpacing,
                headlineSpacing,
                headlineSpacing,
                headlineSpacing,
                headlineSpacing));

        // The column uses the padded outer modifier and CENTER alignment and has no arrangement;
        // its children are the four added above, in order.
        return new FlexColumnContainer(
                modifier,
                null,
                null,
                alignment,
                null,
                topRowBuilder.children,
                false);
    }

    /**
     * Passes 0 to BaseCommand.
     */
    public PasskeyInfoSection() {
        super(0);
    }
}
