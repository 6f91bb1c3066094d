/*
 * Bridges a Direct thread store to the MDCore authoritative store interface: it answers thread
 * lookups and advances the sync sequence id, and many other store operations throw
 * UnsupportedOperationException or do nothing. The constructor subscribes event listeners on the
 * session event bus. If the thread store is already loaded, it also marks the adapter loaded and
 * completes storeLoadedSignal, which loadAttachment awaits before its second lookup. Sequence ids
 * go retryRecord → updateSequenceId → updatePendingSequenceId, which either buffers the highest id
 * while the store is unloaded or calls advanceSequenceId to store it, notify the sync manager
 * delegate and get the inbox saved. dispose unsubscribes the listeners, cancels the save job and
 * cancels the load signal.
 */
package com.dalnera.direct.realtime.modularsync.adapters;

import shared.AdapterContinuation;
import shared.AdapterEventListener;
import shared.AdapterFlagProvider;
import shared.AdapterJobs;
import shared.AdapterStringProvider;
import shared.AwaitableSignal;
import shared.BackgroundJob;
import shared.BlobWrapper;
import shared.CommonUtils;
import shared.CompletableSignal;
import shared.ConfigStore;
import shared.ContinuationFactory;
import shared.CoroutineBuilders;
import shared.CoroutineContinuation;
import shared.DirectSessionService;
import shared.DirectThread;
import shared.DirectThreadModel;
import shared.DispatcherProvider;
import shared.EmptyResult;
import shared.EmptyStoreMap;
import shared.EntryKind;
import shared.EntryScope;
import shared.EventBus;
import shared.EventListener;
import shared.IdParsers;
import shared.IgnitionIrisSyncManagerDelegate;
import shared.IgnitionIrisSyncManagerDelegateImpl;
import shared.InboxSequenceEvent;
import shared.InboxStoreEvent;
import shared.InboxSyncEvent;
import shared.LazyFactory;
import shared.LazyFields;
import shared.LazyValue;
import shared.MapUtils;
import shared.NullChecks;
import shared.ResultChecks;
import shared.ResumeCallback;
import shared.RuntimeSupport;
import shared.SequenceIdObserver;
import shared.SequenceIdObservers;
import shared.SequenceIdSource;
import shared.SequencedDirectThread;
import shared.SessionCoroutineScopes;
import shared.SessionScope;
import shared.StoreCallback;
import shared.StoreFlag;
import shared.StoreHandler;
import shared.StoreKey;
import shared.StoreListener;
import shared.StorePatch;
import shared.StringBuilderFormat;
import shared.StringBuilders;
import shared.StringConcat;
import shared.StringPool;
import shared.SuspendMarker;
import shared.SuspendedCall;
import shared.SyncEventRecorder;
import shared.SyncInfo;
import shared.SyncLogger;
import shared.SyncStatusLoader;
import shared.ThreadEntry;
import shared.ThreadFetchGate;
import shared.ThreadIds;
import shared.ThreadState;
import shared.ThreadValueLoader;
import shared.WrappedSyncInfoCallback;

import com.dalnera.common.session.UserSession;
import com.dalnera.direct.store.impl.DirectThreadStoreImpl;
import com.meta.foa.instagram.performancelogging.deltaprocessing.IGFOAIgnitionDeltaProcessingLogger;
import com.meta.mdcore.config.MDCoreSyncEngineTarget;
import com.meta.mdcore.logging.deltaprocessing.MDCoreDeltaProcessingLogger;
import com.meta.mdcore.persistence.MDCoreAuthoritativeStore;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Adapter for DirectThreadStore to MDCoreAuthoritativeStore.
 */
