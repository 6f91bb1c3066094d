/*
 * Composes the login prompt screen from a view model's UI state. After recording which arguments
 * changed, it skips when nothing needs to run. Otherwise it fills in defaults: an empty modifier
 * and, when no view model was passed, one made by LoginPromptViewModelFactory for the current
 * store owner. Generic and retry error states then get an error display with remembered callbacks,
 * and the screen body is drawn as a lambda over the collected state.
 */
package app.ui;

import android.app.Activity;
import android.app.Application;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;

public abstract class LoginPromptHost {
    /**
     * Change slots follow parameter order from navController (slot 0) to onFinish (slot 6), then
     * modifier (slot 7) and loginPromptViewModel (slot 8). $default bits 0x80 and 0x100 mark those
     * last two as omitted.
     */
    public static final void showLoginPrompt(UiComposer composer, UiModifier modifier, LoginPromptViewModel loginPromptViewModel, String navController, String user, String primaryText, String secondaryText, String footerText, Function0 onFinish, LoginCoordinator content, int $changed, int $default) {
        UiModifier currentModifier = modifier;
        LoginPromptViewModel viewModel = loginPromptViewModel;
        ParamChecks.requireFunction(onFinish);
        composer.startRestartGroup(-1262386290);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ChangedBits.changedAt0(composer, navController) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= ChangedBits.changedAt1(composer, user);
        }
        if (($changed & 0x180) == 0) {
            $dirty |= SlotBits.changedAt2(composer, primaryText);
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= SlotBits.changedAt3(composer, secondaryText);
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= SlotBits.changedAt4(composer, footerText);
        }
        if ((0x30000 & $changed) == 0) {
            $dirty |= SlotBits.changedAt5(composer, content);
        }
        if ((0x180000 & $changed) == 0) {
            $dirty |= SlotBits.changedAt6(composer, onFinish);
        }
        int defaultModifier = $default & 0x80;
        // 12582912 is 0xC00000, both bits of slot 7; an omitted modifier gets this value without
        // asking the composer.
        int modifierBits = 12582912;
        if (defaultModifier == 0) {
            if ((0xc00000 & $changed) == 0) {
                modifierBits = SlotBits.changedAt7(composer, modifier);
                $dirty |= modifierBits;
            }
        } else {
            $dirty |= modifierBits;
        }
        if (($changed & 0x6000000) == 0) {
            int viewModelBits;
            if (($default & 0x100) == 0) {
                boolean viewModelChanged = composer.changed(loginPromptViewModel);
                // In slot 8, 0x4000000 records a changed view model and 0x2000000 an unchanged
                // one; an omitted view model counts as unchanged here.
                viewModelBits = 67108864;
                if (!viewModelChanged) {
                    viewModelBits = 33554432;
                }
            } else {
                viewModelBits = 33554432;
            }
            $dirty |= viewModelBits;
        }
        if (ComposeSupport.shouldExecute(composer, $dirty, SlotBits.hasDirtyParams($dirty))) {
            composer.startDefaults();
            // When bit 0 of $changed is set and the defaults are still valid, the previous
            // defaults stand. The restart block passes back the view model built earlier, so no
            // new one is made.
            if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if (($default & 0x100) != 0) {
                    // 0xf1ffffff clears bits 25 to 27, which empties the view model's slot so that
                    // later checks ask the composer directly.
                    $dirty &= 0xf1ffffff;
                }
            } else {
                if (defaultModifier != 0) {
                    currentModifier = UiModifier.EMPTY;
                }
                if (($default & 0x100) != 0) {
                    // No view model was passed in: build one from the current locals
                    DeviceConfig deviceConfig = (DeviceConfig) LocalReader.consume(CompositionLocalKeys.DEVICE_CONFIG, (ComposerState) composer);
                    Application application = MapUtils.application(composer, AndroidCompositionLocals_androidKt.A01);
                    UserSession session = SessionHelpers.currentSession(composer);
                    ParamChecks.requireDeviceConfig(deviceConfig);
                    ParamChecks.requireSession(session);
                    LoginPromptViewModelFactory factory = new LoginPromptViewModelFactory();
                    factory.application = application;
                    factory.deviceConfig = deviceConfig;
                    factory.session = session;
                    StoreOwner owner = OwnerHelpers.currentStoreOwner(composer);
                    // Creation needs a store owner; without one this throws instead of going on
                    // with a null view model.
                    if (owner == null) {
                        throw ImageUrlFactory.noOwnerError();
                    }
                    viewModel = (LoginPromptViewModel) ViewModelHelpers.create(factory, owner, SlotBits.defaultCreationExtras(owner), LoginPromptViewModel.class);
                    $dirty &= 0xf1ffffff;
                }
            }
            if (OwnerHelpers.isTracing(composer)) {
                ComposerTrace.traceStart(366487089);
            }
            // uiState's current value supplies errorState below, and uiState is also handed to the
            // body lambda.
            StateHolder uiState = LoginUiStateLogger.collectUiState(composer, viewModel.uiStateFlow, 0);
            final Activity context = (Activity) ActivityLocals.findActivity(composer);
            DeviceConfig loginDeviceConfig = (DeviceConfig) LocalReader.consume(CompositionLocalKeys.DEVICE_CONFIG, (ComposerState) composer);
            LoginErrorState loginErrorState = ((LoginPromptUiState) uiState.getValue()).errorState;
            ComposerState groupState;
            // Only generic and retry errors are shown from here. Dialog, banner and none states
            // open an empty group, and any other subtype throws.
            if (loginErrorState == null) {
                groupState = GroupHelpers.emptyGroup(composer, -1015444468);
            } else {
                composer.startReplaceGroup(-1015444467);
                Function0 retry;
                Function0 openSettings;
                if (loginErrorState instanceof LoginErrorGeneric) {
                    composer.startReplaceGroup(-843217);
                    // Worked example: let v = ($dirty >> 25) & 7. When v is 1, 2 or 3, the value
                    // is at most 0x4000000 and the answer is simply whether v is 2. When v is 0 or
                    // has bit 27 set, composer.changed(viewModel) is asked, and a true result
                    // forces a rebuild.
                    int $changed$iv = $dirty & 0xe000000 ^ 0x6000000;
                    boolean changed;
                    if ($changed$iv <= 67108864 || !composer.changed(viewModel)) {
                        changed = ($dirty & 0x6000000) == 67108864;
                    } else {
                        changed = true;
                    }
                    Object it$iv$iv = composer.rememberedValue();
                    // Reused unless the view model changed; this branch passes 12 to
                    // ThreadActionRunner.launch and the retry branch passes 13.
                    openSettings = (Function0) (changed || it$iv$iv == ComposerEmpty.VALUE ? ThreadActionRunner.launch(composer, viewModel, 12) : it$iv$iv);
                    boolean errorChanged = composer.changed(loginErrorState);
                    boolean changed3;
                    if ($changed$iv <= 67108864 || !composer.changed(viewModel)) {
                        changed3 = ($dirty & 0x6000000) == 67108864;
                    } else {
                        changed3 = true;
                    }
                    // LambdaRunner captures context, the error, the view model and content, so a
                    // change in any of them, including content's slot 5, rebuilds it.
                    boolean changed2 = ComposeSupport.changedOrFlags(composer, context, errorChanged, changed3) | SlotBits.slot5Changed($dirty);
                    Object it$iv$iv2 = composer.rememberedValue();
                    if (changed2 || it$iv$iv2 == ComposerEmpty.VALUE) {
                        it$iv$iv2 = new LambdaRunner(10, context, loginErrorState, viewModel, content);
                        composer.updateRememberedValue(it$iv$iv2);
                    }
                    retry = (Function0) it$iv$iv2;
                    ErrorDisplayUtils.showError(composer, loginErrorState, openSettings, retry, 0, 8, false);
                } else if (loginErrorState instanceof LoginErrorRetry) {
                    composer.startReplaceGroup(-187567);
                    // From here on the resolved retry state replaces the incoming one, both in the
                    // callback and in what is shown.
                    final LoginErrorRetry retryError = ErrorDisplayUtils.resolveRetry(composer, (LoginErrorRetry) loginErrorState);
                    boolean changed4;
                    if (($dirty & 0xe000000 ^ 0x6000000) <= 67108864 || !composer.changed(viewModel)) {
                        changed4 = ($dirty & 0x6000000) == 67108864;
                    } else {
                        changed4 = true;
                    }
                    Object it$iv$iv3 = composer.rememberedValue();
                    openSettings = (Function0) (changed4 || it$iv$iv3 == ComposerEmpty.VALUE ? ThreadActionRunner.launch(composer, viewModel, 13) : it$iv$iv3);
                    // Keyed on context, device config and the resolved error, which are exactly
                    // the values ActionThunk captures.
                    boolean changed5 = MapUtils.changedAny(composer, context, loginDeviceConfig, retryError);
                    Object it$iv$iv4 = composer.rememberedValue();
                    if (changed5 || it$iv$iv4 == ComposerEmpty.VALUE) {
                        it$iv$iv4 = new ActionThunk(19, context, retryError, loginDeviceConfig);
                        composer.updateRememberedValue(it$iv$iv4);
                    }
                    retry = (Function0) it$iv$iv4;
                    loginErrorState = retryError;
                    ErrorDisplayUtils.showError(composer, loginErrorState, openSettings, retry, 0, 8, false);
                } else if ((loginErrorState instanceof LoginErrorDialog) || (loginErrorState instanceof LoginErrorBanner) || (loginErrorState instanceof LoginErrorNone)) {
                    composer.startReplaceGroup(490341);
                } else {
                    throw GroupFailures.fail(composer, -415670069, false);
                }
                // The group state from either branch is finished on the next line, so the empty
                // group and the filled group close the same way.
                groupState = ImageUrlFactory.endGroup(composer, false);
            }
            ComposerState.finish(groupState, false);
            // The caller's modifier gets horizontal padding before renderWithAlpha draws the
            // screen.
            UiModifier screenModifier = MapUtils.applyHorizontalPadding(composer, currentModifier);
            long shimmerTime = ImageUrlFactory.currentTimeSeconds(composer);
            // The body lambda receives the collected state, the view model and every text and
            // callback argument, so the screen content is built there and not in this method.
            DrawHelpers.renderWithAlpha(composer, screenModifier, ComposableLambdaFactory.create(composer, new LoginPromptContent(context, uiState, viewModel, loginDeviceConfig, navController, user, primaryText, secondaryText, footerText, onFinish, content), 69537054), shimmerTime);
            if (ComposerTrace.isTraceInProgress()) {
                ComposerTrace.traceEnd(581300049);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block captures currentModifier and viewModel after defaulting, together with the
            // original $changed and $default.
            endRestartGroup.block = new LoginPromptRecompose(currentModifier, viewModel, onFinish, content, navController, user, primaryText, secondaryText, footerText, $changed, $default, 0);
        }
    }
}
