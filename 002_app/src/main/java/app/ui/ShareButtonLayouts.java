/*
 * Composable helpers for a share action. The static block builds, in order, a text style, a Spec,
 * a merged StyleOverride and a SpacingSpec, each needing the one before. showShareButton draws a
 * remembered share icon described by a string resource. showShareSection either delegates to
 * showShareButton or, when showStatus is true, shows a disabled status banner spaced with
 * shareButtonSpacing.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class ShareButtonLayouts {
    public static final Spec shareButtonStyle;
    public static final StyleOverride shareButtonOverride;
    public static final SpacingSpec shareButtonSpacing;

    static {
        TextStyle3 defaultStyle = TextStyle3.DEFAULT_STYLE;
        long sizeValue = ColorUtils2.getSp14();
        TextStyle4 fontFamily = TextStyle4.FONT_FAMILY;
        long textColor = ColorConstants.TEXT_COLOR;
        long backgroundColor = ColorDefaults.BACKGROUND_COLOR;
        TextStyle3 textStyle = new TextStyle3(null, null, null, fontFamily, null, null, 0, 0, textColor, sizeValue, backgroundColor, textColor, backgroundColor);
        shareButtonStyle = new Spec(textStyle, 10.0f, 2000, 46);
        // Merging with a StyleOverride whose fields are null or zero yields the override that the
        // spacing spec is built from.
        shareButtonOverride = StyleOverride.merge(shareButtonStyle, new StyleOverride(null, null, null, null, null, 0.0f, 0.0f, 0.0f, 127));
        Integer count = 8;
        SpacingSpec spacingSpec = new SpacingSpec(0);
        // The count 8 and the override are applied to a spec created empty, and only then is it
        // stored in the final field.
        ModelFactories.set(spacingSpec, shareButtonOverride, count, 0);
        shareButtonSpacing = spacingSpec;
    }

    public static final void showShareButton(UiComposer composer, Modifier2 modifier, int changed, int defaults) {
        composer.startRestartGroup(911922622);
        int defaultModifier = defaults & 1;
        int dirty;
        // Bit 0 of defaults asks for Modifier2.Companion. A defaulted modifier marks slot 0 as 6,
        // so the composer is not asked about an argument that is about to be replaced. Otherwise
        // the composer is consulted only when the caller left slot 0 empty.
        if (defaultModifier != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangedBits.changedSlot0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        if (ComposerUtils.shouldCompose(composer, dirty, ComposerFlags.isNotFlagTwo(dirty))) {
            if (defaultModifier != 0) {
                modifier = Modifier2.Companion;
            }
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEventStart(-495647705);
            }
            DeviceConfig deviceConfig = (DeviceConfig) IteratorUtils.currentDeviceConfig(composer);
            boolean configChanged = composer.changed(deviceConfig);
            Object rememberedValue = composer.rememberedValue();
            // The icon is recomputed only when the device configuration changes
            Painter2 painter2 = Painters.create(
                    composer,
                    ComposerUtils.unboxIntChecked(configChanged || rememberedValue == ComposerEmpty.EMPTY
                            ? ModifierChain2.rememberedOrSelf(composer, ShareFactory.INSTANCE.create(deviceConfig, IntConstants.DEFAULT_COUNT))
                            : rememberedValue),
                    Integer.MAX_VALUE);
            String string = StringResources.getString(composer, 2131965109);
            IconRenderer3.render(
                    composer,
                    SizeModifiers.padHorizontal32(modifier),
                    painter2,
                    string,
                    3080,
                    ColorConstants.TEXT_COLOR);
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEventEnd(1101417148);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block receives the original changed and defaults values, not dirty.
            ImageUrlFactory.setRestartBlock(endRestartGroup, modifier, changed, defaults, 65);
        }
    }

    /**
     * showStatus sits at mask 6 and the modifier at 48. Bit 1 of defaults (value 2) defaults the
     * modifier.
     */
    public static final void showShareSection(UiComposer composer, Modifier2 modifier, int changed, int defaults, boolean showStatus) {
        Modifier2 modifier2 = modifier;
        composer.startRestartGroup(-753112334);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposerFlags.changedBooleanSlot0(composer, showStatus) | changed;
        } else {
            dirty = changed;
        }
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            dirty |= 48;
        } else if ((changed & 48) == 0) {
            dirty |= ChangedBits.changedSlot1(composer, modifier);
        }
        ScopeUpdate endRestartGroup;
        RestartLambda restartLambda;
        // Mask 19 keeps bit 0 and the middle bit of both slots. Only 18 (2 + 16 with bit 0 clear)
        // matches.
        if (ComposerUtils.shouldCompose(composer, dirty, ComposerUtils.maskMatches(dirty & 19, 18))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier2.Companion;
            }
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEventStart(-1181074896);
            }
            // Without a status, the button is drawn with the modifier's bits moved to its slot 0.
            // For example, dirty = 48 gives (48 >> 3) & 14 = 6, so showShareButton treats its
            // modifier as known. This path ends the restart group itself and returns, so the
            // shared tail below does not run a second time.
            if (!showStatus) {
                composer.startReplaceGroup(939712180);
                showShareButton(composer, modifier2, (dirty >> 3) & 14, 0);
                if (ChangeTracker2.checkBooleanGroup(composer, false)) {
                    Tracing.traceEventEnd(1289530652);
                }
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    restartLambda = new ModifierRestart(modifier2, changed, defaults, 64);
                    endRestartGroup.block = (Lambda2) restartLambda;
                    return;
                }
                return;
            }
            ChangeTracker2.startGroupWithFlag(composer, 939769840, false);
            String string = StringResources.getString(composer, 2131965047);
            BannerSpec bannerSpec = new BannerSpec(0);
            bannerSpec.text = string;
            bannerSpec.variant = 4;
            bannerSpec.enabled = false;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The flags shift the modifier's slot up six places into mask 7168 and add 48. For
            // example, dirty = 48 gives 3072 | 48 = 3120.
            BugReportLayouts.StatusBanner(composer, modifier2, null, shareButtonSpacing, bannerSpec, (dirty << 6) & 7168 | 48, 4);
            if (Tracing.isTraceInProgress()) {
                Tracing.traceEventEnd(-2051847604);
            }
        } else {
            composer.skipToGroupEnd();
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Reached after composing the banner or after skipping. This block captures showStatus
        // along with the modifier and both flag values.
        restartLambda = new Platform6(modifier2, changed, defaults, 15, showStatus);
        endRestartGroup.block = (Lambda2) restartLambda;
    }
}
