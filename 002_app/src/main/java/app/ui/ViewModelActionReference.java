/*
 * Maps an integer index to one of many zero-argument actions on a receiver object, so one
 * reference class can stand in for many view model callbacks. The index given at construction
 * selects two things: a metadata row that the base class receives as owner class, method name and
 * signature, and the branch that runAction executes when invoke is called. Most branches read a
 * view model's current UI state, decide whether the action applies, and then update that state,
 * launch background work or delegate to a method on the receiver. Cases 0 and 48 return their
 * call's result; every other branch returns Unit.INSTANCE.
 */
package app.ui;

import com.meta.hatch.ui.onboarding.HatchOnboardingUiFlowViewModel;
import com.meta.hatch.ui.settings.connectors.HatchConnectorNativeAuthViewModel;
import com.meta.hatch.ui.settings.connectors.HatchConnectorPageViewModel;
import com.meta.hatch.ui.settings.identity.HatchIdentityViewModel;
import com.meta.hatch.ui.settings.permissions.HatchRecipientPermissionsViewModel;
import com.meta.hatch.ui.status.activity.GoalStepsViewModel;
import com.meta.hatch.ui.status.browser.DesktopViewModel;
import com.meta.hatch.ui.status.upcoming.TaskPermissionsViewModel;

import java.util.Iterator;
import java.util.List;

