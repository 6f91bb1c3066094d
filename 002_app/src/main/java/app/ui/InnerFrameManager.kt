/*
 * Attaches per-WebView add-to-cart tracking, JS bridge and performance-marker state to an in-app
 * browser and tears it down when a WebView goes away. newWebViewCreated builds a TaskRunner2, a
 * ThreadHandle, a MarkerSession and a ListenerHolder for each WebView and stores them in four maps
 * keyed by that WebView. Later callbacks such as onPageStart, onDomLoaded, doUpdateVisitedHistory
 * and onReceivedError look the WebView up in those maps and do nothing when no entry exists.
 * webViewPopped removes one WebView's entries and destroy clears all of them, so newWebViewCreated
 * must run for a WebView before its other callbacks have anything to act on. onExtensionCreated
 * separately starts one data-collection eligibility query per extension and keeps it in
 * pendingRequest so destroy can cancel it.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.view.MotionEvent
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import com.facebook.browser.common.innerframe.eligibility.shared.IABInnerFrameDataCollectionEligibilityQuery
import com.facebook.browser.lite.extensions.innerframe.AddToCartAvailabilityChangedHandler
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference
import java.util.regex.Pattern

/**
 * Implements both the WebView client hooks and the listener interfaces, so page, history, error
 * and lifecycle events all arrive here. Most overrides are empty and only the ones that touch the
 * per-WebView maps carry logic.
 */
class InnerFrameManager : WebViewClientBase(), WebViewListener, WebClientListener {
    /**
     * The lateinit properties must be assigned before the first callback that reads them, or
     * Kotlin throws UninitializedPropertyAccessException on access.
     */
    lateinit var context: Context
    lateinit var experimentConfig: ThreadConfig2
    lateinit var cartConfig: CartConfig
    lateinit var connectionState: ConnectionState2
    /**
     * Nullable, and newWebViewCreated only creates a MarkerSession when it is set, so every marker
     * step elsewhere is guarded by a null check on the session.
     */
    var markerLogger: MarkerLogger? = null
    lateinit var webViewSettings: MediaRef5
    lateinit var extensionConfig: ExtensionConfig
    /**
     * An empty value is sent to the eligibility query as null rather than as an empty string.
     */
    lateinit var iabSessionId: String

    /**
     * The four maps below hold one entry per live WebView. newWebViewCreated fills them,
     * webViewPopped removes one WebView's entries and destroy clears them all.
     */
    lateinit var pageLoadStates: MutableMap<WebViewRef, ThreadHandle>
    lateinit var markerSessions: MutableMap<WebViewRef, MarkerSession>
    /**
     * The same TaskRunner2 is also stored on webView.extensionState, so code holding only the
     * WebView, such as shouldInterceptLoadUrl, can reach it without going through this map.
     */
    lateinit var pageStates: MutableMap<WebViewRef, TaskRunner2>
    lateinit var jsBridges: MutableMap<WebViewRef, ListenerHolder>
    lateinit var extensionStates: MutableMap<Any?, Any?>

    lateinit var lazyAutomationHandler: LazyValue3
    lateinit var lazyEligibility: LazyValue3
    lateinit var lazyAddToCartHandler: LazyValue3
    lateinit var eligibilityFactory: () -> EligibilityHolder?
    lateinit var dataCollectionFactory: () -> EligibilityHolder
    lateinit var eligibilityCallback: (Boolean) -> Unit
    lateinit var extensionServices: ExtensionServices
    /**
     * When false, onExtensionCreated returns right after the superclass call, so no eligibility
     * query starts and eligibilityCallback is never invoked.
     */
    var isEnabled: Boolean = false
    /**
     * Holds the in-flight eligibility query started by onExtensionCreated so that destroy can
     * cancel it. Each call to onExtensionCreated overwrites it.
     */
    var pendingRequest: Cancelable4? = null

    override fun doUpdateVisitedHistory(
        webView: WebViewRef,
        url: String,
        isReloaded: Boolean,
        timestamp: Long
    ) {
        // Only forwards to the shared dispatcher. The timestamp is not passed on.
        BrowserEventDispatch.dispatchVisitedHistory(
            this, webView, url, isReloaded
        )
    }

