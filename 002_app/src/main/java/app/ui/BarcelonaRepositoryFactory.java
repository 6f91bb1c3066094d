/*
 * Builds, on invoke, one of two session-scoped objects chosen by the mode given at construction:
 * mode zero yields a fully wired InboxRepository, and any other mode yields a LiveStateHolder2 set
 * up for presence. Both paths cast arg to a UserSession, pull per-session singletons and
 * experiment gates from it, fill the new object's public fields directly, and return it. The
 * presence path may also start the holder's work in its scope. The inbox path marks
 * InboxRepository as initialized once wiring is done.
 */
package app.ui;

import android.content.Context;
import android.net.ConnectivityManager;

import com.dalnera.barcelona.messaging.badging.MessagingBadgeCountUpdateScheduler;
import com.dalnera.barcelona.messaging.inbox.data.InboxRepository;
import com.dalnera.barcelona.messaging.merger.BcnMergedDataProvider;
import com.dalnera.barcelona.messaging.modularsync.ignition.BcnMDSyncManager;
import com.dalnera.common.session.UserSession;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class BarcelonaRepositoryFactory extends LambdaBase implements Function0 {

    /**
     * Selects what invoke builds: 0 builds the inbox repository, and every other value builds the
     * presence holder.
     */
    public final int mode;
    /**
     * Always read back as a UserSession; invoke casts it without a type check, so any other object
     * makes invoke throw.
     */
    public final Object arg;

    public BarcelonaRepositoryFactory(UserSession session, int mode) {
        this.mode = mode;
        arg = session;
        super(0);
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        UserSession session = (UserSession) arg;
        if (mode != 0) {
            // The presence manager is fetched through CollectionUtils4.getScopedInstance with a
            // MediaRepositoryBinder over the same session, and it is checked for null before the
            // holder is built.
            PresenceManager presenceManager = (PresenceManager) CollectionUtils4.getScopedInstance(session, PresenceManager.class, new MediaRepositoryBinder(session, 1));
            // Three separate gate checks, each reading the gate afresh from the session, become
            // the presence, typing and read-receipt flags set on the holder below.
            boolean isEnabled = CollectionUtils4.isEnabled(ExperimentGate3.getGate(session), 36321430321445505L);
            boolean isEnabled2 = CollectionUtils4.isEnabled(ExperimentGate3.getGate(session), 36321430321511042L);
            boolean isEnabled3 = CollectionUtils4.isEnabled(ExperimentGate3.getGate(session), 36321430321576579L);
            ActionSession session2 = BaseFeedJob.getSession(439396528);
            Preconditions.requireNonNullValue(presenceManager);
            LiveStateHolder2 liveStateHolder2 = new LiveStateHolder2(session2, "presence");
            liveStateHolder2.session = session;
            liveStateHolder2.presenceManager = presenceManager;
            liveStateHolder2.presenceEnabled = isEnabled;
            liveStateHolder2.typingEnabled = isEnabled2;
            // Timeout and interval are both 180000 ms, which is three minutes.
            liveStateHolder2.timeoutMs = 180000L;
            liveStateHolder2.intervalMs = 180000L;
            liveStateHolder2.readReceiptsEnabled = isEnabled3;
            // The store wraps a LinkedHashSet, so its entries keep insertion order, and store is
            // the coroutine holder over that same wrapper.
            liveStateHolder2.storeRef = ObjectHelpers.newWrapper(CollectionUtils4.newLinkedHashSet());
            liveStateHolder2.store = ObjectHelpers.newCoroutineHolder(liveStateHolder2.storeRef);
            liveStateHolder2.cache = IteratorUtils.newConcurrentMap();
            ConcurrentHashMap.KeySetView newKeySet = ConcurrentHashMap.newKeySet();
            Preconditions.checkNotNull(newKeySet);
            liveStateHolder2.keySet = newKeySet;
            Object service = session.getService(PresenceService.class, ServiceKeys.INSTANCE);
            liveStateHolder2.presenceService = (PresenceService) service;
            // A separate gate decides whether connectivity is watched; when it is off, both
            // connectivity fields are null, so anything reading them must allow for null.
            liveStateHolder2.useConnectivity = CollectionUtils4.isEnabled(ExperimentGate3.getGate(session), 36316181871532536L);
            if (liveStateHolder2.useConnectivity) {
                Object systemService = SessionContext6.getContext(session).getSystemService("connectivity");
                // getSystemService may hand back null or an object of another type; either way the
                // field becomes null rather than the cast throwing.
                liveStateHolder2.connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
                liveStateHolder2.connectivityCallback = new ConnectivityCallback(liveStateHolder2, 5);
            } else {
                liveStateHolder2.connectivityManager = null;
                liveStateHolder2.connectivityCallback = null;
            }
            Function0 invocation = new PresenceTask(liveStateHolder2, 0);
            // LazyFactory.create receives the PresenceTask function itself, not a value computed
            // here.
            liveStateHolder2.lazy = LazyFactory.create(invocation);
            // The holder is started on its own scope only when the first presence gate is on;
            // otherwise it is returned without being started.
            if (isEnabled) {
                ViewModelSuspendLambda.startWithDefaultScope(liveStateHolder2, ((BaseFeedJob) liveStateHolder2).scope, 16);
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return liveStateHolder2;
        }
        // Mode zero: the inbox repository is built on the session's event bus and a policy that
        // uses the pass-through scheduler.
        EventBus4 eventBus = EventBus4.getInstance(session);
        Context context = ViewUtils.getContext(SessionContext6.getContext(session));
        PassThroughScheduler passThroughScheduler = PassThroughScheduler.INSTANCE;
        InboxPolicy inboxPolicy = new InboxPolicy(context, passThroughScheduler);
        ActionSession session4 = BaseFeedJob.getSession(1138027301);
        InboxRepository inboxRepository = new InboxRepository(session4, "barcelona_slide");
        inboxRepository.userSession = session;
        inboxRepository.eventBus = eventBus;
        inboxRepository.policy = inboxPolicy;
        // The init event is logged before any state fields are set.
        EventLogger.getInstance(session).log(StartType.INBOX_REPOSITORY_INIT);
        DefaultValueHolder4 defaultValueHolder = ProductEmptyDefaults.DEFAULT_VALUE;
        // All four state refs start from the same ProductEmptyDefaults.DEFAULT_VALUE, and each
        // gets its own coroutine holder.
        inboxRepository.stateRef1 = new AtomicRefImpl(defaultValueHolder);
        inboxRepository.stateHolder1 = ObjectHelpers.newCoroutineHolder(inboxRepository.stateRef1);
        inboxRepository.stateRef2 = new AtomicRefImpl(defaultValueHolder);
        inboxRepository.stateHolder2 = ObjectHelpers.newCoroutineHolder(inboxRepository.stateRef2);
        inboxRepository.stateRef3 = new AtomicRefImpl(defaultValueHolder);
        inboxRepository.stateHolder3 = ObjectHelpers.newCoroutineHolder(inboxRepository.stateRef3);
        inboxRepository.stateRef4 = new AtomicRefImpl(defaultValueHolder);
        inboxRepository.stateHolder4 = ObjectHelpers.newCoroutineHolder(inboxRepository.stateRef4);
        LoadState7 loadState = LoadState7.NotLoading;
        LoadState7 loadState2 = LoadState7.Initial;
        // Each of the three load infos starts as Initial and NotLoading with a count of 0 and
        // flags true, false, false, and each is a separate LoadInfo instance rather than a shared
        // one.
        inboxRepository.loadWrapper1 = ObjectHelpers.newWrapper(new LoadInfo(loadState2, loadState, 0, true, false, false));
        inboxRepository.loadHolder1 = ObjectHelpers.newCoroutineHolder(inboxRepository.loadWrapper1);
        inboxRepository.loadWrapper2 = ObjectHelpers.newWrapper(new LoadInfo(loadState2, loadState, 0, true, false, false));
        inboxRepository.loadHolder2 = ObjectHelpers.newCoroutineHolder(inboxRepository.loadWrapper2);
        inboxRepository.loadWrapper3 = ObjectHelpers.newWrapper(new LoadInfo(loadState2, loadState, 0, true, false, false));
        inboxRepository.loadHolder3 = ObjectHelpers.newCoroutineHolder(inboxRepository.loadWrapper3);
        inboxRepository.mergedDataProvider = BcnMergedDataProvider.getInstance(session);
        inboxRepository.syncManager = BcnMDSyncManager.getInstance(session);
        inboxRepository.sessionConfig = SessionConfigReader.getInstance(session);
        InboxPrefetchStore inboxPrefetchStore = InboxPrefetchStore.getInstance(session);
        inboxRepository.prefetchStore = inboxPrefetchStore;
        inboxRepository.lazy = LazyFactory.create(new TypedThunk(inboxRepository, 4));
        // prefetchFlow is read from the same InboxPrefetchStore instance stored just above.
        inboxRepository.prefetchFlow = inboxPrefetchStore.flow;
        // Starting values: refC is empty, refB holds the ALL thread filter, refD is false, the
        // counter is zero and the atomic flag is false.
        inboxRepository.refC = new AtomicReference(null);
        ThreadFilter2 threadFilter = ThreadFilter2.ALL;
        inboxRepository.refB = new AtomicReference(threadFilter);
        Boolean falseVal = false;
        inboxRepository.refD = new AtomicReference(falseVal);
        inboxRepository.keys = ConcurrentHashMap.newKeySet();
        inboxRepository.counter = new AtomicInteger();
        inboxRepository.atomicFlag = ObjectHelpers.newAtomicBoolean(false);
        inboxRepository.badgeScheduler = MessagingBadgeCountUpdateScheduler.getInstance(session);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The static flag is set only after every field is filled; because it is static, it
        // records that some repository was built, not which one.
        InboxRepository.initialized = true;
        return inboxRepository;
    }
}
