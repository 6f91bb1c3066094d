/*
 * Shows a scroll-break pause as a modal bottom sheet and lays out its content.
 * ScrollBreakPauseSheet remembers a boolean starting false and creates a sheet state that starts
 * Hidden and reports changes to that boolean. It launches an effect tied to the sheet state and
 * passes a content lambda built from the sheet state, the boolean, a remembered object and count
 * into a padded bottom sheet tagged "scroll_break_pause". ScrollBreakPauseContent stacks a
 * spinner, a title, a subtitle formatted with count and a full-width button that invokes
 * onDismiss.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ScrollBreakPauseSheet {
    public static final void ScrollBreakPauseSheet(ComposerHandle composer, UiModifier modifier, Function0 onDismiss, int count, int changed, int defaults) {
        UiModifier resolvedModifier = modifier;
        // onDismiss is checked before any group is opened, so a null callback fails before
        // composition begins.
        Preconditions.checkNotNull(onDismiss);
        composer.startRestartGroup(-817804990);
        int dirty;
        // Change bits per argument: count in 0x6, onDismiss in 0x30, modifier in 0x180; bit 4 of
        // defaults marks an omitted modifier as static.
        if ((changed & 6) == 0) {
            dirty = ComposeChanges.changedIntBits(composer, count) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedFunctionBits(composer, onDismiss);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedModifierBits(composer, modifier);
        }
        // dirty & 0x93 equals 146 only when all three slots carry the unchanged bit (0x2, 0x10,
        // 0x80) and the lowest bit is clear; only then may the body be skipped.
        if (ComposeConditions.shouldExecute(composer, dirty, ComposeConditions.differs(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                resolvedModifier = UiModifier.EMPTY;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(451698511);
            }
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY_VALUE;
            Object visibleState = ComposeChangeBits.rememberBooleanStateNoInline(composer, remembered, empty, false);
            HiddenState2 initialValue = HiddenState2.Hidden;
            SheetCoroutineScope sheetScope = ModalBottomSheetCoroutineScope.rememberScope(composer);
            Object confirmChange = composer.rememberedValue();
            // The confirm-change callback comes from the slot table when present, or is created as
            // a setter for visibleState, so sheet changes are mirrored into that boolean.
            ModalBottomSheetState sheetState = ModalBottomSheetStateFactory.create(sheetScope, composer, initialValue, null, (Function1) (confirmChange == empty ? ComposeUtils.rememberStateSetter(composer, visibleState, 70) : confirmChange),
                    390, 8);
            Object rememberedObject = ComposeChangeBits.rememberObjectWithCallback(composer, empty);
            Unit unit = Unit.INSTANCE;
            boolean sheetChanged = composer.changedObject(sheetState);
            Object showEffect = composer.rememberedValue();
            // The effect is rebuilt only if a different sheet state object arrives, and it is
            // launched with Unit as its key.
            if (sheetChanged || showEffect == empty) {
                showEffect = new BarcelonaSuspendLambda2(sheetState, null, 59);
                composer.updateRememberedValue(showEffect);
            }
            ImageUrlFactory.launchedEffect(composer, showEffect, unit);
            // The modifier's change bits (dirty & 0x380) are folded into the flags given to the
            // sheet, so a modifier change is forwarded to it.
            BottomSheets.BottomSheetWithPadding(composer, resolvedModifier, sheetState, "scroll_break_pause", onDismiss,
                    ComposableLambdaFactory.create(composer, SwitchLambda17.third(sheetState, visibleState, rememberedObject, count, 17), -454961698), ComposeUtils.combineFlags(100663366, dirty & 0x380, dirty), 3072,
                    4185840, 0L);
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventEnd(1644336686);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Tag 3 selects this sheet variant of the shared restart lambda; the content variant
            // below uses tag 4.
            scope.restartBlock = new CartItemListRenderer(resolvedModifier, onDismiss, count, changed, defaults, 3);
        }
    }

    /**
     * Has the same argument layout and change-bit slots as the sheet, but lays out the content
     * column directly.
     */
    public static final void ScrollBreakPauseContent(ComposerHandle composer, UiModifier modifier, Function0 onDismiss, int count, int changed, int defaults) {
        UiModifier resolvedModifier = modifier;
        composer.startRestartGroup(146218363);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeChanges.changedIntBits(composer, count) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedFunctionBits(composer, onDismiss);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changedModifierBits(composer, modifier);
        }
        if (ComposeConditions.shouldExecute(composer, dirty, ComposeConditions.differs(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                resolvedModifier = UiModifier.EMPTY;
            }
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1588470892);
            }
            // The modifier is first expanded, then given content styling, then padded by space8
            // and space6.
            UiModifier contentModifier = SheetContentModifiers.contentModifier(ImageUrlFactory.expandModifier(resolvedModifier));
            float space8 = TdsSpacing.space8;
            float space6 = TdsSpacing.space6;
            UiModifier paddedModifier = PaddingModifiers.padding(contentModifier, space8, space6);
            LayoutPolicy measurePolicy = ComposeUtils.defaultMeasurePolicy(composer);
            int keyHash = ComposeNodeHelper.compositeKeyHash(composer);
            ComposerInstance composerInstance = (ComposerInstance) composer;
            LocalValueMap localMap = ComposerInstance.currentLocalMap(composerInstance);
            UiModifier materialized = ModifierChain.materialize(composer, paddedModifier);
            Function0 factory = EmptyLambda.NODE_FACTORY;
            // Throws rather than inserting the column node without an applier.
            if (composerInstance.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.createNode(composer, composerInstance, factory);
            NodeUpdater3.setNodeProperties(composer, measurePolicy, localMap, materialized, keyHash);
            // The spinner is placed first, so it sits above the title and subtitle.
            CircularSpinner.CircularSpinner(composer, null, 0, 1);
            String title = StringResources3.getString(composer, 2131956092);
            TextStyleSpec titleStyle = IteratorUtils.getSecondaryInset(composer);
            long titleColor = ImageUrlFactory.primaryTextColor(composer);
            UiModifierCompanion modifierCompanion = UiModifier.EMPTY;
            TextComposables.textBlock(composer, PaddingModifiers.paddingBottom(modifierCompanion, TdsSpacing.space4), titleStyle, title, titleColor);
            // The subtitle is a formatted string that takes count as its argument.
            String subtitle = ComposeUtils3.formattedString(composer, count, 2131956091);
            TextStyleSpec subtitleStyle = ImageUrlFactory.secondaryTextStyle(composer);
            long subtitleColor = ImageUrlFactory.secondaryTextColor(composer);
            TextComposables.textBlock(composer, PaddingModifiers.paddingBottom(modifierCompanion, TdsSpacing.space3), subtitleStyle, subtitle, subtitleColor);
            String buttonLabel = StringResources3.getString(composer, 2131956084);
            Callback10 buttonRecommendedLarge = ButtonColors2.recommendedLarge(composer);
            // The button fills the width with a bottom pad of space6 and receives onDismiss as its
            // action; shifting dirty right by three moves onDismiss's change bits from 0x30 into
            // 0x6 before they are passed on.
            ButtonComposable4.button(composer, PaddingModifiers.paddingBottom(IconFactory.fillWidth(composer, null, modifierCompanion, 1), space6), buttonRecommendedLarge, buttonLabel, onDismiss, ModifierChain2.withFlagsMaskB(dirty >> 3));
            if (ComposeTracing.endNodeAndIsTracing(composerInstance, true)) {
                ComposeTracing.traceEventEnd(-732015559);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Same restart lambda class as the sheet, with tag 4 so it restarts this content
            // function.
            scope.restartBlock = new CartItemListRenderer(resolvedModifier, onDismiss, count, changed, defaults, 4);
        }
    }
}
