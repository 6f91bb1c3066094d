/*
 * Picks a layout value from the window width, chooses a snackbar flag for each LayoutMode before
 * providing the connector state to its content, and provides a colour under contentColorKey around
 * content. The three static fields are composition-local keys, and of these only contentColorKey
 * is provided in this file, by TintedIcon.
 */
package app.ui;

public abstract class LayoutModes {

    public static final LocalKey widthKey = LocalKeys.create(592);
    public static final LocalKey labelKey = ComposeHelpers2.createLocalKey(436);
    public static final LocalKey contentColorKey = LocalKeys.create(591);

    /**
     * Reads the container size from the window-info local and converts its width from pixels to dp
     * using the current density. For example, 1080px at density 2.625 is about 411dp, which gives
     * FIRST. A width of exactly 600dp gives SECOND.
     */
    public static final Integer currentLayoutMode(Composer composer) {
        if (ComposerHelpers.isTracingActive()) {
            ComposerHelpers.traceEventStart(1247312359);
        }
        composer.startReplaceableGroup(24624967);

        float widthDp = SessionProvider5.getDensity(composer)
            .toDp(ImageUrlFactory.widthOf(((ImageInfo3) CompositionLocalConsumer.consume(CompositionLocals.LOCAL_WINDOW_INFO, (ComposerImpl) composer)).getContainerSize()));

        ImageUrlFactory.endReplaceGroup(composer);

        // Widths below 600dp use the compact mode
        Integer widthLayout = FloatCompare.compare(widthDp, 600.0F) < 0 ? Constants2.FIRST : Constants2.SECOND;

        if (ComposerHelpers.isTracingActive()) {
            ComposerHelpers.traceEventEnd(1131343434);
        }

        return widthLayout;
    }

    /**
     * The argument i holds the caller's change bits, with layout at 0x6 and content at 0x30. The
     * body may skip only when i2 & 0x13 equals 0x12 (18).
     */
    public static final void ModeSwitcher(Composer composer, LayoutMode layout, ComposableContent content, int i) {
        int i2;
        composer.startRestartGroup(1041029220);
        if ((i & 6) == 0) {
            i2 = ComposeChanges.changedAt0(composer, layout) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= ComposeChanges.changedAt1(composer, content);
        }
        boolean canShowSnackbars = false;
        if (ComposerUtils.shouldExecute(composer, i2, ComposerUtils.intDiffers(i2 & 0x13, 18))) {
            if (ComposerHelpers.isTracingActive()) {
                ComposerHelpers.traceEventStart(143537380);
            }

            // Ordinal 0 follows the user session's notificationsEnabled setting, 1 leaves the flag
            // false and 2 forces it true. Any other ordinal throws.
            switch (layout.ordinal()) {
                case 0:
                    composer.startReplaceableGroup(-298293528);
                    canShowSnackbars = SessionProvider5.getUserSession(composer).notificationsEnabled;
                    ImageUrlFactory.endReplaceGroupFlag(composer, false);
                    break;

                case 1:
                    composer.startReplaceableGroup(-657126804);
                    ImageUrlFactory.endReplaceGroupFlag(composer, false);
                    break;
                case 2:
                    ComposeOutlines.emptyReplaceGroup(composer, -657090137, false);
                    canShowSnackbars = true;
                    break;
                default:
                    throw IllegalStateError.createError(composer, -298295957, false);
            }

            // Shifting left by 3 moves content's bits from 0x70 up to 0x380, where
            // provideConnector expects them.
            DimensionTokens.provideConnector(composer, (ConnectorState) CompositionLocalConsumer.consume(DimensionTokens.LOCAL_CONNECTOR, (ComposerImpl) composer),
                    content, i2 << 3 & 0x380, 0, canShowSnackbars);
            if (ComposerHelpers.isTracingActive()) {
                ComposerHelpers.traceEventEnd(206716026);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            UiHelpers.setRestartBlock(endRestartGroup, content, layout, i, 54);
        }
    }

    /**
     * The null check on content runs before the group opens. The colour is tracked in slot 0x6 and
     * content in 0x30.
     */
    public static final void TintedIcon(Composer composer, ComposableContent content, int i, long color) {
        int i2;
        ArgChecks.requireNonNull(content);
        composer.startRestartGroup(-2020317154);
        if ((i & 6) == 0) {
            i2 = ComposeUtils3.changedLongAt0(composer, color) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= ComposeChanges.changedAt1(composer, content);
        }
        if (ComposerUtils.shouldExecute(composer, i2, HashUtils3.hasChangesIn2(i2))) {
            if (ComposerHelpers.isTracingActive()) {
                ComposerHelpers.traceEventStart(946386851);
            }
            // Wraps content so that it reads this colour from contentColorKey. Its change bits
            // (0x70) are passed through together with the constant 8.
            ScopeBox.provide(composer, contentColorKey.provides(
                    new ColorValue(
                        color)
                    ),
                    content, i2 & 0x70 | 8);
            if (ComposerHelpers.isTracingActive()) {
                ComposerHelpers.traceEventEnd(-998597240);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ThreadActionLambda2(content, i, 12, color);
        }
    }

}
