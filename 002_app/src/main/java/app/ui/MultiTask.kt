/*
 * Bundles unrelated small bodies behind one single-argument callable. invoke() switches on
 * taskIndex, casts arg to the type that branch needs, and returns a built object, a read value, or
 * Unit after a side effect. Branch 9 builds a FlashStoriesCacheLogger whose read and write
 * registries are lazy wrappers around new MultiTask instances with indexes 10 and 11. Those bodies
 * therefore run only when a registry is first read. Indexes 16 and 18, and any above 21, reach the
 * else branch and return Unit.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.view.ViewGroup
import com.dalnera.common.session.UserSession
import com.dalnera.friendmap.data.settings.FriendMapSettingsRepository
import com.dalnera.relatedadspivot.data.RelatedAdsPivotRepository
import java.util.concurrent.atomic.AtomicReference

/**
 * Runs one of several small factory or callback bodies, chosen by [taskIndex].
 */
class MultiTask(
    @JvmField val arg: Any?,
    @JvmField val taskIndex: Int,
) : LambdaBase(0), () -> Any? {


    /**
     * The cases are not in numeric order (15 comes before 14). This has no effect, because each
     * case matches a single constant.
     */
    override fun invoke(): Any? {
        when (taskIndex) {
            0 -> {
                val context = arg as Context
                val activity = ActivityResolver2.resolve(context)
                // Returns null when no activity resolves from the context, it has no window, or
                // the decor view has no display. Otherwise it returns the rotation as an Int.
                val display = activity?.window?.decorView?.display
                return display?.rotation
            }
            1 -> {
                val webAction = arg as WebAction
                val action = webAction.activeAction()
                // Returns 0 when there is no active action. A non-null action that is not a
                // WebViewAction throws ClassCastException.
                return if (action != null) (action as WebViewAction).webView.scrollY else 0
            }
            2 -> {
                val action = arg as Action3
                // Branches 2 and 3 are identical and return the action's current state unchanged.
                val state = action.currentState()
                return state
            }
            3 -> {
                val action = arg as Action3
                val state = action.currentState()
                return state
            }
            4 -> {
                val action = arg as Action3
                // This cast throws unless the action is a WebViewAction. The same action object is
                // later stored as both action and owner.
                val webView = (action as WebViewAction).webView
                val lookup = ActionDispatcher5()
                lookup.action = action
                lookup.webView = webView
                lookup.factory = LazyFactory.lazy(SwitchingFactory(27))
                lookup.context = ContextUtils.fromView(webView)
                lookup.listeners = ComposerUtils.newMutableSet<Any>()
                lookup.pending = ComposerUtils.newMutableSet<Any>()
                lookup.cache = IteratorUtils.newConcurrentMap<Any, Any>()
                lookup.lock = BundleUtils2.newObject()
                lookup.callbacks = BundleUtils2.newLinkedHashSet<Any>()
                lookup.owner = action
                return lookup
            }
            5 -> {
                val context = arg as Context
                // Casting to Activity throws ClassCastException for a context that is not an
                // Activity, such as an application context.
                NavigationHelper.launch(context as Activity, null)
                return kotlin.Unit
            }
            6 -> {
                val activity = arg as Activity
                NavigationHelper.finishActivity(activity)
                return kotlin.Unit
            }
            7 -> {
                val context = arg as Context
                // Branches 6, 7 and 8 all finish the activity. Branch 7 takes a value typed as
                // Context but still needs an Activity at runtime.
                NavigationHelper.finishActivity(context as Activity)
                return kotlin.Unit
            }
            8 -> {
                val activity = arg as Activity
                NavigationHelper.finishActivity(activity)
                return kotlin.Unit
            }
            9 -> {
                val userSession = arg as UserSession
                val logger = FlashStoriesCacheLogger()
                logger.userSession = userSession
                logger.logRegistry = ParcelObjectReader.stringRef(69)
                // The registries are lazy and capture this logger, so branches 10 and 11 run only
                // when readRegistry or writeRegistry is first read.
                logger.readRegistry = LazyFactory.lazy(MultiTask(logger, 10))
                logger.writeRegistry = LazyFactory.lazy(MultiTask(logger, 11))
                // sessionRef starts empty.
                logger.sessionRef = AtomicReference<Any?>(null)
                logger.markerIds = IteratorUtils.newConcurrentMap<Any, Any>()
                return logger
            }
            10 -> {
                val logger = arg as FlashStoriesCacheLogger
                val perf = AtomicFactory.getPerformanceLogger(logger)
                // Branches 10 and 11 differ only in the task class built. Both take the same
                // static markerCounter, so read and write tasks share one counter object.
                val counter = FlashStoriesCacheLogger.markerCounter
                val task = CacheReadTask()
                task.logger = perf
                task.counter = counter
                task.pending = BundleUtils2.newObject()
                task.lock = ComposerUtils.newMutableSet<Any>()
                return task
            }
            11 -> {
                val logger = arg as FlashStoriesCacheLogger
                val perf = AtomicFactory.getPerformanceLogger(logger)
                val counter = FlashStoriesCacheLogger.markerCounter
                val task = CacheWriteTask()
                task.logger = perf
                task.counter = counter
                task.pending = BundleUtils2.newObject()
                task.lock = ComposerUtils.newMutableSet<Any>()
                return task
            }
            12 -> {
                val userSession = arg as UserSession
                val state = FriendMapState()
                state.session = userSession
                state.analytics = AnalyticsFactory2.create(userSession)
                // Repository and prefs come from ComposerUtils.getOrCreate with the session, a
                // class and a factory, and are then cast to their expected types.
                val repo = ComposerUtils.getOrCreate(userSession, FriendMapSettingsRepository::class.java, SessionTask(userSession, 17))
                state.repository = repo as FriendMapSettingsRepository
                // Being lazy, ExploreFlowCallback is built only when lazyCallback is first read,
                // after state is fully filled.
                state.lazyCallback = LazyFactory.lazy(ExploreFlowCallback(state, 25))
                val prefs = ComposerUtils.getOrCreate(userSession, FriendMapPrefs::class.java, BundleUtils2.newIntHolderB(27))
                state.prefs = prefs as FriendMapPrefs
                state.listeners = BundleUtils2.newLinkedHashSet<Any>()
                state.pendingKeys = BundleUtils2.newLinkedHashSet<Any>()
                return state
            }
            13 -> {
                val controller = arg as BottomSheetController
                // Branches 13 and 14 are identical and only clear isOpen.
                controller.isOpen = false
                return kotlin.Unit
            }
            15 -> {
                val holder = arg as BottomSheetHolder
                holder.controller.let { controller ->
                    if (!controller.isDisabled) {
                        holder.started = true
                        holder.prepare()
                        val tracker = KeyboardHeightTracker.tracker
                        val host = controller.host
                        val hostView = host?.view
                        // A missing host or host view records a height of 0.
                        val hostHeight = hostView?.height ?: 0
                        KeyboardHeightTracker.record(hostHeight)
                        BottomSheetController.resetState(controller)
                        (controller.currentAction() as WebViewAction?)?.webView?.let { sheetWebView ->
                            val hostView2 = controller.host?.view
                            if (hostView2 != null) {
                                val sheetLayoutParams = sheetWebView.layoutParams as? ViewGroup.MarginLayoutParams
                                val hostHeight2 = hostView2.height
                                // A layout sync is posted when the host view is not visible
                                // (visibility other than 0), the web view has no margin layout
                                // params, or its bottom margin differs from the host height. For
                                // example, a visible host 300 pixels high with a 300 margin posts
                                // nothing, while a 0 margin posts the sync.
                                if (hostView2.visibility != 0 || sheetLayoutParams == null || sheetLayoutParams.bottomMargin != hostHeight2) {
                                    MainThreadPoster.post(LayoutSyncTask(hostView2, sheetWebView, sheetLayoutParams, controller, hostHeight2))
                                }
                            }
                        }
                    }
                }
                return kotlin.Unit
            }
            14 -> {
                val controller = arg as BottomSheetController
                controller.isOpen = false
                return kotlin.Unit
            }
            17 -> {
                val listener = arg as OnCancelListener?
                listener?.onCancel()
                return kotlin.Unit
            }
            19 -> {
                val userSession = arg as UserSession
                val repo = RelatedAdsPivotRepository(userSession)
                val fetchActionLambda = AsyncCallbackA(userSession, 54)
                val config = ComposerUtils.getOrCreate(userSession, RelatedAdsConfig::class.java, BundleUtils2.newIntHolderB(383))
                val refreshTaskLambda = SwitchLambdaFunction(userSession, 102)
                val state = RelatedAdsPivotState()
                state.session = userSession
                state.repository = repo
                state.config = config as RelatedAdsConfig
                // fetchAction is lazy, while refreshTask is stored as a built lambda right away.
                state.fetchAction = LazyFactory.lazy(FetchAction(fetchActionLambda, 66))
                state.refreshTask = refreshTaskLambda
                state.tags = ComposerUtils.newMutableSet<Any>()
                state.seen = ComposerUtils.newMutableSet<Any>()
                state.pivotState = ImmutableWrapper.wrap(InitialPivotState.instance)
                // pivotStateMirror starts as the same wrapper as pivotState, which wraps the
                // initial pivot state.
                state.pivotStateMirror = state.pivotState
                return state
            }
            20 -> {
                val cameraHost = arg as CameraFragment
                val userSession = cameraHost.session
                val primaryEnabled = ComposerUtils.isEnabled(ComposerUtils.getGateConfig(userSession, false), 36318445318514967L)
                // The second gate is checked only when the first is off, so the result is true if
                // either gate is enabled.
                val isEnabled = if (primaryEnabled) true else {
                    ComposerUtils.isEnabled(ExperimentGate3.get(userSession, false), 36313256997947887L)
                }
                return isEnabled
            }
            21 -> {
                val cameraHost = arg as CameraFragment
                val capture = cameraHost.recordingSession
                val drainQueue = capture.uploadTracker
                // The loop calls drainOne until the pending queue is empty, so it ends only once
                // drainOne shrinks the queue. Draining happens before discardPendingVideos.
                while (!drainQueue.queue.pending.isEmpty()) {
                    drainQueue.drainOne()
                }
                capture.discardPendingVideos()
                val activity = cameraHost.context as Activity
                val sessionData = ProfileSessionReset.forSession(cameraHost.session)
                // Tracks "back" for the session before finishing the activity. A context that is
                // not an Activity fails at the cast above, before anything is tracked.
                sessionData.track(activity, "back")
                activity.finish()
                return kotlin.Unit
            }
            else -> return kotlin.Unit
        }
    }
}