    /**
     * Runs at every page start for a tracked WebView and resets per-page state. It drains the
     * callback queue, re-arms availability timeouts and settles any add-to-cart request whose
     * result is already known.
     */
    override fun onPageStart(webView: WebViewRef, url: String, timestamp: Long) {
        val task = pageStates[webView]
        if (task != null) {
            // Counts page starts over the life of the TaskRunner2. Nothing here resets this
            // counter.
            task.pageStartCount += 1L
            val queue = task.callbackQueue
            // Under the queue lock the queue is marked inactive, the pending items are copied and
            // matching ones are removed. The copies are run after the lock is released, so
            // callbacks never run while the lock is held.
            val ready = synchronized(queue.lock) {
                queue.isActive = false
                val pending = queue.pending
                val collected = CollectionUtils4.newArrayList()
                for (item in pending) {
                    collected.add(item)
                }
                ListUtils.removeAll(pending, ObjectHelpers.newPredicate(47))
                collected
            }
            for (item in ready) {
                CollectionUtils4.runCallback(item)
            }
            // Clears the stored callback reference so that nothing from the previous page is
            // reused after this start.
            task.callback.set(null)

            // re-arm the availability timeouts of the urls still waiting for a result
            val pendingUrls = task.pendingUrls
            // The loop runs over pendingUrls, a concurrent map, and can remove the current key
            // while iterating.
            val iterator = CollectionUtils4.entries(pendingUrls)
            while (iterator.hasNext()) {
                val entry = CollectionUtils4.next(iterator)
                val key = ObjectHelpers.keyString(entry)
                val result = entry.value as AtomicReference<Any?>
                val lazyHandler = task.lazyAddToCartHandler
                // Reading lazyHandler.value creates the add-to-cart handler if it does not exist
                // yet. So if any URL was pending, the isInitialized check below is true.
                val handler = lazyHandler.value as AddToCartAvailabilityChangedHandler
                val timeout = handler.timeoutRunnables[key] as Runnable?
                if (timeout != null) {
                    val timeoutHandler = handler.handler
                    timeoutHandler.removeCallbacks(timeout)
                    // The delay is the configured timeout, falling back to 30000 ms, plus
                    // baseDelayMs. For example, with no configured timeout and a base delay of 500
                    // the timeout fires 30500 ms after this page start.
                    timeoutHandler.postDelayed(
                        timeout,
                        NumberUtils.orDefault(handler.configuredTimeoutMs, 30000L) + handler.baseDelayMs
                    )
                }
                val availability =
                    (lazyHandler.value as AddToCartAvailabilityChangedHandler).getCachedAvailability(key)
                // When the handler already has an availability for this URL, the waiting
                // AtomicReference receives it and the URL stops waiting, so its timeout is no
                // longer needed.
                if (availability != null) {
                    result.set(availability)
                    pendingUrls.remove(key)
                }
            }

            val addToCartLazy = task.lazyAddToCartHandler
            // Only acts if the handler already exists. This check does not create it.
            if (addToCartLazy.isInitialized()) {
                val handler = addToCartLazy.value as AddToCartAvailabilityChangedHandler
                val resultLookup = TaskResultLookup(task, 0)
                // Checks queued for the previous page are dropped at each page start.
                handler.pendingChecks.clear()
                val pageState = handler.pageState
                if (pageState.isActive) {
                    val request = handler.requestStore.latest.get() as AvailabilityRequest?
                    if (request == null) {
                        pageState.isActive = false
                    } else {
                        val key = request.key
                        // The task's own lookup is tried first and the handler's cache is used
                        // only when it returns null. If both are null the request stays pending
                        // and the page state stays active.
                        var result: Any? = resultLookup.invoke(key)
                        if (result == null) {
                            result = handler.getCachedAvailability(key)
                        }
                        // Settling a request has two halves. First the handler's pending, request
                        // and finish bookkeeping is cleared and its result is dispatched. Then the
                        // key is removed from the task's pendingUrls and pageStatesByKey and
                        // released from the callback queue, so every record of the key is gone.
                        if (result != null) {
                            pageState.isActive = false
                            handler.clearPending(key)
                            handler.pendingRequests.remove(key)
                            AddToCartAvailabilityChangedHandler.finishRequest(handler, key)
                            handler.lastResult.set(result)
                            handler.dispatchResult(
                                request.payload,
                                key,
                                ResultSupplier(result, 27),
                                ResultListener(10, result, handler)
                            )
                            task.pendingUrls.remove(key)
                            task.pageStatesByKey.remove(key)
                            task.callbackQueue.release(key)
                        }
                    }
                }
            }
            val pageStartValue = task.lazyPageStartValue
            // Reading value only matters for its side effect of running the lazy initializer the
            // first time. The result is not used.
            if (pageStartValue.isInitialized()) {
                pageStartValue.value
            }
            // When no add-to-cart handler has been created for this page, the WebView's load state
            // is marked inactive.
            if (!task.lazyAddToCartHandler.isInitialized()) {
                val pageLoadState = pageLoadStates[webView]
                if (pageLoadState != null) {
                    pageLoadState.isActive = false
                    return
                }
            }
        }
    }

    override fun shouldOverrideUrlLoading(
        webView: WebViewRef,
        url: String,
        isUserGesture: Boolean?,
        isMainFrame: Boolean?,
        timestamp: Long
    ) {
        // Only forwards to the shared dispatcher. The timestamp is not passed on.
        BrowserEventDispatch.dispatchOverrideUrlLoading(this, webView, isUserGesture, isMainFrame, url)
    }

