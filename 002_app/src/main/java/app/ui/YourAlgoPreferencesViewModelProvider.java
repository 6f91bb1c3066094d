/*
 * Builds a YourAlgoViewModel. It first creates a preferences state holder and picks a section
 * order from a mobile-config string. It then gives the view model its mutable flows and sets. Next
 * it builds the preferences flow along an incremental or a plain path, chosen by a config flag.
 * That flow is combined with four other flows into viewState, which starts from a cached snapshot
 * or an empty loading state. Finally, suggestionsState is derived from the preferences flow and
 * seeded from viewState's current value, so viewState has to exist first.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.mvvm.MutableUiEffect;
import com.dalnera.common.session.UserSession;
import com.dalnera.youralgo.data.YourAlgoPreferencesRepository;
import com.dalnera.youralgo.domain.BuildYourAlgoPreferencesStateUseCase$flow$$inlined$map$1;
import com.dalnera.youralgo.domain.BuildYourAlgoPreferencesStateUseCase$incrementalFlow$1;
import com.dalnera.youralgo.domain.YourAlgoPreferencesViewModel$uiState$1;

public final class YourAlgoPreferencesViewModelProvider extends ModelFactoryBase {
    public UserSession userSession;
    public String entryId;
    public String flowId;
    public String sourceTag;
    public String surfaceName;

    @Override
    public BaseViewModel createViewModel() {
        UserSession session = this.userSession;
        String flow = this.flowId;
        String surface = this.surfaceName;
        String entry = this.entryId;
        String tag = this.sourceTag;

        YourAlgoPreferencesState state = new YourAlgoPreferencesState(session, surface, entry, 8);
        String configVal = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session, false)).CjC(36887034568377709L, "");

        // Section order of the preferences screen, read from mobile config
        AlgoPreferenceOrder order;
        // Any value not listed, including an empty string, falls back to
        // INFERRED_EXPLICIT_SUGGESTED. For example, "explicit_suggested_inferred" selects
        // EXPLICIT_SUGGESTED_INFERRED.
        switch (configVal) {
            case "suggested_inferred_explicit": order = AlgoPreferenceOrder.SUGGESTED_INFERRED_EXPLICIT; break;
            case "explicit_suggested_inferred": order = AlgoPreferenceOrder.EXPLICIT_SUGGESTED_INFERRED; break;
            case "inferred_suggested_explicit": order = AlgoPreferenceOrder.INFERRED_SUGGESTED_EXPLICIT; break;
            case "explicit_inferred_suggested": order = AlgoPreferenceOrder.EXPLICIT_INFERRED_SUGGESTED; break;
            case "suggested_explicit_inferred": order = AlgoPreferenceOrder.SUGGESTED_EXPLICIT_INFERRED; break;
            default: order = AlgoPreferenceOrder.INFERRED_EXPLICIT_SUGGESTED; break;
        }
        
        ActionPayload payload = ObjectHelpers.createPayload(445);

        YourAlgoViewModel vml = new YourAlgoViewModel();
        vml.userSession = session;
        vml.sourceModule = flow;
        vml.preferencesHolder = state;
        vml.contentFilter = order;
        vml.hasPendingUpdate = true;
        vml.onChanged = payload;
        vml.currentQuery = tag;

        MutableValueFlow loadingFlow = (MutableValueFlow) ComposeLambdaFactory.createState(YourAlgoViewModel.hasOpenedPreferences);
        vml.loadingFlow = loadingFlow;

        MutableValueFlow dialogEvents = (MutableValueFlow) ObjectHelpers.newMutableState(new PreferenceResult(false, null));
        vml.dialogEvents = dialogEvents;

        MutableValueFlow interactionResults = (MutableValueFlow) EmptyStateFlow.newInstance();
        vml.stateFlow = interactionResults;

        vml.dismissedIds = ObjectHelpers.newMutableSet();

        EmptySet2 emptySet = EmptySet2.INSTANCE;
        // filterState and sheetState refer to one state object created from the empty set, so an
        // update through either field is seen through both.
        vml.filterState = vml.sheetState = StateFactory6.create(emptySet);

        vml.shownIds = ObjectHelpers.newMutableSet();
        vml.expandedIds = ObjectHelpers.newMutableSet();
        vml.interestedIds = ObjectHelpers.newMutableSet();
        vml.loggedImpressionKeys = ObjectHelpers.newMutableSet();

        // loadingState and pendingChangesState likewise share one state object.
        vml.loadingState = vml.pendingChangesState = StateFactory6.create(emptySet);

        ((PreferencesRepositoryHolder) state.lazyTopics.getValue()).bind(vml);

        // This launch comes after the view model has been bound to the lazily created topics
        // holder.
        MultiTaskSuspendLambda3.launch(vml, ScopeProvider2.scopeOf(vml), 45);

        CollectionUtils4.getBoolean(CollectionUtils4.getConfig(session), 36324084611434831L);

        ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session, false)).As7(36324084612221271L);

        YourAlgoPreferencesRepository repo = state.preferencesRepository;
        vml.selectedPreferenceState = repo.selectionState;

        MutableUiEffect effect = new MutableUiEffect(null, null, 1);
        vml.uiEffect = effect;
        // preferenceRepository is the flow view of uiEffect, so effects emitted into uiEffect
        // reach its collectors.
        vml.preferenceRepository = EffectFactory.asFlow(effect);

        boolean isFlagged = ComposeUtils3.isEnabled(MobileConfigProvider.getConfig(session, false), 36324084611828050L);
        // isPinned stores the same flag that picks the incremental path below.
        vml.isPinned = isFlagged;

        YourAlgoPreferencesStateHelper helper = (YourAlgoPreferencesStateHelper) state.lazySettings.getValue();
        ValueStream srcFlow;
        ValueStream preferencesFlow;
        // On the incremental path, incrementalUpdates is combined with the filtered preferences,
        // and the transform is applied to the combined result. On the plain path, the transform is
        // applied to the raw preferences first and the use case maps them afterwards. Both paths
        // read the same two config booleans.
        if (isFlagged) {
            StateFlow2 uiState = repo.incrementalUpdates;
            srcFlow = repo.preferences;
            TransformingFlow4 filteredFlow = new TransformingFlow4(srcFlow, 16);

            boolean f1 = CollectionUtils4.getBoolean(MobileConfigProvider.getConfig(session, false), 36324084612024660L);
            boolean f2 = CollectionUtils4.getBoolean(MobileConfigProvider.getConfig(session, false), 36324084612483417L);

            CombinedFlow3 incrementalFilterFlow = FlowOperators.combineTwo(new BuildYourAlgoPreferencesStateUseCase$incrementalFlow$1(helper, order, null, f1, f2),
                    uiState, filteredFlow);

            PreferenceTransform transform = PreferenceTransform.create(vml, null, 39);
            preferencesFlow = new FareSelectionCollector(transform, incrementalFilterFlow, 7);
        } else {
            srcFlow = repo.preferences;
            PreferenceTransform transform = PreferenceTransform.create(vml, null, 40);
            FareSelectionCollector topicsFlow = new FareSelectionCollector(transform, srcFlow, 7);

            boolean f1 = CollectionUtils4.getBoolean(MobileConfigProvider.getConfig(session, false), 36324084612024660L);
            boolean f2 = CollectionUtils4.getBoolean(MobileConfigProvider.getConfig(session, false), 36324084612483417L);

            preferencesFlow = new BuildYourAlgoPreferencesStateUseCase$flow$$inlined$map$1(helper, order, topicsFlow, f1, f2);
        }
        // navigationEvents holds the same flow that feeds both uiState and suggestions.
        vml.navigationEvents = preferencesFlow;

        // This value comes from the same topics holder that was bound to the view model earlier.
        ValueStream merged = (ValueStream) ((PreferencesRepositoryHolder) state.lazyTopics.getValue()).streamState.getValue();

        // The uiState lambda combines five sources in this order: preferences, repository stream,
        // loading, dialog events and interaction results.
        CombinedStateFlow uiStateFlow = FlowOperators.combineFive(
                new YourAlgoPreferencesViewModel$uiState$1(vml, null),
                preferencesFlow,
                merged,
                loadingFlow,
                dialogEvents,
                interactionResults);

        CoroutineScope3 scope = ScopeProvider2.scopeOf(vml);
        // The two state flows differ only in the first SharingTimeout argument: 5000L here, and 0L
        // for suggestions.
        SharingTimeout timeout = new SharingTimeout(5000L, Long.MAX_VALUE);

        // Start from the cached snapshot when there is one, otherwise from an empty state
        PreferenceState initialState;
        YourAlgoPreferencesState holder = vml.preferencesHolder;
        YourAlgoPreferencesRepository holderRepo = holder.preferencesRepository;
        // A built state is used only when hasCachedSnapshot is true and the snapshot is non-null.
        // If hasCachedSnapshot is true but the snapshot is null, the result is the same loading
        // default as a cache miss.
        if (YourAlgoPreferencesRepository.hasCachedSnapshot(holderRepo)) {
            PreferenceSnapshot snapshot = holderRepo.snapshot;
            if (snapshot != null) {
                YourAlgoPreferencesStateHelper helper2 = (YourAlgoPreferencesStateHelper) holder.lazySettings.getValue();
                PreferenceSnapshotCollector collector = new PreferenceSnapshotCollector(snapshot);
                UserSession session2 = vml.userSession;
                boolean fa = CollectionUtils4.getBoolean(CollectionUtils4.getConfigFor(session2, false), 36324084612024660L);
                boolean fb = CollectionUtils4.getBoolean(MobileConfigProvider.getConfig(session2, false), 36324084612483417L);
                // The snapshot is built with the same section order and the same two config flags
                // as the live flow, so the first value matches the live shape.
                PreferenceState built = helper2.buildState(collector, vml.contentFilter, fa, fb);
                initialState = built;
            } else {
                PreferenceState defaultState = new PreferenceState(
                        LoadingState8.instance,
                        LoadingState8.instance,
                        null,
                        ChartDataEmptyState.EMPTY,
                        ChartDataEmptyState.EMPTY,
                        false);
                initialState = defaultState;
            }
        } else {
            PreferenceState defaultState = new PreferenceState(
                    LoadingState8.instance,
                    LoadingState8.instance,
                    null,
                    ChartDataEmptyState.EMPTY,
                    ChartDataEmptyState.EMPTY,
                    false);
            initialState = defaultState;
        }

        // initialState is the value of viewState until uiStateFlow emits.
        ResultFlow viewState = FactoryBuilder.toStateFlow(initialState, scope, uiStateFlow, timeout);
        vml.viewState = viewState;

        TransformingFlow4 contentFlow = new TransformingFlow4(preferencesFlow, 17);
        ValueStream locationPagerAdapter = FlowConverter.convert(contentFlow);

        CoroutineScope3 scope2 = ScopeProvider2.scopeOf(vml);
        SharingTimeout timeout2 = new SharingTimeout(0L, Long.MAX_VALUE);
        // Suggestions are seeded from viewState's current value, so viewState must be assigned
        // before this line. Later values come from the preferences flow after the transform and
        // conversion.
        ResultFlow suggestions = FactoryBuilder.toStateFlow(((PreferenceState) viewState.getValue()).suggestions, scope2, locationPagerAdapter, timeout2);
        vml.suggestionsState = suggestions;

        // preferenceStates starts as an empty mutable map.
        vml.preferenceStates = CollectionUtils4.newMutableMap();

        return vml;
    }
}
