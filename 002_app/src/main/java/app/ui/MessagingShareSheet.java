/*
 * Renders a messaging share sheet as a restartable composable: showShareSheet records which
 * arguments changed, and fills in defaults for those the caller left out. It then checks the host
 * lifecycle and builds a MessagingShareSheetViewModel from the session, locals and arguments. It
 * collects the view model's state flow, remembers one callback per sheet action and hands the
 * state and callbacks to ShareSheetContent.render. Each exit ends the restart group and attaches a
 * ScopeBlock holding the resolved arguments, so the same call can be replayed. The remembered
 * slots are read in a fixed order, so that order must stay the same on every composition.
 */
package app.ui;

import android.app.Application;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.share.viewmodel.MessagingShareSheetViewModel;
import com.dalnera.common.session.UserSession;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class MessagingShareSheet {
    /**
     * In i, each argument has a 3-bit field that starts at bit 1 and moves 3 bits per argument
     * (masks 6, 48, 384, 3072 and so on). In i2, bits 8, 16, 32, 64 and 128 mark modifier,
     * modalBottomSheetState, str, num and function02 as defaulted.
     */
    public static final void showShareSheet(UiComposer composer, Modifier3 modifier, DeepLinkTarget deepLinkTarget, ModalBottomSheetState modalBottomSheetState, Integer num, String str, Function0 function0, Function0 function02, Function3 function3, int i, int i2) {
        Modifier3 modifier2 = modifier;
        ModalBottomSheetState modalBottomSheetState2 = modalBottomSheetState;
        Object function03 = function02;
        String str2 = str;
        Integer num2 = num;
        // Runs before the restart group opens, so the check applies on every call, skipped or not.
        Preconditions.checkIndex(function0, 1);
        composer.startRestartGroup(-1228022885);
        int i3;
        // A zero field in i means the caller supplied no change information, so the composer is
        // asked whether deepLinkTarget changed. Otherwise the caller's bits are kept as given.
        if ((i & 6) == 0) {
            i3 = DirtyFlags.flagsAt0(composer, deepLinkTarget) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeSupport.instanceFlagsAt1(composer, function0);
        }
        if ((i & 384) == 0) {
            i3 |= DirtyFlags.instanceFlagsAt2(composer, function3);
        }
        // For a defaulted argument, its whole field is set outright and no change check is made.
        // For example, modifier gets 3072 instead of a comparison against the previous value.
        int modifierDefault = i2 & 8;
        if (modifierDefault != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ComposeSupport.flagsAt3(composer, modifier);
        }
        int sheetStateDefault = i2 & 16;
        if (sheetStateDefault != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= ComposeLambdaFactory.stateFlags(ComposeSupport.changedBit(composer, modalBottomSheetState, 32768, i) ? 1 : 0);
        }
        int strDefault = i2 & 32;
        if (strDefault != 0) {
            i3 |= 196608;
        } else if ((196608 & i) == 0) {
            i3 |= ComposeSupport.flagsAt5(composer, str);
        }
        int numDefault = i2 & 64;
        if (numDefault != 0) {
            i3 |= 1572864;
        } else if ((1572864 & i) == 0) {
            // A null num is compared as -1, so null and -1 give the same change result here.
            i3 |= ComposeHelpers.intFlagsAt6(composer, num == null ? -1 : num.intValue());
        }
        int function02Default = i2 & 128;
        if (function02Default != 0) {
            i3 |= 12582912;
        } else if ((i & 12582912) == 0) {
            i3 |= ComposeSupport.instanceFlagsAt7(composer, function02);
        }
        RestartScope scope;
        // The body runs only when shouldCompose agrees, given the flags and whether the masked
        // flags differ from 4793490. Otherwise the previous output is reused through
        // skipToGroupEnd.
        if (CollectionUtils4.shouldCompose(composer, i3, CollectionUtils4.notEqual(i3 & 4793491, 4793490))) {
            // Defaults are resolved only inside the composing branch. When nothing changed, the
            // locals keep the caller's values, and those are what the final ScopeBlock records.
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (sheetStateDefault != 0) {
                modalBottomSheetState2 = null;
            }
            str2 = EffectHelpers.orDefault(str, strDefault);
            if (numDefault != 0) {
                num2 = Constants2.DEFAULT_ID;
            }
            if (function02Default != 0) {
                // The default for function02 is kept in a remembered slot, so the same instance is
                // reused across recompositions. It is created only when the slot still holds the
                // EMPTY sentinel.
                function03 = composer.rememberedValue();
                if (function03 == RememberSentinel.EMPTY) {
                    function03 = ComposeUtils.createFunction0(composer, 1196);
                }
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1621902360);
            }
            // Stop composing when the owner's lifecycle is already destroyed
            ComposeScopeKey composeScopeKey = StateKeyHelper.remember(composer);
            LifecycleState lifecycleState;
            // A scope key that is not a LifecycleHolder leaves lifecycleState null, which never
            // equals DESTROYED, so composition goes on.
            if (composeScopeKey instanceof LifecycleHolder) {
                lifecycleState = InteropHelpers.getRootNode((LifecycleHolder) composeScopeKey);
            } else {
                lifecycleState = null;
            }
            LifecycleState destroyed = LifecycleState.DESTROYED;
            // With a destroyed owner, no view model is created and nothing is drawn. The group
            // still ends, and the scope gets a ScopeBlock tagged 7, so this early exit can be told
            // apart from the others.
            if (lifecycleState == destroyed) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(379608503);
                }
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new ScopeBlock(modalBottomSheetState2, modifier2, function0, function3, deepLinkTarget, function03, num2, str2, i, i2, 7);
                }
                return;
            }
            UserSession userSession = ComposeLambdaFactory.getUserSession(composer);
            // The result is true only when the resolved id matches Constants2.EXPECTED_ID. When
            // num was defaulted, Constants2.DEFAULT_ID is compared instead.
            boolean sameId = CollectionUtils4.sameId(num2, Constants2.EXPECTED_ID);
            Object rememberedValue = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            // The remembered value, or a new one when the slot is empty, decides whether function3
            // reaches the share action. When the helper returns false, SessionShareLambda receives
            // null in its place.
            boolean useFunction3 = ComposeHelpers.changedFunctionResult(composer, rememberedValue == empty ? ComposeUtils.createNewValue(composer, 128) : rememberedValue);
            Function3 function32 = null;
            if (useFunction3) {
                function32 = function3;
            }
            LocalKey localContextKey = AndroidCompositionLocals_androidKt.A01;
            Application application = UiHelpers.getApplication(composer, localContextKey);
            LocalReader localReader = (LocalReader) composer;
            ActionBarConfigurable next = (ActionBarConfigurable) Locals.read(MenuStateKey.KEY, localReader);
            Preconditions.checkIndex(userSession, 1);
            Preconditions.checkNotNull(next);
            // The provider carries the construction inputs for the view model: the deep-link
            // target, session, action-bar menu local, application, entry point string and the
            // expected-id flag.
            MessagingShareSheetViewModelProvider provider = new MessagingShareSheetViewModelProvider();
            provider.deepLinkTarget = deepLinkTarget;
            provider.userSession = userSession;
            provider.actionBarConfigurable = next;
            provider.application = application;
            provider.entryPoint = str2;
            provider.isExpectedId = sameId;
            ComposeScopeKey owner = ComposeUtils.getOwner(composer);
            // A view model needs an owner. Without one, composition stops by throwing the
            // exception built by EffectHelpers.missingOwner.
            if (owner == null) {
                throw EffectHelpers.missingOwner();
            }
            // The view model comes from the owner, keyed by the MessagingShareSheetViewModel
            // class, so later compositions under the same owner can get back the instance it holds
            // rather than a fresh one.
            MessagingShareSheetViewModel messagingShareSheetViewModel = (MessagingShareSheetViewModel) InteropUtils.assistedViewModel(provider, owner, ComposeSupport.defaultExtras(owner), null, KotlinClasses.of(MessagingShareSheetViewModel.class));
            ComposeScopeKey composeScopeKey2 = StateKeyHelper.remember(composer);
            // The lifecycle is checked again after the view model is obtained. A destroyed owner
            // here ends the group with a ScopeBlock tagged 8 and skips all state collection and
            // rendering.
            if (composeScopeKey2 instanceof LifecycleHolder && InteropHelpers.getRootNode((LifecycleHolder) composeScopeKey2) == destroyed) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-1927902745);
                }
                scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.block = new ScopeBlock(modalBottomSheetState2, modifier2, function0, function3, deepLinkTarget, function03, num2, str2, i, i2, 8);
                }
                return;
            }
            Object threadValue = ObjectHelpers.newThreadValue(composer);
            Object localContext = Locals.read(localContextKey, localReader);
            // Reads the view model's stateFlow into composition state. The sheet state is read
            // from it a few lines below, after the overlay side effect is registered.
            CollectedState collectedState = ModelChange.collectState(composer, null, null, messagingShareSheetViewModel.stateFlow, 0, 7);
            OverlayListener overlayListener = (OverlayListener) Locals.read(LocalKeys.OVERLAY_LISTENER, localReader);
            ComposerLifecycle composerLifecycle = (ComposerLifecycle) Locals.read(LocalKeys.COMMENTS_LIFECYCLE, localReader);
            Unit unit = Unit.INSTANCE;
            boolean listenersChanged = CollectionUtils4.changedBoth(composer, overlayListener, composerLifecycle);
            Object swipeFactory = composer.rememberedValue();
            // The SwipeFactory is rebuilt only when the overlay listener or the lifecycle local
            // changed, or on first composition. It is then passed to sideEffect with Unit.
            if (listenersChanged || swipeFactory == empty) {
                swipeFactory = new SwipeFactory(composerLifecycle, overlayListener, 8);
                composer.updateRememberedValue(swipeFactory);
            }
            EffectHelpers.sideEffect(composer, swipeFactory, unit);
            ShareSheetState shareSheetState = StateReaders.read(collectedState);

            // Every callback below is rebuilt only when the view model instance changed or its
            // slot is still empty. Otherwise the remembered instance is reused, so render sees
            // stable callback identities while the view model is the same.
            boolean changed = composer.changed(messagingShareSheetViewModel);
            Object rememberedValue2 = composer.rememberedValue();
            ActionCallback4 indexedAction42 = (ActionCallback4) (changed || rememberedValue2 == empty ? InteropHelpers.rememberIndexed(composer, messagingShareSheetViewModel, 42) : rememberedValue2);

            changed = composer.changed(messagingShareSheetViewModel);
            Object rememberedValue3 = composer.rememberedValue();
            ActionCallback4 indexedCallback33 = (ActionCallback4) (changed || rememberedValue3 == empty ? RememberHelpers.rememberV34(composer, messagingShareSheetViewModel, 33) : rememberedValue3);

            changed = composer.changed(messagingShareSheetViewModel);
            Object rememberedValue4 = composer.rememberedValue();
            ActionCallback4 indexedAction43 = (ActionCallback4) (changed || rememberedValue4 == empty ? InteropHelpers.rememberIndexed(composer, messagingShareSheetViewModel, 43) : rememberedValue4);

            changed = composer.changed(messagingShareSheetViewModel);
            Object rememberedValue5 = composer.rememberedValue();
            if (changed || rememberedValue5 == empty) {
                rememberedValue5 = new ResetAction(messagingShareSheetViewModel, 26);
                composer.updateRememberedValue(rememberedValue5);
            }
            ActionCallback4 resetAction = (ActionCallback4) rememberedValue5;

            boolean stateChanged = composer.changed(collectedState);
            // The bits in 29360128 are function02's field in i3, shifted from 12582912 by one more
            // bit. The callback is also rebuilt when the collected state changed or when
            // function0's field in i3 equals 32.
            boolean multiActionChanged = ChangeChecks.isChangedFlag(29360128 & i3) | stateChanged | ((i3 & 112) == 32);
            Object rememberedValue6 = composer.rememberedValue();
            Function0 multiAction = (Function0) (multiActionChanged || rememberedValue6 == empty ? MultiActionLambda7.create(composer, function03, collectedState, function0, 43) : rememberedValue6);

            changed = composer.changed(messagingShareSheetViewModel);
            Object rememberedValue7 = composer.rememberedValue();
            if (changed || rememberedValue7 == empty) {
                rememberedValue7 = new ModelLambda(messagingShareSheetViewModel, 12);
                composer.updateRememberedValue(rememberedValue7);
            }
            Function0 modelLambda12 = (Function0) rememberedValue7;

            changed = composer.changed(messagingShareSheetViewModel);
            Object rememberedValue8 = composer.rememberedValue();
            Function1 modelFunction24 = (Function1) (changed || rememberedValue8 == empty ? ComposeLambdaFactory.createModelFunction(composer, messagingShareSheetViewModel, 24) : rememberedValue8);

            changed = composer.changed(messagingShareSheetViewModel);
            Object rememberedValue9 = composer.rememberedValue();
            if (changed || rememberedValue9 == empty) {
                rememberedValue9 = new ShareSheetActionLambda(messagingShareSheetViewModel, 4);
                composer.updateRememberedValue(rememberedValue9);
            }
            Function1 shareSheetAction4 = (Function1) rememberedValue9;

            Object rememberedValue10 = composer.rememberedValue();
            // This suspend function depends on no argument, so it is created once, when its slot
            // is empty, and never replaced afterwards.
            SuspendFunction2 suspendFunction284 = (SuspendFunction2) (rememberedValue10 == empty ? ComposeUtils.createSuspendFunction(composer, 284) : rememberedValue10);

            changed = composer.changed(messagingShareSheetViewModel);
            Object rememberedValue11 = composer.rememberedValue();
            if (changed || rememberedValue11 == empty) {
                rememberedValue11 = new ShareSheetCallback(messagingShareSheetViewModel, 1);
                composer.updateRememberedValue(rememberedValue11);
            }
            SuspendFunction2 shareSheetCallback = (SuspendFunction2) rememberedValue11;

            changed = composer.changed(messagingShareSheetViewModel);
            Object rememberedValue12 = composer.rememberedValue();
            if (changed || rememberedValue12 == empty) {
                rememberedValue12 = new ShareSheetActionLambda(messagingShareSheetViewModel, 5);
                composer.updateRememberedValue(rememberedValue12);
            }
            Function1 shareSheetAction5 = (Function1) rememberedValue12;

            changed = composer.changed(messagingShareSheetViewModel);
            Object rememberedValue13 = composer.rememberedValue();
            if (changed || rememberedValue13 == empty) {
                rememberedValue13 = new ShareSheetActionLambda(messagingShareSheetViewModel, 6);
                composer.updateRememberedValue(rememberedValue13);
            }
            Function1 shareSheetAction6 = (Function1) rememberedValue13;

            changed = composer.changed(messagingShareSheetViewModel);
            Object rememberedValue14 = composer.rememberedValue();
            if (changed || rememberedValue14 == empty) {
                rememberedValue14 = new ModelLambda(messagingShareSheetViewModel, 13);
                composer.updateRememberedValue(rememberedValue14);
            }
            Function0 modelLambda13 = (Function0) rememberedValue14;

            Function0 indexedFunction42 = (Function0) indexedAction42;
            // The share action captures six inputs: function32, the deep-link target, the session,
            // the thread value, the view model and the collected state. A change to any of them
            // rebuilds it.
            boolean sessionShareChanged = ChangeChecks.changedWith(composer, collectedState, deepLinkTarget, UiHelpers.changedAll(composer, userSession, threadValue, function32, composer.changed(messagingShareSheetViewModel)));
            Object rememberedValue15 = composer.rememberedValue();
            if (sessionShareChanged || rememberedValue15 == empty) {
                rememberedValue15 = new SessionShareLambda(5, function32, deepLinkTarget, userSession, threadValue, messagingShareSheetViewModel, collectedState);
                composer.updateRememberedValue(rememberedValue15);
            }
            Function0 sessionShareAction = (Function0) rememberedValue15;

            // Like the other argument-free values, these three are created only on first
            // composition and then read back from their slots.
            Object rememberedValue16 = composer.rememberedValue();
            SuspendFunction2 suspendFunction285 = (SuspendFunction2) (rememberedValue16 == empty ? ComposeUtils.createSuspendFunction(composer, 285) : rememberedValue16);

            Object rememberedValue17 = composer.rememberedValue();
            Function1 function347 = (Function1) (rememberedValue17 == empty ? ComposeUtils.createFunction1(composer, 347) : rememberedValue17);

            Object rememberedValue18 = composer.rememberedValue();
            Function0 function1197 = (Function0) (rememberedValue18 == empty ? ComposeUtils.createFunction0(composer, 1197) : rememberedValue18);

            // The context action is rebuilt when either the view model or the local read under
            // localContextKey changes.
            boolean contextChanged = CollectionUtils4.changedBoth(composer, messagingShareSheetViewModel, localContext);
            Object rememberedValue19 = composer.rememberedValue();
            if (contextChanged || rememberedValue19 == empty) {
                rememberedValue19 = new ContextModelLambda(9, localContext, messagingShareSheetViewModel);
                composer.updateRememberedValue(rememberedValue19);
            }
            Function0 contextModelAction = (Function0) rememberedValue19;

            Function1 indexedFunction33 = (Function1) indexedCallback33;
            Function0 indexedFunction43 = (Function0) indexedAction43;
            Function0 resetFunction = (Function0) resetAction;
            // Shifting i3 left by 9 bits moves each caller field up three slots to match render's
            // flag layout. Modifier's field 0x1C00 becomes 0x380000, and the sheet-state field
            // becomes 0x1C00000. The two masks in the call pick exactly these fields.
            int i11 = i3 << 9;
            // The null arguments leave those sheet actions empty. The integer words and the three
            // booleans are passed through as fixed values alongside the shifted caller flags.
            ShareSheetContent.render(composer, modifier2, shareSheetState, modalBottomSheetState2, multiAction, modelLambda12, modelLambda13, indexedFunction42, sessionShareAction, function1197,
                    contextModelAction, indexedFunction43, null, null, null, null, null, null, null, resetFunction, null, null, null,
                    modelFunction24, shareSheetAction4, shareSheetAction5, shareSheetAction6, function347, indexedFunction33, null, null, suspendFunction284, shareSheetCallback, suspendFunction285,
                    null, null, 24576, 0x380000 & i11 | 0xdb0, 113246208, 0x1000000 | i11 & 0x1c00000, 1207435264, 63,
                    true, true, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1526647827);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Whether the body was skipped or composed, the group is always ended here. When a scope
        // exists, it gets a ScopeBlock tagged 6 with the arguments as they stand at this point.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        scope.block = new ScopeBlock(modalBottomSheetState2, modifier2, function0, function3, deepLinkTarget, function03, num2, str2, i, i2, 6);
    }
}