    override fun onPageStart(url: String, timestamp: Long) {
        // Handles the page-start variant that carries no WebView, so none of the per-WebView maps
        // are consulted here.
        BrowserEventDispatch.handlePageStart(this, url)
    }

    /**
     * Tears down every WebView at once, in the same steps webViewPopped uses for one WebView. The
     * pending query is cancelled first and super.destroy runs last, after all maps are cleared.
     */
    override fun destroy() {
        if (pendingRequest != null) {
            pendingRequest?.cancel()
        }

        val sessions = markerSessions
        // Each map is iterated and then cleared as a whole, rather than removed from entry by
        // entry inside the loop.
        for (v in IteratorUtils.values(sessions)) {
            (v as MarkerSession).dispose()
        }
        sessions.clear()

        val bridges = jsBridges
        for (v in IteratorUtils.values(bridges)) {
            (v as ListenerHolder).registration.remove()
        }
        bridges.clear()

        val states = pageStates
        val iter = CollectionUtils4.entryIterator(states)
        while (iter.hasNext()) {
            val element = CollectionUtils4.next(iter)
            val webView = element.key as WebViewRef
            val task = element.value as TaskRunner2

            // Clearing extensionState before cancel means later lookups through the WebView find
            // no task.
            webView.extensionState = null
            task.cancel()
        }
        states.clear()

        val loadStates = pageLoadStates
        for (v in IteratorUtils.values(loadStates)) {
            // Each load-state handle is released into ReleasedState.INSTANCE, the same way
            // webViewPopped releases a single one.
            ThreadHandle.release(ReleasedState.INSTANCE, v as ThreadHandle)
        }
        loadStates.clear()
        super.destroy()
    }

    /**
     * Fires automation signals when a visited URL matches any pattern of a matcher group. It does
     * nothing if the URL is empty, if the WebView has no task, or if the automation handler has
     * not been created yet.
     */
    override fun doUpdateVisitedHistory(webView: WebViewRef, url: String, isReload: Boolean) {
        // Computed before the empty-URL check and only passed to fireUrlChange.
        val isReentrant = CollectionUtils4.isSameUrl(webView, url)
        if (url.length == 0) {
            return
        }
        val state = pageStates[webView] ?: return
        val automationHolder = state.lazyAutomation ?: return
        // Automation matching only runs after something else has created the automation handler.
        // This method never creates it.
        if (!automationHolder.isInitialized()) {
            return
        }
        val handler = automationHolder.value as UrlMatcherHolder

        // Each matcher key is checked on its own, so one URL can fire signals for several keys in
        // a single call.
        val iterator = CollectionUtils4.entries(handler.matchers)

        while (iterator.hasNext()) {
            val entry = CollectionUtils4.next(iterator)
            val key = entry.key as String

            val patterns: List<Pattern> = (entry.value as MatcherGroup).patterns

            if (patterns.isEmpty()) {
                continue
            }

            var matched = false
            for (pattern in patterns) {
                if (pattern.matcher(url).find()) {
                    matched = true
                    break
                }
            }

            if (!matched) {
                continue
            }

            // One signal is sent per matched key, with the matched URL as its only extra field,
            // followed by a URL-change event carrying the same URL.
            UrlMatcherHolder.fireSignal(
                handler,
                key,
                "atc_automation_url_signal_matched",
                null,
                MapUtils2.singletonMap("matched_url", url)
            )
            val qplInfo = CollectionUtils4.pairOf(StringTable.get(1298), "url_changes")
            UrlMatcherHolder.fireUrlChange(
                null,
                handler,
                key,
                null,
                StringJoiner.createMapOfOne(StringTable3.lookupString(77), url, qplInfo),
                EmptyMap.instance,
                isReentrant
            )
        }
    }

    /**
     * Returns null, so this extension offers no URL of its own.
     */
    override fun getUrl(): String? {
        return null
    }

    /**
     * Returns null for every input, so the initial load URL is never replaced.
     */
    override fun getUrlForInitialLoad(url: String?): String? {
        return null
    }