public final class DirectThreadStoreAuthoritativeStoreAdapter implements MDCoreAuthoritativeStore {
    /**
     * Current inbox-save job. scheduleSaveInbox and dispose read and replace it only while holding
     * saveInboxLock, and a new job is launched only when none is active.
     */
    public BackgroundJob saveInboxJob;
    /**
     * Highest sequence id reported while the store was not yet loaded, or null before the first
     * such report. It is volatile so writes from one thread are visible to others.
     */
    public volatile Long pendingMaxSequenceId;
    public final UserSession userSession;
    public final DirectThreadStoreImpl threadStore;
    public final IgnitionIrisSyncManagerDelegate syncManagerDelegate;
    public final long instanceId;
    public final SyncLogger logger;
    /**
     * When true, toThreadEntry reads a stored per-thread sequence id from threadSequenceIds, the
     * sequence listener is subscribed, and dispose clears the map.
     */
    public final boolean perThreadSequenceIdsEnabled;
    public final EventBus eventBus;
    public final DirectSessionService directSessionService;
    public final LazyValue syncEventRecordingEnabled;
    public final String logTag = "DirectThreadStoreAuthoritativeStoreAdapter";
    /**
     * Completed in the constructor when the store is already loaded, awaited by loadAttachment
     * when a thread is missing, and cancelled in dispose.
     */
    public final CompletableSignal storeLoadedSignal;
    public final SessionScope coroutineScope;
    public final Object saveInboxLock;
    public final EventBus subscribedEventBus;
    /**
     * Maps a thread key to its last seen sequence id; toThreadEntry reads the value as a Number.
     */
    public final ConcurrentHashMap threadSequenceIds;
    /**
     * When true, advanceSequenceId also writes the id into the thread store's sequenceIdHolder.
     */
    public final boolean saveSequenceIdToInbox;
    /**
     * Chooses how advanceSequenceId saves the inbox: true launches a local job through
     * scheduleSaveInbox, false calls the delegate's onSaveInbox callback.
     */
    public final boolean saveInboxLocally;
    public final LazyValue deferredState;
    public final LazyValue deltaLoggingId;
    public final MDCoreSyncEngineTarget syncEngineTarget;
    public final EventListener storeEventListener;
    public final EventListener syncEventListener;
    public final EventListener sequenceEventListener;
    /**
     * Decides whether updatePendingSequenceId advances the id at once or only buffers it, and
     * whether loadAttachment waits on storeLoadedSignal.
     */
    public volatile boolean isStoreLoaded;

    public DirectThreadStoreAuthoritativeStoreAdapter(UserSession session, IgnitionIrisSyncManagerDelegate syncManagerDelegate,
            DirectThreadStoreImpl threadStore, SyncLogger logger, long instanceId, boolean perThreadSequenceIdsEnabled) {
        // The store and the logger are checked before any field is assigned, so construction fails
        // early on null.
        NullChecks.checkParameterNotNull(threadStore, 1);
        NullChecks.checkNotNull(logger);
        this.userSession = session;
        this.threadStore = threadStore;
        this.syncManagerDelegate = syncManagerDelegate;
        this.instanceId = instanceId;
        this.logger = logger;
        this.perThreadSequenceIdsEnabled = perThreadSequenceIdsEnabled;
        this.eventBus = EventBus.get(session);
        this.directSessionService = DirectSessionService.get(session);
        this.syncEventRecordingEnabled = LazyFactory.lazy(new AdapterFlagProvider(this, 83));
        
        this.storeLoadedSignal = new CompletableSignal(null);
        this.coroutineScope = SessionCoroutineScopes.get(session).scope;
        this.saveInboxLock = LazyFactory.newLock();
        // The same bus instance is used to subscribe here and to unsubscribe in dispose, so the
        // listeners are removed from the bus they were added to.
        this.subscribedEventBus = this.eventBus;
        this.threadSequenceIds = RuntimeSupport.newConcurrentHashMap();
        
        // Saving the sequence id to the inbox needs both flags; if either is off, it stays off.
        this.saveSequenceIdToInbox = CommonUtils.getBooleanFlag(ConfigStore.get(session), 36318093136111421L)
                && CommonUtils.getBooleanFlag(ConfigStore.get(session), 36318093136242494L);
        this.saveInboxLocally = CommonUtils.getBooleanFlag(ConfigStore.get(session), 36318093136373567L);
        
        this.deferredState = LazyFields.lazyField(this, 82);
        this.deltaLoggingId = LazyFactory.lazy(new AdapterStringProvider(this, 6));
        this.syncEngineTarget = MDCoreSyncEngineTarget.INSTAGRAM_NETWORK;
        
        this.storeEventListener = new AdapterEventListener(this, 14);
        this.syncEventListener = new AdapterEventListener(this, 13);
        this.sequenceEventListener = new AdapterEventListener(this, 15);
        
        // Store events are always subscribed; sync events only behind a flag, and sequence events
        // only when saving to the inbox or tracking per thread. dispose unsubscribes all three
        // either way.
        this.subscribedEventBus.subscribe(this.storeEventListener, InboxStoreEvent.class);
        if (CommonUtils.getBooleanFlag(ConfigStore.get(session), 36318093136504640L)) {
            this.subscribedEventBus.subscribe(this.syncEventListener, InboxSyncEvent.class);
        }
        if (this.saveSequenceIdToInbox || perThreadSequenceIdsEnabled) {
            this.subscribedEventBus.subscribe(this.sequenceEventListener, InboxSequenceEvent.class);
        }
        
        // Completing the signal now lets loadAttachment's await return without suspending when the
        // store was loaded before this adapter existed.
        if (threadStore.loadState.isLoaded) {
            this.logger.i(logTag, "ThreadStore is already loaded at initialization");
            this.isStoreLoaded = true;
            this.storeLoadedSignal.complete(Unit.INSTANCE);
        }
    }

