/*
 * Keeps the model-lock state of one chat client in a state flow and drives the appeal flow against
 * it over HatchHttpApi. The state is either null, meaning not locked, or a ModelLockState holding
 * the lock JSON, the appeal file key and an AppealStatus. loadAppealFile and submitAppeal are
 * suspending state machines that check this state, call the server, and then move the status
 * through updateStatus. submitAsync runs a submit block in the repository's own scope. onCleared
 * resets the state, deletes the appeal file and cancels that scope.
 */
package com.meta.hatch.ui.chat.client;

import X.ActorFactory;
import X.AdDeferred;
import X.ApiResponse;
import X.AppealFileKey;
import X.AppealRequest;
import X.AppealStatus;
import X.ClearableResource;
import X.CollectionHelper;
import X.Continuation;
import X.CoroutineDispatcherProvider;
import X.CoroutineFailure;
import X.CoroutineHelper;
import X.CoroutineLauncher3;
import X.CoroutineScopeHolder;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CoroutineUtils3;
import X.DeleteFileTask;
import X.DispatcherProvider;
import X.ErrorInfo2;
import X.FileIoExecutors;
import X.Flow2;
import X.IntConstants;
import X.LoadAppealFileBlock;
import X.Logger;
import X.ModelLockConfig;
import X.ModelLockRepositoryFactory;
import X.ModelLockState;
import X.MutableStateFlow;
import X.Preconditions;
import X.RepositoryContinuation;
import X.Result2;
import X.ResultUtils;
import X.RpcTracer;
import X.StateFlowProvider;
import X.StatusCodes;
import X.SubmitAppealJsonSerializer;
import X.SubmitAsyncBlock;
import X.SubmitAsyncContinuation;
import X.TaskRunner;
import X.TimeUtils;
import X.UnitSerializer;

import com.meta.hatch.common.session.HatchHttpApi;

import java.io.File;
import java.util.concurrent.CancellationException;

import redex.$StoreFenceHelper;

public final class ModelLockRepository implements ClearableResource {
    public HatchChatClient chatClient;
    public ModelLockConfig config;
    public File appealFile;
    /**
     * Null while no lock is known; every reader treats null as "not locked".
     */
    public MutableStateFlow state;
    public Flow2 updates;
    public StateFlowProvider shareScope;
    public CoroutineScopeHolder scope;

    /**
     * Asks the client for its instance of this class, passing a factory to use when none exists
     * yet, so callers that share a client share one state flow.
     */
    public static final ModelLockRepository getInstance(HatchChatClient hatchChatClient) {
        Preconditions.checkNotNull(hatchChatClient);
        ModelLockRepositoryFactory factory = new ModelLockRepositoryFactory(hatchChatClient, 2);
        return (ModelLockRepository) hatchChatClient.getOrCreate(ModelLockRepository.class, factory);
    }

    /**
     * Replaces the status only when the stored file still equals the given one, looping on
     * compareAndSet so a concurrent writer between read and write forces a retry. A null state or
     * a different file writes back the value just read, which leaves the flow unchanged. For
     * example, with state {file A, UNDER_REVIEW}, updateStatus(B, UNAVAILABLE) changes nothing.
     */
    private final void updateStatus(AppealFileKey file, AppealStatus status) {
        MutableStateFlow state = this.state;
        ModelLockState update;
        Object expect;
        do {
            expect = state.getValue();
            update = (ModelLockState) expect;
            // In a do-while loop, continue jumps to the compareAndSet, so a null state is written
            // back as null.
            if (update == null) continue;
            AppealFileKey existing = update.file;
            if (Preconditions.areEqual(existing, file)) {
                ModelLockUpdatedJson json = update.json;
                Preconditions.checkNotNull(json);
                Preconditions.checkNotNullParameter(existing);
                ModelLockState modelLockState = new ModelLockState();
                modelLockState.json = json;
                modelLockState.file = existing;
                modelLockState.status = status;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                update = modelLockState;
            }
        } while (!state.compareAndSet(expect, update));
    }