    /**
     * Builds all per-WebView state for a new WebView. Any marker session already held for the same
     * WebView is disposed first. Most parts are wrapped in lazy values that only run on first
     * access, and they share the scope, taskHolder, pageLoadState and dataCollectionReponse
     * created here.
     */
    override fun newWebViewCreated(webView: WebViewRef) {
        // End existing
        val sessions = markerSessions
        val old = sessions.remove(webView)
        if (old != null) {
            old.dispose()
        }

        // Marker: acquire
        val logger = markerLogger
        if (logger != null) {
            // The marker id comes from the hash of a new id. If that throws, the id comes from
            // decrementing the shared counter instead.
            val id = try {
                UuidHelpers.newId().hashCode()
            } catch (_: Exception) {
                MarkerLogger.counter.decrementAndGet()
            }

            val session = MarkerSession().apply {
                this.logger = logger
                this.id = id
                lock = ObjectHelpers.newObject()
                active = true
            }
            // The marker opened here is given an intermediate point in onDomLoaded and closed in
            // the error path there or through dispose.
            logger.performanceLogger.markerStart(19801279, id, false)
            sessions[webView] = session
        }

        val scope = webView.getScopeHolder()
        val taskHolder = TaskRunner2Holder(webView, 3)
        val viewContext = this.context
        // The idle check becomes 0 or 1. That value is passed into several lazy factories below as
        // their first argument.
        val initFlag = if (CollectionUtils4.isNoiseClientIdle(viewContext, scope)) 1 else 0
        val loader = JsResourceLoader()
        loader.scope = scope
        loader.context = ViewUtils.getContext(viewContext)

        // A single shared reference starts empty and is handed to both lazyHandler and the
        // add-to-cart and automation lazies, so whichever fills it is seen by the others.
        val dataCollectionReponse = AtomicFactory2.createReference(null)
        val markerHandler = ParcelObjectReader.createHandler()
        // The load-state handle starts in IdleState with an empty listener list. It is registered
        // in pageLoadStates before the lazies that capture it are built.
        val pageLoadState = ThreadHandle(0)
        pageLoadState.handler = markerHandler
        pageLoadState.lock = ObjectHelpers.newObject()
        pageLoadState.state = IdleState.INSTANCE
        pageLoadState.listeners = CollectionUtils4.newArrayList()
        pageLoadStates[webView] = pageLoadState

        // createDeferred only wraps a ThreadLambda in a lazy value, so nothing runs until the
        // value is first read.
        val isPageDomLoaded = createDeferred(scope, this, initFlag)
        val lazyJsFile = LazyFactory.create(
            WebViewCallbackHolder(
                scope, this,
                webView, 4
            )
        )

        val connection = connectionState
        val clickHandler = ClickHandlerFactory2()
        clickHandler.connection = connection
        clickHandler.target = taskHolder

        val lazyDependency =
            LazyFactory.create(WebViewCallbackHolder(2, scope, taskHolder, this))

        val lazyHandler = LazyFactory.create(
            MultiTask2(
                4, dataCollectionReponse, taskHolder, scope,
                this
            )
        )

        val lazyPageStartValue =
            LazyFactory.create(WebViewCallbackHolder(3, scope, taskHolder, this))

        val lazyEligibilityA = createDeferred(scope, this, 6)
        val lazyEligibilityB = createDeferred(scope, this, 7)
        val lazyEligibilityC = createDeferred(scope, this, 8)
        val lazyEligibilityD = LazyFactory.create(MultiArgTask(initFlag, scope, this))
        val lazyEligibilityE = LazyFactory.create(MultiArgTask(2, scope, this))
        val lazyEligibilityF = createDeferred(scope, this, 9)
        val lazyEligibilityG = createDeferred(scope, this, 2)

        val lazyEligibilityH =
            LazyFactory.create(WebViewCallbackHolder(scope, this, webView, 0))
        // The add-to-cart handler that onPageStart reads and settles is built here. It captures
        // the load state, the shared reference, the click handler and the lazy JS file.
        val lazyAddToCartHandler =
            LazyFactory.create(
                ScreenActionLambda(
                    0, pageLoadState, scope, taskHolder, dataCollectionReponse,
                    clickHandler, lazyJsFile, this, webView
                )
            )
        val lazyAutomation =
            LazyFactory.create(
                SwitchLambda5(
                    initFlag, dataCollectionReponse, isPageDomLoaded,
                    taskHolder, pageLoadState, this, scope
                )
            )
        val lazyEligibilityK = LazyFactory.create(MultiTask2(3, scope, webView, lazyJsFile, this))

        val cart = cartConfig
        // The request tracker keeps a concurrent pending map, which shouldInterceptLoadUrl clears
        // before each URL load.
        val requestTracker = TaskRunner2Holder2()
        requestTracker.connection = connection
        requestTracker.config = cart
        requestTracker.listeners = CopyOnWriteArrayList<Any?>()
        requestTracker.pending = MapFactories.newConcurrentMap()

        val lazyEligibilityM = LazyFactory.create(MultiArgTask(0, scope, this))
        val lazyEligibilityN =
            LazyFactory.create(WebViewCallbackHolder(initFlag, scope, taskHolder, this))
        val lazyEligibilityO = createDeferred(scope, this, 4)
        val lazyEligibilityP = createDeferred(scope, this, 5)

        // Two callback holders follow, one for results and one for starts. Each gets its own
        // handler and both use the same connection state.
        val resultListener = MediaTaskFunction(webView, 2)
        val resultHandler = ParcelObjectReader.createHandler()
        val resultCallbacks = CallbackHolder22()
        resultCallbacks.listener = resultListener
        resultCallbacks.onResult = connection
        resultCallbacks.session = pageLoadState
        resultCallbacks.handler = resultHandler

        val startListener = MediaTaskFunction(webView, 3)
        val startHandler = ParcelObjectReader.createHandler()
        val startCallbacks = CallbackHandler2()
        startCallbacks.onStart = taskHolder
        startCallbacks.onResult = startListener
        startCallbacks.listener = connection
        startCallbacks.handler = startHandler

        val sessionId = iabSessionId
        val settings = webViewSettings

        val bindingA = Bindings(this, 29)

        val bindingB = Bindings(this, 30)

        val bindingC = Bindings(this, 31)

        val dispatchA =
            ActionDispatcher2Holder(this, 10)

        val dispatchB =
            ActionDispatcher2(4, webView, this)

        val dispatchC =
            ActionDispatcher2(5, webView, this)

        // Every lazy value and callback built above is gathered into this one TaskRunner2.
        // onPageStart, doUpdateVisitedHistory, shouldInterceptLoadUrl, destroy and webViewPopped
        // all reach them through it.
        val taskRunner2 = TaskRunner2()
        run {
            taskRunner2.lazyDependency = lazyDependency
            taskRunner2.lazyHandler = lazyHandler
            taskRunner2.lazyPageStartValue = lazyPageStartValue
            taskRunner2.lazyEligibilityA = lazyEligibilityA
            taskRunner2.lazyEligibilityB = lazyEligibilityB
            taskRunner2.lazyEligibilityC = lazyEligibilityC
            taskRunner2.lazyEligibilityD = lazyEligibilityD
            taskRunner2.lazyEligibilityE = lazyEligibilityE
            taskRunner2.scriptState = loader
            taskRunner2.eligibilityValue = isPageDomLoaded
            taskRunner2.lazyEligibilityF = lazyEligibilityF
            taskRunner2.lazyEligibilityG = lazyEligibilityG
            taskRunner2.lazyEligibilityH = lazyEligibilityH
            taskRunner2.clickHandler = clickHandler
            taskRunner2.lazyJsFile = lazyJsFile
            taskRunner2.lazyAddToCartHandler = lazyAddToCartHandler
            taskRunner2.lazyAutomation = lazyAutomation
            taskRunner2.lazyEligibilityK = lazyEligibilityK
            taskRunner2.requestTracker = requestTracker
            taskRunner2.lazyEligibilityM = lazyEligibilityM
            taskRunner2.lazyEligibilityN = lazyEligibilityN
            taskRunner2.lazyEligibilityO = lazyEligibilityO
            taskRunner2.lazyEligibilityP = lazyEligibilityP
            taskRunner2.resultCallbacks = resultCallbacks
            taskRunner2.startCallbacks = startCallbacks
            taskRunner2.sessionId = sessionId
            taskRunner2.settings = settings
            taskRunner2.bindingA = bindingA
            taskRunner2.bindingB = bindingB
            taskRunner2.bindingC = bindingC
            taskRunner2.dispatchA = dispatchA
            taskRunner2.dispatchB = dispatchB
            taskRunner2.dispatchC = dispatchC

            val queueCallback = TaskRunnerCallback(taskRunner2, 0)
            // The callback queue gets its own lock and pending list. onPageStart locks on the same
            // object when it drains the queue.
            val queue = CallbackQueue()
            queue.callback = queueCallback
            queue.lock = ObjectHelpers.newObject()
            queue.pending = CollectionUtils4.newArrayList()
            taskRunner2.callbackQueue = queue

            val taskHandler = ParcelObjectReader.createHandler()
            taskRunner2.handler = taskHandler

            taskRunner2.pendingUrls = MapFactories.newConcurrentMap()

            taskRunner2.pageStatesByKey = MapFactories.newConcurrentMap()

            taskRunner2.callback = AtomicReference<Any?>()

            val runner = RunnerFactory.create(
                queue,
                18
            )
            val pool = PoolFactory.newPool(48)
            val poolrunner = PoolRunner()
            poolrunner.runner = runner
            poolrunner.handler = taskHandler
            poolrunner.pool = pool
            poolrunner.items = MapFactories.newConcurrentMap()
            taskRunner2.extra = poolrunner
        }
        // The runner is stored in both the map and on the WebView. destroy and webViewPopped clear
        // both places.
        pageStates[webView] = taskRunner2
        webView.extensionState = taskRunner2

        val bridges = jsBridges
        val bridgeCallback = ScriptBridgeCallback(3, taskRunner2, this, webView)
        val jsBridge = ListenerHolder()
        jsBridge.webView = webView
        jsBridge.scriptState = loader
        jsBridge.cartConfig = cart
        jsBridge.taskRunner = taskRunner2
        jsBridge.settings = settings
        jsBridge.callback = bridgeCallback
        val messageHandler = BridgeMessageHandler(jsBridge, 4)
        jsBridge.messageHandler = messageHandler
        // The message handler is registered for page injection scope under the name
        // IABInnerFrameJS. The returned registration is kept so it can be removed when the WebView
        // is popped or the manager is destroyed.
        jsBridge.registration = JsBridgeRegistry.register(
            messageHandler,
            JsBridgeRegistry.getDefault(),
            InjectionScope.PAGE,
            webView,
            "IABInnerFrameJS"
        )
        bridges[webView] = jsBridge
    }

