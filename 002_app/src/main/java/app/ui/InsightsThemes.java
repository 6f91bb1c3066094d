/*
 * Builds one shared default ConnectorState when the class loads. The static initializer creates
 * light and dark color themes through createTheme, fixed item dimensions, a button style and a
 * filter state limited to attachments. These are passed to the ConnectorState constructor, with
 * the remaining slots left null. createTheme can also be called by itself for either mode.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class InsightsThemes {
    /**
     * Assigned once in the static initializer, so every read after class initialization sees the
     * same instance.
     */
    public static final ConnectorState defaultStyle;

    static {
        ImageHelper2 lightTheme = createTheme(false);
        ImageHelper2 darkTheme = createTheme(true);
        ThemeColors themeColors = ThemeColors.DEFAULT;
        long iconColor = ColorPalette5.DEFAULT_COLOR;

        // Items and the item bar are 56 high and icons are 24. There are 24 of horizontal padding,
        // 4 between icons, and no leading or trailing padding.
        Dimensions dimens = new Dimensions(0);
        dimens.customContent = false;
        dimens.leadingPadding = 0.0f;
        dimens.trailingPadding = 0.0f;
        dimens.itemHeight = 56.0f;
        dimens.itemBarHeight = 56.0f;
        dimens.itemIcons = 24.0f;
        dimens.itemIconColor = iconColor;
        dimens.horizontalPadding = 24.0f;
        dimens.iconsMargin = 4.0f;

        // Store fence so the fields above are published before the instance is shared
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        TdsIconButtonComposable iconButton = TdsIconButtonComposable.TRUE_INSTANCE;
        IconSet iconSet = IconSet.INSTANCE;

        ButtonStyle buttonStyle = new ButtonStyle(
                null,
                2131956865,
                16.0f,
                8.0f,
                8.0f,
                24.0f,
                48.0f,
                0.0f,
                0.0f,
                0.0f,
                33548016,
                true,
                true
        );
        // The filter state holds a single kind, ATTACHMENTS.
        ComposerFilterState filterState = new ComposerFilterState(
                ImmutableListFactory.of(new AttachmentKind[]{AttachmentKind.ATTACHMENTS}),
                Alignment7.DEFAULT,
                false
        );
        MotionSet motionSet = MotionSet.INSTANCE;

        // Both themes, the dimensions, the button style and the filter state are all built before
        // this constructor call, because it is the only place they are stored.
        defaultStyle = new ConnectorState(
                null,
                null,
                null,
                null,
                null,
                null,
                themeColors,
                lightTheme,
                darkTheme,
                filterState,
                buttonStyle,
                null,
                iconButton,
                dimens,
                null,
                null,
                iconSet,
                motionSet,
                null,
                null,
                null,
                0.0f,
                -5852,
                false
        );
    }

    /**
     * The dark flag picks the palette and the token set together, so they always come from the
     * same mode, and it also selects the base defaults that get overridden. The one slot that
     * depends on mode uses the primary text color when dark and the background color when light.
     */
    public static final ImageHelper2 createTheme(boolean dark) {
        ThemeColors6 palette;
        TdsTokens colors;

        if (dark) {
            palette = ThemeInputs.DARK;
            colors = ThemeProvider.DARK;
        } else {
            palette = ThemeInputs.LIGHT;
            colors = ThemeProvider.LIGHT;
        }
        ImageHelper2 base = ImageHelper2.defaults(dark);
        return ImageHelper2.copyWith(
            base,
            null,
            -24822,
            536870603,
            palette.background,
            colors.surface,
            palette.primaryText,
            palette.secondaryText,
            palette.accent,
            palette.border,
            0L,
            0L,
            0L,
            0L,
            colors.surfaceVariant,
            dark ? palette.primaryText : palette.background,
            0L,
            0L,
            0L,
            0L,
            0L,
            palette.highlight,
            palette.primaryText,
            palette.secondaryText,
            0L,
            0L,
            palette.primaryText,
            0L,
            0L
        );
    }
}
