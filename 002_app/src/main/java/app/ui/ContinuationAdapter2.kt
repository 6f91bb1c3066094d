/*
 * Runs one of many short bodies, chosen by the integer tag, each time the adapter is invoked as a
 * one-argument function. Each body reads the two captured values and the call argument. Most
 * bodies register a lifecycle observer on an owner taken from one captured value and return an
 * object holding that owner and observer. Others attach Compose content to view-tree owners, build
 * and run GraphQL mutations, or log an end status for an onboarding operation. The companion
 * helpers receive the adapter itself so they can read firstArg and secondArg. Which value is the
 * owner depends on the tag, so callers must pass them in the order that tag expects.
 */
package app.ui

import android.os.Looper
import com.facebook.compose.view.WrappedComposition
import com.facebook.pando.PandoGraphQLRequest
import com.facebook.pushlite.model.PushInfraMetaData
import java.lang.reflect.InvocationTargetException
import java.util.concurrent.CancellationException

// Several single-argument lambdas merged into one class; tag selects the body.
class ContinuationAdapter2(
    val tag: Int,
    val firstArg: Any?,
    val secondArg: Any?,
) : LambdaBase(1), Function1<Any?, Any?> {

    /**
     * Reorders its arguments so that the exception becomes firstArg and the logger becomes
     * secondArg. The bodies for tags 25, 26 and 27 read them in exactly that order.
     */
    constructor(tracker: OnboardingFactLogger, e: Exception, i: Int) : this(i, e, tracker)

    /**
     * Any tag that has no branch of its own, including a negative one, falls through to
     * startCollectFlow. A captured value or argument of the wrong type fails with a
     * ClassCastException inside the chosen body.
     */
    public override operator fun invoke(o: Any?): Any? {
        return when (tag) {
            0 -> setUpSession(this)
            1 -> createMutationBuilder(this, o)
            2 -> {
// For tag 2 the call argument must be the view-tree owners. secondArg must be the composition and
// firstArg the content to set.
val owners = o as ViewHolder; val wrapped = secondArg as WrappedComposition; val onSetContent = firstArg as ComposableContent
// Every path closes this trace section. A throw ends it in the catch block and rethrows, and a
// normal exit, including an early return from the labelled block, ends it after the try.
TraceSection2.beginSection("onViewTreeOwnersAvailable", -193300954)
try {
    run attach@{
        // A disposed composition is left untouched, but the outer trace section is still closed.
        if (wrapped.disposed) return@attach
        ViewHolder.checkInitialized(owners)
        val lifecycle = owners.lifecycleOwner!!.lifecycle
        // The content is stored before any lifecycle check, so the composition keeps the newest
        // content even when setContent is not called on this pass.
        wrapped.lastContent = onSetContent
        // Once a lifecycle is attached, content is applied only if that lifecycle has reached
        // CREATED. Otherwise this call only records lastContent.
        if (wrapped.attachedLifecycle != null) {
            if (lifecycle.currentState.isAtLeast(LifecycleState.CREATED)) {
                val content = ComposableLambdaFactory.create(ComposeLambda16(owners, wrapped, onSetContent, 1), -50869479)
                // This nested trace section wraps only setContent. It is closed on the throw path
                // before the exception reaches the outer catch.
                TraceSection2.beginSection(StringTable2.getString(627), 322985978)
                try {
                    wrapped.delegate.setContent(content)
                } catch (t: Throwable) {
                    TraceSection2.endSection(-1146803484)
                    throw t
                }
                TraceSection2.endSection(-1345356271)
            }
            return@attach
        }
        ViewHolder.checkInitialized(owners)
        owners.lifecycleOwner!!.toString()
        val viewTree = owners.view
        // The thread check uses the view's handler looper and falls back to the main looper when
        // the view has no handler. On any other thread, attachment is deferred to a runnable
        // posted on the view.
        val handlerLooper = viewTree.handler?.looper ?: Looper.getMainLooper()
        if (Looper.myLooper() != handlerLooper) {
            viewTree.post(PostRunnable2(lifecycle, wrapped))
            return@attach
        }
        // attachedLifecycle is set before the observer is added, so a later invocation takes the
        // already-attached branch above instead of attaching again.
        wrapped.attachedLifecycle = lifecycle
        lifecycle.addObserver(wrapped)
    }
} catch (t: Throwable) {
    TraceSection2.endSection(241247501)
    throw t
}
TraceSection2.endSection(990033778)
Unit
}
            3 -> destroyMapIfNeeded(this, o)
            4 -> {
// For tag 4, acknowledges a push cursor. firstArg is an optional executor and secondArg is passed
// unchanged to the callbacks.
val metadata = o as PushInfraMetaData
val executor = firstArg as GraphQLExecutor?

val irisAppId = metadata.irisAppId.toString()
// Missing domain, topic, sampling level and cursor become empty strings, so every parameter below
// is always set.
val irisDomain = metadata.irisDomain ?: ""
val irisTopic = metadata.irisTopic ?: ""
val rawSamplingLevel = metadata.samplingLevel ?: ""
val cursor = metadata.cursor ?: ""
val appVersion = metadata.appVersion.toString()

val context = secondArg

// The builder comes from a reflective factory call. Reflection failures are wrapped in a
// RuntimeException, and any other exception is rethrown unchanged.
val mutation: AckPushIrisCursorMutation.BuilderForIrisAppId = try {
    StringResolver2.create("create", AckPushIrisCursorMutation::class.java) as AckPushIrisCursorMutation.BuilderForIrisAppId
} catch (e: java.lang.Exception) {
    when (e) {
        is java.lang.IllegalAccessException,
        is java.lang.InstantiationException,
        is java.lang.NoSuchMethodException,
        is java.lang.reflect.InvocationTargetException,
        is java.lang.ClassNotFoundException -> throw java.lang.RuntimeException(e)
        else -> throw e
    }
}

// Maps the numeric sampling code to an enum name. For example, "2" becomes LOG_TO_ODS_ONLY, and
// any value other than 1 to 4, including a missing level, becomes KILLSWITCH.
val samplingEnum = when (rawSamplingLevel) {
    "1" -> "LOG_TO_ALL"
    "2" -> "LOG_TO_ODS_ONLY"
    "3" -> "LOG_TO_SCUBA_ONLY"
    "4" -> "LOG_TO_HIVE_ONLY"
    else -> "KILLSWITCH"
}

// Each parameter is put into the builder's query parameters and then its matching set flag is
// raised. Both steps are done for all six fields before build.
val params = mutation.queryParams
params.put("iris_app_id", irisAppId)
mutation.setIrisAppId = true
params.put("iris_domain", irisDomain)
mutation.setIrisDomain = true
params.put("iris_topic", irisTopic)
mutation.setIrisTopic = true
params.put("log_sampling", samplingEnum)
mutation.setLogSampling = true
// The keys for the cursor and app-version parameters are read from string tables instead of being
// written inline.
params.put(StringTable.getString(644), cursor)
mutation.setCursor = true
params.put(StringTable2.getString(62), appVersion)
mutation.setAppVersion = true

val request: PandoGraphQLRequest = mutation.build()

// With no executor the request is built but never sent. Unit is returned either way.
if (executor != null) {
    val callback = ValueSupplier(0, context, metadata)
    val contextNoopCallback = ErrorCallback(5, metadata, context)
    executor.execute(contextNoopCallback, callback, request, NoopCallback)
}

return Unit
}
            // Tags 5, 7 and 8 add the observer directly through LifecycleOwner2 and return it
            // paired with the owner. They differ only in the observer type and its variant number.
            5 -> { val composition = ValueCallback(secondArg, 0); val owner = firstArg as LifecycleOwner2; owner.addObserver(composition); SwitchDisposable2(2, owner, composition) }
            6 -> startMergeFlow(this)
            7 -> { val composition = SwitchLifecycleObserver(secondArg, 2); val owner = firstArg as LifecycleOwner2; owner.addObserver(composition); SwitchDisposable2(7, owner, composition) }
            8 -> { val composition = SwitchLifecycleObserver(secondArg, 3); val owner = firstArg as LifecycleOwner2; owner.addObserver(composition); SwitchDisposable2(8, owner, composition) }
            9 -> startLifecycleFlow(this)
            10 -> startPrefetchFlow(this)
            11 -> startSyncFlow(this)
            12 -> startCacheFlow(this)
            13 -> startTimedFlow(this)
            14 -> startBoundFlow(this)
            15 -> startEventFlow(this)
            16 -> startLazyFlow(this)
            17 -> startReverseFlow(this)
            18 -> startRetryFlow(this)
            19 -> startAsyncFlow(this)
            20 -> startInnerFlow(this)
            21 -> startSwitchFlow(this)
            22 -> startInnerDestroyFlow(this)
            23 -> startSendFlow(this)
            24 -> startMapFlow(this)
            25 -> reportActivationEnd(this, o)
            26 -> {
// For tag 26, firstArg decides the status: a CancellationException gives "cancelled" and anything
// else gives "error". hasStarted is cleared before logging, so the end fact is logged at most once
// until the flag is set again.
val e = o as Scope2
val target = secondArg as OnboardingFactLogger

val status = if (firstArg is CancellationException) "cancelled" else "error"
if (target.hasStarted) {
    target.hasStarted = false
    OnboardingFactLogger.logFactWithoutStatus(e, target, "operation_end", "onboarding_complete", status)
}
return Unit
}
            27 -> reportLeaseEnd(this, o)
            else -> startCollectFlow(this)
        }
    }

    private companion object {
        /**
         * Builds a SessionRequest from the navigator in secondArg and the holder in firstArg, then
         * passes it to the holder's target before the navigator shows it. The sheet callback is
         * registered only when an activity was found.
         */
        @JvmStatic private fun setUpSession(o: Any?): Any? {
val adapter = o as ContinuationAdapter2
val navigator = adapter.secondArg as AccountSwitcher2
val jhk = adapter.firstArg as ResultCallbackHolder
val jes = SessionRequest()
jes.navigator = navigator
jes.sheetHolder = jhk
// The index of the window size class is computed from the navigator's config source and stored as
// currentIndex.
val sizeClass = DimensionUtils.getListWindowSizeClass(navigator.config.source).toIndex()
jes.currentIndex = sizeClass
val activity = SessionRequest.findActivity(navigator.context, jes)
jes.activity = activity
jhk.target.onSession(jes)
if (activity != null) {
    val sheetCallback = SessionCallback4().apply { holder = jhk }
    jes.sheetObserver = sheetCallback
    ObjectHelpers.getFragmentStore(activity).registerCallback(sheetCallback, false)
}
navigator.showSession(jes)
return ResettingDisposable.create(2)
}

        /**
         * Every start*Flow helper follows the same pattern. It builds an observer from one
         * captured value and a variant number, registers it on the LifecycleOwner held in the
         * other value, and returns both wrapped with a fixed number that differs per helper.
         */
        @JvmStatic private fun startInnerFlow(o: Any): Any { val adapter = o as ContinuationAdapter2; val observer = SwitchLifecycleObserver(adapter.secondArg, 13); val owner = adapter.firstArg as LifecycleOwner; CollectionUtils.registerLifecycleObserver(observer, owner); return SwitchDisposable2(observer, owner, 45) }

        @JvmStatic private fun startAsyncFlow(o: Any): Any { val adapter = o as ContinuationAdapter2; val observer = SwitchLifecycleObserver(adapter.secondArg, 12); val owner = adapter.firstArg as LifecycleOwner; CollectionUtils.registerLifecycleObserver(observer, owner); return SwitchDisposable2(observer, owner, 44) }

        @JvmStatic private fun startRetryFlow(o: Any): Any { val adapter = o as ContinuationAdapter2; val observer = SwitchLifecycleObserver(adapter.secondArg, 11); val owner = adapter.firstArg as LifecycleOwner; CollectionUtils.registerLifecycleObserver(observer, owner); return SwitchDisposable2(observer, owner, 43) }

        /**
         * Unlike the helpers above, this one builds the observer from firstArg and takes the owner
         * from secondArg.
         */
        @JvmStatic private fun startReverseFlow(o: Any): Any { val adapter = o as ContinuationAdapter2; val observer = ValueCallback(adapter.firstArg, 2); val owner = adapter.secondArg as LifecycleOwner; CollectionUtils.registerLifecycleObserver(observer, owner); return SwitchDisposable2(observer, owner, 41) }

        /**
         * The returned handle also carries firstArg as a key alongside the owner and observer.
         */
        @JvmStatic private fun startLazyFlow(o: Any): Any { val adapter = o as ContinuationAdapter2; val key = adapter.firstArg; val observer = ValueCallback(key, 1); val owner = adapter.secondArg as LifecycleOwner; CollectionUtils.registerLifecycleObserver(observer, owner); return ObserverHandle(0, owner, key, observer) }

        @JvmStatic private fun startEventFlow(o: Any): Any { val adapter = o as ContinuationAdapter2; val observer = FlowCollector(adapter.secondArg, 2); val owner = adapter.firstArg as LifecycleOwner; CollectionUtils.registerLifecycleObserver(observer, owner); return SwitchDisposable2(observer, owner, 40) }

        /**
         * The observer comes from firstArg and the owner from secondArg, the reverse of most
         * neighbouring helpers.
         */
        @JvmStatic private fun startBoundFlow(o: Any): Any { val adapter = o as ContinuationAdapter2; val observer = FlowSink(adapter.firstArg, 2); val owner = adapter.secondArg as LifecycleOwner; CollectionUtils.registerLifecycleObserver(observer, owner); return SwitchDisposable2(observer, owner, 38) }

        @JvmStatic private fun startTimedFlow(o: Any): Any { val adapter = o as ContinuationAdapter2; val observer = FlowCollector(adapter.secondArg, 1); val owner = adapter.firstArg as LifecycleOwner; CollectionUtils.registerLifecycleObserver(observer, owner); return SwitchDisposable2(observer, owner, 33) }

        @JvmStatic private fun startCacheFlow(o: Any): Any { val adapter = o as ContinuationAdapter2; val observer = SwitchLifecycleObserver(adapter.secondArg, 8); val owner = adapter.firstArg as LifecycleOwner; CollectionUtils.registerLifecycleObserver(observer, owner); return SwitchDisposable2(observer, owner, 32) }

        @JvmStatic private fun startSyncFlow(o: Any): Any { val adapter = o as ContinuationAdapter2; val observer = SwitchLifecycleObserver(adapter.secondArg, 5); val owner = adapter.firstArg as LifecycleOwner; CollectionUtils.registerLifecycleObserver(observer, owner); return SwitchDisposable2(observer, owner, 28) }

        /**
         * The owner is derived from secondArg instead of being cast. The observer is added first,
         * then the holder's callback is observed together with whether the owner is currently at
         * least STARTED.
         */
        @JvmStatic private fun startLifecycleFlow(o: Any): Any {
val adapter = o as ContinuationAdapter2
val lifecycleOwner = DimensionUtils.getContext(adapter.secondArg)
val holder = adapter.firstArg as StateHolder5
val composition = FlowCollector(holder, 0)
lifecycleOwner.addObserver(composition)
val onState = CollectionUtils.getFunction1Value(holder)
val isFullResumed = lifecycleOwner.currentState.isAtLeast(LifecycleState.STARTED)
ComposeUtils.observe(isFullResumed, onState)
return ContinuationWrapper2(2, holder, lifecycleOwner, composition)
}

        @JvmStatic private fun startPrefetchFlow(o: Any): Any { val adapter = o as ContinuationAdapter2; val observer = SwitchLifecycleObserver(adapter.secondArg, 4); val owner = adapter.firstArg as LifecycleOwner; CollectionUtils.registerLifecycleObserver(observer, owner); return SwitchDisposable2(observer, owner, 23) }

        @JvmStatic private fun startMergeFlow(o: Any): Any { val adapter = o as ContinuationAdapter2; val observer = SwitchLifecycleObserver(adapter.secondArg, 1); val owner = adapter.firstArg as LifecycleOwner; CollectionUtils.registerLifecycleObserver(observer, owner); return SwitchDisposable2(observer, owner, 6) }

        /**
         * This helper is the fallback for unlisted tags. It takes its observer source from
         * firstArg and its owner from secondArg.
         */
        @JvmStatic private fun startCollectFlow(o: Any): Any { val adapter = o as ContinuationAdapter2; val observer = FlowSink(adapter.firstArg, 6); val owner = adapter.secondArg as LifecycleOwner; CollectionUtils.registerLifecycleObserver(observer, owner); return SwitchDisposable2(observer, owner, 69) }

        /**
         * The observer comes from firstArg and the owner from secondArg.
         */
        @JvmStatic private fun startMapFlow(o: Any): Any { val adapter = o as ContinuationAdapter2; val observer = SwitchLifecycleObserver(adapter.firstArg, 17); val owner = adapter.secondArg as LifecycleOwner; CollectionUtils.registerLifecycleObserver(observer, owner); return SwitchDisposable2(observer, owner, 60) }

        @JvmStatic private fun startSendFlow(o: Any): Any { val adapter = o as ContinuationAdapter2; val observer = SwitchLifecycleObserver(adapter.secondArg, 16); val owner = adapter.firstArg as LifecycleOwner; CollectionUtils.registerLifecycleObserver(observer, owner); return SwitchDisposable2(observer, owner, 59) }

        @JvmStatic private fun startSwitchFlow(o: Any): Any { val adapter = o as ContinuationAdapter2; val observer = FlowCollector(adapter.secondArg, 3); val owner = adapter.firstArg as LifecycleOwner; CollectionUtils.registerLifecycleObserver(observer, owner); return SwitchDisposable2(observer, owner, 46) }

        /**
         * Builds an identity token mutation using the executor for the session of the
         * BrowserContext in firstArg. The call argument o1 backs both the response callback and
         * the error callback.
         */
        @JvmStatic private fun createMutationBuilder(o: Any?, o1: Any?): Any? {
val adapter = o as ContinuationAdapter2
val executor = ExecutorProvider.provide((adapter.firstArg as BrowserContext).session)

val mutationBuilder: MdcIabIdentityMintTokenMutation.Builder
try {
    mutationBuilder = StringResolver2.create("create", MdcIabIdentityMintTokenMutation::class.java) as MdcIabIdentityMintTokenMutation.Builder
} catch (e: Exception) {
    when (e) {
        is ClassNotFoundException,
        is IllegalAccessException,
        is InstantiationException,
        is InvocationTargetException,
        is NoSuchMethodException -> throw RuntimeException(e)
        else -> throw e
    }
}

// The request gets a zero tolerated cache age, cache writing turned off and request purpose 2
// before it is executed.
val query = (mutationBuilder.build() as ConfigurableGraphQLRequest)
        .setMaxToleratedCacheAgeMs(0L)
    .setEnsureCacheWrite(false)
    .setRequestPurpose(2)

val simpleCallback = BroadcastStatusResponseHandler(o1, 1)
val contextCallback = ThrowableCallbackAdapter(o1, 1)

// The executor's return value is passed through as this tag's result.
return executor.execute(contextCallback, simpleCallback, query, ExecutionContext.current())
}

        /**
         * For tag 27, a cancelled firstArg gives status "cancelled" and error "cancelled". Any
         * other value gives status "error" and a null error. Clearing isClosed first limits
         * logging to one end fact per set of the flag.
         */
        @JvmStatic private fun reportLeaseEnd(o: Any, o1: Any?): Any { val adapter = o as ContinuationAdapter2; val e = o1 as Scope2; val cancelled = adapter.firstArg is CancellationException; val target = adapter.secondArg as OnboardingFactLogger; val status = if (cancelled) "cancelled" else "error"; val err = if (cancelled) "cancelled" else null; if (target.isClosed) { target.isClosed = false; OnboardingFactLogger.logFact(e, target, null, "operation_end", "lease", status, err, null) }; return Unit }

        /**
         * Works the same way as reportLeaseEnd but checks and clears isReady and logs under
         * "activation_status".
         */
        @JvmStatic private fun reportActivationEnd(o: Any, o1: Any?): Any { val adapter = o as ContinuationAdapter2; val e = o1 as Scope2; val cancelled = adapter.firstArg is CancellationException; val target = adapter.secondArg as OnboardingFactLogger; val status = if (cancelled) "cancelled" else "error"; val err = if (cancelled) "cancelled" else null; if (target.isReady) { target.isReady = false; OnboardingFactLogger.logFact(e, target, null, "operation_end", "activation_status", status, err, null) }; return Unit }

        /**
         * Reports an init error only when all of these hold: the argument is a
         * CancellationException, the map view is not destroyed, its owner is the same object as
         * firstArg, and that owner is DESTROYED. Every other input returns Unit with no effect.
         */
        @JvmStatic private fun destroyMapIfNeeded(o: Any, o1: Any?): Any {
val adapter = o as ContinuationAdapter2
if (o1 is CancellationException) {
    val target = adapter.secondArg as MapLayoutView
    if (!target.isDestroyed) {
        val owner = target.lifecycleOwner
        val destOwner = adapter.firstArg as LifecycleOwner
        if (owner === destOwner) {
            if (destOwner.lifecycle.currentState == LifecycleState.DESTROYED) {
                MapLayoutView.reportInitError(target, "BaseMapView LifecycleOwner was destroyed during initialization")
            }
        }
    }
}
return Unit
}

        /**
         * Follows the same pattern as the other start*Flow helpers, with observer variant 14 and
         * owner from firstArg.
         */
        @JvmStatic private fun startInnerDestroyFlow(o: Any): Any { val adapter = o as ContinuationAdapter2; val observer = SwitchLifecycleObserver(adapter.secondArg, 14); val owner = adapter.firstArg as LifecycleOwner; CollectionUtils.registerLifecycleObserver(observer, owner); return SwitchDisposable2(observer, owner, 47) }
    }
}