    /**
     * Marks the load state ready, records the injection-start marker point and injects the
     * inner-frame script. Any exception along the way ends the marker and reports an error event
     * instead of propagating.
     */
    override fun onDomLoaded(webView: WebViewRef) {
        pageLoadStates[webView]?.let { state ->
            state.isReady = true
        }

        val marker: MarkerSession? = markerSessions[webView]
        if (marker != null) {
            synchronized(marker.lock) {
                // The started flag, checked under the marker lock, makes sure the injection-start
                // point is recorded at most once per active session.
                if (marker.active && !marker.started) {
                    marker.started = true
                    marker.logger.performanceLogger.markerPoint(
                        19801279,
                        marker.id,
                        "js_injection_start"
                    )
                }
            }
        }
        try {
            val variable_expCfg: ThreadConfig2 = experimentConfig
            val innerFrameScript: ScriptHolder?
            val expression: String?
            if (!CollectionUtils4.isDataFlowOn(
                    CollectionUtils4.getBooleanField(variable_expCfg.value, false),
                    36321859821255976L
                )
            ) {
                innerFrameScript = null
                expression = null
            } else {
                val scriptContext = this.context
                val otaScript = IconBuilder()
                otaScript.context = scriptContext
                otaScript.factory = ControllerHolder2()
                innerFrameScript = otaScript

                expression = otaScript.readScript()
            }
            var innerFrameVersion = ""
            val safeExpression: String = expression ?: ""
            // only a script carrying the time-origin marker is used as the OTA version
            val isOtaFresh = StringUtils.contains(safeExpression, "document_time_origin_v1", false)
            val expressionLength = safeExpression.length
            // A version string is only looked up when a non-empty downloaded script was read.
            // Otherwise innerFrameVersion is reported as an empty string.
            if (expressionLength > 0 && innerFrameScript != null) {
                try {
                    val cachedExpression = CacheQuery.lookup(StringTable.get(2920))
                    if (cachedExpression != null) {
                        val exactOtaVersion = try {
                            val exprBytes = StringStateUtils.decodeBytes(cachedExpression)
                            CollectionUtils.join(
                                "",
                                "",
                                "",
                                ArrayCreator(22),
                                exprBytes
                            )
                        } catch (decodeError: Exception) {
                            // If decoding the cached value fails, the version becomes "hash_" plus
                            // the hex of its absolute hash. For example, a hash of -255 gives
                            // "hash_ff".
                            val hashHex = Integer.toString(
                                kotlin.math.abs(cachedExpression.hashCode()),
                                16
                            )
                            "hash_" + hashHex
                        }
                        if (exactOtaVersion != null) innerFrameVersion = exactOtaVersion
                    }
                } catch (cacheReadError: Exception) {
                    // the reported version stays empty when the cache can't be read
                }
            }
            // Picks the reported source. "ota" means the script has the marker.
            // "bundled_incompatible_ota" means a non-empty script lacks it. An empty script gives
            // "bundled_cache_miss" when the gate is on and "bundled_gate_off" when it is off.
            val reportedInnerFrameVersionScript = if (!isOtaFresh) {
                if (expressionLength > 0) "bundled_incompatible_ota" else {
                    val isDataCollectionOn = CollectionUtils4.isDataFlowOn(
                        CollectionUtils4.getBooleanField(
                            variable_expCfg.value,
                            false
                        ), 36321859821255976L
                    )
                    if (isDataCollectionOn) "bundled_cache_miss" else "bundled_gate_off"
                }
            } else {
                "ota"
            }
            connectionState.report(
                TrackingEvent.INTERNAL_JS_INJECTED,
                TrackingSource.UNKNOWN,
                null,
                StringTable2.get(175),
                "",
                "",
                "inner_frame_expression_injected",
                null,
                null,
                null,
                MapFactory.of(
                    ParcelObjectReader.listOfPair(
                        "inner_frame_version",
                        innerFrameVersion,
                        CollectionUtils4.pairOf(
                            "inner_frame_source",
                            reportedInnerFrameVersionScript
                        )
                    )
                )
            )
            // The downloaded script is injected only when it exists and carries the marker. In
            // every other case a fresh IabInnerFrameScript using the same context is injected.
            val safeInnerFrameScript: ScriptHolder = if (innerFrameScript != null && isOtaFresh) {
                innerFrameScript
            } else {
                val fallbackContext = this.context
                IabInnerFrameScript().apply {
                    this.context = fallbackContext
                }
            }

            marker?.setTag(StringTable5.get(279), "full")
            // A second gate chooses between injecting on idle and injecting immediately. The
            // choice is also written as the injection_timing tag on the marker.
            val monitorOnIdle = CollectionUtils4.isDataFlowOn(
                CollectionUtils4.getBooleanField(variable_expCfg.value, false),
                36321859820469537L
            )
            // The result callback exists only when there is a marker session. Without one, the
            // script runs with a null callback.
            val onResultCallback =
                if (marker != null) {
                    marker.setTag(
                        "injection_timing",
                        if (monitorOnIdle) "on_idle" else "immediate"
                    )
                    ScriptCallback(marker, 3)
                } else null
            if (monitorOnIdle) {
                webView.getScopeHolder()
                    .run(onResultCallback, safeInnerFrameScript, IntConstants.ON_IDLE)
                return
            }
            webView.getScopeHolder()
                .run(onResultCallback, safeInnerFrameScript, IntConstants.IMMEDIATE)
            return
        } catch (injectError: Exception) {
            Logger7.error("IABInnerFrameManager", "Failed to inject inner frame js", injectError)
            // End marker
            if (marker != null) {
                synchronized(marker.lock) {
                    if (marker.active) {
                        marker.logger.performanceLogger.markerEnd(
                            19801279,
                            marker.id,
                            3.toShort()
                        )
                        marker.active = false
                        marker.started = false
                    }
                }
            }
            // Reading lazyEligibility.value may run its initializer. The error event is only
            // reported when getEvent returns one.
            val jsErrorEvent =
                (lazyEligibility.value as ConfigSource5)
                    .getEvent(
                        "inner_frame_js_injection_error",
                        19800146
                    )
            if (jsErrorEvent != null) {
                jsErrorEvent.attachThrowable(injectError)
                jsErrorEvent.report()
            }
        }
    }