import X.ARP;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Bound reference to a no-argument view model action, selected by index.
public final class ViewModelActionReference extends FunctionReferenceBase implements Function0 {
    /**
     * Fixed at construction. It picks both the metadata row and the runAction branch, so the two
     * switches must agree on what each index means.
     */
    public final int actionIndex;

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable error) throws T {
        // Generic erasure turns this cast into a no-op, so a checked exception passes through
        // without being declared. The method never returns normally. Callers write "throw
        // rethrowUnchecked(...)" only so the compiler sees that the path ends.
        throw (T) error;
    }

    public ViewModelActionReference(Object obj, int i) {
        // Fetches the metadata row for the index before delegating, so the base class always gets
        // the row that matches the branch runAction will take.
        this(obj, i, META_DATA_FOR_GROUP_0(i));
    }

    @Override
    public final Object invoke() {
        // Any throwable from runAction, checked or not, reaches the caller unchanged rather than
        // wrapped, because rethrowUnchecked throws the same object.
        try {
            return runAction();
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    private Object runAction() {
        String value;
        String value2;
        String value3;
        // The receiver is cast to whatever type the branch expects. A receiver that does not match
        // the index fails with ClassCastException, which invoke then rethrows.
        switch (this.actionIndex) {
            case 0:
                // One of only two branches whose result is returned to the caller instead of
                // Unit.INSTANCE.
                return CacheRequests.isDocumentOnStage((HtmlSpacesWebViewSession) this.receiver);
            case 1:
                OnboardingEntryViewModel onboardingEntryViewModel = (OnboardingEntryViewModel) this.receiver;
                ARP mutableStateFlow = onboardingEntryViewModel.dataCollectionAgreementState;
                mutableStateFlow.getValue();
                mutableStateFlow.getValue();
                onboardingEntryViewModel.uiState.getValue();
                AnalyticsLogger6 analyticsLogger6 = onboardingEntryViewModel.analyticsLogger;
                Source3 source3 = Source3.ONBOARDING;
                Audience3 audience3 = Audience3.RETRY;
                Action4 action4 = Action4.RETRY;
                // The retry is logged before reload runs, so the event is recorded even if reload
                // later throws.
                analyticsLogger6.logEvent(ActionType7.ONBOARDING_RETRY, action4, audience3, source3);
                OnboardingEntryViewModel.reload(onboardingEntryViewModel);
                break;
            case 2:
                ARP mutableStateFlow2 = ((HatchOnboardingUiFlowViewModel) this.receiver).uiState;
                Object value6;
                OnboardingUiState2 onboardingUiState2;
                // The next state is rebuilt from a fresh read of uiState on every pass. The loop
                // repeats while accept returns false, so an update made concurrently between the
                // read and the accept is not overwritten.
                do {
                    value6 = mutableStateFlow2.getValue();
                    onboardingUiState2 = (OnboardingUiState2) value6;
                    List immutableList = onboardingUiState2.nameSuggestions;
                    // With no suggestions, the state object is passed back unchanged, so accept is
                    // still called but the name stays as it is.
                    if (!immutableList.isEmpty()) {
                        String str = onboardingUiState2.name;
                        StringBuilder sbNewStringBuilder = ObjectHelpers.newStringBuilder();
                        // Characters that CharUtil.isIgnorable flags are dropped from the current
                        // name, and the same filter is applied to each suggestion below, so the
                        // comparison ignores those characters on both sides.
                        for (int i = 0; i < str.length(); i++) {
                            char cCharAt = str.charAt(i);
                            if (!CharUtil.isIgnorable(cCharAt)) {
                                sbNewStringBuilder.append(cCharAt);
                            }
                        }
                        value = sbNewStringBuilder.toString();
                        Iterator it2 = immutableList.iterator();
                        int i2 = 0;
                        while (true) {
                            if (!it2.hasNext()) {
                                // No suggestion matched, so i2 becomes -1 and (i2 + 1) % size
                                // picks index 0. With suggestions [A, B, C]: a name matching B
                                // (index 1) becomes C, a name matching C (index 2) wraps to A, and
                                // an unmatched name also becomes A.
                                i2 = -1;
                                break;
                            }
                            String suggestion = CollectionUtils4.nextString(it2);
                            StringBuilder suggestionBuilder = ObjectHelpers.newStringBuilder();
                            for (int j = 0; j < suggestion.length(); j++) {
                                char suggestionChar = suggestion.charAt(j);
                                if (!CharUtil.isIgnorable(suggestionChar)) {
                                    suggestionBuilder.append(suggestionChar);
                                }
                            }
                            // The first match stops the scan, so if two suggestions match after
                            // filtering, the name advances past the earlier one.
                            if (suggestionBuilder.toString().equals(value)) {
                                break;
                            }
                            i2++;
                        }
                        // Moves on to the suggestion after the current name, wrapping around.
                        onboardingUiState2 = OnboardingUiState2.withName(onboardingUiState2, (String) immutableList.get((i2 + 1) % immutableList.size()));
                    }
                } while (!mutableStateFlow2.accept(value6, onboardingUiState2));
                break;
            case 3:
                HatchOnboardingUiFlowViewModel.retryIdeas((HatchOnboardingUiFlowViewModel) this.receiver);
                break;
            case 4:
                HatchOnboardingUiFlowViewModel hatchOnboardingUiFlowViewModel = (HatchOnboardingUiFlowViewModel) this.receiver;
                AnalyticsLogger6 analyticsLogger62 = hatchOnboardingUiFlowViewModel.analyticsLogger;
                Source3 source32 = Source3.ONBOARDING;
                Audience3 audience32 = Audience3.SKIP;
                Action4 action42 = Action4.SKIP;
                // Skip is logged with an extra "action" entry before onboarding is finished with
                // the current uiState value.
                analyticsLogger62.logEventWithExtras(ActionType7.ONBOARDING_SKIP, action42, audience32, source32, MapFactory2.mapOf("action", "skip"));
                HatchOnboardingUiFlowViewModel.finishOnboarding(null, (OnboardingUiState2) hatchOnboardingUiFlowViewModel.uiState.getValue(), hatchOnboardingUiFlowViewModel, "");
                break;
            case 5:
                ARP mutableStateFlow3 = ((HatchOnboardingUiFlowViewModel) this.receiver).uiState;
                Object value7;
                OnboardingUiState2 onboardingUiState22;
                do {
                    value7 = mutableStateFlow3.getValue();
                    onboardingUiState22 = (OnboardingUiState2) value7;
                    // Advances only from the NAME step and only when the name is not blank.
                    // Otherwise the state is passed to accept unchanged, so repeated taps never
                    // skip past IDEAS.
                    if (onboardingUiState22.step == OnboardingNameStep.NAME && IteratorUtils.isNotBlank(onboardingUiState22.name)) {
                        onboardingUiState22 = OnboardingUiState2.copy(OnboardingNameStep.IDEAS, onboardingUiState22, null, null, null, 16382);
                    }
                } while (!mutableStateFlow3.accept(value7, onboardingUiState22));
                break;
            // Indexes 6, 9 and 13 share one action, and META_DATA_FOR_GROUP_0 gives all three the
            // same row.
            case 6:
            case 9:
            case 13:
                ((HatchConnectorPageViewModel) this.receiver).loadMore();
                break;
            case 7:
            case 11:
            case 14:
            case 32:
            default:
                // Handles indexes 7, 11, 14 and 32, and any index not listed elsewhere in this
                // switch.
                HatchConnectorPageViewModel hatchConnectorPageViewModel = (HatchConnectorPageViewModel) this.receiver;
                ARP mutableStateFlow4 = hatchConnectorPageViewModel.uiState;
                Integer num = ((ConnectorPageUiState) mutableStateFlow4.getValue()).loadState;
                Integer num2 = Constants2.LOADING;
                // The retry does nothing while a load, refresh or load-more is already in
                // progress.
                if (num != num2 && num != Constants2.REFRESHING) {
                    Integer num5 = Constants2.LOADING_MORE;
                    if (num != num5) {
                        String str2 = hatchConnectorPageViewModel.nextCursor;
                        Integer num3 = ((ConnectorPageUiState) mutableStateFlow4.getValue()).loadState;
                        Integer num4 = Constants2.LOAD_MORE_FAILED;
                        // The stored cursor is kept only when the last failure was a load-more.
                        // Any other state restarts from the beginning with a null cursor. For
                        // example, LOAD_MORE_FAILED with nextCursor "c" resumes from "c"; any
                        // other state reloads the first page.
                        if (num3 != num4) {
                            str2 = null;
                        }
                        Cancellable7 cancellable7 = hatchConnectorPageViewModel.loadJob;
                        if (cancellable7 != null) {
                            // Any load job still held is cancelled before a new one is launched,
                            // so at most one job launched here is tracked in loadJob.
                            cancellable7.cancel(null);
                        }
                        // The incremented generation is stored and passed to the new task, so each
                        // launch from this branch carries a larger number than the one before.
                        long j = hatchConnectorPageViewModel.loadGeneration + 1;
                        hatchConnectorPageViewModel.loadGeneration = j;
                        ConnectorPageUiState value8 = (ConnectorPageUiState) mutableStateFlow4.getValue();
                        // A kept cursor shows LOADING_MORE with the existing content. A full
                        // reload shows LOADING. Content and query carry over in both cases.
                        Integer newLoadState = str2 != null ? num5 : num2;
                        ConnectorPageUiState connectorPageUiState = new ConnectorPageUiState(value8.content, newLoadState, value8.query);
                        CoroutineScope3 pageScope = SessionProvider5.setStateAndGetScope(hatchConnectorPageViewModel, connectorPageUiState, mutableStateFlow4);
                        // The new job is launched in the scope returned after publishing the new
                        // state, and it is stored so the next retry can cancel it.
                        hatchConnectorPageViewModel.loadJob = ObjectHelpers.launchCoroutine(new ConnectorPageLoadTask(hatchConnectorPageViewModel, str2, null, 3, j), pageScope);
                    }
                }
                break;
            case 8:
                ConnectorRefreshViewModel.refresh((ConnectorRefreshViewModel) this.receiver, false);
                break;
            case 10:
                HatchConnectorPageViewModel.refresh((HatchConnectorPageViewModel) this.receiver, true);
                break;
            case 12:
                HatchConnectorPageViewModel.refresh((HatchConnectorPageViewModel) this.receiver, false);
                break;
            case 15:
            case 16:
                ConnectorCatalogViewModel.refresh((ConnectorCatalogViewModel) this.receiver, true);
                break;
            case 17:
                HatchConnectorNativeAuthViewModel hatchConnectorNativeAuthViewModel = (HatchConnectorNativeAuthViewModel) this.receiver;
                ARP mutableStateFlow5 = hatchConnectorNativeAuthViewModel.uiState;
                // The submitted value joins the country code and phone number from the current
                // state. submitPhoneNumber then checks for null and for a request in flight.
                value2 = CountryCodes.buildPhoneNumber(((NativeAuthUiState) mutableStateFlow5.getValue()).countryCode, ((NativeAuthUiState) mutableStateFlow5.getValue()).phoneNumber);
                submitPhoneNumber(hatchConnectorNativeAuthViewModel, value2);
                break;
            case 18:
                HatchConnectorNativeAuthViewModel hatchConnectorNativeAuthViewModel2 = (HatchConnectorNativeAuthViewModel) this.receiver;
                ARP mutableStateFlow6 = hatchConnectorNativeAuthViewModel2.uiState;
                // Retry is ignored while loading or submitting. The connector id then chooses
                // between restarting auth and the phone-based paths below.
                if (!((NativeAuthUiState) mutableStateFlow6.getValue()).isLoading && !((NativeAuthUiState) mutableStateFlow6.getValue()).isSubmitting) {
                    // Any connector other than this one id simply restarts its auth flow.
                    if (!"whatsapp".equals(hatchConnectorNativeAuthViewModel2.connector.id)) {
                        hatchConnectorNativeAuthViewModel2.restartAuth();
                        break;
                    } else if ("poll_exhausted".equals(((NativeAuthUiState) mutableStateFlow6.getValue()).errorCode)) {
                        // When polling is exhausted, the error is cleared in the published state
                        // before a coroutine is launched in the scope that the state update
                        // returns.
                        HatchSuspendLambda.launchCoroutine(hatchConnectorNativeAuthViewModel2, SessionProvider5.setStateAndGetScope(hatchConnectorNativeAuthViewModel2, NativeAuthUiState.resetError(FlowStates.current(mutableStateFlow6)), mutableStateFlow6), 52);
                        break;
                    } else {
                        // Any other error resubmits the last number that submitPhoneNumber
                        // accepted. If none was stored, the call is a no-op because of its null
                        // check.
                        submitPhoneNumber(hatchConnectorNativeAuthViewModel2, hatchConnectorNativeAuthViewModel2.lastPhoneNumber);
                        break;
                    }
                }
                break;
            case 19:
            case 20:
                ARP mutableStateFlow7 = ((AcknowledgeViewModel) this.receiver).uiState;
                // When not busy, a fresh state with all three flags false replaces the old one. A
                // busy state is left untouched.
                if (!((ConnectorUiState) mutableStateFlow7.getValue()).isBusy) {
                    mutableStateFlow7.publish(new ConnectorUiState(false, false, false));
                    break;
                }
                break;
            case 21:
                ((CredentialsFormViewModel) this.receiver).submit();
                break;
            case 22:
                CustomConnectorDeleteViewModel customConnectorDeleteViewModel = (CustomConnectorDeleteViewModel) this.receiver;
                CustomConnectorDeleteViewModel.handleAction(ActionType7.CUSTOM_CONNECTOR_DELETE_CANCEL, customConnectorDeleteViewModel, null);
                break;
            case 23:
                CredentialsViewModel.requestRefresh((CredentialsViewModel) this.receiver, false);
                break;
            case 24:
                ((HatchIdentityViewModel) this.receiver).loadContent();
                break;
            case 25:
                HatchIdentityViewModel hatchIdentityViewModel = (HatchIdentityViewModel) this.receiver;
                // Starts a refresh coroutine unless the identity state is already LOADING, so
                // repeated calls during a load do nothing.
                if (((IdentityUiState) hatchIdentityViewModel.uiState.getValue()).loadState != Constants2.LOADING) {
                    HatchSuspendLambda.launchCoroutine(hatchIdentityViewModel, ScopeProvider2.getScope(hatchIdentityViewModel), 63);
                    break;
                }
                break;
            case 26:
                ConnectorPageLoader.refresh((ConnectorPageLoader) this.receiver, true);
                break;
            case 27:
                ((RefreshableViewModel2) this.receiver).refresh();
                break;
            case 28:
                ((PermissionSettingsRefresher) this.receiver).flipState();
                break;
            case 29:
                ((HatchRecipientPermissionsViewModel) this.receiver).refresh();
                break;
            case 30:
                BaseViewModel baseViewModel = (BaseViewModel) this.receiver;
                // Launches the coroutine in the receiver's scope with no state check first, so
                // each call starts new work.
                HatchSuspendLambda.launchCoroutine(baseViewModel, ScopeProvider2.getScope(baseViewModel), 65);
                break;
            case 31:
                ((NavigationController) this.receiver).popToRoot();
                break;
            case 33:
                ((RefreshableViewModel4) this.receiver).refresh();
                break;
            case 34:
                GoalStepsViewModel goalStepsViewModel = (GoalStepsViewModel) this.receiver;
                GoalStepsUiState value10 = (GoalStepsUiState) goalStepsViewModel.reportState.getValue();
                value3 = value10.reportId;
                // Without a report id there is nothing to retry. With an id, empty report text
                // triggers a full loadReport, and existing text loads the next page instead.
                if (value3 != null) {
                    if (value10.reportText.length() != 0) {
                        // A report that already has content loads its next page instead.
                        GoalStepsUiState latestReport = (GoalStepsUiState) goalStepsViewModel.reportState.getValue();
                        String reportId = latestReport.reportId;
                        if (reportId != null) {
                            Number offset = goalStepsViewModel.nextReportOffset;
                            if (offset != null) {
                                long nextOffset = offset.longValue();
                                if (!latestReport.isLoadingMore) {
                                    GoalStepsViewModel.loadReportPage(goalStepsViewModel, nextOffset, reportId, true);
                                }
                            }
                        }
                        break;
                    } else {
                        // Reached only when reportText has length zero, meaning no report content
                        // has been shown yet.
                        GoalStepsViewModel.loadReport(goalStepsViewModel, value3);
                        break;
                    }
                }
                break;
            case 35:
                GoalStepsViewModel goalStepsViewModel2 = (GoalStepsViewModel) this.receiver;
                GoalStepsUiState value11 = (GoalStepsUiState) goalStepsViewModel2.reportState.getValue();
                value2 = value11.reportId;
                // A page load needs a report id, a known next offset and no load-more already
                // running. If any of these is missing, the call does nothing.
                if (value2 != null) {
                    Number number = goalStepsViewModel2.nextReportOffset;
                    if (number != null) {
                        long jLongValue = number.longValue();
                        if (!value11.isLoadingMore) {
                            GoalStepsViewModel.loadReportPage(goalStepsViewModel2, jLongValue, value2, true);
                            break;
                        }
                    }
                }
                break;
            case 36:
            case 37:
                GoalStepsViewModel goalStepsViewModel3 = (GoalStepsViewModel) this.receiver;
                // Live mode pages from liveCursor, and history mode from historyCursor. A null
                // cursor means there is nothing earlier to load, and the branch ends.
                if (goalStepsViewModel3.isLive) {
                    value2 = goalStepsViewModel3.liveCursor;
                } else {
                    value2 = goalStepsViewModel3.historyCursor;
                }
                if (value2 != null) {
                    ARP mutableStateFlow8 = goalStepsViewModel3.stepsState;
                    // Guards against starting a second earlier-steps load while one is flagged as
                    // running.
                    if (!((ReportUiState) mutableStateFlow8.getValue()).isLoadingEarlier) {
                        Object value12;
                        ReportUiState reportUiState;
                        // steps, hasMoreSteps, stepsError and isRefreshing are copied into a new
                        // state, with true and false passed for the remaining two flags. The
                        // update is retried until accept succeeds against the value that was read.
                        do {
                            value12 = mutableStateFlow8.getValue();
                            reportUiState = (ReportUiState) value12;
                        } while (!mutableStateFlow8.accept(value12, ReportUiState.create(reportUiState.steps, reportUiState.hasMoreSteps, reportUiState.stepsError, true, reportUiState.isRefreshing, false)));
                        CoroutineScope3 stepsScope = ScopeProvider2.getScope(goalStepsViewModel3);
                        // The loader is launched only after the state update succeeds, and it
                        // receives the cursor chosen above.
                        CollectionUtils4.launch(new ReportLoadingTask(goalStepsViewModel3, value2, null, 4), stepsScope);
                        break;
                    }
                }
                break;
            case 38:
                ((GoalStepsViewModel) this.receiver).refresh();
                break;
            case 39:
            case 41:
                DesktopViewModel desktopViewModel = (DesktopViewModel) this.receiver;
                // The browser error is cleared by publishing null, but only while the browser is
                // not loading.
                if (!ComposeHelpers2.getBoolValue(desktopViewModel.isBrowserLoading)) {
                    desktopViewModel.browserError.publish(null);
                    break;
                }
                break;
            case 40:
                DesktopViewModel desktopViewModel2 = (DesktopViewModel) this.receiver;
                // The task receives a continuation built for this view model and is started
                // through the view model's own launchTask.
                DesktopViewModel.launchTask(desktopViewModel2, HatchContinuation.newInstance(desktopViewModel2, null, 55));
                break;
            case 42:
            case 43:
                ((RefreshableViewModel5) this.receiver).refresh();
                break;
            case 44:
            case 45:
                ((TaskPermissionsViewModel) this.receiver).refresh();
                break;
            case 46:
                LauncherViewModel.hideBoundingBox((LauncherViewModel) this.receiver);
                break;
            case 47:
                ((LauncherViewModel) this.receiver).onDoneButtonTapped();
                break;
            case 48:
                // Returns the receiver's toolkit view model instead of Unit.INSTANCE, which makes
                // it the second value-returning branch.
                return LauncherViewModel.getWearablesToolkitViewModel((LauncherViewModel) this.receiver);
        }
        // Every branch that breaks out of the switch ends here.
        return Unit.INSTANCE;
    }

    // Submits the phone number unless a request is already running.
    private static void submitPhoneNumber(HatchConnectorNativeAuthViewModel viewModel, String phoneNumber) {
        // A null number does nothing. That covers a retry made before any number was stored.
        if (phoneNumber != null) {
            ARP uiState = viewModel.uiState;
            if (!((NativeAuthUiState) uiState.getValue()).isLoading && !((NativeAuthUiState) uiState.getValue()).isSubmitting) {
                // The number is stored before launching so that retry (index 18) can resubmit
                // exactly this value later.
                viewModel.lastPhoneNumber = phoneNumber;
                HatchConnectorNativeAuthViewModel.logAction(ActionType7.PHONE_INPUT_SUBMIT, viewModel);
                // The action is logged first. Then a copy of the current state is published, and
                // the returned scope is used for the launch below.
                CoroutineScope3 scope = SessionProvider5.setStateAndGetScope(viewModel, NativeAuthUiState.copy(FlowStates.current(uiState), null, null, null, null, null, null, "", null, 7124, true, true, false), uiState);
                // The phone number is handed to the task, which runs in the scope tied to the
                // state update above.
                CollectionUtils4.launch(new ReportLoadingTask(viewModel, phoneNumber, null, 2), scope);
            }
        }
    }

    private ViewModelActionReference(Object obj, int i, Object[] objArr) {
        // Row order is class, signature, name, integer flag. The base constructor takes the name
        // before the signature, so the entries are passed to it as 0, 2, 1 and 3.
        super(0, obj, (Class) objArr[0], (String) objArr[2], (String) objArr[1], (Integer) objArr[3]);
        this.actionIndex = i;
    }

    /**
     * Returns a fresh row for each call. Indexes that share a branch in runAction share a row
     * here. A new action needs matching entries in both switches.
     */
    private static Object[] META_DATA_FOR_GROUP_0(int i) {
        switch (i) {
            case 0:
                // The only row whose trailing integer is 1. Every other row passes 0.
                return new Object[]{CacheRequests.class, "isDocumentOnStage(Lcom/meta/hatch/ui/library/spaces/repo/HtmlSpacesWebViewSession;)Z", "isDocumentOnStage", 1};
            case 1:
                return new Object[]{OnboardingEntryViewModel.class, "retry()V", "retry", 0};
            case 2:
                return new Object[]{HatchOnboardingUiFlowViewModel.class, "onRegenerateName()V", "onRegenerateName", 0};
            case 3:
                return new Object[]{HatchOnboardingUiFlowViewModel.class, "retryIdeas()V", "retryIdeas", 0};
            case 4:
                return new Object[]{HatchOnboardingUiFlowViewModel.class, "onSkip()V", "onSkip", 0};
            case 5:
                return new Object[]{HatchOnboardingUiFlowViewModel.class, "onContinueFromName()V", "onContinueFromName", 0};
            case 6:
            case 9:
            case 13:
                return new Object[]{HatchConnectorPageViewModel.class, "loadMore()V", "loadMore", 0};
            case 7:
            case 11:
            case 14:
            case 32:
                return new Object[]{HatchConnectorPageViewModel.class, "retry()V", "retry", 0};
            case 8:
                return new Object[]{ConnectorRefreshViewModel.class, "refresh()V", "refresh", 0};
            case 10:
                return new Object[]{HatchConnectorPageViewModel.class, "refreshFromPull()V", "refreshFromPull", 0};
            case 12:
                return new Object[]{HatchConnectorPageViewModel.class, "refresh()V", "refresh", 0};
            case 15:
            case 16:
                return new Object[]{ConnectorCatalogViewModel.class, "refresh()V", "refresh", 0};
            case 17:
                return new Object[]{HatchConnectorNativeAuthViewModel.class, "submitPhoneInput()V", "submitPhoneInput", 0};
            case 18:
                return new Object[]{HatchConnectorNativeAuthViewModel.class, "retry()V", "retry", 0};
            case 19:
            case 20:
                // This row's name comes from StringTable5 rather than a literal, so it is only
                // known at run time.
                return new Object[]{AcknowledgeViewModel.class, "acknowledge()V", StringTable5.getString(75), 0};
            case 21:
                return new Object[]{CredentialsFormViewModel.class, "load()V", "load", 0};
            case 22:
                return new Object[]{CustomConnectorDeleteViewModel.class, "customConnectorDeleteCancelTapped()V", "customConnectorDeleteCancelTapped", 0};
            case 23:
                return new Object[]{CredentialsViewModel.class, "load()V", "load", 0};
            case 24:
                return new Object[]{HatchIdentityViewModel.class, "loadContent()V", "loadContent", 0};
            case 25:
                return new Object[]{HatchIdentityViewModel.class, "refresh()V", "refresh", 0};
            case 26:
                return new Object[]{ConnectorPageLoader.class, "refresh()V", "refresh", 0};
            case 27:
                return new Object[]{RefreshableViewModel2.class, "refresh()V", "refresh", 0};
            case 28:
                return new Object[]{PermissionSettingsRefresher.class, "refresh()V", "refresh", 0};
            case 29:
                return new Object[]{HatchRecipientPermissionsViewModel.class, "refresh()V", "refresh", 0};
            case 30:
                return new Object[]{AiTrainingViewModel.class, "refreshAiTraining()V", "refreshAiTraining", 0};
            case 31:
                return new Object[]{NavigationController.class, "popToRoot()V", "popToRoot", 0};
            case 33:
                return new Object[]{RefreshableViewModel4.class, "refresh()V", "refresh", 0};
            case 34:
                return new Object[]{GoalStepsViewModel.class, "retryReport()V", "retryReport", 0};
            case 35:
                return new Object[]{GoalStepsViewModel.class, "loadMoreReport()V", "loadMoreReport", 0};
            case 36:
            case 37:
                return new Object[]{GoalStepsViewModel.class, "loadEarlierSteps()V", "loadEarlierSteps", 0};
            case 38:
                return new Object[]{GoalStepsViewModel.class, "refresh()V", "refresh", 0};
            case 39:
            case 41:
                return new Object[]{DesktopViewModel.class, "dismissBrowserError()V", "dismissBrowserError", 0};
            case 40:
                return new Object[]{DesktopViewModel.class, "openNewBrowser()V", "openNewBrowser", 0};
            case 42:
            case 43:
                return new Object[]{RefreshableViewModel5.class, "refresh()V", "refresh", 0};
            case 44:
            case 45:
                return new Object[]{TaskPermissionsViewModel.class, "refresh()V", "refresh", 0};
            case 46:
                return new Object[]{LauncherViewModel.class, "hideBoundingBox()V", "hideBoundingBox", 0};
            case 47:
                return new Object[]{LauncherViewModel.class, "onDoneButtonTapped()V", "onDoneButtonTapped", 0};
            // Covers index 48 and any index not listed above, so an unexpected index still yields
            // a row rather than failing here.
            default:
                return new Object[]{LauncherViewModel.class, "getWearablesToolkitViewModel()Linstagram/features/creation/wearables/toolkit/viewmodel/WearablesToolkitViewModel;", "getWearablesToolkitViewModel", 0};
        }
    }
}
