/*
 * Two composable functions for a login flow, written against a composer that records which
 * arguments changed so that unchanged work can be skipped. LoginScreen resolves or builds its view
 * model and collects its state flow. It then remembers result, back and dialog callbacks, launches
 * effects keyed on the model and session, shows at most one dialog chosen by the state's dialog
 * type, and draws a surface whose content lambda receives everything it resolved. LoginFormContent
 * resolves its defaulted arguments, remembers logged click and link callbacks, and passes them
 * with repacked change flags to LoginFormLayout.render. Both open a restart group first and end it
 * last, storing a block built from their arguments so the composer can run them again.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;
import android.content.res.Configuration;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.login.viewmodel.LoginViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Holds only static composable functions; being abstract, it can't be instantiated directly.
 */
public abstract class LoginScreenKt {
    /**
     * Renders the login screen. The changed argument carries the caller's per-argument change
     * bits, and defaults bit 0x80 means model was not supplied. Every remembered callback below is
     * rebuilt only when one of its keys changes, so the closures stay stable across
     * recompositions.
     */
    public static final void LoginScreen(UiComposer composer, LoginViewModel model, Function0 onClose,
            Function0 onHelp, Function0 onPrimaryAction, Function0 onSecondaryAction, Function1 onNavigate,
            Function1 onSelect, Function1 onResult, LoginHost host, LoginLogger logger, int changed, int defaults) {
        LoginViewModel activeModel = model;
        // These argument checks run before the restart group opens, so a failing check throws
        // without leaving a group open on the composer.
        ParamChecks.checkParam(host, 0);
        MultiParamChecks.checkParams(1, onClose, onHelp, onPrimaryAction);
        BatchChecks.checkParams(4, onSecondaryAction, onNavigate, logger);
        ParamChecks.checkParam(onSelect, 8);
        ParamChecks.checkListener(onResult);
        composer.startRestartGroup(-1686441338);
        // Bit flags recording which arguments changed since the last composition.
        int dirty;
        // Each argument owns a group of bits, and mask 6 covers slot 0 (host). If the caller left
        // a slot's bits at zero, the composer is asked here; otherwise the caller's bits are kept
        // as they are. Each later slot is shifted three bits higher: 0x30, 0x180, 0xc00 and so on.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.slot0(composer, host) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= SlotFlags.slot1(composer, onClose);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.slot2(composer, onHelp);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= SlotFlags.slot3(composer, onPrimaryAction);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeFlags.slot4(composer, onSecondaryAction);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= SlotFlags.slot5(composer, onNavigate);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= SlotFlags.slot6(composer, logger);
        }
        // Slot 7 is the model. When it was passed in (defaults bit 0x80 clear), changedOrInstance
        // picks 0x800000 (differs) or 0x400000 (same). When it is defaulted, the slot is marked
        // same, because the value is built further down.
        if ((changed & 0xc00000) == 0) {
            int modelFlag;
            if ((defaults & 0x80) == 0) {
                boolean modelChanged = SlotFlags.changedOrInstance(composer, model, 16777216, changed);
                modelFlag = 8388608;
                if (!modelChanged) {
                    modelFlag = 4194304;
                }
            } else {
                modelFlag = 4194304;
            }
            dirty |= modelFlag;
        }
        if ((0x6000000 & changed) == 0) {
            dirty |= SlotFlags.slot8(composer, onSelect);
        }
        if ((0x30000000 & changed) == 0) {
            dirty |= SlotFlags.slot9(composer, onResult);
        }
        // Masking with 0x12492493 (306783379) and comparing to 306783378 (0x12492492) differs only
        // in bit 0. The body can be skipped only when bit 0 is clear and every slot shows the
        // pattern of an unchanged argument; otherwise it runs.
        if (SkipChecks.shouldExecute(composer, dirty, SkipChecks.differs(0x12492493 & dirty, 306783378))) {
            composer.startDefaults();
            // Bit 0 of changed set, with valid defaults, means the defaults group from the
            // previous composition can be reused. activeModel then stays equal to the model
            // argument, which the restart block fills with the resolved model.
            if ((changed & 1) != 0 && !composer.isDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x80) != 0) {
                    // 0xfe3fffff clears bits 22 to 24, the model slot. modelFlags then becomes
                    // 0xc00000, so every later model check falls through to
                    // composer.changedInstance.
                    dirty &= 0xfe3fffff;
                }
            } else if ((defaults & 0x80) != 0) {
                // Default view model built from the current application, state owner and session.
                Application application = ComposeLookups.currentApplication(composer, AndroidCompositionLocals_androidKt.A01);
                StateOwner stateOwner = OwnerLookups.currentStateOwner(composer);
                UserSession factorySession = (UserSession) Locals.consume(SessionLocal.CURRENT, (UiComposerImpl) composer);
                ParamChecks.checkParam(stateOwner, 1);
                ParamChecks.checkSession(factorySession);
                LoginViewModelFactory factory = new LoginViewModelFactory();
                factory.application = application;
                factory.stateOwner = stateOwner;
                factory.session = factorySession;
                ViewModelOwner owner = RememberHelpers.viewModelStoreOwner(composer);
                // A view model owner is required to scope the created model, so composing without
                // one throws instead of building an unscoped model.
                if (owner == null) {
                    throw DefaultArgs.missingOwner();
                }
                activeModel = (LoginViewModel) MaskChecks.createViewModel(factory, owner, SlotFlags.defaultExtras(owner), LoginViewModel.class);
                dirty &= 0xfe3fffff;
            }
            if (RememberHelpers.endDefaultsTracing(composer)) {
                ComposeTracing.traceStart(-1477270292);
            }
            ScreenOwner screenOwner = (ScreenOwner) LocalLookups.currentOwner(composer);
            // uiState follows activeModel.stateFlow, so a new emission causes the readers below to
            // recompose.
            UiStateRef uiState = FlowStates.collectAsState(composer, null, null, activeModel.stateFlow, 0, 7);
            Activity activity = (Activity) ActivityLookups.currentActivity(composer);
            LocalKey sessionLocal = SessionLocal.CURRENT;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            UserSession session = (UserSession) Locals.consume(sessionLocal, composerImpl);
            // Keys for the activity-result callback are the activity, the session, the state
            // holder and the onResult slot. If any of them changes, or the slot is still empty on
            // first composition, a new lambda is stored.
            boolean resultChanged = ComposeLookups.anyChanged(composer, activity, session, uiState) | SlotFlags.slot9Changed(dirty);
            Object resultCache = composer.rememberedValue();
            if (resultChanged || resultCache == SlotMarker.EMPTY) {
                ActivityResultLambda resultLambda;
                resultCache = resultLambda = new ActivityResultLambda(4, activity, onResult, session, uiState);
                composer.updateRememberedValue(resultLambda);
            }
            Function1 onActivityResult = (Function1) resultCache;
            // Screens shorter than 600 dp get a 200 limit and others get 300; for example, 540 dp
            // gives 200.
            int screenHeightDp = ((Configuration) Locals.consume(AndroidCompositionLocals_androidKt.LocalConfiguration, composerImpl)).screenHeightDp;
            float maxHeight = 300.0F;
            if (screenHeightDp < 600) {
                maxHeight = 200.0F;
            }
            Object heightCache = composer.rememberedValue();
            Object empty = SlotMarker.EMPTY;
            // The height state is created once and reused from the slot on later compositions, so
            // its value survives recomposition.
            MutableState heightState = (MutableState) (heightCache == empty ? ChangeFlags.rememberState(composer, HeightStates.initial()) : heightCache);
            ScreenHost screenHost = (ScreenHost) ComposeLookups.rememberHost(composer, empty);
            // Spacing is recomputed only when the stored height value or maxHeight differs from
            // the last composition.
            boolean heightChanged = FloatChanges.floatsChanged(composer, StateReaders.floatValue(heightState), maxHeight);
            Object spacingCache = composer.rememberedValue();
            if (heightChanged || spacingCache == empty) {
                float remaining = maxHeight - StateReaders.floatValue(heightState);
                // remaining = maxHeight - height. With maxHeight 300 and height 260, remaining is
                // 40, which is below 48, so spacing is 16; with height 200, remaining is 100 and
                // spacing is 46.
                spacingCache = DefaultArgs.dp(remaining < 48.0F ? 16 : 46);
                composer.updateRememberedValue(spacingCache);
            }
            float spacing = ((DpValue) spacingCache).value;
            Unit unit = Unit.INSTANCE;
            // Operator precedence makes this (0x1c00000 & dirty) ^ 0xc00000. Worked cases: slot
            // bits 0x800000 give 0x400000; 0x400000 give 0x800000; zero gives 0xc00000.
            int modelFlags = 0x1c00000 & dirty ^ 0xc00000;
            boolean modelKeyChanged;
            // The same test repeats for each model-keyed cache below. A value above 0x800000 (slot
            // uncertain, or bit 24 set) defers to changedInstance. Otherwise the model counts as
            // changed only when its slot reads exactly 0x800000, the caller's "differs" marking.
            if (modelFlags <= 8388608 || !composer.changedInstance(activeModel)) {
                modelKeyChanged = false;
                if ((dirty & 0xc00000) == 8388608) {
                    modelKeyChanged = true;
                }
            } else {
                modelKeyChanged = true;
            }
            boolean effectChanged = SkipChecks.changedOr(composer, session, modelKeyChanged);
            Object effectCache = composer.rememberedValue();
            // The activity effect is keyed on the session and the model. runEffectAndRead runs it
            // and returns the current state, and its launchPending flag decides whether the launch
            // branch is composed.
            if (((LoginUiState) BatchChecks.runEffectAndRead(composer, uiState, effectChanged || effectCache == empty ? EffectFactories.activityEffect(composer, session, activeModel, 25) : effectCache, unit)).launchPending) {
                // Each branch opens a replace group with its own key, so switching branches
                // replaces that group's slots instead of misaligning later remembered values.
                composer.startReplaceGroup(1755846339);
                Object scope = ScopeLookups.rememberScope(composer);
                boolean scopeChanged = ComposeLookups.anyInstanceChanged(composer, activity, session, scope);
                boolean modelChangedForLaunch;
                if (modelFlags <= 8388608 || !composer.changedInstance(activeModel)) {
                    modelChangedForLaunch = false;
                    if ((dirty & 0xc00000) == 8388608) {
                        modelChangedForLaunch = true;
                    }
                } else {
                    modelChangedForLaunch = true;
                }
                boolean launchChanged = modelChangedForLaunch | scopeChanged;
                Object launchCache = composer.rememberedValue();
                if (launchChanged || launchCache == empty) {
                    // The launch effect is recreated when the activity, session, coroutine scope
                    // or model changes; launchEffect restarts it when the remembered instance is
                    // replaced.
                    launchCache = new ActivityEffect(activity, activeModel, scope, session, null, 2);
                    composer.updateRememberedValue(launchCache);
                }
                DefaultArgs.launchEffect(composer, launchCache, unit);
            } else {
                composer.startReplaceGroup(1756054876);
            }
            boolean backEnabled = false;
            // This closes whichever replace group the launch branch opened above.
            UiComposerImpl.endGroup(composerImpl, false);
            boolean ownerChanged = composer.changedInstance(screenOwner);
            boolean modelChangedForOwner;
            if (modelFlags <= 8388608 || !composer.changedInstance(activeModel)) {
                modelChangedForOwner = false;
                if ((dirty & 0xc00000) == 8388608) {
                    modelChangedForOwner = true;
                }
            } else {
                modelChangedForOwner = true;
            }
            boolean ownerEffectChanged = ownerChanged | modelChangedForOwner;
            Object ownerEffect = composer.rememberedValue();
            if (ownerEffectChanged || ownerEffect == empty) {
                // The owner effect is keyed on the screen owner and the model, so a new owner or
                // model relaunches it.
                ownerEffect = new OwnerEffect(screenOwner, activeModel, null, 62);
                composer.updateRememberedValue(ownerEffect);
            }
            DefaultArgs.launchEffect(composer, ownerEffect, unit);
            boolean stateChanged = composer.changedValue(uiState);
            boolean modelChangedForDispose;
            if (modelFlags <= 8388608 || !composer.changedInstance(activeModel)) {
                modelChangedForDispose = false;
                if ((dirty & 0xc00000) == 8388608) {
                    modelChangedForDispose = true;
                }
            } else {
                modelChangedForDispose = true;
            }
            boolean disposeChanged = stateChanged | modelChangedForDispose;
            Object disposeCache = composer.rememberedValue();
            // The dispose callback is keyed on the state holder and the model; runEffect receives
            // either a new callback or the cached one.
            DefaultArgs.runEffect(composer, disposeChanged || disposeCache == empty ? StateReaders.disposeCallback(composer, activeModel, uiState, 43) : disposeCache, unit);
            LoginUiState loginState = UiStates.current(uiState);
            // Back handling needs backHandlingEnabled, plus either canNavigateBack or a
            // dismissible sub-step. Because && binds tighter than ||, hasSubStep and
            // subStepDismissible are tested as a pair.
            if (loginState.backHandlingEnabled && (loginState.canNavigateBack || loginState.hasSubStep && loginState.subStepDismissible)) {
                backEnabled = true;
            }
            int backModelChanged;
            if (modelFlags <= 8388608 || !composer.changedInstance(activeModel)) {
                backModelChanged = 0;
                if ((dirty & 0xc00000) == 8388608) {
                    backModelChanged = 1;
                }
            } else {
                backModelChanged = 1;
            }
            Object backCache = composer.rememberedValue();
            // The back callback is cached on the model alone. backEnabled switches the handler on
            // or off without rebuilding the callback.
            BackHandlers.handle(composer, (Function0) (backModelChanged != 0 || backCache == empty ? ViewModelLambdas.remember(composer, activeModel, 22) : backCache), 0, 0, backEnabled);
            LoginDialog dialog = UiStates.current(uiState).dialog;
            // A null dialog still opens and closes an empty replace group, which keeps the slot
            // layout the same shape as the non-null branch.
            if (dialog == null) {
                composer.startReplaceGroup(1756733558);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(1756733559);
                // Each dialog subtype gets its own replace group and its own dismiss lambda. The
                // integer passed to DismissLambda (10 to 13) differs per branch.
                if (dialog instanceof ActionDialog) {
                    composer.startReplaceGroup(1560818069);
                    int dismissModelChanged;
                    if (modelFlags <= 8388608 || !composer.changedInstance(activeModel)) {
                        dismissModelChanged = 0;
                        if ((dirty & 0xc00000) == 8388608) {
                            dismissModelChanged = 1;
                        }
                    } else {
                        dismissModelChanged = 1;
                    }
                    Object dismissCache = composer.rememberedValue();
                    if (dismissModelChanged != 0 || dismissCache == empty) {
                        dismissCache = new DismissLambda(activeModel, 10);
                        composer.updateRememberedValue(dismissCache);
                    }
                    Function0 onDialogDismiss = (Function0) dismissCache;
                    // The action dialog's confirm keys cover the dialog instance, the state holder
                    // and a masked-dirty test, with the activity and model added below.
                    boolean dialogChanged = RememberHelpers.changedOrBoth(composer, dialog, composer.changedValue(uiState), SlotFlags.maskChanged(dirty));
                    boolean modelChangedForConfirm;
                    if (modelFlags <= 8388608 || !composer.changedInstance(activeModel)) {
                        modelChangedForConfirm = false;
                        if ((dirty & 0xc00000) == 8388608) {
                            modelChangedForConfirm = true;
                        }
                    } else {
                        modelChangedForConfirm = true;
                    }
                    // Besides the activity, dialog and model, the confirm lambda is rebuilt on the
                    // onNavigate slot (dirty & 0x70000) and on a low-bit test of dirty, because it
                    // captures onNavigate, host and logger.
                    boolean confirmChanged = SkipChecks.changedOrAny(composer, activity, dialogChanged, modelChangedForConfirm) | FlagTests.lowBitsEqual(dirty, 4) | MaskChecks.isSlot5Changed(dirty & 0x70000);
                    Object confirmCache = composer.rememberedValue();
                    if (confirmChanged || confirmCache == empty) {
                        confirmCache = new ConfirmLambda(6, activity, uiState, dialog, activeModel, onNavigate, host, logger);
                        composer.updateRememberedValue(confirmCache);
                    }
                    DialogRenderer.show(composer, dialog, onDialogDismiss, (Function0) confirmCache, 0, 8, false);
                    UiComposerImpl.endGroup(composerImpl, false);
                } else if (dialog instanceof ResolvableDialog) {
                    composer.startReplaceGroup(1562303279);
                    // The resolvable dialog is first passed through DialogRenderer.resolve. Its
                    // confirm lambda is keyed on the resolved value together with the activity and
                    // session.
                    ResolvableDialog resolvedDialog = DialogRenderer.resolve(composer, (ResolvableDialog) dialog);
                    int dismissModelChanged;
                    if (modelFlags <= 8388608 || !composer.changedInstance(activeModel)) {
                        dismissModelChanged = 0;
                        if ((dirty & 0xc00000) == 8388608) {
                            dismissModelChanged = 1;
                        }
                    } else {
                        dismissModelChanged = 1;
                    }
                    Object dismissCache = composer.rememberedValue();
                    if (dismissModelChanged != 0 || dismissCache == empty) {
                        dismissCache = new DismissLambda(activeModel, 11);
                        composer.updateRememberedValue(dismissCache);
                    }
                    Function0 onDialogDismiss = (Function0) dismissCache;
                    boolean dialogChanged = ComposeLookups.anyChanged(composer, activity, session, resolvedDialog);
                    Object confirmCache = composer.rememberedValue();
                    if (dialogChanged || confirmCache == empty) {
                        confirmCache = new ResolvedConfirmLambda(14, activity, resolvedDialog, session);
                        composer.updateRememberedValue(confirmCache);
                    }
                    DialogRenderer.show(composer, resolvedDialog, onDialogDismiss, (Function0) confirmCache, 0, 8, false);
                    UiComposerImpl.endGroup(composerImpl, false);
                } else if (dialog instanceof MessageDialog) {
                    composer.startReplaceGroup(1562999198);
                    // The title, message and button labels come from string resources, so they are
                    // read again on each composition of this branch.
                    String title = StringResources.get(composer, 2131961047);
                    String message = StringResources.get(composer, 2131970286);
                    String confirmLabel = StringResources.get(composer, 2131973039);
                    String cancelLabel = StringResources.get(composer, 2131957664);
                    MessageDialog messageDialog = new MessageDialog(title, message, confirmLabel, cancelLabel);
                    int dismissModelChanged;
                    if (modelFlags <= 8388608 || !composer.changedInstance(activeModel)) {
                        dismissModelChanged = 0;
                        if ((dirty & 0xc00000) == 8388608) {
                            dismissModelChanged = 1;
                        }
                    } else {
                        dismissModelChanged = 1;
                    }
                    Object dismissCache = composer.rememberedValue();
                    if (dismissModelChanged != 0 || dismissCache == empty) {
                        dismissCache = new DismissLambda(activeModel, 12);
                        composer.updateRememberedValue(dismissCache);
                    }
                    Function0 onDialogDismiss = (Function0) dismissCache;
                    // The confirm lambda captures onHelp and onClose, so it is keyed on their
                    // slots (2 and 1) and on the state holder.
                    boolean callbacksChanged = composer.changedValue(uiState) | SlotFlags.slot2Changed(dirty) | SlotFlags.slot1Changed(dirty);
                    Object confirmCache = composer.rememberedValue();
                    if (callbacksChanged || confirmCache == empty) {
                        confirmCache = new CallbackConfirmLambda(16, onHelp, uiState, onClose);
                        composer.updateRememberedValue(confirmCache);
                    }
                    DialogRenderer.show(composer, messageDialog, onDialogDismiss, (Function0) confirmCache, 0, 8, false);
                    UiComposerImpl.endGroup(composerImpl, false);
                } else if (dialog instanceof EditableMessageDialog) {
                    composer.startReplaceGroup(1563811894);
                    boolean navigateChanged = false;
                    String title = StringResources.get(composer, 2131961047);
                    String message = StringResources.get(composer, 2131970286);
                    String confirmLabel = StringResources.get(composer, 2131973039);
                    String cancelLabel = StringResources.get(composer, 2131957664);
                    // The four resource strings are checked before being copied into the editable
                    // dialog's fields.
                    ParamChecks.checkParam(title, 0);
                    MultiParamChecks.checkParams(1, message, confirmLabel, cancelLabel);
                    EditableMessageDialog editableDialog = new EditableMessageDialog(0);
                    editableDialog.title = title;
                    editableDialog.message = message;
                    editableDialog.confirmLabel = confirmLabel;
                    editableDialog.cancelLabel = cancelLabel;
                    // A write to a volatile static field that follows the four field stores. Under
                    // the Java memory model, those stores happen-before any later read of the same
                    // volatile field.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    int dismissModelChanged;
                    if (modelFlags <= 8388608 || !composer.changedInstance(activeModel)) {
                        dismissModelChanged = 0;
                        if ((dirty & 0xc00000) == 8388608) {
                            dismissModelChanged = 1;
                        }
                    } else {
                        dismissModelChanged = 1;
                    }
                    Object dismissCache = composer.rememberedValue();
                    if (dismissModelChanged != 0 || dismissCache == empty) {
                        dismissCache = new DismissLambda(activeModel, 13);
                        composer.updateRememberedValue(dismissCache);
                    }
                    Function0 onDialogDismiss = (Function0) dismissCache;
                    boolean modelChangedForConfirm;
                    if (modelFlags <= 8388608 || !composer.changedInstance(activeModel)) {
                        modelChangedForConfirm = false;
                        if ((dirty & 0xc00000) == 8388608) {
                            modelChangedForConfirm = true;
                        }
                    } else {
                        modelChangedForConfirm = true;
                    }
                    // 131072 is 0x20000, the "differs" marking of slot 5 (onNavigate).
                    // navigateChanged stays false, so only that marking, the activity, the model
                    // or the low-bit test rebuilds the lambda.
                    boolean confirmChanged = SkipChecks.changedOr(composer, activity, modelChangedForConfirm) | FlagTests.lowBitsEqual(dirty, 4)
                            | ((dirty & 0x70000) == 131072 ? true : navigateChanged);
                    Object confirmCache = composer.rememberedValue();
                    if (confirmChanged || confirmCache == empty) {
                        confirmCache = new HostConfirmLambda(3, activity, host, activeModel, onNavigate);
                        composer.updateRememberedValue(confirmCache);
                    }
                    DialogRenderer.show(composer, editableDialog, onDialogDismiss, (Function0) confirmCache, 0, 8, false);
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    // EmptyDialog gets an empty group; any other LoginDialog subtype throws
                    // through ComposeErrors.unexpected.
                    if (!(dialog instanceof EmptyDialog)) {
                        throw ComposeErrors.unexpected(composer, composerImpl, -919481497, false);
                    }
                    composer.startReplaceGroup(1564694247);
                    UiComposerImpl.endGroup(composerImpl, false);
                }
                // This closes the outer non-null dialog group opened before the type checks.
                UiComposerImpl.endGroup(composerImpl, false);
            }
            long backgroundColor = ThemeColors.current(composer).background;
            // The surface's content is a remembered composable lambda that receives every resolved
            // value, including spacing, heightState and the activity-result callback built above.
            Surfaces.surface(composer, null,
                    ComposableLambdas.remember(composer,
                    new LoginScreenContent(activity, heightState, uiState, screenOwner, screenHost, activeModel, session, onSecondaryAction, onPrimaryAction, onClose, onHelp,
                    onActivityResult, onNavigate, onSelect, host, spacing), -590642442), 14155776, 59, backgroundColor, true);
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceEnd(1201528557);
            }
        } else {
            // When all inputs are unchanged, the whole body's slots are skipped and the previous
            // output is kept.
            composer.skipToGroupEnd();
        }
        // The restart scope must be taken after the group ends; it is null when the composer has
        // no scope to rerun.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // activeModel is captured instead of model, so the block holds the resolved model even
            // when the default was built here.
            restartScope.updateBlock = new RestartLambda(host, activeModel, onPrimaryAction, logger, onResult, onHelp, onClose, onSecondaryAction, onNavigate,
                    onSelect, changed, defaults, 2);
        }
    }

    /**
     * Renders the login form. Its arguments need more than ten slots, so change bits come in two
     * words, changed and changed1. Bits 0x2000, 0x4000, 0x8000 and 0x10000 of defaults mark
     * onValueChange, embedded, onBack and text as not supplied.
     */
    public static final void LoginFormContent(UiComposer composer, LoginFormState formState, Integer mode, String text,
            Function0 onSubmit, Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onTertiaryClick,
            Function0 shouldShow, Function0 onBack, Function1 onValueChange, LoginHost host, LoginLogger logger,
            LinkHandler linkHandler, LoginFormStyle style, int changed, int changed1, int defaults, boolean enabled,
            boolean loading, boolean embedded) {
        Function1 valueChangeCallback = onValueChange;
        Function0 backCallback = onBack;
        String currentText = text;
        // The checks run before the restart group opens, so a failure leaves no group open.
        ParamChecks.checkCallback(onTertiaryClick);
        BatchChecks.checkParams(4, shouldShow, logger, linkHandler);
        ParamChecks.checkHost(host);
        ParamChecks.checkStyle(style);
        ParamChecks.checkMode(mode);
        ParamChecks.checkFormState(formState);
        // Slots 0 to 9 of dirty hold onSubmit through enabled; slots 0 to 6 of dirty1 hold
        // loading, mode, formState, onValueChange, embedded, onBack and text.
        composer.startRestartGroup(146455089);
        // Bit flags recording which arguments changed since the last composition.
        int dirty;
        if ((changed & 6) == 0) {
            dirty = changed | ChangeFlags.slot0(composer, onSubmit);
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= SlotFlags.slot1(composer, onPrimaryClick);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.slot2(composer, onSecondaryClick);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= SlotFlags.slot3(composer, onTertiaryClick);
        }
        // 8192 (0x2000) is the "same" marking for slot 4 of dirty1 (embedded); 16384 (0x4000) is
        // the "differs" marking.
        int unchangedBooleanFlag = 8192;
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeFlags.slot4(composer, shouldShow);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= SlotFlags.slot5(composer, logger);
        }
        // 1572864 (0x180000) fills slot 6 of dirty1 (text) when text is defaulted. When text is
        // supplied, the value computed below replaces it.
        int textFlag = 1572864;
        if ((changed & 0x180000) == 0) {
            dirty |= SlotFlags.slot6(composer, linkHandler);
        }
        if ((changed & 0xc00000) == 0) {
            // Host and style are marked through ShiftFlags, which places a 1 or 0 from
            // changedOrInstance into slot 7 or slot 8.
            dirty |= ShiftFlags.slot7(SlotFlags.changedOrInstance(composer, host, changed, 16777216) ? 1 : 0);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ShiftFlags.slot8(SlotFlags.changedOrInstance(composer, style, changed, 134217728) ? 1 : 0);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= SlotFlags.booleanSlot9(composer, enabled);
        }
        // dirty1 starts from changed1 in the same way: slot 0 (loading) is asked only if the
        // caller left its bits at zero.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | FlagTests.booleanSlot0(composer, loading);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= FlagTests.intSlot1(composer, mode.intValue());
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= ChangeFlags.slot2(composer, formState);
        }
        int backFlag = 196608;
        // A defaulted argument's slot is filled with both bits (0xc00, 0x6000, 0x30000, 0x180000)
        // instead of being compared, because its value is produced here.
        int valueChangeDefault = defaults & 0x2000;
        if (valueChangeDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= SlotFlags.slot3(composer, onValueChange);
        }
        int embeddedDefault = defaults & 0x4000;
        if (embeddedDefault != 0) {
            dirty1 |= 0x6000;
        } else if ((changed1 & 0x6000) == 0) {
            // embedded is compared as a boolean, giving 0x4000 when it changed and 0x2000 when it
            // did not.
            dirty1 |= composer.changedBoolean(embedded) ? 16384 : unchangedBooleanFlag;
        }
        int backDefault = defaults & 0x8000;
        if (backDefault == 0) {
            if ((changed1 & 0x30000) == 0) {
                backFlag = SlotFlags.slot5(composer, onBack);
                dirty1 |= backFlag;
            }
        } else {
            dirty1 |= backFlag;
        }
        int textDefault = defaults & 0x10000;
        if (textDefault == 0) {
            if ((changed1 & 0x180000) == 0) {
                textFlag = SlotFlags.textSlot6(composer, text);
                dirty1 |= textFlag;
            }
        } else {
            dirty1 |= textFlag;
        }
        boolean shouldCompose;
        // Worked check: 0x12492493 is 306783379 and 306783378 is 0x12492492; 0x92493 is 599187 and
        // 599186 is 0x92492. The body is skipped only when both words match their all-unchanged
        // patterns.
        if ((dirty & 0x12492493) == 306783378) {
            shouldCompose = false;
            if ((0x92493 & dirty1) != 599186) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        if (SkipChecks.shouldExecute(composer, dirty, shouldCompose)) {
            // Defaulted arguments are resolved only inside the executed body, so skipped
            // compositions keep the values already captured by the restart block.
            if (valueChangeDefault != 0) {
                valueChangeCallback = null;
            }
            // booleanDefault receives the embedded default bit together with the passed value.
            embedded = DefaultArgs.booleanDefault(embeddedDefault, embedded);
            if (backDefault != 0) {
                Object rememberedBack = composer.rememberedValue();
                // The default back callback is remembered once in its own slot and reused
                // afterwards.
                backCallback = (Function0) (rememberedBack == SlotMarker.EMPTY ? RememberHelpers.rememberLambda(composer, 623) : rememberedBack);
            }
            currentText = DefaultArgs.stringDefault(text, textDefault);
            if (ComposeTracing.isTracing()) {
                ComposeTracing.traceStart(1030415696);
            }
            Object owner = LocalLookups.currentOwner(composer);
            Object session = Locals.consume(SessionLocal.CURRENT, (UiComposerImpl) composer);
            Object activity = ActivityLookups.currentActivity(composer);
            // Only when ChangeFlags.isTrue reports true for shouldShow are the callbacks built and
            // the layout rendered; otherwise an empty replace group keeps the slots aligned.
            if (ChangeFlags.isTrue(shouldShow)) {
                composer.startReplaceGroup(-641747431);
                // loggerFlags is slot 5 of dirty (logger). The cached lambdas below capture the
                // logger, so they are keyed on it together with the session.
                int loggerFlags = dirty & 0x70000;
                boolean loggerChanged = SkipChecks.changedOr(composer, session, MaskChecks.isSlot5Changed(loggerFlags));
                // embeddedFlags is slot 4 of dirty1 (embedded). Every callback below captures
                // embedded, so each one includes this slot in its keys.
                int embeddedFlags = dirty1 & 0xe000;
                boolean secondaryChanged = loggerChanged | FlagTests.isSlot4Changed(embeddedFlags) | SlotFlags.slot2Changed(dirty);
                Object secondaryCache = composer.rememberedValue();
                if (secondaryChanged || secondaryCache == SlotMarker.EMPTY) {
                    LoggedClickLambda secondaryLambda;
                    // The secondary click lambda wraps onSecondaryClick with logging. It is keyed
                    // on session, logger, embedded and the onSecondaryClick slot (slot 2).
                    secondaryCache = secondaryLambda = new LoggedClickLambda(9, logger, session, onSecondaryClick, embedded);
                    composer.updateRememberedValue(secondaryLambda);
                }
                Function0 onSecondary = (Function0) secondaryCache;
                int linkFlags = 0x380000 & dirty;
                boolean linkChanged = SkipChecks.changedOr(composer, session, MaskChecks.isSlot6Changed(linkFlags));
                boolean firstLinkChanged = FlagTests.isSlot4Changed(embeddedFlags) | linkChanged;
                Object firstLinkCache = composer.rememberedValue();
                if (firstLinkChanged || firstLinkCache == SlotMarker.EMPTY) {
                    // The five link lambdas share the same keys (session, linkHandler slot 6,
                    // embedded) and differ only in the integer passed to LinkClickLambda, from 13
                    // to 17.
                    firstLinkCache = new LinkClickLambda(session, linkHandler, 13, embedded);
                    composer.updateRememberedValue(firstLinkCache);
                }
                Function0 onFirstLink = (Function0) firstLinkCache;
                // The submit lambda captures formState, onPrimaryClick, session, logger, onSubmit
                // and embedded, so each is a key. The slot-0 test on dirty covers onSubmit.
                boolean submitKeysChanged = SkipChecks.changedOrAny(composer, formState, SkipChecks.changedOr(composer, session, MaskChecks.isSlot5Changed(loggerFlags)), FlagTests.isSlot4Changed(embeddedFlags));
                int primaryFlags = dirty & 0x70;
                boolean submitPrimaryChanged = submitKeysChanged | FlagTests.isSlot1Changed(primaryFlags);
                boolean submitChanged = FlagTests.lowBitsEqual(dirty, 4) | submitPrimaryChanged;
                Object submitCache = composer.rememberedValue();
                if (submitChanged || submitCache == SlotMarker.EMPTY) {
                    submitCache = new FormActionLambda(formState, onPrimaryClick, session, logger, onSubmit, 3, embedded);
                    composer.updateRememberedValue(submitCache);
                }
                Function0 onSubmitClick = (Function0) submitCache;
                // The host action is rebuilt when the activity, owner, session, logger or embedded
                // changes, or when host differs. Host counts as changed when its slot reads
                // 0x800000, or when bit 24 is set and changedInstance reports a new instance.
                boolean hostChanged = SkipChecks.changedOrAny(composer, activity, SkipChecks.changedOrAny(composer, owner, SkipChecks.changedOr(composer, session, MaskChecks.isSlot5Changed(loggerFlags)), FlagTests.isSlot4Changed(embeddedFlags)),
                        (dirty & 0x1c00000) == 8388608 || (0x1000000 & dirty) != 0 && composer.changedInstance(host));
                Object hostCache = composer.rememberedValue();
                if (hostChanged || hostCache == SlotMarker.EMPTY) {
                    hostCache = new FormActionLambda(activity, owner, session, host, logger, 4, embedded);
                    composer.updateRememberedValue(hostCache);
                }
                Function0 onHostAction = (Function0) hostCache;
                boolean secondLinkChanged = SkipChecks.changedOr(composer, session, MaskChecks.isSlot6Changed(linkFlags)) | FlagTests.isSlot4Changed(embeddedFlags);
                Object secondLinkCache = composer.rememberedValue();
                if (secondLinkChanged || secondLinkCache == SlotMarker.EMPTY) {
                    secondLinkCache = new LinkClickLambda(session, linkHandler, 14, embedded);
                    composer.updateRememberedValue(secondLinkCache);
                }
                Function0 onSecondLink = (Function0) secondLinkCache;
                boolean thirdLinkChanged = SkipChecks.changedOr(composer, session, MaskChecks.isSlot6Changed(linkFlags)) | FlagTests.isSlot4Changed(embeddedFlags);
                Object thirdLinkCache = composer.rememberedValue();
                if (thirdLinkChanged || thirdLinkCache == SlotMarker.EMPTY) {
                    thirdLinkCache = new LinkClickLambda(session, linkHandler, 15, embedded);
                    composer.updateRememberedValue(thirdLinkCache);
                }
                Function0 onThirdLink = (Function0) thirdLinkCache;
                boolean fourthLinkChanged = SkipChecks.changedOr(composer, session, MaskChecks.isSlot6Changed(linkFlags)) | FlagTests.isSlot4Changed(embeddedFlags);
                Object fourthLinkCache = composer.rememberedValue();
                if (fourthLinkChanged || fourthLinkCache == SlotMarker.EMPTY) {
                    fourthLinkCache = new LinkClickLambda(session, linkHandler, 16, embedded);
                    composer.updateRememberedValue(fourthLinkCache);
                }
                Function0 onFourthLink = (Function0) fourthLinkCache;
                boolean fifthLinkChanged = SkipChecks.changedOr(composer, session, MaskChecks.isSlot6Changed(linkFlags)) | FlagTests.isSlot4Changed(embeddedFlags);
                Object fifthLinkCache = composer.rememberedValue();
                if (fifthLinkChanged || fifthLinkCache == SlotMarker.EMPTY) {
                    fifthLinkCache = new LinkClickLambda(session, linkHandler, 17, embedded);
                    composer.updateRememberedValue(fifthLinkCache);
                }
                Function0 onFifthLink = (Function0) fifthLinkCache;
                // The primary click lambda is keyed on session, logger, embedded and the
                // onPrimaryClick slot (dirty & 0x70).
                boolean primaryKeysChanged = SkipChecks.changedOr(composer, session, MaskChecks.isSlot5Changed(loggerFlags)) | FlagTests.isSlot4Changed(embeddedFlags);
                boolean primaryChanged = FlagTests.isSlot1Changed(primaryFlags) | primaryKeysChanged;
                Object primaryCache = composer.rememberedValue();
                if (primaryChanged || primaryCache == SlotMarker.EMPTY) {
                    primaryCache = new LoggedClickLambda(7, logger, session, onPrimaryClick, embedded);
                    composer.updateRememberedValue(primaryCache);
                }
                Function0 onPrimary = (Function0) primaryCache;
                boolean tertiaryChanged = SkipChecks.changedOr(composer, session, MaskChecks.isSlot5Changed(loggerFlags)) | FlagTests.isSlot4Changed(embeddedFlags) | BitChecks.isSlot3Changed(dirty);
                Object tertiaryCache = composer.rememberedValue();
                if (tertiaryChanged || tertiaryCache == SlotMarker.EMPTY) {
                    tertiaryCache = new LoggedClickLambda(8, logger, session, onTertiaryClick, embedded);
                    composer.updateRememberedValue(tertiaryCache);
                }
                Function0 onTertiary = (Function0) tertiaryCache;
                // Shifting dirty1 left by 12 moves each of its slots four slots higher; loading's
                // bits 1 to 3, for example, land on bits 13 to 15.
                int shiftedDirty1 = dirty1 << 12;
                // The masks repack this function's slots into the callee's slot positions. dirty &
                // 0x70000000 keeps the enabled bits; dirty >> 18 & 0x380 moves style from bits 25
                // to 27 to bits 7 to 9; dirty1 >> 18 & 0xe moves text to slot 0 of the last word.
                LoginFormLayout.render(composer, null, formState, mode, currentText, onSecondary, onFirstLink, onSubmitClick, onHostAction, onSecondLink,
                        onThirdLink, onFourthLink, onFifthLink, onPrimary, onTertiary, backCallback, valueChangeCallback, style,
                        dirty & 0x70000000,
                        SlotFlags.combine(shiftedDirty1, dirty1 & 0x7e | dirty >> 18 & 0x380 | dirty1 << 3 & 0x1c00 | 0x1c00000 & shiftedDirty1),
                        dirty1 >> 18 & 0xe, 81920, enabled, loading, false, embedded);
            } else {
                // An empty group with its own key, so hiding the form replaces its group instead
                // of shifting later slots.
                composer.startReplaceGroup(-638157135);
            }
            // Closes the replace group opened in either branch and reports whether tracing started
            // earlier must be ended.
            if (ShiftFlags.endGroupTracing(composer, false)) {
                ComposeTracing.traceEnd(-1183683463);
            }
        } else {
            // When nothing changed, the previous form output is reused as a whole.
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The resolved currentText, backCallback and valueChangeCallback are captured, so a
            // rerun uses the defaults produced in this composition.
            restartScope.updateBlock = new LoginFormContentRestart(formState, mode, currentText, onSubmit, onPrimaryClick, onSecondaryClick, onTertiaryClick, shouldShow, backCallback, valueChangeCallback,
                    host, logger, linkHandler, style, changed, changed1, defaults, enabled, loading, embedded);
        }
    }
}