    /**
     * Starts the data-collection eligibility query for the URL in the launching intent. If the URL
     * is missing, fails to parse or is a data URI, it reports not eligible through
     * eligibilityCallback instead.
     */
    override fun onExtensionCreated(
        context: Context,
        intent: Intent,
        webView: View,
        hostCallbacks: HostCallbacks,
        navigationBuilder: NavigationBuilder,
        extensionController: ViewCallbacks?
    ) {
        super.onExtensionCreated(
            context,
            intent,
            webView,
            hostCallbacks,
            navigationBuilder,
            extensionController
        )

        if (!isEnabled) {
            return
        }

        val intentData = intent.dataString
        if (intentData != null) {
            val options = UriOptions(0)
            val uri = UriParser.parse(options, intentData, true)
            if (uri != null) {
                val normalizedUri = UriUtils.normalize(uri, options)
                if (!UriUtils.isDataUri(normalizedUri)) {
                    val url = normalizedUri.toString()
                    if (url != null) {
                        // From here the method returns after starting the query, so the
                        // not-eligible call at the end is skipped and the query result decides
                        // instead.
                        val dataModel = dataCollectionFactory.invoke()
                        val iabSessionId: String = this.iabSessionId
                        val sessionId =
                            if (iabSessionId.length > 0) iabSessionId else null
                        val subject = FloatBlock(this, 0x1c)
                        val callback = FloatBlock(this, 0x1d)
                        val queryExecutor = dataModel.state
                        // the query builder is created reflectively
                        val dataCollectionParams = try {
                            ReflectionUtils.newInstance(DataCollectionQueryBuilder::class.java)
                                as IABInnerFrameDataCollectionEligibilityQuery.BuilderForUrl
                        } catch (e: Exception) {
                            if (e !is ClassNotFoundException && e !is IllegalAccessException &&
                                e !is InstantiationException && e !is InvocationTargetException &&
                                e !is NoSuchMethodException
                            ) {
                                throw e
                            }
                            throw ExceptionUtils.propagate(e)
                        }
                        val params = dataCollectionParams.params
                        params.setString("url", url)
                        dataCollectionParams.isUrlSet = true
                        params.setString("iab_session_id", sessionId)
                        // All cache age limits are set to zero, so any cached result is too old
                        // and the query must fetch fresh data.
                        val dataCollectionQueryParam = dataCollectionParams
                            .build()
                            .setFreshCacheAgeMs(0L)
                            .setMaxToleratedCacheAgeMs(0L)
                            .setEnsureCacheWrite(false)
                            .setRequestPurpose(3)
                            .setRenderFromStorePolicy_EXPERIMENTAL(0)

                        val resultDispatcher = ResultDispatcher3(subject, 0)
                        // The handle is kept so destroy can cancel the query if the browser closes
                        // before it completes.
                        pendingRequest = queryExecutor.query(
                            ConsentCallbackAdapter(callback, 0),
                            resultDispatcher,
                            dataCollectionQueryParam,
                            dataModel.policy
                        )
                        return
                    }
                }
            }
        }

        // Reached for a disabled-free path with no usable URL: a null intent data string, an
        // unparseable URI or a data URI.
        ExperimentReader.setEligible(false, eligibilityCallback)
    }

