/*
 * Builds an AlsoShareOnViewModel from the session and entryPoint fields, which must be set before
 * createViewModel runs. It wires in a new repository, the per-session share listener, two config
 * gate thunks, a dispatch supplier and empty collections, and seeds the initial UI state. It then
 * logs a settings-impression event if that event is sampled. Finally it either applies the
 * listener's current share state at once or starts continuation 14 on the view model's scope.
 */
package app.ui;

import com.dalnera.barcelona.autoreshare.data.AutoReshareRepository;
import com.dalnera.barcelona.autoreshare.viewmodel.AlsoShareOnViewModel;
import com.dalnera.common.session.UserSession;

import java.util.Locale;

import redex.$StoreFenceHelper;

public final class AlsoShareOnFactory extends BaseRequest2 {
    public AnalyticsLogger10 entryPoint;
    public UserSession session;

    @Override
    public BaseViewModel createViewModel() {
        // The fields are read into locals once, so every collaborator built below gets the same
        // session and entry point.
        UserSession userSession = this.session;
        AnalyticsLogger10 entryPoint = this.entryPoint;
        AutoReshareRepository autoReshareRepository = new AutoReshareRepository(userSession);
        ShareListener2 shareListener2 = ShareListener2.getInstance(userSession);
        DefaultMetadata defaultMetadata = new DefaultMetadata(this, 3);
        // The two gate thunks share the session and differ only in their variant number, 166 or
        // 167; they are stored as gate0 and gate1 in that order.
        ConfigGateThunk configGateThunk = new ConfigGateThunk(userSession, 166);
        ConfigGateThunk configGateThunk2 = new ConfigGateThunk(userSession, 167);
        CaseDispatchSupplier caseDispatchSupplier = new CaseDispatchSupplier(userSession, 13);
        Checks.checkIndex(entryPoint, 1);
        AlsoShareOnViewModel alsoShareOnViewModel = new AlsoShareOnViewModel();
        alsoShareOnViewModel.session = userSession;
        alsoShareOnViewModel.entryPoint = entryPoint;
        alsoShareOnViewModel.repository = autoReshareRepository;
        alsoShareOnViewModel.shareListener = shareListener2;
        alsoShareOnViewModel.shareCallback = defaultMetadata;
        alsoShareOnViewModel.gate0 = configGateThunk;
        alsoShareOnViewModel.gate1 = configGateThunk2;
        alsoShareOnViewModel.dispatch = caseDispatchSupplier;
        // Both collections start empty, so the view model begins with no items and no selection.
        alsoShareOnViewModel.items = IteratorUtils.newList();
        alsoShareOnViewModel.selectedIds = ObjectHelpers.newLinkedHashSet();
        alsoShareOnViewModel.settingsCallback = new SettingsCallback(alsoShareOnViewModel, 0);
        Alignment7 alignment7 = Alignment7.EMPTY;
        MediaType6 mediaType6 = MediaType6.DEFAULT;
        NoneState2 noneState = NoneState2.NONE;
        // The first ShareUiState2 holds NONE, a null second value, an empty alignment, the default
        // media type twice, then true, false, false. The same wrapper is kept in stateHolder and
        // wrapped again as stateSource, so both fields refer to one state.
        alsoShareOnViewModel.stateSource = ObjectHelpers.newCoroutineHolder(alsoShareOnViewModel.stateHolder = ObjectHelpers.newWrapper(new ShareUiState2(noneState, null, alignment7, mediaType6, mediaType6, true, false, false)));
        AnalyticsEvent3 analyticsEvent = EventLoggerFactory.create(entryPoint, userSession).createEvent("threads_auto_reshare_settings_impression");
        // Only a sampled event gets the crosspost session data and is logged; an unsampled event
        // is built and then dropped.
        if (analyticsEvent.isSampled()) {
            ApiParamsBuilder.logCrosspostSession(analyticsEvent, entryPoint, userSession);
            ActionBarBinder.logEvent(analyticsEvent);
        }
        // There are three outcomes. With a listener and a non-null current state, that state is
        // applied synchronously. With a null listener or a null state, continuation 14 is
        // launched. Continuation 15 is launched only on the first path, and only when the locale
        // check below passes.
        ShareListener2 shareListener22 = alsoShareOnViewModel.shareListener;
        if (shareListener22 != null) {
            ShareState shareState = (ShareState) shareListener22.stateFlow.getValue();
            if (shareState != null) {
                AlsoShareOnViewModel.applyShareState(shareState, alsoShareOnViewModel);
                Locale locale = shareListener22.locale;
                // A null locale, or one equal to Locale.getDefault(), skips the extra launch; only
                // a differing, non-null locale starts continuation 15.
                if (locale != null && !locale.equals(Locale.getDefault())) {
                    CollectionUtils4.launchIn(MultiTaskContinuation3.createContinuation(alsoShareOnViewModel, null, 15), ScopeProvider2.scopeOf(alsoShareOnViewModel));
                }
            } else {
                CollectionUtils4.launchIn(MultiTaskContinuation3.createContinuation(alsoShareOnViewModel, null, 14), ScopeProvider2.scopeOf(alsoShareOnViewModel));
            }
        } else {
            CollectionUtils4.launchIn(MultiTaskContinuation3.createContinuation(alsoShareOnViewModel, null, 14), ScopeProvider2.scopeOf(alsoShareOnViewModel));
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return alsoShareOnViewModel;
    }
}
