/*
 * Runs one of many small suspend steps, chosen by a stage number fixed at construction. Each step
 * casts the captured receiver to the type it needs and passes the captured string into one
 * repository, use case, request or preference call. Callers use the class as a two-argument
 * function: invoke starts a fresh copy and drives invokeSuspend. On first entry invokeSuspend sets
 * label to 1 before its suspending call; on resumption it checks the result and either returns it
 * or runs the step's follow-up on the receiver. Several follow-ups write results back into the
 * receiver's state holders, flows, channels or dialogs, and stages 31 and 32 share one
 * PresetCache's entries and in-flight map.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.location.Location;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.barcelona.creation.typeahead.viewmodel.ProfileTagTypeaheadSearchUseCase;
import com.dalnera.barcelona.creation.viewmodel.PodcastDraftRestoreUseCase;
import com.dalnera.barcelona.feed.api.ConfigCacheRefreshApi;
import com.dalnera.barcelona.feed.post.data.PostRepository;
import com.dalnera.barcelona.magicrecs.repository.MagicWordRecsViewerStateRepository;
import com.dalnera.barcelona.messaging.chat.viewmodel.ThreadViewModel;
import com.dalnera.barcelona.messaging.search.data.BcnSlideSearchRepository;
import com.dalnera.barcelona.share.data.PostMediaPrefetcher;
import com.dalnera.barcelona.topics.usecase.TopicCommunityUseCase;
import com.dalnera.barcelona.yourfeeds.data.SharedFeedRepository;
import com.dalnera.closefriends.audiencelists.api.AudienceListsApiUtil;
import com.dalnera.common.mvvm.MutableUiEffect;
import com.dalnera.common.session.UserSession;
import com.dalnera.genai.imageservice.service.GenAIImagineService;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;
import com.dalnera.reposts.data.RepostsRepository$updateRepostWithText$1;
import com.dalnera.shortdrama.preferences.ShortDramaAdsFreePreferences;
import com.dalnera.shortdrama.preferences.ShortDramaEpisodeSeenForAdsInsertionPreferences;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import java.util.TreeMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import redex.$StoreFenceHelper;

/**
 * Suspend lambda whose {@code stage} picks which of the merged coroutine bodies runs;
 * {@code receiver} and {@code argument} are the values it captured.
 */
public final class SuspendStepContinuation extends SuspendLambda implements Function2 {
    /**
     * Resume point of the running body. It is 0 on first entry and set to 1 just before the step's
     * suspending call, so re-entry after a suspension takes the branch that checks the result
     * instead of repeating the call.
     */
    public int label;
    /**
     * Selects the body in both create and invokeSuspend; it stays fixed for the object's life.
     */
    public final int stage;
    /**
     * Captured target, cast per stage to the type that body expects, such as a use case,
     * repository, view model, fragment or cache; a receiver of the wrong type for its stage fails
     * with ClassCastException at that cast.
     */
    public final Object receiver;
    /**
     * Captured string input handed to the step's call; stages 15, 16 and 30 turn null into an
     * empty string, while the other stages pass it on or check it as it stands.
     */
    public final String argument;

    /**
     * Stores the captured values and the stage; the completion is the continuation resumed when
     * the body finishes.
     */
    @NeverInline
    public SuspendStepContinuation(Object receiver, String argument, Continuation completion, int stage) {
        // Arity 2 matches Function2, which this lambda implements.
        super(2, completion);
        this.stage = stage;
        this.receiver = receiver;
        this.argument = argument;
    }