    override fun onExternalUrlRequested(webView: WebViewRef, url: String) {}

    override fun onFirstContentfulPaint(webView: WebViewRef, timestamp: Long) {}

    override fun onLargestContentfulPaint(webView: WebViewRef, timestamp: Long) {}

    override fun onLoadExternalUrl(webView: WebViewRef, url: String) {}

    override fun onPageCommitVisible(webView: WebViewRef, url: String) {}

    override fun onPageFinished(webView: WebViewRef, url: String) {}

    override fun onPageFirstTouch() {}

    override fun onPageInteractive(webView: WebViewRef, timestamp: Long) {}

    override fun onPageStart(url: String) {}

    override fun onReceivedError(
        webView: WebViewRef,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        // The request's main-frame flag decides whether the load state is touched at all. The
        // value from isMainFrameError is then written to all three error flags.
        val isNonMainFrame = CollectionUtils4.isMainFrameError(webView, request)
        if (request.isForMainFrame) {
            val pageLoadState = pageLoadStates[webView]
            if (pageLoadState != null) {
                pageLoadState.hasMainFrameError = isNonMainFrame
                pageLoadState.isErrored = isNonMainFrame
                pageLoadState.isActive = isNonMainFrame
            }
        }
    }

    override fun onReceivedHttpError(
        webView: WebViewRef,
        request: WebResourceRequest,
        response: WebResourceResponse
    ) {
    }

