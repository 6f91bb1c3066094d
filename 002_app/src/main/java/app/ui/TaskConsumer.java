/*
 * A single listener type whose kind, fixed at construction, picks one of many handlers in accept.
 * The value field holds the object that handler acts on and is cast to the type that kind expects.
 * The handlers work on a coordinator, share targets, sync managers, thread stores, a session event
 * bridge, a label controller and account checks. Most handlers wrap their work in an outer and an
 * inner trace section. Any throwable leaves accept unchanged through sneakyThrow.
 */
package app.ui;

import android.os.Handler;

import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.dalnera.banyan.BanyanCoordinator;
import com.dalnera.common.session.UserSession;
import com.dalnera.direct.model.thread.CreatorBroadcastThreadInfo;
import com.dalnera.direct.realtime.modularsync.adapters.DirectThreadStoreAuthoritativeStoreAdapter;
import com.dalnera.direct.stella.StellaDirectMessagingService;
import com.dalnera.direct.store.impl.DirectThreadStoreImpl;
import com.dalnera.direct.store.impl.sqlite.DirectSQLiteDiskIO;
import com.dalnera.model.direct.DirectShareTarget;
import com.dalnera.model.direct.DirectThreadKey;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.Unit;

public final class TaskConsumer implements CacheListener {

    /**
     * Values 0 through 23 each have their own case. Any other value, such as 24 or -1, runs the
     * default branch.
     */
    public final int kind;
    /**
     * Typed only as Object and cast inside each case, so a kind paired with the wrong kind of
     * value fails with a ClassCastException.
     */
    public final Object value;

