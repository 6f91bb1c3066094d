/*
 * Runs one of two suspendable jobs selected by kind, and each field holds a different type per
 * kind. Kind 0 wraps the request as the "data" input of a mutation and executes it through the
 * session's query executor. On success it extracts a draft id, resets the repository's sync state,
 * and then reports cancellation, saves after a delay, or posts a sync event and notifies the
 * listener; an ApiError2 goes to handleFailure. Kind 1 moves two Animator4 values in sequence,
 * picks its path by the cancellable flag and, on the non-cancellable path, launches a helper task
 * on the shared scope.
 */
package app.ui;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.barcelona.creation.drafts.data.LocalDraftRepository;
import com.dalnera.barcelona.creation.drafts.data.ServerDraftRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.graphql.IgGraphQLQueryExecutorExtensionsKt;

import java.util.TreeMap;

import kotlin.Unit;

/**
 * Kind 0 sends a server draft update and handles the result; kind 1 drives a swipe animation.
 */
public final class UpdateDraftCoroutine extends SuspendLambda2 implements SuspendFunction2 {
    /**
     * Kind 1 uses labels 1 to 4 for its four suspension points; kind 0 uses only label 1.
     */
    public int label;
    public final int kind;
    /**
     * Holds the constructor's isCancellable flag; kind 1 branches on it, and kind 0 reports a
     * CANCELLED status when it is true.
     */
    public final boolean cancelled;
    /**
     * Kind 1: the first Animator4; kind 0: the EntryPointSource2 passed to notifyDraftUpdated and
     * handleFailure.
     */
    public final Object draftCallback;
    /**
     * Kind 1: the second Animator4; kind 0: the DraftSaveRequest, which is cast to
     * GraphQlCallInput when the mutation input is built.
     */
    public final Object graphQlInput;
    /**
     * Kind 1: the SwipeRange whose start spec drives both animateTo calls; kind 0: the
     * DraftSaveOptions that supply listener, delay and flow state.
     */
    public final Object draftParams;
    /**
     * Kind 1: a float array whose index 0 holds the start value and is reset to 0; kind 0: the
     * ActionBarConfigurable.
     */
    public final Object progress;
    /**
     * Kind 1: the coroutine scope from create, needed only by the launch on the non-cancellable
     * path; kind 0: the ServerDraftRepository.
     */
    public Object scope;

    /**
     * Kind 1 leaves scope null here; create fills it with the object it receives.
     */
    public UpdateDraftCoroutine(Animator4 animatable, Animator4 animatable2, SwipeRange swipeRange, Continuation continuation, float[] floatDistance, boolean isCancellable) {
        super(2, continuation);
        this.kind = 1;
        this.cancelled = isCancellable;
        this.draftCallback = animatable;
        this.graphQlInput = animatable2;
        this.draftParams = swipeRange;
        this.progress = floatDistance;
    }

