/*
 * Handles taps on a quick permissions onboarding screen and on a bundle selection screen; the kind
 * given at construction picks the branch and the target's type. Kind 0 marks a bundle selection
 * pending and logs it. Kind 1 records which permissions are granted and advances the flow, kind 2
 * handles continue, and any other kind handles dismissing the promo. Continue and dismiss share a
 * tail that reads and clears the view model's shouldRequest flag, moves the state to a pending
 * request step or a completed step, and launches the matching coroutine. Every state write goes
 * through a retry loop on the view model's ui state.
 */
package app.ui;

import android.os.Build;

import com.dalnera.common.session.UserSession;
import com.dalnera.nux.helper.NuxMessageOnlyFallbackRecovery;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineExceptionHandler;

public final class QuickPermissionsAction extends LambdaBase implements Function0 {
    /**
     * 0 bundle selection, 1 next, 2 continue, any other value dismiss. The target must match the
     * type the chosen branch casts it to.
     */
    public final int kind;
    public final Object target;

    public QuickPermissionsAction(Object obj, int i) {
        super(0);
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        if (kind != 0) {
            if (kind != 1) {
                QuickPermissionsViewModel viewModel;
                if (kind != 2) {
                    QuickPermissionsNuxFragment quickPermissionsNuxFragment = (QuickPermissionsNuxFragment) this.target;
                    PerfLoggerHolder perfLogger = quickPermissionsNuxFragment.perfLogger;
                    // The perf marker is recorded only when the holder is enabled; the tap is
                    // handled either way.
                    if (perfLogger.enabled) {
                        perfLogger.logger.markerPoint(364910347, "promo_dialog_tapped", "dismissed");
                    }
                    AnalyticsLogger9 userSession = quickPermissionsNuxFragment.getUserSession();
                    String str = quickPermissionsNuxFragment.flowType;
                    // The flow type must be set before any tap handler runs. A null value reports
                    // the uninitialized registrationFlow and throws, so nothing after it runs.
                    if (str == null) {
                        Preconditions.reportUninitialized("registrationFlow");
                        throw ErrorFactory.createAndThrow();
                    }
                    PromoDialogLogger.log(userSession, null, StringTable.get(1380), str, AccountMapper.map(userSession));
                    viewModel = QuickPermissionsNuxFragment.getViewModel(quickPermissionsNuxFragment);
                    MutableFlowState mutableFlowState = viewModel.uiState;
                    Object expected;
                    CacheKey5 cacheKey5;
                    // retry until the compare-and-set wins
                    do {
                        // Copies every field unchanged except the fifth argument, promoVisible,
                        // which is set to false.
                        Object value;
                        expected = value = mutableFlowState.getValue();
                        cacheKey5 = (CacheKey5) value;
                    } while (!mutableFlowState.accept(expected, CacheKey5.create(cacheKey5.source, cacheKey5.pageSize, cacheKey5.offset, cacheKey5.limit, false, cacheKey5.cached, cacheKey5.prefetch, cacheKey5.pinned)));
                } else {
                    QuickPermissionsNuxFragment quickPermissionsNuxFragment = (QuickPermissionsNuxFragment) this.target;
                    PerfLoggerHolder perfLogger = quickPermissionsNuxFragment.perfLogger;
                    if (perfLogger.enabled) {
                        perfLogger.logger.markerPoint(364910347, "continue_tapped");
                    }
                    // The permissions listener is notified before the step is logged and before
                    // the recovery is stopped.
                    FragmentAnalytics.notifyAction(quickPermissionsNuxFragment.permissionsListener);
                    PrivacyUpdater privacyUpdater = PrivacyUpdater.INSTANCE;
                    AnalyticsLogger9 userSession = quickPermissionsNuxFragment.getUserSession();
                    String str = quickPermissionsNuxFragment.flowType;
                    if (str == null) {
                        Preconditions.reportUninitialized("registrationFlow");
                        throw ErrorFactory.createAndThrow();
                    }
                    privacyUpdater.logStep(userSession, "quick_permissions", str, "continue");
                    // Stops any running fallback recovery and clears the field, so a later tap
                    // finds null and skips stop.
                    NuxMessageOnlyFallbackRecovery recovery = quickPermissionsNuxFragment.recovery;
                    if (recovery != null) {
                        recovery.stop();
                    }
                    quickPermissionsNuxFragment.recovery = null;
                    viewModel = QuickPermissionsNuxFragment.getViewModel(quickPermissionsNuxFragment);
                    // Continue acts only while the flow is on the permission prompt step. From any
                    // other step it returns without touching the request flag or the state.
                    if (!(((CacheKey5) viewModel.uiState.getValue()).source instanceof PermissionPromptStep)) {
                        return Unit.INSTANCE;
                    }
                    // Clearing requestInFlight lets a later next tap start a new request.
                    viewModel.requestInFlight = false;
                }
                // Shared by continue and dismiss. The flag is read and reset together, so one
                // setting triggers at most one request.
                boolean shouldRequest = viewModel.shouldRequest;
                viewModel.shouldRequest = false;
                MutableFlowState mutableFlowState = viewModel.uiState;
                CoroutineScope3 scope;
                CoroutineExceptionHandler handler;
                SuspendBlock block;
                // When the flag was set, the state moves to the pending request step and the
                // request coroutine is built. Otherwise it moves to the completed step and the
                // completion coroutine is built.
                if (shouldRequest) {
                    Object expected;
                    Object value;
                    do {
                        expected = value = mutableFlowState.getValue();
                    } while (!CacheKey5.matches((CacheKey5) value, PendingRequestStep.INSTANCE, expected, mutableFlowState));
                    scope = ScopeProvider2.scopeOf(viewModel);
                    handler = viewModel.exceptionHandler;
                    block = new StateMachineContinuation2(viewModel, null, 32);
                } else {
                    Object expected;
                    Object value;
                    do {
                        expected = value = mutableFlowState.getValue();
                    } while (!CacheKey5.matches((CacheKey5) value, CompletedStep.INSTANCE, expected, mutableFlowState));
                    scope = ScopeProvider2.scopeOf(viewModel);
                    handler = viewModel.exceptionHandler;
                    block = new CoroutineStateMachine3(viewModel, null, 29);
                }
                // Both paths launch in the view model's scope with its exception handler, after
                // the new step has been published.
                CoroutineLauncher.launch(handler, block, scope);
            } else {
                QuickPermissionsNuxFragment quickPermissionsNuxFragment = (QuickPermissionsNuxFragment) this.target;
                // When the fragment check fails, next does nothing: no marker, no log and no
                // permission check.
                if (NuxFragmentChecks.canProceed(quickPermissionsNuxFragment)) {
                    PerfLoggerHolder perfLogger = quickPermissionsNuxFragment.perfLogger;
                    if (perfLogger.enabled) {
                        perfLogger.logger.markerPoint(364910347, "next_tapped");
                    }
                    FragmentAnalytics.notifyAction(quickPermissionsNuxFragment.permissionsListener);
                    PrivacyUpdater privacyUpdater = PrivacyUpdater.INSTANCE;
                    AnalyticsLogger9 userSession = quickPermissionsNuxFragment.getUserSession();
                    String str = quickPermissionsNuxFragment.flowType;
                    if (str == null) {
                        Preconditions.reportUninitialized("registrationFlow");
                        throw ErrorFactory.createAndThrow();
                    }
                    privacyUpdater.logStep(userSession, "quick_permissions", str, "next");
                    boolean notificationsGranted;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // A check result of 0 is PERMISSION_GRANTED.
                        notificationsGranted = PermissionChecks.checkSelfPermission(quickPermissionsNuxFragment.requireContext(), "android.permission.POST_NOTIFICATIONS") == 0;
                    } else {
                        // notifications need no runtime permission before API 33
                        notificationsGranted = true;
                    }
                    // The second permission's name comes from the string table, and its check
                    // result is tested for zero in the same way.
                    boolean otherPermissionGranted = CollectionUtils4.isZero(PermissionChecks.checkSelfPermission(quickPermissionsNuxFragment.requireContext(), StringTable.get(475)));
                    boolean locationGranted = PermissionChecks.checkSelfPermission(quickPermissionsNuxFragment.requireContext(), "android.permission.ACCESS_FINE_LOCATION") == 0;
                    QuickPermissionsViewModel viewModel = QuickPermissionsNuxFragment.getViewModel(quickPermissionsNuxFragment);
                    MutableFlowState mutableFlowState = viewModel.uiState;
                    // Only one request may run at a time. A tap while requestInFlight is true, or
                    // on any step other than the permissions list, changes nothing.
                    if (((CacheKey5) mutableFlowState.getValue()).source instanceof PermissionsListStep && !viewModel.requestInFlight) {
                        viewModel.requestInFlight = true;
                        Object expected;
                        CacheKey5 cacheKey5;
                        Integer notificationStatus;
                        Integer otherStatus;
                        Integer locationStatus;
                        boolean flagValue;
                        do {
                            Object value;
                            expected = value = mutableFlowState.getValue();
                            cacheKey5 = (CacheKey5) value;
                            // A granted permission sets its status to the first constant, while a
                            // denied one keeps its previous status. Location counts only when
                            // prefetch is also true. Example: notifications granted, the second
                            // permission denied, and location granted with prefetch false: only
                            // pageSize changes, and offset and limit keep their old values.
                            notificationStatus = notificationsGranted ? Constants2.ORDINAL_1 : cacheKey5.pageSize;
                            otherStatus = otherPermissionGranted ? Constants2.ORDINAL_1 : cacheKey5.offset;
                            locationStatus = cacheKey5.prefetch && locationGranted ? Constants2.ORDINAL_1 : cacheKey5.limit;
                            // the flag is computed once and then cached on the view model
                            Boolean flag = viewModel.cachedFlag;
                            if (flag == null) {
                                flag = (Boolean) viewModel.flagProvider.invoke();
                                viewModel.cachedFlag = flag;
                            }
                            flagValue = flag;
                        } while (!mutableFlowState.accept(expected,
                                CacheKey5.create(cacheKey5.source, notificationStatus, otherStatus, locationStatus, cacheKey5.promoVisible, cacheKey5.cached, cacheKey5.prefetch, flagValue)));
                        // Advances the flow only after the new statuses are published.
                        QuickPermissionsViewModel.advance(viewModel);
                    }
                }
            }
        } else {
            BundleSelectionViewModel bundleSelectionViewModel = (BundleSelectionViewModel) this.target;
            MutableFlowState mutableFlowState = bundleSelectionViewModel.uiState;
            Object expected;
            BundleSelectionState current;
            Alignment7 status;
            do {
                Object value;
                expected = value = mutableFlowState.getValue();
                current = (BundleSelectionState) value;
                // Only the status changes, to pending; every other field is copied from the latest
                // state.
                status = Alignment7.PENDING;
            } while (!mutableFlowState.accept(expected, BundleSelectionState.create(current.items, current.selection, current.metadata, current.details, status, current.extras)));
            SuggestedBundleLogger suggestedBundleLogger = SuggestedBundleLogger.INSTANCE;
            UserSession userSession = bundleSelectionViewModel.userSession;
            // The selection is logged once, after the pending status is published.
            suggestedBundleLogger.logUserSelection(bundleSelectionViewModel.loggingContext, userSession, Constants2.ORDINAL_1);
        }
        return Unit.INSTANCE;
    }
}
