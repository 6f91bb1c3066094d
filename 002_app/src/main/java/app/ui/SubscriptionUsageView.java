/*
 * Draws a subscription-usage card from a SubscriptionState through static composable-style
 * functions that share one composer protocol: open a restart group, fold per-parameter change
 * flags into a dirty mask, then emit content or skip to the group end, and finally close the group
 * and install a restart lambda holding the same arguments. SubscriptionUsageCard sends a loading
 * state to ActionRow, and empty or data states to UsageContent. UsageContent lays out
 * UsageProgressSection, which uses ContentPair and ProgressBar, and then a CtaButton. Callers
 * shift their own dirty bits into each callee's slots, so every parameter order must stay as it
 * is.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SubscriptionUsageView {
    /**
     * Emits one bordered, clipped node sized by height. Slot 0 holds height and slot 1 the
     * modifier, and defaults bit 2 means the modifier was omitted.
     */
    public static final void Spacer(VisibilityListener composer, Modifier modifier, float height, int changed, int defaults) {
        Modifier currentModifier = modifier;
        composer.startRestartGroup(-649924141);
        int dirty;
        // Each parameter owns a pair of bits in changed: 6 for slot 0, 0x30 for slot 1, 0x180 for
        // slot 2, and so on. When the caller leaves both bits clear, the composer is asked whether
        // the value changed. Otherwise the caller's answer is kept as is.
        if ((changed & 6) == 0) {
            dirty = ChangedFlagHelpers.floatChangeFlag2(composer, height) | changed;
        } else {
            dirty = changed;
        }
        // With the modifier omitted, its whole 0x30 slot is set, so the unused argument is never
        // compared. The body then substitutes Modifier.Companion.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangedHelpers.changedSlot1(composer, modifier);
        }
        // The body runs only when shouldRecompose returns true; otherwise skipToGroupEnd is called
        // and nothing new is emitted.
        if (RecomposeHelpers.shouldRecompose(composer, dirty, ChangedHelpers.changedMask(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (Tracing.isTracingActive()) {
                Tracing.traceStart(591686955);
            }
            ImageHelper2 imageHelper = ThemeHelpers.getImageHelper(composer);
            BorderStyle border = StyleComponents.borderStroke(composer, imageHelper.borderColor, imageHelper.borderSecondaryColor);
            // The modifier is padded by height and 18, then clipped to the default shape with a
            // stroke built from the theme's borderColor and borderSecondaryColor.
            ImageQualityController.create(composer, StyleComponents.clipToShape(SheetModifiers.padSymmetricRounded(currentModifier, height, 18.0F), Shapes.defaultShape(), border));
            if (Tracing.isTracingActive()) {
                Tracing.traceEnd(1222510134);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null result from endRestartGroup gets a block that calls the function again with
        // the resolved modifier and the original changed and defaults values.
        EdgeInsets endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DividerLambda(currentModifier, height, changed, defaults, 19);
        }
    }

    /**
     * Draws a bar for a progress fraction using a remembered draw function. progressColor takes
     * slot 1, trackColor slot 2, and the modifier slot 3, which defaults bit 8 marks as omitted.
     */
    public static final void ProgressBar(VisibilityListener composer, Modifier modifier, float progress, int changed, int defaults, long progressColor, long trackColor) {
        Modifier currentModifier = modifier;
        composer.startRestartGroup(72008487);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlagHelpers.floatChangeFlag2(composer, progress) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlagHelpers.longChangeFlag16(composer, progressColor);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedFlagHelpers.longChangeFlag128(composer, trackColor);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedSlot3(composer, modifier);
        }
        if (RecomposeHelpers.shouldRecompose(composer, dirty, RecomposeHelpers.maskedCompare(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (Tracing.isTracingActive()) {
                Tracing.traceStart(-1291953822);
            }
            RoundedShape shape = Shapes.roundedShape(3.0F);
            // Both the draw function and the change check below use this coerced value, not the
            // raw progress argument.
            float coerceToUnitFloat = FloatMath.coerceToUnitFloat(progress);
            Modifier barModifier = ShapeModifier.clip(SheetModifiers.padAll(ModifierHelpers.defaultModifier(currentModifier), 6.0F), shape);
            // The draw function is rebuilt when the coerced progress or either color flag reports
            // a change, or when nothing is remembered yet (Empty.Empty). Otherwise the stored
            // instance is reused.
            boolean changedFloat = ModifierHelpers.changedFloat(composer, coerceToUnitFloat, ChangedFlagHelpers.isFlag32Mask(dirty)) | ThemeHelpers.longsChanged(dirty);
            Object drawFunction = composer.rememberedValue();
            if (changedFloat || drawFunction == Empty.Empty) {
                drawFunction = new RingDrawFunction(progressColor, coerceToUnitFloat, 2, trackColor);
                composer.updateRememberedValue(drawFunction);
            }
            // The bar node combines the rounded clip (radius 3, padding 6) with the remembered
            // draw function.
            NodeHelpers.updateModifier(composer, barModifier, drawFunction);
            if (Tracing.isTracingActive()) {
                Tracing.traceEnd(-733165147);
            }
        } else {
            composer.skipToGroupEnd();
        }
        EdgeInsets endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ProgressBarLambda(currentModifier, progress, changed, defaults, progressColor, trackColor);
        }
    }

    /**
     * Root of the card: a box that picks its content from the runtime type of subscriptionState.
     * The callbacks fill slots 1 to 4 and the modifier slot 5, which defaults bit 0x20 marks as
     * omitted.
     */
    public static final void SubscriptionUsageCard(VisibilityListener composer, Modifier modifier, SubscriptionState subscriptionState, Function0 onCtaClick, Function0 onAlternateCtaClick,
            Function0 onFallbackClick, Function0 onRetryClick, int changed, int defaults) {
        Modifier currentModifier = modifier;
        // subscriptionState, onFallbackClick and onRetryClick go through requireNonNullArgs. The
        // two CTA callbacks do not, and UsageContent has a separate path for when the chosen one
        // is null.
        NodeHelpers.requireNonNullArgs(0, subscriptionState, onFallbackClick, onRetryClick);
        composer.startRestartGroup(-992654951);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = NodeHelpers.boolToInt(ComposerHelpers.changedWithFlags(composer, subscriptionState, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerHelpers.changedInstanceSlot1(composer, onCtaClick);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedHelpers.changedFunctionB(composer, onAlternateCtaClick);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedInstanceSlot3(composer, onFallbackClick);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangedHelpers.changedFunctionC(composer, onRetryClick);
        }
        int modifierDefault = defaults & 0x20;
        // 196608 is 0x30000, the modifier's slot 5. It is OR-ed in whole when the modifier is
        // omitted; otherwise it is replaced by the composer's own comparison if the caller left
        // that slot open.
        int modifierFlag = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierFlag = ComposerHelpers.changedSlot5(composer, modifier);
                dirty |= modifierFlag;
            }
        } else {
            dirty |= modifierFlag;
        }
        // Only the empty state shows the progress section without a call to action.
        boolean progressOnly = true;
        if (RecomposeHelpers.shouldRecompose(composer, dirty, RecomposeHelpers.maskedCompare(0x12493 & dirty, 74898))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (Tracing.isTracingActive()) {
                Tracing.traceStart(-1160388516);
            }
            Modifier fillModifier = ModifierHelpers.defaultModifier(currentModifier);
            // The card fills through defaultModifier, animates its size with the default easing,
            // and carries the tag hatch-subscription-usage-card.
            Modifier cardModifier = TestTags.tag(SizeAnimation.animateSize(ModifierHelpers.animationSpec(Easings.defaultEasing, 200, 0), fillModifier, null), "hatch-subscription-usage-card");
            MeasurePolicy boxMeasurePolicy = LayoutHelpers.boxMeasurePolicy(composer, 0);
            int hash = Hash5.getHash(composer);
            ComposerInstance composerImpl = (ComposerInstance) composer;
            LocalValueMap compositionLocalMap = ComposerInstance.currentLocalMap(composerImpl);
            Modifier materialized = ModifierMaterializer.materialize(composer, cardModifier);
            Function0 constructor = NodeFunctions.constructor;
            // Node creation requires an applier. Without one, invalidApplier runs and the
            // exception from createAndThrow is thrown before any node is made.
            if (composerImpl.applier == null) {
                Hash5.invalidApplier();
                throw ErrorHelpers.createAndThrow();
            }
            NodeCreator.createNode(composer, composerImpl, constructor);
            NodeUpdater.applyNode(composer, boxMeasurePolicy, compositionLocalMap, materialized, hash);
            // Loading goes to ActionRow with onRetryClick as its click. dirty >> 6 & 0x380 moves
            // onRetryClick's bits from 0x6000 to 0x180, which is ActionRow's onClick slot.
            // Defaults 8 tells ActionRow to use its default modifier.
            if (subscriptionState instanceof UsageLoadingState) {
                composer.startReplaceGroup(1335539974);
                UsageLoadingState usageLoadingState = (UsageLoadingState) subscriptionState;
                ActionRow(composer, null, onRetryClick, dirty >> 6 & 0x380, 8, usageLoadingState.isLoading, usageLoadingState.showAlternateTitle);
            } else {
                int contentFlags;
                String trailingText;
                String primaryText;
                String secondaryText;
                String ctaLabel;
                boolean useSecondaryAction;
                Integer usagePercent;
                // Empty state: the texts, label and percent are all null and progressOnly stays
                // true. UsageContent therefore shows the progress section with a null percent and
                // returns before any button.
                if (subscriptionState.equals(UsageEmptyState.INSTANCE)) {
                    composer.startReplaceGroup(1335546934);
                    // Shifting by 18 aligns this function's callback slots with UsageContent's.
                    // onCtaClick 0x30 << 18 gives 0xC00000 (slot 7), onAlternateCtaClick 0x180
                    // gives 0x6000000 (slot 8), and onFallbackClick 0xc00 gives 0x30000000 (slot
                    // 9).
                    int shifted = dirty << 18;
                    contentFlags = FlagHelpers.combineFlags4(shifted & 0x1c00000, 1797558, 234881024, shifted) | shifted & 0x70000000;
                    trailingText = null;
                    primaryText = null;
                    secondaryText = null;
                    ctaLabel = null;
                    useSecondaryAction = false;
                    usagePercent = null;
                } else {
                    // A state that is not loading, not equal to the empty instance and not a data
                    // state ends with the exception returned by StateErrors.unexpectedState.
                    if (!(subscriptionState instanceof UsageDataState)) {
                        throw StateErrors.unexpectedState(composer, composerImpl, 1335538770, false);
                    }
                    composer.startReplaceGroup(1335562541);
                    UsageData usageData = ((UsageDataState) subscriptionState).data;
                    usagePercent = usageData.usagePercent;
                    trailingText = usageData.trailingText;
                    primaryText = usageData.primaryText;
                    secondaryText = usageData.secondaryText;
                    useSecondaryAction = usageData.useSecondaryAction;
                    ctaLabel = usageData.ctaLabel;
                    int shifted = dirty << 18;
                    contentFlags = FlagHelpers.combineFlags4(0xe000000 & shifted, 0x1c00000 & shifted | 0x30000, shifted, 1879048192);
                    // Only the data state clears progressOnly, so UsageContent goes on to the
                    // divider and the button.
                    progressOnly = false;
                }
                UsageContent(composer, usagePercent, trailingText, primaryText, secondaryText, ctaLabel, onCtaClick, onAlternateCtaClick, onFallbackClick, contentFlags, useSecondaryAction, progressOnly);
            }
            if (ComposerHelpers.endGroupAndCheckTracing(composerImpl, false)) {
                Tracing.traceEnd(875314590);
            }
        } else {
            composer.skipToGroupEnd();
        }
        EdgeInsets endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DispatchedComposeLambda(onCtaClick, currentModifier, subscriptionState, onRetryClick, onAlternateCtaClick, onFallbackClick, defaults, changed, 73);
        }
    }

    /**
     * An outer row holding an inner row of two texts plus an optional trailing label, followed by
     * a ProgressBar. Slots: primaryText 0, trailingText 1, percent 2, modifier 3 (defaults 8),
     * secondaryText 4 (defaults 0x10, which makes it null).
     */
    public static final void UsageProgressSection(VisibilityListener composer, Modifier modifier, Integer percent, String primaryText, String trailingText, String secondaryText, int changed, int defaults) {
        Modifier currentModifier = modifier;
        composer.startRestartGroup(1186057182);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedHelpers.changedSlot0(composer, primaryText) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedHelpers.changedSlot1(composer, trailingText);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposerHelpers.changedSlot2(composer, percent);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedSlot3(composer, modifier);
        }
        int secondaryDefault = defaults & 0x10;
        if (secondaryDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposerHelpers.changedSlot4(composer, secondaryText);
        }
        if (RecomposeHelpers.shouldRecompose(composer, dirty, ComposerHelpers.changedMaskFiveSlots(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (secondaryDefault != 0) {
                secondaryText = null;
            }
            if (Tracing.isTracingActive()) {
                Tracing.traceStart(-502855954);
            }
            ImageHelper2 imageHelper = ThemeHelpers.getImageHelper(composer);
            MeteringConfig meteringConfig = ThemeHelpers.getMeteringConfig(composer);
            // Clamp the percentage to 0..100.
            Integer clampedPercent;
            // For example, 130 becomes 100, -4 becomes 0 and 57 stays 57. A null percent stays
            // null here; only the ProgressBar call below turns it into a number.
            if (percent != null) {
                int intValue = percent.intValue();
                if (intValue < 0) {
                    intValue = 0;
                } else if (intValue > 100) {
                    intValue = 100;
                }
                clampedPercent = intValue;
            } else {
                clampedPercent = null;
            }
            Modifier fillModifier = ModifierHelpers.defaultModifier(currentModifier);
            ArrangementSpec arrangement = Arrangements.defaultSpec();
            VerticalAlignment alignment = Alignments.CENTER_ALIGNED;
            // The outer row uses the default arrangement with centered alignment and holds the
            // inner row, then the bar.
            MeasurePolicy rowMeasurePolicy = RowLayout.rowMeasurePolicy(arrangement, composer, alignment);
            int hash = ModifierHelpers.toHash(Hash5.getCompoundHash(composer));
            ComposerInstance composerImpl = (ComposerInstance) composer;
            LocalValueMap compositionLocalMap = ComposerInstance.currentLocalMap(composerImpl);
            Modifier materialized = ModifierMaterializer.materialize(composer, fillModifier);
            Function0 constructor = NodeFunctions.constructor;
            if (composerImpl.applier == null) {
                Hash5.invalidApplier();
                throw ErrorHelpers.createAndThrow();
            }
            NodeCreator.createNode(composer, composerImpl, constructor);
            ContentLambda setMeasurePolicy = NodeFunctions.setMeasurePolicy;
            ContentLambda measurePolicyUpdate = ModifierHelpers.applyMeasurePolicy(composer, rowMeasurePolicy, setMeasurePolicy);
            ContentLambda localMapUpdate = ComposerHelpers.applyLocalMap(composer, compositionLocalMap, measurePolicyUpdate, hash);
            Function1 setModifier = NodeFunctions.setModifier;
            ContentLambda modifierUpdate = NodeHelpers.applyModifier(composer, materialized, setModifier);
            // The inner row uses a spaced arrangement with the same alignment. Its measure policy,
            // local map, hash and modifier are applied through the update chain built for the
            // outer row.
            ArrangementSpec spacedArrangement = Arrangements.spacedSpec();
            ModifierCompanion companion = Modifier.Companion;
            MeasurePolicy innerMeasurePolicy = RowLayout.rowMeasurePolicy(spacedArrangement, composer, alignment);
            int innerHash = NodeHelpers.currentHash(composer);
            LocalValueMap innerLocalMap = ComposerInstance.currentLocalMap(composerImpl);
            Modifier innerMaterialized = ModifierMaterializer.materialize(composer, companion);
            NodeCreator.createNode(composer, composerImpl, constructor);
            NodeUpdater.update(composer, innerMeasurePolicy, setMeasurePolicy);
            NodeUpdater.update(composer, innerLocalMap, measurePolicyUpdate);
            NodeHelpers.setHash(composer, setModifier, localMapUpdate, innerHash);
            NodeUpdater.update(composer, innerMaterialized, modifierUpdate);
            // Both text lambdas get the same theme, metering config and clamped percent and differ
            // only in their string: primaryText first, secondaryText second. Flags 54 (6 | 0x30)
            // mark both content slots as settled, and defaults 4 omits ContentPair's modifier.
            ContentPair(composer, null, ComposableLambdaFactory.createLambda(composer, new UsageTextLambda(imageHelper, meteringConfig, clampedPercent, primaryText, 19), 1904565448),
                    ComposableLambdaFactory.createLambda(composer, new UsageTextLambda(imageHelper, meteringConfig, clampedPercent, secondaryText, 20), 1790954953), 54, 4);
            // The trailing label is emitted only for non-null trailingText, and each outcome opens
            // a replace group with its own key. dirty >> 3 & 0xe brings trailingText's 0x30 bits
            // down to 0x6.
            if (trailingText != null) {
                composer.startReplaceGroup(1535255745);
                ActionButtonComposables.primaryButton(composer, null, meteringConfig.bodyStyle, trailingText, 1, 2, dirty >> 3 & 0xe | 0x36000, 2, imageHelper.textPrimary);
            } else {
                composer.startReplaceGroup(1535462360);
            }
            // These calls close the replace group and then the inner row, so the ProgressBar that
            // follows is placed in the outer row.
            ComposerInstance.endGroup(composerImpl, false);
            ComposerInstance.endGroup(composerImpl, true);
            // Progress is the clamped percent over 100; for example, 57 gives 0.57. Flags 0 make
            // ProgressBar compare everything itself, and defaults 8 omits its modifier. Colors are
            // the theme's progressColor, with accentColor as the track.
            ProgressBar(composer, null, ChangedHelpers.unboxOrZero(clampedPercent) / 100.0F, 0, 8, imageHelper.progressColor, imageHelper.accentColor);
            if (Tracing.endGroupAndCheckTracing(composerImpl, true)) {
                Tracing.traceEnd(-761164778);
            }
        } else {
            composer.skipToGroupEnd();
        }
        EdgeInsets endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new UsageProgressLambda(currentModifier, percent, trailingText, secondaryText, primaryText, changed, defaults, 11);
        }
    }

    /**
     * A full-width clickable button showing label. label takes slot 0 and onClick slot 1, and the
     * modifier takes slot 2, which defaults bit 4 marks as omitted.
     */
    public static final void CtaButton(VisibilityListener composer, Modifier modifier, String label, Function0 onClick, int changed, int defaults) {
        Modifier currentModifier = modifier;
        composer.startRestartGroup(503049396);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedHelpers.changedSlot0(composer, label) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerHelpers.changedInstanceSlot1(composer, onClick);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposerHelpers.changedSlot2(composer, modifier);
        }
        if (RecomposeHelpers.shouldRecompose(composer, dirty, ComposerHelpers.changedMaskThreeSlots(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (Tracing.isTracingActive()) {
                Tracing.traceStart(-1860813440);
            }
            // The modifier fills the width, calls onClick through a ripple clickable, pads by 14
            // through padWithFlexStart and carries the tag hatch-subscription-usage-cta. dirty &
            // 0xe forwards label's own flags.
            ActionButtonComposables.primaryButton(composer,
                    TestTags.tag(PaddingModifiers.padWithFlexStart(ClickableModifiers.clickable(SheetModifiers.fillWidth(ModifierHelpers.defaultModifier(currentModifier)), ModifierHelpers.rippleOf(0), onClick), 14.0F),
                    "hatch-subscription-usage-cta"), ThemeHelpers.getMeteringConfig(composer).labelStyle, label, 1, 2, dirty & 0xe | 0x36000, 0, ThemeHelpers.getImageHelper(composer).accentColor);
            if (Tracing.isTracingActive()) {
                Tracing.traceEnd(1517474520);
            }
        } else {
            composer.skipToGroupEnd();
        }
        EdgeInsets endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionDispatcher5(currentModifier, label, onClick, changed, defaults, 136);
        }
    }

    /**
     * The loading-state column: a title, then either a loading indicator or a caption. Slots:
     * isLoading 0, showAlternateTitle 1, onClick 2, modifier 3 (defaults 8).
     */
    public static final void ActionRow(VisibilityListener composer, Modifier modifier, Function0 onClick, int changed, int defaults, boolean isLoading, boolean showAlternateTitle) {
        Modifier currentModifier = modifier;
        composer.startRestartGroup(-1922719921);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlagHelpers.changedBooleanSlot0(composer, isLoading) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedFlagHelpers.boolChangeFlag16(composer, showAlternateTitle);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedHelpers.changedFunctionB(composer, onClick);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedSlot3(composer, modifier);
        }
        if (RecomposeHelpers.shouldRecompose(composer, dirty, ComposerHelpers.changedMaskFourSlots(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (Tracing.isTracingActive()) {
                Tracing.traceStart(-203597524);
            }
            ImageHelper2 imageHelper = ThemeHelpers.getImageHelper(composer);
            TextStyle5 createTextStyle = TextStyle5.createTextStyle(ThemeHelpers.getMeteringConfig(composer).labelStyle, FontFamily.Medium);
            // clickableIf gets !isLoading as its enable flag, so onClick cannot fire while
            // loading.
            Modifier clickModifier = PaddingModifiers.padDefault(ClickableModifiers.clickableIf(null, SheetModifiers.fillSize(ModifierHelpers.defaultModifier(currentModifier)), ModifierHelpers.rippleOf(0), onClick, !isLoading));
            Object rememberedValue = composer.rememberedValue();
            // When the remembered slot still holds Empty.Empty, rememberNew supplies the object
            // for withStateModifier. Otherwise the stored value is passed along.
            Modifier stateModifier = ModifierHelpers.withStateModifier(clickModifier, rememberedValue == Empty.Empty ? LayoutHelpers.rememberNew(composer, 352) : rememberedValue, false);
            HorizontalAlignment alignment = Alignments.TOP_START_ALIGNED;
            MeasurePolicy columnMeasurePolicy = ColumnLayout.columnMeasurePolicy(Arrangements.startSpec(), composer, alignment);
            int hash = Hash5.getHash(composer);
            ComposerInstance composerImpl = (ComposerInstance) composer;
            LocalValueMap compositionLocalMap = ComposerInstance.currentLocalMap(composerImpl);
            Modifier materialized = ModifierMaterializer.materialize(composer, stateModifier);
            Function0 constructor = NodeFunctions.constructor;
            if (composerImpl.applier == null) {
                Hash5.invalidApplier();
                throw ErrorHelpers.createAndThrow();
            }
            NodeCreator.createNode(composer, composerImpl, constructor);
            NodeUpdater.applyNode(composer, columnMeasurePolicy, compositionLocalMap, materialized, hash);
            ColumnScopeImpl scope = ColumnScopeImpl.INSTANCE;
            // showAlternateTitle picks one of two string resources for the title, which is aligned
            // within the column and drawn in textPrimary.
            String title = ResourceStrings.getString(composer, showAlternateTitle ? 2131962661 : 2131962977);
            ModifierCompanion companion = Modifier.Companion;
            Modifier titleModifier = scope.align(companion);
            long textColor = imageHelper.textPrimary;
            ActionButtonComposables.titleText(composer, titleModifier, createTextStyle, title, textColor);
            // The indicator and the caption sit in separate replace groups, so a change in
            // isLoading swaps one for the other. The caption is a fixed resource string in
            // accentColor.
            if (isLoading) {
                composer.startReplaceGroup(1021255716);
                LoadingIndicator.draw(composer, SheetModifiers.padHorizontal22(companion), 6, 0, textColor);
            } else {
                composer.startReplaceGroup(1021345957);
                ActionButtonComposables.captionText(composer, createTextStyle, ResourceStrings.getString(composer, 2131962846), imageHelper.accentColor);
            }
            if (ComposerHelpers.endGroupAndCheckTracing(composerImpl, false)) {
                Tracing.traceEnd(-1980615868);
            }
        } else {
            composer.skipToGroupEnd();
        }
        EdgeInsets endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionRowLambda(currentModifier, onClick, changed, defaults, 34, isLoading, showAlternateTitle);
        }
    }

    /**
     * Places two content lambdas in one node whose measure policy wraps a remembered layout state.
     * firstContent takes slot 0 and secondContent slot 1, and the modifier takes slot 2, which
     * defaults bit 4 marks as omitted.
     */
    public static final void ContentPair(VisibilityListener composer, Modifier modifier, ContentLambda firstContent, ContentLambda secondContent, int changed, int defaults) {
        Modifier currentModifier = modifier;
        composer.startRestartGroup(1134950203);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedHelpers.changedFunctionA(composer, firstContent) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerHelpers.changedInstanceSlot1(composer, secondContent);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposerHelpers.changedSlot2(composer, modifier);
        }
        if (RecomposeHelpers.shouldRecompose(composer, dirty, RecomposeHelpers.maskedCompare(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (Tracing.isTracingActive()) {
                Tracing.traceStart(697340538);
            }
            List contents = Arrays.asList(new ContentLambda[]{firstContent, secondContent});
            Object rememberedValue = composer.rememberedValue();
            Object empty = Empty.Empty;
            // On first composition the layout state starts as EmptyContentState and is stored with
            // updateRememberedValue.
            if (rememberedValue == empty) {
                rememberedValue = EmptyContentState.INSTANCE;
                composer.updateRememberedValue(rememberedValue);
            }
            LayoutState layoutState = (LayoutState) rememberedValue;
            // ContentCombiner merges the two lambdas into one content object, which is invoked
            // only after the node exists.
            CombinedContent combinedContent = ContentCombiner.combine(contents);
            Object measurePolicy = composer.rememberedValue();
            // The measure policy is built once around that layout state and is registered through
            // recordSideEffect rather than updateRememberedValue.
            if (measurePolicy == empty) {
                measurePolicy = new ContentMeasurePolicy(layoutState);
                ((ComposerInstance) composer).recordSideEffect(measurePolicy);
            }
            int hash = Hash5.getHash(composer);
            ComposerInstance composerImpl = (ComposerInstance) composer;
            LocalValueMap compositionLocalMap = ComposerInstance.currentLocalMap(composerImpl);
            Modifier materialized = ModifierMaterializer.materialize(composer, currentModifier);
            Function0 constructor = NodeFunctions.constructor;
            if (composerImpl.applier == null) {
                Hash5.invalidApplier();
                throw ErrorHelpers.createAndThrow();
            }
            NodeCreator.createNode(composer, composerImpl, constructor);
            NodeUpdater.applyNode(composer, measurePolicy, compositionLocalMap, materialized, hash);
            // Emits both contents into the new node with 0 as their change flags.
            combinedContent.invoke(composer, Integer.valueOf(0));
            if (Tracing.endGroupAndCheckTracing(composerImpl, true)) {
                Tracing.traceEnd(931647936);
            }
        } else {
            composer.skipToGroupEnd();
        }
        EdgeInsets endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ContentPairLambda(currentModifier, firstContent, secondContent, changed, defaults, 87);
        }
    }

    /**
     * Lays out the progress section, a divider and a call-to-action button for empty and data
     * states. Ten slots in order: percent, trailingText, primaryText, secondaryText,
     * useSecondaryAction, progressOnly, ctaLabel, onCtaClick, onAlternateCtaClick,
     * onFallbackClick. The progress-only and fallback paths return early, and each sets its own
     * restart block first because the shared ending is skipped.
     */
    public static final void UsageContent(VisibilityListener composer, Integer percent, String trailingText, String primaryText, String secondaryText, String ctaLabel,
            Function0 onCtaClick, Function0 onAlternateCtaClick, Function0 onFallbackClick, int changed, boolean useSecondaryAction, boolean progressOnly) {
        composer.startRestartGroup(302760178);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedHelpers.changedSlot0(composer, percent) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangedHelpers.changedSlot1(composer, trailingText);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposerHelpers.changedSlot2(composer, primaryText);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposerHelpers.changedSlot3(composer, secondaryText);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangedFlagHelpers.changedBooleanSlot4(composer, useSecondaryAction);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ChangedFlagHelpers.changedBooleanSlot5(composer, progressOnly);
        }
        // label and action are working copies: label may become a resource string and action may
        // become onAlternateCtaClick. The restart lambdas keep the original arguments.
        String label = ctaLabel;
        if ((0x180000 & changed) == 0) {
            dirty |= ComposerHelpers.changedSlot6(composer, ctaLabel);
        }
        Function0 action = onCtaClick;
        if ((0xc00000 & changed) == 0) {
            dirty |= ComposerHelpers.changedSlot7(composer, onCtaClick);
        }
        Function0 alternateAction = onAlternateCtaClick;
        if ((0x6000000 & changed) == 0) {
            dirty |= ComposerHelpers.changedSlot8(composer, onAlternateCtaClick);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ComposerHelpers.changedSlot9(composer, onFallbackClick);
        }
        EdgeInsets endRestartGroup;
        RestartLambda restartLambda;
        ContentLambda restartBlock;
        if (RecomposeHelpers.shouldRecompose(composer, dirty, ComposerHelpers.changedMaskTenSlots(dirty))) {
            if (Tracing.isTracingActive()) {
                Tracing.traceStart(757337328);
            }
            ComposerInstance composerImpl;
            // With progressOnly false and no percent, an empty replace group stands in for the
            // progress section. For example, percent 40 shows section, divider and button, while a
            // null percent shows only the button.
            if (!progressOnly && percent == null) {
                composerImpl = GroupHelpers.startReplaceGroupImpl(composer, 97766160);
                ComposerInstance.endGroup(composerImpl, false);
                composer.startReplaceGroup(98008208);
            } else {
                ModifierCompanion companion = ModifierHelpers.startGroupCompanion(composer, 97558460);
                // Flags are remapped into UsageProgressSection's slots. primaryText 0x180 >> 6
                // gives 0x6 (slot 0), trailingText 0x30 is kept (slot 1), and percent 0x6 << 6
                // gives 0x180 (slot 2). 0xc00 marks the passed modifier, and dirty << 3 moves
                // secondaryText 0xc00 to 0x6000 (slot 4).
                UsageProgressSection(composer, PaddingModifiers.padStart(companion, 16.0F), percent, primaryText, trailingText, secondaryText,
                        ModifierHelpers.combineFlags(dirty << 3, dirty >> 6 & 0xe | 0xc00 | dirty & 0x70 | dirty << 6 & 0x380), 0);
                composerImpl = (ComposerInstance) composer;
                ComposerInstance.endGroup(composerImpl, false);
                // The empty state stops here, with its restart block set, before any divider or
                // button is emitted.
                if (progressOnly) {
                    if (Tracing.isTracingActive()) {
                        Tracing.traceEnd(-1738001348);
                    }
                    endRestartGroup = composer.endRestartGroup();
                    if (endRestartGroup != null) {
                        restartBlock = new UsageContentLambda(percent, onCtaClick, onAlternateCtaClick, onFallbackClick, trailingText, primaryText, secondaryText, ctaLabel, changed, 1, useSecondaryAction, progressOnly);
                        endRestartGroup.block = restartBlock;
                        return;
                    }
                    return;
                }
                composer.startReplaceGroup(97828501);
                // Between the section and the button sits a node with 0.5 padding and the theme's
                // dividerColor as background.
                ImageQualityController.create(composer, ModifierHelpers.background(SheetModifiers.padAll(ModifierHelpers.defaultModifier(PaddingModifiers.padDefault(companion)), 0.5F), ThemeHelpers.getImageHelper(composer).dividerColor));
            }
            ComposerInstance.endGroup(composerImpl, false);
            // useSecondaryAction sends the button to onAlternateCtaClick. If the chosen callback
            // is null, the fallback branch runs even when the other callback is set.
            if (useSecondaryAction) {
                action = alternateAction;
            }
            if (action == null) {
                composer.startReplaceGroup(98112833);
                Object localValue = GroupHelpers.currentLocalValue(composer);
                String fallbackTarget = ResourceStrings.getString(composer, 2131962974);
                String fallbackLabel = ResourceStrings.getString(composer, 2131962978);
                boolean hasChangedFlag = ComposerHelpers.hasChangedFlag(dirty);
                // The fallback handler comes from createAndSchedule with onFallbackClick and
                // fallbackTarget. It is built when changedStringOrInstance reports a change (fed
                // by fallbackTarget, the local value's change check and hasChangedFlag) or nothing
                // is remembered yet. Otherwise the remembered handler is passed.
                boolean changedStringOrInstance = LayoutHelpers.changedStringOrInstance(composer, fallbackTarget, composer.changed(localValue), hasChangedFlag);
                Object rememberedValue = composer.rememberedValue();
                CtaButton(composer, null, fallbackLabel, (Function0) (changedStringOrInstance || rememberedValue == Empty.Empty
                        ? CtaClickHandlers.createAndSchedule(composer, localValue, onFallbackClick, fallbackTarget, 23) : rememberedValue), 0, 4);
                if (Tracing.endGroupAndCheckTracing(composerImpl, false)) {
                    Tracing.traceEnd(723093922);
                }
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    restartLambda = new UsageContentFallbackLambda(percent, trailingText, primaryText, secondaryText, ctaLabel, onCtaClick, onAlternateCtaClick, onFallbackClick, changed, useSecondaryAction);
                    ContentLambda fallbackBlock = (ContentLambda) restartLambda;
                    endRestartGroup.block = fallbackBlock;
                    return;
                }
                return;
            }
            composer.startReplaceGroup(98527024);
            ComposerInstance.endGroup(composerImpl, false);
            // Without ctaLabel, the label is one of two resources chosen by useSecondaryAction; a
            // given ctaLabel is used unchanged.
            if (ctaLabel == null) {
                composer.startReplaceGroup(-1105197779);
                label = LayoutHelpers.stringResource(composer, composerImpl, useSecondaryAction ? 2131962975 : 2131962979, false);
            } else {
                composer.startReplaceGroup(-1105198895);
                ComposerInstance.endGroup(composerImpl, false);
            }
            // Flags 0 make CtaButton compare label and action itself, and defaults 4 gives it its
            // default modifier.
            CtaButton(composer, null, label, action, 0, 4);
            if (Tracing.isTracingActive()) {
                Tracing.traceEnd(-709885683);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The normal exit, also reached when the body was skipped. It uses the same lambda class
        // as the progress-only exit, with 2 instead of 1 as its integer argument.
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        restartLambda = new UsageContentLambda(percent, onCtaClick, onAlternateCtaClick, onFallbackClick, trailingText, primaryText, secondaryText, ctaLabel, changed, 2, useSecondaryAction, progressOnly);
        restartBlock = (ContentLambda) restartLambda;
        endRestartGroup.block = restartBlock;
    }
}
