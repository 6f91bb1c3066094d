/*
 * Runs one of six suspendable tasks chosen by kind, and each task is written as a state machine.
 * Kind 0 waits on a delay, queries existing chats, processes them and passes the outcome to a
 * callback. Kinds 1 and 2 read or remove a preference string under key once a credential store's
 * scope is ready. Kind 3 fetches direct share targets for an optional function, and kind 4 loads a
 * cached map from disk. Other kinds upload a queued bug report. label records the resume point,
 * firstArg, secondArg and thirdArg keep locals across suspension, and invoke starts a fresh copy
 * built through create.
 */
package app.ui;

import android.content.Context;
import android.os.SystemClock;

import com.dalnera.barcelona.share.data.messaging.MessageCandidatesSuggestionsRepository;
import com.dalnera.barcelona.share.viewmodel.ShareSheetSearchUseCase;
import com.dalnera.basel.muse.repository.auth.EditsMuseCredentialStore;
import com.dalnera.common.session.UserSession;
import com.dalnera.contacts.xccu.IgXCCUClient;
import com.meta.foa.subs.entrypointexperience.MetaSubsEntrypointExperienceDiskCache;
import com.meta.hatch.ui.settings.bugreport.data.HatchBugReportUploadQueue;

import java.io.File;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SuspendTaskContinuation4 extends SuspendLambda2 implements SuspendFunction2 {
    // Selects which task invokeSuspend runs
    public final int kind;
    /**
     * Scratch slots that hold constructor inputs for some kinds and then locals saved across a
     * suspension; what each holds depends on kind and label.
     */
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public final String key;
    /**
     * The object the task works on: a search use case, credential store, session gateway, disk
     * cache or upload queue, depending on kind.
     */
    public final Object source;
    /**
     * Resume point within the current kind's state machine; it is 0 on a newly built instance.
     */
    public int label;

    /**
     * Kind 0 constructor; fn receives the processed search results at the end of the task.
     */
    public SuspendTaskContinuation4(ShareSheetSearchUseCase useCase, String key, CoroutineContinuation continuation, SuspendFunction2 fn) {
        super(2, continuation);
        this.kind = 0;
        this.firstArg = fn;
        this.source = useCase;
        this.key = key;
    }

    /**
     * Generic constructor that create uses for kinds 1, 2, 4 and 5, which need only source and
     * key.
     */
    public SuspendTaskContinuation4(Object source, String key, CoroutineContinuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.source = source;
        this.key = key;
    }

    /**
     * Kind 3 constructor; function may be null, in which case the fetched items are not forwarded
     * anywhere.
     */
    public SuspendTaskContinuation4(Context context, SessionGateway gateway, UserSession session, String key, CoroutineContinuation continuation, Function1 function) {
        super(2, continuation);
        this.kind = 3;
        this.firstArg = context;
        this.source = gateway;
        this.secondArg = function;
        this.thirdArg = session;
        this.key = key;
    }

    @Override
    public final CoroutineContinuation create(Object result, CoroutineContinuation completion) {
        switch (this.kind) {
            case 0: {
                SuspendFunction2 fn = (SuspendFunction2) this.firstArg;
                ShareSheetSearchUseCase useCase = (ShareSheetSearchUseCase) this.source;
                String key = this.key;
                SuspendTaskContinuation4 created = new SuspendTaskContinuation4(useCase, key, completion, fn);
                return created;
            }
            case 1:
            case 2: {
                Object source = this.source;
                String key = this.key;
                SuspendTaskContinuation4 created = new SuspendTaskContinuation4(source, key, completion, this.kind);
                return created;
            }
            case 3: {
                Context context = (Context) this.firstArg;
                UserSession session = (UserSession) this.thirdArg;
                String key = this.key;
                SessionGateway gateway = (SessionGateway) this.source;
                Function1 function = (Function1) this.secondArg;
                SuspendTaskContinuation4 created = new SuspendTaskContinuation4(context, gateway, session, key, completion, function);
                return created;
            }
            case 4: {
                Object source = this.source;
                String key = this.key;
                SuspendTaskContinuation4 created = new SuspendTaskContinuation4(source, key, completion, 4);
                return created;
            }
            default: {
                // Kind 5 is fixed here, so any kind above 4 is recreated as kind 5, which
                // invokeSuspend also sends to its default branch.
                SuspendTaskContinuation4 created = new SuspendTaskContinuation4(this.source, this.key, completion, 5);
                created.firstArg = result;
                return created;
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        // Gets a continuation of this class from createLambda for value and completion, then
        // starts it with Unit as the first result.
        SuspendTaskContinuation4 taskContinuation = (SuspendTaskContinuation4) CollectionUtils4.createLambda(completion, value, this);
        Object result = Unit.INSTANCE;
        return taskContinuation.invokeSuspend(result);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The switch on kind is re-entered on every resume, and within each kind label picks the
        // step to continue from.
        switch (this.kind) {
            case 0: {
                Object suspended = CoroutineState.COROUTINE_SUSPENDED;
                SuspendFunction2 function;
                afterProcess:
                {
                    ShareSheetSearchUseCase useCase;
                    afterQuery:
                    {
                        // Label 0 starts the task; 1 resumes after the delay, 2 after the chat
                        // query, 3 after processing, and any higher label after the callback.
                        switch (this.label) {
                            case 0:
                                // Rethrows if the result passed on resume carries a failure, so an
                                // error from the awaited call surfaces here.
                                ResultUtils.throwOnFailure(result);
                                this.label = 1;
                                if (DelayHelper.delay(this) == suspended) {
                                    return suspended;
                                }
                                // Continues to the chat query below the inner block.
                                break;
                            case 1:
                                ResultUtils.throwOnFailure(result);
                                break;
                            case 2:
                                useCase = (ShareSheetSearchUseCase) this.thirdArg;
                                function = (SuspendFunction2) this.secondArg;
                                ResultUtils.throwOnFailure(result);
                                // Skips the query and continues with the query result delivered on
                                // resume.
                                break afterQuery;
                            case 3:
                                function = (SuspendFunction2) this.secondArg;
                                ResultUtils.throwOnFailure(result);
                                break afterProcess;
                            default:
                                ResultUtils.throwOnFailure(result);
                                return Unit.INSTANCE;
                        }
                        // Only labels 0 and 1 reach here; the callback and use case come from the
                        // constructor inputs.
                        function = (SuspendFunction2) this.firstArg;
                        useCase = (ShareSheetSearchUseCase) this.source;
                        MessageCandidatesSuggestionsRepository repository = useCase.repository;
                        String key = this.key;
                        // Saved so that case 2 can restore them after queryExistingChats resumes.
                        this.secondArg = function;
                        this.thirdArg = useCase;
                        this.label = 2;
                        result = repository.queryExistingChats(key, "SHARE_SHEET_EXISTING_CHATS_QUERY_STATE", this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // Reached from the query call or from label 2; either way result holds the
                    // query's ApiResult.
                    ApiResult apiResult = (ApiResult) result;
                    Cancellable7 cancellable7 = ((ShareSheetSearchUseCase) this.source).job;
                    this.secondArg = function;
                    // Resuming at label 3 needs only the callback, so the use case reference is
                    // dropped.
                    this.thirdArg = null;
                    this.label = 3;
                    result = ShareSheetSearchUseCase.processResults(useCase, apiResult, "threads", this, cancellable7);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                // Nothing needs restoring after the callback, so the slot is cleared before the
                // final suspension.
                this.secondArg = null;
                this.label = 4;
                // From label 3, result is the resumed processResults value; it is handed to the
                // callback given at construction.
                if (function.invoke(result, this) == suspended) {
                    return suspended;
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Object suspended = CoroutineState.COROUTINE_SUSPENDED;
                String key;
                EditsMuseCredentialStore museCredentialStore;
                CloseableScope scope;
                // On resume the store, key and scope are restored; the scope is taken from
                // resumedScope applied to the saved firstArg and the resume result.
                if (this.label != 0) {
                    key = (String) this.thirdArg;
                    museCredentialStore = (EditsMuseCredentialStore) this.secondArg;
                    scope = ResumeHelpers.resumedScope(this.firstArg, result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    museCredentialStore = (EditsMuseCredentialStore) this.source;
                    scope = museCredentialStore.scope;
                    key = this.key;
                    this.firstArg = scope;
                    this.secondArg = museCredentialStore;
                    this.thirdArg = key;
                    this.label = 1;
                    // Preferences are read only after the store's scope reports ready; the finally
                    // below closes the scope on every exit from the read.
                    if (scope.awaitReady(null, this) == suspended) {
                        return suspended;
                    }
                }
                try {
                    // A disabled store or absent preferences gives a null result rather than an
                    // error.
                    if (!museCredentialStore.disabled) {
                        PrefsWrapper prefs = (PrefsWrapper) museCredentialStore.prefs.getValue();
                        if (prefs != null) {
                            return prefs.getString(key, null);
                        }
                    }
                    return null;
                } finally {
                    scope.close(null);
                }
            }
            case 2: {
                Object suspended = CoroutineState.COROUTINE_SUSPENDED;
                String key;
                EditsMuseCredentialStore museCredentialStore;
                CloseableScope scope;
                // Same restore and wait sequence as kind 1, but the task removes the key instead
                // of reading it.
                if (this.label != 0) {
                    key = (String) this.thirdArg;
                    museCredentialStore = (EditsMuseCredentialStore) this.secondArg;
                    scope = ResumeHelpers.resumedScope(this.firstArg, result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    museCredentialStore = (EditsMuseCredentialStore) this.source;
                    scope = museCredentialStore.scope;
                    key = this.key;
                    this.firstArg = scope;
                    this.secondArg = museCredentialStore;
                    this.thirdArg = key;
                    this.label = 1;
                    if (scope.awaitReady(null, this) == suspended) {
                        return suspended;
                    }
                }
                try {
                    if (!museCredentialStore.disabled) {
                        PrefsWrapper prefs = (PrefsWrapper) museCredentialStore.prefs.getValue();
                        if (prefs != null) {
                            PrefsEditor2 prefsEditor2 = prefs.edit();
                            prefsEditor2.remove(key);
                            prefsEditor2.apply();
                        }
                    }
                    // On success the scope is released through closeResource, whose return value
                    // becomes the task result; a thrown error closes the scope directly and is
                    // rethrown.
                    return ComposeUtils2.closeResource(scope);
                } catch (Throwable th) {
                    scope.close(null);
                    throw th;
                }
            }
            case 3: {
                Object suspended = CoroutineState.COROUTINE_SUSPENDED;
                // Label 1 means fetchTargets has already returned, and its result is read below.
                if (this.label != 0) {
                    ResultUtils.throwOnFailure(result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    Context context = (Context) this.firstArg;
                    UserSession userSession = (UserSession) this.thirdArg;
                    // A new client is built on each run from the stored context and session.
                    IgXCCUClient igXCCUClient = new IgXCCUClient(context, userSession);
                    String key = this.key;
                    ShareTarget7 shareTarget = ShareTarget7.DIRECT;
                    ConfigReader sessionData = ((SessionGateway) this.source).sessionData;
                    // The fetch limit is read from the session's config as a long and narrowed to
                    // int.
                    int limit = (int) PaintFactory.readLong(ExperimentGroup.DEFAULT, sessionData, 36605666961594661L);
                    this.label = 1;
                    result = igXCCUClient.fetchTargets(shareTarget, key, this, limit);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                ShareSheetResult shareSheetResult = (ShareSheetResult) result;
                Function1 function1 = (Function1) this.secondArg;
                // Without a function the fetched result is discarded and the task returns Unit.
                if (function1 != null) {
                    ComposeUtils.applyFunction(shareSheetResult.items, function1);
                }
                return Unit.INSTANCE;
            }
            case 4: {
                // key6 names the stored encoded map and key5 the key it was stored for; tag labels
                // log lines.
                String key5 = StringTable4.lookupString(385);
                String key6 = StringTable4.lookupString(386);
                Object suspended = CoroutineState.COROUTINE_SUSPENDED;
                String tag = StringTable4.lookupString(106);
                Object expectedKey;
                MetaSubsEntrypointExperienceDiskCache diskCache;
                CloseableScope scope;
                if (this.label == 0) {
                    ResultUtils.throwOnFailure(result);
                    try {
                        diskCache = (MetaSubsEntrypointExperienceDiskCache) this.source;
                        scope = diskCache.scope;
                        expectedKey = this.key;
                        this.firstArg = scope;
                        this.secondArg = diskCache;
                        this.thirdArg = expectedKey;
                        this.label = 1;
                        if (scope.awaitReady(null, this) == suspended) {
                            return suspended;
                        }
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        Logger9.error(tag, "Disk cache load failed", e);
                        return null;
                    }
                } else {
                    // Resuming after awaitReady restores the key, cache and scope saved before
                    // suspending.
                    expectedKey = this.thirdArg;
                    diskCache = (MetaSubsEntrypointExperienceDiskCache) this.secondArg;
                    scope = (CloseableScope) this.firstArg;
                    try {
                        ResultUtils.throwOnFailure(result);
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        Logger9.error(tag, "Disk cache load failed", e);
                        return null;
                    }
                }
                try {
                    try {
                        Function1 function = diskCache.keyOf;
                        String stored = FunctionCalls.invokeAsString(key6, function);
                        // An empty stored value means nothing is cached, and the task returns
                        // null.
                        if (stored.length() != 0) {
                            // When a key is expected and the stored key differs, both entries are
                            // removed and null is returned; a null expectedKey skips this check.
                            if (expectedKey != null && !Preconditions.areEqual(function.invoke(key5), expectedKey)) {
                                SuspendFunction2 remover = diskCache.remover;
                                remover.invoke(key6, null);
                                remover.invoke(key5, null);
                            } else {
                                try {
                                    JsonSerializer2 serializer = diskCache.serializer;
                                    StringValueSerializer keySerializer = StringValueSerializer.INSTANCE;
                                    MapTypeInfo valueSerializer = MapTypeInfo.INSTANCE;
                                    // Decodes the stored string as a map with string keys through
                                    // the cache's serializer.
                                    return (java.util.Map) serializer.decode(stored, new KeyValueMapSerializer(keySerializer, valueSerializer));
                                } catch (CancellationException e) {
                                    throw e;
                                } catch (Exception e) {
                                    Logger9.error(tag, "Disk cache decode failed", e);
                                    // A value that fails to decode is removed so later loads do
                                    // not decode it again; the stored key entry is left in place.
                                    diskCache.remover.invoke(key6, null);
                                }
                            }
                        }
                        return null;
                    } finally {
                        // Closes the scope on every exit from the read, including early returns
                        // and errors.
                        scope.close(null);
                    }
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    Logger9.error(tag, "Disk cache load failed", e);
                    return null;
                }
            }
            default: {
                Object suspended = CoroutineState.COROUTINE_SUSPENDED;
                String tag = StringTable1.getString(38);
                File runningFile;
                File reportDir;
                // On resume the report directory and running marker are restored; a cancellation
                // delivered with the result deletes the marker before it propagates.
                if (this.label != 0) {
                    runningFile = (File) this.thirdArg;
                    reportDir = (File) this.secondArg;
                    try {
                        ResultUtils.throwOnFailure(result);
                    } catch (CancellationException e) {
                        runningFile.delete();
                        throw e;
                    }
                } else {
                    ResultUtils.throwOnFailure(result);
                    HatchBugReportUploadQueue queue = (HatchBugReportUploadQueue) this.source;
                    String id = this.key;
                    // The report lives in the subdirectory of the queue's reports directory named
                    // by key.
                    reportDir = ObjectHelpers.newFile(queue.reportsDir, id);
                    HatchBugReportUploadQueue.refresh(queue);
                    // Reports older than seven days are dropped
                    if (System.currentTimeMillis() - ObjectHelpers.newFile(reportDir, StringTable6.lookupString(166)).lastModified() > 604800000L) {
                        FileCleanup.deleteRecursively(reportDir);
                        return true;
                    }
                    // The running marker exists only while an upload is under way, so finding it
                    // at start means an earlier run ended without deleting it.
                    runningFile = ObjectHelpers.newFile(reportDir, "running");
                    // For example, a leftover marker with 8 recorded attempts discards the report
                    // instead of trying again.
                    if (runningFile.exists() && HatchBugReportUploadQueue.attemptCount(reportDir) >= 8) {
                        Logger9.warn(tag, "Gave up on queued bug report after an interrupted run");
                        FileCleanup.deleteRecursively(reportDir);
                        return true;
                    }
                    try {
                        // Failure to create the marker is caught and does not stop the upload.
                        runningFile.createNewFile();
                    } catch (Throwable e) {
                        ResultUtils.createFailure(e);
                    }
                    try {
                        // Upload deadline nine minutes from now
                        long deadlineMs = SystemClock.elapsedRealtime() + 540000L;
                        // Only reportDir and runningFile are needed after upload resumes, so
                        // firstArg is cleared.
                        this.firstArg = null;
                        this.secondArg = reportDir;
                        this.thirdArg = runningFile;
                        this.label = 1;
                        result = HatchBugReportUploadQueue.upload(queue, reportDir, this, deadlineMs);
                        if (result == suspended) {
                            return suspended;
                        }
                    } catch (CancellationException e) {
                        runningFile.delete();
                        throw e;
                    }
                }
                UploadResult uploadResult;
                try {
                    uploadResult = (UploadResult) result;
                } catch (CancellationException e) {
                    runningFile.delete();
                    throw e;
                }
                // The marker is deleted once upload returns, whatever the outcome.
                runningFile.delete();
                // Returns true when reportDir has been deleted and false when it is kept for a
                // later attempt; outcomes 0 and 3 delete, 1 keeps.
                switch (uploadResult.ordinal()) {
                    case 0:
                        FileCleanup.deleteRecursively(reportDir);
                        return true;
                    case 1:
                        return false;
                    case 2:
                        // For example, with an attempt count of 7 the report is kept and false
                        // returned; at 8 it is deleted and true returned.
                        if (HatchBugReportUploadQueue.attemptCount(reportDir) >= 8) {
                            Logger9.warn(tag, "Gave up on queued bug report after a server error");
                            FileCleanup.deleteRecursively(reportDir);
                            return true;
                        }
                        return false;
                    case 3:
                        FileCleanup.deleteRecursively(reportDir);
                        return true;
                    default:
                        // An ordinal above 3 is treated as an illegal state.
                        throw CollectionUtils4.illegalState();
                }
            }
        }
    }
}
