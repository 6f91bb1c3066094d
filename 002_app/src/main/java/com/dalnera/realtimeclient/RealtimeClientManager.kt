/*
 * Creates and drives one realtime MQTT client manager per user session. The companion's
 * getInstance builds the manager once, fills shared provider lists from a supplier, registers the
 * manager as the session's scoped object, and may add an init keep-alive condition. App background
 * and foreground events add and remove keep-alive conditions, with a delayed stop in between.
 * StartMqttJob calls initMqttClientInBackground, and InitMqttClientRunnable then installs the
 * client and applies whatever target state was requested meanwhile. Each incoming publish goes
 * first to every Observer, then to the topic's handlers until one consumes it.
 */
package com.dalnera.realtimeclient

import shared.AppContextProvider
import shared.AppStateListener
import shared.AppStateTracker
import shared.BackgroundJob
import shared.BackgroundJobExecutor
import shared.BreadcrumbLogger
import shared.ComposerStateAccess
import shared.CoroutineDispatchers
import shared.CoroutineUtils
import shared.DataObserver
import shared.DefaultCoroutineContext
import shared.DeliveryError
import shared.FilePattern
import shared.FlowBuilders
import shared.LiveDataUtils
import shared.LogCategory
import shared.MqttChannelState
import shared.MqttPublishMessage
import shared.MqttQos
import shared.NamedIdleHandler
import shared.PublishArrivedListener
import shared.PublishCompletionCallbacks
import shared.QuickExperimentConfig
import shared.RealtimeClientDependencies
import shared.RealtimeEventBus
import shared.RealtimeMqttClient
import shared.ServiceLocator
import shared.SessionServiceLocator
import shared.SessionSuspendLambda
import shared.StringUtils
import shared.UserSessionHolder
import shared.ZeroState
import shared.ZeroTokenManager
import com.dalnera.common.session.UserSession
import com.dalnera.realtimeclient.clientconfig.RealtimeClientConfig
import java.util.Collections

class RealtimeClientManager {

