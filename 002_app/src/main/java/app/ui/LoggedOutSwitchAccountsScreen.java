/*
 * Renders the logged-out switch accounts screen, with an optional caller-supplied view model.
 * Content tracks change bits in two masks: dirty covers ten argument slots and dirty1 covers the
 * view model. Between startDefaults and endDefaultsAndCheckTracing it resolves defaults for
 * modifier, enabled and the view model, building the view model through a factory when it is
 * defaulted. It collects uiState and remembers an activity result handler. When the state holds an
 * error, it launches a message effect. It builds the state, view model, select and login actions
 * for SwitchAccountsSheet, then renders SwitchAccountsContent in a ScreenContainer.
 * SwitchAccountsRestartLambda reruns it with the resolved values.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.login.viewmodel.LoggedOutSwitchAccountsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LoggedOutSwitchAccountsScreen {
    public static final void Content(UiComposer composer, UiModifier modifier, LoggedOutSwitchAccountsViewModel viewModel,
            Boolean enabled, Function0 onBack, Function0 onAddAccount, Function0 onCreateAccount, Function1 onLogin,
            Function1 onRemoveAccount, Function1 onResult, AccountActionHandler actionHandler, MessageHost messageHost,
            int changed, int changed1, int defaults) {
        UiModifier modifier1 = modifier;
        Boolean enabled1 = enabled;
        LoggedOutSwitchAccountsViewModel viewModel1 = viewModel;
        // checked is 1 only when bothNonNull accepts onBack and onAddAccount. It is reused later
        // as the fallback passed to unbox for enabled, as an argument to checkNotNull, and as the
        // first argument of AccountLoginAction.
        int checked = RecomposeChecks.bothNonNull(onBack, onAddAccount) ? 1 : 0;
        ParamChecks.checkNotNull(onCreateAccount, 2);
        // flagChanged comes from checkPairFlag on actionHandler and onLogin. It serves as the
        // threshold in each of the view model change tests below, and the restart lambda keeps it.
        int flagChanged = ComposeGroups.checkPairFlag(actionHandler, onLogin);
        ParamChecks.checkCallback(onRemoveAccount);
        ParamChecks.checkHost(messageHost);
        ParamChecks.checkHandler(onResult);
        composer.startRestartGroup(2073242864);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangedFlags.changedSlot0(composer, onBack) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedSlot1(composer, onAddAccount);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangedFlags.changedSlot2(composer, onCreateAccount);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedSlot3(composer, actionHandler);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangedFlags.changedSlot4(composer, onLogin);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeChangeBits.changedSlot5(composer, onRemoveAccount);
        }
        // Bit 0x40 of defaults marks modifier as defaulted and bit 0x80 marks enabled. A defaulted
        // slot gets the fixed flags 1572864 or 12582912 instead of a comparison.
        int modifierDefault = defaults & 0x40;
        int modifierFlags = 1572864;
        if (modifierDefault == 0) {
            if ((changed & 0x180000) == 0) {
                modifierFlags = ComposeChangeBits.changedSlot6(composer, modifier);
                dirty |= modifierFlags;
            }
        } else {
            dirty |= modifierFlags;
        }
        int enabledDefault = defaults & 0x80;
        int enabledFlags = 12582912;
        if (enabledDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                enabledFlags = ComposeChangeBits.changedSlot7(composer, enabled);
                dirty |= enabledFlags;
            }
        } else {
            dirty |= enabledFlags;
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ComposeChangeBits.changedSlot8(composer, messageHost);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ComposeChangeBits.changedSlot9(composer, onResult);
        }
        int dirty1;
        // dirty1 records 4 when changedModel reports a changed view model. It records 2 when the
        // view model is unchanged or is defaulted through bit 0x400 of defaults. These bits are
        // not checked when changed1 already carries them.
        if ((changed1 & 6) == 0) {
            int modelFlags;
            if ((defaults & 0x400) == 0) {
                boolean modelChanged = ComposeChangeBits.changedModel(composer, viewModel, changed1);
                modelFlags = 4;
                if (!modelChanged) {
                    modelFlags = 2;
                }
            } else {
                modelFlags = 2;
            }
            dirty1 = changed1 | modelFlags;
        } else {
            dirty1 = changed1;
        }
        boolean shouldRun;
        // shouldRun is false only when dirty matches the pattern on the left and dirty1's low two
        // bits equal 2. Any other combination runs the body.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((dirty1 & 3) != 2) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (RecomposeChecks.shouldRecompose(composer, dirty, shouldRun)) {
            composer.startDefaults();
            // With bit 0 of changed set and the composer's defaults still valid, the earlier
            // defaults are kept and resolution is skipped. A defaulted view model still has bits 1
            // to 3 of dirty1 cleared.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x400) != 0) {
                    dirty1 &= ~0xe;
                }
            } else {
                // A defaulted enabled becomes false rather than staying null, so the factory below
                // and SwitchAccountsContent both get a non-null value.
                if (modifierDefault != 0) {
                    modifier1 = UiModifier.EMPTY;
                }
                if (enabledDefault != 0) {
                    enabled1 = false;
                }
                // Builds the view model when the caller left it to its default.
                if ((defaults & 0x400) != 0) {
                    Application application = ComposeHelpers.readApplication(composer,
                            AndroidCompositionLocals_androidKt.A01);
                    AnalyticsModule analyticsModule = ComposeDefaults.analyticsModule(composer);
                    boolean enabledFlag = RecomposeChecks.unbox(enabled1, checked != 0);
                    UserSession session = (UserSession) LocalReader.read(SessionLocal.KEY, (LocalScope) composer);
                    ParamChecks.checkNotNull(analyticsModule, checked);
                    ParamChecks.checkSession(session);
                    SwitchAccountsViewModelFactory factory = new SwitchAccountsViewModelFactory();
                    factory.application = application;
                    factory.analyticsModule = analyticsModule;
                    factory.enabled = enabledFlag;
                    factory.session = session;
                    ViewModelHost owner = ComposeLookup.currentViewModelHost(composer);
                    // Without a ViewModelHost the default view model cannot be stored, so Content
                    // throws the error from missingOwnerError.
                    if (owner == null) {
                        throw ComposeEffects.missingOwnerError();
                    }
                    viewModel1 = (LoggedOutSwitchAccountsViewModel) ComposeFactories.getViewModel(factory, owner,
                            ComposeChangeBits.creationExtras(owner), LoggedOutSwitchAccountsViewModel.class);
                    // Bits 1 to 3 of dirty1 are cleared because the instance just obtained
                    // replaces the argument, so the caller's change bits for it no longer apply.
                    dirty1 &= ~0xe;
                }
            }
            if (ComposeLookup.endDefaultsAndCheckTracing(composer)) {
                ComposerTracing.traceStart(1225914382);
            }
            // viewModel1 is either the caller's instance or the one built above. Everything from
            // here on reads state from it.
            StateValue uiState = FlowStates.collect(composer, null, null, viewModel1.uiState, 0, 7);
            Activity activity = (Activity) ActivityLookup.activity(composer);
            Object session = LocalReader.read(SessionLocal.KEY, (LocalScope) composer);
            // The result handler is rebuilt when the activity, the session or uiState changes, or
            // when onResult's slot 9 is dirty.
            boolean resultChanged = ComposeHelpers.changedAll(composer, activity, session, uiState)
                    | ComposeChangeBits.isSlot9Changed(dirty);
            Object resultHandler = composer.rememberedValue();
            if (resultChanged || resultHandler == ComposerEmpty.value) {
                resultHandler = new ActivityResultHandler(3, activity, onResult, session, uiState);
                composer.updateRememberedValue(resultHandler);
            }
            SwitchAccountsError error = ((SwitchAccountsUiState) uiState.getValue()).error;
            // A null error skips the error group. Otherwise an ErrorMessageEffect is launched in
            // its own group with the error, the view model and messageHost. It is rebuilt when the
            // error changes, when the view model test passes, or when messageHost's slot 8
            // changes.
            if (error == null) {
                ComposeGroups.skipGroup(composer, -1944800704, false);
            } else {
                Unit unit = ComposeSideEffects.startUnitGroup(composer, -1944800703);
                boolean modelChanged;
                // This view model test is repeated for each remembered action. It passes when
                // modelBits is greater than flagChanged and composer.changed reports a new
                // viewModel1, or when dirty1 & 6 equals flagChanged. For example, with dirty1's
                // bits at 2 and flagChanged at 0, modelBits is 2 ^ 6 = 4. Since 4 > 0,
                // composer.changed decides the result; when it reports no change, 2 != 0 makes the
                // test false.
                if ((dirty1 & 0xe ^ 6) <= flagChanged || !composer.changed(viewModel1)) {
                    modelChanged = false;
                    if ((dirty1 & 6) == flagChanged) {
                        modelChanged = true;
                    }
                } else {
                    modelChanged = true;
                }
                boolean errorChanged = ComposeLookup.changedWith(composer, error, modelChanged,
                        ComposeChangeBits.isSlot8Changed(dirty));
                Object errorEffect = composer.rememberedValue();
                if (errorChanged || errorEffect == ComposerEmpty.value) {
                    errorEffect = new ErrorMessageEffect(error, viewModel1, messageHost, null, 14);
                    composer.updateRememberedValue(errorEffect);
                }
                ComposeEffects.launchEffect(composer, errorEffect, unit);
                ComposeEffects.endGroup(composer, false);
            }
            SwitchAccountsContentState contentState = ((SwitchAccountsUiState) uiState.getValue()).contentState;
            boolean stateChanged = composer.changedInstance(uiState);
            Object rememberedStateAction = composer.rememberedValue();
            if (stateChanged || rememberedStateAction == ComposerEmpty.value) {
                rememberedStateAction = new StateAction(uiState, 18);
                composer.updateRememberedValue(rememberedStateAction);
            }
            Function0 stateAction = (Function0) rememberedStateAction;
            // modelBits is computed once and shared by the three remaining tests. composer.changed
            // is called only when modelBits is greater than flagChanged.
            int modelBits = dirty1 & 0xe ^ 6;
            int actionModelChanged;
            if (modelBits <= flagChanged || !composer.changed(viewModel1)) {
                actionModelChanged = 0;
                if ((dirty1 & 6) == flagChanged) {
                    actionModelChanged = 1;
                }
            } else {
                actionModelChanged = 1;
            }
            Object rememberedAction = composer.rememberedValue();
            Function0 viewModelAction = (Function0) (actionModelChanged != 0 || rememberedAction == ComposerEmpty.value
                    ? ViewModelActions.remember(composer, viewModel1, 20) : rememberedAction);
            boolean selectModelChanged;
            if (modelBits <= flagChanged || !composer.changed(viewModel1)) {
                selectModelChanged = false;
                if ((dirty1 & 6) == flagChanged) {
                    selectModelChanged = true;
                }
            } else {
                selectModelChanged = true;
            }
            boolean activityChanged = RecomposeChecks.changedOr(composer, activity, selectModelChanged);
            // handlerBits isolates actionHandler's slot 3 bits, which both the select handler and
            // the login action check.
            int handlerBits = dirty & 0x1c00;
            boolean selectChanged = activityChanged | ChangeChecks.isSlot3Dirty(handlerBits);
            Object selectHandler = composer.rememberedValue();
            // The select handler is rebuilt when the activity, the view model or actionHandler
            // changes, and is then passed to the sheet as a Function1.
            if (selectChanged || selectHandler == ComposerEmpty.value) {
                selectHandler = new AccountSelectHandler(14, activity, viewModel1, actionHandler);
                composer.updateRememberedValue(selectHandler);
            }
            Function1 onSelect = (Function1) selectHandler;
            boolean loginModelChanged;
            if (modelBits <= flagChanged || !composer.changed(viewModel1)) {
                loginModelChanged = false;
                if ((dirty1 & 6) == flagChanged) {
                    loginModelChanged = true;
                }
            } else {
                loginModelChanged = true;
            }
            // The login action also depends on onRemoveAccount's slot 5 bits, because
            // AccountLoginAction captures that callback.
            boolean loginChanged = RecomposeChecks.changedOr(composer, activity, loginModelChanged)
                    | ChangeChecks.isSlot3Dirty(handlerBits) | ComposeFactories.isSlot5Dirty(dirty & 0x70000);
            Object loginAction = composer.rememberedValue();
            if (loginChanged || loginAction == ComposerEmpty.value) {
                loginAction = new AccountLoginAction(checked, activity, actionHandler, viewModel1, onRemoveAccount);
                composer.updateRememberedValue(loginAction);
            }
            SwitchAccountsSheet.Content(activity, composer, contentState, stateAction, viewModelAction, onCreateAccount,
                    onAddAccount, (Function0) loginAction, onSelect, dirty << 9 & 0x70000 | dirty << 15 & 0x380000);
            UiModifier screenModifier = ModifierDefaults.screenModifier(composer, modifier1);
            long backgroundColor = ThemeColors.current(composer).background;
            // SwitchAccountsContent gets the resolved enabled1 and viewModel1 along with the
            // remembered result handler. modifier1 is applied through screenModifier.
            ScreenContainer.render(composer, screenModifier,
                    ComposableLambdas.create(composer,
                            new SwitchAccountsContent(2, activity, uiState, viewModel1, enabled1, onBack, onCreateAccount,
                                    onAddAccount, onRemoveAccount, onLogin, resultHandler, actionHandler),
                            -1235389824),
                    backgroundColor);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1777843624);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        // The restart lambda captures modifier1, enabled1 and viewModel1 after defaults were
        // resolved. It also keeps changed, changed1, defaults and flagChanged so that a rerun
        // repeats the same checks.
        if (scopeUpdate != null) {
            scopeUpdate.block = new SwitchAccountsRestartLambda(onAddAccount, actionHandler, onResult, onBack, modifier1,
                    onLogin, onCreateAccount, onRemoveAccount, messageHost, enabled1, viewModel1, changed1, changed,
                    defaults, flagChanged);
        }
    }
}
