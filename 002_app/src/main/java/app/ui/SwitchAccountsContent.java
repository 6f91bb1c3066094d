/*
 * Composes the switch-accounts screen. It tracks change bits across two words, skips when nothing
 * needs to run, and otherwise defaults the modifier, both options and the view model before
 * collecting the view model's state. A pending login error starts a remembered side effect, and
 * the current error state goes to AccountStateContent.showAccountState with callbacks that are
 * rebuilt only when their captured inputs change. The screen body is drawn as a lambda over the
 * same state, and a restart block holding the defaulted values ends the method.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.login.viewmodel.SwitchAccountsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SwitchAccountsContent {
    /**
     * $dirty holds slots 0 to 9: onDismiss, onSwitch, onAdd, updateButtonContent, onSelectAccount,
     * onResult, onLogout, modifier, primaryOption, secondaryOption. $dirty1 holds
     * animatedContentScope in slot 0 and viewModel in slot 1. $default bits 0x80, 0x100, 0x200 and
     * 0x800 mark the modifier, the two options and the view model as omitted.
     */
    public static final void showSwitchAccounts(UiComposer composer, UiModifier modifier, SwitchAccountsViewModel viewModel, Boolean primaryOption, Boolean secondaryOption, Function0 onDismiss, Function0 onSwitch, Function0 onAdd, Function0 onSelectAccount, Function1 onResult, Function1 onLogout, LoginCoordinator updateButtonContent, AnimatedScope animatedContentScope, int $changed, int $changed1, int $default) {
        UiModifier currentModifier = modifier;
        Boolean primaryValue = primaryOption;
        Boolean secondaryValue = secondaryOption;
        SwitchAccountsViewModel switchAccountsViewModel = viewModel;
        ParamChecks.requireNonNullAt(onDismiss, 0);
        ArgGuards.requireNonNulls(1, onSwitch, onAdd, updateButtonContent);
        ComposeLambdaFactory.requireAll(4, onSelectAccount, onResult, onLogout);
        ParamChecks.requireNonNull(animatedContentScope);
        composer.startRestartGroup(1844587469);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ChangedBits.instanceChangedAt0(composer, onDismiss) | $changed;
        } else {
            $dirty = $changed;
        }
        int unchangedBits = 16;
        if (($changed & 0x30) == 0) {
            $dirty |= SlotBits.instanceChangedAt1(composer, onSwitch);
        }
        if (($changed & 0x180) == 0) {
            $dirty |= ChangedBits.changedAt2(composer, onAdd);
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= SlotBits.instanceChangedAt3(composer, updateButtonContent);
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= ChangedBits.changedAt4(composer, onSelectAccount);
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= SlotBits.changedAt5(composer, onResult);
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= SlotBits.changedAt6(composer, onLogout);
        }
        int defaultModifier = $default & 0x80;
        // An omitted argument has both bits of its slot pair set: 0xC00000 for slot 7, 0x6000000
        // for slot 8 and 0x30000000 for slot 9.
        int modifierBits = 12582912;
        if (defaultModifier == 0) {
            if (($changed & 0xc00000) == 0) {
                modifierBits = SlotBits.changedAt7(composer, modifier);
                $dirty |= modifierBits;
            }
        } else {
            $dirty |= modifierBits;
        }
        int defaultPrimary = $default & 0x100;
        int primaryBits = 100663296;
        if (defaultPrimary == 0) {
            if (($changed & 0x6000000) == 0) {
                primaryBits = SlotBits.changedAt8(composer, primaryOption);
                $dirty |= primaryBits;
            }
        } else {
            $dirty |= primaryBits;
        }
        int defaultSecondary = $default & 0x200;
        int secondaryBits = 805306368;
        if (defaultSecondary == 0) {
            if (($changed & 0x30000000) == 0) {
                defaultSecondary = 0;
                secondaryBits = SlotBits.changedAt9(composer, secondaryOption);
                $dirty |= secondaryBits;
            }
        } else {
            $dirty |= secondaryBits;
        }
        int $dirty1;
        if (($changed1 & 6) == 0) {
            $dirty1 = $changed1 | ChangedBits.instanceChangedAt0(composer, animatedContentScope);
        } else {
            $dirty1 = $changed1;
        }
        if (($changed1 & 0x30) == 0) {
            // Slot 1 of $dirty1 reads 32 when a passed view model changed and 16 otherwise; an
            // omitted view model always reads 16.
            $dirty1 |= ($default & 0x800) == 0 && SlotBits.changedViewModel(composer, viewModel, $changed1) ? 32 : unchangedBits;
        }
        boolean needsExecution;
        // Execution may be skipped only when two tests both pass. First, $dirty masked to bit 0
        // and the lower bit of each of its ten slots must equal 0x12492492. Second, $dirty1 masked
        // by 0x13 must equal 0x12, the same test applied to its two slots.
        if (($dirty & 0x12492493) == 306783378) {
            needsExecution = ($dirty1 & 0x13) != 18;
        } else {
            needsExecution = true;
        }
        if (ComposeSupport.shouldExecute(composer, $dirty, needsExecution)) {
            composer.startDefaults();
            // Previous defaults are kept when bit 0 of $changed is set and the composer reports
            // them valid; in that case the view model arrives as the value the restart block
            // captured.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 0x800) != 0) {
                    // Clearing bits 4 to 6 sets the view model slot to 0, so every later
                    // view-model check asks changedInstance.
                    $dirty1 &= ~0x70;
                }
            } else {
                if (defaultModifier != 0) {
                    currentModifier = UiModifier.EMPTY;
                }
                if (defaultPrimary != 0) {
                    // An omitted option defaults to false.
                    primaryValue = false;
                }
                if (defaultSecondary != 0) {
                    secondaryValue = false;
                }
                if (($default & 0x800) != 0) {
                    // No view model was passed in: build one from the current locals
                    Application application = MapUtils.application(composer, AndroidCompositionLocals_androidKt.A01);
                    LocalKey sessionKey = SessionLocalKeys.USER_SESSION;
                    ComposerState composerState = (ComposerState) composer;
                    UserSession session = (UserSession) LocalReader.consume(sessionKey, composerState);
                    DeviceConfig deviceConfig = (DeviceConfig) LocalReader.consume(CompositionLocalKeys.DEVICE_CONFIG, composerState);
                    // Session and config are checked before the factory receives them, and a
                    // missing store owner throws rather than leaving the view model null.
                    ParamChecks.requireNonNullAt(session, 1);
                    ParamChecks.requireConfig(deviceConfig);
                    SwitchAccountsViewModelFactory factory = new SwitchAccountsViewModelFactory();
                    factory.application = application;
                    factory.session = session;
                    factory.deviceConfig = deviceConfig;
                    StoreOwner owner = OwnerHelpers.currentStoreOwner(composer);
                    if (owner == null) {
                        throw ImageUrlFactory.noOwnerError();
                    }
                    switchAccountsViewModel = (SwitchAccountsViewModel) ViewModelHelpers.create(factory, owner, SlotBits.defaultCreationExtras(owner), SwitchAccountsViewModel.class);
                    $dirty1 &= ~0x70;
                }
            }
            if (OwnerHelpers.isTracing(composer)) {
                ComposerTrace.traceStart(534639580);
            }
            // uiState is read twice below: getValue for the pending error, and a flagged read for
            // errorState.
            StateHolder uiState = LifecycleStateCollector.collectState(composer, null, null, switchAccountsViewModel.stateFlow, 0, 7);
            final Activity context = (Activity) ActivityLocals.findActivity(composer);
            LocalKey configKey = CompositionLocalKeys.DEVICE_CONFIG;
            ComposerState composerState = (ComposerState) composer;
            Object loginDeviceConfig = LocalReader.consume(configKey, composerState);
            // The launcher is rebuilt when context, device config, uiState or onLogout's slot
            // (mask 0x380000) changes; it is not called here but passed into the body.
            boolean changed = MapUtils.changedAny(composer, context, loginDeviceConfig, uiState);
            boolean launcherChanged = ViewModelHelpers.isSlot6Flag($dirty & 0x380000) | changed;
            Object it$iv$iv = composer.rememberedValue();
            if (launcherChanged || it$iv$iv == ComposerEmpty.VALUE) {
                it$iv$iv = new DeepLinkLauncher(5, context, onLogout, loginDeviceConfig, uiState);
                composer.updateRememberedValue(it$iv$iv);
            }
            LoginErrorGeneric loginError = ((SwitchAccountsUiState) uiState.getValue()).pendingLoginError;
            // A null pending error opens an empty group; otherwise an ErrorEffectTask is handed to
            // sideEffect together with the Unit returned by its group start.
            if (loginError == null) {
                composer.startReplaceGroup(-1999541693);
            } else {
                Unit unit = GroupHelpers.startUnitGroup(composer, -1999541692);
                boolean viewModelChanged;
                // Worked example: let v = ($dirty1 >> 4) & 7. When v is 1, 2 or 3, the value is at
                // most 32 and the answer is simply whether v is 2. When v is 0 or has 0x40 set,
                // changedInstance is asked. The same rule is used for every remembered value below
                // that captures the view model.
                if (($dirty1 & 0x70 ^ 0x30) <= 32 || !composer.changedInstance(switchAccountsViewModel)) {
                    viewModelChanged = ($dirty1 & 0x30) == 32;
                } else {
                    viewModelChanged = true;
                }
                // 4 is the changed value for slot 0 of $dirty1, which holds animatedContentScope;
                // the effect task captures it as well.
                boolean invalid = OwnerHelpers.changedOrFlags(composer, loginError, viewModelChanged, BitChecks.hasChangedFlag($dirty1, 4));
                Object changed2 = composer.rememberedValue();
                if (invalid || changed2 == ComposerEmpty.VALUE) {
                    changed2 = new ErrorEffectTask(loginError, switchAccountsViewModel, animatedContentScope, null, 15);
                    composer.updateRememberedValue(changed2);
                }
                ImageUrlFactory.sideEffect(composer, changed2, unit);
            }
            LoginErrorState errorState = ((SwitchAccountsUiState) ComposeModifierHelpers.readStateValueFlagged(composerState, uiState, false)).errorState;
            boolean changed3 = composer.changed(uiState);
            Object it$iv$iv2 = composer.rememberedValue();
            if (changed3 || it$iv$iv2 == ComposerEmpty.VALUE) {
                // onClear depends only on uiState and is passed as showAccountState's onRetry.
                it$iv$iv2 = new CompositeLambda(uiState, 19);
                composer.updateRememberedValue(it$iv$iv2);
            }
            Function0 onClear = (Function0) it$iv$iv2;
            int viewModelFlags = $dirty1 & 0x70 ^ 0x30;
            boolean inserting;
            if (viewModelFlags <= 32 || !composer.changedInstance(switchAccountsViewModel)) {
                inserting = ($dirty1 & 0x30) == 32;
            } else {
                inserting = true;
            }
            Object it$iv$iv3 = composer.rememberedValue();
            // Passed as showAccountState's onSwitch and rebuilt only when the view model changes.
            Function0 onSwitchAccount = (Function0) (inserting || it$iv$iv3 == ComposerEmpty.VALUE ? ViewModelActions.create(composer, switchAccountsViewModel, 24) : it$iv$iv3);
            boolean resultViewModelChanged;
            if (viewModelFlags <= 32 || !composer.changedInstance(switchAccountsViewModel)) {
                resultViewModelChanged = ($dirty1 & 0x30) == 32;
            } else {
                resultViewModelChanged = true;
            }
            boolean resultChanged = ComposeSupport.instanceChangedOrFlag(composer, context, resultViewModelChanged);
            // 0x1c00 is slot 3, updateButtonContent, which both account handlers below capture.
            int coordinatorFlags = $dirty & 0x1c00;
            boolean changed4 = resultChanged | BitChecks.isSlot3Flag(coordinatorFlags);
            Object it$iv$iv4 = composer.rememberedValue();
            if (changed4 || it$iv$iv4 == ComposerEmpty.VALUE) {
                it$iv$iv4 = new AccountResultHandler(15, context, switchAccountsViewModel, updateButtonContent);
                composer.updateRememberedValue(it$iv$iv4);
            }
            Function1 onLoginResult = (Function1) it$iv$iv4;
            boolean actionViewModelChanged;
            if (viewModelFlags <= 32 || !composer.changedInstance(switchAccountsViewModel)) {
                actionViewModelChanged = ($dirty1 & 0x30) == 32;
            } else {
                actionViewModelChanged = true;
            }
            boolean actionChanged = ComposeSupport.instanceChangedOrFlag(composer, context, actionViewModelChanged);
            // 0x70000 & $dirty is onResult's slot; only AccountActionHandler captures onResult, so
            // a change to onResult rebuilds this handler and not AccountResultHandler.
            boolean updateChangedFlags = BitChecks.isSlot3Flag(coordinatorFlags) | actionChanged | ViewModelHelpers.isSlot5Flag(0x70000 & $dirty);
            Object it$iv$iv5 = composer.rememberedValue();
            if (updateChangedFlags || it$iv$iv5 == ComposerEmpty.VALUE) {
                it$iv$iv5 = new AccountActionHandler(7, context, updateButtonContent, switchAccountsViewModel, onResult);
                composer.updateRememberedValue(it$iv$iv5);
            }
            // This method's onSwitch becomes the callee's onDismiss, the action handler becomes
            // its onBack, and the result handler becomes its onResult. $dirty << 9 & 0x70000 moves
            // onAdd's slot 2 to the callee's slot 5, and $dirty << 15 & 0x380000 moves onSwitch's
            // slot 1 to the callee's slot 6; the callee's other slots stay 0, so it checks those
            // arguments itself.
            AccountStateContent.showAccountState(context, composer, errorState, onClear, onSwitchAccount, onAdd, onSwitch, (Function0) it$iv$iv5, onLoginResult, $dirty << 9 & 0x70000 | $dirty << 15 & 0x380000);
            // The base modifier comes first, and the caller's modifier is chained after it with
            // then.
            UiModifier screenModifier = ModifierScopes.wrap(composer, ViewModelHelpers.baseModifier(composer, UiModifier.EMPTY).then(currentModifier));
            long shimmerTime = ImageUrlFactory.currentTimeSeconds(composer);
            // The body lambda gets the state, the view model, both options, the callbacks and the
            // remembered launcher; onLogout reaches it only through that launcher.
            DrawHelpers.renderWithBackground(composer, screenModifier, ComposableLambdaFactory.create(composer, new SwitchAccountsBody(0, context, uiState, switchAccountsViewModel, primaryValue, secondaryValue, onDismiss, onAdd, onSwitch, onSelectAccount, onResult, it$iv$iv, updateButtonContent), 640626749), shimmerTime);
            if (ComposerTrace.isTraceInProgress()) {
                ComposerTrace.traceEnd(392794050);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block is built from the defaulted modifier, options and view model together with
            // the original $changed, $changed1 and $default.
            endRestartGroup.block = new SwitchAccountsRecompose(onLogout, onSwitch, switchAccountsViewModel, onSelectAccount, onDismiss, updateButtonContent, onAdd, currentModifier, onResult, secondaryValue, primaryValue, animatedContentScope, $changed, $changed1, $default, 1);
        }
    }
}
