/*
 * Builds a DraftsViewModel for a session and entry point. It takes the drafts preview repository
 * from the session's service registry and reads a gate that decides whether the preview count
 * comes from config. It seeds a UI state with every flag false, launches continuation 51,
 * subscribes to DraftSyncOptions events on the session's event bus, and only then calls
 * initialize.
 */
package app.ui;

import com.dalnera.barcelona.creation.drafts.data.DraftsPreviewRepository;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class DraftsPreviewFactory extends BaseRequest2 {
    public AnalyticsLogger10 entryPoint;
    public UserSession session;

    @Override
    public BaseViewModel createViewModel() {
        UserSession userSession = this.session;
        AnalyticsLogger10 analyticsLogger = this.entryPoint;
        // oneWeightIndex is 1 when isFlagEnabled returns true and 0 otherwise; it is used only as
        // the lower bound in the clamp below.
        int oneWeightIndex = CollectionUtils4.isFlagEnabled(userSession, analyticsLogger) ? 1 : 0;
        DraftsViewModel draftsViewModel = new DraftsViewModel();
        draftsViewModel.session = userSession;
        draftsViewModel.entryPoint = analyticsLogger;
        DraftsPreviewRepository draftsPreviewRepository = (DraftsPreviewRepository) CollectionUtils4.getOrCreateService(userSession, DraftsPreviewRepository.class, new CacheSupplier2(userSession, 66));
        draftsViewModel.repository = draftsPreviewRepository;
        boolean mobileConfigGateValue = CollectionUtils4.getGateBoolean(MobileConfigProvider.getGate(userSession, false), 36324642956463014L);
        draftsViewModel.isFlagged = mobileConfigGateValue;
        // Defaults to 100; when gated, the configured count is clamped to at most 100
        int previewCount = 100;
        if (mobileConfigGateValue) {
            int mobileConfigGateValue2 = CollectionUtils4.getGateInt(MobileConfigProvider.getGate(userSession, false), 36606117933226363L);
            // Values below oneWeightIndex become 1 and values above 100 become 100. Examples:
            // config -5 with a bound of 1 gives 1; config 250 gives 100; config 0 with a bound of
            // 0 stays 0, because 0 < 0 is false.
            if (mobileConfigGateValue2 < oneWeightIndex) {
                mobileConfigGateValue2 = 1;
            } else if (mobileConfigGateValue2 > 100) {
                mobileConfigGateValue2 = 100;
            }
            previewCount = mobileConfigGateValue2;
        }
        draftsViewModel.previewCount = previewCount;
        DraftsUiState draftsUiState = new DraftsUiState(0);
        draftsUiState.alignment = Alignment7.EMPTY;
        Integer num = Constants2.DEFAULT_INTEGER;
        draftsUiState.isRefreshing = false;
        draftsUiState.isEmpty = false;
        draftsUiState.count = num;
        draftsUiState.isError = false;
        draftsUiState.isLoading = false;
        // The state object is kept in state, and a wrapped copy is kept in stateHolder.
        draftsViewModel.stateHolder = ObjectHelpers.newCoroutineHolder(draftsViewModel.state = ViewUtils.wrapState(draftsUiState));
        MultiTaskContinuation3.launch(draftsViewModel, ScopeProvider2.scopeOf(draftsViewModel), 51);
        EventBusSession forEvent = EventBusKeys.forEvent(EventBus4.getInstance(userSession), DraftSyncOptions.class);
        // The continuation is posted against the DraftSyncOptions event key, so this view model
        // reacts to draft sync events on this session's bus.
        AnalyticsSessionHelper.postRunnable(draftsViewModel, new SuspendDispatchContinuation3(draftsViewModel, null, 3), forEvent);
        draftsViewModel.initialize();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return draftsViewModel;
    }
}
