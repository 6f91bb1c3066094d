/*
 * Acts as a Kotlin Function0 whose invoke() chooses its result by the integer id given at
 * construction. Results include clock readings, counters, flags, preference and data stores,
 * executors and freshly built helper objects. Several ids share a case and so yield the same kind
 * of value, and any id without a case falls to the default, the wall-clock time in milliseconds.
 * The static builders assemble the larger objects for particular ids. invokeAsLong unwraps numeric
 * results, and createLazy hands a supplier for an id to LazyFactory.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.content.Context;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.os.Debug;
import android.os.SystemClock;
import android.webkit.TracingConfig;
import android.webkit.TracingController;

import com.facebook.common.time.AwakeTimeSinceBootClock;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.quicklog.QuickPerformanceLoggerProvider;
import com.facebook.rti.pushv2.service.FbnsServiceDelegateV2;
import com.dalnera.metacasper.PausedModuleTracker;

import dalvik.annotation.optimization.NeverInline;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadLocalRandom;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ValueSupplier extends LambdaBase implements Function0 {
    // Selects which value invoke() produces
    public final int $id;

    public ValueSupplier(int id) {
        super(0);
        this.$id = id;
    }

    /**
     * Works only for ids whose result is a Number, such as 13 or 39. Id 2 returns a Boolean, so
     * the cast throws ClassCastException, and a null result from id 79 throws
     * NullPointerException.
     */
    public static long invokeAsLong(final Object o) {
        return ((Number) ((ValueSupplier) o).invoke()).longValue();
    }

    /**
     * Fills a NetworkSignalInfo from the active network. Type 0 takes level and strength from the
     * cell signal, type 1 takes RSSI, frequency and link speed from WifiInfo, and any field not
     * filled stays 0.
     */
    public static Object getNetworkSignalInfo() {
        final NetworkInfo activeNetworkInfo = ActiveNetworkInfo.get();
        final CellSignalInfo signalInfo = (CellSignalInfo) NetworkStateProviderFactory.getInstance().cellSignal.get();
        final WifiInfo wifiInfo = WifiInfoProvider.from(AppContextProvider.get()).getConnectionInfo();
        // Boxed so that a missing active network gives null and skips every branch below; with no
        // network, all four fields end as 0.
        final Integer networkType;
        if (activeNetworkInfo != null) {
            networkType = activeNetworkInfo.getType();
        } else {
            networkType = null;
        }
        int cellLevel;
        if (networkType != null && networkType == 0 && signalInfo != null) {
            cellLevel = signalInfo.level;
        } else {
            cellLevel = 0;
        }
        int rssi = 0;
        if (networkType != null) {
            switch (networkType) {
                case 0:
                    if (signalInfo != null) {
                        rssi = signalInfo.strength;
                    }
                    break;
                case 1:
                    if (wifiInfo != null) {
                        rssi = wifiInfo.getRssi();
                    }
                    break;
            }
        }
        int freq = 0;
        int linkSpeed = 0;
        // Frequency and link speed are read only on a type 1 network with WifiInfo present; on
        // type 0 both stay 0 even if WifiInfo exists.
        if (activeNetworkInfo != null && activeNetworkInfo.getType() == 1 && wifiInfo != null) {
            freq = wifiInfo.getFrequency();
        }
        if (activeNetworkInfo != null && activeNetworkInfo.getType() == 1 && wifiInfo != null) {
            linkSpeed = wifiInfo.getLinkSpeed();
        }
        NetworkSignalInfo fep = new NetworkSignalInfo(0);
        fep.cellLevel = cellLevel;
        fep.rssi = rssi;
        fep.frequency = freq;
        fep.linkSpeed = linkSpeed;
        // This write comes after every field store and before the object is returned, and each
        // builder in this file keeps that order, so new field stores belong above it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return fep;
    }

    public static Object createUnlinkedProfileExecutor() {
        // A new factory and a new cached pool are made on each call, so a caller that wants one
        // shared executor must keep the result; the factory's thread counter starts at 1.
        CountingThreadFactory threadFactory = new CountingThreadFactory();
        threadFactory.threadCount = new AtomicInteger(1);
        final SecurityManager securityManager = System.getSecurityManager();
        // Threads join the security manager's thread group when one is installed, otherwise the
        // calling thread's group.
        threadFactory.group = ((securityManager != null) ? securityManager.getThreadGroup() : Thread.currentThread().getThreadGroup());
        threadFactory.namePrefix = "UnlinkedProfileTransport-";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return Executors.newCachedThreadPool(threadFactory);
    }

    public static Object createRequestHandle() {
        final ComponentState4 componentState4 = new ComponentState4(null, null);
        // getAndIncrement takes the shared counter's current value for this handle and advances it
        // for the next one.
        final int andIncrement = RequestCounter.nextId.getAndIncrement();
        final LayoutTreeHolder vvf = new LayoutTreeHolder();
        vvf.id = andIncrement;
        vvf.state = componentState4;
        vvf.attachment = null;
        vvf.payload = null;
        vvf.treeState = new TreeState(0);
        vvf.listeners = new ListenerRegistry8();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return vvf;
    }

    public static Object createPerformanceTracker() {
        final QuickPerformanceLogger qpl = QuickPerformanceLoggerProvider.A00();
        final SessionEvents sessionEvents = SessionEvents.INSTANCE;
        final PerformanceTracker xn = new PerformanceTracker();
        xn.logger = qpl;
        xn.sessionEvents = sessionEvents;
        xn.counter = new AtomicInteger(0);
        // The listener is given a reference to the tracker itself, so it can only be built after
        // the tracker exists.
        xn.listener = new ShowcaseLayoutListener(xn, 1);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return xn;
    }

    /**
     * Returns Boolean true when the package name equals "com.dalnera.barcelona" or the string from
     * StringTable2.getString(737). With no context the name is null, so the first comparison is
     * false and the result rests on an equals(null) call.
     */
    public static Object isInstagramPackage() {
        String anObject;
        boolean b = true;
        final Context instagramAppContext = AppContext.context;
        if (instagramAppContext != null) {
            anObject = instagramAppContext.getPackageName();
        }
        else {
            anObject = null;
        }
        if (!"com.dalnera.barcelona".equals(anObject)) {
            b = StringTable2.getString(737).equals(anObject);
        }
        return b;
    }

    @NeverInline
    public static Object startTracing() {
        final TracingConfig build = new TracingConfig.Builder().addCategories(new int[]{2}).setTracingMode(0).build();
        TracingController.getInstance().start(build);
        return Unit.INSTANCE;
    }

    @NeverInline
    public static Object createPausedModuleTracker() {
        // The tracker receives a supplier for id 79, which reads the current InitStateRegistry
        // value on each invoke and reports "not_initialized" as null.
        final ValueSupplier valueSupplier = new ValueSupplier(79);
        final PausedModuleTracker pausedModuleTracker = new PausedModuleTracker();
        pausedModuleTracker.A02 = valueSupplier;
        pausedModuleTracker.A00 = new AtomicBoolean();
        pausedModuleTracker.A01 = new AtomicReference();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return pausedModuleTracker;
    }

    /**
     * The lazy wraps a fresh supplier, so its value comes from invoke() for the given id.
     */
    public static SynchronizedLazy createLazy(int id) {
        return LazyFactory.create(new ValueSupplier(id));
    }

    @Override
    public final Object invoke() {
        // Ids with no case, such as 0, 1, 5 or 12, fall to the default and return
        // System.currentTimeMillis().
        switch ($id) {
            case 2: return isInstagramPackage();
            case 3: return 0;
            case 4: {
                // Returns another supplier rather than a value; invoking it gives the Integer 0 of
                // case 3, while 13 and the other zero cases give a Long.
                return new ValueSupplier(3);
            }
            case 6: {
                return WebFeatureFlags.get(StringTable.get(219));
            }
            case 7:
                return WebFeatureFlags.get(StringTable.get(219));
            case 8: {
                return createRequestHandle();
            }
            case 9: return new AtomicReference();
            case 10: {
                // The empty default means an unset property compares unequal and yields false;
                // case 31 repeats this check.
                return Boolean.valueOf("skiavk".equals(SystemProperties.get("debug.hwui.renderer", "")));
            }
            case 11: return SystemProperties.read();
            case 13: return 0L;
            case 14: {
                TracingController instance = TracingController.getInstance();
                boolean z2 = true;
                if (!instance.isTracing()) {
                    z2 = false;
                }
                return Boolean.valueOf(z2);
            }
            case 15: {
                return startTracing();
            }
            case 16:
            case 33:
            case 66:
                return QuickPerformanceLoggerProvider.getQPLInstance();
            case 17: return 0L;
            case 18: return FbnsServiceDelegateV2.A0S.get();
            case 19:
            case 20:
            case 26:
            case 29:
            case 37:
            case 55:
            case 91:
            case 102:
            case 105:
            case 124:
            case 125:
                // elapsedRealtime counts milliseconds since boot, including deep sleep, so these
                // values suit intervals that span sleep.
                return Long.valueOf(SystemClock.elapsedRealtime());
            case 21: return AppContext.get().getSharedPreferences("migrate_store", 0);
            case 22: return 0L;
            case 23: return 0L;
            case 24: return 0L;
            // Each of these ids builds a new executor on every invoke, so separate calls do not
            // share a pool.
            case 25: return Executors.newSingleThreadExecutor(SerialThreadFactory.INSTANCE);
            case 27: return Executors.newCachedThreadPool(CachedThreadFactory.INSTANCE);
            case 28: return Executors.newCachedThreadPool(IoThreadFactory.INSTANCE);
            case 30: return Executors.newCachedThreadPool(WorkerThreadFactory.INSTANCE);
            case 31: return Boolean.valueOf("skiavk".equals(SystemProperties.get("debug.hwui.renderer", "")));
            case 32: return SystemProperties.read();
            case 35: return DeviceUtils.isSupported(AppContextProvider.get());
            case 36: return Boolean.valueOf(ValueAnimator.areAnimatorsEnabled());
            case 38: {
                // Runs a side effect, calling ToggleCallbacks.listener with false, and returns
                // Unit.
                ToggleCallbacks.listener.invoke(false);
                return Unit.INSTANCE;
            }
            // nanoTime divided by 1,000,000 gives monotonic milliseconds from an arbitrary origin,
            // so 2,500,000,000 ns becomes 2500. Such values compare only with one another, not
            // with wall-clock time.
            case 39: return Long.valueOf(System.nanoTime() / 1000000);
            case 40: return 0L;
            case 41: return 0L;
            case 42: return Boolean.valueOf(SessionEvents.isActive());
            // Integer division truncates to whole seconds since the epoch, so 12,999 ms becomes
            // 12.
            case 43: return Long.valueOf(System.currentTimeMillis() / 1000);
            case 44:
            case 59:
            case 60:
            case 61:
            case 142:
                return QuickPerformanceLoggerProvider.A00();
            case 45:
            case 50:
                return DiskCacheKeys.get();
            case 46: {
                LeadAdsActionHandler2 leadAdsActionHandler2 = new LeadAdsActionHandler2(0);
                return new ActionHandlerHolder(leadAdsActionHandler2);
            }
            case 47: return AnalyticsLogger6.sequence.incrementAndGet();
            // True while StartupFlags.completed is still false.
            case 49: return Boolean.valueOf(!StartupFlags.completed.get());
            case 54: return InstanceFactory.create();
            case 56: return new ValueHolder(null);
            case 57: return createPerformanceTracker();
            case 58: return Long.valueOf(AwakeTimeSinceBootClock.INSTANCE.now());
            case 62: return 158000L;
            case 63: case 64: return EmsConfigHolder.getCatalogFreshCacheMs();
            case 65: return Long.valueOf(System.nanoTime() / 1000000);
            case 67: return Boolean.valueOf(DiskCacheKeys.get() != null);
            case 68: return DevicePreferences.getPreferencesByName("GLOBAL_PACING_INTER_TIER_STORAGE");
            case 70: return DevicePreferences.getPreferencesByName("GLOBAL_PACING_REACHABILITY_UPSELL_GLOBAL_TOTAL_IMPRESSION_STORAGE");
            case 72: return DevicePreferences.getPreferencesByName("V2_REACHABILITY_UPSELL_GLOBAL_SHARED_DISMISS_STORAGE");
            case 73: return DevicePreferences.getPreferencesByName("V2_REACHABILITY_UPSELL_GLOBAL_TOTAL_IMPRESSION_STORAGE");
            case 76: return Long.valueOf(System.currentTimeMillis() / 1000);
            case 77:
            case 78:
                return BitrateCalculator.get();
            case 79: {
                Object obj2 = InitStateRegistry.current.read().value;
                // The sentinel "not_initialized" is reported as null; any other stored value, null
                // included, is returned as it is.
                if ("not_initialized".equals(obj2)) {
                    return null;
                }
                return obj2;
            }
            case 80: return createPausedModuleTracker();
            case 81: {
                Context context = AppContextProvider.context;
                // Prefers the AppContextProvider.context field and calls AppContextProvider.get()
                // only when that field is null; case 104 does the same.
                return DeviceUtils.isEnabled(context == null ? AppContextProvider.get() : context);
            }
            case 82: {
                PreferenceStore preferences = DevicePreferences.getPreferencesByName("PUSH_CONTENT_DEDUP_NOTIFICATIONS");
                // The named preferences go into a new DedupStore, which goes into a new
                // NotificationDeduper, so each call builds its own pair.
                DedupStore dedupStore = new DedupStore();
                dedupStore.preferences = preferences;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                NotificationDeduper deduper = new NotificationDeduper();
                deduper.store = dedupStore;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return deduper;
            }
            case 83:
            case 84:
                return new MutableCounter(0);
            case 85: return Long.valueOf(System.nanoTime() / 1000000);
            case 86: {
                final DataStoreSpec tbx = DataStoreSpec.RESTART_LOGGING;
                // Calls DataStores.create again on every invoke, with the spec's key and producer
                // and a name from StringTable; case 116 does the same for another spec.
                return DataStores.create(AppContextProvider.get(), tbx.key, StringTable.get(1918), tbx.producer);
            }
            case 87: return ChapterMarkerLogger.nextMarkerId.getAndIncrement();
            case 88: {
                return new ChapterMarkerLogger();
            }
            case 89: return FailureLoggers.create("story_sticker_typed_gate_read_failed", new RingSpecFactory(111));
            case 90: {
                Context appContext$ = AppContextProvider.get();
                StoreHolder2 storeHolder2 = new StoreHolder2();
                storeHolder2.state = DevicePreferences.getPreferences(appContext$, "ReleasePrefs");
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return storeHolder2;
            }
            case 92: return getNetworkSignalInfo();
            case 96: {
                // nextInt(100) is uniform over 0 to 99, so this is true on about one call in a
                // hundred.
                return Boolean.valueOf(ThreadLocalRandom.current().nextInt(100) == 0);
            }
            case 97: return System.nanoTime() / 1000000;
            case 98: return System.nanoTime() / 1000000;
            case 99: return Long.valueOf(Debug.threadCpuTimeNanos());
            // The upper bound is exclusive, so results run from 0 to 9999.
            case 100: return Long.valueOf(ThreadLocalRandom.current().nextLong(0, 10000));
            case 103: return DefaultValues.values[0];
            case 104: {
                Context context = AppContextProvider.context;
                return DeviceUtils.isSupported(context == null ? AppContextProvider.get() : context);
            }
            case 106: case 107: case 108: case 109: case 110: case 111:
                // The inverse of case 42: true when SessionEvents.isActive() is false.
                return Boolean.valueOf(!SessionEvents.isActive());
            case 112: return SessionEvents.initialized;
            case 113: return 0L;
            case 114: return -1L;
            case 115: {
                return new MutableCounter(0);
            }
            case 116: {
                final DataStoreSpec tbx2 = DataStoreSpec.ZERO_RATING_DEVICE_DATASTORE;
                return DataStores.create(AppContextProvider.get(), tbx2.key, StringTable.get(2234), tbx2.producer);
            }
            case 117: return DevicePreferences.getPreferencesByName("ig_zero_mini_dt");
            case 118: return 30000L;
            case 119: case 120: case 121: case 122:
                // Each call returns a new AtomicBoolean set to false, so these ids never hand out
                // a shared flag.
                return new AtomicBoolean(false);
            case 123: return DeviceChecks.isSupported();
            case 126: {
                return Executors.newSingleThreadExecutor(new NamedThreadFactory("HatchVmLeaseAttestation", 2));
            }
            case 127: return Long.valueOf(System.currentTimeMillis() / 1000);
            case 128: return Long.valueOf(SystemClock.elapsedRealtimeNanos());
            case 129: return Long.valueOf(SystemClock.elapsedRealtimeNanos());
            case 131: return Long.valueOf(System.nanoTime());
            case 132: return StringUtils.concat("rental_car:", Long.valueOf(SystemClock.elapsedRealtimeNanos()));
            case 133: return StringUtils.concat("rental_car:", Long.valueOf(SystemClock.elapsedRealtimeNanos()));
            case 134: return new AtomicRefImpl(Boolean.FALSE);
            case 135: return Long.valueOf(SystemClock.elapsedRealtimeNanos());
            case 136: return Long.valueOf(SystemClock.elapsedRealtimeNanos());
            case 137: return Long.valueOf(SystemClock.elapsedRealtimeNanos());
            case 138: return Long.valueOf(SystemClock.elapsedRealtimeNanos());
            case 139: {
                String rawAppPackage2;
                Context context2$ = AppContext.context;
                if (context2$ != null) {
                    rawAppPackage2 = context2$.getPackageName();
                } else {
                    rawAppPackage2 = null;
                }
                int i = 693580670;
                // Returns the first constant only for "com.dalnera.android"; a missing context
                // yields the second.
                if (!"com.dalnera.android".equals(rawAppPackage2)) {
                    i = 117389613;
                }
                return Integer.valueOf(i);
            }
            case 140: return Long.valueOf(SystemClock.uptimeMillis());
            // Can return null, since isInstagramPackage and case 139 both null-check this same
            // field.
            case 143: return AppContext.context;
            case 144: return createUnlinkedProfileExecutor();
            case 146: return Boolean.valueOf(ValueAnimator.areAnimatorsEnabled());
            // Unlike the nanoTime and elapsedRealtime cases, this value follows the wall clock and
            // can jump when the device time changes.
            default: return System.currentTimeMillis();
        }
    }
}
