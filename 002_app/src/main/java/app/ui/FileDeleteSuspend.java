/*
 * Runs one of three deletion-related suspend blocks chosen by type, and create copies owner, path
 * and the recursive flag into a new instance for each continuation. Type 0 emits to a view model's
 * settings source with a retry lambda, and type 1 deletes a connector through the repository
 * currently held in the connector state. Any other type posts a delete request for the path and
 * then updates the repository's pending and in-progress records, returning true or false for the
 * outcome. The state field is the resume label, set before each call that may suspend, so a
 * re-entered call moves on to the step after it. Any throwable is rethrown unchanged through
 * rethrow.
 */
package app.ui;

import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;

import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import kotlinx.serialization.json.JsonObject;

public final class FileDeleteSuspend extends SuspendBlock implements BiCallable {
    /**
     * Resume label: types 0 and 1 use 0 and 1, and the default type uses 0 to 3.
     */
    public int state;
    public final int type;
    public final Object owner;
    public final String path;
    public final boolean recursive;

    public FileDeleteSuspend(Object obj, String str, ResumeHandle continuation, int i, boolean z) {
        this.type = i;
        this.owner = obj;
        this.path = str;
        this.recursive = z;
        super(2, continuation);
    }

    @Override
    public final ResumeHandle create(Object obj, ResumeHandle continuation) {
        int i;
        // Values other than 0 and 1 become 2, which invokeSuspend handles as the delete request.
        switch (this.type) {
            case 0:
                i = 0;
                break;
            case 1:
                i = 1;
                break;
            default:
                i = 2;
                break;
        }
        return new FileDeleteSuspend(this.owner, this.path, continuation, i, this.recursive);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FileDeleteSuspend) CollectionUtils4.cast(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            Object emit;
            switch (this.type) {
                case 0: {
                    SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                    // A nonzero label means the emit was already issued, so only the failure
                    // carried in obj is checked.
                    if (this.state != 0) {
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    NotificationsViewModel notificationsViewModel = (NotificationsViewModel) this.owner;
                    SuspendRetryLambda retryLambda = new SuspendRetryLambda(notificationsViewModel, this.path, null, 1, this.recursive);
                    this.state = 1;
                    emit = notificationsViewModel.settingsSource.emit(Unit.INSTANCE, this, retryLambda);
                    if (emit == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                    if (this.state != 0) {
                        ResultUtils.throwOnFailure(obj);
                        return Unit.INSTANCE;
                    }
                    ResultUtils.throwOnFailure(obj);
                    // The repository is read from the connector state each time this runs, not
                    // captured when the block is built.
                    HatchConnectorRepository connectorRepository = (HatchConnectorRepository) ((ChatActionRouter) this.owner).connectorHolder.connectorState.getValue();
                    this.state = 1;
                    emit = connectorRepository.deleteConnector(this.path, this, this.recursive);
                    if (emit == suspended) {
                        return suspended;
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                    int label = this.state;
                    // Label 2 means the failure path launched its follow-up task; resuming then
                    // returns false to report that the deletion failed.
                    if (label == 2) {
                        ResultUtils.throwOnFailure(obj);
                        return false;
                    }
                    // Label 3 means the notifier was called. A failure from it is logged as a
                    // warning unless it is a cancellation, and the result is still true because
                    // the delete itself succeeded.
                    if (label != 0 && label != 1) {
                        try {
                            ResultUtils.throwOnFailure(obj);
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            Logger9.warning("HatchFileActionRepository", "Post-delete notification failed (%s)", CollectionUtils4.throwableMessage(e));
                        }
                        return true;
                    }
                    Exception failure = null;
                    // On label 0, a failure in obj is thrown before the try. On label 1 the check
                    // runs inside the try, so an error from the request is kept as failure instead
                    // of propagating.
                    if (label == 0) {
                        ResultUtils.throwOnFailure(obj);
                    }
                    try {
                        if (label == 0) {
                            HatchFileActionRepository hatchFileActionRepository = (HatchFileActionRepository) this.owner;
                            RequestMethod requestMethod = RequestMethod.POST;
                            JsonFieldsBuilder jsonFieldsBuilder = new JsonFieldsBuilder();
                            JsonFields.putString("path", this.path, jsonFieldsBuilder);
                            JsonFields.putBoolean(this.recursive, "recursive", jsonFieldsBuilder);
                            JsonObject jsonObject = jsonFieldsBuilder.build();
                            this.state = 1;
                            if (hatchFileActionRepository.request(requestMethod, "fs/delete", EmptyParams.INSTANCE, this, jsonObject, 30000L) == suspended) {
                                return suspended;
                            }
                        } else {
                            ResultUtils.throwOnFailure(obj);
                        }
                    } catch (Exception e) {
                        failure = e;
                    }
                    // A workspace path that is already gone counts as deleted
                    if (failure instanceof ResponseException2) {
                        ResponseException2 responseException = (ResponseException2) failure;
                        // Both conditions must hold: the path starts with workspace/, and the
                        // error has status 404 or code not_found. For example, a 404 for
                        // docs/a.txt still counts as a failure.
                        if (ViewUtils.startsWithPrefix(this.path, 0, "workspace/") && (responseException.statusCode == 404 || "not_found".equals(responseException.errorCode))) {
                            failure = null;
                        }
                    }
                    if (failure != null) {
                        HatchFileActionRepository hatchFileActionRepository = (HatchFileActionRepository) this.owner;
                        // On failure, the path is removed from both the deletingState set and
                        // pendingDeletes before the failure is handled.
                        StateHolder deletingState = hatchFileActionRepository.deletingState;
                        String path = this.path;
                        Object value;
                        // Retry until the path is removed from the in-progress set atomically
                        while (!deletingState.compareAndSet(value = deletingState.getValue(), SetUtils.minus(path, (Set) value))) {}
                        hatchFileActionRepository.pendingDeletes.remove(path);
                        // Cancellation is rethrown only after that cleanup, so a cancelled delete
                        // no longer appears in either record.
                        if (failure instanceof CancellationException) {
                            throw failure;
                        }
                        Logger9.error("HatchFileActionRepository", "File deletion failed (%s)", CollectionUtils4.throwableMessage(failure));
                        TaskDispatcher ioDispatcher = ViewUtils.ioDispatcher();
                        FileActionSuspend fileActionSuspend = new FileActionSuspend(hatchFileActionRepository, null, 36);
                        // Label 2 is set before the launch, so a resumed call returns false, just
                        // as the non-suspending path below does.
                        this.state = 2;
                        if (CoroutineLauncher.launch(this, ioDispatcher, fileActionSuspend) == suspended) {
                            return suspended;
                        }
                        return false;
                    }
                    HatchFileActionRepository hatchFileActionRepository2 = (HatchFileActionRepository) this.owner;
                    Set pendingDeletes = hatchFileActionRepository2.pendingDeletes;
                    String path = this.path;
                    // On success, pendingDeletes drops the path but deletingState is left as it
                    // is; the notifier is then called with the path.
                    pendingDeletes.remove(path);
                    try {
                        BiCallable notifier = hatchFileActionRepository2.notifier;
                        this.state = 3;
                        if (notifier.invoke(path, this) == suspended) {
                            return suspended;
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        Logger9.warning("HatchFileActionRepository", "Post-delete notification failed (%s)", CollectionUtils4.throwableMessage(e));
                    }
                    // true reports that the deletion succeeded, even if the notification failed.
                    return true;
                }
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
