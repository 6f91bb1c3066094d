/*
 * Runs one of four suspendable jobs chosen by variant, each using the same five captured slots
 * differently. Variant 0 sends a server draft creation mutation, pulls the new draft id out of
 * nested response models, then updates the local draft and repository and either schedules or
 * announces the draft. Variant 1 awaits a pending string and, if one arrives, hides a feed post
 * through the see-less controller, restoring the post if that fails. Variant 2 waits three
 * seconds, clears one feed UI flag with a compare-and-set loop, then applies a config-chosen
 * callback. The last variant runs a request and may move a state holder from FIRST to SECOND.
 */
package app.ui;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.creation.drafts.data.LocalDraftRepository;
import com.dalnera.barcelona.creation.drafts.data.ServerDraftRepository;
import com.dalnera.barcelona.feed.viewmodel.MainFeedViewModel;
import com.dalnera.common.session.UserSession;

import java.util.TreeMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DraftCreationCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Resume point: 0 on the first run, 1 after the single suspension each variant makes.
     */
    public int label;
    public final int variant;
    /**
     * DraftListener in variant 0, PendingResult in 1, the enabled-path callback in 2, and the
     * BoundAction target in 3.
     */
    public final Object listener;
    /**
     * ServerDraftRepository in variant 0, FeedPostCommandHandler in 1, MainFeedViewModel in 2,
     * RequestHost in 3.
     */
    public final Object owner;
    /**
     * AdClickContext in variant 0, MediaModel4 in 1, the wrapped FeedScreen in 2, the StateHolder
     * (also bound into a callback) in 3.
     */
    public final Object subject;
    /**
     * GraphQlCallInput in variant 0, FeedPost in 1, the fallback callback in 2, the ResultFlags
     * (also passed to MultiArgCallback) in 3.
     */
    public final Object payload;
    /**
     * DraftCreateRequest in variant 0, the lambda's scope argument in 1, SessionScope in 2,
     * RequestModel in 3.
     */
    public Object receiver;

    /**
     * Builds the variant 1 instance; its scope arrives later through create.
     */
    public DraftCreationCoroutine(FeedPostCommandHandler handler, FeedPost post, MediaModel4 media, Continuation continuation, PendingResult pendingResult) {
        this.variant = 1;
        this.listener = pendingResult;
        this.owner = handler;
        this.subject = media;
        this.payload = post;
        super(2, continuation);
    }

    public DraftCreationCoroutine(Object subject, Object owner, Object receiver, Object listener, Object payload, Continuation continuation, int variant) {
        this.variant = variant;
        this.receiver = receiver;
        this.owner = owner;
        this.listener = listener;
        this.payload = payload;
        this.subject = subject;
        super(2, continuation);
    }

    /**
     * Copies the five slots into a new instance of the same variant. Only variant 1 replaces
     * receiver with the lambda argument; the others reuse the captured receiver. Any variant other
     * than 0, 1 or 2 is recreated as 3.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int kind = this.variant;
        Object ownerValue;
        Object receiverValue;
        Object subjectValue;
        Object payloadValue;
        Object listenerValue;
        int newVariant;
        if (kind != 0) {
            if (kind == 1) {
                PendingResult pendingResult = (PendingResult) this.listener;
                FeedPostCommandHandler handler = (FeedPostCommandHandler) this.owner;
                MediaModel4 media = (MediaModel4) this.subject;
                FeedPost post = (FeedPost) this.payload;
                DraftCreationCoroutine coroutine = new DraftCreationCoroutine(handler, post, media, continuation, pendingResult);
                coroutine.receiver = obj;
                return coroutine;
            }
            if (kind != 2) {
                ownerValue = this.owner;
                receiverValue = this.receiver;
                subjectValue = this.subject;
                payloadValue = this.payload;
                listenerValue = this.listener;
                newVariant = 3;
            } else {
                receiverValue = this.receiver;
                ownerValue = this.owner;
                listenerValue = this.listener;
                payloadValue = this.payload;
                subjectValue = this.subject;
                newVariant = 2;
            }
        } else {
            payloadValue = this.payload;
            ownerValue = this.owner;
            receiverValue = this.receiver;
            subjectValue = this.subject;
            listenerValue = this.listener;
            newVariant = 0;
        }
        return new DraftCreationCoroutine(subjectValue, ownerValue, receiverValue, listenerValue, payloadValue, continuation, newVariant);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the instance returned by CollectionUtils4.createFor, starting it with Unit as the
        // initial result.
        return ((DraftCreationCoroutine) CollectionUtils4.createFor(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result = obj;
        int kind = this.variant;
        done: {
            if (kind != 0) {
                if (kind != 1) {
                    if (kind != 2) {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.label != 0) {
                            ResultUtils.throwOnFailure(obj);
                        } else {
                            ResultUtils.throwOnFailure(obj);
                            // The runner receives the request, this continuation, and three
                            // callbacks built from subject, listener and payload.
                            RequestHost host = (RequestHost) this.owner;
                            RequestRunner runner = host.runner;
                            RequestModel request = (RequestModel) this.receiver;
                            Object subjectValue = this.subject;
                            BoundCallback callback = new BoundCallback(subjectValue, 4);
                            Object listenerValue = this.listener;
                            BoundAction action = new BoundAction(listenerValue, 33);
                            Object payloadValue = this.payload;
                            MultiArgCallback multiArgCallback = new MultiArgCallback(39, payloadValue, subjectValue, host, request);
                            this.label = 1;
                            result = runner.run(request, this, callback, multiArgCallback, action);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        // After the run, a holder in FIRST moves to SECOND with its value cleared,
                        // but only when the flags are enabled and the outcome is not Replaced; the
                        // holder's listener is called only if notifyOnChange is set.
                        if (((ResultFlags) this.payload).enabled && result != RequestOutcome.Replaced) {
                            StateHolder holder = (StateHolder) this.subject;
                            if (holder.state == Constants2.FIRST) {
                                holder.state = Constants2.SECOND;
                                holder.value = null;
                                if (holder.notifyOnChange) {
                                    holder.listener.invoke(holder);
                                }
                            }
                        }
                    } else {
                        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                        if (this.label != 0) {
                            ResultUtils.throwOnFailure(obj);
                        } else {
                            ResultUtils.throwOnFailure(obj);
                            this.label = 1;
                            // The feed update below runs only after a fixed 3000 ms delay.
                            if (DelayHelper.delay(this, 3000L) == suspended) {
                                return suspended;
                            }
                        }
                        MutableState state = ((MainFeedViewModel) this.owner).feedController.uiState;
                        Object current;
                        boolean isVisible;
                        boolean showHeader;
                        boolean showFooter;
                        boolean hasError;
                        boolean isEmpty;
                        boolean hasMore;
                        boolean isLoading;
                        boolean isRefreshing;
                        String source;
                        // Retry until the updated state is stored without a concurrent change in between
                        do {
                            Object value;
                            current = value = state.getValue();
                            // Every field is copied from the current state except the one in the
                            // seventh constructor position, which is forced to false.
                            FeedUiState uiState = (FeedUiState) value;
                            isVisible = uiState.isVisible;
                            showHeader = uiState.showHeader;
                            showFooter = uiState.showFooter;
                            hasError = uiState.hasError;
                            isEmpty = uiState.isEmpty;
                            hasMore = uiState.hasMore;
                            isLoading = uiState.isLoading;
                            isRefreshing = uiState.isRefreshing;
                            source = uiState.source;
                        } while (!state.compareAndSet(current, new FeedUiState(source, isVisible, showHeader, showFooter, hasError, isEmpty, false, hasMore, isLoading, isRefreshing)));
                        // A config check on the session scope picks both the tracker mode and the
                        // callback: FOURTH with listener when enabled, THIRD with payload
                        // otherwise.
                        boolean enabled = CollectionUtils4.isEnabled(CollectionUtils4.configFor((SessionScope) this.receiver, false), 36323861272348680L);
                        FeedRefreshTracker tracker = FeedRefreshTracker.INSTANCE;
                        Object callback;
                        if (enabled) {
                            tracker.setMode(Constants2.FOURTH);
                            callback = this.listener;
                        } else {
                            tracker.setMode(Constants2.THIRD);
                            callback = this.payload;
                        }
                        Function1 function = (Function1) callback;
                        // The chosen callback is applied to the unwrapped screen's host through
                        // CallbackUtils.applyIfPresent.
                        CallbackUtils.applyIfPresent(((FeedScreen) CollectionUtils4.unwrap(this.subject)).host, function);
                    }
                } else {
                    ScopeHandle scope = (ScopeHandle) this.receiver;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    RuntimeException error;
                    failed: {
                        if (this.label != 0) {
                            try {
                                ResultUtils.throwOnFailure(obj);
                            } catch (RuntimeException e) {
                                error = e;
                                break failed;
                            }
                        } else {
                            ResultUtils.throwOnFailure(obj);
                            try {
                                // Awaiting the string may suspend; the scope is kept in receiver
                                // so the error path can check it after resumption.
                                PendingResult pendingResult = (PendingResult) this.listener;
                                this.receiver = scope;
                                this.label = 1;
                                result = CommonHelpers.awaitString(pendingResult, this);
                                if (result == suspended) {
                                    return suspended;
                                }
                            } catch (RuntimeException e) {
                                error = e;
                                break failed;
                            }
                        }
                        try {
                            // A null string ends the job with no hide and no report.
                            if ((String) result == null) {
                                break done;
                            }
                        } catch (RuntimeException e) {
                            error = e;
                            break failed;
                        }
                        FeedPostCommandHandler handler = (FeedPostCommandHandler) this.owner;
                        // Marking the media hidden and reading the post id happen outside the
                        // guarded block, so a failure there propagates instead of restoring the
                        // post.
                        handler.mediaTracker.markHidden((MediaModel4) this.subject);
                        String postId = ((FeedPost) this.payload).id;
                        // Any RuntimeException from hiding, reporting, logging or recording the id
                        // is logged and the post restored, and the job then ends normally.
                        try {
                            SeeLessController controller = (SeeLessController) handler.seeLessController.getValue();
                            AdClickContext adClickContext = handler.adClickContext;
                            Preconditions.checkArgNotNull(postId, 0);
                            controller.hide(adClickContext, postId);
                            UserSession userSession = controller.userSession;
                            CarouselSwipeType swipeType = CarouselSwipeType.XOUT;
                            QuantumSignalsHelper.report(userSession, adClickContext,
                                    new AdRequestContext(null, null, null, null, null, null, null, null, null, null, "hide_post",
                                    null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                                    null, null, null, null, false, false), swipeType, postId);
                            controller.logAction(ActionSource.OVERFLOW, adClickContext, postId, null, null, ActionReason.fromValue(Constants2.FIFTH), false);
                            controller.state.hiddenIds.add(postId);
                            break done;
                        } catch (RuntimeException e) {
                            LogUtil.logException("threads_see_less_hide_failed", e);
                            FeedPostCommandHandler.restorePost(handler, postId);
                            break done;
                        }
                    }
                    // Only failures while awaiting or checking the string reach here; the scope
                    // goes through JobUtils.ensureActive before the soft error is reported.
                    JobUtils.ensureActive(scope);
                    Logger9.reportSoftError(ExtraStringTable.get(582), "See less Super \ud83d\udc4e creation failed", error);
                }
            } else {
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(obj);
                } else {
                    // The call input goes into the query parameters under data, and a second,
                    // empty builder supplies the extra parameters.
                    QueryParamsBuilder params = CollectionUtils4.newParamsChecked(obj);
                    QueryParamsBuilder extraParams = CommonHelpers.newParamsBuilder();
                    GraphQlCallInput callInput = (GraphQlCallInput) this.payload;
                    Preconditions.checkNotNull(callInput);
                    params.put(callInput, "data");
                    UserSession userSession = ((ServerDraftRepository) this.owner).userSession;
                    this.label = 1;
                    // Builds and executes CreateServerDraftMutation for the repository's user
                    // session; on resumption the result is treated as an ApiResult.
                    QueryConfig config = QueryFactory.create();
                    TreeMap paramMap = CollectionUtils4.toParamMap(params);
                    TreeMap extraMap = CollectionUtils4.toParamMap(extraParams);
                    DraftResponseParser parser = DraftResponseParser.INSTANCE;
                    result = GraphQlExecutor.execute(GraphQlRequests.buildMutation(config, "CreateServerDraftMutation", "xth_create_draft_thread", CollectionUtils4.emptyExtras(),
                            paramMap, extraMap, parser), userSession, this);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                ApiResult apiResult = (ApiResult) result;
                if (apiResult instanceof ApiSuccess) {
                    TreeModel data = ResultHelpers.getData(apiResult);
                    String draftId;
                    // Each missing level, whether the data, the payload model, the draft model or
                    // its id, yields an empty draft id instead of failing, and the success
                    // handling below still runs.
                    if (data != null) {
                        // Child models are cached on the tree; a marker stands for a cached null
                        GraphQLData innerData = data.innerData;
                        Class modelClass = data.getClass();
                        Object payloadModel = innerData.getCachedModel(-194470664, modelClass);
                        DraftPayloadModel created = null;
                        // A cache hit is used directly, with the null marker turned into null; on
                        // a miss the child is built from its tree data if present and the result,
                        // even null, is cached.
                        if (payloadModel != null) {
                            if (payloadModel == CacheMarkers.NULL_VALUE) {
                                payloadModel = null;
                            }
                        } else {
                            GraphQLData treeData = innerData.getTreeData(-194470664);
                            if (treeData != null) {
                                created = new DraftPayloadModel(treeData);
                            }
                            payloadModel = created;
                            innerData.putCachedModel(modelClass, created, -194470664);
                        }
                        TreeModel payloadTree = (TreeModel) payloadModel;
                        if (payloadTree != null) {
                            GraphQLData payloadData = payloadTree.innerData;
                            Class payloadClass = payloadTree.getClass();
                            Object draftModel = payloadData.getCachedModel(1907206760, payloadClass);
                            DraftModel draft = null;
                            if (draftModel != null) {
                                if (draftModel == CacheMarkers.NULL_VALUE) {
                                    draftModel = null;
                                }
                            } else {
                                GraphQLData treeData = payloadData.getTreeData(1907206760);
                                if (treeData != null) {
                                    draft = new DraftModel(treeData);
                                }
                                draftModel = draft;
                                payloadData.putCachedModel(payloadClass, draft, 1907206760);
                            }
                            TreeModel draftTree = (TreeModel) draftModel;
                            if (draftTree != null) {
                                draftId = TreeAccessors.getId(draftTree);
                                if (draftId == null) {
                                    draftId = "";
                                }
                            } else {
                                draftId = "";
                            }
                        } else {
                            draftId = "";
                        }
                    } else {
                        draftId = "";
                    }
                    ServerDraftRepository repository = (ServerDraftRepository) this.owner;
                    DraftCreateRequest request = (DraftCreateRequest) this.receiver;
                    LocalDraftHandle localDraft = request.localDraft;
                    // Without a local draft in the request, a new handle over the repository's
                    // local draft repository is used; a handle marked shouldDiscard discards its
                    // draft.
                    if (localDraft == null) {
                        LocalDraftRepository localDraftRepository = repository.localDraftRepository;
                        localDraft = new LocalDraftHandle(localDraftRepository, true);
                    }
                    if (localDraft.shouldDiscard) {
                        localDraft.repository.discardDraft(true);
                    }
                    // The repository leaves the pending state and reloads drafts before the
                    // listener is told the new id.
                    repository.setPending(false);
                    repository.reloadDrafts();
                    AdClickContext adClickContext = (AdClickContext) this.subject;
                    ServerDraftRepository.handleCreatedDraft((DraftListener) this.listener, repository, adClickContext, draftId);
                    Number scheduledTime = request.scheduledTime;
                    // A scheduled time sends the draft to scheduleDraft with that time. Otherwise
                    // a drafts-changed event is posted and the request callback, if any, gets
                    // FIRST with the id.
                    if (scheduledTime != null) {
                        long time = scheduledTime.longValue();
                        repository.scheduleDraft(request.callback, draftId, time);
                    } else {
                        SessionEventBus.getInstance(repository.userSession).post(new DraftsChangedEvent(null, true, true, false, false, true));
                        DraftCallback callback = request.callback;
                        if (callback != null) {
                            callback.onResult(Constants2.FIRST, new IdPayload(draftId, 6), new ResultFlag(1));
                        }
                    }
                } else {
                    // ApiResult is handled as exactly two cases; any other subtype throws.
                    if (!(apiResult instanceof ApiFailure)) {
                        throw CollectionUtils4.noWhenBranchMatched();
                    }
                    ServerDraftRepository repository = (ServerDraftRepository) this.owner;
                    AdClickContext adClickContext = (AdClickContext) this.subject;
                    // Failure handling receives the listener, the original request, the
                    // repository's user session and the ad click context.
                    repository.handleCreateFailure((DraftListener) this.listener, (DraftCreateRequest) this.receiver, repository.userSession, adClickContext);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