    /**
     * Builds the entry handed to the sync engine. Non-sequenced threads get sequence id 0, and the
     * stored per-thread id is -1 unless tracking is on and the map has this key. Example: with
     * tracking off, a sequenced thread yields its parsed id plus -1.
     */
    private final ThreadEntry toThreadEntry(DirectThread thread, String threadKey) {
        long sequenceId = 0L;
        if (thread instanceof SequencedDirectThread) {
            sequenceId = IdParsers.toLongId(((SequenceIdSource) thread).getSequenceId());
        }
        String id = ThreadIds.toThreadIdString(thread.getThreadKey());

        // Last sequence id seen for this thread, or -1 when per-thread tracking is off or nothing is stored.
        long storedSequenceId = -1L;
        if (this.perThreadSequenceIdsEnabled) {
            Number stored = MapUtils.getFrom(threadKey, this.threadSequenceIds);
            if (stored != null) {
                storedSequenceId = stored.longValue();
            }
        }

        return new ThreadEntry(EntryKind.DEFAULT, thread, threadKey, id, 223, sequenceId, storedSequenceId);
    }

    /**
     * Returned rather than thrown, so each unsupported override can write throw unsupported().
     */
    public static UnsupportedOperationException unsupported() {
        return new UnsupportedOperationException(StringPool.getString(681));
    }

    /**
     * Coalesces save requests: if a job exists and is still active, nothing new is launched. The
     * check and the launch happen under saveInboxLock, so two callers cannot both see no job and
     * launch twice.
     */
    public static final void scheduleSaveInbox(DirectThreadStoreAuthoritativeStoreAdapter adapter) {
        synchronized (adapter.saveInboxLock) {
            BackgroundJob job = adapter.saveInboxJob;
            if (job == null || !job.isActive()) {
                adapter.logger.i(adapter.logTag, "Scheduling save inbox to disk");
                adapter.saveInboxJob = AdapterJobs.launch(adapter, adapter.coroutineScope, 43);
            }
        }
    }

    /**
     * When loaded, it advances to the larger of the store's current id and the incoming one: store
     * 100 with incoming 90 advances with 100. When unloaded, it keeps only a higher id: pending
     * null takes 40, pending 50 ignores 40 and is replaced by 60.
     */
    public static final void updatePendingSequenceId(DirectThreadStoreAuthoritativeStoreAdapter adapter, long sequenceId) {
        long maxSequenceId = Math.max(adapter.threadStore.sequenceIdHolder.getSequenceId(), sequenceId);
        if (adapter.isStoreLoaded) {
            advanceSequenceId(adapter, maxSequenceId);
        } else {
            // Until the store is loaded, only remember the highest sequence id seen.
            Number pending = adapter.pendingMaxSequenceId;
            if (pending == null || sequenceId > pending.longValue()) {
                adapter.pendingMaxSequenceId = sequenceId;
                adapter.logger.i(adapter.logTag, StringConcat.concat("Updated pending max sequence ID to: ", sequenceId));
                return;
            }
        }
    }

