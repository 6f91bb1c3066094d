/*
 * Adapts dozens of one-argument callbacks to a single function class: an instance is built from an
 * object and an integer kind, and that kind chooses both the owner class, method name and JVM
 * signature handed to the base constructor and the branch that invoke runs. Most branches cast the
 * argument, fetch the bound object and forward to one of its methods, returning Unit for void
 * targets or the target's own result otherwise. Other branches do the work inline, such as
 * retrying a state-holder update until it takes, toggling membership in a set, styling selected
 * snippet text, or raising open-state flags. The three descriptor helpers are pure switches, so
 * they can run before the base constructor.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.creation.meme.viewmodel.ThreadsMemeEditorViewModel;
import com.dalnera.barcelona.creation.snippets.util.Interval;
import com.dalnera.barcelona.feed.ui.ThreadStitchRequest;
import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.barcelona.magicrecs.ui.MagicWordRecsRowState;
import com.dalnera.barcelona.topics.usecase.TopicCommunityUseCase;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Arity 1 in the base constructor matches Function1, and invoke is the only entry point; each kind
 * maps to one target method, though several kinds share the same descriptor triple, for example
 * 21, 23 and 25, which all describe toggleUpvote on MagicWordRecsController.
 */
public final class ItemLookup extends FunctionReferenceBase implements Function1 {
    /**
     * Set once in the constructor and read by every call to invoke to choose its branch, so one
     * instance always runs the same branch.
     */
    public final int kind;

    /**
     * obj is passed to the base constructor as the bound object, and i both picks the descriptors
     * and is kept in kind; the descriptor helpers are static, which lets them be evaluated inside
     * the super call before any field is assigned.
     */
    public ItemLookup(Object obj, int i) {
        super(1, obj, ownerOf(i), nameOf(i), signatureOf(i), 0);
        this.kind = i;
    }

    /**
     * Kind 0 is split off by the outer switch and every other value falls to the inner one; both
     * 69 and any value not listed, including negatives and numbers above 69, return
     * QuickPromotionHandler. Example: kind 24 gives ViewConfig and kind 31 gives
     * LocationDetailHandler.
     */
    private static Class ownerOf(int i) {
        switch (i) {
            case 0:
                return ModelLoaderProvider.class;
            default:
                switch (i) {
                    case 1:
                    case 2:
                        return InfoHubListenerHost.class;
                    case 3:
                    case 4:
                    case 5:
                        return StringCallback.class;
                    case 6:
                        return ConnectorSearchViewModel.class;
                    case 7:
                        return RetryController.class;
                    case 8:
                    case 17:
                        return TopicCommunityUseCase.class;
                    case 9:
                        return AnimatedMediaPickerViewModel.class;
                    case 10:
                        return UserTypeaheadViewModel.class;
                    case 11:
                    case 12:
                        return ThreadsMemeEditorViewModel.class;
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                        return SnippetsController.class;
                    case 18:
                        return TextInputViewModel.class;
                    case 19:
                        return JsonTreeParser.class;
                    case 20:
                        return AmaCaptionHandler.class;
                    case 21:
                    case 22:
                    case 23:
                    case 25:
                    case 26:
                    case 27:
                    case 32:
                    case 33:
                    case 34:
                    case 36:
                    case 37:
                    case 38:
                    case 39:
                    case 40:
                    case 41:
                    case 42:
                    case 44:
                    case 46:
                    case 48:
                    case 49:
                    case 56:
                    case 58:
                        // Most of the kinds from 21 through 58 share this owner, and they pair
                        // with the toggleUpvote, recommendationById, keepUpToDate and reload names
                        // chosen in nameOf.
                        return MagicWordRecsController.class;
                    case 24:
                    case 35:
                    case 45:
                    case 57:
                        return ViewConfig.class;
                    case 28:
                    case 51:
                        return LocationDisplayHandler.class;
                    case 29:
                    case 30:
                    case 52:
                    case 54:
                    case 55:
                        return MagicRecsState.class;
                    case 31:
                        return LocationDetailHandler.class;
                    case 43:
                    case 47:
                    case 50:
                    case 53:
                    case 59:
                        return VisibilityController.class;
                    case 60:
                    case 61:
                        return PopupOffsetState.class;
                    case 62:
                        return FeedItemCallbacks.class;
                    case 63:
                        return ComposerBoundsHandler.class;
                    case 64:
                        return ThreadStitchRequest.class;
                    case 65:
                    case 66:
                    case 67:
                    case 68:
                        return MainFeedViewModel.class;
                    case 69:
                    default:
                        return QuickPromotionHandler.class;
                }
        }
    }

