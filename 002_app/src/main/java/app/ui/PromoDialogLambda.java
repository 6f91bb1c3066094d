/*
 * Bundles tap handlers for permission prompt screens into one Function0 selected by a case number:
 * go-to-settings and dismiss taps, contacts and location rows, the contacts-sync toggle and the
 * next button. Most handlers follow one order: log a marker point when the logger is enabled, log
 * an event for the session, replace the view model's StateStore value in a retry loop, then launch
 * a job on the view model's dispatcher within its scope. Case 0 targets a
 * QuickPermissionsNuxFragment and every other case a PermissionConfig, and each case returns Unit.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PromoDialogLambda extends LambdaBase implements Function0 {
    /**
     * Selects the branch in invoke(); it is fixed at construction.
     */
    public final int type;
    public final Object target;

    public PromoDialogLambda(Object obj, int i) {
        super(0);
        this.type = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0:
                QuickPermissionsNuxFragment quickPermissionsNuxFragment = (QuickPermissionsNuxFragment) this.target;
                NuxMarkerLogger nuxLogger = quickPermissionsNuxFragment.perfLogger;
                if (nuxLogger.enabled) {
                    nuxLogger.logger.markerPoint(364910347, "promo_dialog_tapped", "go_to_settings");
                }
                PrivacyUpdater updater = PrivacyUpdater.INSTANCE;
                SessionBase baseSession = quickPermissionsNuxFragment.getBaseSession();
                String flowType = quickPermissionsNuxFragment.flowType;
                // A missing registration flow is reported and thrown before any event is logged or
                // state changed.
                if (flowType == null) {
                    Checks.reportUninitialized("registrationFlow");
                    throw Thrower.createAndThrow();
                }
                updater.logEvent(baseSession, StringTable.get(1380), flowType, AccountMapper.map(baseSession));
                QuickPermissionsViewModel nuxViewModel = QuickPermissionsNuxFragment.getViewModel(quickPermissionsNuxFragment);
                StateStore nuxState = nuxViewModel.state;
                // This snapshot is taken before the update, so the granted check below reflects
                // the status as it was.
                NuxState value = (NuxState) nuxState.getValue();
                NuxState k;
                Object o;
                // Compare-and-set loop: retry until the new state is stored.
                do {
                    o = nuxState.getValue();
                    k = (NuxState) o;
                } while (!nuxState.accept(o, NuxState.create(k.source, k.pageSize, k.offset, k.limit, false, k.cached, k.prefetch, k.pinned)));
                // True only when the snapshot's offset equals GRANTED; the launched job receives
                // it.
                boolean granted = BoolHelpers.areEqual(value.offset, Constants2.GRANTED);
                CoroutineScope3 scope = ScopeProvider2.scopeOf(nuxViewModel);
                NuxSettingsJob settingsJob = new NuxSettingsJob(nuxViewModel, null, 2, granted);
                CoroutineLauncher.launch(nuxViewModel.dispatcher, settingsJob, scope);
                break;
            case 1:
                PermissionConfig hpd = (PermissionConfig) this.target;
                // The step is recorded before the request is chosen: with contacts already granted
                // the job opens settings, otherwise it requests the permission.
                hpd.markerLogger.markStep("contacts");
                PermissionsNuxViewModel viewModel = PermissionConfig.getViewModel(hpd);
                PermissionRequest contactsRequest = ((PermissionsUiState) viewModel.state.getValue()).contactsStatus == Constants2.GRANTED ? OpenContactsSettings.INSTANCE : RequestContactsPermission.INSTANCE;
                CoroutineScope3 scope1 = ScopeProvider2.scopeOf(viewModel);
                PermissionRequestJob contactsJob = new PermissionRequestJob(viewModel, contactsRequest, null, 13);
                CoroutineLauncher.launch(viewModel.dispatcher, contactsJob, scope1);
                break;
            case 2:
                PermissionConfig hpd2 = (PermissionConfig) this.target;
                PermissionsMarkerLogger mb = hpd2.markerLogger;
                if (mb.enabled) {
                    mb.logger.markerPoint(364914477, "contacts_sync_turned_off");
                }
                PermissionsNuxViewModel viewModel2 = PermissionConfig.getViewModel(hpd2);
                StateStore stateFlow = viewModel2.state;
                Object value2;
                do {
                    value2 = stateFlow.getValue();
                } while (!stateFlow.accept(value2, PermissionsUiState.copy((PermissionsUiState) value2, null, false, null, null, null, 991, false, false, false, false, false)));
                CoroutineScope3 scope2 = ScopeProvider2.scopeOf(viewModel2);
                // The follow-up job is launched only after the state copy has been stored.
                CoroutineLauncher.launch(viewModel2.dispatcher, new StateMachineContinuation2(viewModel2, null, 42), scope2);
                break;
            case 3:
                PermissionConfig config = (PermissionConfig) this.target;
                config.markerLogger.markStep("location");
                PermissionsNuxViewModel viewModel3 = PermissionConfig.getViewModel(config);
                // Same choice as case 1, for location: settings when already granted, a permission
                // request otherwise.
                PermissionRequest locationRequest = ((PermissionsUiState) viewModel3.state.getValue()).locationStatus == Constants2.GRANTED ? OpenLocationSettings.INSTANCE : RequestLocationPermission.INSTANCE;
                CoroutineScope3 scope3 = ScopeProvider2.scopeOf(viewModel3);
                PermissionRequestJob locationJob = new PermissionRequestJob(viewModel3, locationRequest, null, 14);
                CoroutineLauncher.launch(viewModel3.dispatcher, locationJob, scope3);
                break;
            case 4:
                PermissionConfig hpd3 = (PermissionConfig) this.target;
                PermissionsMarkerLogger mb2 = hpd3.markerLogger;
                if (mb2.enabled) {
                    mb2.logger.markerPoint(364914477, "promo_dialog_tapped", "go_to_settings");
                }
                PrivacyUpdater updater2 = PrivacyUpdater.INSTANCE;
                SessionBase session2 = hpd3.getBaseSession();
                String str = hpd3.flowType;
                updater2.logEvent(session2, StringTable.get(1404), str, AccountMapper.map(session2));
                PermissionsNuxViewModel viewModel4 = PermissionConfig.getViewModel(hpd3);
                StateStore stateFlow2 = viewModel4.state;
                // As in case 0, this pre-update snapshot supplies both granted flags passed to the
                // job.
                PermissionsUiState value5 = (PermissionsUiState) stateFlow2.getValue();
                Object value6;
                do {
                    value6 = stateFlow2.getValue();
                } while (!stateFlow2.accept(value6, PermissionsUiState.copyWith((PermissionsUiState) value6, null, null, 511)));
                Integer grantedStatus = Constants2.GRANTED;
                boolean contactsGranted = BoolHelpers.areEqual(value5.contactsStatus, grantedStatus);
                boolean locationGranted = value5.locationStatus == grantedStatus;
                CoroutineScope3 scope4 = ScopeProvider2.scopeOf(viewModel4);
                OpenSettingsJob openSettingsJob = new OpenSettingsJob(viewModel4, null, contactsGranted, locationGranted);
                CoroutineLauncher.launch(viewModel4.dispatcher, openSettingsJob, scope4);
                break;
            case 5:
                PermissionConfig hpd4 = (PermissionConfig) this.target;
                PermissionsMarkerLogger mb3 = hpd4.markerLogger;
                if (mb3.enabled) {
                    mb3.logger.markerPoint(364914477, "promo_dialog_tapped", "dismissed");
                }
                SessionBase session3 = hpd4.getBaseSession();
                String str2 = hpd4.flowType;
                // Dismiss logs through DialogEventLogger rather than the privacy updater, then
                // stores the same copy as case 4 before notifying the view model.
                DialogEventLogger.log(session3, null, StringTable.get(1404), str2, AccountMapper.map(session3));
                PermissionsNuxViewModel viewModel5 = PermissionConfig.getViewModel(hpd4);
                StateStore stateFlow3 = viewModel5.state;
                Object value8;
                do {
                    value8 = stateFlow3.getValue();
                } while (!stateFlow3.accept(value8, PermissionsUiState.copyWith((PermissionsUiState) value8, null, null, 511)));
                PermissionsNuxViewModel.onDismissed(viewModel5);
                break;
            default:
                PermissionConfig config2 = (PermissionConfig) this.target;
                // Nothing happens, not even logging, unless canProceed accepts the config.
                if (NuxChecks.canProceed(config2)) {
                    PermissionsMarkerLogger mb4 = config2.markerLogger;
                    if (mb4.enabled) {
                        mb4.logger.markerPoint(364914477, "next_tapped");
                    }
                    FragmentAnalytics.logNext(config2.fragmentAnalytics);
                    PrivacyUpdater updater3 = PrivacyUpdater.INSTANCE;
                    SessionBase session4 = config2.getBaseSession();
                    updater3.logEvent(session4, StringTable.get(1403), config2.flowType, AccountMapper.map(session4));
                    // Pending is set when contacts are wanted and the session is not a
                    // UserSession, or is one whose flags lack a particular flag string.
                    if (PermissionConfig.wantsContacts(config2)) {
                        SessionBase currentSession = config2.getBaseSession();
                        if (currentSession instanceof UserSession) {
                            UserSession userSession = (UserSession) currentSession;
                            if (userSession != null) {
                                SessionFlags sessionFlags = SessionFlags.getInstance(userSession);
                                Checks.requireNonNull(sessionFlags);
                                if (!sessionFlags.flags.contains(StringTable.get(88))) {
                                    PermissionConfig.setPending(config2, true);
                                }
                            } else {
                                PermissionConfig.setPending(config2, true);
                            }
                        } else {
                            PermissionConfig.setPending(config2, true);
                        }
                    }
                    PermissionsNuxViewModel viewModel6 = PermissionConfig.getViewModel(config2);
                    // These wants decide which statuses the copy marks REQUESTED; an unwanted
                    // permission keeps its current status.
                    boolean z2 = PermissionConfig.wantsContacts(config2);
                    boolean z3 = PermissionConfig.wantsExtra(config2);
                    boolean z4 = PermissionConfig.wantsLocation(config2);
                    StateStore stateFlow4 = viewModel6.state;
                    // Advancing happens once: only from an IntroStep and only while advanced is
                    // false, and the flag is set before the update so a second tap does nothing.
                    if (((PermissionsUiState) stateFlow4.getValue()).step instanceof IntroStep && !viewModel6.advanced) {
                        viewModel6.advanced = true;
                        Object value3;
                        PermissionsUiState current;
                        do {
                            value3 = stateFlow4.getValue();
                            current = (PermissionsUiState) value3;
                        } while (!stateFlow4.accept(value3, PermissionsUiState.copy(current, null, null, z2 ? Constants2.REQUESTED : current.contactsStatus, z3 ? Constants2.REQUESTED : current.extraStatus, z4 ? Constants2.REQUESTED : current.locationStatus, 1009, false, false, false, false, false)));
                        // The view model is notified only after the REQUESTED copy is stored.
                        PermissionsNuxViewModel.onNextApplied(viewModel6);
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
