/*
 * A zero-argument function whose index, chosen at construction, decides what invoke does with the
 * single captured target. Depending on the index, it loads a ViewedCache or builds a per-session
 * holder or manager. It can also forward a lifecycle call to a BlockingHelper's delegate, create
 * an executor or tracker, run a pending request, or convert a TreeUpdaterSource. The cache and
 * tree-updater cases return null when no target was captured. Objects built here are followed by a
 * write to DUMMY_VOLATILE before they are returned.
 */
package app.ui;

import androidx.core.app.ComponentActivity;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.wellbeing.timespent.listeners.InstagramTimeSpentManagerImpl;

import dalvik.annotation.optimization.NeverInline;

import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class SingletonFactory extends LambdaBase implements Function0 {
    public final int $$index;
    public final Object target;

    @NeverInline
    public SingletonFactory(Object obj, int i) {
        super(0);
        this.$$index = i;
        switch (i) {
            case 22:
                this.target = obj;
                return;
            case 23:
                this.target = obj;
                return;
            case 24:
                this.target = obj;
                return;
            case 25:
                this.target = obj;
                return;
            case 26:
                this.target = obj;
                return;
            case 27:
                this.target = obj;
                return;
            case 28:
                this.target = obj;
                return;
            case 29:
                this.target = obj;
                return;
            case 30:
                this.target = obj;
                return;
            case 31:
                this.target = obj;
                return;
            case 32:
                this.target = obj;
                return;
            case 40:
                this.target = obj;
                return;
            case 45:
                this.target = obj;
                return;
            case 55:
                this.target = obj;
                return;
            case 56:
                this.target = obj;
                return;
            default:
                this.target = obj;
                return;
        }
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.$$index) {
            // Indexes 3, 13, 20, 40 and 45 all load the captured ViewedCache, and they return null
            // when none was captured.
            case 3:
                ViewedCache viewedCache = (ViewedCache) this.target;
                if (viewedCache != null) {
                    return ViewedCache.load(viewedCache);
                }
                return null;
            case 13:
                ViewedCache viewedCache2 = (ViewedCache) this.target;
                if (viewedCache2 != null) {
                    return ViewedCache.load(viewedCache2);
                }
                return null;
            case 20:
                ViewedCache viewedCache3 = (ViewedCache) this.target;
                if (viewedCache3 != null) {
                    return ViewedCache.load(viewedCache3);
                }
                return null;
            case 21:
                // Index 21 builds a SessionCacheManager for the session. Config flags and a
                // tracker are read first, then four loaders are wrapped by LazyFactory.lazy, each
                // around a CaseDispatchSupplier that captures the manager, using cases 78 to 81.
                UserSession userSession = (UserSession) this.target;
                SessionCacheManager manager = new SessionCacheManager();
                manager.userSession = userSession;
                MobileConfigHandle mobileConfig = MobileConfigProvider.forSession(userSession);
                ExperimentGroup experimentGroup = ExperimentGroup.STANDARD;
                manager.configFlag = ((MobileConfigUnsafeContext) mobileConfig).AsE(experimentGroup, 36326283633776003L);
                manager.tracker = TrackerRegistry.INSTANCE.create(userSession);
                ((MobileConfigUnsafeContext) MobileConfigProvider.forSession(userSession)).As7(36323088180462637L);
                manager.secondaryFlag = CollectionUtils4.readFlag(MobileConfigProvider.forSession(userSession), 36328804779778638L);
                ((MobileConfigUnsafeContext) MobileConfigProvider.forSession(userSession)).As7(36332824869106754L);
                ((MobileConfigUnsafeContext) MobileConfigProvider.forSession(userSession)).As7(36326086067246161L);
                manager.primaryLoader = LazyFactory.lazy(new CaseDispatchSupplier(manager, 80));
                manager.secondaryLoader = LazyFactory.lazy(new CaseDispatchSupplier(manager, 79));
                manager.tertiaryLoader = LazyFactory.lazy(new CaseDispatchSupplier(manager, 78));
                manager.extraLoader = LazyFactory.lazy(new CaseDispatchSupplier(manager, 81));
                manager.requestsMap = new ConcurrentHashMap<>();
                // These sets come from ConcurrentHashMap.newKeySet, so they and the two maps
                // accept concurrent updates and, like ConcurrentHashMap, reject null keys.
                ConcurrentHashMap.KeySetView activeKeys = ConcurrentHashMap.newKeySet();
                NullChecks.checkNotNull(activeKeys);
                manager.activeKeys = activeKeys;
                ConcurrentHashMap.KeySetView pendingKeys = ConcurrentHashMap.newKeySet();
                NullChecks.checkNotNull(pendingKeys);
                manager.pendingKeys = pendingKeys;
                manager.resultsMap = new ConcurrentHashMap<>();
                ConcurrentHashMap.KeySetView completedKeys = ConcurrentHashMap.newKeySet();
                NullChecks.checkNotNull(completedKeys);
                manager.completedKeys = completedKeys;
                manager.lookup = CollectionUtils4.newCollection();
                manager.itemList = CollectionUtils4.newArrayList();
                manager.orderedSet = new LinkedHashSet<>();
                // The volatile write after all the field stores orders them before the manager is
                // returned.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return manager;
            case 22:
                // Indexes 22 and 24 assign result, fill in the fields and then break to the shared
                // volatile write instead of returning directly.
                UserSession userSession2 = (UserSession) this.target;
                SessionListenerRegistry listenerRegistry = new SessionListenerRegistry();
                result = listenerRegistry;
                listenerRegistry.userSession = userSession2;
                // The listeners go in a CopyOnWriteArraySet, which ignores duplicates and lets
                // iteration run while listeners are added or removed.
                listenerRegistry.listeners = new CopyOnWriteArraySet<>();
                break;
            case 23:
                return ExecutorFactory3.forActivity((ComponentActivity) this.target);
            case 24:
                UserSession userSession3 = (UserSession) this.target;
                SessionHolder sessionHolder = new SessionHolder();
                result = sessionHolder;
                sessionHolder.userSession = userSession3;
                break;
            case 25:
                ((BlockingHelper) this.target).delegate.onStart();
                return Unit.INSTANCE;
            case 26:
                ((BlockingHelper) this.target).delegate.onStop();
                return Unit.INSTANCE;
            case 27:
            case 28:
                ((BlockingHelper) this.target).delegate.onPause();
                return Unit.INSTANCE;
            case 29:
            case 30:
                ((BlockingHelper) this.target).delegate.onResume();
                return Unit.INSTANCE;
            case 31:
            case 32:
                ((BlockingHelper) this.target).delegate.onDestroy();
                return Unit.INSTANCE;
            case 40:
                ViewedCache viewedCache4 = (ViewedCache) this.target;
                if (viewedCache4 != null) {
                    return ViewedCache.load(viewedCache4);
                }
                return null;
            case 45:
                ViewedCache viewedCache5 = (ViewedCache) this.target;
                if (viewedCache5 != null) {
                    return ViewedCache.load(viewedCache5);
                }
                return null;
            case 55:
                // Index 55 asks the time spent manager for a tracker, using the default reminder
                // source.
                return InstagramTimeSpentManagerImpl.createTracker(ReminderResult2.DEFAULT_SOURCE, (InstagramTimeSpentManagerImpl) this.target);
            case 56:
                UserSession userSession4 = (UserSession) this.target;
                OdncManager odncManager = new OdncManager();
                // Index 56 gives the manager a dispatcher built from an executor configuration
                // named Odnc.Manager.
                odncManager.userSession = userSession4;
                ExecutorConfig executorConfig = ExecutorConfig.create();
                executorConfig.name = "Odnc.Manager";
                odncManager.dispatcher = new Dispatcher10(executorConfig);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return odncManager;
            case 57:
                UserSession userSession5 = (UserSession) this.target;
                SessionKeyHolder sessionKeyHolder = new SessionKeyHolder();
                sessionKeyHolder.userSession = userSession5;
                // The session key is computed once here and stored on the holder.
                sessionKeyHolder.key = CollectionUtils4.sessionKey(userSession5);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return sessionKeyHolder;
            case 58:
                PendingRequest pendingRequest = (PendingRequest) this.target;
                RequestHandler requestHandler = pendingRequest.handler;
                RequestPayload requestPayload = pendingRequest.payload;
                // Index 58 runs the pending request's handler and payload for its owner and
                // returns whatever RequestExecutor returns.
                return RequestExecutor.execute(pendingRequest.owner, requestHandler, requestPayload);
            default:
                // Any index not listed above treats the target as a TreeUpdaterSource, and returns
                // null when no target was captured.
                TreeUpdaterSource treeUpdaterSource = (TreeUpdaterSource) this.target;
                if (treeUpdaterSource != null) {
                    return treeUpdaterSource.toTreeUpdater();
                }
                return null;
        }
        // Only indexes 22 and 24 reach this shared tail.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