    /**
     * Uses the same outer and inner switch shape as ownerOf, so index i names a method on the
     * class ownerOf returns for that i; the default returns onQuickPromotionView, which covers
     * kind 70 and every value not listed. Example: kind 43 returns "open", paired with
     * VisibilityController.
     */
    private static String nameOf(int i) {
        switch (i) {
            case 0:
                return "getModelLoader";
            default:
                switch (i) {
                    case 1:
                        return "addResultListener";
                    case 2:
                        return "removeResultListener";
                    case 3:
                        return "onVideoClick";
                    case 4:
                        return "onPhotoClick";
                    case 5:
                        return "onMediaShown";
                    case 6:
                        return "toggleDataSource";
                    case 7:
                        return "onProfileVisible";
                    case 8:
                    case 17:
                        return "hasJoinedCommunity";
                    case 9:
                        return "updateActiveTab";
                    case 10:
                        return "removeCollaborator";
                    case 11:
                    case 12:
                        return "selectBackgroundPage";
                    case 13:
                        return "onTitleChanged";
                    case 14:
                        return "onStylingOptionClicked";
                    case 15:
                    case 16:
                        return "onTextChanged";
                    case 18:
                        return "setInputText";
                    case 19:
                        return "toggleNode";
                    case 20:
                        return "onAmaCaptionClick";
                    case 21:
                    case 23:
                    case 25:
                    case 27:
                    case 32:
                    case 34:
                    case 36:
                    case 38:
                    case 42:
                    case 46:
                    case 49:
                    case 58:
                        return "toggleUpvote";
                    case 22:
                    case 26:
                    case 33:
                    case 37:
                    case 41:
                    case 44:
                    case 48:
                    case 56:
                        return "recommendationById";
                    case 24:
                    case 35:
                    case 45:
                    case 57:
                        return "edited";
                    case 28:
                    case 51:
                        return "showLocation";
                    case 29:
                    case 30:
                    case 52:
                        return "toggleUpvote";
                    case 31:
                        return "hideForReport";
                    case 39:
                    case 54:
                        return "keepUpToDate";
                    case 40:
                    case 55:
                        return "reload";
                    case 43:
                    case 47:
                    case 50:
                    case 53:
                    case 59:
                        return "open";
                    case 60:
                        return "placeGroup";
                    case 61:
                        return "placeLabel";
                    case 62:
                    case 65:
                        return "getConversationContextFetchState";
                    case 63:
                        return "onComposerBoundsChanged";
                    case 64:
                        return "retire";
                    case 66:
                        return "getFeedPagingData";
                    case 67:
                        return "getFeedSortFilterState";
                    case 68:
                        return "getSavedFeedScrollPosition";
                    case 69:
                        return "onQuickPromotionDismiss";
                    default:
                        return "onQuickPromotionView";
                }
        }
    }

    private static String signatureOf(int i) {
        switch (i) {
            case 0:
                return "getModelLoader(Lcom/dalnera/common/session/MainSession;)Lcom/facebook/models/IgModelLoader;";
            default:
                switch (i) {
                    case 1:
                        return "addResultListener(Lcom/facebook/browser/common/infohub/InfoHubResultListener;)V";
                    case 2:
                        return "removeResultListener(Lcom/facebook/browser/common/infohub/InfoHubResultListener;)V";
                    case 3:
                        return "onVideoClick(Ljava/lang/String;)V";
                    case 4:
                        return "onPhotoClick(Ljava/lang/String;)V";
                    case 5:
                        return "onMediaShown(Ljava/lang/String;)V";
                    case 6:
                        return "toggleDataSource(Lcom/dalnera/banyan/debug/models/DataSource;)V";
                    case 7:
                        return "onProfileVisible(I)V";
                    case 8:
                    case 17:
                        return "hasJoinedCommunity(Ljava/lang/String;)Z";
                    case 9:
                        return "updateActiveTab(Lcom/dalnera/barcelona/creation/animatedmedia/AnimatedMediaPickerViewModel$Tab;)V";
                    case 10:
                        return "removeCollaborator(Ljava/lang/String;)V";
                    case 11:
                    case 12:
                        return "selectBackgroundPage(I)V";
                    case 13:
                        return "onTitleChanged(Ljava/lang/String;)V";
                    case 14:
                        return "onStylingOptionClicked(Lcom/dalnera/barcelona/creation/snippets/model/SnippetsText$Companion$SnippetStylingOptions;)V";
                    case 15:
                    case 16:
                        return "onTextChanged(Landroidx/compose/ui/text/input/TextFieldValue;)V";
                    case 18:
                        return "setInputText(Ljava/lang/String;)V";
                    case 19:
                        return "toggleNode(Lkotlinx/collections/immutable/ImmutableList;)V";
                    case 20:
                        return "onAmaCaptionClick(Lcom/dalnera/barcelona/feed/eventhandler/intf/AmaCaptionReplyRequest;)V";
                    case 21:
                    case 23:
                    case 25:
                    case 27:
                    case 32:
                    case 34:
                    case 36:
                    case 38:
                    case 42:
                    case 46:
                    case 49:
                    case 58:
                        return "toggleUpvote(Ljava/lang/String;)V";
                    case 22:
                    case 26:
                    case 33:
                    case 37:
                    case 41:
                    case 44:
                    case 48:
                    case 56:
                        return "recommendationById(Ljava/lang/String;)Lcom/dalnera/barcelona/magicrecs/api/MagicWordRecsRecommendation;";
                    case 24:
                    case 35:
                    case 45:
                    case 57:
                        return "edited(Lcom/dalnera/barcelona/magicrecs/api/MagicWordRecsUpdateResult;)Lcom/dalnera/barcelona/magicrecs/api/MagicWordRecsRecommendation;";
                    case 28:
                    case 51:
                        return "showLocation(Lcom/dalnera/barcelona/location/api/recommendedlocations/RecommendedLocation;)V";
                    case 29:
                    case 30:
                    case 52:
                        return "toggleUpvote(Ljava/lang/String;)V";
                    case 31:
                        return "hideForReport(Lkotlin/jvm/functions/Function0;)V";
                    case 39:
                        return "keepUpToDate(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
                    case 40:
                        return "reload(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
                    case 43:
                    case 47:
                    case 50:
                    case 53:
                    case 59:
                        return "open(Z)V";
                    case 54:
                        return "keepUpToDate(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
                    case 55:
                        return "reload(Lkotlin/coroutines/Continuation;)Ljava/lang/Object;";
                    case 60:
                        return "placeGroup(Landroidx/compose/ui/layout/LayoutCoordinates;)V";
                    case 61:
                        return "placeLabel(Landroidx/compose/ui/layout/LayoutCoordinates;)V";
                    case 62:
                        return "getConversationContextFetchState(Ljava/lang/String;)Lcom/dalnera/barcelona/feed/post/conversationcontext/model/PostConversationContextFetchState;";
                    case 63:
                        return "onComposerBoundsChanged(Landroidx/compose/ui/geometry/Rect;)V";
                    case 64:
                        return "retire(I)V";
                    case 65:
                        return "getConversationContextFetchState(Ljava/lang/String;)Lcom/dalnera/barcelona/feed/post/conversationcontext/model/PostConversationContextFetchState;";
                    case 66:
                        return "getFeedPagingData(Lcom/dalnera/barcelona/feed/model/FeedTabType;)Lkotlinx/coroutines/flow/StateFlow;";
                    case 67:
                        return "getFeedSortFilterState(Lcom/dalnera/barcelona/feed/model/FeedTabType;)Lkotlinx/coroutines/flow/StateFlow;";
                    case 68:
                        return "getSavedFeedScrollPosition(Ljava/lang/String;)Lcom/dalnera/barcelona/feed/viewmodel/FeedScrollPosition;";
                    case 69:
                        return "onQuickPromotionDismiss(Lcom/dalnera/quickpromotion/intf/QuickPromotion;)V";
                    default:
                        return "onQuickPromotionView(Lcom/dalnera/quickpromotion/intf/QuickPromotion;)V";
                }
        }
    }