    /**
     * Runs in order: optionally write the id to the inbox store, notify the delegate's
     * onSequenceAdvanced, save the inbox locally or through the delegate, then report the id to
     * the session observer and to the event recorder if enabled.
     */
    public static final void advanceSequenceId(DirectThreadStoreAuthoritativeStoreAdapter adapter, long sequenceId) {
        if (adapter.saveSequenceIdToInbox) {
            adapter.logger.i(adapter.logTag, StringConcat.format("Saving sequence id ", sequenceId, " to inbox store"));
            adapter.threadStore.sequenceIdHolder.setSequenceId(sequenceId);
        }
        SyncLogger logger = adapter.logger;
        String tag = adapter.logTag;
        logger.i(tag, StringConcat.format("Updating sequence id ", sequenceId, " in Iris Sync Manager"));
        // The cast expects the delegate to be IgnitionIrisSyncManagerDelegateImpl; any other
        // implementation would throw ClassCastException here.
        IgnitionIrisSyncManagerDelegateImpl delegate = (IgnitionIrisSyncManagerDelegateImpl) adapter.syncManagerDelegate;
        String threadId = delegate.threadId;
        Long boxed = sequenceId;
        // The delta logger can be null, so each logging call is guarded; the same boxed id is used
        // for logging and for the callback.
        IGFOAIgnitionDeltaProcessingLogger deltaLogger = IGFOAIgnitionDeltaProcessingLogger.create(delegate.session, boxed, threadId);
        if (deltaLogger != null) {
            deltaLogger.onLogAdvanceIrisSequenceIdStart();
        }
        // Delegate callbacks are optional; a null callback is skipped with no error.
        Function1 onSequenceAdvanced = delegate.onSequenceAdvanced;
        if (onSequenceAdvanced != null) {
            onSequenceAdvanced.invoke(boxed);
        }
        
        // Without local saving, the delegate's onSaveInbox callback is asked to persist the inbox;
        // with it, a local background job is scheduled instead.
        if (!adapter.saveInboxLocally) {
            logger.i(tag, StringConcat.format("Delegating saving sequence id ", sequenceId, " in inbox store to Iris"));
            String threadId2 = delegate.threadId;
            IGFOAIgnitionDeltaProcessingLogger deltaLogger2 = IGFOAIgnitionDeltaProcessingLogger.create(delegate.session, boxed, threadId2);
            if (deltaLogger2 != null) {
                deltaLogger2.onLogMaybeScheduleSaveInbox();
            }
            Function0 onSaveInbox = delegate.onSaveInbox;
            if (onSaveInbox != null) {
                onSaveInbox.invoke();
            }
        } else {
            scheduleSaveInbox(adapter);
        }
        
        // The observer is looked up per session and may be absent; tracking is skipped when it is
        // null.
        SequenceIdObserver observer = SequenceIdObservers.get(adapter.userSession);
        if (observer != null) {
            observer.trackSequenceId(sequenceId);
        }
        // The lazy flag is only evaluated the first time a sequence id is advanced.
        if (CommonUtils.isEnabled(adapter.syncEventRecordingEnabled)) {
            SyncEventRecorder.getInstance().record(null, 223, sequenceId);
        }
    }

    /**
     * Shared entry point for incoming sequence ids. It logs the id and the load state, applies or
     * buffers the id, then emits an end-of-update delta log only when a logging id can be
     * obtained.
     */
    public static final void updateSequenceId(DirectThreadStoreAuthoritativeStoreAdapter adapter, long sequenceId) {
        SyncLogger logger = adapter.logger;
        String tag = adapter.logTag;
        boolean loaded = adapter.isStoreLoaded;
        logger.i(tag, StringBuilderFormat.appendAndBuild(", isStoreLoaded=", StringBuilders.startWith("updateSequenceId: ", sequenceId), loaded));
        updatePendingSequenceId(adapter, sequenceId);
        String loggingId = LazyFactory.getLazyString(adapter.deltaLoggingId);
        if (loggingId != null) {
            Long boxed = sequenceId;
            MDCoreDeltaProcessingLogger deltaLogger = IGFOAIgnitionDeltaProcessingLogger.create(adapter.syncEngineTarget, boxed, loggingId);
            if (deltaLogger != null) {
                deltaLogger.onLogUpdateSequenceIdEnd();
            }
        }
    }

