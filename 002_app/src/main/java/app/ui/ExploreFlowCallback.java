/*
 * Acts as one Function0 that runs one of many small computations, chosen by the tag given at
 * construction, on the stored value, which each branch casts to the type that tag expects. Many
 * tags answer scroll questions about a LazyListState through A01(), A02() and DOK(). Others
 * resolve session-scoped objects through getScopedLazy. Tags 24 and 32 pass a new
 * ExploreFlowCallback with tag 37 or 38 as the factory, and those branches build the ServiceScope
 * and FeatureGate. A value of the wrong type for its tag throws ClassCastException.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.foundation.lazy.LazyListState;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.voiceover.transcription.VoiceoverTranscriptionManager;
import com.dalnera.friendmap.data.eventsmap.FriendMapEventsMapRegionRepository;
import com.meta.timetools.core.screentime.repository.room.ScreenTimeDatabase_Impl;

import dalvik.annotation.optimization.NeverInline;

import java.util.LinkedHashSet;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ExploreFlowCallback extends LambdaBase implements Function0 {
    /**
     * Fixed at construction, so one instance always runs the same branch of invoke.
     */
    public final int tag;
    public final Object value;

    @NeverInline
    public ExploreFlowCallback(Object value, int tag) {
        super(0);
        this.tag = tag;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Object target = this.value;
        switch (this.tag) {
            case 1:
                // True when either A01() or A02() is positive; cases 1, 3, 16 and 27 compute
                // exactly this.
                return Boolean.valueOf(((LazyListState) target).A01() > 0 || ((LazyListState) target).A02() > 0);
            case 3:
                return Boolean.valueOf(((LazyListState) target).A01() > 0 || ((LazyListState) target).A02() > 0);
            case 5:
                // True only when A01() is 0 and DOK() is false; DOK() is not called when A01() is
                // nonzero.
                return Boolean.valueOf(((LazyListState) target).A01() == 0 && !((LazyListState) target).DOK());
            case 7: {
                FlowSnapshot flowSnapshot = new FlowSnapshot();
                // Here the value is a StateHolder31, and getValue() is called separately for each
                // of the three reads.
                flowSnapshot.pair = new Pair2(((LazyListState) ((StateHolder31) target).getValue()).A01(), ((LazyListState) ((StateHolder31) target).getValue()).A02());
                flowSnapshot.scrolling = ((LazyListState) ((StateHolder31) target).getValue()).DOK();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return flowSnapshot;
            }
            case 8:
                // Cases 8, 10 and 11 take a ListStateHolder and work through its listState field,
                // case 11 returning the state itself.
                return Integer.valueOf(((ListStateHolder) target).listState.A01());
            case 10:
                return Boolean.valueOf(((ListStateHolder) target).listState.DOK());
            case 11:
                return ((ListStateHolder) target).listState;
            case 13:
                return Boolean.valueOf(((LazyListState) target).A01() == 0);
            case 14:
                // A threshold check: an A01() of 4 gives false and 5 gives true.
                return Boolean.valueOf(((LazyListState) target).A01() >= 5);
            case 15: {
                // Both values are read before they are compared.
                int firstValue = ((LazyListState) target).A01();
                int secondValue = ((LazyListState) target).A02();
                // Same result as cases 19 and 28, which compute it inline.
                return Boolean.valueOf(firstValue == 0 && secondValue == 0);
            }
            case 16:
                return Boolean.valueOf(((LazyListState) target).A01() > 0 || ((LazyListState) target).A02() > 0);
            case 19:
                return Boolean.valueOf(((LazyListState) target).A01() == 0 && ((LazyListState) target).A02() == 0);
            case 20:
                // The negation of the default branch.
                return Boolean.valueOf(!((LazyListState) target).DOK());
            case 22:
                NullChecks.checkNotNull((LazyListState) target);
                return Boolean.valueOf(((LazyListState) target).DOK());
            case 23: {
                // A02() fills the low bits, DOK() sets bit 32.
                int lowBits = ((LazyListState) target).A02();
                // With A02() of 7 and DOK() true this gives 4294967296 | 7 = 4294967303. A
                // negative A02() is sign-extended when widened, so its upper 32 bits are all set
                // whatever DOK() returns.
                return Long.valueOf((((LazyListState) target).DOK() ? 4294967296L : 0L) | lowBits);
            }
            case 24: {
                SessionContext6 sessionContext = ((VoiceoverTranscriptionManager) target).sessionContext;
                // Event 392 is logged before the session is null-checked, so it is logged even
                // when that check fails.
                EventLogger10.logEvent(392);
                NullChecks.checkNotNull(sessionContext);
                // The tag-37 callback is the factory handed to getScopedLazy for ServiceScope.
                return sessionContext.getScopedLazy(ServiceScope.class, new ExploreFlowCallback(sessionContext, 37)).getValue();
            }
            case 25: {
                SessionContext6 sessionContext = ((EventsMapHolder) target).sessionContext;
                NullChecks.checkNotNull(sessionContext);
                // Same lookup pattern as case 24, but the factory is a MediaRepositoryBinder with
                // tag 3.
                return sessionContext.getScopedLazy(FriendMapEventsMapRegionRepository.class, new MediaRepositoryBinder(sessionContext, 3)).getValue();
            }
            case 27:
                return Boolean.valueOf(((LazyListState) target).A01() > 0 || ((LazyListState) target).A02() > 0);
            case 28:
                return Boolean.valueOf(((LazyListState) target).A01() == 0 && ((LazyListState) target).A02() == 0);
            case 29: {
                // Builds an ExploreFlowState, then wires it into two session-scoped objects before
                // returning it.
                ExploreFlowState exploreFlowState = new ExploreFlowState();
                exploreFlowState.userSession = (UserSession) target;
                exploreFlowState.flowLogger = SessionHash.getHash((UserSession) target);
                exploreFlowState.loggingEnabled = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfig((UserSession) target)).As7(36324325128686141L);
                // Bound to the main looper, so anything posted through this handler runs on the
                // main thread.
                exploreFlowState.handler = new Handler(Looper.getMainLooper());
                // LinkedHashSet keeps the flow ids in insertion order.
                exploreFlowState.activeFlowIds = new LinkedHashSet();
                ((FlowDispatcherHolder) ((UserSession) target).getScopedLazy(FlowDispatcherHolder.class, new ViewModelFactory3((UserSession) target, 10)).getValue()).dispatcher = new TaskDispatcher(exploreFlowState, 74);
                ((FlowDispatcherHolder) ((UserSession) target).getScopedLazy(FlowDispatcherHolder.class, new ViewModelFactory3((UserSession) target, 10)).getValue()).listener = new FlowLogListener(exploreFlowState);
                ((SmartFeatureStore) ((UserSession) target).getScopedLazy(SmartFeatureStore.class, new SessionSupplier((UserSession) target, 15)).getValue()).listener = new FlowFeatureListener(exploreFlowState);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return exploreFlowState;
            }
            case 30: {
                SessionContext6 sessionContext = (SessionContext6) target;
                // Uses the same SmartFeatureStore key and factory as case 29, so both branches
                // reach the same scoped lookup.
                return sessionContext.getScopedLazy(SmartFeatureStore.class, new SessionSupplier(sessionContext, 15)).getValue();
            }
            case 31: {
                SessionContext6 sessionContext = ((DelegatingFeatureStore) target).userSession;
                NullChecks.checkNotNullParameter(sessionContext, 0);
                // When the config check is false the FlowDispatcherHolder is returned, otherwise
                // the SmartFeatureStore. The false argument is passed as the fallback to the
                // config lookup.
                if (!((MobileConfigUnsafeContext) MobileConfigProvider.getConfigWithFallback(sessionContext, false)).As7(36324325130783314L)) {
                    return sessionContext.getScopedLazy(FlowDispatcherHolder.class, new ViewModelFactory3(sessionContext, 10)).getValue();
                }
                return sessionContext.getScopedLazy(SmartFeatureStore.class, new SessionSupplier(sessionContext, 15)).getValue();
            }
            case 32: {
                // Event 542 is logged before the FeatureGate lookup, which uses the tag-38
                // callback as its factory.
                EventLogger10.logEvent(542);
                SessionContext6 sessionContext = ((ImageRequest4) target).sessionContext;
                return sessionContext.getScopedLazy(FeatureGate.class, new ExploreFlowCallback(sessionContext, 38)).getValue();
            }
            case 33: {
                SessionContext6 sessionContext = ((ResultHolder10) target).sessionContext;
                NullChecks.checkNotNull(sessionContext);
                ScreenTimeDatabase_Impl database = (ScreenTimeDatabase_Impl) ((ScreenTimeDbHolder) sessionContext.getScopedLazy(ScreenTimeDbHolder.class, new ThreadsSessionFactory(sessionContext, 3)).getValue()).database;
                // The fast path reads dao without locking. The recheck inside the lock means two
                // racing threads still end up sharing a single ScreenTimeDaoImpl for this
                // database.
                if (database.dao != null) {
                    return database.dao;
                }
                // Double-checked creation of the DAO.
                synchronized (database) {
                    if (database.dao == null) {
                        database.dao = new ScreenTimeDaoImpl(database);
                    }
                    return database.dao;
                }
            }
            case 34: {
                SessionContext6 sessionContext = ((ResultHolder10) target).sessionContext;
                NullChecks.checkNotNull(sessionContext);
                // Resolves the same holder as case 33 but returns the database itself, not its
                // DAO.
                return ((ScreenTimeDbHolder) sessionContext.getScopedLazy(ScreenTimeDbHolder.class, new ThreadsSessionFactory(sessionContext, 3)).getValue()).database;
            }
            case 37: {
                UserSession userSession = (UserSession) target;
                SurfaceCallback2 surfaceCallback = ClockProvider2.getInstance();
                ReferenceHolder referenceHolder = new ReferenceHolder();
                referenceHolder.ref = surfaceCallback;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Builds the ServiceScope that case 24 resolves.
                ServiceScope serviceScope = new ServiceScope();
                serviceScope.userSession = userSession;
                serviceScope.reference = referenceHolder;
                serviceScope.factory = new SimpleFactory();
                // The four LazyFactory.create fields receive factories that capture this
                // ServiceScope.
                serviceScope.lazyA = LazyFactory.create(new MusicSearchFactory(serviceScope, 151));
                serviceScope.cache = new ConcurrentHashMap();
                serviceScope.lazyB = LazyFactory.create(new ContextBinder(serviceScope, 8));
                serviceScope.lazyC = LazyFactory.create(new ValueSupplier4(serviceScope, 6));
                serviceScope.lazyD = LazyFactory.create(new MusicSearchFactory(serviceScope, 150));
                serviceScope.listeners = new LinkedHashSet();
                serviceScope.lock = new Object();
                // counter and counterAlias point to one CounterState, so a change through either
                // is seen through the other.
                serviceScope.counter = serviceScope.counterAlias = new CounterState();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return serviceScope;
            }
            case 38: {
                UserSession userSession2 = (UserSession) target;
                // Builds the FeatureGate that case 32 resolves.
                FeatureGate featureGate = new FeatureGate();
                featureGate.userSession = userSession2;
                NullChecks.checkNotNullParameter((UserSession) target, 0);
                // The config check, with false as its fallback, is read once here and stored.
                featureGate.enabled = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfigWithFallback((UserSession) target, false)).As7(36314953511342831L);
                // experimentHolder is set only when enabled is true and stays null otherwise, so
                // readers must check enabled or handle null.
                featureGate.experimentHolder = featureGate.enabled ? Environment2.getInstance() : null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return featureGate;
            }
            case 39: {
                SessionContext6 sessionContext = ((SignalsHolder) target).sessionContext;
                // Throws before event 517 is logged or the FlowSignals lookup runs.
                if (((SignalsHolder) target).signals == null) {
                    throw new IllegalStateException("Required value was null.");
                }
                NullChecks.checkNotNull(sessionContext);
                EventLogger10.logEvent(517);
                return sessionContext.getScopedLazy(FlowSignals.class, new SignalsComputeFunction(sessionContext, 37)).getValue();
            }
            default:
                // Every tag without a case lands here, for example 0, 2, 17 or anything above 39,
                // and returns DOK() of a LazyListState.
                return Boolean.valueOf(((LazyListState) target).DOK());
        }
    }
}