    /**
     * Shared by kinds 22, 26, 33, 37, 41, 44, 48 and 56: the argument must be a non-null String
     * id, and the result is whatever recommendationById on the bound MagicWordRecsController
     * returns for it; invoke passes the function object itself as the holder.
     */
    public static Labeled lookupRecommendation(Object obj, ReceiverHolder receiverHolder) {
        String str = (String) obj;
        NullChecks.requireNonNull(str);
        return ((MagicWordRecsController) receiverHolder.receiver).recommendationById(str);
    }

    /**
     * Shared by kinds 24, 35, 45 and 57: unwraps the payload of an UpdateResult and runs it
     * through the mapper function held by the bound ViewConfig, returning the mapped value
     * unchanged.
     */
    public static Object applyUpdate(Object obj, ReceiverHolder receiverHolder) {
        UpdateResult updateResult = (UpdateResult) obj;
        NullChecks.requireNonNull(updateResult);
        return ((ViewConfig) receiverHolder.receiver).mapper.invoke(updateResult.payload);
    }

    /**
     * Shared by the MagicWordRecsController toggle kinds: looks the id up in the controller's row
     * state and hands any match to that state's onChange callback.
     */
    public static void toggleUpvoteForId(Object obj, ReceiverHolder receiverHolder) {
        String str = (String) obj;
        NullChecks.requireNonNull(str);
        MagicWordRecsRowState magicWordRecsRowState = ((MagicWordRecsController) receiverHolder.receiver).rowState;
        Object findById = magicWordRecsRowState.findById(str);
        // An id with no matching entry is ignored silently rather than treated as an error, so a
        // stale id after a reload does nothing.
        if (findById != null) {
            magicWordRecsRowState.onChange.invoke(findById);
        }
    }