    /**
     * Fails with "not locked" when there is no state or no file. Otherwise it fetches the
     * load-appeal response and passes it, or null if the request threw, to LoadAppealFileBlock on
     * the client's dispatcher. It then returns that block's Result2 value. Label 0 is the first
     * entry, label 1 resumes after the fetch and label 2 resumes after the block.
     */
    public final Object loadAppealFile(Continuation continuation) {
        RepositoryContinuation cont;
        // A set high bit in the label marks a resumed call of this function.
        if (continuation instanceof RepositoryContinuation && ((RepositoryContinuation) continuation).functionId == 37
                && (((RepositoryContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (RepositoryContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new RepositoryContinuation(this, continuation, 37);
        }
        Object result = cont.savedOrResult;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = cont.label;
        AppealFileKey file;
        if (label == 2) {
            file = (AppealFileKey) cont.savedFile;
            ResultUtils.throwOnFailure(result);
        } else {
            if (label == 0) {
                ResultUtils.throwOnFailure(result);
                ModelLockState state = (ModelLockState) this.state.getValue();
                if (state == null || (file = state.file) == null) {
                    return CollectionHelper.failure(CoroutineUtils.errorWithMessage("not locked"));
                }
            } else if (label == 1) {
                file = (AppealFileKey) cont.savedFile;
            } else {
                throw CoroutineUtils.invalidLabel();
            }
            ApiResponse response;
            try {
                if (label == 0) {
                    HatchHttpApi api = HatchHttpApi.INSTANCE;
                    String path = RpcTracer.LOAD_APPEAL;
                    Integer retries = IntConstants.DEFAULT_RETRIES;
                    HatchChatClient client = chatClient;
                    Long timeout = CollectionHelper.timeout(60L);
                    // The file is saved in the continuation before each suspension, because locals
                    // are lost when the call returns COROUTINE_SUSPENDED and resumes later.
                    cont.savedFile = file;
                    cont.label = 1;
                    result = HatchHttpApi.fetchResponse(api, client, retries, timeout, path, null, cont, true);
                    if (result == suspended) return suspended;
                } else {
                    ResultUtils.throwOnFailure(result);
                }
                response = (ApiResponse) result;
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                Logger.logWarning("ModelLockRepository", "Appeal file request failed (%s)", ActorFactory.argsOf(e));
                // A failed request still goes on to the block, which receives a null response.
                response = null;
            }
            CoroutineDispatcherProvider provider = DispatcherProvider.dispatcherFor(chatClient);
            LoadAppealFileBlock block = new LoadAppealFileBlock(file, this, response, null, 25);
            cont.savedFile = file;
            cont.label = 2;
            result = CoroutineLauncher3.withContext(cont, provider, block);
            if (result == suspended) return suspended;
        }
        Object resultVal = ((Result2) result).value;
        Throwable error = Result2.exceptionOrNull(resultVal);
        // A failure is only logged and returned, except for the one status code checked below,
        // which also marks the current file UNAVAILABLE.
        if (error != null) {
            ErrorInfo2 httpError = error instanceof ErrorInfo2 ? (ErrorInfo2) error : null;
            Logger.logError("ModelLockRepository",
                    TimeUtils.concat("Appeal file load failed: HTTP ", httpError != null ? CollectionHelper.boxInt(httpError.status) : null));
            if (StatusCodes.statusCodeOf(error) == IntConstants.DEFAULT_RETRIES) {
                updateStatus(file, AppealStatus.UNAVAILABLE);
                return resultVal;
            }
        }
        return resultVal;
    }

    /**
     * Returns null when there is no lock state.
     */
    public static AppealFileKey currentFile(ModelLockRepository repo) {
        ModelLockState state = (ModelLockState) repo.state.getValue();
        if (state != null) {
            return state.file;
        }
        return null;
    }

    /**
     * Guards against acting on an appeal request built for a file that has since been replaced in
     * the state.
     */
    public final boolean isCurrent(AppealRequest request) {
        Preconditions.checkNotNull(request);
        return Preconditions.areEqual(currentFile(this), request.file);
    }

    /**
     * Rejects stale requests, then posts the file id and message to the submit-appeal path.
     * Success moves the status to UNDER_REVIEW. On failure, status code 3 also gives UNDER_REVIEW,
     * code 0 gives UNAVAILABLE, and any other code leaves the status unchanged. The result is
     * returned either way.
     */
    public static final Object submitAppeal(AppealRequest request, ModelLockRepository repository, String message, Continuation continuation) {
        RepositoryContinuation cont;
        if (continuation instanceof RepositoryContinuation && ((RepositoryContinuation) continuation).functionId == 38
                && (((RepositoryContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (RepositoryContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = new RepositoryContinuation(repository, continuation, 38);
        }
        Object var8 = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        AppealFileKey file;
        Object result;
        switch (cont.label) {
            case 0:
                ResultUtils.throwOnFailure(var8);
                if (!repository.isCurrent(request)) {
                    String message2 = "appeal file is stale";
                    return CollectionHelper.failure(CoroutineUtils.errorWithMessage(message2));
                }
                file = request.file;
                HatchHttpApi api = HatchHttpApi.INSTANCE;
                SubmitAppealJsonSerializer requestSerializer = SubmitAppealJsonSerializer.INSTANCE;
                UnitSerializer responseSerializer = UnitSerializer.INSTANCE;
                String path = RpcTracer.SUBMIT_APPEAL;
                String fileId = request.fileId;
                // An empty message is sent as null rather than as an empty string.
                String messageStr = message.length() > 0 ? message : null;
                Preconditions.checkNotNullAt(fileId, 0);
                ModelLockSubmitAppealJson json = new ModelLockSubmitAppealJson();
                json.fileId = fileId;
                json.message = messageStr;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                Integer retries = IntConstants.SUBMIT_RETRIES;
                HatchChatClient client = repository.chatClient;
                Long timeout = CollectionHelper.timeout(60L);
                // The file key is kept across the suspension so that the status update after
                // resuming targets the file the request was made for.
                cont.savedOrResult = file;
                cont.label = 1;
                result = api.sendEncoded(client, retries, timeout, json, path, cont, requestSerializer, responseSerializer, false, true, true, false);
                if (result == suspended) return suspended;
                break;
            case 1:
                file = (AppealFileKey) cont.savedOrResult;
                result = ActorFactory.unboxResult(var8);
                break;
            default:
                throw CoroutineUtils.invalidLabel();
        }
        // Any result that is not a CoroutineFailure counts as accepted.
        if (!(result instanceof CoroutineFailure)) {
            repository.updateStatus(file, AppealStatus.UNDER_REVIEW);
        }
        Throwable error = Result2.exceptionOrNull(result);
        if (error != null) {
            int status = StatusCodes.statusCodeOf(error).intValue();
            AppealStatus status2;
            switch (status) {
                case 3:
                    status2 = AppealStatus.UNDER_REVIEW;
                    break;
                case 0:
                    status2 = AppealStatus.UNAVAILABLE;
                    break;
                default:
                    return result;
            }
            repository.updateStatus(file, status2);
        }
        return result;
    }

    /**
     * Starts the submit block as an async job in this.scope and suspends until it completes, then
     * unwraps the Result2 value. Because the job belongs to the repository's scope, the cancel in
     * onCleared also reaches it.
     */
    public final Object submitAsync(AppealRequest request, String message, Continuation continuation) {
        SubmitAsyncContinuation cont;
        if (continuation instanceof SubmitAsyncContinuation && ((SubmitAsyncContinuation) continuation).functionId == 13
                && (((SubmitAsyncContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            cont = (SubmitAsyncContinuation) continuation;
            cont.label -= Integer.MIN_VALUE;
        } else {
            cont = SubmitAsyncContinuation.create(this, continuation, 13);
        }
        Object var8 = cont.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (cont.label) {
            case 0:
                ResultUtils.throwOnFailure(var8);
                CoroutineScopeHolder scope = this.scope;
                SubmitAsyncBlock block = new SubmitAsyncBlock(request, this, message, null, 34);
                AdDeferred async = CoroutineHelper.async(block, scope);
                cont.label = 1;
                var8 = async.await(cont);
                if (var8 == suspended) return suspended;
                break;
            case 1:
                ResultUtils.throwOnFailure(var8);
                break;
            default:
                throw CoroutineUtils.invalidLabel();
        }
        return ((Result2) var8).value;
    }

    /**
     * The state is cleared first, so later isCurrent and loadAppealFile calls already see "not
     * locked" while the file deletion runs on the file IO executor, off the calling thread.
     */
    @Override
    public final void onCleared() {
        this.state.setValue(null);
        File file = this.appealFile;
        TaskRunner runner = FileIoExecutors.runner;
        Preconditions.checkNotNull(file);
        DeleteFileTask task = new DeleteFileTask(file);
        FileIoExecutors.executor.execute(task);
        CoroutineUtils3.cancel(null, this.scope);
    }
}