    /**
     * Clears per-thread ids, unsubscribes all three listeners even if some were never subscribed,
     * cancels and drops the save job, and finally cancels storeLoadedSignal.
     */
    public final void dispose() {
        if (perThreadSequenceIdsEnabled) {
            threadSequenceIds.clear();
        }
        EventBus bus = subscribedEventBus;
        bus.unsubscribe(storeEventListener, InboxStoreEvent.class);
        bus.unsubscribe(syncEventListener, InboxSyncEvent.class);
        bus.unsubscribe(sequenceEventListener, InboxSequenceEvent.class);
        if (saveInboxLocally) {
            // The job is cancelled and cleared under the same lock scheduleSaveInbox uses, so the
            // two cannot interleave halfway.
            synchronized (saveInboxLock) {
                BackgroundJob job = saveInboxJob;
                if (job != null) {
                    job.cancel(null);
                }
                saveInboxJob = null;
            }
        }
        storeLoadedSignal.cancel(null);
    }

    @Override
    public final Object upsertEntry(EntryScope scope, Long sequenceId, String key, String value, CoroutineContinuation continuation, int type) {
        throw unsupported();
    }

    @Override
    public final Object updateRecord(StoreKey storeKey, Long sequenceId, String key, String value, CoroutineContinuation continuation) {
        throw unsupported();
    }

    @Override
    public final Object deleteRecord(StoreKey storeKey, Long sequenceId, String key, CoroutineContinuation continuation) {
        throw unsupported();
    }

    @Override
    public final Object loadByType(int type, CoroutineContinuation continuation) {
        throw unsupported();
    }

    @Override
    public final Object saveBatch(EntryScope scope, String key, String value, CoroutineContinuation continuation, int type) {
        throw unsupported();
    }

    @Override
    public final Object findByKey(String key, CoroutineContinuation continuation) {
        throw unsupported();
    }

    @Override
    public final Object removeByKey(String key, CoroutineContinuation continuation) {
        throw unsupported();
    }

    @Override
    public final Object countById(int id, CoroutineContinuation continuation) {
        throw unsupported();
    }

    @Override
    public final Object replaceSnapshot(EntryScope scope, String key, CoroutineContinuation continuation, int type) {
        throw unsupported();
    }

    /**
     * Looks the value up while holding the store's monitor and returns it directly when found.
     * When the thread or the value is missing, it starts ThreadValueLoader on a dispatcher and
     * returns what the launch returns, so the monitor is not held during loading.
     */
    @Override
    public final Object updateValue(String valueKey, String threadKey, CoroutineContinuation continuation) {
        DirectThreadStoreImpl store = this.threadStore;
        Object result;
        synchronized (store) {
            ThreadState thread = store.findThread(MapUtils.toKey(threadKey, null));
            if (thread != null) {
                result = thread.getValue(valueKey);
            } else {
                result = null;
            }
        }
        if (result != null) {
            return result;
        }
        return CoroutineBuilders.launch(continuation, DispatcherProvider.instance.dispatchOn(1358491887, 2), new ThreadValueLoader(store, valueKey, threadKey, null, 0));
    }

    /**
     * Any key gets the same shared empty map.
     */
    @Override
    public final Map getCachedMap(String key) {
        return EmptyStoreMap.INSTANCE;
    }

    @Override
    public final Object fetchState(String key, CoroutineContinuation continuation) {
        throw unsupported();
    }

    @Override
    public final Object insertWithFlags(String key, CoroutineContinuation continuation, int type, long value, boolean flag) {
        throw unsupported();
    }

    @Override
    public final Map getCachedValues(String key) {
        throw unsupported();
    }

    /**
     * Nothing is deleted; every call reports the empty result.
     */
    @Override
    public final Object deleteByScope(EntryScope scope, String key, CoroutineContinuation continuation) {
        return EmptyResult.INSTANCE;
    }

    @Override
    public final Object saveCursor(EntryScope scope, String key, String value, CoroutineContinuation continuation, int type) {
        throw unsupported();
    }

    @Override
    public final Object hasEntry(String key, CoroutineContinuation continuation) {
        throw unsupported();
    }

    /**
     * Status loading is delegated to SyncStatusLoader, which receives this adapter and the
     * caller's continuation.
     */
    @Override
    public final Object getStatus(int type, CoroutineContinuation continuation) {
        return SyncStatusLoader.get(this, continuation, type);
    }

    /**
     * Bridges the callback-style forEachEntry to a suspending call: the continuation is
     * intercepted, a ResumeCallback resumes it when forEachEntry reports, and getResult returns
     * either a ready value or a suspension.
     */
    @Override
    public final Object clearStatus(int type, CoroutineContinuation continuation) {
        SuspendedCall call = ContinuationFactory.intercept(continuation);
        forEachEntry(new ResumeCallback(call, 71), type);
        return call.getResult();
    }