    /**
     * Dispatches on kind; void targets return Unit.INSTANCE, value-returning ones return their
     * result, and the suspending branches return the COROUTINE_SUSPENDED marker when the work has
     * not yet finished so that the calling coroutine machinery can resume it later.
     */
    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            // Ignores the bound object and calls a static lookup with the argument, after checking
            // that the argument is non-null.
            case 0:
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) obj;
                NullChecks.requireNonNull(analyticsLogger);
                return ModelLoaderProvider.getModelLoader(analyticsLogger);
            // Kinds 1 and 2 treat the argument itself as the listener, adding it to or removing it
            // from the bound host's listeners collection.
            case 1:
                ((InfoHubListenerHost) ComposeUtils.getReceiverOf(obj, this)).listeners.add(obj);
                return Unit.INSTANCE;
            case 2:
                ((InfoHubListenerHost) ComposeUtils.getReceiverOf(obj, this)).listeners.remove(obj);
                return Unit.INSTANCE;
            // Kinds 3 and 4 convert the argument with ArgCasts.asString and forward it to the same
            // onString callback, so the two kinds differ only in the descriptors they report.
            case 3:
                String videoId = ArgCasts.asString(obj);
                ((StringCallback) this.receiver).onString(videoId);
                return Unit.INSTANCE;
            case 4:
                String photoId = ArgCasts.asString(obj);
                ((StringCallback) this.receiver).onString(photoId);
                return Unit.INSTANCE;
            case 5:
                NullChecks.requireNonNull(obj);
                return Unit.INSTANCE;
            // Toggles the argument's membership in the selected set of the query state: if it is
            // present it is dropped, otherwise it is added.
            case 6:
                ConnectorSearchViewModel connectorSearchViewModel = (ConnectorSearchViewModel) ComposeUtils.getReceiverOf(obj, this);
                ARP mutableStateFlow = connectorSearchViewModel.queryState;
                java.util.Set set = ((QueryValue) mutableStateFlow.getValue()).selected;
                // The new selection is computed once from the value read here, and each retry
                // below reuses it while re-reading the current text.
                java.util.Set without = (set.contains(obj) ? SetOps.without(obj, set) : SetOps.with(obj, set));
                // Builds a fresh QueryValue holding the current text plus the new selection and
                // retries until compareAndSet accepts it against the value just read, so a text
                // change made meanwhile is picked up on the next pass.
                while (true) {
                    Object value = mutableStateFlow.getValue();
                    QueryValue queryValue = (QueryValue) value;
                    String str2 = queryValue.text;
                    NullChecks.requireNonNullValue(str2);
                    QueryValue queryValue2 = new QueryValue(0);
                    queryValue2.selected = without;
                    queryValue2.text = str2;
                    if (StateUpdates.compareAndSet(value, queryValue2, mutableStateFlow)) {
                        // Only after the new query is in place are the results recomputed, using
                        // the items currently held in resultsState.
                        ConnectorSearchViewModel.updateResults(connectorSearchViewModel, ((SearchResults) connectorSearchViewModel.resultsState.getValue()).items);
                        return Unit.INSTANCE;
                    }
                }
            // Takes the index of the visible profile row and may start loading the next page.
            case 7:
                int visibleIndex = ArgCasts.asInt(obj);
                RetryController retryController = (RetryController) this.receiver;
                Object listState = retryController.uiState.getValue();
                // Any ui state other than ProfileListState, such as one from an earlier stage,
                // skips the paging check entirely.
                if (listState instanceof ProfileListState) {
                    ProfileListState profileListState = (ProfileListState) listState;
                    // within five items of the end of the loaded list
                    if (profileListState != null && profileListState.hasMore && !profileListState.loading && !profileListState.failed
                            && !retryController.loadingMore && visibleIndex >= profileListState.items.size() - 5) {
                        // The flag is raised before the launch so that calls arriving while the
                        // page loads fail the loadingMore check; with 20 loaded items, indexes 15
                        // and above qualify, but only the first of them starts a load.
                        retryController.loadingMore = true;
                        CoroutineLaunches.launch(retryController, ViewModelScopes.scopeOf(retryController), 15);
                    }
                }
                return Unit.INSTANCE;
            // Kinds 8 and 17 return the boolean from hasJoinedCommunity, boxed, instead of Unit.
            case 8:
                String communityId = ArgCasts.asString(obj);
                return ((TopicCommunityUseCase) this.receiver).hasJoinedCommunity(communityId);
            // Switches the picker tab; selecting the tab that is already active returns at once,
            // so nothing is persisted or reapplied.
            case 9:
                MediaPickerTab mediaPickerTab = (MediaPickerTab) obj;
                AnimatedMediaPickerViewModel animatedMediaPickerViewModel = (AnimatedMediaPickerViewModel) ComposeUtils.getReceiverOf(mediaPickerTab, this);
                ARP mutableStateFlow2 = animatedMediaPickerViewModel.tabState;
                if (mediaPickerTab == mutableStateFlow2.getValue()) {
                    return Unit.INSTANCE;
                }
                // The empty loop body retries ANV with a freshly read value until it returns true.
                while (!mutableStateFlow2.ANV(mutableStateFlow2.getValue(), mediaPickerTab)) {
                }
                // Only view models with persist set write the tab's enum name under the key
                // "last_animated_media_picker_tab".
                if (animatedMediaPickerViewModel.persist) {
                    BadgeStorage badgeStorage = BadgeStorage.of(animatedMediaPickerViewModel.context);
                    String name = mediaPickerTab.name();
                    PrefsEditor edit = badgeStorage.store.edit();
                    edit.putString("last_animated_media_picker_tab", name);
                    edit.apply();
                }
                // Applies the selectedTab read from mediaState, not the argument, after the tab
                // state has already been replaced.
                AnimatedMediaPickerViewModel.applyTab(animatedMediaPickerViewModel, ((MediaPickerState) animatedMediaPickerViewModel.mediaState.getValue()).selectedTab);
                return Unit.INSTANCE;
            // Forwards the collaborator id to removeResultByUserId on the bound typeahead view
            // model.
            case 10:
                String collaboratorId = ArgCasts.asString(obj);
                ((UserTypeaheadViewModel) this.receiver).removeResultByUserId(collaboratorId);
                return Unit.INSTANCE;
            // Kinds 11 and 12 are identical: the argument becomes an int page index passed to
            // selectBackgroundPage.
            case 11:
                int pageIndex = ArgCasts.asInt(obj);
                ((ThreadsMemeEditorViewModel) this.receiver).selectBackgroundPage(pageIndex);
                return Unit.INSTANCE;
            case 12:
                int pageIndex2 = ArgCasts.asInt(obj);
                ((ThreadsMemeEditorViewModel) this.receiver).selectBackgroundPage(pageIndex2);
                return Unit.INSTANCE;
            // Normalizes the new title text, then retries copying the current request with that
            // text until ANV accepts the copy against the value read on the same pass; the numeric
            // and boolean arguments to copy$default are passed through as they stand.
            case 13:
                String str3 = (String) obj;
                NullChecks.requireNonNullParam(str3, 0);
                SnippetsController snippetsController = (SnippetsController) this.receiver;
                ARP mutableStateFlow3 = snippetsController.stateRef;
                while (true) {
                    Object value2 = mutableStateFlow3.getValue();
                    if (mutableStateFlow3.ANV(value2, ConnectRequest.copy$default(null, (ConnectRequest) value2, TextNormalizer.normalize(str3), null, 509, false, false, false))) {
                        return Unit.INSTANCE;
                    }
                }
            // Applies a styling option to the current snippet text; the option at ordinal 5 adds
            // or removes bullets, and every other option styles the selection.
            case 14:
                SnippetStyle snippetStyle = (SnippetStyle) obj;
                SnippetsController snippetsController2 = (SnippetsController) SessionProvider.resolveSession(snippetStyle, this);
                TextValue request = ConnectRequest.getRequest(snippetsController2.stateFlow);
                // forces class initialization
                ClassInitHelper classInitHelper = ClassInitHelper.initMarker;
                int ordinal = snippetStyle.ordinal();
                // The bullet option does nothing when bulletsEnabled is off, yet still returns
                // Unit.
                if (ordinal == 5) {
                    if (snippetsController2.bulletsEnabled) {
                        String obj2 = request.annotated.text;
                        long j = request.selection;
                        DiffHelper.recordEdit(snippetsController2.text, obj2, j);
                        DiffResult diffOf = DiffHelper.diffOf(obj2, j);
                        // Works on a copy of the text: each insert edit puts "• " at its index and
                        // each other edit deletes the two characters at that index, matching the
                        // length of the inserted prefix. Example: an insert at 0 turns "ab" into
                        // "• ab".
                        StringBuilder sb = new StringBuilder(obj2);
                        List list = diffOf.spans;
                        Iterator spanIterator = IterationHelpers.iteratorOf(list);
                        while (spanIterator.hasNext()) {
                            DiffEdit diffEdit = (DiffEdit) spanIterator.next();
                            if (diffEdit.insert) {
                                sb.insert(diffEdit.index, "• ");
                            } else {
                                int i = diffEdit.index;
                                sb.delete(i, i + 2);
                            }
                        }
                        String sb2 = sb.toString();
                        // Both ends of the old selection are remapped through the same span list,
                        // so the cursor stays on the same character after prefixes are added or
                        // removed before it.
                        SnippetsController.updateState(new TextValue(sb2, TextRangeFactory.rangeOf(DiffHelper.mapOffset(list, ImageUrlFactory.startOffset(j)), DiffHelper.mapOffset(list, NoTimeout.endOffset(j)))), snippetsController2);
                    }
                    return Unit.INSTANCE;
                }
                long j2 = request.selection;
                ARP mutableStateFlow4;
                ConnectRequest updatedRequest;
                // When NoTimeout.isMarked holds for the selection, no span of text is restyled;
                // instead a pending choice for this style is recorded in styleStates and only the
                // computed styles are written back.
                if (NoTimeout.isMarked(j2)) {
                    java.util.Map styleStates = snippetsController2.styleStates;
                    // If an entry already exists it is cleared to null, otherwise it becomes the
                    // opposite of whether the request's tags currently contain the style, so two
                    // calls in a row undo each other.
                    styleStates.put(snippetStyle, styleStates.get(snippetStyle) != null ? null
                            : Boolean.valueOf(!((ConnectRequest) snippetsController2.stateFlow.getValue()).tags.contains(snippetStyle)));
                    mutableStateFlow4 = snippetsController2.stateRef;
                    updatedRequest = ConnectRequest.copyWithSet$default(null, (ConnectRequest) mutableStateFlow4.getValue(), SnippetsController.computeStyles(request, snippetsController2), 479);
                } else {
                    // With bullets on, spans come from DiffHelper.spansFor; otherwise the single
                    // span runs from the selection start to one before its end. Example: a
                    // selection from 3 to 7 yields Interval(3, 6).
                    List spansFor = snippetsController2.bulletsEnabled ? DiffHelper.spansFor(request.annotated.text, j2) : Collections.singletonList(new Interval(NoTimeout.startIndex(j2), NoTimeout.endIndex(j2) - 1));
                    // Whether to add or remove is decided once from the request's current tags and
                    // then applied to every span, so a mixed selection becomes uniformly styled or
                    // unstyled.
                    boolean contains2 = ((ConnectRequest) snippetsController2.stateFlow.getValue()).tags.contains(snippetStyle);
                    Iterator it = spansFor.iterator();
                    if (contains2) {
                        while (it.hasNext()) {
                            Interval nextInterval = ModifierChain.nextInterval(it);
                            snippetsController2.text.removeStyle(snippetStyle, nextInterval);
                        }
                    } else {
                        while (it.hasNext()) {
                            Interval nextInterval2 = ModifierChain.nextInterval(it);
                            snippetsController2.text.addStyle(snippetStyle, nextInterval2);
                        }
                    }
                    // The request is truncated after restyling, and the styles are recomputed from
                    // the truncated value, not from the original request.
                    TextValue truncate = SnippetsController.truncate(request, snippetsController2);
                    mutableStateFlow4 = snippetsController2.stateRef;
                    updatedRequest = ConnectRequest.copyWithSet$default(truncate, (ConnectRequest) mutableStateFlow4.getValue(), SnippetsController.computeStyles(truncate, snippetsController2), 478);
                }
                // Both paths meet here, each having set mutableStateFlow4 to stateRef, and the
                // updated request is handed to Ep7 once.
                mutableStateFlow4.Ep7(updatedRequest);
                return Unit.INSTANCE;
            // Kinds 15 and 16 both forward the text value to onTextChanged on the
            // SnippetsController obtained through ComposeUtils.getReceiverOf.
            case 15:
                TextValue textValue = (TextValue) obj;
                ((SnippetsController) ComposeUtils.getReceiverOf(textValue, this)).onTextChanged(textValue);
                return Unit.INSTANCE;
            case 16:
                TextValue textValue2 = (TextValue) obj;
                ((SnippetsController) ComposeUtils.getReceiverOf(textValue2, this)).onTextChanged(textValue2);
                return Unit.INSTANCE;
            case 17:
                String communityId2 = ArgCasts.asString(obj);
                return ((TopicCommunityUseCase) this.receiver).hasJoinedCommunity(communityId2);
            // Sets the input text; the argument must be non-null, so the comparison below never
            // calls equals on null.
            case 18:
                String str4 = (String) obj;
                NullChecks.requireNonNullParam(str4, 0);
                TextInputViewModel textInputViewModel = (TextInputViewModel) this.receiver;
                TextPair textPair = textInputViewModel.pendingPair;
                // A pending pair whose body differs from the new text is dropped; when no pair is
                // pending the comparison is against null, is never equal, and the field simply
                // stays null.
                if (!str4.equals(textPair != null ? textPair.body : null)) {
                    textInputViewModel.pendingPair = null;
                }
                ARP mutableStateFlow6 = textInputViewModel.state;
                while (true) {
                    Object value3 = mutableStateFlow6.getValue();
                    ExpiryUiState expiryUiState = (ExpiryUiState) value3;
                    // The new state is built in two steps: a copy holding the text is run through
                    // applyInput, and its result is placed in a second copy of the same original
                    // state; the numeric arguments to copyWith are passed as they stand.
                    if (mutableStateFlow6.ANV(value3, ExpiryUiState.copyWith(expiryUiState, str4, 247, TextInputViewModel.applyInput(ExpiryUiState.copyWith(expiryUiState, str4, 503, false), textInputViewModel)))) {
                        return Unit.INSTANCE;
                    }
                }
            // Toggles the argument in the ids set of the tree state, working on a mutable copy so
            // that the set inside the value being replaced is not modified.
            case 19:
                ARP mutableStateFlow7 = ((JsonTreeParser) ComposeUtils.getReceiverOf(obj, this)).stateFlow;
                while (true) {
                    Object value4 = mutableStateFlow7.getValue();
                    TreeState treeState = (TreeState) value4;
                    java.util.Set set2 = treeState.ids;
                    boolean contains = set2.contains(obj);
                    java.util.Set mutableCopy = CollectionCopies.mutableCopy(set2);
                    if (contains) {
                        mutableCopy.remove(obj);
                    } else {
                        mutableCopy.add(obj);
                    }
                    // Every other field of TreeState is carried over from the value read on this
                    // pass, and the rebuilt state replaces it only if ANV accepts it; otherwise
                    // the loop re-reads the value and toggles again.
                    EventLogger ofSet = ImmutableListFactory.ofSet(mutableCopy);
                    boolean z = treeState.expanded;
                    String str5 = treeState.key;
                    String str6 = treeState.label;
                    ContentType contentType = treeState.type;
                    String str7 = treeState.summary;
                    EventLogger eventLogger = treeState.page;
                    int i2 = treeState.depth;
                    String str8 = treeState.path;
                    NullChecks.requireNonNullResult(ofSet);
                    if (mutableStateFlow7.ANV(value4, new TreeState(contentType, str5, str6, str7, str8, ofSet, eventLogger, i2, z))) {
                        return Unit.INSTANCE;
                    }
                }
            // Forwards the menu config to onAmaCaptionClick on the handler obtained through
            // ComposeUtils.getReceiverOf.
            case 20:
                SnippetsMenuConfig snippetsMenuConfig = (SnippetsMenuConfig) obj;
                ((AmaCaptionHandler) ComposeUtils.getReceiverOf(snippetsMenuConfig, this)).onAmaCaptionClick(snippetsMenuConfig);
                return Unit.INSTANCE;
            // Kinds 21 through 58 that name a MagicWordRecsController or ViewConfig method go
            // through the three shared helpers above.
            case 21:
                toggleUpvoteForId(obj, this);
                return Unit.INSTANCE;
            case 22:
                return lookupRecommendation(obj, this);
            case 23:
                toggleUpvoteForId(obj, this);
                return Unit.INSTANCE;
            case 24:
                return applyUpdate(obj, this);
            case 25:
                toggleUpvoteForId(obj, this);
                return Unit.INSTANCE;
            case 26:
                return lookupRecommendation(obj, this);
            case 27:
                toggleUpvoteForId(obj, this);
                return Unit.INSTANCE;
            // Kinds 28 and 51 forward the tapped item to showLocation on the bound display
            // handler.
            case 28:
                TappableItem tappableItem = (TappableItem) obj;
                ((LocationDisplayHandler) ComposeUtils.getReceiverOf(tappableItem, this)).showLocation(tappableItem);
                return Unit.INSTANCE;
            // Kinds 29, 30 and 52 repeat the toggle helper's steps inline because their bound
            // object is a MagicRecsState, which also has a rowState; an unknown id is ignored in
            // the same way.
            case 29:
                String recId = ArgCasts.asString(obj);
                MagicWordRecsRowState magicWordRecsRowState = ((MagicRecsState) this.receiver).rowState;
                Object findById = magicWordRecsRowState.findById(recId);
                if (findById != null) {
                    magicWordRecsRowState.onChange.invoke(findById);
                }
                return Unit.INSTANCE;
            case 30:
                String recId2 = ArgCasts.asString(obj);
                MagicWordRecsRowState magicWordRecsRowState2 = ((MagicRecsState) this.receiver).rowState;
                Object findById2 = magicWordRecsRowState2.findById(recId2);
                if (findById2 != null) {
                    magicWordRecsRowState2.onChange.invoke(findById2);
                }
                return Unit.INSTANCE;
            // Runs a callback before a location report; when the detail view is not shown the
            // callback runs at once, and otherwise it is handed to hideForReport to run after
            // hiding.
            case 31:
                Function0 function0 = (Function0) obj;
                LocationDetailHandler locationDetailHandler = (LocationDetailHandler) ComposeUtils.getReceiverOf(function0, this);
                if (!locationDetailHandler.visibility.isShown()) {
                    function0.invoke();
                    return Unit.INSTANCE;
                }
                locationDetailHandler.hideForReport(function0);
                return Unit.INSTANCE;
            case 32:
                toggleUpvoteForId(obj, this);
                return Unit.INSTANCE;
            case 33:
                return lookupRecommendation(obj, this);
            case 34:
                toggleUpvoteForId(obj, this);
                return Unit.INSTANCE;
            case 35:
                return applyUpdate(obj, this);
            case 36:
                toggleUpvoteForId(obj, this);
                return Unit.INSTANCE;
            case 37:
                return lookupRecommendation(obj, this);
            case 38:
                toggleUpvoteForId(obj, this);
                return Unit.INSTANCE;
            // Kinds 39 and 54 start a CoroutineTask on the bound object through _2cA.A00, each
            // with its own fixed number, and pass the continuation through; any result other than
            // the suspension marker is replaced by Unit.
            case 39:
                _2cf keepUpToDateContinuation = (_2cf) obj;
                Object keepUpToDateResult = _2cA.A00(keepUpToDateContinuation, new CoroutineTask(this.receiver, null, 59));
                if (keepUpToDateResult == _2et.COROUTINE_SUSPENDED) {
                    return keepUpToDateResult;
                }
                return Unit.INSTANCE;
            // Kinds 40 and 55 call the static reload on the row state with its flag set to true,
            // returning the suspension marker unchanged so that the caller suspends instead of
            // seeing Unit.
            case 40:
                _2cf reloadContinuation = (_2cf) obj;
                MagicWordRecsRowState reloadState = ((MagicWordRecsController) this.receiver).rowState;
                Object reloadResult = MagicWordRecsRowState.reload(reloadState, reloadContinuation, true);
                if (reloadResult == _2et.COROUTINE_SUSPENDED) {
                    return reloadResult;
                }
                return Unit.INSTANCE;
            case 41:
                return lookupRecommendation(obj, this);
            case 42:
                toggleUpvoteForId(obj, this);
                return Unit.INSTANCE;
            case 44:
                return lookupRecommendation(obj, this);
            case 45:
                return applyUpdate(obj, this);
            case 46:
                toggleUpvoteForId(obj, this);
                return Unit.INSTANCE;
            case 48:
                return lookupRecommendation(obj, this);
            case 49:
                toggleUpvoteForId(obj, this);
                return Unit.INSTANCE;
            case 51:
                TappableItem tappableItem2 = (TappableItem) obj;
                ((LocationDisplayHandler) ComposeUtils.getReceiverOf(tappableItem2, this)).showLocation(tappableItem2);
                return Unit.INSTANCE;
            case 52:
                String recId3 = ArgCasts.asString(obj);
                MagicWordRecsRowState magicWordRecsRowState3 = ((MagicRecsState) this.receiver).rowState;
                Object findById3 = magicWordRecsRowState3.findById(recId3);
                if (findById3 != null) {
                    magicWordRecsRowState3.onChange.invoke(findById3);
                }
                return Unit.INSTANCE;
            case 54:
                _2cf keepUpToDateContinuation2 = (_2cf) obj;
                Object keepUpToDateResult2 = _2cA.A00(keepUpToDateContinuation2, new CoroutineTask(this.receiver, null, 61));
                if (keepUpToDateResult2 == _2et.COROUTINE_SUSPENDED) {
                    return keepUpToDateResult2;
                }
                return Unit.INSTANCE;
            case 55:
                _2cf reloadContinuation2 = (_2cf) obj;
                MagicWordRecsRowState reloadState2 = ((MagicRecsState) this.receiver).rowState;
                Object reloadResult2 = MagicWordRecsRowState.reload(reloadState2, reloadContinuation2, true);
                if (reloadResult2 == _2et.COROUTINE_SUSPENDED) {
                    return reloadResult2;
                }
                return Unit.INSTANCE;
            case 56:
                return lookupRecommendation(obj, this);
            case 57:
                return applyUpdate(obj, this);
            case 58:
                toggleUpvoteForId(obj, this);
                return Unit.INSTANCE;
            // Kinds 60 and 61 store the layout coordinates in anchorLayout and offsetState
            // respectively on the same PopupOffsetState.
            case 60:
                ((PopupOffsetState) ComposeUtils.getReceiverOf(obj, this)).anchorLayout.setValue(obj);
                return Unit.INSTANCE;
            case 61:
                ((PopupOffsetState) ComposeUtils.getReceiverOf(obj, this)).offsetState.setValue(obj);
                return Unit.INSTANCE;
            // Kinds 62 and 65 look up the conversation context fetch state in the map held by the
            // session state, using a key built from the post id twice; a missing entry yields
            // EmptyResult.VALUE, so callers never receive null from this branch.
            case 62:
                String str9 = ArgCasts.asString(obj);
                Object fetchState = ((java.util.Map) ((MainFeedViewModel) (FeedItemCallbacks) this.receiver).sessionState.stateFlow.getValue()).get(KeyUtils.makeKey(str9, str9));
                if (fetchState == null) {
                    return EmptyResult.VALUE;
                }
                return fetchState;
            // The bounds state always takes the new value, including null.
            case 63:
                Attachment attachment = (Attachment) obj;
                ComposerBoundsHandler composerBoundsHandler = (ComposerBoundsHandler) this.receiver;
                composerBoundsHandler.boundsState.setValue(attachment);
                // The ratio is copied only when an attachment is present, lastBounds already holds
                // a value and both offsets are exactly 0.0f; any nonzero offset leaves ratioState
                // unchanged.
                if (attachment != null && StateValues.hasValue(composerBoundsHandler.lastBounds) && StateValues.floatValue(composerBoundsHandler.xOffset) == 0.0f && StateValues.floatValue(composerBoundsHandler.yOffset) == 0.0f) {
                    Float ratio = attachment.ratio;
                    composerBoundsHandler.ratioState.setValue(ratio);
                }
                return Unit.INSTANCE;
            // Releases the stitch request only when the retired index equals the counter's current
            // value, so a retire call carrying an older index does nothing.
            case 64:
                int retiredIndex = ArgCasts.asInt(obj);
                ThreadStitchRequest threadStitchRequest = (ThreadStitchRequest) this.receiver;
                if (retiredIndex == threadStitchRequest.counter.current()) {
                    threadStitchRequest.release();
                }
                return Unit.INSTANCE;
            case 65:
                String str10 = ArgCasts.asString(obj);
                Object fetchState2 = ((java.util.Map) ((MainFeedViewModel) this.receiver).sessionState.stateFlow.getValue()).get(KeyUtils.makeKey(str10, str10));
                if (fetchState2 == null) {
                    return EmptyResult.VALUE;
                }
                return fetchState2;
            // Returns the paging flow for the given tab directly from getFeedPagingData.
            case 66:
                FeedTabType pagingTabType = (FeedTabType) obj;
                return ((MainFeedViewModel) ComposeUtils.getReceiverOf(pagingTabType, this)).getFeedPagingData(pagingTabType);
            // Tabs that are neither a SpecialFeedTab nor DefaultFeedTab.DEFAULT get a new wrapper
            // around FeedCallback.Top on every call; only the special and default tabs read
            // sortFilterState from their per-tab state.
            case 67:
                FeedTabType feedTabType = (FeedTabType) obj;
                MainFeedViewModel mainFeedViewModel = (MainFeedViewModel) ComposeUtils.getReceiverOf(feedTabType, this);
                if (!(feedTabType instanceof SpecialFeedTab) && !feedTabType.equals(DefaultFeedTab.DEFAULT)) {
                    return ObjectHelpers.newWrapper(FeedCallback.Top);
                }
                return MainFeedViewModel.stateOf(feedTabType, mainFeedViewModel).sortFilterState;
            // Returns whatever scrollPositions holds for the given key, with no fallback value
            // supplied here.
            case 68:
                return ((MainFeedViewModel) ComposeUtils.getReceiverOf(obj, this)).scrollPositions.get(obj);
            // Logs the dismissal before clearing the promotion state to null, so the logger still
            // receives the event for the promotion being dismissed.
            case 69:
                Event event = (Event) obj;
                QuickPromotionHandler quickPromotionHandler = (QuickPromotionHandler) ComposeUtils.getReceiverOf(event, this);
                quickPromotionHandler.logger.logDismiss(event);
                quickPromotionHandler.state.setValue(null);
                return Unit.INSTANCE;
            // Only logs the view; the promotion state is left as it is.
            case 70:
                Event viewEvent = (Event) obj;
                ((QuickPromotionHandler) ComposeUtils.getReceiverOf(viewEvent, this)).logger.logView(viewEvent);
                return Unit.INSTANCE;
            // Kinds with no case of their own reach this branch, among them 43, 47, 50, 53 and 59,
            // whose descriptors name VisibilityController.open; the open and shown flags become
            // true and the argument is stored in animatedState.
            default:
                VisibilityController visibilityController = (VisibilityController) this.receiver;
                MutableState openState = visibilityController.openState;
                Boolean b = true;
                openState.setValue(b);
                visibilityController.shownState.setValue(b);
                visibilityController.animatedState.setValue(obj);
                // The opened flag and the open count change only on the first open:
                // pendingFirstOpen is cleared here, so later opens skip this block even after
                // openedState is reset.
                if (visibilityController.pendingFirstOpen) {
                    MutableState openedState = visibilityController.openedState;
                    if (!StateValues.booleanValue(openedState)) {
                        visibilityController.pendingFirstOpen = false;
                        openedState.setValue(b);
                        MutableState openCountState = visibilityController.openCountState;
                        // Increments the stored count by one, for example from 0 to 1 on the first
                        // open.
                        ModifierChain.setIntValue(openCountState, IntStates.intValue(openCountState) + 1);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