    public TaskConsumer(Object value, int kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final void accept(Object obj) {
        // The whole switch sits in one try, so any Throwable, including a checked one, is rethrown
        // from accept without being declared.
        try {
            int traceId;
            int endId;
            switch (this.kind) {
                case 0: {
                    TraceUtils.begin(-17005450);
                    TraceUtils.begin(1731685369);
                    throw PropertyErrors.notInitialized("mediaId");
                }
                case 1: {
                    traceId = TraceUtils.begin(-1672649971);
                    FlagHolder15 flagHolder15 = (FlagHolder15) obj;
                    int A04 = ContextUtils.traceBegin(flagHolder15, 2090314353);
                    // Passes the event's flag as the last argument, with no reason string and
                    // false as the third argument.
                    BanyanCoordinator.refreshIfNeeded((BanyanCoordinator) this.value, null, false, flagHolder15.flag);
                    TraceUtils.end(825194951, A04);
                    endId = 1152406490;
                    break;
                }
                case 2: {
                    traceId = TraceUtils.begin(1684122280);
                    int A042 = TraceUtils.begin(648962707);
                    ((BanyanCoordinator) this.value).refresh(null);
                    TraceUtils.end(510372786, A042);
                    endId = -1849468874;
                    break;
                }
                case 3: {
                    traceId = TraceUtils.begin(-960315990);
                    ThreadUpdateEvent threadUpdateEvent = (ThreadUpdateEvent) obj;
                    int A043 = TraceUtils.begin(209739480);
                    Preconditions.checkParameter(threadUpdateEvent, 0);
                    // Only events of type TEN refresh, labelled GROUP_UPDATE with the third
                    // argument true; other types just close the traces.
                    if (threadUpdateEvent.type == IntConstants.TEN) {
                        BanyanCoordinator.refreshIfNeeded((BanyanCoordinator) this.value, "GROUP_UPDATE", true, false);
                    }
                    TraceUtils.end(-263349343, A043);
                    endId = -1201073659;
                    break;
                }
                case 4: {
                    TraceUtils.begin(-1496211350);
                    TraceUtils.begin(-553213395);
                    Preconditions.checkNotNull(null);
                    throw ThrowHelper.createAndThrow();
                }
                case 5: {
                    traceId = TraceUtils.begin(477862563);
                    int A044 = TraceUtils.begin(-1308549522);
                    DelayedRefreshController controller = (DelayedRefreshController) this.value;
                    // Removes its own listener first, so later RefreshEvents do not schedule more
                    // refreshes. It then schedules one DelayedRefreshRunnable after a delay of
                    // 3000.
                    controller.eventBus.removeListener(controller.listener, RefreshEvent.class);
                    AtomicFactory2.scheduler().schedule(new DelayedRefreshRunnable(controller), 3000L);
                    TraceUtils.end(-1616180216, A044);
                    endId = -794575629;
                    break;
                }
                case 6: {
                    traceId = TraceUtils.begin(-1195061976);
                    FollowStatusEvent followStatusEvent = (FollowStatusEvent) obj;
                    int A045 = ContextUtils.traceBegin(followStatusEvent, 1874726157);
                    // Only a not-following status prunes share targets; every other status leaves
                    // the store untouched.
                    if (followStatusEvent.status == OatmealManager9.FOLLOWSTATUSNOTFOLLOWING) {
                        ArrayList matches = IteratorUtils.newArrayList();
                        ShareTargetsHolder holder = (ShareTargetsHolder) this.value;
                        ReadWriteGuard guard = holder.guard;
                        ReentrantReadWriteLock lock = guard.lock;
                        ErrorFactory.acquire(lock);
                        LockCloser closer = guard.closer;
                        ShareTargetStore store;
                        ImmutableCollection snapshot;
                        try {
                            store = holder.store;
                            store.threadChecker.check();
                            // The targets are copied into an immutable list while the lock is
                            // held. The scan below then walks this copy, while removals change the
                            // live list.
                            snapshot = ImmutableList.copyOf(store.targets);
                        } catch (Throwable e) {
                            // On failure, closeFinally receives the closer and the error before
                            // the error propagates.
                            try {
                                throw e;
                            } finally {
                                CloseableUtils.closeFinally(closer, e);
                            }
                        }
                        // Runs only on the success path, because the failure path already hands
                        // the closer to closeFinally.
                        if (closer != null) {
                            closer.close();
                        }
                        Iterator it = snapshot.iterator();
                        Preconditions.checkValue(it);
                        // Targets without broadcast thread info or without a thread id are
                        // skipped. Each remaining target goes to addIfMatching with the event's
                        // user id, which may add it to matches.
                        while (it.hasNext()) {
                            DirectShareTarget directShareTarget = (DirectShareTarget) it.next();
                            CreatorBroadcastThreadInfo info = directShareTarget.creatorBroadcastThreadInfo;
                            if (info != null) {
                                String threadId = info.threadId;
                                if (threadId != null) {
                                    CommonHelpers.addIfMatching(followStatusEvent.userId, directShareTarget, threadId, matches);
                                }
                            }
                        }
                        Iterator matchIterator = ContextUtils.iterate(matches);
                        while (matchIterator.hasNext()) {
                            DirectShareTarget directShareTarget2 = (DirectShareTarget) ContextUtils.nextItem(matchIterator);
                            // The lock is taken again for each matched target, and the closer is
                            // closed after each one, rather than once for the whole loop.
                            ErrorFactory.acquire(lock);
                            try {
                                store.threadChecker.check();
                                boolean isBroadcast = directShareTarget2.isBroadcastChannel();
                                List targets = store.targets;
                                if (isBroadcast) {
                                    // Only one broadcast channel target is kept, so drop the first one found
                                    Iterator targetIterator = targets.iterator();
                                    while (targetIterator.hasNext()) {
                                        DirectShareTarget existing = (DirectShareTarget) targetIterator.next();
                                        if (existing.isBroadcastChannel()) {
                                            store.targets.remove(existing);
                                            break;
                                        }
                                    }
                                } else {
                                    // Non-broadcast targets are removed by equals, so only an
                                    // entry equal to the matched target is dropped.
                                    targets.remove(directShareTarget2);
                                }
                                // Every removal, broadcast or not, queues a ShareTargetRemovedTask
                                // on the store's executor before the closer is closed.
                                store.executor.execute(new ShareTargetRemovedTask(store, directShareTarget2));
                            } catch (Throwable e) {
                                try {
                                    throw e;
                                } finally {
                                    CloseableUtils.closeFinally(closer, e);
                                }
                            }
                            if (closer != null) {
                                closer.close();
                            }
                        }
                    }
                    TraceUtils.end(519362721, A045);
                    endId = 2018368770;
                    break;
                }
                case 7: {
                    traceId = TraceUtils.begin(-845263697);
                    int A046 = TraceUtils.begin(610143813);
                    IrisSyncManager.reconnect((IrisSyncManager) this.value);
                    TraceUtils.end(777811299, A046);
                    endId = 1099787681;
                    break;
                }
                case 8: {
                    traceId = TraceUtils.begin(-1371268852);
                    int A047 = TraceUtils.begin(1916791460);
                    ((IrisSyncManager) this.value).handler.obtainMessage(12).sendToTarget();
                    TraceUtils.end(-605702743, A047);
                    endId = 284334994;
                    break;
                }
                case 9: {
                    traceId = TraceUtils.begin(-527758884);
                    IrisDeltaSyncCompletionEvent syncEvent = (IrisDeltaSyncCompletionEvent) obj;
                    int A048 = ContextUtils.traceBegin(syncEvent, 1667246340);
                    DirectThreadStoreAuthoritativeStoreAdapter directThreadStoreAuthoritativeStoreAdapter = (DirectThreadStoreAuthoritativeStoreAdapter) this.value;
                    // This log line is written for every delta-sync completion, but a save is
                    // scheduled only when the sync succeeded.
                    directThreadStoreAuthoritativeStoreAdapter.logger.i(directThreadStoreAuthoritativeStoreAdapter.tag, "IrisDeltaSyncCompletionEvent received - schedule inbox saving");
                    if (syncEvent.successful) {
                        DirectThreadStoreAuthoritativeStoreAdapter.scheduleInboxSave(directThreadStoreAuthoritativeStoreAdapter);
                    }
                    TraceUtils.end(-2139973374, A048);
                    endId = 511835234;
                    break;
                }
                case 10: {
                    traceId = TraceUtils.begin(-626063179);
                    int A049 = TraceUtils.begin(814671488);
                    DirectThreadStoreAuthoritativeStoreAdapter directThreadStoreAuthoritativeStoreAdapter2 = (DirectThreadStoreAuthoritativeStoreAdapter) this.value;
                    CacheLogger cacheLogger = directThreadStoreAuthoritativeStoreAdapter2.logger;
                    String str3 = directThreadStoreAuthoritativeStoreAdapter2.tag;
                    cacheLogger.i(str3, "DirectInboxRetrievalEvent received - store is now fully loaded");
                    // The store is marked loaded, and Unit is posted to loadedFlow, before any
                    // pending sequence id is drained.
                    directThreadStoreAuthoritativeStoreAdapter2.storeLoaded = true;
                    directThreadStoreAuthoritativeStoreAdapter2.loadedFlow.post(Unit.INSTANCE);
                    Number pending = directThreadStoreAuthoritativeStoreAdapter2.pendingSequenceId;
                    // At most one sequence id waits here. It is applied once as a long and then
                    // set to null, so a repeated retrieval event does not apply it again.
                    if (pending == null) {
                        cacheLogger.i(str3, "No pending sequence ID updates to process");
                    } else {
                        cacheLogger.i(str3, CommonHelpers.concat("Processing pending sequence ID update: ", pending));
                        DirectThreadStoreAuthoritativeStoreAdapter.processSequenceIdUpdate(directThreadStoreAuthoritativeStoreAdapter2, pending.longValue());
                        directThreadStoreAuthoritativeStoreAdapter2.pendingSequenceId = null;
                    }
                    TraceUtils.end(1159989948, A049);
                    endId = -1937138182;
                    break;
                }
                case 11: {
                    traceId = TraceUtils.begin(868264180);
                    LongHolder4 longHolder4 = (LongHolder4) obj;
                    int A0410 = ContextUtils.traceBegin(longHolder4, -688076521);
                    DirectThreadStoreAuthoritativeStoreAdapter directThreadStoreAuthoritativeStoreAdapter3 = (DirectThreadStoreAuthoritativeStoreAdapter) this.value;
                    DirectThreadStoreAuthoritativeStoreAdapter.applySnapshot(directThreadStoreAuthoritativeStoreAdapter3, longHolder4.timestamp);
                    // pendingThreads is emptied only when clearOnSnapshot is set, and only after
                    // the snapshot timestamp has been applied.
                    if (directThreadStoreAuthoritativeStoreAdapter3.clearOnSnapshot) {
                        directThreadStoreAuthoritativeStoreAdapter3.pendingThreads.clear();
                    }
                    TraceUtils.end(-1855739936, A0410);
                    endId = 356410071;
                    break;
                }
                case 12: {
                    traceId = TraceUtils.begin(-692087785);
                    ShortEvent shortEvent = (ShortEvent) obj;
                    int A0411 = ContextUtils.traceBegin(shortEvent, -2115720008);
                    SessionEventBridge bridge = (SessionEventBridge) this.value;
                    // Only value 2 acts; any other value just closes the traces.
                    if (shortEvent.value == 2) {
                        UserSession userSession = bridge.sessionHolder.session;
                        // IRIS_SYNC_COMPLETED is completed here only when this config flag is
                        // false. Otherwise, within this class, only the delta-sync handler in case
                        // 14 completes it.
                        if (!IteratorUtils.getBoolean(IteratorUtils.getConfig(userSession, false), 36323689475753792L)) {
                            SessionEventBridge.completeStep(bridge, SkyReelsXResponseFields.IRIS_SYNC_COMPLETED);
                        }
                        SessionEventBridge.completeStep(bridge, SkyReelsXResponseFields.INBOX_RENDERED);
                        // A second flag decides whether the bridge stops listening for ShortEvent
                        // after the first value-2 event.
                        if (IteratorUtils.getBoolean(IteratorUtils.getConfig(userSession, false), 36323689473722168L)) {
                            bridge.eventBus.removeListener(bridge.syncListener, ShortEvent.class);
                        }
                    }
                    TraceUtils.end(-1934919811, A0411);
                    endId = 171769892;
                    break;
                }
                case 13: {
                    traceId = TraceUtils.begin(-1282218592);
                    int A0412 = TraceUtils.begin(1811707665);
                    SessionEventBridge bridge2 = (SessionEventBridge) this.value;
                    SessionEventBridge.completeStep(bridge2, SkyReelsXResponseFields.INBOX_RENDERED);
                    // Removes the render listener after one event, so later InboxRenderedEvents no
                    // longer reach it.
                    bridge2.eventBus.removeListener(bridge2.renderListener, InboxRenderedEvent.class);
                    TraceUtils.end(2024314294, A0412);
                    endId = 31148434;
                    break;
                }
                case 14: {
                    traceId = TraceUtils.begin(-822545399);
                    IrisDeltaSyncCompletionEvent syncEvent2 = (IrisDeltaSyncCompletionEvent) obj;
                    int A0413 = ContextUtils.traceBegin(syncEvent2, 1886989327);
                    SessionEventBridge bridge3 = (SessionEventBridge) this.value;
                    boolean successful = syncEvent2.successful;
                    SkyReelsXResponseFields step = SkyReelsXResponseFields.IRIS_SYNC_COMPLETED;
                    if (successful) {
                        SessionEventBridge.completeStep(bridge3, step);
                    } else if (!bridge3.isFinished) {
                        MutableStateFlow pendingSteps = bridge3.pendingSteps;
                        Object current;
                        // Retry until the step is added to the current set without a concurrent change
                        while (!pendingSteps.compareAndSet(current = pendingSteps.getValue(), SetUtils.with(step, (java.util.Set) current))) {
                        }
                    }
                    TraceUtils.end(1835419610, A0413);
                    endId = -343752688;
                    break;
                }
                case 15: {
                    traceId = TraceUtils.begin(-1402639509);
                    int A0414 = TraceUtils.begin(-129061016);
                    StateRefresher refresher = (StateRefresher) this.value;
                    // Cases 15 and 16 both reapply the refresher's current state; they differ only
                    // in their trace ids.
                    StateRefresher.apply(refresher, refresher.state);
                    TraceUtils.end(-1987420664, A0414);
                    endId = -930006163;
                    break;
                }
                case 16: {
                    traceId = TraceUtils.begin(335912216);
                    int A0415 = TraceUtils.begin(-1088937888);
                    StateRefresher refresher2 = (StateRefresher) this.value;
                    StateRefresher.apply(refresher2, refresher2.state);
                    TraceUtils.end(515300433, A0415);
                    endId = 380607031;
                    break;
                }
                case 17: {
                    traceId = TraceUtils.begin(-250533030);
                    StoryDraftsEvent storyDraftsEvent = (StoryDraftsEvent) obj;
                    int A0416 = ContextUtils.traceBegin(storyDraftsEvent, -1664776314);
                    // Only successful results are handled, and the update is posted to the store's
                    // handler rather than run inline.
                    if (storyDraftsEvent.result.isSuccessful()) {
                        DirectThreadStoreImpl directThreadStoreImpl = (DirectThreadStoreImpl) this.value;
                        ((Handler) directThreadStoreImpl.handler.getValue()).post(new StoryDraftsUpdateTask(directThreadStoreImpl, storyDraftsEvent));
                    }
                    TraceUtils.end(-590485709, A0416);
                    endId = -1628960081;
                    break;
                }
                case 18: {
                    TraceUtils.begin(-903449351);
                    TraceUtils.begin(-92813811);
                    throw PropertyErrors.notInitialized("userId");
                }
                case 19: {
                    traceId = TraceUtils.begin(-614715238);
                    ItemUpdatedEvent itemUpdatedEvent = (ItemUpdatedEvent) obj;
                    int A0417 = ContextUtils.traceBegin(itemUpdatedEvent, 1839503669);
                    ChallengeItem challengeItem = itemUpdatedEvent.item;
                    DirectThreadStoreImpl directThreadStoreImpl2 = (DirectThreadStoreImpl) this.value;
                    String itemId = challengeItem.getId();
                    ContactSyncFunction myq = new ContactSyncFunction(challengeItem, 4);
                    // The store's monitor is held for the whole scan, so other code synchronized
                    // on the store cannot change the thread cache while it is walked.
                    synchronized (directThreadStoreImpl2) {
                        Iterator entries = directThreadStoreImpl2.threadCache.entries().iterator();
                        while (entries.hasNext()) {
                            java.util.Map.Entry entry = IteratorUtils.nextEntry(entries);
                            DirectThreadKey directThreadKey = (DirectThreadKey) entry.getKey();
                            DirectThread directThread = ((DirectThreadSnapshot) entry.getValue()).thread;
                            List items = directThread.getItems();
                            // Threads with no items are skipped before the item scan.
                            if (items instanceof Collection && items.isEmpty()) {
                                continue;
                            }
                            // At most one item per thread is handled: the loop breaks at the first
                            // id match, whether or not findItem then returns the item.
                            for (ChallengeItem existing : (List<ChallengeItem>) items) {
                                if (existing.getId().equals(itemId)) {
                                    ChallengeItem found = directThread.findItem(itemId);
                                    if (found != null) {
                                        ItemUpdater.update(found, new MenuItemAction(10, found, myq));
                                        Preconditions.checkNotNull(directThreadKey);
                                        DirectSQLiteDiskIO directSQLiteDiskIO = directThreadStoreImpl2.diskIO;
                                        // Each updated thread is saved by queuing a ThreadSaveTask
                                        // for its key on the disk IO executor, so the write runs
                                        // off this call.
                                        directSQLiteDiskIO.executor.execute(new ThreadSaveTask(directSQLiteDiskIO, directThreadKey));
                                    }
                                    break;
                                }
                            }
                        }
                    }
                    TraceUtils.end(-2125299072, A0417);
                    endId = 1426590195;
                    break;
                }
                case 20: {
                    traceId = TraceUtils.begin(1163903086);
                    ReelLabel reelLabel = (ReelLabel) obj;
                    int A0418 = TraceUtils.begin(-700060269);
                    Preconditions.checkParameter(reelLabel, 0);
                    ReelLabelController controller2 = (ReelLabelController) this.value;
                    // Loading is switched off before the label is shown from the subtitle with the
                    // controller's current state.
                    IteratorUtils.setValue(controller2.loading, false);
                    ReelLabelController.showLabel(controller2, reelLabel.subtitle, null, controller2.currentState);
                    TraceUtils.end(2001984888, A0418);
                    endId = -2115699263;
                    break;
                }
                case 21: {
                    traceId = TraceUtils.begin(-389776202);
                    StringHolder2 stringHolder2 = (StringHolder2) obj;
                    int A0419 = ContextUtils.traceBegin(stringHolder2, -1606426590);
                    ReelLabelController controller3 = (ReelLabelController) this.value;
                    IteratorUtils2.release(controller3.loading);
                    controller3.errorView.display(stringHolder2.value);
                    TraceUtils.end(-1559546505, A0419);
                    endId = 564126678;
                    break;
                }
                case 22: {
                    traceId = TraceUtils.begin(186673255);
                    int A0420 = TraceUtils.begin(680172628);
                    ReelLabelController controller4 = (ReelLabelController) this.value;
                    IteratorUtils2.complete(controller4.loading);
                    ReelLabelController.reload(controller4);
                    TraceUtils.end(640895945, A0420);
                    endId = -133848914;
                    break;
                }
                case 23: {
                    traceId = TraceUtils.begin(-622847272);
                    int A0421 = TraceUtils.begin(1375959428);
                    SleepModeComparator obk = (SleepModeComparator) this.value;
                    try {
                        // Under the object's lock, the account's registry state is compared with
                        // expectedState; a match and a mismatch go to different callbacks.
                        synchronized (obk) {
                            AccountContext account = obk.account;
                            if (AccountCheckRegistry.INSTANCE.getState(account) == obk.expectedState) {
                                SleepModeComparator.onStateMatched(obk);
                            } else {
                                SleepModeComparator.onStateChanged(obk);
                            }
                        }
                    } catch (Exception e) {
                        // Any Exception from the check is logged and swallowed, so the traces are
                        // still closed and accept returns normally.
                        SleepModeComparator.logFailure(e);
                    }
                    TraceUtils.end(1137283492, A0421);
                    endId = 106804901;
                    break;
                }
                default: {
                    traceId = TraceUtils.begin(-1585541625);
                    int A0423 = TraceUtils.begin(1650998061);
                    AccountCheck accountCheck = AccountCheckRegistry.INSTANCE;
                    StellaDirectMessagingService stellaDirectMessagingService = (StellaDirectMessagingService) this.value;
                    DeviceConfig i3 = accountCheck.getSession(stellaDirectMessagingService);
                    // Registers only when the session lookup yields a UserSession and the service
                    // has a listener; otherwise nothing is registered.
                    if ((i3 instanceof UserSession) && stellaDirectMessagingService.listener != null) {
                        StellaSessionRegistry.getInstance((UserSession) i3).register(stellaDirectMessagingService.listener);
                    }
                    TraceUtils.end(-1680375942, A0423);
                    endId = -835231737;
                    break;
                }
            }
            // Closes the outer trace opened by the case that ran, using that case's end id; a
            // handler that throws skips this.
            TraceUtils.end(endId, traceId);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring checked exceptions.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}
