/*
 * Two composables support a severe-bug flow and both follow the restart pattern: dirty bits from
 * the caller and the composer, a skip check, a resolved default modifier and a rerun
 * DialogRendererLambda. showActionButtons wires its reset button to onSecondaryClick and its
 * cancel button to onPrimaryClick, and emits them only when showResetOption is true.
 * showSevereBugConfirmation remembers a sheet state, a coroutine scope holder, a boolean recovery
 * flag and an optional session wrapper. Its lambdas capture these shared values and are handed to
 * both the setting row and the bottom sheet.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.common.session.UserSession;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SevereBugSheets {
    /**
     * Renders the severe-bug action column: heading, a spacer, body text and,
     * when showResetOption is set, two buttons; a spacer follows the column.
     */
    public static final void showActionButtons(
            Composer composer,
            Modifier3 modifier,
            Function0 onPrimaryClick,
            Function0 onSecondaryClick,
            int changed,
            int defaults,
            boolean showResetOption) {

        Modifier3 effectiveModifier = modifier;
        Preconditions.requireNonNullValue(onPrimaryClick);
        Preconditions.requireNonNullAction(onSecondaryClick);
        composer.startRestartGroup(-1131036015);
        // The slots are showResetOption 0x6, onPrimaryClick 0x30, onSecondaryClick 0x180 and
        // modifier 0xc00. Defaults bit 8 marks the modifier as defaulted.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = changed | ComposeHelpers.boolChangeFlag2(composer, showResetOption);
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectA(composer, onPrimaryClick);
        }
        if ((changed & 0x180) == 0) {
            dirty |= HashUtils3.changedObjectValue(composer, onSecondaryClick);
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
        }
        // 0x493 keeps bit 0 and the lowest bit of each of the four slots (bits 1, 4, 7 and 10).
        // 1170 is 0x492, which is those four bits without bit 0. The comparison goes to
        // shouldSkipComposition, and a true result runs the body.
        if (CollectionUtils4.shouldSkipComposition(composer, dirty, CollectionUtils4.maskedCompare(dirty & 0x493, 1170))) {
            if ((defaults & 8) != 0) {
                effectiveModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1536285372);
            }
            Alignment4 scaleLarge = SheetModifiers.scaleLarge;
            // The column is aligned with SheetModifiers.scaleLarge and padded through
            // padHorizontal with 24 and 16. The same alignment value is reused for both buttons.
            Modifier3 cardModifier = PaddingModifiers.padHorizontal(effectiveModifier.align(scaleLarge), 24.0F, 16.0F);
            MeasurePolicy measurePolicy = ComposeUtils.measurePolicyOf(composer);
            int logId = CompositionLocals2.getCurrentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocalScope = ComposerImpl.getCompositionLocalScope(composerImpl);
            Modifier3 materialized = ModifierChain.materializeModifier(composer, cardModifier);
            Function0 factory = EmptyLambda.INSTANCE;
            // A node can be emitted only when an applier exists. Without one, the applier is
            // invalidated and the exception from ExceptionFactory is thrown.
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidateApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // initNode with the empty factory comes before updateNode, which receives the measure
            // policy, composition locals, materialized modifier and composite key hash gathered
            // above.
            ComposerSetter.initNode(composer, composerImpl, factory);
            NodeUpdater3.updateNode(composer, measurePolicy, compositionLocalScope, materialized, logId);

            String title = StringResources3.getString(composer, 2131969286);
            ModifierCompanion labelModifier = Modifier3.Companion;
            ChampionStringHelper.textStyled(composer, ThemeProvider2.current(composer).primary, title);

            ImageUrlFactory.addSpacer(composer, labelModifier, 16.0F);

            String description = StringResources3.getString(composer, 2131969285);
            ChampionStringHelper.textStyled(composer, ImageUrlFactory.secondaryTextColor(composer), description);

            // The row spacer and the two buttons are emitted only when showResetOption is true;
            // otherwise a replaceable group is started instead.
            if (showResetOption) {
                ChampionFlowHelper.addRowSpacer(composer, labelModifier, 24.0F, -1876724355);

                String resetText = StringResources3.getString(composer, 2131969288);
                ButtonColors3 buttonColors = SharedHelpers.resolveMediaTransform(composer);
                Integer buttonSize = Constants2.BUTTON_SIZE;
                // dirty >> 6 & 0xe moves the onSecondaryClick slot (0x180) down to the callee's
                // first slot; for example, 0x100 becomes 0x4. 0xc00c00 is then OR'd in unchanged.
                int buttonDirty = dirty >> 6 & 0xe;
                ButtonRenderer.renderSizedButton(composer, scaleLarge, buttonColors, buttonSize,
                        resetText, onSecondaryClick, buttonDirty | 0xc00c00);

                UiHelpers.drawClickable(composer, labelModifier);

                String cancelText = StringResources3.getString(composer, 2131969287);
                ButtonColors3 cancelColors = PrismColorProvider.getDefaultColor(composer);
                // For the cancel button, dirty >> 3 & 0xe takes the onPrimaryClick slot (0x30)
                // instead. So the reset button calls onSecondaryClick and the cancel button calls
                // onPrimaryClick.
                ButtonRenderer.renderSizedButton(composer, scaleLarge, cancelColors, buttonSize,
                        cancelText, onPrimaryClick, (dirty >> 3 & 0xe) | 0xc00c00);
            } else {
                composer.startReplaceableGroup(-1875926725);
            }
            ComposerImpl.endGroup(composerImpl, false);

            ImageUrlFactory.addSpacer(composer, labelModifier, 16.0F);

            if (ComposerTracing.shouldEndTrace(composerImpl)) {
                ComposerTracing.traceEventEnd(-967529303);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Both paths reach this endRestartGroup. effectiveModifier is Modifier3.Companion only if
        // the body ran with defaults bit 8 set; otherwise it is the caller's modifier.
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new DialogRendererLambda(effectiveModifier, onPrimaryClick, onSecondaryClick,
                    changed, defaults, 71, showResetOption);
        }
    }

    /**
     * Renders the recovery-mode setting row and the severe-bug confirmation bottom sheet.
     */
    public static final void showSevereBugConfirmation(
            Composer composer,
            Modifier3 modifier,
            Function0 onCancel,
            Function0 onRecoveryMode,
            int changed,
            int defaults,
            boolean initialRecoveryMode) {

        Modifier3 effectiveModifier = modifier;
        Preconditions.requireNonNullValue(onCancel);
        Preconditions.requireNonNullAction(onRecoveryMode);
        composer.startRestartGroup(-2037636995);
        // The slots are initialRecoveryMode 0x6, onCancel 0x30, onRecoveryMode 0x180 and modifier
        // 0xc00, the same layout as in showActionButtons.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty = changed | ComposeHelpers.boolChangeFlag2(composer, initialRecoveryMode);
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectA(composer, onCancel);
        }
        if ((changed & 0x180) == 0) {
            dirty |= HashUtils3.changedObjectValue(composer, onRecoveryMode);
        }
        if ((defaults & 8) != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
        }
        if (CollectionUtils4.shouldSkipComposition(composer, dirty, ComposeChangeBits.isChangedBitsDifferentE(dirty))) {
            if ((defaults & 8) != 0) {
                effectiveModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-867710877);
            }
            LocalKey localKey = CompositionLocalKeys.densityKey;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // The object read from densityKey is cast to DeviceConfig. It is reused below to
            // decide whether a UserSession wrapper exists.
            DeviceConfig bridgeContext = (DeviceConfig) CompositionLocalConsumer.consume(localKey, composerImpl);

            // Remembered values come from the composer in call order, so every remember block
            // below must keep its position. Adding, removing or reordering one hands later blocks
            // the wrong cached value. EmptyMarker19.EMPTY marks a slot that was never written.
            Object rememberedValue = composer.rememberedValue();
            Object emptyMarker = EmptyMarker19.EMPTY;
            CoroutineScopeHolder coroutineScopeOwner = (CoroutineScopeHolder) ComposeHelpers.rememberSessionOr(
                    composer, rememberedValue, emptyMarker);

            ModalBottomSheetState sheetState = ModalBottomSheetStateFactory.create(composer);
            // recoveryModeState starts false and is shared by onRecoveryToggle, onDismiss,
            // onConfirmAction and the sheet content lambda.
            MutableState recoveryModeState = (MutableState) ComposeChangeBits.rememberBooleanStateCached(
                    composer, emptyMarker, false);

            boolean contextChanged = composer.changedInstance(bridgeContext);
            Object userSessionObj = composer.rememberedValue();
            // The wrapper is rebuilt on first composition or when the consumed object changes
            // instance. If that object is not a UserSession, null is remembered and later lambdas
            // capture it.
            if (contextChanged || userSessionObj == emptyMarker) {
                userSessionObj = bridgeContext instanceof UserSession ? new SessionWrapper((UserSession) bridgeContext) : null;
                composer.updateRememberedValue(userSessionObj);
            }

            // modifierChanged holds the initialRecoveryMode slot (dirty & 0xe), and modDirty holds
            // the onRecoveryMode slot (dirty & 0x380). Both key the lambdas that capture those two
            // values.
            int modifierChanged = dirty & 0xe;

            boolean stateChanged = CollectionUtils4.changedStateBool(
                    composer, sheetState, composer.changed(coroutineScopeOwner),
                    ComposeHelpers.isFlagFour(modifierChanged));
            int modDirty = dirty & 0x380;
            stateChanged |= ComposeUtils3.hasChangedBit(modDirty);
            Object stateRef = composer.rememberedValue();
            // Like every remember block here that calls updateRememberedValue, this lambda is
            // rebuilt only when its keys changed or the slot still holds the empty marker, and is
            // then written back.
            if (stateChanged || stateRef == emptyMarker) {
                stateRef = new ComposeContentLambda11(19, sheetState, onRecoveryMode,
                        coroutineScopeOwner, recoveryModeState, initialRecoveryMode);
                composer.updateRememberedValue(stateRef);
            }
            Function1 onRecoveryToggle = (Function1) stateRef;

            boolean treeChanged = ComposeHelpers.changedTwoObjects(composer, coroutineScopeOwner, sheetState);
            Object treeRef = composer.rememberedValue();
            if (treeChanged || treeRef == emptyMarker) {
                // onDismiss is keyed only on the scope holder and sheetState, so it survives
                // changes to the callbacks and to the initial flag.
                treeRef = new ActionInvoker5(recoveryModeState, sheetState, coroutineScopeOwner, 53);
                composer.updateRememberedValue(treeRef);
            }
            Function0 onDismiss = (Function0) treeRef;

            boolean depsChanged = (UiHelpers.changedThreeObjects(composer, userSessionObj, coroutineScopeOwner, sheetState)
                    | ComposeChangeBits.isChangedBitsEqualB(dirty));
            Object depsRef = composer.rememberedValue();
            if (depsChanged || depsRef == emptyMarker) {
                // cancelDep captures onCancel together with the sheet, the scope holder and the
                // session wrapper. Its key adds ComposeChangeBits.isChangedBitsEqualB(dirty) to
                // the three object checks.
                depsRef = new LambdaRunner(25, sheetState, coroutineScopeOwner,
                        onCancel, userSessionObj);
                composer.updateRememberedValue(depsRef);
            }
            Object cancelDep = depsRef;

            boolean callbackChanged = ComposeHelpers.changedTwoObjects(composer, coroutineScopeOwner, sheetState);
            Object callbackRef = composer.rememberedValue();
            if (callbackChanged || callbackRef == emptyMarker) {
                callbackRef = ComposeHelpers2.rememberSheetState(composer, sheetState, coroutineScopeOwner, 69);
            }
            Object recoveryCallback = callbackRef;

            boolean lazyChanged = CollectionUtils4.changedObjectBool(
                    composer, userSessionObj, ComposeHelpers.isFlagFour(modifierChanged));
            lazyChanged |= ComposeUtils3.hasChangedBit(modDirty);
            Object lazyRef = composer.rememberedValue();
            if (lazyChanged || lazyRef == emptyMarker) {
                lazyRef = new BranchedLambda(23, userSessionObj, onRecoveryMode,
                        recoveryModeState, initialRecoveryMode);
                composer.updateRememberedValue(lazyRef);
            }
            Function0 onConfirmAction = (Function0) lazyRef;

            MeasurePolicy measurePolicy = ComposeUtils.measurePolicyWithFlags(composer, 0);
            int logId = CompositionLocals2.getCurrentCompositeKeyHash(composer);
            PersistentFeedMap compositionLocalScope = ComposerImpl.getCompositionLocalScope(composerImpl);
            Modifier3 materialized = ModifierChain.materializeModifier(composer, effectiveModifier);
            Function0 factory = EmptyLambda.INSTANCE;
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidateApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.initNode(composer, composerImpl, factory);
            NodeUpdater3.updateNode(composer, measurePolicy, compositionLocalScope, materialized, logId);

            String dismissLabel = StringResources3.getString(composer, 2131969290);
            String onLabel = StringResources3.getString(composer, 2131969289);
            // The switch shows initialRecoveryMode, not recoveryModeState, and reports changes
            // through onRecoveryToggle. The row also gets two string resources and onDismiss.
            SettingSwitchState switchState = new SettingSwitchState(initialRecoveryMode, onRecoveryToggle);
            SettingRowLayout.renderSettingRow(
                    composer, SheetModifiers.scaleLarge, null, null, null, null, null, null,
                    switchState, dismissLabel, onLabel, null, onDismiss,
                    48, 0, 67042780, false, false, false);

            ComposerImpl.endGroup(composerImpl, true);

            // The sheet is identified by its string tag and receives onConfirmAction. Its content
            // is a composable lambda built from recoveryCallback, cancelDep and recoveryModeState.
            BottomSheets.showSheet(composer, sheetState, "severe_bug_confirmation_bottom_sheet",
                    onConfirmAction,
                    ComposableLambdaFactory.createLambda(
                            composer,
                            new StateLambda(31, recoveryCallback, cancelDep, recoveryModeState),
                            -1237584359));

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-2059887513);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // On the skip path, effectiveModifier is still the caller's modifier, so the rerun lambda
        // replays the original argument.
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new DialogRendererLambda(effectiveModifier, onCancel, onRecoveryMode,
                    changed, defaults, 72, initialRecoveryMode);
        }
    }
}
