/*
 * Routes one-argument callbacks through a single Function1, using $id to pick the branch and
 * this$0 as its receiver. Branches convert fetch results into LiveData results, update disclaimer,
 * reaction, podcast editor and share state flows with compare-and-set retry loops, and start
 * coroutines in the receiver's scope after the state write. The game hub branch runs a refresh
 * across several presenters and returns a continuation, while the other known branches return
 * Unit.INSTANCE or a wrapped object. Each $id must be paired with a receiver of the type its
 * branch casts to.
 */
package app.ui;

import com.dalnera.barcelona.profile.editor.ProfilePodcastsEditorViewModel;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.drafts.ClipsSharingDraftViewModel;
import com.dalnera.gaming.gamehub.ui.GameHubViewModel;
import com.dalnera.gaming.gamehub.ui.MyRemixesPresenter;
import com.dalnera.gaming.gamehub.ui.RemixableGamesPresenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Holds one lambda body per $id, with this$0 as the receiver whose type depends on the branch.
 */
public final class ViewModelFunction extends lambda implements Function1 {
    public final int $id;
    public final Object this$0;

    public ViewModelFunction(Object obj, int i) {
        super(1);
        this.$id = i;
        this.this$0 = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Throwable th;
        switch (this.$id) {
            case 0:
                ErrorMapper2 errorMapper2 = (ErrorMapper2) obj;
                LiveData liveData = (LiveData) this.this$0;
                // A null mapper is treated like a missing fetch result and ends up as an error
                // result.
                FetchResult fetchResult = errorMapper2 != null ? errorMapper2.getFetchResult() : null;
                ResultHolder6 resultHolder6 = null;
                // Only a successful result with non-null data becomes a value; success with null
                // data falls through to the error path.
                if (FetchResult.isSuccess(fetchResult) && fetchResult != null) {
                    Object obj2 = fetchResult.data;
                    if (obj2 != null) {
                        resultHolder6 = new ResultHolder6();
                        resultHolder6.value = obj2;
                        resultHolder6.error = null;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                }
                if (resultHolder6 == null) {
                    // Uses the fetch error when there is one, otherwise a new
                    // NullPointerException, so the posted result always has a value or an error.
                    if (fetchResult == null || (th = fetchResult.error) == null) {
                        th = new NullPointerException();
                    }
                    resultHolder6 = ResultHolder6.fromError(th);
                }
                liveData.setResult(resultHolder6);
                return Unit.INSTANCE;
            case 1:
                return ObjectWrapper.wrap(this.this$0, 15);
            case 2:
                String asString = CollectionUtils4.asString(obj);
                Object obj3 = this.this$0;
                MutableStateFlow mutableStateFlow = ((DisclaimerImpressionLogger) obj3).stateFlow;
                // Compare-and-set loop: the copy is rebuilt from the latest state until accept
                // takes it, keeping all other fields as read.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    DisclaimerState disclaimerState = (DisclaimerState) value;
                    if (mutableStateFlow.accept(value, DisclaimerState.copy(disclaimerState.content, disclaimerState.footer, asString, disclaimerState.actions, disclaimerState.expanded, disclaimerState.hidden))) {
                        break;
                    }
                }
                // The state is written before either coroutine starts, so both see the new text;
                // the mode decides which coroutine runs.
                if (((DisclaimerImpressionLogger) obj3).mode == Constants2.STATE_A) {
                    CollectionUtils4.launchIn(new SuspendStepContinuation((DisclaimerImpressionLogger) obj3, asString, null, 1), ScopeProvider2.scopeOf((DisclaimerImpressionLogger) obj3));
                } else {
                    CollectionUtils4.launchIn(new SuspendingTask3((DisclaimerImpressionLogger) obj3, asString, null, 7), ScopeProvider2.scopeOf((DisclaimerImpressionLogger) obj3));
                }
                return Unit.INSTANCE;
            case 3:
                SubListableList subListableList = (SubListableList) obj;
                Preconditions.checkIndex(subListableList, 0);
                Object obj4 = this.this$0;
                MutableStateFlow mutableStateFlow2 = ((DisclaimerImpressionLogger) obj4).stateFlow;
                while (true) {
                    Object value2 = mutableStateFlow2.getValue();
                    DisclaimerState disclaimerState2 = (DisclaimerState) value2;
                    // A new wrapper is built each attempt, holding the incoming list as the
                    // content.
                    ItemsWrapper itemsWrapper = new ItemsWrapper(0);
                    itemsWrapper.items = subListableList;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Replacing the content also resets the fifth copy argument, which branch 2
                    // fills from expanded, to false.
                    if (mutableStateFlow2.accept(value2, DisclaimerState.copy(itemsWrapper, disclaimerState2.footer, disclaimerState2.text, disclaimerState2.actions, false, disclaimerState2.hidden))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            case 4:
                DisclaimerContent disclaimerContent = (DisclaimerContent) obj;
                Preconditions.checkIndex(disclaimerContent, 0);
                Object obj5 = this.this$0;
                MutableStateFlow mutableStateFlow3 = ((DisclaimerImpressionLogger) obj5).stateFlow;
                while (true) {
                    Object value3 = mutableStateFlow3.getValue();
                    DisclaimerState disclaimerState3 = (DisclaimerState) value3;
                    // Same reset as branch 3, but the given content is stored directly instead of
                    // being wrapped.
                    if (mutableStateFlow3.accept(value3, DisclaimerState.copy(disclaimerContent, disclaimerState3.footer, disclaimerState3.text, disclaimerState3.actions, false, disclaimerState3.hidden))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
            case 5:
                AudienceType2 audienceType2 = (AudienceType2) obj;
                Preconditions.requireNonNull(audienceType2);
                ReactionRequestState reactionRequestState = (ReactionRequestState) this.this$0;
                // The previous audience is captured before the update so the collector gets both
                // the new and the old value.
                AudienceType2 audienceType22 = ((ReactionUiState) reactionRequestState.uiState.getValue()).audience;
                MutableStateFlow mutableStateFlow4 = reactionRequestState.flow;
                while (true) {
                    Object value4 = mutableStateFlow4.getValue();
                    ReactionUiState reactionUiState = (ReactionUiState) value4;
                    if (mutableStateFlow4.accept(value4, ReactionUiState.copyWith(audienceType2, reactionUiState, reactionUiState.loading, reactionUiState.hasMore, reactionUiState.refreshing))) {
                        break;
                    }
                }
                CollectionUtils4.launchIn(new ConversationResponseCollector(audienceType2, audienceType22, reactionRequestState, null), ScopeProvider2.scopeOf(reactionRequestState));
                return Unit.INSTANCE;
            case 6:
                boolean z = CollectionUtils4.toBoolean(obj);
                ReactionRequestState reactionRequestState2 = (ReactionRequestState) this.this$0;
                boolean z2 = true;
                // True sets pending; false with a pending count above zero rewrites the state with
                // its tenth field true and leaves pending as is; false with none pending clears
                // it.
                if (!z) {
                    if (reactionRequestState2.pendingCount() > 0) {
                        MutableStateFlow mutableStateFlow5 = reactionRequestState2.flow;
                        while (true) {
                            Object value5 = mutableStateFlow5.getValue();
                            ReactionUiState reactionUiState2 = (ReactionUiState) value5;
                            if (mutableStateFlow5.accept(value5, new ReactionUiState(reactionUiState2.audience, reactionUiState2.loading, reactionUiState2.hasMore, reactionUiState2.refreshing, reactionUiState2.pinned, reactionUiState2.muted, reactionUiState2.visible, reactionUiState2.expanded, reactionUiState2.selected, true, reactionUiState2.enabled))) {
                                break;
                            }
                        }
                        return Unit.INSTANCE;
                    }
                    z2 = false;
                }
                reactionRequestState2.setPending(z2);
                return Unit.INSTANCE;
            case 7:
                StickerState2 stickerState2 = (StickerState2) obj;
                Preconditions.checkIndex(stickerState2, 0);
                // A pending link logs "episode_link_not_show_link" and sets STATE_C; otherwise a
                // present meta starts the podcast continuation and anything else is logged as not
                // a podcast link.
                if (stickerState2.pendingLink != null) {
                    Object obj6 = this.this$0;
                    ProfilePodcastsEditorViewModel.logValidationError((ProfilePodcastsEditorViewModel) obj6, ((PodcastEditorState) ((ProfilePodcastsEditorViewModel) obj6).editorState.getValue()).link, "episode_link_not_show_link");
                    MutableStateFlow mutableStateFlow6 = ((ProfilePodcastsEditorViewModel) obj6).stateFlow;
                    while (true) {
                        Object value6 = mutableStateFlow6.getValue();
                        if (mutableStateFlow6.accept(value6, PodcastEditorState.copyWith((PodcastEditorState) value6, Constants2.STATE_C, null, null, null, null, null, 65245, false, false, false, true, false, false, false, false, false, false))) {
                            break;
                        }
                    }
                } else {
                    CachedSecondaryModel cachedSecondaryModel = stickerState2.meta;
                    Object obj7 = this.this$0;
                    if (cachedSecondaryModel != null) {
                        CollectionUtils4.launchIn(new ProfilePodcastsContinuation((ProfilePodcastsEditorViewModel) obj7, null), ScopeProvider2.scopeOf((ProfilePodcastsEditorViewModel) obj7));
                    } else {
                        StateFlow2 editorState = ((ProfilePodcastsEditorViewModel) obj7).editorState;
                        ProfilePodcastsEditorViewModel.logValidationError((ProfilePodcastsEditorViewModel) obj7, ((PodcastEditorState) editorState.getValue()).link, "not_a_podcast_link");
                        MutableStateFlow mutableStateFlow7 = ((ProfilePodcastsEditorViewModel) obj7).stateFlow;
                        while (true) {
                            Object value7 = mutableStateFlow7.getValue();
                            String link = ((PodcastEditorState) editorState.getValue()).link;
                            // STATE_B is chosen only when the link is blank and differs from the
                            // original link, e.g. original "x" and link "" give STATE_B while link
                            // "abc" gives STATE_C.
                            if (mutableStateFlow7.accept(value7, PodcastEditorState.copyWith((PodcastEditorState) value7, (!Preconditions.areEqual(link, ((ProfilePodcastsEditorViewModel) obj7).originalLink) && StringUtils.isBlank(link)) ? Constants2.STATE_B : Constants2.STATE_C, null, null, null, null, null, 65213, false, false, false, false, true, false, false, false, false, false))) {
                                break;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 8:
                String str = (String) obj;
                Preconditions.checkIndex(str, 0);
                Object obj8 = this.this$0;
                MutableStateFlow mutableStateFlow8 = ((ShareRequest3) obj8).stateFlow;
                while (true) {
                    Object value8 = mutableStateFlow8.getValue();
                    ViewState4 viewState4 = (ViewState4) value8;
                    // Clears the first share flag and keeps the enabled flag before the task
                    // starts, so the state change comes before the work.
                    if (mutableStateFlow8.accept(value8, ViewState4.withFlags(new ShareFlags(false, viewState4.flags.enabled), viewState4))) {
                        break;
                    }
                }
                SuspendTask7.launchTaskDetached((ShareRequest3) obj8, str, ScopeProvider2.scopeOf((ShareRequest3) obj8), 35);
                return Unit.INSTANCE;
            case 9:
                ObjectHolder2 objectHolder2 = (ObjectHolder2) obj;
                Preconditions.requireNonNull(objectHolder2);
                ((ShareRequest3) this.this$0).submit(objectHolder2);
                return Unit.INSTANCE;
            case 10:
                SharingDraftState sharingDraftState = (SharingDraftState) obj;
                Preconditions.checkIndex(sharingDraftState, 0);
                ClipsSharingDraftViewModel clipsSharingDraftViewModel = (ClipsSharingDraftViewModel) this.this$0;
                // Loading is turned off before the draft is resolved.
                clipsSharingDraftViewModel.loadingEvent.setResult(new ValueBox(false));
                SharingDraftState resolveDraft = ClipsSharingDraftViewModel.resolveDraft(clipsSharingDraftViewModel, sharingDraftState);
                // The upload only runs when resolution returned a different object, the draft has
                // a linked target and its visibility is neither STATE_B nor STATE_C.
                if (resolveDraft != sharingDraftState) {
                    SchematizedClipsDraft schematizedClipsDraft = sharingDraftState.draft;
                    Integer num = sharingDraftState.visibility;
                    boolean z3 = true;
                    if (num != Constants2.STATE_B && num != Constants2.STATE_C) {
                        z3 = false;
                    }
                    if (schematizedClipsDraft != null && schematizedClipsDraft.linkedTarget != null && !z3) {
                        CollectionUtils4.launchIn(new FileUploadAction(schematizedClipsDraft, clipsSharingDraftViewModel, null, 2), ScopeProvider2.scopeOf(clipsSharingDraftViewModel));
                    }
                }
                // The resolved draft is posted whether or not an upload was started.
                clipsSharingDraftViewModel.draftResult.setResult(new ValueBox(resolveDraft));
                return Unit.INSTANCE;
            case 11:
                Preconditions.checkIndex(obj, 0);
                GameHubViewModel gameHubViewModel = (GameHubViewModel) this.this$0;
                // Marks a refresh request and counts it before any section reloads.
                gameHubViewModel.refreshRequested = true;
                gameHubViewModel.refreshCount++;
                if (gameHubViewModel.sections.contains(GameHubSection.CONTINUE_PLAYING)) {
                    RenderState renderState = gameHubViewModel.renderState;
                    StateFlow2 stateFlow2 = gameHubViewModel.loadStates.forState(Constants2.STATE_B);
                    // The bumped counter is passed to the render task, e.g. a value of 4 becomes
                    // 5, so the task is tied to this refresh.
                    long j = renderState.durationMs + 1;
                    renderState.durationMs = j;
                    GameEntityInfo entityInfo = renderState.entityInfo;
                    GameSelection selection = (GameSelection) entityInfo.selectionFlow.getValue();
                    // Items are mapped from the catalog and the selection as it is at this moment.
                    SubListableList items = EntityItemsMapper.toItems(entityInfo.catalog, selection);
                    CollectionUtils4.launchIn(new RenderTask(renderState, null, items, stateFlow2, j), renderState.CoroutineScope);
                }
                MyRemixesPresenter myRemixesPresenter = gameHubViewModel.myRemixesPresenter;
                myRemixesPresenter.setState(Constants2.STATE_B);
                RemixableGamesPresenter remixableGamesPresenter = gameHubViewModel.remixableGamesPresenter;
                if (remixableGamesPresenter.refreshEnabled) {
                    // The remixable games fetch runs only when refresh is enabled, and its payload
                    // is applied here only if it comes back as an immediate success.
                    FetchOutcome fetch = remixableGamesPresenter.fetcher.fetch(new PresenterAction(remixableGamesPresenter, 22), new FetchTask(remixableGamesPresenter, null, 66));
                    if (fetch instanceof FetchSuccess) {
                        RemixableGamesPresenter.applyResult(remixableGamesPresenter, Constants2.STATE_B, ((FetchSuccess) fetch).payload, true);
                    }
                }
                // The token is incremented and the new value is published, e.g. 4 becomes 5.
                gameHubViewModel.refreshEvents.publish(gameHubViewModel.refreshToken += 1L);
                gameHubViewModel.isStale = false;
                // Copies the remixes presenter state after it was set to STATE_B, then rebuilds
                // the combined hub state.
                gameHubViewModel.remixesState = myRemixesPresenter.getState();
                GameHubViewModel.updateState(gameHubViewModel);
                return new GameHubContinuation(2, obj, (GameHubViewModel) this.this$0);
            default:
                // Unknown ids do nothing and return null.
                return null;
        }
    }
}
