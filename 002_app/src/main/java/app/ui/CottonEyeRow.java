/*
 * Renders a row with a leading eye icon, a resource label and a trailing chevron, then one further
 * element in the divider color. The row's click listener is built from str and function1 and
 * cached in the composer's remembered slots. The caller's mask i is extended with change bits for
 * any argument it left unknown, and the row is either emitted or skipped as a whole. On exit the
 * restart scope is handed an ActionDispatcher5 holding the same arguments.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class CottonEyeRow {
    /**
     * i holds per-argument change bits from the caller and i2 marks defaulted arguments; bit 4 of
     * i2 means modifier was not supplied.
     */
    public static final void renderCottonEyeRow(Composer composer, Modifier3 modifier, String str, Function1 function1, int i, int i2) {
        int i3;
        Modifier3 modifier2 = modifier;
        Preconditions.checkIndex(str, 1);
        composer.startRestartGroup(1992246019);
        // If the caller left both bits of mask 6 clear, function1's change state is unknown and is
        // checked against the composer; otherwise the caller's bits are kept.
        if ((i & 6) == 0) {
            i3 = ChangedFlags.changedSlot0(composer, function1) | i;
        } else {
            i3 = i;
        }
        // Same rule for str in the next three-bit slot, mask 48 (6 shifted left by 3).
        if ((i & 48) == 0) {
            i3 |= ChangedFlags.changedSlot1(composer, str);
        }
        // For a defaulted modifier its slot is filled with 384 outright, so the modifier argument
        // is never compared.
        int i5 = i2 & 4;
        if (i5 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= ComposeChangeBits.changedSlot2(composer, modifier);
        }
        // When shouldExecute refuses, nothing is emitted and skipToGroupEnd keeps what the group
        // produced before.
        if (CollectionUtils4.shouldExecute(composer, i3, ComposeChangeBits.hasChanges(i3))) {
            // The default replaces modifier2 only on a rendering pass; a skipped pass leaves it as
            // passed, and that value reaches the restart block.
            if (i5 != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(2014880685);
            }
            String string = StringResources3.getString(composer, 2131954239);
            BackgroundColor backgroundColor = TdsShape.medium;
            MeasurePolicy rememberMeasurePolicy = ComposeUtils.rememberMeasurePolicy(composer, 0);
            int densityToPx = ImageUrlFactory.densityToPx(ComposeNodeHelper.getDensity(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap compositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 chainModifier = ModifierChain.chainModifier(composer, modifier2);
            Function0 function0 = EmptyLambda.NODE_FACTORY;
            // Without an applier this path ends in an exception before any node is emitted.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwMissingNode();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setCompositionBlock(composer, composerImpl, function0);
            SuspendFunction2 suspendFunction2 = EmptyLambda.MEASURE_POLICY_SETTER;
            SuspendFunction2 rememberMeasure = ImageUrlFactory.rememberMeasure(composer, rememberMeasurePolicy, suspendFunction2);
            SuspendFunction2 nullableMapping = ComposeChangeBits.rememberNullableMapping(composer, compositionLocalMap, rememberMeasure, densityToPx);
            Function1 function13 = EmptyLambda.NODE_UPDATER;
            SuspendFunction2 callbackFor = ComposerHelpers.rememberCallbackFor(composer, chainModifier, function13);
            VerticalAlignment centerVertically = AlignmentConstants.CENTER_VERTICALLY;
            ModifierCompanion companion = Modifier3.Companion;
            float f = TdsSpacing.space4;
            // Clickable surface: space4 padding on each edge, padAll with 50.0f, then the medium
            // shape together with the composer's start padding value.
            Modifier3 applyShapeAndColor = ChampionStringHelper.applyShapeAndColor(SheetModifiers.padAll(PaddingModifiers.paddingEdges(companion, f, f, f, f), 50.0f), backgroundColor, ComposeModifierHelpers.getStartPaddingValue(composer));
            long rgba = ColorValue3.deriveColor(ImageUrlFactory.getPrimaryColor(composer));
            HighlightIndication highlightIndication = new HighlightIndication(rgba);
            boolean isFlag32 = ComposeChangeBits.isFlag32Mask(i3);
            boolean changed = ComposeHelpers.hasSlot1Change(i3) | isFlag32;
            Object rememberedValue = composer.rememberedValue();
            // The listener from str and function1 is reused from the remembered slot unless the
            // slot-1 bits or the flag-32 test report a change, or the slot still holds
            // EmptyMarker19.EMPTY.
            Modifier3 then = ImageUrlFactory.applyBackground(highlightIndication, applyShapeAndColor, changed || rememberedValue == EmptyMarker19.EMPTY ? ComposerHelpers.rememberClickListener(composer, str, function1, 22) : rememberedValue);
            float f2 = TdsSpacing.space3;
            Modifier3 paddingStartTop = PaddingModifiers.paddingStartTop(then, f2, 0.0f);
            MeasurePolicy rememberAlignment = ImageUrlFactory.rememberAlignment(composer, centerVertically);
            int currentGroupKey = ComposerHelpers.currentGroupKey(composer);
            CompositionLocalMap compositionLocalMap2 = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 chainModifier2 = ModifierChain.chainModifier(composer, paddingStartTop);
            ComposerSetter.setCompositionBlock(composer, composerImpl, function0);
            NodeUpdater3.updateWith(composer, rememberAlignment, suspendFunction2);
            NodeUpdater3.updateWith(composer, compositionLocalMap2, rememberMeasure);
            ComposerHelpers.updateGroupKey(composer, function13, nullableMapping, currentGroupKey);
            Alpha alpha = ImageUrlFactory.layoutWithMeasure(composer, chainModifier2, callbackFor);
            // Row children in order: the disabled-eye icon in the tint color, the label in
            // subtitle color with space3 before it, then the right chevron.
            Painter3 painterWithOptions = PainterResources.painterWithOptions(composer, R.drawable.threads_icons_cotton_eye_disabled_outline_24, 0, false);
            long tintColor = ImageUrlFactory.getTintColor(composer);
            ButtonHelper.renderIcon(composer, SheetModifiers.padAllRounded(companion, f), painterWithOptions, tintColor);
            TextStyle5 textStyle = ImageUrlFactory.getTextStyle(composer);
            long subtitleColor = ImageUrlFactory.getSubtitleColor(composer);
            TextComposable.renderText(composer, PaddingModifiers.paddingEdges(alpha.applyTo(companion), f2, 0.0f, 0.0f, 0.0f), textStyle, string, subtitleColor);
            ChampionStringHelper.renderIconAfter(composer, companion, PainterResources.painterWithOptions(composer, R.drawable.instagram_chevron_right_outline_24, 0, false), f2);
            ComposerImpl.setSkipCurrentGroup(composerImpl, true);
            // One more element follows the row, drawn with the divider color.
            AnimationHelper2.renderAnimation(composer, SheetModifiers.scaleLarge, 0.5f, 390, 0, ImageUrlFactory.getDividerColor(composer));
            if (ComposerTracing.isTracingRequiredIf(composerImpl, true)) {
                ComposerTracing.traceEnd(-204109212);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope leaves nothing to store; otherwise the block captures the caller's i and
        // i2, not the computed i3.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ActionDispatcher5(modifier2, str, function1, i, i2, 23);
        }
    }
}
