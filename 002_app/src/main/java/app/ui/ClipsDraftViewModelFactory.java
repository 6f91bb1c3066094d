/*
 * Builds a ClipsDraftViewModel for a clips creation repository and session, adding a new draft
 * store, paging parameters and three event caches. A check on the repository and session gives an
 * int flag. That flag is passed as a setting to every flow factory call and is also used as a
 * boolean to choose the config gate. Two of the caches are each combined on the default coroutine
 * context into the flow and scopeFlow fields. The items come straight from the repository's item
 * source.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository;

public final class ClipsDraftViewModelFactory extends ModelFactoryBase {
    public ClipsCreationRepository clipsCreationRepository;
    public UserSession userSession;

    @Override
    public final BaseViewModel createViewModel() {
        SparseArrayHolder sparseArrayHolder = new SparseArrayHolder();
        ClipsCreationRepository repo = this.clipsCreationRepository;
        UserSession session = this.userSession;
        // Kept as 1 or 0 because it is passed as an int setting to the flow factories below.
        int repoEnabled = CollectionUtils4.isEnabled(repo, session) ? 1 : 0;
        ClipsDraftViewModel viewModel = new ClipsDraftViewModel();
        viewModel.repository = repo;
        viewModel.userSession = session;
        viewModel.sparseArray = sparseArrayHolder;

        ClipsDraftStore draftStore = new ClipsDraftStore();
        viewModel.draftStore = draftStore;

        // The config value read through this gate decides whether draft paging is enabled.
        boolean configEnabled = CollectionUtils4.getBoolean(MobileConfigProvider.getGate(session, repoEnabled != 0), 36327971555925663L);

        DraftPagingParams pagingParams = new DraftPagingParams();
        pagingParams.store = draftStore;
        pagingParams.enabled = configEnabled;
        pagingParams.mode = PagingMode.DEFAULT;
        Integer defaultVal = Constants2.DEFAULT;
        // The paging cache uses 64 as its last setting, while the two caches below reuse the
        // repository flag there.
        EventFlow pagingCache = (EventFlow) (pagingParams.cache = SharedFlows.create(defaultVal, repoEnabled, 64));
        pagingParams.cacheEntry = new CacheEntry4(null, pagingCache);
        viewModel.params = pagingParams;

        EventFlow cacheFlow = (EventFlow) (viewModel.cache = SharedFlows.create(defaultVal, repoEnabled, repoEnabled));
        viewModel.flow = FlowStateUtils.combine(CoroutineContexts.DEFAULT, new TaggedFlow(cacheFlow, 43));

        EventFlow secondaryCache = (EventFlow) (viewModel.secondaryCache = SharedFlows.create(defaultVal, repoEnabled, repoEnabled));
        viewModel.scopeFlow = FlowStateUtils.combine(CoroutineContexts.DEFAULT, new TaggedFlow(secondaryCache, 44));
        viewModel.items = repo.itemSource.items;
        viewModel.scopeFlowState = StateFlowFactory.create(defaultVal, null, repoEnabled);
        // The exposed stateFlow wraps scopeFlowState, so both fields rest on one underlying flow.
        viewModel.stateFlow = ContextFactory.create(viewModel.scopeFlowState);
        return viewModel;
    }
}
