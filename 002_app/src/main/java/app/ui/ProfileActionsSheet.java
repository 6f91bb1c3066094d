/*
 * Builds a profile actions sheet in Compose. ShowProfileActions gets a ProfileActionsViewModel
 * scoped to the nearest ViewModelStoreOwner and collects its uiState. It turns each flag in that
 * state into a remembered side effect, an action sheet, a confirmation dialog or a call to the
 * caller's function1. ShowDialogButtons draws that dialog with a confirm button and a cancel
 * button, and its first lambda serves both as the cancel action and as the dismiss handler. Both
 * functions fold per-parameter change bits into one mask, skip their body when nothing changed,
 * and register a restart block so the runtime can call them again with the same arguments.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ProfileActionsSheet {
    /**
     * i carries the caller's change bits, three bits per parameter starting at bit 1, and i2 is
     * the defaults mask. Bit 0x20 of i2 means the modifier was omitted, and Modifier3.Companion is
     * used in its place. function1 must be non-null, while str3 may be null and decides whether a
     * pending id is present.
     */
    public static final void ShowProfileActions(Composer composer, Modifier3 modifier3, ActionHandler15 actionHandler15, String str, String str2, String str3, Function1 function1, int i, int i2) {
        Modifier3 modifier = modifier3;
        Preconditions.checkNotNull(function1);
        composer.startRestartGroup(246802201);
        int changed;
        // A slot is probed only when its bits in i are zero, meaning the caller did not already
        // know whether that argument changed. Each probe reads the composer in sequence, so the
        // probes must keep this order.
        if ((i & 6) == 0) {
            changed = ChangedBits.changedBits0(composer, str) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= ChangedBits.changedBits1(composer, str2);
        }
        if ((i & 0x180) == 0) {
            changed |= ComposeChangeBits.stringBits2(composer, str3);
        }
        if ((i & 0xc00) == 0) {
            changed |= ComposeChangeBits.lambdaBits3(composer, function1);
        }
        if ((i & 0x6000) == 0) {
            changed |= ComposeChangeBits.instanceBits4(composer, actionHandler15);
        }
        // 196608 is 0x30000, the two low bits of the modifier slot. An omitted modifier is
        // therefore recorded with those bits set instead of being compared.
        int defaultModifier = i2 & 0x20;
        int modifierBits = 196608;
        if (defaultModifier == 0) {
            if ((0x30000 & i) == 0) {
                modifierBits = ComposeChangeBits.modifierBits5(composer, modifier3);
                changed |= modifierBits;
            }
        } else {
            changed |= modifierBits;
        }
        // The body runs when the mask or the composer calls for it. Otherwise skipToGroupEnd
        // reuses the previous output, and only the restart block below is refreshed.
        if (ComposerUtils.shouldExecute(composer, changed, ComposeChangeBits.needsRecompose6(changed))) {
            if (defaultModifier != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1107203468);
            }
            // The session must be non-null. It travels into the view model factory in
            // ProfileActionsArgs together with name, subtitle and pending id.
            UserSession userSession = SessionProvider5.getUserSession(composer);
            Preconditions.checkNotNull(userSession);
            ProfileActionsArgs profileActionsArgs = new ProfileActionsArgs();
            profileActionsArgs.name = str;
            profileActionsArgs.subtitle = str2;
            profileActionsArgs.pendingId = str3;
            profileActionsArgs.userSession = userSession;
            ViewModelStoreOwner viewModelStoreOwner = ComposeUtils.getViewModelStoreOwner(composer);
            // Without a ViewModelStoreOwner there is nowhere to scope the view model, so
            // composition stops with the exception returned by
            // ImageUrlFactory.newIllegalStateException.
            if (viewModelStoreOwner == null) {
                throw ImageUrlFactory.newIllegalStateException();
            }
            ProfileActionsViewModel profileActionsViewModel = (ProfileActionsViewModel) ViewModelProvider.get(profileActionsArgs, viewModelStoreOwner, ComposeChangeBits.resolveCreationExtras(viewModelStoreOwner), null, ObjectHelpers.newClassHolder(ProfileActionsViewModel.class));
            // uiState is read again before each flag check below, so every branch is decided from
            // the latest collected value.
            StateHolder5 uiState = StateCollector.collect(composer, null, null, profileActionsViewModel.uiState, 0, 7);
            boolean hasPendingId;
            int titleRes;
            // A non-null str3 picks one title resource and sets hasPendingId. A null str3 picks
            // the other title and clears the flag. Both results are passed on to
            // ProfileActionsContent.
            if (str3 != null) {
                hasPendingId = true;
                composer.startReplaceableGroup(-498942081);
                titleRes = 2131955832;
            } else {
                hasPendingId = false;
                composer.startReplaceableGroup(-498831008);
                titleRes = 2131955831;
            }
            String title = StringResources3.getString(composer, titleRes);
            ComposerImpl composerImpl = ImageUrlFactory.getComposerImplFlagged(composer, false);
            // The coroutine scope is remembered so the same scope survives recompositions. The
            // effects and the content below share it. Remembered values are matched by call
            // position, so moving a rememberedValue call shifts every slot after it.
            Object rememberedValue = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            Object coroutineScope = ComposeUtils3.rememberOr(composer, rememberedValue, empty);
            // While showRemoveDialog is set, an effect carrying the remove message is remembered
            // and started. It is rebuilt only when the view model or the message changes, so it
            // does not restart on every recomposition.
            if (((ProfileActionsState) uiState.getValue()).showRemoveDialog) {
                composer.startReplaceableGroup(-498626253);
                String message = StringResources3.getString(composer, 2131955767);
                Unit unit = Unit.INSTANCE;
                boolean messageChanged = ComposerUtils.changedWith(composer, profileActionsViewModel, message);
                Object effect = composer.rememberedValue();
                if (messageChanged || effect == empty) {
                    effect = WattagesDisplay2.create(coroutineScope, profileActionsViewModel, message, null, 21);
                    composer.updateRememberedValue(effect);
                }
                ImageUrlFactory.rememberEffect(composer, effect, unit);
                ComposerImpl.setInsertMode(composerImpl, false);
            } else {
                composer.startReplaceableGroup(-498266839);
                ComposerImpl.setInsertMode(composerImpl, false);
            }
            // This branch follows the same pattern as the remove branch, but uses the hide message
            // and effect selector 22 instead of 21.
            if (((ProfileActionsState) uiState.getValue()).showHideDialog) {
                composer.startReplaceableGroup(-498218727);
                String message = StringResources3.getString(composer, 2131955765);
                Unit unit = Unit.INSTANCE;
                boolean messageChanged = ComposerUtils.changedWith(composer, profileActionsViewModel, message);
                Object effect = composer.rememberedValue();
                if (messageChanged || effect == empty) {
                    effect = WattagesDisplay2.create(coroutineScope, profileActionsViewModel, message, null, 22);
                    composer.updateRememberedValue(effect);
                }
                ImageUrlFactory.rememberEffect(composer, effect, unit);
            } else {
                composer.startReplaceableGroup(-497865079);
            }
            // The first sheet action wraps function1 and is rebuilt when function1's slot reports
            // a change. The second and third actions (selectors 3 and 4) call into the view model
            // and are rebuilt only when the view model instance changes.
            if (((ProfileActionsState) ModifierChain2.readStateValueFlagged(composerImpl, uiState, false)).showSheetButtons) {
                composer.startReplaceableGroup(-497816347);
                boolean callbackChanged = ComposeChangeBits.isSlot3Changed(changed);
                Object rememberedCallback = composer.rememberedValue();
                Function0 onFirstAction = (Function0) (callbackChanged || rememberedCallback == empty ? ComposeUtils.rememberLambda(composer, function1, 132) : rememberedCallback);
                boolean viewModelChanged = composer.changed(profileActionsViewModel);
                Object secondAction = composer.rememberedValue();
                if (viewModelChanged || secondAction == empty) {
                    secondAction = new ShortDramaAction(profileActionsViewModel, 3);
                    composer.updateRememberedValue(secondAction);
                }
                Function0 onSecondAction = (Function0) secondAction;
                boolean viewModelChanged2 = composer.changed(profileActionsViewModel);
                Object thirdAction = composer.rememberedValue();
                if (viewModelChanged2 || thirdAction == empty) {
                    thirdAction = new ShortDramaAction(profileActionsViewModel, 4);
                    composer.updateRememberedValue(thirdAction);
                }
                ActionSheetRenderer.render(composer, onFirstAction, onSecondAction, (Function0) thirdAction, 0, 0);
            } else {
                composer.startReplaceableGroup(-497597239);
            }
            // Confirming runs view model action 5. The lambda from ThreadActionRunner.launch is
            // passed as the first argument, so it becomes both cancel and dismiss in
            // ShowDialogButtons.
            if (((ProfileActionsState) ModifierChain2.readStateValueFlagged(composerImpl, uiState, false)).showUnfollowDialog) {
                boolean viewModelChanged = ComposeUtils.changedWithKey(composer, profileActionsViewModel, -497554583);
                Object confirmAction = composer.rememberedValue();
                if (viewModelChanged || confirmAction == empty) {
                    confirmAction = new ShortDramaAction(profileActionsViewModel, 5);
                    composer.updateRememberedValue(confirmAction);
                }
                Function0 onConfirm = (Function0) confirmAction;
                boolean viewModelChanged2 = composer.changed(profileActionsViewModel);
                Object rememberedCancel = composer.rememberedValue();
                ShowDialogButtons(composer, (Function0) (viewModelChanged2 || rememberedCancel == empty ? ThreadActionRunner.launch(composer, profileActionsViewModel, 28) : rememberedCancel), onConfirm, 0);
            } else {
                composer.startReplaceableGroup(-497400823);
            }
            if (((ProfileActionsState) ModifierChain2.readStateValueFlagged(composerImpl, uiState, false)).showActionsDialog) {
                Unit unit = IteratorUtils.dispatchUnit(composer, -497370009);
                // The effect captures function1 and the view model and is recreated when either
                // one changes, so it never calls a stale callback.
                boolean effectChanged = ImageUrlFactory.changedInstanceOr(composer, profileActionsViewModel, ComposeChangeBits.isSlot3Changed(changed));
                Object effect = composer.rememberedValue();
                if (effectChanged || effect == empty) {
                    effect = new ActionsDialogEffect(6, function1, profileActionsViewModel);
                    composer.updateRememberedValue(effect);
                }
                ImageUrlFactory.rememberUnitEffect(composer, effect, unit);
            } else {
                composer.startReplaceableGroup(-497275831);
            }
            ComposerImpl.setInsertMode(composerImpl, false);
            // The close action (selector 6) and ButtonContainer are rendered on every executed
            // pass, whatever the state flags are.
            boolean viewModelChanged = composer.changed(profileActionsViewModel);
            Object closeAction = composer.rememberedValue();
            if (viewModelChanged || closeAction == empty) {
                closeAction = new ShortDramaAction(profileActionsViewModel, 6);
                composer.updateRememberedValue(closeAction);
            }
            ButtonContainer.render(composer, (Function0) closeAction, 0, 1, false);
            // The content receives the state holder, handler, scope, view model, title and
            // hasPendingId, on top of the modifier with horizontal padding applied. Tracing ends
            // only when runBlock returns true.
            if (ComposeUtils3.runBlock(composer, MapUtils.applyHorizontalPadding(composer, modifier), new ProfileActionsContent(uiState, actionHandler15, coroutineScope, profileActionsViewModel, title, 6, hasPendingId), 639873193)) {
                ComposerTracing.traceEnd(771527004);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when the runtime has no restart scope for this group.
        // Otherwise the block captures every argument, so a later recomposition re-invokes this
        // function unchanged.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.block = new ActionSheetUpdater(actionHandler15, function1, modifier, str3, str, str2, i, i2, 2);
        }
    }

    /**
     * function0 becomes both the cancel action and the dismiss action, and function02 becomes the
     * confirm action. Both must be non-null. Only two slots are tracked, under the masks 6 and
     * 0x30 of i.
     */
    public static final void ShowDialogButtons(Composer composer, Function0 function0, Function0 function02, int i) {
        ComposeLambdaFactory.checkBothNotNull(function0, function02);
        composer.startRestartGroup(-743183853);
        int changed;
        if ((i & 6) == 0) {
            changed = ChangedBits.lambdaChanged0(composer, function0) | i;
        } else {
            changed = i;
        }
        if ((i & 0x30) == 0) {
            changed |= ComposeChangeBits.lambdaBits1(composer, function02);
        }
        if (ComposerUtils.shouldExecute(composer, changed, ChangedBits.needsRecompose2(changed))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-533433807);
            }
            // firstBits keeps slot 0 of the mask. function0 is wrapped twice, once for dismiss and
            // once for the cancel button, each in its own remembered slot. A new function0
            // therefore refreshes both wrappers.
            int firstBits = changed & 0xe;
            boolean firstChanged = ComposerUtils.isFlagSet(firstBits, 4);
            Object rememberedValue = composer.rememberedValue();
            Function0 onDismiss = (Function0) (firstChanged || rememberedValue == EmptyMarker19.EMPTY ? ComposerHelpers.rememberFunction(composer, function0, 534) : rememberedValue);
            String title = StringResources3.getString(composer, 2131955837);
            Integer confirmButtonType = Constants2.CONFIRM_BUTTON;
            // The confirm wrapper is rebuilt when isFlag32Mask reports a change in function02's
            // slot, or when nothing has been remembered yet.
            boolean secondChanged = ComposerFlags.isFlag32Mask(changed);
            Object rememberedValue2 = composer.rememberedValue();
            DialogButtonConfig confirmButton = ComposeDefaults3.create(composer, confirmButtonType, (Function0) (secondChanged || rememberedValue2 == EmptyMarker19.EMPTY ? ComposerHelpers.rememberFunction(composer, function02, 535) : rememberedValue2),
                    2131955836);
            Integer cancelButtonType = Constants2.DEFAULT_BUTTON;
            boolean firstChanged2 = ComposerUtils.isFlagSet(firstBits, 4);
            Object rememberedValue3 = composer.rememberedValue();
            ConfirmDialogRenderer.render(composer, confirmButton,
                    ComposeDefaults3.create(composer, cancelButtonType, (Function0) (firstChanged2 || rememberedValue3 == EmptyMarker19.EMPTY ? ComposeUtils.rememberLambdaAlt(composer, function0, 536) : rememberedValue3),
                    2131955835), title, onDismiss);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1400414942);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures both lambdas and i, so recomposition repeats the call
            // with the same arguments.
            ActionRowUpdater.installWithFunctions(scopeUpdate, function0, function02, i, 132);
        }
    }
}