    /**
     * Asks the delegate for sync info through its configured callback, wrapping the caller's
     * callback. If none is configured, it logs a warning and calls back at once with
     * SyncInfo(null, null), so the caller still gets an answer.
     */
    @Override
    public final void forEachEntry(Function1 callback, int type) {
        IgnitionIrisSyncManagerDelegate delegate = this.syncManagerDelegate;
        WrappedSyncInfoCallback wrapped = new WrappedSyncInfoCallback(callback, 86);
        IgnitionIrisSyncManagerDelegateImpl delegateImpl = (IgnitionIrisSyncManagerDelegateImpl) delegate;
        Function1 syncInfoCallback = delegateImpl.syncInfoCallback;
        if (syncInfoCallback != null) {
            syncInfoCallback.invoke(wrapped);
        } else {
            delegateImpl.logger.w("IgnitionIrisSyncManagerDelegateImpl", "getSyncInfoAsyncCallback not configured");
            callback.invoke(new SyncInfo(null, null));
        }
    }

    /**
     * Only the Instagram network target is served. Example: matching target and stored id 0 gives
     * SyncInfo(0); id -1 or any other target gives null.
     */
    @Override
    public final SyncInfo getStoreHandle(int target) {
        if (target == this.syncEngineTarget.id) {
            long sequenceId = this.threadStore.sequenceIdHolder.getSequenceId();
            if (sequenceId >= 0L) {
                return new SyncInfo(Long.valueOf(sequenceId), null);
            }
        }
        return null;
    }