    /**
     * Kind 0 stores the repository in scope, which is why create copies it instead of taking the
     * new object.
     */
    public UpdateDraftCoroutine(DraftSaveRequest request, EntryPointSource2 entryPointSource2, DraftSaveOptions options, ServerDraftRepository repo, ActionBarConfigurable progress, Continuation continuation, boolean isCancellable) {
        super(2, continuation);
        this.kind = 0;
        this.graphQlInput = request;
        this.scope = repo;
        this.draftParams = options;
        this.progress = progress;
        this.draftCallback = entryPointSource2;
        this.cancelled = isCancellable;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A kind 1 copy takes the new scope object, while a kind 0 copy keeps the repository.
        if (this.kind != 0) {
            UpdateDraftCoroutine copy = new UpdateDraftCoroutine(
                    (Animator4) this.draftCallback,
                    (Animator4) this.graphQlInput,
                    (SwipeRange) this.draftParams,
                    continuation,
                    (float[]) this.progress,
                    this.cancelled
            );
            copy.scope = value;
            return copy;
        }
        return new UpdateDraftCoroutine(
                (DraftSaveRequest) this.graphQlInput,
                (EntryPointSource2) this.draftCallback,
                (DraftSaveOptions) this.draftParams,
                (ServerDraftRepository) this.scope,
                (ActionBarConfigurable) this.progress,
                continuation,
                this.cancelled
        );
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Runs invokeSuspend on the object that createCoroutine returns for this value and
        // completion, with Unit as the first result.
        return ((UpdateDraftCoroutine) CollectionUtils4.createCoroutine(completion, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object outcome = result;
        // Animation Mode
        if (this.kind != 0) {
            CoroutineScopeHolder scope = (CoroutineScopeHolder) this.scope;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Kind 1 labels: 0 starts the run; 1 follows setting the first animator to 0; 2
            // follows animating the second to the default end; 3 follows setting the first to the
            // stored start; 4 follows animating the second back to 0. On resumption, labels 2, 4
            // and any other unlisted label return Unit.
            int currentLabel = this.label;
            Object animationResult;
            animate:
            {
                resetProgress:
                {
                    if (currentLabel != 0) {
                        if (currentLabel != 1) {
                            if (currentLabel != 3) {
                                ResultKt.throwOnFailure(result);
                                return Unit.INSTANCE;
                            }
                            ResultKt.throwOnFailure(result);
                            break resetProgress;
                        }
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        boolean isCancellable = this.cancelled;
                        Animator4 animatable = (Animator4) this.draftCallback;
                        // Not cancellable: the first animator jumps to the stored start value,
                        // then the block below zeroes that value, launches the helper and animates
                        // the second animator to 0. Cancellable: the first animator is set to 0
                        // and the second is animated to the default end value.
                        if (!isCancellable) {
                            Float startValue = Boxing.boxFloat(((float[]) this.progress)[0]);
                            // The scope is kept across this suspension because the next block
                            // launches a task in it; the cancellable path clears the field, as it
                            // launches nothing.
                            this.scope = scope;
                            this.label = 3;
                            if (animatable.updateValue(startValue, this) == suspended) {
                                return suspended;
                            }
                            break resetProgress;
                        }
                        Float startValue = Boxing.boxFloat(0.0F);
                        this.scope = null;
                        this.label = 1;
                        if (animatable.updateValue(startValue, this) == suspended) {
                            return suspended;
                        }
                    }
                    Animator4 anim = (Animator4) this.graphQlInput;
                    Float defaultEnd = ComposeUtils.defaultEndValue();
                    AnimationSpec spec = ((SwipeRange) this.draftParams).start;
                    this.scope = null;
                    this.label = 2;
                    animationResult = Animator4.animateTo(anim, spec, defaultEnd, this);
                    break animate;
                }
                ((float[]) this.progress)[0] = 0.0F;
                // Runs after label 3, whether the run resumed or the update finished at once; the
                // helper task gets the first animator and the swipe range.
                Object animatable = this.draftCallback;
                SwipeRange swipeRange = (SwipeRange) this.draftParams;
                CollectionUtils4.launch(new SuspendTask13(animatable, swipeRange, null, 37), scope);
                Animator4 anim = (Animator4) this.graphQlInput;
                Float endVal = Boxing.boxFloat(0.0F);
                AnimationSpec startSpec = swipeRange.start;
                this.scope = null;
                this.label = 4;
                animationResult = Animator4.animateTo(anim, startSpec, endVal, this);
            }
            // Both animateTo results meet here: a suspended marker is passed up, and otherwise the
            // run ends with Unit.
            if (animationResult == suspended) {
                return suspended;
            }
            return Unit.INSTANCE;
        }

        // Standard Request Mode
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 1 means the query has finished and its ApiResult arrives as result; label 0 builds
        // and sends the query.
        if (this.label != 0) {
            ResultKt.throwOnFailure(result);
        } else {
            // The request object is stored under the "data" key of this input map.
            QueryParamMap input = CollectionUtils4.newRangeWriter(result);
            // An empty holder supplies the second map of the request.
            QueryParamMap emptyFields = ObjectHelpers.newEmptyHolder();
            GraphQlCallInput gqlInput = (GraphQlCallInput) this.graphQlInput;
            Preconditions.requireNonNull(gqlInput);
            input.put(gqlInput, "data");

            UserSession session = ((ServerDraftRepository) this.scope).session;
            // The label is set before executeQuery, so a suspended query resumes in the branch
            // above with its ApiResult.
            this.label = 1;
            DrawingView drawingView = SessionProvider4.getSession();
            TreeMap inputMap = CollectionUtils4.toTreeMap(input);
            TreeMap emptyMap = CollectionUtils4.toTreeMap(emptyFields);
            EmptyFieldSet fieldSet = EmptyFieldSet.INSTANCE;
            // The request carries both operation names, a fresh request id, both maps converted to
            // TreeMaps and an empty field set.
            PandoGraphQLRequest request = PandoRequestFactory.createRequest(
                    drawingView,
                    "UpdateServerDraftMutation",
                    "xth_update_draft_thread",
                    CollectionUtils4.newRequestId(),
                    inputMap,
                    emptyMap,
                    fieldSet
            );
            outcome = IgGraphQLQueryExecutorExtensionsKt.executeQuery(SessionQueryExecutorProvider.provide(session), request, this);
            if (outcome == suspended) {
                return suspended;
            }
        }

        ApiResult apiResult = (ApiResult) outcome;
        if (apiResult instanceof ApiSuccess) {
            // Read the draft id from the response; tree models are cached and a sentinel marks a cached null.
            PluginDataWrapper payload = CommonUtils.unwrapStateHolder(apiResult);
            String draftId;
            if (payload != null) {
                GraphQLData innerData = payload.innerData;
                Class payloadClass = payload.getClass();
                // On a cache miss, the tree data under the same key is wrapped if present, and the
                // result, null included, is passed to cacheModel so the next lookup hits. The
                // thread model below follows the same steps with its own key.
                Object mutationModel = innerData.getCachedModel(-1869227445, payloadClass);
                DraftMutationPayload createdMutation = null;
                if (mutationModel != null) {
                    if (mutationModel == NullModel.INSTANCE) {
                        mutationModel = null;
                    }
                } else {
                    GraphQLData data = innerData.getTreeData(-1869227445);
                    if (data != null) {
                        createdMutation = new DraftMutationPayload(data);
                    }
                    mutationModel = createdMutation;
                    innerData.cacheModel(payloadClass, createdMutation, -1869227445);
                }
                PluginDataWrapper mutation = (PluginDataWrapper) mutationModel;
                if (mutation != null) {
                    GraphQLData mutationData = mutation.innerData;
                    Class mutationClass = mutation.getClass();
                    Object threadModel = mutationData.getCachedModel(1907206760, mutationClass);
                    DraftThreadPayload createdThread = null;
                    if (threadModel != null) {
                        if (threadModel == NullModel.INSTANCE) {
                            threadModel = null;
                        }
                    } else {
                        GraphQLData data = mutationData.getTreeData(1907206760);
                        if (data != null) {
                            createdThread = new DraftThreadPayload(data);
                        }
                        threadModel = createdThread;
                        mutationData.cacheModel(mutationClass, createdThread, 1907206760);
                    }
                    // A missing payload, mutation, thread or id leaves draftId as the empty
                    // string, so later calls get a non-null id.
                    PluginDataWrapper thread = (PluginDataWrapper) threadModel;
                    if (thread != null) {
                        draftId = ModelUtils.getId(thread);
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

            ServerDraftRepository draftRepo = (ServerDraftRepository) this.scope;
            DraftSaveOptions dso = (DraftSaveOptions) this.draftParams;
            DraftFlowState saveState = dso.flowState;
            // When the options carry no flow state, a new one is built over the repository's local
            // repository with true as its second argument.
            if (saveState == null) {
                LocalDraftRepository localRepository = draftRepo.localRepository;
                saveState = new DraftFlowState(localRepository, true);
            }
            // Only a flow state whose ownsLocal is set marks its local repository dirty.
            if (saveState.ownsLocal) {
                saveState.localRepository.setDirty(true);
            }

            // The repository leaves the syncing state and drops pending work before the update is
            // announced with the draft id.
            draftRepo.setSyncing(false);
            draftRepo.clearPending();
            ActionBarConfigurable actionBar = (ActionBarConfigurable) this.progress;
            ServerDraftRepository.notifyDraftUpdated((EntryPointSource2) this.draftCallback, draftRepo, actionBar, draftId);

            // Exactly one outcome follows. A cancellable run launches a CANCELLED status update on
            // the repository's scope. Otherwise a non-null delay hands the id and its long value
            // to saveWithDelay, and no delay posts a sync event and reports the id to the listener
            // if one is set.
            if (this.cancelled) {
                DraftSaveListener listener = dso.listener;
                DraftStatusUpdate update = new DraftStatusUpdate(draftId, "CANCELLED", 176);
                // The repository is cast to BaseFeedJob to reach the scope the task is launched
                // in.
                CoroutineScopeHolder repoScope = ((BaseFeedJob) draftRepo).scope;
                CollectionUtils4.launch(new ImportAction(listener, draftRepo, update, draftId, null, 2), repoScope);
            } else {
                Number delay = dso.delay;
                if (delay != null) {
                    long delayValue = delay.longValue();
                    draftRepo.saveWithDelay(dso.listener, draftId, delayValue);
                } else {
                    EventBus4.forSession(draftRepo.session).post(new DraftSyncOptions(null, true, true, false, false, true));
                    DraftSaveListener listener = dso.listener;
                    if (listener != null) {
                        listener.onResult(Constants2.STATUS, new ClearInjectedIdsAction(draftId, 11), new DraftErrorHandler(1));
                    }
                }
            }
        } else {
            // A result that is neither ApiSuccess nor ApiError2 throws.
            if (!(apiResult instanceof ApiError2)) {
                throw CollectionUtils4.illegalResult();
            }
            ServerDraftRepository repo2 = (ServerDraftRepository) this.scope;
            ActionBarConfigurable ctx = (ActionBarConfigurable) this.progress;
            // On an error, handleFailure gets the entry point, the options, the session and the
            // action bar; no draft id is involved.
            repo2.handleFailure((EntryPointSource2) this.draftCallback, (DraftSaveOptions) this.draftParams, repo2.session, ctx);
        }
        return Unit.INSTANCE;
    }
}