    companion object {
      /**
       * Adds "ON_MQTT_INIT" only when the start-on-creation flag is on and the skip flag is off;
       * onAppForegrounded removes the same name when the first flag is on, so the two sites must
       * keep the same string.
       */
      private fun addOnInitKeepAliveConditionsIfAvailable(session: UserSession, manager: RealtimeClientManager) {
        if (CoroutineUtils.configFor(session).isEnabled(MC.ig_android_direct_iris.start_mqtt_on_instance_creation) && !shouldSkipKeepMqttAliveForIgnition(session)) {
            manager.addKeepAliveCondition(
                "ON_MQTT_INIT",
            );
        }
      }

      /**
       * Reads the session config; true means getInstance adds no init keep-alive condition.
       */
      private fun shouldSkipKeepMqttAliveForIgnition(session: UserSession): Boolean {
        return CoroutineUtils.configFor(session).isEnabled(MC.ignition_foa_android_logging.skip_start_mqtt_on_instance_creation);
      }

      @Synchronized
      fun addOtherRealtimeEventHandlerProvider(
          otherRealtimeEventHandlerProvider: RealtimeEventHandlerProvider
      ) {
        otherRealtimeEventHandlerProviders.add(otherRealtimeEventHandlerProvider);
      }

      @Synchronized
      fun addRealtimeDelegateProvider(
          realtimeDelegateProvider: RealtimeDelegateProvider
      ) {
        realtimeDelegateProviders.add(realtimeDelegateProvider);
      }

      @Synchronized
      fun getGraphQLSubscriptionsProvider(): GraphQLSubscriptionsProvider? {
        return graphQLSubscriptionsProvider;
      }

      @Synchronized
      fun setGraphQLSubscriptionsProvider(
          graphQLSubscriptionsProvider: GraphQLSubscriptionsProvider?
      ) {
        this.graphQLSubscriptionsProvider = graphQLSubscriptionsProvider;
      }

      @Synchronized
      fun getRawSkywalkerSubscriptionsProvider(): RawSkywalkerSubscriptionsProvider? {
        return rawSkywalkerSubscriptionsProvider;
      }

      @Synchronized
      fun setRawSkywalkerSubscriptionsProvider(
          rawSkywalkerSubscriptionsProvider: RawSkywalkerSubscriptionsProvider?
      ) {
        this.rawSkywalkerSubscriptionsProvider = rawSkywalkerSubscriptionsProvider;
      }

      private fun useMqttSandbox(): Boolean {
        return false;
      }

      /**
       * Looks up the session's scoped instance and creates it only when absent. Creation pulls
       * delegate and handler providers, both subscription providers and the observers provider
       * from the supplier, then builds the config, the event handler and the dependencies. Holding
       * the companion lock for the whole body keeps two threads from building two managers for one
       * session.
       */
      @Synchronized
      fun getInstance(session: UserSession): RealtimeClientManager {
        var manager = session.getScopedObject(RealtimeClientManager::class.java)
        if (manager == null) {
          BreadcrumbLogger.log(LogCategory.NORMAL, "[Realtime] Init instance")
          realtimeDelegateProviders.addAll((ServiceLocator.get(124) as ClientManagerProviderSupplier)
              .getRealtimeDelegateProviders(AppContextProvider.getContext()))
          otherRealtimeEventHandlerProviders.addAll((ServiceLocator.get(124) as ClientManagerProviderSupplier)
              .getOtherRealtimeEventHandlerProviders(AppContextProvider.getContext()))
          setRawSkywalkerSubscriptionsProvider((ServiceLocator.get(124) as ClientManagerProviderSupplier)
              .getRawSkywalkerSubscriptionsProvider())
          setGraphQLSubscriptionsProvider((ServiceLocator.get(124) as ClientManagerProviderSupplier)
              .getGraphQLSubscriptionsProvider())
          observersProvider = (ServiceLocator.get(124) as ClientManagerProviderSupplier)
              .getObserversProvider()
          val context = AppContextProvider.getContext()
          val config = RealtimeClientConfig(session)
          val handler = MainRealtimeEventHandler(RealtimeEventBus.instance)
          val holderSession = (SessionServiceLocator.get(session, 147464) as UserSessionHolder).userSession
          manager = RealtimeClientManager(
              context,
              session,
              config,
              handler,
              RealtimeClientDependencies(
                  holderSession,
              )
          )
          // Once registered, later getInstance calls for this session return this object and skip
          // all the setup above.
          session.registerScopedObject(
              RealtimeClientManager::class.java,
              manager,
          )
          MqttClientSelector.maybePreloadNativeDependencies(session)
          addOnInitKeepAliveConditionsIfAvailable(session, manager)
        }
        return manager
      }

      /**
       * Prefers the zero state's host config. With mqttHost "h1" it returns "h1"; with null zero
       * state and previousHost "" it returns "edge-mqtt.social.example"; with previousHost "h0" it
       * returns "h0".
       */
      fun getLatestAirMqttHost(zeroTokenData: ZeroState?, previousHost: String): String {
        val hostConfig = zeroTokenData?.getHostConfig()
        if (hostConfig != null) {
          val host = hostConfig.mqttHost
          if (host != null) {
            return host
          }
        }
        return if (previousHost.length == 0) "edge-mqtt.social.example" else previousHost
      }

      /**
       * Applies the same empty-string fallback, then returns whatever zeroTokenManager.rewriteHost
       * makes of that host.
       */
      fun getLatestMqttHost(zeroTokenManager: ZeroTokenManager, previousHost: String): String {
        return zeroTokenManager.rewriteHost(
            if (previousHost.length == 0) "edge-mqtt.social.example" else previousHost
        )
      }

      fun getPhpOverride(): String? {
        var phpOverride = QuickExperimentConfig.provider.get().getPhpHostOverride()
        if (phpOverride != null) {
            // Trims characters <= ' ' from both ends to check for an empty override
            var end = phpOverride.length - 1
            var start = 0
            var startFound = false
            // The first phase moves start past blanks, and the second moves end back. For "  ab "
            // start stops at 2 and end drops from 4 to 3, giving "ab". For "   " start reaches 3,
            // passes end 2, and the result is "".
            while (start <= end) {
                val index = if (!startFound) start else end
                val isBlank = phpOverride[index] <= ' '
                if (!startFound) {
                    if (!isBlank) {
                        startFound = true
                    } else {
                        start++
                    }
                } else {
                    if (!isBlank) {
                        break
                    }
                    end--
                }
            }
            val trimmed = phpOverride.subSequence(start, end + 1).toString()
            if ("" != trimmed) {
                phpOverride = "www.$phpOverride"
                if (StringUtils.contains(phpOverride, ".od")) {
                    return FilePattern(".photos.example").replace(phpOverride, ".social.example")
                }
            }
        }
        return phpOverride
      }

      /**
       * Uses the same companion lock as getInstance, so it waits for a creation in progress and
       * reports true only after getInstance has finished.
       */
      fun isInitialized(session: UserSession): Boolean {
        var z: Boolean
        synchronized(this) {
            z = session.getScopedObject(RealtimeClientManager::class.java) != null
        }
        return z
      }

    }

    /**
     * Claims "/pp" and returns true for every event, so handler dispatch on that topic ends here
     * if it is reached. onMessageArrived then skips its second parse.
     */
    class IgnoredMqttTopicsHandler : RealtimeEventHandler() {
      override fun canHandleRealtimeEvent(
          topic: String?,
          realtimeEvent: String?,
      ): Boolean {
        return true;
      }

