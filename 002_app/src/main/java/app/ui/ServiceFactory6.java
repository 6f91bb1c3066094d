/*
 * Creates one service object on demand from a numeric index. Only the low 14 bits of the index
 * pick a case. obj is a scope argument that each case casts as it needs: to UserSession, to
 * ServiceContext2, or not at all. Cases that build an object and then set its fields break to a
 * shared tail, which writes the volatile fence field before returning. Cases that return a new
 * object or a lookup result directly skip that tail. An index with no case throws.
 */
package app.ui;

import android.content.Context;

import com.facebook.browser.lite.extensions.autofill.instagram.gating.AutofillModule;
import com.dalnera.common.session.UserSession;
import com.dalnera.release.buildinfo.BuildInfoStore;

import java.util.Locale;

import redex.$StoreFenceHelper;

public abstract class ServiceFactory6 {
    public static Object createComponent(final int i, ProviderIndexHolder providerIndexHolder, Object obj) {
        Object obj2;
        // 16383 is 2^14 - 1, so higher bits are ignored: index 16389 (16384 + 5) selects case 5,
        // the same as 5.
        switch (i & 16383) {
            case 0: {
                // Throws ClassCastException if the scope passed in is not a UserSession; the same
                // holds for every later case that casts obj.
                UserSession userSession = (UserSession) obj;
                SessionDataSource sessionDataSource = new SessionDataSource();
                // The local is set before the field write, but this path returns it only after the
                // fence at the end.
                obj2 = sessionDataSource;
                sessionDataSource.userSession = userSession;
                break;
            }
            case 1: {
                UserSession userSession2 = (UserSession) obj;
                SessionEventSink sessionEventSink = new SessionEventSink();
                obj2 = sessionEventSink;
                sessionEventSink.userSession = userSession2;
                break;
            }
            case 2: {
                UserSession userSession3 = (UserSession) obj;
                SessionStateTracker sessionStateTracker = new SessionStateTracker();
                obj2 = sessionStateTracker;
                sessionStateTracker.userSession = userSession3;
                break;
            }
            case 3: {
                UserSession userSession4 = (UserSession) obj;
                SessionPrefetcher sessionPrefetcher = new SessionPrefetcher();
                obj2 = sessionPrefetcher;
                sessionPrefetcher.userSession = userSession4;
                break;
            }
            // Cases 4, 9, 12 to 15, 18 to 20, 25 to 33, 39 and 40 ignore obj entirely.
            case 4:
                return new CallbackProvider(0);
            case 5: {
                UserSession userSession5 = (UserSession) obj;
                return new SessionConfig(userSession5);
            }
            case 6: {
                UserSession userSession6 = (UserSession) obj;
                SessionConfigReader sessionConfigReader = new SessionConfigReader();
                obj2 = sessionConfigReader;
                sessionConfigReader.userSession = userSession6;
                break;
            }
            case 7: {
                UserSession userSession7 = (UserSession) obj;
                SessionActionDispatcher sessionActionDispatcher = new SessionActionDispatcher();
                obj2 = sessionActionDispatcher;
                sessionActionDispatcher.userSession = userSession7;
                break;
            }
            case 8: {
                UserSession userSession8 = (UserSession) obj;
                SessionMediaLoader sessionMediaLoader = new SessionMediaLoader();
                obj2 = sessionMediaLoader;
                sessionMediaLoader.userSession = userSession8;
                break;
            }
            case 9:
                return new TaskLauncher(0);
            case 10: {
                UserSession userSession9 = (UserSession) obj;
                SessionDataSink sessionDataSink = new SessionDataSink();
                obj2 = sessionDataSink;
                sessionDataSink.userSession = userSession9;
                break;
            }
            case 11: {
                UserSession userSession10 = (UserSession) obj;
                SessionFeedLoader sessionFeedLoader = new SessionFeedLoader();
                obj2 = sessionFeedLoader;
                sessionFeedLoader.userSession = userSession10;
                break;
            }
            case 12:
                return new NetworkClientHolder(0);
            case 13:
                return new LazyValueStore();
            case 14:
                return new LithoViewInspector(0);
            case 15:
                return new PreferenceGateway();
            case 16: {
                UserSession userSession11 = (UserSession) obj;
                SessionContextHolder sessionContextHolder = new SessionContextHolder();
                sessionContextHolder.userSession = userSession11;
                // The raw context from AppContextProvider is stored as appContext, while
                // ErrorContext2 is built from ContextUtils.toAppContext of it, so the two fields
                // can hold different objects.
                Context context = ContextUtils.toAppContext(sessionContextHolder.appContext = AppContextProvider.getContext());
                sessionContextHolder.errorContext = new ErrorContext2(context);
                // This case returns directly instead of breaking, so it writes the fence itself,
                // after all three fields are set.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return sessionContextHolder;
            }
            case 17:
                return AutofillModule.provideAutofillConfig((ServiceContext2) obj);
            case 18:
                return new ClockProvider();
            case 19:
                return new DeviceInfoProvider(0);
            case 20:
                // Returns the JVM default locale as it is at this call; calls made after the
                // default changes return the new one.
                return Locale.getDefault();
            case 21: {
                ServiceContext2 serviceContext2 = (ServiceContext2) obj;
                // Only a context that is also a UserSession goes through SessionResolver, cast to
                // SessionHolder10. Any other context, including null, for which instanceof is
                // false, gets the service EventLogger10 returns for key 49157.
                if (serviceContext2 instanceof UserSession) {
                    return SessionResolver.get((SessionHolder10) serviceContext2);
                }
                return EventLogger10.getService(49157);
            }
            case 22:
                return AccountResolver.get((ServiceContext2) obj);
            case 23: {
                UserSession userSession12 = (UserSession) obj;
                UpsellSessionHolder upsellSessionHolder = new UpsellSessionHolder();
                obj2 = upsellSessionHolder;
                upsellSessionHolder.session = userSession12;
                // Each created holder gets its own new helper and chained call along with the
                // session, all before the shared fence.
                upsellSessionHolder.helper = new ReachabilityUpsellHelper(0);
                upsellSessionHolder.chained = new ChainedCall(1548);
                break;
            }
            case 24: {
                // The holder is built with a fixed constructor argument and then given
                // Environment2's instance; that field write is ordered by the fence on the break
                // path.
                PersistentProviderHolder persistentProviderHolder = new PersistentProviderHolder(716779076);
                obj2 = persistentProviderHolder;
                persistentProviderHolder.persistentProvider = Environment2.getInstance();
                break;
            }
            case 25:
                return ComponentLookup.get(163866);
            case 26:
                return new ListenerRegistry(0);
            case 27:
                return new MetricsCollector();
            case 28:
                return PerfLoggerFactory.createPerfLogger();
            case 29:
                return new FeatureFlagReader();
            case 30:
                return new StateStore(0);
            case 31:
                return new BucketProvider(0);
            case 32:
                return new SettingsRegistry(0);
            case 33:
                return new TrackerPool(0);
            case 34: {
                ServiceContext2 serviceContext3 = (ServiceContext2) obj;
                return new ContextBoundService(serviceContext3);
            }
            case 35: {
                ServiceContext2 serviceContext4 = (ServiceContext2) obj;
                ContextHolder contextHolder = new ContextHolder();
                obj2 = contextHolder;
                contextHolder.serviceContext = serviceContext4;
                break;
            }
            case 36: {
                UserSession userSession13 = (UserSession) obj;
                return new BuildInfoStore(userSession13);
            }
            case 37: {
                UserSession userSession14 = (UserSession) obj;
                return new UserSessionStore(userSession14);
            }
            case 38: {
                UserSession userSession15 = (UserSession) obj;
                return new ReelFailContext(userSession15);
            }
            case 39:
                return new FbEventQueue();
            case 40:
                return new CacheRegistry(0);
            case 41: {
                UserSession userSession16 = (UserSession) obj;
                return new SessionTracker(userSession16);
            }
            default:
                // The message appends the full index i, not the masked value, to string table
                // entry 18. For example, 16426 masks to 42, which has no case, and the message
                // ends in 16426.
                throw new RuntimeException(StringTable.getString(18).concat(String.valueOf(i)));
        }
        // Per the Java memory model, this volatile write makes the field assignments above visible
        // to any thread that later reads the same volatile field.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return obj2;
    }
}