    override fun onScrollChanged(x: Int, y: Int, oldX: Int, oldY: Int) {}

    override fun onTopWebViewChanged(webView: WebViewRef) {}

    override fun onTouchEvent(webView: View, motionEvent: MotionEvent) {}

    override fun onTryStartExternalActivityForUntrustedUrl(
        action: String,
        denied: Boolean,
        isIabLinkForTesting: Boolean
    ) {
    }

    override fun onUrlMayChange(url: String) {}

    override fun pushNewWebView(webView: WebViewRef, newWebView: WebViewRef) {}

    override fun restoreWebViewStack(webView: WebViewRef) {}

    /**
     * Clears the tracker's pending requests before each URL load and always returns false, so the
     * load itself is never intercepted.
     */
    override fun shouldInterceptLoadUrl(webView: WebViewRef, url: String): Boolean {
        val task = webView.extensionState
        if (task != null) {
            task.requestTracker.pending.clear()
        }
        return false
    }

    override fun shouldInterceptRequestInternal(webView: WebViewRef, request: WebResourceRequest) {
    }

    override fun shouldInterceptShouldOverrideUrlLoading(
        webView: WebViewRef,
        url: String,
        isUserGesture: Boolean?,
        isMainFrame: Boolean?
    ): Boolean {
        return false
    }

    override fun shouldOverrideUrlLoading(
        webView: WebViewRef,
        url: String,
        isUserGesture: Boolean?,
        isMainFrame: Boolean?
    ) {
    }

    /**
     * Removes and releases this WebView's marker session, JS bridge registration, load state and
     * task, in the same way destroy does for every WebView. Each step is skipped when the WebView
     * has no entry.
     */
    override fun webViewPopped(webView: WebViewRef) {
        val marker = markerSessions.remove(webView)
        marker?.dispose()

        val jsBridge = jsBridges.remove(webView)
        if (jsBridge != null) {
            jsBridge.registration.remove()
        }

        val threadHandle: ThreadHandle? = pageLoadStates.remove(webView)
        if (threadHandle != null) {
            ThreadHandle.release(ReleasedState.INSTANCE, threadHandle)
        }

        val pageState = pageStates.remove(webView)
        pageState?.cancel()

        // Runs even when no task was stored, so the WebView never keeps a reference to a cancelled
        // task.
        webView.extensionState = null
    }

    companion object {
        /**
         * Wraps a ThreadLambda in a lazy value. The factory id, scope holder and manager are
         * passed through unchanged, and nothing is built until the value is first read.
         */
        @JvmStatic
        fun createDeferred(
            scopeHolder: Any?,
            manager: Any?,
            factoryId: Int
        ): DeferredValue<Any?> {
            return LazyFactory.create(
                ThreadLambda(factoryId, scopeHolder, manager)
            )
        }
    }
}