      override fun getMqttTopicsToHandle(): List<String> {
        return Collections.singletonList(
            "/pp",
        );
      }

      override fun handleRealtimeEvent(
          message: MqttPublishMessage?,
          eventPayload: RealtimePayload?,
      ): Boolean {
        return true;
      }
    }

    /**
     * Reports the outcome of a delivery. Failures carry an optional code, message, detail,
     * DeliveryError and a retryable flag; success carries the topic, a duration and an optional
     * server timestamp.
     */
    abstract class MessageDeliveryCallback {
      abstract var startSendingTimestampInMs: Long

      abstract fun onFailure(
          errorCode: Int?,
          errorMessage: String?,
          errorDetail: String?,
          isRetryable: Boolean,
          error: DeliveryError?,
          messageId: String?,
      )

      abstract fun onSuccess(topic: String?, messageId: String?, durationMs: Long, serverTimestampMs: Long?)

      abstract fun onTimeout()
    }

    /**
     * onMessage runs for every arriving publish under the observers lock, before any topic handler
     * sees it.
     */
    interface Observer {
      fun onConnectionChanged(channelState: MqttChannelState?)

      fun onMessage(message: MqttPublishMessage?)

      fun onSendMessage(topic: String?, payload: String?, messageId: String?, isSuccessful: Boolean, durationMs: Long?)
    }

    class Publish(
        val topicName: String,
        val payload: ByteArray?,
        val qos: MqttQos,
        val completionCallbacks: PublishCompletionCallbacks?,
    ) {
    }

    /**
     * Does nothing while there is no client. Removing the callback before posting keeps at most
     * one delayed stop pending, so repeated background events restart the delay.
     */
    inner class BackgroundDetectorListener : AppStateListener {
      override fun onAppBackgrounded() {
        if (mqttClient != null) {
          qplLogger.logPoint("app_backgrounded")
          updateAppStateInternal(false)
          delayHandler.removeCallbacks(delayStopRunnable)
          // Stops MQTT after the configured delay unless the app returns to the foreground
          delayHandler.postDelayed(delayStopRunnable, platformizedMessagingConfigStore.getMqttStopDelayMs())
        }
      }

      /**
       * Cancels any pending delayed stop first, so returning within the delay keeps the conditions
       * in place. The foreground condition is added even before a client exists, but the app state
       * is pushed only to an existing client.
       */
      override fun onAppForegrounded() {
        qplLogger.logPoint("app_foregrounded")
        delayHandler.removeCallbacks(delayStopRunnable)
        addKeepAliveCondition("CONDITION_ON_APP_FOREGROUND")
        if (CoroutineUtils.configFor(userSession).isEnabled(MC.ig_android_direct_iris.start_mqtt_on_instance_creation)) {
          removeKeepAliveCondition("ON_MQTT_INIT")
        }
        if (mqttClient != null) {
          updateAppStateInternal(true)
        }
      }
    }

    /**
     * Reads channelState at each invoke, so callers always get the current value rather than a
     * captured one.
     */
    inner class ChannelStateFunction : () -> MqttChannelState {
      override fun invoke(): MqttChannelState {
        return channelState
      }
    }

    /**
     * Rechecks background state when it runs, because the app may have come back during the delay.
     * Only then are the keep-alive conditions removed.
     */
    inner class DelayStopRunnable : Runnable {
      override fun run() {
        if (AppStateTracker.isInBackground()) {
          if (CoroutineUtils.configFor(userSession).isEnabled(MC.ig_android_foa_messaging_health_logging.force_mqtt_connection_on_inbox_navigation)) {
            removeKeepAliveCondition("CONDITION_ON_INBOX_NAVIGATION")
          }
          removeKeepAliveCondition("CONDITION_ON_APP_FOREGROUND")
          removeOnInitKeepAliveConditionsIfAvailable()
        }
      }
    }

    /**
     * The same instance is registered in InitMqttClientRunnable and removed in
     * DestroyMqttClientRunnable; removeObserver only matches that exact object.
     */
    private val zeroStateObserver = InitZeroStateObserver()

    /**
     * Detaches the zero-state observer and drops the LiveData. A second run finds null and does
     * nothing.
     */
    inner class DestroyMqttClientRunnable : Runnable {
      override fun run() {
        val liveData = zeroStateAsLiveData
        if (liveData != null) {
          liveData.removeObserver(
              zeroStateObserver,
          )
          zeroStateAsLiveData = null
        }
      }
    }

    /**
     * Ignores null values and forwards each non-null state to onZeroStateChanged, just like
     * InitZeroStateObserver.
     */
    inner class DestroyZeroStateObserver : DataObserver<ZeroState?> {
      override fun onChanged(zeroState: ZeroState?) {
        if (zeroState != null) {
          onZeroStateChanged(zeroState)
        }
      }
    }

