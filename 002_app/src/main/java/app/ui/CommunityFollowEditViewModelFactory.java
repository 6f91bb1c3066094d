/*
 * Builds the bulk-selection view model for the community follow-edit screen from a stored session
 * and inputs. The preselected ids and group ids come from an optional selection stored in the
 * inputs, and one enablement check sets both the edit permission and select-all. The state and its
 * coroutine holder are built before the async continuation starts. The other two create overloads
 * hand off to CreationExtrasFactory.
 */
package app.ui;

import com.dalnera.barcelona.communitypicker.data.NuxCommunityPickerV2FollowEditSelection;
import com.dalnera.barcelona.graphimport.data.IGGraphSuggestionsEnrichedRepository;
import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class CommunityFollowEditViewModelFactory implements PrewarmTask2 {
    public AnalyticsLogger5 inputs;
    public UserSession session;

    @Override
    public final BaseViewModel create(Class modelClass) {
        UserSession userSession = this.session;
        AnalyticsLogger5 savedInputs = this.inputs;
        // A single flag computed from the session and inputs; it later sets both canEdit and
        // selectAllEnabled.
        boolean enabled = CollectionUtils4.isEnabledFor(userSession, savedInputs);
        BulkSelectionViewModel viewModel = new BulkSelectionViewModel();
        viewModel.session = userSession;
        viewModel.logger = savedInputs;
        IGGraphSuggestionsEnrichedRepository repository = viewModel.repository = IGGraphSuggestionsEnrichedRepository.forSession(userSession);
        // The selection may be absent. In that case the id list and the group list below both fall
        // back to EmptyList2.empty, so the screen opens with nothing preselected.
        NuxCommunityPickerV2FollowEditSelection selection = (NuxCommunityPickerV2FollowEditSelection)savedInputs.get("nux_community_picker_v2_follow_edit_input");
        viewModel.selection = selection;
        viewModel.selectedIds = ListUtils4.copyOf(selection != null ? selection.ids : EmptyList2.empty);
        viewModel.repositoryData = repository.pendingSuggestions;
        FrozenList groupIds = ImmutableListFactory.of(selection != null ? selection.groupIds : EmptyList2.empty);
        Alignment7 alignment = Alignment7.DEFAULT;
        EmptyInlineContent inlineContent = EmptyInlineContent.NONE;
        Preconditions.requireNonNullItems(groupIds);
        SearchState searchState = new SearchState(0);
        searchState.alignment = alignment;
        searchState.inlineContent = inlineContent;
        searchState.items = groupIds;
        // The same state object goes into stateHolder and, further down, into the coroutine
        // holder, so both see the same updates.
        ObservableState state = (ObservableState)(viewModel.stateHolder = ContextUtils.newState(searchState));
        viewModel.canEdit = enabled;
        viewModel.selectedKeys = ObjectHelpers.newLinkedHashSet();
        viewModel.selectAllEnabled = enabled;
        viewModel.callbacks = new SelectionCallbacks();
        viewModel.source = SourceKind.PRESELECTED;
        viewModel.pendingIds = CollectionUtils4.newSet();
        viewModel.holder = ObjectHelpers.newCoroutineHolder(state);
        // This is started last so that the continuation finds every field already set.
        MultiTaskContinuation3.launchContinuationAsync(viewModel, ScopeProvider2.scopeFor(viewModel), 38);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return viewModel;
    }

    @Override
    public final BaseViewModel create(RequestContext3 requestContext, Class modelClass) {
        return CreationExtrasFactory.create(this, modelClass);
    }

    @Override
    public final BaseViewModel create(RequestContext3 requestContext, ClassKey2 classKey) {
        return CreationExtrasFactory.createWithContext(this, requestContext, classKey);
    }
}
