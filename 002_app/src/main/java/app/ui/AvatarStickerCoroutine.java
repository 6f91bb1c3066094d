/*
 * Runs one of two coroutine bodies, chosen by kind, which is fixed by the constructor used. The
 * sticker body takes the flow emitter given to create and picks one of four loads: a whole-pack
 * fetch, recent stickers, a GraphQL query for the first page, or a repository page fetch. It then
 * emits what it got. The receipt body builds two preference keys, enters a scope, checks two
 * enable functions, and writes only the booleans that are still missing. While the commit is
 * pending it tracks keys in in-memory sets, and it returns whether recording completed. Both
 * bodies resume by label, and several fields hold different values depending on kind.
 */
package app.ui;

import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.pando.PandoGraphQLRequest;
import com.dalnera.barcelona.hatch.setup.BcnMuseQpCompletionPreferences;
import com.dalnera.common.session.UserSession;
import com.dalnera.stickersearch.AvatarStickerInteractor;
import com.dalnera.stickersearch.api.AvatarStickerGraphQLApi;
import com.dalnera.stickersearch.api.AvatarStickerRepository;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

/**
 * Shared coroutine body: kind 0 records a Muse QP completion receipt, kind 1 loads avatar stickers.
 */
public final class AvatarStickerCoroutine extends SuspendLambda
        implements SuspendFunction2 {
    /**
     * Resume point. The sticker body uses 1, 3 and 6 after a fetch, and 2, 4, 5 and 7 after the
     * final emit or collect. The receipt body uses 1 after the scope has begun.
     */
    public int label;
    /**
     * In the sticker body this is the emitter set by create. In the receipt body it holds the
     * preferences across suspension.
     */
    public Object receiver;
    /**
     * In the sticker body this holds the emitter across a fetch, because receiver is cleared
     * first. In the receipt body it holds the condition function.
     */
    public Object savedReceiver;
    public final int kind;
    public final Object owner;
    public final String key;
    /**
     * Sticker body: forces the whole-pack fetch. Receipt body: read as includeGlobal, which also
     * writes the global key and sets the receipt to true.
     */
    public final boolean force;
    /**
     * surface, stickerType, pageSize and loadRecent are not final. The receipt body reuses them to
     * store scope, receiptKey, qpKey and includeGlobal while suspended.
     */
    public Object surface;
    public Object stickerType;
    /**
     * Holds an Integer page cursor in the sticker body and a Function0 condition in the receipt
     * body.
     */
    public final Object cursor;
    public Object pageSize;
    public final String userId;
    public boolean loadRecent;

    /**
     * Sticker-load constructor. Arity 2 matches the (argument, continuation) shape of invoke.
     */
    public AvatarStickerCoroutine(AvatarStickerType stickerType,
                           AvatarQuestSurface surface, AvatarStickerInteractor interactor,
                           Integer cursor, Integer pageSize, String key, String userId, Continuation continuation,
                           boolean force, boolean loadRecent) {
        super(2, continuation);
        this.kind = 1;
        this.owner = interactor;
        this.key = key;
        this.force = force;
        this.surface = surface;
        this.stickerType = stickerType;
        this.cursor = cursor;
        this.pageSize = pageSize;
        this.userId = userId;
        this.loadRecent = loadRecent;
    }

    /**
     * Receipt constructor. The condition is kept in cursor, and the state fields stay unset until
     * invokeSuspend stores them before suspending.
     */
    public AvatarStickerCoroutine(BcnMuseQpCompletionPreferences preferences, String userId,
                           String key,
                           Continuation continuation, Function0 condition, boolean force) {
        super(2, continuation);
        this.kind = 0;
        this.owner = preferences;
        this.userId = userId;
        this.key = key;
        this.cursor = condition;
        this.force = force;
    }

    /**
     * Builds a fresh instance from the captured values, so each run gets its own label and stashed
     * state. Only the sticker body keeps the argument, storing it as the emitter.
     */
    @Override
    public final Continuation create(Object argument, Continuation continuation) {
        if (this.kind != 0) {
            AvatarStickerInteractor interactor = (AvatarStickerInteractor) this.owner;
            String key = this.key;
            boolean force = this.force;
            AvatarQuestSurface surface = (AvatarQuestSurface) this.surface;
            AvatarStickerType stickerType = (AvatarStickerType) this.stickerType;
            Integer cursor = (Integer) this.cursor;
            Integer pageSize = (Integer) this.pageSize;
            String userId = this.userId;
            boolean loadRecent = this.loadRecent;
            AvatarStickerCoroutine coroutine = new AvatarStickerCoroutine(stickerType, surface, interactor, cursor,
                    pageSize, key, userId, continuation, force, loadRecent);
            coroutine.receiver = argument;
            return coroutine;
        }
        BcnMuseQpCompletionPreferences preferences = (BcnMuseQpCompletionPreferences) this.owner;
        String userId = this.userId;
        String key = this.key;
        Function0 condition = (Function0) this.cursor;
        boolean force = this.force;
        return new AvatarStickerCoroutine(preferences, userId, key, continuation, condition, force);
    }

    /**
     * Runs the instance from createContinuation from its start, with Unit as the first resume
     * value.
     */
    @Override
    public final Object invoke(Object argument, Object continuation) {
        return ((AvatarStickerCoroutine) CollectionUtils4.createContinuation(continuation, argument, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object value = result;
        if (this.kind != 0) {
            Emitter emitter = (Emitter) this.receiver;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int currentLabel = this.label;
            Object outcome;
            collected: {
                int nextLabel;
                emitValue: {
                    // A non-zero label means a resumption. Labels 1 and 3 go on to emit the
                    // fetched value, and label 6 goes on to map the page result.
                    if (currentLabel != 0) {
                        if (currentLabel == 1) {
                            emitter = (Emitter) this.savedReceiver;
                            ResultKt.throwOnFailure(result);
                            this.receiver = null;
                            this.savedReceiver = null;
                            nextLabel = 2;
                            break emitValue;
                        }
                        if (currentLabel == 3) {
                            emitter = (Emitter) this.savedReceiver;
                            ResultKt.throwOnFailure(result);
                            this.receiver = null;
                            this.savedReceiver = null;
                            nextLabel = 4;
                            break emitValue;
                        }
                        // Labels 2, 4, 5 and 7 mean the last emit or collect has finished, so the
                        // only remaining step is to surface a failure.
                        if (currentLabel != 6) {
                            ResultKt.throwOnFailure(result);
                            return Unit.INSTANCE;
                        }
                        emitter = (Emitter) this.savedReceiver;
                        ResultKt.throwOnFailure(result);
                    } else {
                        ResultKt.throwOnFailure(result);
                        AvatarStickerInteractor interactor = (AvatarStickerInteractor) this.owner;
                        AvatarStickerRepository repository = interactor.repository;
                        String key = this.key;
                        Preconditions.checkIndex(key, 0);
                        StickerFlagStore flagStore = repository.profileSource;
                        // A stored refresh flag or a forced load fetches the whole pack
                        if (flagStore.prefs.getBoolean(StringUtils.concat(StringTable.get(821), key), false) || this.force) {
                            // Calls setFlag with false for this key before the fetch starts.
                            flagStore.setFlag(false, key);
                            AvatarQuestSurface surface = (AvatarQuestSurface) this.surface;
                            AvatarStickerType stickerType = (AvatarStickerType) this.stickerType;
                            Integer cursor = (Integer) this.cursor;
                            Integer pageSize = (Integer) this.pageSize;
                            String userId = this.userId;
                            this.receiver = null;
                            // The emitter is moved to savedReceiver so the label-1 resume path can
                            // restore it.
                            this.savedReceiver = emitter;
                            this.label = 1;
                            value = interactor.fetchPackStickers(stickerType, surface, cursor, pageSize, userId, this);
                            if (value == suspended) {
                                return suspended;
                            }
                            this.receiver = null;
                            this.savedReceiver = null;
                            nextLabel = 2;
                            break emitValue;
                        }
                        if (this.loadRecent) {
                            AvatarQuestSurface surface = (AvatarQuestSurface) this.surface;
                            AvatarStickerType stickerType = (AvatarStickerType) this.stickerType;
                            Integer pageSize = (Integer) this.pageSize;
                            this.receiver = null;
                            this.savedReceiver = emitter;
                            this.label = 3;
                            // Recent stickers take no cursor or userId. The fetched value is
                            // emitted unchanged, as in the pack branch.
                            value = interactor.fetchRecentStickers(stickerType, surface, pageSize, this);
                            if (value == suspended) {
                                return suspended;
                            }
                            this.receiver = null;
                            this.savedReceiver = null;
                            nextLabel = 4;
                            break emitValue;
                        }
                        Integer cursor = (Integer) this.cursor;
                        // A null or zero cursor means the first page. For example, a cursor of 0
                        // takes the GraphQL query, while a cursor of 20 goes to fetchPage.
                        if (cursor == null || cursor.intValue() == 0) {
                            // First page goes straight to GraphQL
                            AvatarQuestSurface surface = (AvatarQuestSurface) this.surface;
                            AvatarStickerType stickerType = (AvatarStickerType) this.stickerType;
                            Object pageSize = this.pageSize;
                            String userId = this.userId;
                            boolean ensureCacheWrite = CollectionUtils4.shouldCache(surface, stickerType);
                            AvatarStickerGraphQLApi api = repository.api;
                            UserSession session = api.session;
                            String packId = AvatarStickerType.resolveId(stickerType, surface, session);
                            GraphQlCallBuilder callInput = ViewUtils.buildCallInput(GraphQlCallInput.A02, surface.surfaceName, "surface");
                            Preconditions.checkIndex(packId, 0);
                            GraphQlCallBuilder.setParam(callInput, packId, "sticker_pack_id");
                            GraphQlCallBuilder.setParam(callInput, cursor, "item_cursor");
                            GraphQlCallBuilder.setParam(callInput, pageSize, "page_size");
                            // A missing userId falls back to the session's user, which is then
                            // sent as the user_id query parameter.
                            if (userId == null) {
                                userId = session.userId;
                            }
                            QueryParamMap params = BundleUtils2.newEmptyHolder();
                            QueryParamMap variables = BundleUtils2.newEmptyHolder();
                            Preconditions.checkIndex(userId, 0);
                            params.put("user_id", userId);
                            ViewUtils.addParams(callInput, params.params, "query_params");
                            // The request is then set to a fresh cache age of 0 and a maximum
                            // tolerated cache age of 900000 ms (15 minutes), and to a cache write
                            // decided by shouldCache for this surface and type.
                            PandoGraphQLRequest request = PandoRequests.build(params, variables);
                            ((GraphQLQuery) request).setFreshCacheAgeMs(0L);
                            ((GraphQLQuery) request).setMaxToleratedCacheAgeMs(900000L);
                            ((GraphQLQuery) request).setEnsureCacheWrite(ensureCacheWrite);
                            ApiCallable call = GraphQLRequestFactory.create(api.endpoint, request, EmptyArgs.INSTANCE);
                            Transformer2 stickerFlow = new Transformer2(6, surface, api, call);
                            TaskCollector taskCollector = new TaskCollector(emitter, 46);
                            this.receiver = null;
                            // This path never reaches emit. The collected flow feeds the emitter
                            // through TaskCollector, and resuming at label 5 just ends.
                            this.label = 5;
                            outcome = stickerFlow.collect(taskCollector, this);
                            break collected;
                        }
                        // Later pages are read from the repository, which is given a default
                        // constant along with the real cursor.
                        Integer defaultCursor = Constants2.DEFAULT;
                        AvatarQuestSurface surface = (AvatarQuestSurface) this.surface;
                        AvatarStickerType stickerType = (AvatarStickerType) this.stickerType;
                        Integer pageSize = (Integer) this.pageSize;
                        String userId = this.userId;
                        this.receiver = null;
                        this.savedReceiver = emitter;
                        this.label = 6;
                        value = repository.fetchPage(stickerType, surface, defaultCursor, cursor, pageSize, userId, this);
                        if (value == suspended) {
                            return suspended;
                        }
                    }
                    // Only the page fetch reaches this mapping. A success has its payload marked
                    // not stale and wrapped in a SuccessResult, and any type other than ApiError2
                    // throws.
                    ApiResult apiResult = (ApiResult) value;
                    if (apiResult instanceof ApiSuccess) {
                        ResponsePayload payload = (ResponsePayload) ((ApiSuccess) apiResult).data;
                        payload.stale = false;
                        SuccessResult success = new SuccessResult();
                        success.payload = payload;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        apiResult = LayoutInflaterUtils.wrap(success);
                    } else if (!(apiResult instanceof ApiError2)) {
                        throw CollectionUtils4.unexpectedResult();
                    }
                    // The wrapped value is unwrapped again: ApiSuccess data is emitted directly,
                    // and an ApiError2 is emitted as FailureResult.of.
                    if (apiResult instanceof ApiSuccess) {
                        value = ((ApiSuccess) apiResult).data;
                    } else {
                        if (!(apiResult instanceof ApiError2)) {
                            throw CollectionUtils4.unexpectedResult();
                        }
                        value = FailureResult.of(apiResult);
                    }
                    this.receiver = null;
                    this.savedReceiver = null;
                    nextLabel = 7;
                }
                // The label is set before emit, so a suspended emit resumes into the finish path
                // at 126.
                this.label = nextLabel;
                outcome = emitter.emit(value, this);
            }
            // A suspension from emit or collect propagates to the caller, and finishing without
            // one yields Unit.
            if (outcome == suspended) {
                return suspended;
            }
            return Unit.INSTANCE;
        }
        // The receipt body returns recorded as a Boolean. It is false when a key is missing, when
        // a check stops the write, when the commit fails, or when an exception is logged.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        boolean completed = true;
        boolean recorded = false;
        done: {
            Exception error;
            failed: {
                boolean includeGlobal;
                Function0 condition;
                BcnMuseQpCompletionPreferences preferences;
                CloseableScope scope;
                String receiptKey;
                String qpKey;
                CancellationException cancellation;
                // Resuming after scope.begin restores the locals that were stored in fields before
                // suspending.
                if (currentLabel != 0) {
                    includeGlobal = this.loadRecent;
                    condition = (Function0) this.savedReceiver;
                    preferences = (BcnMuseQpCompletionPreferences) this.receiver;
                    scope = (CloseableScope) this.surface;
                    receiptKey = (String) this.stickerType;
                    qpKey = (String) this.pageSize;
                    try {
                        ResultKt.throwOnFailure(result);
                    } catch (CancellationException e) {
                        // Cancellation is rethrown so it is not logged as a failed recording.
                        cancellation = e;
                        throw cancellation;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                } else {
                    ResultKt.throwOnFailure(result);
                    preferences = (BcnMuseQpCompletionPreferences) this.owner;
                    String userId = this.userId;
                    String key = this.key;
                    qpKey = BcnMuseQpCompletionPreferences.getQpKey(preferences, userId, key);
                    // A null qpKey or receiptKey ends the run with false without entering the
                    // scope.
                    if (qpKey == null) {
                        break done;
                    }
                    receiptKey = BcnMuseQpCompletionPreferences.getReceiptKey(preferences, userId, key);
                    if (receiptKey == null) {
                        break done;
                    }
                    try {
                        scope = preferences.scope;
                        condition = (Function0) this.cursor;
                        includeGlobal = this.force;
                        // These values are stored in the fields before suspending because the
                        // locals do not survive the return.
                        this.pageSize = qpKey;
                        this.stickerType = receiptKey;
                        this.surface = scope;
                        this.receiver = preferences;
                        this.savedReceiver = condition;
                        this.loadRecent = includeGlobal;
                        this.label = 1;
                        // Enters the scope with null. The scope is always closed in the finally
                        // block further down.
                        if (scope.begin(null, this) == suspended) {
                            return suspended;
                        }
                    } catch (CancellationException e) {
                        cancellation = e;
                        throw cancellation;
                    } catch (Exception e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    finished: {
                        try {
                            Function0 enabledProvider = preferences.enabledProvider;
                            // Both enabledProvider and condition are functions, so they are
                            // evaluated again after the edit and before the callback.
                            if (FunctionUtils.isTrue(enabledProvider) && FunctionUtils.isTrue(condition)) {
                                java.util.Set pendingKeys = preferences.pendingKeys;
                                int qpDone;
                                // A key still in pendingKeys counts as not done even if it is
                                // stored as true, because a commit for it has not finished.
                                if (!pendingKeys.contains(qpKey)) {
                                    boolean stored = ((EditorProvider) preferences.preferencesFlow.getValue()).getBoolean(qpKey, false);
                                    qpDone = 1;
                                    if (!stored) {
                                        qpDone = 0;
                                    }
                                } else {
                                    qpDone = 0;
                                }
                                String globalKey = preferences.thirdKey;
                                int globalDone;
                                if (!pendingKeys.contains(globalKey)) {
                                    boolean stored = ((EditorProvider) preferences.preferencesFlow.getValue()).getBoolean(globalKey, false);
                                    globalDone = 1;
                                    if (!stored) {
                                        globalDone = 0;
                                    }
                                } else {
                                    globalDone = 0;
                                }
                                // A non-global run skips the whole write, returning false, when
                                // receipts holds this receipt key. A global run adds the key to
                                // receipts before committing and removes it afterwards.
                                if (includeGlobal || !preferences.receipts.contains(receiptKey)) {
                                    int receiptPresent;
                                    if (!pendingKeys.contains(receiptKey)) {
                                        boolean contains = ((EditorProvider) preferences.preferencesFlow.getValue()).contains(receiptKey);
                                        receiptPresent = 1;
                                        if (!contains) {
                                            receiptPresent = 0;
                                        }
                                    } else {
                                        receiptPresent = 0;
                                    }
                                    int receiptDone;
                                    if (receiptPresent != 0) {
                                        boolean stored = ((EditorProvider) preferences.preferencesFlow.getValue()).getBoolean(receiptKey, false);
                                        receiptDone = 1;
                                        if (!stored) {
                                            receiptDone = 0;
                                        }
                                    } else {
                                        receiptDone = 0;
                                    }
                                    // Only write when something is still missing
                                    if (qpDone == 0 || receiptPresent == 0 || includeGlobal && (globalDone == 0 || receiptDone == 0)) {
                                        PreferencesEditor editor = ((EditorProvider) preferences.preferencesFlow.getValue()).edit();
                                        editor.putBoolean(qpKey, true);
                                        boolean receiptValue;
                                        // A non-global run keeps the stored receipt value: a
                                        // stored true stays true, and an absent receipt becomes
                                        // false. A global run always writes true.
                                        if (!includeGlobal) {
                                            receiptValue = false;
                                            if (receiptDone != 0) {
                                                receiptValue = true;
                                            }
                                        } else {
                                            receiptValue = true;
                                        }
                                        editor.putBoolean(receiptKey, receiptValue);
                                        if (includeGlobal) {
                                            editor.putBoolean(globalKey, true);
                                        }
                                        // Throws if the coroutine was cancelled, before any
                                        // in-memory state is changed or anything is committed.
                                        CoroutineChecks.ensureActive(getContext());
                                        // If either function now returns false, the editor is
                                        // dropped without a commit and the result is false.
                                        if (!FunctionUtils.isTrue(enabledProvider) || !FunctionUtils.isTrue(condition)) {
                                            completed = false;
                                            break finished;
                                        }
                                        // Only keys whose stored state is changing are marked
                                        // pending.
                                        if (qpDone == 0) {
                                            pendingKeys.add(qpKey);
                                        }
                                        if (includeGlobal && globalDone == 0) {
                                            pendingKeys.add(globalKey);
                                        }
                                        if (receiptPresent == 0 || includeGlobal && receiptDone == 0) {
                                            pendingKeys.add(receiptKey);
                                        }
                                        if (includeGlobal) {
                                            preferences.receipts.add(receiptKey);
                                        }
                                        // A failed commit returns false.
                                        if (!editor.commit()) {
                                            completed = false;
                                            break finished;
                                        }
                                        // After a successful commit the pending markers and the
                                        // receipt entry are removed. The qp and receipt keys are
                                        // removed whether or not they were added.
                                        pendingKeys.remove(qpKey);
                                        pendingKeys.remove(receiptKey);
                                        preferences.receipts.remove(receiptKey);
                                        if (includeGlobal) {
                                            pendingKeys.remove(globalKey);
                                        }
                                    }
                                    CoroutineChecks.ensureActive(getContext());
                                    // The final check must still pass. Only a global run invokes
                                    // the callback, and it passes true.
                                    if (FunctionUtils.isTrue(enabledProvider) && FunctionUtils.isTrue(condition)) {
                                        if (includeGlobal) {
                                            ViewUtils.invokeFunction1(preferences.callback, true);
                                        }
                                    } else {
                                        completed = false;
                                    }
                                } else {
                                    completed = false;
                                }
                            } else {
                                completed = false;
                            }
                        } finally {
                            // Ends the scope on every path through the block, including
                            // exceptions.
                            scope.end(null);
                        }
                    }
                    recorded = completed;
                    break done;
                } catch (CancellationException e) {
                    cancellation = e;
                    throw cancellation;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Any non-cancellation exception from any stage is logged here, and recorded stays
            // false.
            Logger.logError(LogTags.get(36), "Recording a Muse QP completion receipt failed", error);
        }
        return recorded;
    }
}