    /**
     * Checks foreground state again at run time and replays the foreground handling only if the
     * app is still visible.
     */
    inner class ForegroundRunnable : Runnable {
      override fun run() {
        if (!AppStateTracker.isInBackground()) {
          backgroundDetectorListener.onAppForegrounded()
        }
      }
    }

    /**
     * Hands the job to the background executor on the first idle pass. Returning false, under the
     * MessageQueue idle-handler contract, means it is not kept for later idle passes.
     */
    class InitMqttClientIdleHandler(
        private val startMqttJob: BackgroundJob,
    ) : NamedIdleHandler("scheduleInitMqttClientInBackground") {
      override fun onQueueIdle(): Boolean {
        BackgroundJobExecutor.getInstance().execute(startMqttJob);
        return false;
      }
    }

    /**
     * When zrMqttEnabled is false, tokenManager must be non-null or the !! below throws.
     */
    inner class InitMqttClientRunnable(
        private val client: RealtimeMqttClient,
        private val clientConfig: RealtimeMqttClientConfig,
        private val zrMqttEnabled: Boolean,
        private val tokenManager: ZeroTokenManager?,
    ) : Runnable {
      override fun run() {
        this@RealtimeClientManager.mqttClient = client
        realtimeMqttClientConfig = clientConfig
        if (zrMqttEnabled) {
          // With zero-rating MQTT on, zero state arrives through a flow turned into LiveData and
          // observed forever, until DestroyMqttClientRunnable removes the observer.
          val zeroStateFlow = FlowBuilders.create(SessionSuspendLambda(userSession, null, 5), CoroutineDispatchers.background)
          zeroStateAsLiveData = LiveDataUtils.fromFlow(DefaultCoroutineContext.instance, zeroStateFlow)
          zeroStateAsLiveData?.observeForever(zeroStateObserver)
        } else {
          // Called once directly before the listener is registered, so it runs for the current
          // token and not only on later changes.
          zeroTokenChangeListener.onTokenChange()
          this@RealtimeClientManager.zeroTokenManager = tokenManager
          tokenManager!!.addTokenChangeListener(zeroTokenChangeListener)
        }
        // Applies the target state requested while the client was being created
        when (_mqttTargetState) {
          1 -> destroyMqttClient()
          2 -> {
            updateAppStateAfterMqttStarted()
            qplLogger.logPoint("start_mqtt_client")
            mqttClient?.start()
          }
          3 -> {
            qplLogger.logPoint("stop_mqtt_client")
            mqttClient?.stop()
          }
        }
        // The flag is cleared only after the client, config and target state have all been
        // applied, and it is cleared under the manager's lock.
        synchronized(this@RealtimeClientManager) {
          isInitializingMqttClient = false
        }
      }
    }

    inner class InitZeroStateObserver : DataObserver<ZeroState?> {
      override fun onChanged(zeroState: ZeroState?) {
        if (zeroState != null) {
          onZeroStateChanged(zeroState)
        }
      }
    }

    inner class MqttPublishArrivedListener : PublishArrivedListener {
      /**
       * Takes the handler list under the map lock, notifies all observers under their own lock,
       * then parses the payload once for all handlers. Returns true only if some handler consumed
       * the event.
       */
      private fun handleMessageArrived(message: MqttPublishMessage): Boolean {
        val topic = message.topic
        val topicHandlers = synchronized(mqttTopicToHandlersMap) {
            mqttTopicToHandlersMap.get(topic)
        }
        synchronized(observers) {
            val observerIterator = observers.iterator()
            while (observerIterator.hasNext()) {
                (observerIterator.next() as Observer).onMessage(message)
            }
        }
        val payload = RealtimePayloadParser.parse(message)
        if (topicHandlers != null) {
            // The first handler that consumes the event stops the dispatch
            val handlerIterator = ComposerStateAccess.iteratorOf(topicHandlers)
            while (handlerIterator.hasNext()) {
                if ((handlerIterator.next() as RealtimeEventHandler).handleRealtimeEvent(message, payload)) {
                    return true
                }
            }
        }
        return false
      }

      /**
       * When no handler consumed the message, it is parsed again here and the result is not used.
       */
      override fun onMessageArrived(message: MqttPublishMessage) {
        if (!handleMessageArrived(message)) {
          RealtimePayloadParser.parse(message)
        }
      }
    }

    /**
     * Runs on the background executor, where InitMqttClientIdleHandler submits it, and creates the
     * client off the calling thread.
     */
    inner class StartMqttJob : BackgroundJob(180, 3, false) {
      override fun run() {
        initMqttClientInBackground()
      }
    }
}