    /**
     * Builds a fresh instance bound to the given completion and carrying the same receiver and
     * argument, so each run keeps its own label; the incoming value is not used.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (stage) {
            case 0:
                return new SuspendStepContinuation(receiver, argument, completion, 0);
            case 1:
                return new SuspendStepContinuation(receiver, argument, completion, 1);
            case 2:
                return new SuspendStepContinuation(receiver, argument, completion, 2);
            case 3:
                return new SuspendStepContinuation(receiver, argument, completion, 3);
            case 4:
                return new SuspendStepContinuation(receiver, argument, completion, 4);
            case 5:
                return new SuspendStepContinuation(receiver, argument, completion, 5);
            case 6:
                return new SuspendStepContinuation(receiver, argument, completion, 6);
            case 7:
                return new SuspendStepContinuation(receiver, argument, completion, 7);
            case 8:
                return new SuspendStepContinuation(receiver, argument, completion, 8);
            case 9:
                return new SuspendStepContinuation(receiver, argument, completion, 9);
            case 10:
                return new SuspendStepContinuation(receiver, argument, completion, 10);
            case 11:
                return new SuspendStepContinuation(receiver, argument, completion, 11);
            case 12:
                return new SuspendStepContinuation(receiver, argument, completion, 12);
            case 13:
                return new SuspendStepContinuation(receiver, argument, completion, 13);
            case 14:
                return new SuspendStepContinuation(receiver, argument, completion, 14);
            case 15:
                return new SuspendStepContinuation(receiver, argument, completion, 15);
            case 16:
                return new SuspendStepContinuation(receiver, argument, completion, 16);
            case 17:
                return new SuspendStepContinuation(receiver, argument, completion, 17);
            case 18:
                return new SuspendStepContinuation(receiver, argument, completion, 18);
            case 19:
                return new SuspendStepContinuation(receiver, argument, completion, 19);
            case 20:
                return new SuspendStepContinuation(receiver, argument, completion, 20);
            case 21:
                return new SuspendStepContinuation(receiver, argument, completion, 21);
            case 22:
                return new SuspendStepContinuation(receiver, argument, completion, 22);
            case 23:
                return new SuspendStepContinuation(receiver, argument, completion, 23);
            case 24:
                return new SuspendStepContinuation(receiver, argument, completion, 24);
            case 25:
                return new SuspendStepContinuation(receiver, argument, completion, 25);
            case 26:
                return new SuspendStepContinuation(receiver, argument, completion, 26);
            case 27:
                return new SuspendStepContinuation(receiver, argument, completion, 27);
            case 28:
                return new SuspendStepContinuation(receiver, argument, completion, 28);
            case 29:
                return new SuspendStepContinuation(receiver, argument, completion, 29);
            case 30:
                return new SuspendStepContinuation(receiver, argument, completion, 30);
            case 31:
                return new SuspendStepContinuation(receiver, argument, completion, 31);
            case 32:
                return new SuspendStepContinuation(receiver, argument, completion, 32);
            default:
                return new SuspendStepContinuation(receiver, argument, completion, 32);
        }
    }

    /**
     * Starts a new run: the object that ComposerUtils.createCoroutine returns for both arguments
     * and this lambda is cast back to this class and entered with Unit as its first result, so
     * invokeSuspend sees label 0 and a success value.
     */
    @Override
    public final Object invoke(Object value, Object value1) {
        Object c = ComposerUtils.createCoroutine(value1, value, this);
        return ((SuspendStepContinuation) c).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs the body chosen by stage from the point recorded in label, returning the suspension
     * marker, the step's result, or Unit.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        // Marker a callee returns when it has suspended; every branch passes it straight up, so
        // the caller parks until a resume re-enters this method.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Most branches share one shape. With label 0 they rethrow a failed result, set label to
        // 1, make one suspending call and return the marker or a value. With label 1 they rethrow
        // a failed resumed result, then return it, return Unit, or run a follow-up on the receiver
        // read again from the field, because locals from the first pass are gone.
        switch (stage) {
            case 0: {
                int label = this.label;
                if (label != 0) {
                    // A resumed value is returned unchanged as this step's result.
                    ResultKt.throwOnFailure(result);
                    return result;
                }
                ResultKt.throwOnFailure(result);
                Object task = receiver;
                String text = argument;
                this.label = 1;
                // Runs a ScopedTask of kind 0 over the captured pair through ScopeRunner; its
                // result, or the marker, becomes this step's result.
                Object scopedResult = ScopeRunner.run(this, new ScopedTask(task, text, (Continuation) null, 0));
                return scopedResult == suspended ? suspended : scopedResult;
            }
            case 1: {
                int label = this.label;
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    Object r1 = receiver;
                    String query = argument;
                    Continuation cont = this;
                    ProfileTagTypeaheadSearchUseCase useCase = ((DisclaimerImpressionLogger) r1).useCase;
                    this.label = 1;
                    // When StringFormatter.trimOrNull gives null the query becomes the empty
                    // string, and that same string is stored on the use case before the search
                    // starts, so searchQuery always matches the search that was started.
                    String trimmed = StringFormatter.trimOrNull(query);
                    if (trimmed == null) trimmed = "";
                    useCase.searchQuery = trimmed;
                    Object searchResult = ProfileTagTypeaheadSearchUseCase.search(useCase, trimmed, cont);
                    if (searchResult == suspended) return suspended;
                }
                // The search result is dropped; the step ends with Unit whether the search
                // finished at once or after a resume.
                return Unit.INSTANCE;
            }
            case 2: {
                int label = this.label;
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                    return result;
                }
                ResultKt.throwOnFailure(result);
                Object task = receiver;
                String text = argument;
                Continuation cont = this;
                PodcastDraftRestoreUseCase useCase = (PodcastDraftRestoreUseCase) task;
                this.label = 1;
                // Returns whatever the restore produces, either directly or through the label-1
                // branch that returns the resumed value.
                Object restored = PodcastDraftRestoreUseCase.restore(useCase, text, cont);
                return restored == suspended ? suspended : restored;
            }
            case 3: {
                int label = this.label;
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                    return result;
                }
                ResultKt.throwOnFailure(result);
                Object task = receiver;
                String text = argument;
                this.label = 1;
                // Same as stage 0, but with a ScopedTask of kind 2.
                Object scopedResult = ScopeRunner.run(this, new ScopedTask(task, text, (Continuation) null, 2));
                return scopedResult == suspended ? suspended : scopedResult;
            }
            case 4: {
                int label = this.label;
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(result);
                Object task = receiver;
                String text = argument;
                Continuation cont = this;
                ConfigCacheRefreshApi api = ConfigCacheRefreshApi.INSTANCE;
                UserSession session = ((SessionHolder) task).session;
                this.label = 1;
                // The refresh result is discarded; Unit is returned once the call completes.
                Object apiResult = api.refresh(session, text, cont);
                return apiResult == suspended ? suspended : Unit.INSTANCE;
            }
            case 5:
            case 6: {
                // Stages 5 and 6 share this body and differ only in the flag passed to updatePost:
                // true for stage 5, false for stage 6.
                int path = stage;
                int label = this.label;
                Object operationResult;
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                    operationResult = result;
                } else {
                    ResultKt.throwOnFailure(result);
                    ArchiveHost host = (ArchiveHost) receiver;
                    // Compare-and-set retry loop: it reads the current state and swaps in a copy
                    // marked DEFAULT_ARG, looping until no other writer changed the state between
                    // the read and the swap, so concurrent updates to other fields are not lost.
                    while (true) {
                        Object oldValue = host.state.getValue();
                        ThreadInfoState oldState = (ThreadInfoState) oldValue;
                        if (host.state.compareAndSet(oldValue, ThreadInfoState.copyWithState(oldState, IntConstants.DEFAULT_ARG))) {
                            break;
                        }
                    }
                    String argPath = argument;
                    PostRepository repository = host.repository;
                    this.label = 1;
                    operationResult = PostRepository.updatePost(repository, argPath, this, path == 5);
                    if (operationResult == suspended) return suspended;
                }
                // Read again from the field because this code also runs on resume, when the local
                // from the first pass no longer exists.
                ArchiveHost host = (ArchiveHost) receiver;
                // Only ResultSuccess2 counts as success: it refreshes the host and then marks
                // SUCCEEDED. Any other value, whatever its type, marks FAILED through the same
                // kind of compare-and-set loop.
                if (operationResult instanceof ResultSuccess2) {
                    host.refresh();
                    while (true) {
                        Object oldValue = host.state.getValue();
                        ThreadInfoState oldState = (ThreadInfoState) oldValue;
                        if (host.state.compareAndSet(oldValue, ThreadInfoState.copyWithState(oldState, IntConstants.SUCCEEDED))) {
                            break;
                        }
                    }
                } else {
                    while (true) {
                        Object oldValue = host.state.getValue();
                        ThreadInfoState oldState = (ThreadInfoState) oldValue;
                        if (host.state.compareAndSet(oldValue, ThreadInfoState.copyWithState(oldState, IntConstants.FAILED))) {
                            break;
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 7: {
                int label = this.label;
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(result);
                Object repo = receiver;
                String input = argument;
                Continuation cont = this;
                MagicWordRecsViewerStateRepository repository = (MagicWordRecsViewerStateRepository) repo;
                this.label = 1;
                // The fetch result is discarded and Unit is returned.
                Object fetchResult = MagicWordRecsViewerStateRepository.fetchRecs(repository, input, cont);
                return fetchResult == suspended ? suspended : Unit.INSTANCE;
            }
            case 8: {
                int label = this.label;
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(result);
                Object repo = receiver;
                String input = argument;
                Continuation cont = this;
                ThreadViewModel viewModel = (ThreadViewModel) repo;
                TopicCommunityUseCase useCase = viewModel.topicCommunityUseCase;
                EmptyList emptyList = EmptyList.INSTANCE;
                // A fresh ActivityModel with the captured input in its sixth slot and an empty
                // string in its fifth; the other slots are null or empty lists, and the trailing
                // numbers and flags are zero or false.
                ActivityModel model = new ActivityModel(null, null, null, null, "", input, null, null, null, null, null, null, emptyList, emptyList, emptyList, emptyList, emptyList, 0, 0, 0, false, false, false, false, false, false, false);
                // The module name is read from the view model's analytics before the run, and the
                // run's result is discarded.
                String moduleName = viewModel.analytics.getModuleName();
                this.label = 1;
                Object runResult = useCase.run(model, moduleName, cont);
                return runResult == suspended ? suspended : Unit.INSTANCE;
            }
            case 9: {
                int label = this.label;
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                // On first entry the event writer comes from ComposerUtils.getWriter applied to
                // the incoming result. It is tagged with the remove_all action and the argument as
                // recent_searches_type, then sent with an empty holder and the repository's
                // session.
                DateRangeWriter synthesizedEvent = ComposerUtils.getWriter(result);
                DateRangeWriter holder = BundleUtils2.newEmptyHolder();
                synthesizedEvent.setAction("remove_all");
                synthesizedEvent.putString("recent_searches_type", argument);
                Object repo = receiver;
                Continuation cont = this;
                UserSession session = ((BcnSlideSearchRepository) repo).session;
                this.label = 1;
                Object deleteResult = AnalyticsSessionHelper.runSlideDeleteRecentSearch(synthesizedEvent, holder, session, cont);
                return deleteResult == suspended ? suspended : Unit.INSTANCE;
            }
            case 10:
            case 11: {
                int path = stage;
                int label = this.label;
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    Object target = receiver;
                    // Stage 10 passes DEFAULT_ARG as the first option and stage 11 passes
                    // EMPTY_ARG; both pass DEFAULT_ARG second and the argument as the key.
                    Integer firstOption = path == 10 ? IntConstants.DEFAULT_ARG : IntConstants.EMPTY_ARG;
                    Integer secondOption = IntConstants.DEFAULT_ARG;
                    String key = argument;
                    Continuation cont = this;
                    this.label = 1;
                    ComposerSettings settings = ((ComposerSettings) target);
                    Object showResult = settings.showMinimal(firstOption, secondOption, key, cont);
                    if (showResult == suspended) return suspended;
                }
                // The result of showMinimal is ignored in both stages.
                return Unit.INSTANCE;
            }
            case 12: {
                int label = this.label;
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                    return result;
                }
                ResultKt.throwOnFailure(result);
                Object repo = receiver;
                String mediaId = argument;
                Continuation cont = this;
                Function2 action = ((PostMediaPrefetcher) repo).action;
                this.label = 1;
                // Forwards the media id to the prefetcher's stored two-argument action, with this
                // coroutine as its continuation; the action's value becomes this step's result.
                Object actionResult = action.invoke(mediaId, cont);
                return actionResult == suspended ? suspended : actionResult;
            }
            case 13: {
                int label = this.label;
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    Object repo = receiver;
                    String threadId = argument;
                    // A SuspendTaskContinuation of kind 2 over the same receiver and thread id is
                    // handed to ResultFactory.collectResult together with the repository's
                    // emitter; the step ends with Unit when that call returns.
                    SuspendTaskContinuation cont = new SuspendTaskContinuation(repo, threadId, (Continuation) null, 2);
                    this.label = 1;
                    EventEmitter channel = ((SharedFeedRepository) repo).emitter;
                    Object emitResult = ResultFactory.collectResult(channel, this, cont);
                    if (emitResult == suspended) return suspended;
                }
                return Unit.INSTANCE;
            }
            case 14: {
                int label = this.label;
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(result);
                Object repo = receiver;
                String threadId = argument;
                Continuation cont = this;
                InboxSession inboxSession = ((InboxSession) repo);
                UserSession session = inboxSession.session;
                Checks.requireNonNull(session);
                Checks.checkIndex(threadId, 1);
                // Builds the pinned channel preview request for the session and sets its relative
                // path; the thread id is attached as the thread_id parameter.
                RequestBuilder request = ParcelObjectReader.createGraphQlRequest(GraphQLClientHolder.INSTANCE, PinnedChannelPreviewQuery.INSTANCE, session);
                request.path = "direct_v2/get_pinned_subscriber_social_channel_preview_info/";
                EffectSession effectSession = ContextUtils.withParam(request, "thread_id", threadId).withId(1695661322);
                // The request is wrapped step by step. An ActionContinuation and a FlowTransform
                // go around an InboxCallback bound to this session, and that is zipped with a
                // second ActionContinuation over the session. Finally zipSecond adds a
                // CustomSuspendAction, and the resulting chain is collected on this coroutine.
                InboxCallback callback = new InboxCallback(inboxSession, 8);
                ActionContinuation errorAction = new ActionContinuation(null, callback, 11);
                FlowTransform errorTransform = new FlowTransform(errorAction, effectSession, 12);
                ActionContinuation errorFlow = new ActionContinuation(inboxSession, null, 23);
                FlowTransform errorFlowTransform = FlowZipper.zip(errorFlow, errorTransform);
                CustomSuspendAction loadingAction = new CustomSuspendAction(11, null);
                FlowTransform finalFlowTransform = FlowZipper.zipSecond(loadingAction, errorFlowTransform);
                this.label = 1;
                Object collectResult = Collect.collect(cont, finalFlowTransform);
                return collectResult == suspended ? suspended : Unit.INSTANCE;
            }
            case 15:
            case 16: {
                // Stage 15 joins and stage 16 leaves the community chat named by the link hash.
                // Both build the same client context and variable trees and differ only in the
                // operation name, the tag and the mutation object.
                int path = stage;
                int label = this.label;
                Object gqlResult;
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                    gqlResult = result;
                } else {
                    ResultKt.throwOnFailure(result);
                    Object repo = receiver;
                    String link = argument;
                    Continuation cont = this;
                    InboxSession inboxSession = ((InboxSession) repo);
                    PayloadHolder6 holder = (PayloadHolder6) inboxSession.viewState.getValue();
                    DateRangeWriter reader = BundleUtils2.newEmptyHolder();
                    DateRangeWriter writer = BundleUtils2.newEmptyHolder();
                    if (path == 15) {
                        // A null link is sent as the empty string.
                        ClientContext client = TextViewFinder.buildClientContext(reader, "group_link_hash", link != null ? link : "");
                        TreeMap tree1 = ComposerUtils.toTreeMap(reader);
                        TreeMap tree2 = ComposerUtils.toTreeMap(writer);
                        JoinCommunityChatMutation mutation = JoinCommunityChatMutation.INSTANCE;
                        PandoGraphQLRequest gqlRequest = GraphQLRequestFactory2.create(client, "IGDirectThreadPreviewJoinCommunityChatMutation", "xfb_igd_community_chat_join_thread", ComposerUtils.emptyList(), tree1, tree2, mutation);
                        this.label = 1;
                        // The query runs on the payload of the inbox session's current view state.
                        gqlResult = IgGraphQLQueryExecutorExtensionsKt.executeQuery(holder.payload, gqlRequest, cont);
                    } else {
                        ClientContext client = TextViewFinder.buildClientContext(reader, "group_link_hash", link != null ? link : "");
                        TreeMap tree1 = ComposerUtils.toTreeMap(reader);
                        TreeMap tree2 = ComposerUtils.toTreeMap(writer);
                        LeaveCommunityChatMutation mutation = LeaveCommunityChatMutation.INSTANCE;
                        PandoGraphQLRequest gqlRequest = GraphQLRequestFactory2.create(client, "IGDirectThreadPreviewLeaveCommunityChatMutation", "xfb_igd_community_chat_leave_thread", ComposerUtils.emptyList(), tree1, tree2, mutation);
                        this.label = 1;
                        gqlResult = IgGraphQLQueryExecutorExtensionsKt.executeQuery(holder.payload, gqlRequest, cont);
                    }
                    if (gqlResult == suspended) return suspended;
                }
                // Every outcome except a missing join payload ends with exactly one
                // CommunityChatState sent on the session's channel. Its last flag equals path ==
                // 15 in all three cases, so it is true for join and false for leave, on both
                // success and failure.
                InboxSession inboxSession = (InboxSession) receiver;
                CommunityChatState state;
                StateSink channel;
                if (gqlResult instanceof ResultSuccess2) {
                    if (path == 15) {
                        ResultSuccess2 successResult = (ResultSuccess2) gqlResult;
                        FieldReader2 model = CommonHelpers.unwrapStateHolder(successResult);
                        // A join success with no unwrapped model, or with no nested object below
                        // it, returns Unit without sending any state.
                        if (model == null) return Unit.INSTANCE;
                        GraphQLData innerData = model.innerData;
                        Class clazz = model.getClass();
                        // Reads the nested object through a per-type cache. A cached NullSentinel
                        // stands for a stored null; on a miss the node is read, wrapped when
                        // present, and stored under the same key and class before use.
                        Object objectValue = innerData.getObjectOfType(2049212722, clazz);
                        NestedTreeModel wrapper = null;
                        if (objectValue != null) {
                            if (objectValue == NullSentinel.INSTANCE) objectValue = null;
                        } else {
                            GraphQLData objectData = innerData.getNodeObject(2049212722);
                            if (objectData != null) wrapper = new NestedTreeModel(objectData);
                            objectValue = wrapper;
                            innerData.storeValue(clazz, wrapper, 2049212722);
                        }
                        FieldReader2 nested = (FieldReader2) objectValue;
                        if (nested == null) return Unit.INSTANCE;
                        channel = inboxSession.channel;
                        // The joined state carries the nested id and its enum field, falling back
                        // to UNSET_OR_UNRECOGNIZED_ENUM_VALUE when the enum read gives null.
                        String id = nested.innerData.getStringObject(1510205839);
                        TreeData nestedData = nested.innerData;
                        ResponseEnum unset = ResponseEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                        ResponseEnum unsetValue = (ResponseEnum) nestedData.getEnumObject(unset, 1862597948);
                        if (unsetValue == null) unsetValue = unset;
                        state = new CommunityChatState(unsetValue, id, null, true);
                    } else {
                        channel = inboxSession.channel;
                        ResponseEnum unset = ResponseEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                        // A leave success sends an unset enum, no id, no error and a false flag.
                        state = new CommunityChatState(unset, null, null, false);
                    }
                } else {
                    // Any result that is neither ResultSuccess2 nor Failure2 throws.
                    if (!(gqlResult instanceof Failure2)) throw ComposerUtils.unexpectedResult();
                    channel = inboxSession.channel;
                    ResponseEnum unset = ResponseEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE;
                    Throwable e = CommonHelpers.getThrowable((Failure2) gqlResult);
                    String errorMsg;
                    // The error text falls back to Unknown error when there is no throwable or the
                    // throwable has no message.
                    if (e == null || (errorMsg = e.getMessage()) == null) {
                        errorMsg = "Unknown error";
                    }
                    state = new CommunityChatState(unset, null, errorMsg, path == 15);
                }
                channel.send(state);
                return Unit.INSTANCE;
            }
            case 17: {
                int label = this.label;
                Object requestResult;
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                    requestResult = result;
                } else {
                    ResultKt.throwOnFailure(result);
                    Object repo = receiver;
                    String storyId = argument;
                    Continuation cont = this;
                    ViewStateHolder viewStateHolder = (ViewStateHolder) repo;
                    // Loading is published before the request, so observers see it for the whole
                    // wait.
                    viewStateHolder.stateFlow.publish(LoadingState.INSTANCE);
                    ApiRequest2 request = ApiRequestFactory.create(viewStateHolder.config, storyId);
                    this.label = 1;
                    requestResult = request.execute(-2, cont);
                    if (requestResult == suspended) return suspended;
                }
                ViewStateHolder viewStateHolder = (ViewStateHolder) receiver;
                // Success publishes EnabledState or DisabledState from the response's enabled
                // flag, and a Failure2 also publishes DisabledState, so neither known outcome
                // leaves the state at loading; any other type throws.
                if (requestResult instanceof ResultSuccess2) {
                    ResultSuccess2 success = (ResultSuccess2) requestResult;
                    viewStateHolder.stateFlow.publish(((ResponseData) success.value).enabled ? EnabledState.INSTANCE : DisabledState.INSTANCE);
                } else if (requestResult instanceof Failure2) {
                    viewStateHolder.stateFlow.publish(DisabledState.INSTANCE);
                } else {
                    throw ComposerUtils.unexpectedResult();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                int label = this.label;
                Object listResult;
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                    listResult = result;
                } else {
                    ResultKt.throwOnFailure(result);
                    Object repo = receiver;
                    String audienceId = argument;
                    Continuation cont = this;
                    AudiencePickerState state = (AudiencePickerState) repo;
                    Context requiredContext = state.requireContext();
                    // A progress dialog with a resource string is shown before the fetch and kept
                    // on the state, because the resumed branch, which has no locals from this
                    // pass, hides it through that field.
                    ExpandedLayoutHelper progressDialog = new ExpandedLayoutHelper(requiredContext);
                    progressDialog.setMessage(state.requireContext().getString(2131968044));
                    DialogPresenter.show(progressDialog);
                    state.progressDialog = progressDialog;
                    AudienceListsApiUtil apiUtil = AudienceListsApiUtil.INSTANCE;
                    UserSession session = BundleUtils2.getUserSession(state.userSessionHolder);
                    this.label = 1;
                    listResult = apiUtil.fetchAudienceList(session, audienceId, cont);
                    if (listResult == suspended) return suspended;
                }
                AudiencePickerState state = (AudiencePickerState) receiver;
                // Success loads the list into the state, hides the dialog and finishes loading;
                // failure only hides the dialog, so finishLoading runs on success alone. A null
                // dialog field is skipped in both cases.
                if (listResult instanceof ResultSuccess2) {
                    ResultSuccess2 success = (ResultSuccess2) listResult;
                    AnalyticsSessionHelper.loadAudienceList(state, success);
                    Dialog progress = state.progressDialog;
                    if (progress != null) progress.hide();
                    AudiencePickerState.finishLoading(state);
                } else if (listResult instanceof Failure2) {
                    Dialog progress = state.progressDialog;
                    if (progress != null) progress.hide();
                } else {
                    throw ComposerUtils.unexpectedResult();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                int label = this.label;
                Object gqlResult;
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                    gqlResult = result;
                } else {
                    ResultKt.throwOnFailure(result);
                    Object repo = receiver;
                    String audienceId = argument;
                    Continuation cont = this;
                    UserSession session = BundleUtils2.getUserSession(((AudiencePickerState) repo).userSessionHolder);
                    Object[] args = {audienceId};
                    this.label = 1;
                    PrivateStoriesMembersConfig config = PrivateStoriesMembersConfig.INSTANCE;
                    RequestBuilder gqlRequest = ResultFactory.createRequest(GraphQLClientHolder.INSTANCE, config, session, 266936970);
                    gqlRequest.useCache = true;
                    // The audience id fills the %s slot, so an id of 42 gives
                    // api/v1/stories/private_stories/42/members/. The request uses the cache and
                    // is sent with pagination_enabled set to false.
                    String relativeUrl = StringFormatter.format("api/v1/stories/private_stories/%s/members/", args);
                    gqlRequest.setPath(relativeUrl);
                    gqlRequest.addParam("pagination_enabled", false);
                    gqlResult = gqlRequest.execute(cont);
                    if (gqlResult == suspended) return suspended;
                }
                AudiencePickerState state = (AudiencePickerState) receiver;
                if (gqlResult instanceof ResultSuccess2) {
                    ResultSuccess2 success = (ResultSuccess2) gqlResult;
                    // When pagingDisabled is set, the members are replaced by an empty list
                    // together with the response cursor. Otherwise the members and cursor are
                    // applied only when the list is non-null. A Failure2 leaves the state
                    // untouched, and any other type throws.
                    if (state.pagingDisabled) {
                        MembersResponse response = (MembersResponse) success.value;
                        String cursor = response.getCursor();
                        EmptyList emptyList = EmptyList.INSTANCE;
                        AudiencePickerState.setMembers(state, cursor, emptyList);
                    } else {
                        MembersResponse response = (MembersResponse) success.value;
                        List members = response.getMembers();
                        if (members != null) {
                            String cursor = response.getCursor();
                            AudiencePickerState.setMembers(state, cursor, members);
                        }
                    }
                } else if (!(gqlResult instanceof Failure2)) {
                    throw ComposerUtils.unexpectedResult();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                int label = this.label;
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(result);
                Object repo = receiver;
                String identifier = argument;
                Continuation cont = this;
                MutableUiEffect sender = ((EditorModel2) repo).effect;
                // The identifier must pass requireNonNull before a StringWrapper carrying it is
                // emitted as a UI effect.
                Checks.requireNonNull(identifier);
                StringWrapper routeAction = new StringWrapper();
                routeAction.value = identifier;
                // A write to a volatile field; under the Java memory model it orders the plain
                // store to routeAction.value before later actions, so the value is visible along
                // with the emitted object.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                this.label = 1;
                Object result1 = sender.emit(routeAction, cont);
                return result1 == suspended ? suspended : Unit.INSTANCE;
            }
            case 21: {
                int label = this.label;
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(result);
                Object repo = receiver;
                String contentText = argument;
                Continuation cont = this;
                EditorModel2 editorModel = (EditorModel2) repo;
                RepostEditor repostEditor = editorModel.repository;
                String mediaId = editorModel.mediaId;
                String repostId = editorModel.repostId;
                String entryPoint = editorModel.entryPoint;
                // Both checks run before anything starts, so bad input throws without launching an
                // update or closing the editor.
                Checks.requireNonNull(mediaId);
                Checks.requireNotBlank(contentText);
                ChapterRepository chapterRepo = (ChapterRepository) repostEditor;
                LaunchScope scope = chapterRepo.scope;
                // The repost update is launched in the repository's scope and not awaited; this
                // step waits only for the close effect to be emitted.
                RepostsRepository$updateRepostWithText$1 updateRepostFn = new RepostsRepository$updateRepostWithText$1(repostEditor, mediaId, repostId, contentText, entryPoint, null);
                ComposerUtils.launchIn(updateRepostFn, scope);
                MutableUiEffect sender = editorModel.effect;
                CloseEditorEffect closeAction = CloseEditorEffect.INSTANCE;
                this.label = 1;
                Object result1 = sender.emit(closeAction, cont);
                return result1 == suspended ? suspended : Unit.INSTANCE;
            }
            case 22: {
                int label = this.label;
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(result);
                Object repo = receiver;
                String text = argument;
                Continuation cont = this;
                BackgroundDispatcher context = BackgroundDispatcher.INSTANCE;
                SuspendBlock block = new SuspendBlock(repo, text, (Continuation) null, 8);
                this.label = 1;
                // Launches a SuspendBlock of kind 8 over the captured pair on
                // BackgroundDispatcher; the step returns Unit once CoroutineLauncher.launch
                // returns or resumes.
                Object result1 = CoroutineLauncher.launch(cont, context, block);
                return result1 == suspended ? suspended : Unit.INSTANCE;
            }
            case 23: {
                int label = this.label;
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(result);
                Object repo = receiver;
                String seriesId = argument;
                Continuation cont = this;
                UserSession session = ((BaseFragment) repo).getSession();
                ShortDramaAdsFreePreferences prefs = ShortDramaAdsFreePreferences.get(session);
                this.label = 1;
                // A pending state is put into the preferences' pending map under the series id
                // before persist is called, so the entry is present while persistence runs. The
                // PendingStateAction and the SuspendTaskContinuation are handed to persist along
                // with this coroutine.
                PendingState pendingState = new PendingState(true);
                prefs.pending.put(seriesId, pendingState);
                PendingStateAction task = new PendingStateAction(pendingState, prefs, seriesId, 29);
                SuspendTaskContinuation persistCont = new SuspendTaskContinuation(prefs, seriesId, (Continuation) null, 8);
                Object persistResult = ShortDramaAdsFreePreferences.persist(prefs, cont, task, persistCont);
                return persistResult == suspended ? suspended : Unit.INSTANCE;
            }
            case 24: {
                int label = this.label;
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(result);
                Object repo = receiver;
                Class<ShortDramaEpisodeSeenForAdsInsertionPreferences> clazz = ShortDramaEpisodeSeenForAdsInsertionPreferences.class;
                UserSession session = ResultFactory.fetchSession((BaseFragment) repo);
                PreferencesFactory factory = new PreferencesFactory(session, 27);
                // The preferences object is obtained through ComposerUtils.getOrCreate for the
                // fragment's session and class, with a PreferencesFactory for the same session;
                // the marker is then marked seen and the result discarded.
                ShortDramaEpisodeSeenForAdsInsertionPreferences prefs = (ShortDramaEpisodeSeenForAdsInsertionPreferences) ComposerUtils.getOrCreate(session, clazz, factory);
                String marker = argument;
                Continuation cont = this;
                this.label = 1;
                Object markSeenResult = prefs.markSeen(marker, cont);
                return markSeenResult == suspended ? suspended : Unit.INSTANCE;
            }
            case 25: {
                int label = this.label;
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(result);
                Object repo = receiver;
                String marker = argument;
                Continuation cont = this;
                ShortDramaAdsFreePreferences prefs = ((SeriesPageViewModel) repo).preferences;
                this.label = 1;
                // Same as stage 23, except that the preferences come from the view model, the
                // pending state goes into pendingByShow, and the action and continuation use kinds
                // 28 and 7.
                PendingState pendingState = new PendingState(true);
                prefs.pendingByShow.put(marker, pendingState);
                PendingStateAction task = new PendingStateAction(pendingState, prefs, marker, 28);
                SuspendTaskContinuation persistCont = new SuspendTaskContinuation(prefs, marker, (Continuation) null, 7);
                Object persistResult = ShortDramaAdsFreePreferences.persist(prefs, cont, task, persistCont);
                return persistResult == suspended ? suspended : Unit.INSTANCE;
            }
            case 28: {
                int label = this.label;
                Object generateResult;
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                    generateResult = result;
                } else {
                    ResultKt.throwOnFailure(result);
                    Object repo = receiver;
                    String prompt = argument;
                    Continuation cont = this;
                    GenAiViewModel viewModel = (GenAiViewModel) repo;
                    // The service is whatever imagineServiceFlow holds at this moment.
                    GenAIImagineService imagineService = (GenAIImagineService) viewModel.imagineServiceFlow.getValue();
                    this.label = 1;
                    generateResult = imagineService.generate(prompt, cont);
                    if (generateResult == suspended) return suspended;
                }
                GenAiViewModel viewModel = (GenAiViewModel) receiver;
                // Success publishes the generated value. A failure refreshes only while retryCount
                // is above zero, and decrements it first, so with retryCount 2 the first two
                // failures each refresh and a third one just ends. Any other type throws.
                if (generateResult instanceof ResultSuccess2) {
                    ResultSuccess2 success = (ResultSuccess2) generateResult;
                    viewModel.resultFlow.publish(success.value);
                } else if (generateResult instanceof Failure2) {
                    if (viewModel.retryCount > 0) {
                        viewModel.retryCount--;
                        viewModel.refresh();
                    }
                } else {
                    throw ComposerUtils.unexpectedResult();
                }
                return Unit.INSTANCE;
            }
            case 29: {
                int label = this.label;
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                    return result;
                }
                ResultKt.throwOnFailure(result);
                Object config = receiver;
                DeviceConfig service = ((DeviceConfig) config);
                // The conversation is looked up from the device config and passed to checkIndex,
                // then set on a fresh OperationConfig. The volatile write that follows orders that
                // store before execute runs with the input, and execute's result is returned.
                ConversationState conversation = CommonHelpers.getServiceFromContext(service);
                Checks.checkIndex(conversation, 1);
                OperationConfig route = new OperationConfig();
                route.conversation = conversation;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                String input = argument;
                Continuation cont = this;
                this.label = 1;
                Object executeResult = route.execute(input, cont);
                return executeResult == suspended ? suspended : executeResult;
            }
            case 30: {
                int label = this.label;
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                    return result;
                }
                ResultKt.throwOnFailure(result);
                PlacesFetcher fetcher = PlacesFetcher.INSTANCE;
                LocationPickerFragment fragment = (LocationPickerFragment) receiver;
                UserSession session = fragment.getSession();
                // A null argument becomes the empty query; the place search also uses the
                // fragment's last location and its own query value, and its result is returned as
                // is.
                String query = argument != null ? argument : "";
                Location lastLocation = fragment.lastLocation;
                String queryParam = LocationPickerFragment.getQuery(fragment);
                Continuation cont = this;
                this.label = 1;
                Object fetchResult = fetcher.fetchPlaces(lastLocation, session, query, queryParam, cont);
                return fetchResult == suspended ? suspended : fetchResult;
            }
            case 31: {
                int label = this.label;
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                } else {
                    ResultKt.throwOnFailure(result);
                    PresetCache cache = (PresetCache) receiver;
                    String key = argument;
                    PresetCacheEntry entry = (PresetCacheEntry) cache.entries.get(key);
                    // A cached entry with a non-null value skips waiting; a missing entry, or one
                    // whose value is null, leads to the in-flight lookup.
                    if (entry == null || entry.entryValue == null) {
                        // Wait for the load of this key, starting one unless it is already running.
                        ChannelMutex future = (ChannelMutex) cache.inFlight.computeIfAbsent(key, new TaggedFunction(cache, 3));
                        // Waits only when computeIfAbsent gives a non-null handle; a null handle
                        // falls straight through to the final read.
                        if (future != null) {
                            this.label = 1;
                            if (future.await(this) == suspended) return suspended;
                        }
                    }
                }
                // Read again after the wait or the skip; returns the entry's result, or null when
                // the key still has no entry.
                PresetCacheEntry cacheEntry = (PresetCacheEntry) ((PresetCache) receiver).entries.get(argument);
                return cacheEntry != null ? cacheEntry.result : null;
            }
            case 32: {
                int label = this.label;
                // On resume, a failed load result is rethrown only after the key's in-flight entry
                // is removed, so the key is free for a later load.
                if (label != 0) {
                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (Throwable e) {
                        ((PresetCache) receiver).inFlight.remove(argument);
                        throw e;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    try {
                        PresetCache cache = (PresetCache) receiver;
                        String key = argument;
                        // The key is checked before loading; a failed check is caught below as
                        // well and clears the in-flight entry.
                        Checks.requireNonEmpty(key);
                        this.label = 1;
                        Object updateResult = PresetCache.load(cache, key, this);
                        // A suspended load keeps its in-flight entry until it resumes.
                        if (updateResult == suspended) return suspended;
                    } catch (Throwable e) {
                        ((PresetCache) receiver).inFlight.remove(argument);
                        throw e;
                    }
                }
                ((PresetCache) receiver).inFlight.remove(argument);
                return Unit.INSTANCE;
            }
            default: {
                // Stages without a case of their own, such as 26 and 27, run this body.
                int label = this.label;
                if (label != 0) {
                    ResultKt.throwOnFailure(result);
                    return Unit.INSTANCE;
                }
                ResultKt.throwOnFailure(result);
                Object repo = receiver;
                String serviceSuffix = argument;
                AccountCenterContext accountCenterContext = (AccountCenterContext) repo;
                this.label = 1;
                SessionPrefsProvider provider = SessionPrefsProvider.get(accountCenterContext.config);
                PreferenceEditor editor = provider.prefs.edit();
                // Removes the preference key formed by appending the argument to the fixed prefix,
                // so an argument S removes fx_cal_account_center_service_S. Nothing here suspends,
                // so Unit is returned directly after apply.
                String prefKey = TextConcat.concat("fx_cal_account_center_service_", serviceSuffix);
                editor.remove(prefKey);
                editor.apply();
                return Unit.INSTANCE;
            }
        }
    }
}
