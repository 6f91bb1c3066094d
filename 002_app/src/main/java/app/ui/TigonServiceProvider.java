/*
 * Creates the process-wide networking service on first request and returns that same instance
 * afterwards. Creation runs in a fixed order: interceptor holders, then observers and native
 * network initialization, then an MNS transport config filled mostly from per-session settings. A
 * HucClient, the MNS service holder, an optional noise-gate wrapper and the request pipeline
 * follow. getTigonService guards creation with double-checked locking on a shared lock, and
 * reports it without failing when the first creation happens on the main thread.
 */
package app.ui;

import android.content.Context;
import android.os.Looper;

import com.facebook.common.jniexecutors.AndroidAsyncExecutorFactory;
import com.facebook.endtoend.EndToEnd;
import com.facebook.jni.HybridData;
import com.facebook.messenger.mcp.integration.MCPPluginsRegistryIntegration;
import com.facebook.perf.background.BackgroundStartupDetector;
import com.facebook.tigon.iface.TigonServiceHolder;
import com.facebook.tigon.noisegate.TigonNoiseGateServiceHolder;
import com.facebook.tigon.observers.TigonXplatObserversHolder;
import com.facebook.tigon.tigonhuc.HucClient;
import com.facebook.tigon.tigonmns.TigonMNSConfig;
import com.facebook.tigon.tigonmns.TigonMNSServiceHolder;
import com.facebook.tigon.unexpectedeventreporter.TigonUnexpectedEventReporter;
import com.dalnera.service.tigon.IGTigonService;
import com.dalnera.service.tigon.configs.IGTigonConfig;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class TigonServiceProvider {
   public TigonServiceProvider() {
   }

   /**
    * An exception from either interceptor holder aborts creation before any native network setup
    * starts.
    */
   private final IGTigonService createTigonService(AccountInfo session) {
      IGTigonConfig config = new IGTigonConfig(session);
      AppTigonInterceptorsHolder interceptorsHolder = new AppTigonInterceptorsHolder(session);
      SafeStackInterceptors safeStackInterceptors;
      // Safe-stack interceptors exist only when the config enables them; otherwise null is handed
      // to the service.
      if (config.enableSafeStackInterceptorsHolder) {
         safeStackInterceptors = new SafeStackInterceptors();
         // Any provider registered in these sets is rejected.
         Iterator iterator = InterceptorSets.getInterceptors(701).iterator();
         if (iterator.hasNext()) {
            iterator.next();
            throw new NullPointerException("getInterceptor");
         }

         iterator = InterceptorSets.getInterceptors(702).iterator();
         if (iterator.hasNext()) {
            iterator.next();
            throw new NullPointerException("getInterceptor");
         }
      } else {
         safeStackInterceptors = null;
      }

      // The observers holder is looked up from the service locator by numeric id rather than
      // created here.
      TigonXplatObserversHolder observersHolder = (TigonXplatObserversHolder) ServiceLocator.getService(711);
      // Network init runs, and the MCP plugin registry is preregistered, before any MNS object is
      // built below.
      NetworkInitHelper.register(new NetworkInitTask(0));
      NetworkInitHelper.initialize();
      MCPPluginsRegistryIntegration.nativePreregisterMCPPluginsRegistry();
      // A second config object for the same session supplies the MNS tuning values; the first one,
      // config, drives feature switches and is handed to the service.
      IGTigonConfig mnsSettings = new IGTigonConfig(session);
      String preconnectHostsValue = mnsSettings.preconnectHosts;
      List preconnectHosts;
      // A null or empty setting gives no preconnect hosts.
      if (preconnectHostsValue != null && preconnectHostsValue.length() != 0) {
         List hostParts = new RegexSplitter(",").split(preconnectHostsValue, 0);
         // Drop trailing empty entries of the split host list.
         List trimmedHosts = EmptyReadOnlyList.INSTANCE;
         if (!hostParts.isEmpty()) {
            ListIterator hostIterator = hostParts.listIterator(hostParts.size());

            // Scans from the end for the last non-empty part and keeps everything up to it,
            // including empty parts in the middle. For parts a, b, "", "" the first non-empty part
            // seen is b at index 1; after previous(), nextIndex() is 1, so take keeps 2 entries.
            // If every part is empty the list stays empty.
            while (hostIterator.hasPrevious()) {
               if (((String) hostIterator.previous()).length() != 0) {
                  trimmedHosts = ListUtils.take(hostParts, hostIterator.nextIndex() + 1);
                  break;
               }
            }
         }

         // An empty trimmed list ends up as the shared empty list rather than a zero-length array
         // view.
         String[] hostArray = (String[]) trimmedHosts.toArray(new String[0]);
         Object[] hostCopy = Arrays.copyOf(hostArray, hostArray.length);
         if (hostCopy.length > 0) {
            preconnectHosts = Arrays.asList(hostCopy);
         } else {
            preconnectHosts = EmptyReadOnlyList.INSTANCE;
         }
      } else {
         preconnectHosts = EmptyReadOnlyList.INSTANCE;
      }

      EmptyReadOnlyList emptyList = EmptyReadOnlyList.INSTANCE;
      String[] cookieHeaders = new String[]{"Set-Cookie"};
      // These are positional constructor defaults. Many fields are overwritten by the assignments
      // below, so a value set here only survives if no later line assigns the same field.
      TigonMNSConfig mnsConfig = new TigonMNSConfig(
         0, emptyList, 100, 1000, "", "", cookieHeaders, "", "", 0L, 0L, false, false, false,
         false, false, false, false, false, 0, false, false, 0, 0, false, 0, false, false, false, false, false,
         false, false, false, false, false, false, 0, 0, 0, 1, 0, false, 0, 0, false, false, false, false, false,
         false, false, false, 0, 0, false, false, false, false, false, false, false, false, 0, false, false,
         false, 0, "", 0, false, false, false, "", true, 0, 0, 60000, 0L, 163840L, 0, 0, 0, 0, 0, 0, 0, "", "",
         0, 25, false, false, 0, false, 30000, 0, false, 0, false, false, 200, 0, 0, 0, "TigonMNS", 0, false,
         false, "", false, "", 0, "", 0, 0, false, 0, 0, false, false, 0, 0, 0, 0, 0, 0, 0, false, 0, false,
         false, false, 0, false, false, false, true, true, true, 0, 0, 0, false, 0, 0L, false, false, 0L, false,
         false, false, false, true, false, 0, false, false, false, false, 0, false, false, false, false, 0, 0, 0,
         false, false, false, 0
      );
      mnsConfig.quicInitialMaxStreamDataBidiLocal = mnsSettings.quicInitialMaxStreamDataBidiLocal;
      mnsConfig.quicMaxReceiveTimestampsPerAck = (int) mnsSettings.quicMaxReceiveTimestampsPerAck;
      mnsConfig.quicMaxReceiveTimestampsPerAckStored = (int) mnsSettings.quicMaxReceiveTimestampsPerAckStored;
      mnsConfig.quicAckReceiveTimestampsExponent = (int) mnsSettings.quicAckReceiveTimestampsExponent;
      // The keep-alive timeout, event loop priority, HTTP/2 in-flight limit and several switches
      // below are fixed literals, not settings.
      mnsConfig.quicKeepAliveTimeoutMs = 25000;
      mnsConfig.quicHandshakeTimeoutMs = (int) mnsSettings.quicHandshakeTimeoutMs;
      mnsConfig.quicIdleTimeoutMs = mnsSettings.quicIdleTimeoutMs;
      mnsConfig.eventLoopThreadPriority = 0;
      mnsConfig.http2MaxInFlightRequestsPerConnection = 0;
      mnsConfig.fizzMobileEnabled = true;
      mnsConfig.pqcEnabled = mnsSettings.fizzPqcEnabled;
      mnsConfig.useMbedtlsCertificateVerifier = mnsSettings.useMbedtlsCertificateVerifier;
      mnsConfig.forceHttp2 = mnsSettings.forceHttp2;
      mnsConfig.http3RespectStreamLimit = mnsSettings.http3RespectStreamLimit;
      mnsConfig.http3BlockedBodyReadRetries = mnsSettings.http3BlockedBodyReadRetries;
      mnsConfig.http3DeferEarlyDataAppCallbacks = mnsSettings.http3DeferEarlyDataAppCallbacks;
      mnsConfig.http2TakeOverEarlyDataRequests = mnsSettings.http2TakeOverEarlyDataRequests;
      // The cache directory comes from the background listener and is stored as a path string.
      String cacheDirectory = BackgroundListener.getInstance().getDirectory(null, CacheDirKey.INSTANCE).toString();
      mnsConfig.cacheDirectory = cacheDirectory;
      // Installs the trimmed host list built above.
      mnsConfig.setPreconnectHosts(preconnectHosts);
      mnsConfig.http2MaxConnectionsPerHost = 0;
      mnsConfig.transactionReceiveTimeoutMs = 0;
      mnsConfig.enablePerRequestTransactionReceiveTimeout = mnsSettings.enablePerRequestTransactionReceiveTimeout;
      mnsConfig.certCompressionEnabled = mnsSettings.quicEnableCertCompression;
      mnsConfig.quicEnableEarlyData = mnsSettings.quicEnableEarlyData;
      mnsConfig.quicEnableEarlyDataOnSecondAddress = mnsSettings.quicEnableEarlyDataOnSecondAddress;
      mnsConfig.quicDisableEarlyDataOnPreconnect = mnsSettings.quicDisableEarlyDataOnPreconnect;
      mnsConfig.setQuicEarlyDataAllowedHostSubstrings(mnsSettings.quicEarlyDataAllowedHostSubstrings);
      mnsConfig.quicSkipSecondAddressOnVersionNegotiation = mnsSettings.quicSkipSecondAddressOnVersionNegotiation;
      mnsConfig.enableGiphyOverMNS = mnsSettings.enableGiphyOverMNS;
      mnsConfig.giphyRaceHedgeDelayMs = mnsSettings.giphyRaceHedgeDelayMs;
      mnsConfig.dnsUseMultinetworkResolver = mnsSettings.dnsUseMultinetworkResolver;
      mnsConfig.dnsProbeAddressFamilies = mnsSettings.dnsProbeAddressFamilies;
      mnsConfig.dnsProbeCacheTtlMs = mnsSettings.dnsProbeCacheTtlMs;
      mnsConfig.dnsRfc6724SortEnabled = mnsSettings.dnsRfc6724SortEnabled;
      mnsConfig.dnsSecondFamilyTimeoutMs = mnsSettings.dnsSecondFamilyTimeoutMs;
      mnsConfig.dnsBgRefreshFreshnessThresholdSeconds = mnsSettings.dnsBgRefreshFreshnessThresholdSeconds;
      mnsConfig.dnsBgRefreshDedupEnabled = mnsSettings.dnsBgRefreshDedupEnabled;
      mnsConfig.dnsEnoentRetryDelayMs = mnsSettings.dnsEnoentRetryDelayMs;
      mnsConfig.dnsIdleBgRefreshEnabled = mnsSettings.dnsIdleBgRefreshEnabled;
      mnsConfig.dnsParseOffloadEnabled = mnsSettings.dnsParseOffloadEnabled;
      mnsConfig.dnsPersistentCacheDisabled = mnsSettings.dnsPersistentCacheDisabled;
      mnsConfig.useDiskCacheV2 = mnsSettings.useDiskCacheV2;
      mnsConfig.useDiskCacheV2EventLoopExecutor = mnsSettings.useDiskCacheV2EventLoopExecutor;
      mnsConfig.useSharedEventLoop = mnsSettings.useSharedEventLoop;
      mnsConfig.useSharedDnsResolver = mnsSettings.useSharedDnsResolver;
      mnsConfig.enableTelemetryEvents = mnsSettings.enableTelemetryEvents;
      mnsConfig.copyTelemetryEventOnFailure = mnsSettings.copyTelemetryEventOnFailure;
      mnsConfig.enableMnsConnectionQpl = mnsSettings.enableMnsConnectionQpl;
      // Bug reports are always on; only the number of kept telemetry events comes from settings.
      mnsConfig.enableBugReport = true;
      mnsConfig.bugReportMaxLastTelemetryEvents = (int) mnsSettings.bugReportMaxLastTelemetryEvents;
      mnsConfig.setDebugOptions(mnsSettings.debugOptions);
      mnsConfig.setCertificateRevocationListJson(mnsSettings.certificateRevocationListJson);
      mnsConfig.setQuicKnobsJson(mnsSettings.quicKnobsJson);
      mnsConfig.setQuicCongestionControlAlgorithm(mnsSettings.quicCongestionControlAlgorithm);
      mnsConfig.quicExperimentId = (int) mnsSettings.quicExperimentId;
      mnsConfig.quicUseMvfstMobile = mnsSettings.quicUseMvfstMobile;
      mnsConfig.quicAdvertiseSconeForCdn = mnsSettings.quicAdvertiseSconeForCdn;
      mnsConfig.connectionMigrationEnabled = mnsSettings.connectionMigrationEnabled;
      mnsConfig.connectionMigrationAllowPortMigration = mnsSettings.connectionMigrationAllowPortMigration;
      mnsConfig.connectionMigrationAllowNetworkMigration = mnsSettings.connectionMigrationAllowNetworkMigration;
      mnsConfig.connectionMigrationReportToOS = mnsSettings.connectionMigrationReportToOS;
      mnsConfig.connectionMigrationNumPtosForDegrading = mnsSettings.connectionMigrationNumPtosForDegrading;
      mnsConfig.connectionMigrationNumPtosForBlackhole = mnsSettings.connectionMigrationNumPtosForBlackhole;
      mnsConfig.suspendRecoveryThresholdMs = mnsSettings.suspendRecoveryThresholdMs;
      mnsConfig.connectionExpiryTimeoutMs = mnsSettings.connectionExpiryTimeoutMs;
      mnsConfig.preconnectForWarmStart = mnsSettings.preconnectForWarmStart;
      // The host substrings for receive timestamps on ACKs are a fixed comma-separated list.
      mnsConfig.quicAckReceiveTimestampsAllowedHostSubstrings = "media-one.example,media-two.example";
      mnsConfig.httpConnectionQplEnabled = mnsSettings.httpConnectionQplEnabled;
      mnsConfig.setDnsRefreshHosts(mnsSettings.dnsRefreshHosts);
      mnsConfig.dnsRefreshIntervalMs = mnsSettings.dnsRefreshIntervalMs;
      mnsConfig.dnsQueryTimeoutMs = mnsSettings.dnsQueryTimeoutMs;
      mnsConfig.mvfstAdditiveIncreaseAfterHystart = mnsSettings.mvfstAdditiveIncreaseAfterHystart;
      mnsConfig.mvfstDropIngressOnStopSending = mnsSettings.mvfstDropIngressOnStopSending;
      mnsConfig.mvfstEarlyDataInitCwndInMss = mnsSettings.mvfstEarlyDataInitCwndInMss;
      mnsConfig.mvfstEnablePacing = mnsSettings.mvfstEnablePacing;
      mnsConfig.mvfstEnableSpuriousLossRecovery = mnsSettings.mvfstEnableSpuriousLossRecovery;
      mnsConfig.mvfstFlushEarlyDataOnStartSending = mnsSettings.mvfstFlushEarlyDataOnStartSending;
      mnsConfig.mvfstUDPSendBufferSizeBytes = mnsSettings.mvfstUDPSendBufferSizeBytes;
      mnsConfig.mvfstUseAdaptiveLossReorderingThresholds = mnsSettings.mvfstUseAdaptiveLossReorderingThresholds;
      mnsConfig.mvfstUseSockWritableEvents = mnsSettings.mvfstUseSocketWritableEvents;
      mnsConfig.wakeForNextIterationCallbacks = mnsSettings.wakeForNextIterationCallbacks;
      mnsConfig.mvfstUseHandshakeTimeout = mnsSettings.mvfstUseHandshakeTimeout;
      mnsConfig.mvfstHandshakeTimeoutFreezeAware = mnsSettings.mvfstHandshakeTimeoutFreezeAware;
      mnsConfig.enableCertificateVerificationWithProofOfPossession = mnsSettings.enableCertificateVerificationWithProofOfPossession;
      mnsConfig.setCombinableResponseHeaders(mnsSettings.combinableResponseHeaders);
      mnsConfig.mnsRequestBodyBackpressureMaxBufferSize = mnsSettings.requestBodyBackpressureMaxBufferSize;
      mnsConfig.preferIPv6ForBothTCPAndQUIC = mnsSettings.preferIPv6ForBothTCPAndQUIC;
      mnsConfig.quicVersionOverride = (int) mnsSettings.quicVersionOverride;
      mnsConfig.mnsHttpTransactionEarlySetFailState = mnsSettings.mnsHttpTransactionEarlySetFailState;
      mnsConfig.huffmanMinLen = mnsSettings.huffmanMinLen;
      mnsConfig.huffmanMaxLen = mnsSettings.huffmanMaxLen;
      // Whether sandbox certificates are accepted depends on SandboxCertPolicy, not on session
      // settings.
      mnsConfig.trustSandboxCertificates = SandboxCertPolicy.isTrusted();
      // The native unexpected-error handler is registered before the MNS service holder is
      // constructed.
      TigonMNSServiceHolder.registerUnexpectedErrorHandlerNative(new TigonUnexpectedErrorHandler());
      // The primary-enabled flag both enables the HUC config and is passed to the MNS service
      // holder, so the two agree.
      boolean primaryEnabled = SessionFlags.instance.getFlags().isPrimaryEnabled();
      HucConfig hucConfig = new HucConfig();
      hucConfig.proxy = null;
      hucConfig.enabled = primaryEnabled;
      HucTransport hucTransport = new HucTransport(hucConfig);
      String clientId = ClientIdProvider.getClientId();
      // The HUC client and the async executor factory share the executor from the same provider's
      // holder.
      ExecutorProvider executorProvider = ExecutorRegistry.provider;
      ScheduledThreadPoolExecutor hucExecutor = executorProvider.getExecutorHolder().executor;
      // The HucClient gets its own HucTransport built from the same config object.
      HucClient hucClient = new HucClient(hucExecutor, hucConfig, hucTransport, 10000);
      boolean runningEndToEndTest = EndToEnd.isRunningEndToEndTest();
      Context context = AppContextProvider.getContext();
      ScheduledThreadPoolExecutor asyncExecutor = executorProvider.getExecutorHolder().executor;
      AndroidAsyncExecutorFactory executorFactory = new AndroidAsyncExecutorFactory(asyncExecutor);
      // The MNS holder gets the event loop name MNSEventLoop, the app context and whether an
      // end-to-end test is running.
      TigonMNSServiceHolder mnsServiceHolder = new TigonMNSServiceHolder(
         mnsConfig, clientId, hucClient, runningEndToEndTest, null, "", "MNSEventLoop", context, primaryEnabled, executorFactory
      );
      TigonServiceHolder serviceHolder = mnsServiceHolder;
      // The static field receives the bare MNS holder before any noise-gate wrapping, so it never
      // points at the wrapper.
      IGTigonService.tigonMNSServiceHolder = mnsServiceHolder;
      // With noise gate enabled, the service gets a wrapper built around the MNS holder and its
      // native hybrid state.
      if (config.enableNoiseGate) {
         HybridData hybridData = TigonNoiseGateServiceHolder.initHybrid(serviceHolder);
         serviceHolder = new TigonNoiseGateServiceHolder(serviceHolder, hybridData);
      }

      LazyRef pipelineLazy = LazyFactory.create(new TigonLazyThunk(5));
      TigonRequestPipeline requestPipeline = new TigonRequestPipeline(pipelineLazy);
      // The unexpected-event reporter is initialized last, just before the service object is
      // assembled from all its parts.
      TigonUnexpectedEventReporter.INSTANCE.initialize(new TigonEventReporterCallback());
      return new IGTigonService(serviceHolder, requestPipeline, interceptorsHolder, observersHolder, safeStackInterceptors, config, session);
   }

   /**
    * Returns the shared service, creating it once. The session argument only matters for the call
    * that performs creation; later calls return the existing instance whatever session they pass.
    */
   public static final IGTigonService getTigonService(AccountInfo session) {
      // On this unlocked fast path, a non-null static is returned without taking the lock.
      IGTigonService tigonService = IGTigonService.tigonService;
      if (tigonService == null) {
         // Creating the service on the main thread is reported as a soft error.
         if (Looper.getMainLooper() == Looper.myLooper()) {
            // The soft error carries the background-startup state at the time of the call;
            // creation then continues on the same thread.
            Boolean isBackgroundState = BackgroundStartupDetector.isBackgroundState;
            ErrorReporter errorReporter = ErrorReporter.INSTANCE;
            Throwable error = new Throwable("getTigonService called on main thread");
            BackgroundStateThunk extras = new BackgroundStateThunk(isBackgroundState, 52);
            errorReporter.reportEventInternal(ErrorCategories.TIGON, "early_access_tigon_service_main_thread", error, extras, 17960995, false);
         }

         IGTigonService createdService;
         // Re-read under the lock so that two threads racing past the null check create only one
         // service.
         synchronized (IGTigonService.SINGLETON_LOCK) {
            createdService = IGTigonService.tigonService;
            if (createdService == null) {
               // The new service is published to the static only after creation returns, still
               // inside the lock. If creation throws, the field stays null and a later call
               // retries.
               createdService = IGTigonService.Companion.createTigonService(session);
               IGTigonService.tigonService = createdService;
            }
         }

         return createdService;
      }

      return tigonService;
   }

   public TigonServiceProvider(int unused) {
   }
}
