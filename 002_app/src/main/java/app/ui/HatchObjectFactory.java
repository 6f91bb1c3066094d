/*
 * Creates, on invoke, one Hatch chat object chosen by caseIndex from the single argument held in
 * arg. Cases 0, 1, 2 and 5 build and wire a new object (session state, offline snapshot store,
 * product repository, model lock repository) and share the final return. Cases 3 and 4 and the
 * default return directly. Case 0 expects a UserSession, the default a ModelLockRepository, and
 * the other cases a HatchChatClient; a wrong type makes the cast throw.
 */
package app.ui;

import android.util.LruCache;

import com.dalnera.common.session.UserSession;
import com.meta.hatch.common.offlinesnapshot.HatchOfflineSnapshotStore;
import com.meta.hatch.ui.chat.actions.HatchProductRepository;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.client.ModelLockRepository;

import java.io.File;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineExceptionHandler;

import redex.$StoreFenceHelper;

public final class HatchObjectFactory extends LambdaBase implements Function0 {

    /**
     * Picks the switch branch; any value outside 0 to 5 reaches the default lock-state check.
     */
    public final int caseIndex;
    public final Object arg;

    public HatchObjectFactory(Object arg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.arg = arg;
        super(0);
    }

    @Override
    public final Object invoke() {
        Object result;
        int i = caseIndex;

        switch (i) {
            case 0:
                UserSession session = (UserSession) arg;
                EffectTrayConstantRegistry dispatchers = AppCoroutineDispatchers.INSTANCE;
                SessionState sessionState = new SessionState();
                result = sessionState;
                sessionState.userSession = session;
                sessionState.counter = new AtomicInteger(0);
                // The scope joins fresh ChatOptions with a dispatcher taken from
                // AppCoroutineDispatchers.
                sessionState.scope = UiHelpers.createCombinedFlow(new ChatOptions(null, 0), dispatchers.get(1282794279));
                sessionState.stateWrapper = StateFactory6.wrap(UnitValue.INSTANCE);
                break;
            case 1:
                HatchChatClient client = (HatchChatClient) arg;
                HatchOfflineSnapshotStore store = new HatchOfflineSnapshotStore();
                result = store;
                store.client = client;
                store.lock = new ReentrantLock();
                store.state = IteratorUtils.newStateHolder();
                SnapshotKey key = new SnapshotKey();
                // The key name is a fixed literal, the same for every store whatever the account.
                key.name = "hatch_kit_offline_snapshot";
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                store.key = key;

                CoroutineContextElement scopeElement = ObjectHelpers.getChatSession(client).getElement(null, 1);
                store.scopeElement = scopeElement;

                // The store's scope combines the client's chat-session element with a
                // CoroutineErrorLogger built on the CoroutineExceptionHandler key.
                CoroutineScope5 scope = CoroutineScopes.create(new ChatOptions(null, 0), scopeElement);
                ExceptionHandlerKey handler = CoroutineExceptionHandler.A00;
                store.scope = CoroutineContextCombiner.combine(scope.plus(new CoroutineErrorLogger(handler, 3)));

                File filesDir = client.context.getFilesDir();
                // Snapshots go under filesDir/hatch_offline_snapshots, with one file name derived
                // per account.
                File snapshotsDir = new File(filesDir, "hatch_offline_snapshots");

                byte[] accountBytes = MapUtils.getBytes(client.accountId);
                Preconditions.checkNotNull(accountBytes);

                // The file name is "account_" followed by the account id's bytes joined through
                // CollectionUtils.joinBytes with empty strings and DigestOptions(44).
                String hashedAccountName = StringUtils.concat("account_", CollectionUtils.joinBytes(
                        "", "", "",
                        new DigestOptions(44),
                        accountBytes
                ));

                store.snapshotFile = new File(snapshotsDir, hashedAccountName);
                break;
            case 2:
                HatchChatClient client2 = (HatchChatClient) arg;
                HatchProductRepository repo = new HatchProductRepository();
                result = repo;
                repo.client = client2;
                repo.service = ChatServiceHost.getService(client2);
                repo.observer = new SceneObserver(NoopHandler.INSTANCE);
                // LruCache(64) keeps at most 64 entries, since the default entry size is one.
                repo.cache = new LruCache(64);

                EmptyProductMap emptyMap = EmptyProductMap.INSTANCE;
                ProductsPayload payload = new ProductsPayload(0);
                payload.items = emptyMap;

                // The repository starts from a payload with an empty product map, and holder wraps
                // this same ref.
                AtomicRefImpl ref = (AtomicRefImpl) (repo.ref = ViewUtils.createRef(payload));
                repo.keys = ConcurrentHashMap.newKeySet();
                repo.latest = new AtomicReference(null);

                ProductListener listener = new ProductListener(repo);
                // The listener is added to client2.listeners before the ProductSubscription is
                // built around the same client and listener.
                client2.listeners.add(listener);
                repo.subscription = new ProductSubscription(1, client2, listener);
                repo.holder = ObjectHelpers.newCoroutineHolder(ref);
                break;
            case 3:
                WidgetLauncher widget = new WidgetLauncher();
                HatchChatClient client3 = (HatchChatClient) arg;
                // Case 3 adds a ChipRowParams wrapping the widget to the client's listeners, then
                // returns the widget directly.
                ChipRowParams params = new ChipRowParams(widget);
                client3.listeners.add(params);
                return widget;
            case 4:
                HatchChatClient client4 = (HatchChatClient) arg;
                // Case 4 builds nothing and returns the value of the client's service handle.
                return client4.services.getHandle().getValue();
            case 5:
                HatchChatClient lockClient = (HatchChatClient) this.arg;
                ModelLockRepository lock = new ModelLockRepository();
                result = lock;
                lock.client = lockClient;
                ActionSession lockScope = (ActionSession) (lock.combinedFlow = UiHelpers.createCombinedFlow(new ChatOptions(null, 0), ObjectHelpers.getChatSession(lockClient)));
                AtomicRefImpl lockRef = new AtomicRefImpl(ProductEmptyDefaults.DEFAULT_VALUE);
                lock.stateRef = lockRef;

                lock.observer = new SceneObserver(NoopHandler.INSTANCE);
                File cacheDirLock = lockClient.context.getCacheDir();

                // The appeal file sits at cacheDir/hatch_actions/model_lock_appeal/ followed by
                // the normalized account id.
                String appealsPath = StringUtils.concat(
                        "hatch_actions/model_lock_appeal/"
                        , AccountIdNormalizer.normalize(lockClient.accountId)
                );
                lock.file = new File(cacheDirLock, appealsPath);
                // The transformer and the factory's TaggedFlow both read lockRef, so both see the
                // same lock state.
                lock.transformer = new TransformingFlow2(lockRef, 51);
                lock.factory = FactoryBuilder.build(null, lockScope, new TaggedFlow(lockRef, 26), DispatcherHolder2.INSTANCE);
                break;
            default:
                ModelLockRepository repo2 = (ModelLockRepository) arg;
                // UNAVAILABLE is returned only when a lock state exists and its value equals
                // false; a null state or any other value gives NONE.
                LockStateHolder lockState = (LockStateHolder) repo2.client.lockStore.ref.get();
                if (lockState != null && CollectionUtils4.valueEquals(lockState.value, false)) {
                    return LockState.UNAVAILABLE;
                }
                return LockState.NONE;
        }

        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        return result;
    }
}
