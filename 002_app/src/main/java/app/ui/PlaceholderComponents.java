/*
 * Builds shimmer placeholders: a remembered modifier that combines a state, a launched effect and
 * a draw step sized by a density-scaled 12, a multi-row skeleton block, a labelled single box, and
 * the shared StyledBox leaf that applies a placeholder to its modifier. ShimmerPlaceholder and
 * ShowLabel each build a style from the theme's base and highlight colors and pass it to
 * StyledBox, which wraps its modifier through StyleComponents.clipToShape. The three composables
 * use the restart-group pattern: they skip when their change bits show nothing changed and record
 * a restart block on exit.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class PlaceholderComponents {
    /**
     * The state object is keyed on obj, so a new obj discards it. The launched effect is keyed on
     * obj and its lambda is rebuilt when the state instance changes. The draw step depends on the
     * pixel value and the state, so a density change rebuilds only the draw step.
     */
    public static final Modifier3 modifyWithOffset(Composer composer, Modifier3 modifier3, Object obj) {
        if (ComposeModifierHelpers.checkChangedObject(modifier3)) {
            ComposerTracing.traceStart(1733758278);
        }
        boolean changed = composer.changed(obj);
        Object state = composer.rememberedValue();
        if (changed || state == EmptyMarker19.EMPTY) {
            state = RememberedStates.create();
            composer.updateRememberedValue(state);
        }
        boolean stateChanged = composer.changedInstance(state);
        Object effect = composer.rememberedValue();
        ImageUrlFactory.launchEffect(composer, (stateChanged || effect == EmptyMarker19.EMPTY) ? ChampionStringHelper.createEffect(composer, state, 32) : effect, obj);
        // 12 is converted through the current density, so the drawn size follows screen density
        // rather than being a fixed number of pixels.
        float px = SessionProvider5.currentDensity(composer).toPx(12.0f);
        boolean pxChanged = ImageUrlFactory.changedFloatOr(composer, px, composer.changedInstance(state));
        Object drawer = composer.rememberedValue();
        Modifier3 result = ImageUrlFactory.composeModifier(modifier3, (pxChanged || drawer == EmptyMarker19.EMPTY) ? ChampionFlowHelper.rememberDraw(composer, state, px, 64) : drawer);
        if (ComposerTracing.isTraceInProgress()) {
            ComposerTracing.traceEnd(-48466393);
        }
        return result;
    }

    /**
     * Renders a column-like skeleton: four shimmering boxes plus a helper call, laid out inside
     * one node with the default arrangement. Only the modifier has change bits; i2 & 1 marks it as
     * omitted.
     */
    public static final void ShimmerPlaceholder(Composer composer, Modifier3 modifier3, int i, int i2) {
        Modifier3 modifier32 = modifier3;
        composer.startRestartGroup(1619535484);
        int i3 = i2 & 1;
        int flags;
        if (i3 != 0) {
            flags = i | 6;
        } else if ((i & 6) == 0) {
            flags = HashUtils3.changedFlag2(composer, modifier3) | i;
        } else {
            flags = i;
        }
        if (CollectionUtils4.shouldExecute(composer, flags, ComposeHelpers.isChangedBitsDifferent(flags))) {
            if (i3 != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceStart(1883278215);
            }
            CompositionLocalKey themeLocal = ThemeLocals.themeColors;
            // A single StyleHolder is built here and passed to all four boxes, so they share one
            // shimmer provider.
            StyleHolder styleHolder = StyleComponents.createStyle(composer, IteratorUtils.currentColors(composer, themeLocal).baseColor, IteratorUtils.currentColors(composer, themeLocal).highlightColor);
            Alignment4 alignment4 = SheetModifiers.scaleLarge;
            // scaleLarge is chained after the caller's modifier, and the same value is reused for
            // the two middle rows.
            Modifier3 scaled = modifier32.then(alignment4);
            MeasurePolicy measurePolicy = IteratorUtils.rememberMeasurePolicy(AlignmentHelper.defaultArrangement(), composer);
            int keyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, scaled);
            Function0 function0 = EmptyLambda.INSTANCE;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerImpl, function0);
            NodeUpdater.updateNode(composer, measurePolicy, localMap, materialized, keyHash);
            ModifierCompanion companion = Modifier3.Companion;
            // First row: start padding 140 and top padding 16. Each box call passes 48, flagging
            // its modifier as static, and mask 4, so StyledBox uses the default background color.
            StyledBox(composer, SheetModifiers.padTop16(SheetModifiers.padStartRounded(companion, 140.0f)), null, styleHolder, 48, 4);
            UiHelpers.drawClickable(composer, companion);
            StyledBox(composer, SheetModifiers.padTop16(alignment4), null, styleHolder, 48, 4);
            StyledBox(composer, SheetModifiers.padTop16(alignment4), null, styleHolder, 48, 4);
            // The last row uses scaleLargeBy with 0.6 instead of the full scaleLarge used by the
            // middle rows.
            StyledBox(composer, SheetModifiers.padTop16(SheetModifiers.scaleLargeBy(companion, 0.6f)), null, styleHolder, 48, 4);
            if (ComposerTracing.endNodeAndCheckTracing(composerImpl)) {
                ComposerTracing.traceEnd(1856920595);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            ImageUrlFactory.setRestartBlock(scope, modifier32, i, i2, 242);
        }
    }

    /**
     * Renders one shimmering box with the same theme-derived style and attaches a semantics
     * description taken from a string resource.
     */
    public static final void ShowLabel(Composer composer, Modifier3 modifier3, int i, int i2) {
        Modifier3 modifier32 = modifier3;
        composer.startRestartGroup(1458946064);
        int i3 = i2 & 1;
        int flags;
        if (i3 != 0) {
            flags = i | 6;
        } else if ((i & 6) == 0) {
            flags = HashUtils3.changedFlag2(composer, modifier3) | i;
        } else {
            flags = i;
        }
        if (CollectionUtils4.shouldExecute(composer, flags, CollectionUtils4.notEqual(flags & 3, 2))) {
            if (i3 != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceStart(57172763);
            }
            String label = StringResources3.getString(composer, 2131962204);
            CompositionLocalKey themeLocal = ThemeLocals.themeColors;
            StyleHolder styleHolder = StyleComponents.createStyle(composer, IteratorUtils.currentColors(composer, themeLocal).baseColor, IteratorUtils.currentColors(composer, themeLocal).highlightColor);
            boolean changed = composer.changed(label);
            Object semantics = composer.rememberedValue();
            // The semantics lambda is keyed on the label, so a changed resource string rebuilds
            // it. Passing 0 leaves every change slot uncertain, so StyledBox compares each
            // argument itself.
            StyledBox(composer, ImageUrlFactory.withSemantics(modifier32, (changed || semantics == EmptyMarker19.EMPTY) ? ComposerHelpers.rememberLambda(composer, label, 158) : semantics, false), null, styleHolder, 0, 4);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEnd(1764905105);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            ImageUrlFactory.setRestartBlock(scope, modifier32, i, i2, 243);
        }
    }

    /**
     * Change slots: styleHolder uses bits 1–2, the modifier bits 4–5, and the background bits 7–8.
     * i2 & 4 marks the background as omitted.
     */
    public static final void StyledBox(Composer composer, Modifier3 modifier3, BackgroundColor backgroundColor, StyleHolder styleHolder, int i, int i2) {
        BackgroundColor backgroundColor2 = backgroundColor;
        composer.startRestartGroup(534454828);
        int flags;
        if ((i & 6) == 0) {
            flags = HashUtils3.changedFlag2(composer, styleHolder) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= HashUtils3.changedFlag16(composer, modifier3);
        }
        if ((i & 384) == 0) {
            int colorFlag;
            // An omitted background is flagged 128 (same) without comparison. A supplied one is
            // flagged 256 when it changed and 128 otherwise.
            if ((i2 & 4) == 0) {
                boolean changed = composer.changed(backgroundColor);
                colorFlag = 256;
                if (!changed) {
                    colorFlag = 128;
                }
            } else {
                colorFlag = 128;
            }
            flags |= colorFlag;
        }
        if (CollectionUtils4.shouldExecute(composer, flags, ComposeChangeBits.isChangedBitsDifferentD(flags))) {
            composer.startDefaults();
            // When forced with valid defaults, the defaults group is skipped and the passed
            // background is kept. Otherwise an omitted background is replaced by
            // ColorHelper2.getDefault().
            if ((i & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else if ((i2 & 4) != 0) {
                backgroundColor2 = ColorHelper2.getDefault();
            }
            if (ComposeUtils.finishDefaults(composer)) {
                ComposerTracing.traceStart(1032904806);
            }
            if (ComposeModifiers.checkModifierState(composer, StyleComponents.clipToShape(modifier3, backgroundColor2, styleHolder))) {
                ComposerTracing.traceEnd(2143130963);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the resolved background, not the possibly omitted
            // argument.
            scope.updateBlock = new StyledBoxRestart(i, i2, 93, styleHolder, backgroundColor2, modifier3);
        }
    }
}