    /**
     * Suspending lookup run as a state machine: label 0 does the first lookup, label 1 resumes
     * after the store-loaded wait, and label 2 resumes after loadThread. Each stage returns an
     * entry as soon as the thread is found.
     */
    @Override
    public final Object loadAttachment(String threadKey, CoroutineContinuation continuation) {
        AdapterContinuation cont;
        int label;
        // Reuse the continuation when resuming this method, otherwise start a new one.
        if (continuation instanceof AdapterContinuation && (cont = (AdapterContinuation) continuation).typeId == 22
                && ((label = cont.label) & 0x80000000) != 0) {
            cont.label = label - Integer.MIN_VALUE;
        } else {
            cont = new AdapterContinuation(this, continuation, 22);
        }
        
        Object result = cont.result;
        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
        int state = cont.label;
        DirectThreadModel thread;
        afterThreadLoad: {
            DirectThreadStoreImpl store;
            lookupAfterStoreLoad: {
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            // Any other label means the state machine was resumed in a state it
                            // never set.
                            throw CommonUtils.createIllegalState();
                        }
                        // Resuming after loadThread: restore the key and skip straight to the
                        // final lookup.
                        threadKey = RuntimeSupport.getResult(cont.savedKey, result);
                        break afterThreadLoad;
                    }
                    // Resuming after the load wait: restore the key and fall through to the second
                    // lookup.
                    threadKey = RuntimeSupport.getResult(cont.savedKey, result);
                } else {
                    ResultChecks.throwOnFailure(result);
                    store = this.threadStore;
                    thread = store.findRecord(threadKey);
                    if (thread != null) {
                        return toThreadEntry(thread, threadKey);
                    }
                    // With the store already loaded there is nothing to wait for, so this skips
                    // the wait and the second lookup and goes to the fetch gate.
                    if (this.isStoreLoaded) {
                        break lookupAfterStoreLoad;
                    }
                    // Wait until the thread store has been loaded.
                    AwaitableSignal signal = this.storeLoadedSignal;
                    // The key and label are saved before awaiting so a resume can restore them; a
                    // suspended await returns the marker to the caller.
                    cont.savedKey = threadKey;
                    cont.label = 1;
                    if (signal.await(cont) == suspended) {
                        return suspended;
                    }
                }
                // Second lookup, now that the store has finished loading.
                store = this.threadStore;
                thread = store.findRecord(threadKey);
                if (thread != null) {
                    return toThreadEntry(thread, threadKey);
                }
            }
            // When the session's fetch gate is off, a missing thread yields null without calling
            // loadThread.
            if (!ThreadFetchGate.INSTANCE.isEnabled(this.userSession)) {
                return null;
            }
            // Label 2 is set before loadThread, so a suspended load resumes at the final lookup.
            cont.savedKey = threadKey;
            cont.label = 2;
            if (store.loadThread(threadKey, cont) == suspended) {
                return suspended;
            }
        }
        // Final lookup after loadThread; a thread that is still missing yields null.
        thread = this.threadStore.findRecord(threadKey);
        if (thread == null) {
            return null;
        }
        return toThreadEntry(thread, threadKey);
    }

    /**
     * Non-suspending variant: one lookup with no waiting for the store and no loading, so null can
     * mean the thread is not loaded yet.
     */
    @Override
    public final ThreadEntry getChannelById(String threadKey) {
        DirectThreadModel thread = this.threadStore.findRecord(threadKey);
        if (thread != null) {
            return toThreadEntry(thread, threadKey);
        }
        return null;
    }

    @Override
    public final Object loadAll(CoroutineContinuation continuation) {
        throw unsupported();
    }

    @Override
    public final Object loadPageOfType(int type, CoroutineContinuation continuation) {
        throw unsupported();
    }

    @Override
    public final Object loadSnapshot(CoroutineContinuation continuation) {
        throw unsupported();
    }

    @Override
    public final Object updateTimestamp(String key, CoroutineContinuation continuation, long timestamp) {
        throw unsupported();
    }

    /**
     * No snapshot map is kept; every key gets null.
     */
    @Override
    public final Map getSnapshotMap(String key) {
        return null;
    }

    /**
     * Range loads complete at once without doing anything.
     */
    @Override
    public final Object loadRange(CoroutineContinuation continuation, int start, int end) {
        return Unit.INSTANCE;
    }

    @Override
    public final Unit flushPending(CoroutineContinuation continuation) {
        return Unit.INSTANCE;
    }

    @Override
    public final void addObserver(Function1 observer) {
        throw unsupported();
    }

    @Override
    public final void removeObserver(Function1 observer) {
    }

    @Override
    public final void registerListener(StoreListener listener) {
        throw unsupported();
    }

    @Override
    public final void unregisterListener(StoreListener listener) {
        throw unsupported();
    }

    @Override
    public final void registerCallback(StoreCallback callback) {
        throw unsupported();
    }

    /**
     * Handlers are accepted without being stored, and dropHandler below likewise does nothing.
     */
    @Override
    public final void registerHandler(StoreHandler handler) {
    }

    @Override
    public final void clearKey(String key) {
    }

    @Override
    public final void applyPatch(StorePatch patch, EntryScope scope, String key, String value) {
        throw unsupported();
    }

    @Override
    public final Object loadPatch(StorePatch patch, CoroutineContinuation continuation) {
        throw unsupported();
    }

    @Override
    public final Object loadPatchWithCallback(StorePatch patch, CoroutineContinuation continuation, Function1 callback) {
        return Unit.INSTANCE;
    }

    @Override
    public final Object storeBlob(BlobWrapper wrapper, StoreKey storeKey, Long sequenceId, CoroutineContinuation continuation, byte[] data, boolean flag) {
        throw unsupported();
    }

    @Override
    public final Object storeChunk(ThreadEntry entry, StoreKey storeKey, CoroutineContinuation continuation, byte[] data, long value, boolean flag) {
        throw unsupported();
    }

    @Override
    public final Object loadFlagged(StoreFlag flag, CoroutineContinuation continuation, boolean enabled) {
        return Unit.INSTANCE;
    }

    @Override
    public final void dropListener(StoreListener listener) {
        throw unsupported();
    }

    @Override
    public final void dropCallback(StoreCallback callback) {
        throw unsupported();
    }

    @Override
    public final void dropHandler(StoreHandler handler) {
    }

    /**
     * Only the sequence id is used; the store key and the type are ignored, and the id goes
     * through the same buffering or advancing path as other updates.
     */
    @Override
    public final Object retryRecord(StoreKey storeKey, CoroutineContinuation continuation, int type, long sequenceId) {
        updateSequenceId(this, sequenceId);
        return Unit.INSTANCE;
    }

    @Override
    public final Object retryRecordLater(StoreKey storeKey, CoroutineContinuation continuation, int type, long sequenceId) {
        throw unsupported();
    }
}
