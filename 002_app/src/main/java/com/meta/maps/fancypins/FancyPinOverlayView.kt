/*
 * Turns engine render frames into positioned child "hull" views, one per slot index. Hulls are
 * reused through a pool, faded in and out, drawn in a computed order, and exposed to accessibility
 * services as virtual nodes. A frame passes through applyFrame, which runs beginFrame, viewport
 * and broadphase culling, a per-entry acquire-and-apply loop, and retireHulls for slots the frame
 * hid or omitted. Most state lives in slot-indexed arrays and SparseArrays that these steps share.
 * frameGeneration and lifecycleGeneration act as staleness tokens: any callback that clears or
 * re-enters the view changes them, and each step rechecks them and abandons the frame. Public
 * entry points must run on the main thread.
 */
package com.meta.maps.fancypins

import X._0BG4
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.Rect
import android.graphics.RectF
import android.os.Handler
import android.os.Looper
import android.util.SparseArray
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityManager
import android.view.animation.PathInterpolator
import androidx.core.view.ViewCompat
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayDeque
import java.util.IdentityHashMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.Executor
import kotlin.math.abs
import kotlin.math.ceil
import kotlin.math.floor
import kotlin.math.max

/**
 * screenCoordinateScale multiplies every frame coordinate before use. maxNewHullsPerFrame caps how
 * many slots may gain a new hull within one frame, and requestFrame is posted when that cap leaves
 * entries unadmitted. deferExistingPositionsUntilFrameCommit holds moves of already realized hulls
 * until a matching frame commit. The init block rejects a non-finite or non-positive scale and a
 * cap below 1.
 */
public class FancyPinOverlayView @JvmOverloads constructor(
    context: Context,
    private val registry: FancyPinViewRegistry,
    private val screenCoordinateScale: Float = 1.0f,
    private val frameConsumerExecutor: Executor? = null,
    private val deferExistingPositionsUntilFrameCommit: Boolean = false,
    private val animateTransitions: Boolean = true,
    private val maxNewHullsPerFrame: Int = Int.MAX_VALUE,
    private val requestFrame: (() -> Unit)? = null,
) : ViewGroup(context) {

    public companion object {
        /**
         * Starting length of every slot-indexed array. ensureSlotCapacity doubles from here, so
         * slot 100 grows the arrays to 128.
         */
        internal const val INITIAL_SLOT_CAPACITY: Int = 64
        /**
         * Appearances and retirements share this duration. The test fraction helpers scale it, so
         * a fraction of 0.5 seeks to 100 ms.
         */
        internal const val HULL_FADE_DURATION_MILLIS: Long = 200L
        /**
         * At most four captured position frames wait for a commit. Older ones are moved to the
         * recycled free list.
         */
        internal const val POSITION_FRAME_HISTORY_SIZE: Int = 4
        /**
         * An ease-in-out cubic curve used by both fade directions.
         */
        internal val HULL_FADE_INTERPOLATOR =
            PathInterpolator(0.42f, 0.0f, 0.58f, 1.0f)
        private const val APPLY_ENTRIES_TRACE_SECTION: String = "FancyPins#applyEntries"
        private const val REPORT_RESIDENCY_TRACE_SECTION: String = "FancyPins#reportResidency"
        private const val RETIRE_HULLS_TRACE_SECTION: String = "FancyPins#retireHulls"
        private const val BROADPHASE_TRACE_SECTION: String = "FancyPins#broadphase"
        internal const val CAPTURE_POSITIONS_TRACE_SECTION: String =
            "FancyPins#capturePositions"
        internal const val COMMIT_POSITIONS_TRACE_SECTION: String =
            "FancyPins#commitPositions"
        private const val APPLY_FRAME_TRACE_SECTION: String = "FancyPins#applyFrame"
        private const val ACCESSIBILITY_TRACE_SECTION: String = "FancyPins#accessibility"
        /**
         * Minimum margin, in unscaled frame units, beyond each view edge before a pin is culled.
         * cacheExtents stores max(200, extent) times the scale, and the culling checks fall back
         * to 200 when no extent is cached.
         */
        internal const val DEFAULT_BROADPHASE_EXTENT: Float = 200f
    }

    /**
     * Slot to attached hull. A hull that is fading out stays here, and retiringHulls then holds
     * the same instance, so "active" checks compare the two by identity.
     */
    private val realizedHulls =
        SparseArray<FancyPinHullView>()
    /**
     * Pool bucket for each slot's hull. An existing hull is kept only when the key computed for
     * the new presentation equals this one.
     */
    private val realizedReuseKeys =
        SparseArray<FancyPinHullReuseKey>()
    /**
     * Identity of the last presentation applied to each slot. A === comparison against the
     * registry detects a changed presentation and checks the validity of the label and variant
     * caches.
     */
    private val lastAppliedPresentations =
        SparseArray<FancyPinPresentation>()
    /**
     * Pin id last applied to each slot. It is used for hit testing, for matching retirements and
     * for re-appearance after a hidden-only retirement.
     */
    private val lastAppliedPinIds =
        SparseArray<String>()
    /**
     * Per-part render states for each slot. They carry over between applies only while the pin id
     * stays the same.
     */
    private val partRenderStates =
        SparseArray<MutableMap<FancyPinPartKey, MutablePartRenderState>>()
    private val retiringHulls =
        SparseArray<RetiringHull>()
    private val appearingHulls =
        SparseArray<HullAnimation>()
    /**
     * Pin id whose hull was retired without a removal. When the slot later gets a hull and the
     * registry's pin for it still has this id, the hull fades in from zero.
     */
    private val pendingHullAppearances =
        SparseArray<String>()
    /**
     * Extent cache filled by cacheExtents. An entry is recomputed only when the slot's
     * presentation instance changes.
     */
    private val broadphasePresentations = SparseArray<FancyPinPresentation>()
    private val broadphaseExtents = SparseArray<Float>()
    private val visualExtents = SparseArray<Float>()
    /**
     * Reverse lookup from hull to slot, keyed by identity. Drawing order, hit testing and
     * accessibility use it to find a child's slot.
     */
    private val slotsByHull = IdentityHashMap<FancyPinHullView, Int>()
    private val pool = FancyPinHullPool()
    private val presentationEpoch = registry.presentationEpoch
    /**
     * Runs a command inline when called on the main thread and otherwise posts it to the view.
     * check throws if post returns false.
     */
    private val uiExecutor = object : Executor {
        override fun execute(command: Runnable) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                command.run()
                return
            }
            check(post(command)) { "FancyPin overlay is not attached to its UI thread" }
        }
    }
    /**
     * The engine controller receives a predicate that reports whether the caller is on the main
     * thread.
     */
    private val engineController = FancyPinOverlayEngineController {
        Looper.myLooper() == Looper.getMainLooper()
    }
    /**
     * Generation stamp for transition batches. It wraps from Long.MAX_VALUE to 1, so it never
     * returns to 0 after the first batch.
     */
    private var nextTransitionGeneration: Long = 0L
    private var activeTransitionBatch: ActiveTransitionBatch? = null
    private var transitionObserver: FancyPinTransitionObserver? = null
    private var residencyReporter: FancyPinResidencyReporter? = null
    /**
     * Highest render buffer generation applied successfully under the current binding. Each
     * residency report carries it, and every bind resets it to 0.
     */
    private var acknowledgedRenderGeneration: Long = 0L
    /**
     * Last slot list sent to the residency reporter. A new byte report is built only when the
     * current resident slots differ from it.
     */
    private var reportedResidentSlots = IntArray(0)
    private var residentSlotScratch = IntArray(0)
    private var residentSlotReport = ByteArray(0)
    /**
     * Captured position frames, tagged with a nonzero map frame identity, waiting for
     * commitPositionsForFrame.
     */
    private val pendingPositionFrames = ArrayDeque<PendingPositions>()
    /**
     * Free list of PendingPositions objects, reused to avoid allocating one per frame.
     */
    private val recycledPositions = ArrayDeque<PendingPositions>()
    /**
     * The single capture for a frame with identity 0. It is committed by the posted
     * commitUncapturedPositions runnable.
     */
    private var pendingPositions: PendingPositions? = null
    /**
     * Clears the field before committing, so a later applyFrame or discard cannot commit the same
     * capture twice. The object then returns to the free list.
     */
    private val commitUncapturedPositions = Runnable {
        val positions = pendingPositions ?: return@Runnable
        pendingPositions = null
        commitPositions(positions)
        recycledPositions.addLast(positions)
        notifyAppliedFrame()
    }
    private var retirementCompletionHandler: ((String) -> Unit)? = null
    /**
     * True between bindSettledSinks and detachSettledSession. While set, onDetachedFromWindow
     * skips engine teardown and clearing.
     */
    private var settledSessionActive = false
    private var appliedFrameListener: FancyPinAppliedFrameListener? = null
    private val retirementPresenter = object : FancyPinRetirementPresenter {
        override fun presentRetirements(
            retirements: List<FancyPinRetirement>,
        ): Set<FancyPinRetirement> = this@FancyPinOverlayView.presentRetirements(retirements)
    }
    private val orderingObserver = object : FancyPinOrderingObserver {
        override fun onOrderingInvalidation(invalidation: FancyPinOrderingInvalidation) {
            refreshActiveDrawingKeys()
        }
    }

    /**
     * Slot-indexed arrays, all grown together by ensureSlotCapacity. The generation arrays store
     * the frameGeneration in which a slot was seen, varied or culled, and a slot matches only when
     * its stamp equals the current generation, so no per-frame clearing is needed.
     */
    private var seenGeneration = IntArray(INITIAL_SLOT_CAPACITY)
    private var currentFrameVariantIndices = IntArray(INITIAL_SLOT_CAPACITY)
    private var currentFrameVariantGenerations = IntArray(INITIAL_SLOT_CAPACITY)
    private var outsideBroadphaseGenerations = IntArray(INITIAL_SLOT_CAPACITY)
    /**
     * NaN means no position has been recorded for the slot. isOutsideViewport treats NaN as
     * inside.
     */
    private var lastRowScreenXs = FloatArray(INITIAL_SLOT_CAPACITY) { Float.NaN }
    private var lastRowScreenYs = FloatArray(INITIAL_SLOT_CAPACITY) { Float.NaN }
    /**
     * -1 marks a slot with no applied variant. lastAppliedVariantIndexForSlot maps -1 to null.
     */
    private var lastAppliedVariantIndices =
        IntArray(INITIAL_SLOT_CAPACITY) { -1 }
    private var lastOverlapKeys = IntArray(INITIAL_SLOT_CAPACITY)
    private var lastScreenYBySlot = FloatArray(INITIAL_SLOT_CAPACITY)
    /**
     * Int.MAX_VALUE is the rank used until the registry supplies one. In rank mode this becomes
     * the drawing key -2147483647.0.
     */
    private var lastEffectiveRanksBySlot =
        IntArray(INITIAL_SLOT_CAPACITY) { Int.MAX_VALUE }
    private var zOrderOverridesBySlot = FloatArray(INITIAL_SLOT_CAPACITY)
    private var hasZOrderOverrideBySlot = BooleanArray(INITIAL_SLOT_CAPACITY)
    /**
     * Drawing key per slot, read by rebuildDrawingOrderIfNeeded. Setting a different value marks
     * the drawing order dirty.
     */
    private var lastDrawingKeysBySlot = DoubleArray(INITIAL_SLOT_CAPACITY)
    private val drawingOrder = FancyPinDrawingOrder()
    private val hitTestMapper = FancyPinHitTestMapper()
    private var hullAnimationScheduler: FancyPinHullAnimationScheduler =
        FancyPinRealTimeHullAnimationScheduler
    /**
     * Scratch arrays indexed by child position, filled on each rebuild and passed to drawingOrder.
     */
    private var slotsByChildIndex = IntArray(0)
    private var keysByChildIndex = DoubleArray(0)
    /**
     * Starts dirty so the first draw or hit test builds an order.
     */
    private var drawingOrderDirty: Boolean = true
    /**
     * Hulls queued by markHullLayoutChanged. The next successful frame lays them out and clears
     * the set.
     */
    private val hullsNeedingLayout = LinkedHashSet<FancyPinHullView>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private val requestDeferredFrame = Runnable { requestFrame?.invoke() }
    private var zOrderMode: FancyPinZOrderMode = FancyPinZOrderMode.CUSTOM
    /**
     * Host focus and importance captured at construction. They are restored whenever no pin is
     * exposed to accessibility.
     */
    private val defaultFocusable: Boolean = isFocusable
    private val defaultImportantForAccessibility: Int = importantForAccessibility
    private val cachedAccessibilityLabels = SparseArray<CachedAccessibilityLabel>()
    private val appliedPresentationBounds = RectF()
    private val accessibilityVirtualIdsByPinId =
        LinkedHashMap<String, Int>()
    private val accessibilityPinIdsByVirtualId = SparseArray<String>()
    private val accessibilityDescendantBounds = RectF()
    private val accessibilityRoundedBounds = Rect()
    private val accessiblePins = ArrayList<AccessiblePin>()
    /**
     * Virtual id for the next new pin id, starting at 1. The counter only increases, so a pin that
     * leaves and later returns gets a fresh id.
     */
    private var nextAccessibilityVirtualId = 1
    private var accessibilitySemanticsStale = false
    /**
     * Incremented on every semantic resolution. A resolution that sees a different value after
     * calling the delegate knows it was re-entered and stops.
     */
    private var accessibilitySynchronizationGeneration: Long = 0L
    private val accessibilityManager: AccessibilityManager? =
        context.getSystemService(AccessibilityManager::class.java)
    /**
     * Re-synchronizes semantics when accessibility is turned on or off. Turning it on resolves any
     * state marked stale while it was off.
     */
    private val accessibilityStateListener =
        AccessibilityManager.AccessibilityStateChangeListener {
            synchronizeAccessibilitySemantics(force = false)
        }

    private var accessibilityInvalidationCount: Int = 0

    private var hasAppliedFrame: Boolean = false
    private var appliedLifecycleGeneration: Long = 0L
    private var lifecycleGeneration: Long = 0L
    private var hasPendingHullLayoutChange = false

    init {
        // Both requirements fail construction with IllegalArgumentException. clipChildren=false
        // lets hulls draw past the overlay's bounds. Child drawing order is enabled so
        // getChildDrawingOrder is consulted. Presentation layout validation is on only for
        // debuggable applications.
        require(
            screenCoordinateScale.isFinite() &&
                screenCoordinateScale > 0f,
        ) { "screenCoordinateScale must be finite and positive" }
        require(maxNewHullsPerFrame > 0) { "maxNewHullsPerFrame must be positive" }
        clipChildren = false
        clipToPadding = false
        setChildrenDrawingOrderEnabled(true)
        registry.validatesPresentationLayouts =
            (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
    }

    public fun bindEngine(
        engine: FancyPinEngine,
        controller: FancyPinDataController,
    ) {
        bindProductionEngine(engine, controller)
    }

    internal fun isAppearingForTesting(slotIndex: Int, hull: FancyPinHullView): Boolean =
        appearingHulls[slotIndex]?.hull === hull

    internal fun isRetiringForTesting(slotIndex: Int, hull: FancyPinHullView): Boolean =
        retiringHulls[slotIndex]?.hull === hull

    internal fun isAppearingForTesting(slotIndex: Int): Boolean =
        appearingHulls.indexOfKey(slotIndex) >= 0

    internal fun isRetiringForTesting(slotIndex: Int): Boolean =
        retiringHulls.indexOfKey(slotIndex) >= 0

    public fun bindEngine(engine: FancyPinEngine) {
        bindProductionEngine(engine, dataController = null)
    }

    /**
     * Residency reports from this binding go straight to engine.reportResidentSlots.
     */
    private fun bindProductionEngine(
        engine: FancyPinEngine,
        dataController: FancyPinDataController?,
    ) {
        bindConnectionFactory(
            productionConnectionFactory(engine, dataController),
            object : FancyPinResidencyReporter {
                override fun report(residentSlots: ByteArray, acknowledgedRenderGeneration: Long) {
                    engine.reportResidentSlots(residentSlots, acknowledgedRenderGeneration)
                }
            },
        )
    }

    /**
     * Each connect() builds a new engine frame connection that uses the optional frame consumer
     * executor and uiExecutor for delivery to the view.
     */
    private fun productionConnectionFactory(
        engine: FancyPinEngine,
        dataController: FancyPinDataController? = null,
    ): FancyPinFrameConnectionFactory =
        object : FancyPinFrameConnectionFactory {
            override fun connect(): FancyPinFrameConnection =
                FancyPinEngineFrameConnection(
                    engine,
                    this@FancyPinOverlayView,
                    dataController,
                    frameConsumerExecutor,
                    uiExecutor,
                )
        }

    /**
     * The reporter argument replaces the current one only when it is non-null, so rebinding
     * without a reporter keeps the previous one. The acknowledged generation restarts at 0 for the
     * new binding.
     */
    internal fun bindConnectionFactory(
        factory: FancyPinFrameConnectionFactory,
        residencyReporter: FancyPinResidencyReporter? = null,
    ) {
        checkMainThread("bindEngine")
        engineController.bind(factory)
        acknowledgedRenderGeneration = 0L
        if (residencyReporter != null) this.residencyReporter = residencyReporter
    }

    /**
     * Only in deferred mode do resident positions get captured for a later commit. Otherwise this
     * call does nothing.
     */
    internal fun applyResidentPositions(frame: FancyPinRenderFrame) {
        checkMainThread("applyResidentPositions")
        if (deferExistingPositionsUntilFrameCommit) queueFramePositions(frame)
    }

    /**
     * Discards any posted uncommitted capture first, so an older frame's positions cannot land
     * after this frame. Residency is reported and frame-scoped appearance intent expires only when
     * the frame fully applied. maxOf keeps the acknowledged generation from going backwards:
     * applying 7 and then 5 leaves it at 7.
     */
    public fun applyFrame(frame: FancyPinRenderFrame) {
        checkMainThread("applyFrame")
        discardPendingPositions()
        if (applyFrameContents(frame)) {
            acknowledgedRenderGeneration = maxOf(
                acknowledgedRenderGeneration,
                frame.renderBufferGeneration,
            )
            reportResidentSlots()
            registry.expireFrameScopedAppearanceIntent()
        }
    }

    private fun checkMainThread(methodName: String) {
        check(Looper.myLooper() == Looper.getMainLooper()) {
            "FancyPinOverlayView." + methodName + _0BG4.A00(25)
        }
    }

    /**
     * Advancing the lifecycle generation makes any in-progress frame abandon itself at its next
     * check. Recycling walks from the last index down because removeAt shifts later SparseArray
     * indices. Queued position frames return to the free list, and listeners learn that no applied
     * frame remains.
     */
    public fun clear() {
        checkMainThread("clear")
        advanceLifecycleGeneration()
        runAfterSupersedingActiveTransition {
            for (index in realizedHulls.size() - 1 downTo 0) {
                recycleAt(index)
            }
            pendingHullAppearances.clear()
            discardPendingPositions()
            while (pendingPositionFrames.isNotEmpty()) {
                recycledPositions.addLast(pendingPositionFrames.removeFirst())
            }
            invalidateAppliedFrame()
        }
    }

    /**
     * Throws IllegalStateException for an unregistered type id. The pooled hulls are keyed by type
     * id plus registration revision, which is the key shape acquireCompatibleHull builds from a
     * presentation.
     */
    public fun prewarm(typeId: String, count: Int) {
        checkMainThread("prewarm")
        val registrationRevision = checkNotNull(registry.registrationRevision(typeId)) {
            "No typed part registration is registered for '$typeId'"
        }.toLong()
        pool.prewarm(count, FancyPinHullReuseKey(typeId, registrationRevision)) {
            FancyPinHullView(context, null)
        }
    }

    /**
     * A listener set after a frame was applied is called at once, so it does not wait for the next
     * frame.
     */
    public fun setAppliedFrameListener(listener: FancyPinAppliedFrameListener?) {
        checkMainThread("setAppliedFrameListener")
        appliedFrameListener = listener
        if (listener != null && hasAppliedFrame) {
            listener.onAppliedFrame(this)
        }
    }

    /**
     * Removes any posted frame request, then runs both the unbind and clear even if the first
     * throws. The unbind failure is rethrown with the clear failure suppressed into it.
     */
    public fun unbindEngine() {
        checkMainThread("unbindEngine")
        mainHandler.removeCallbacks(requestDeferredFrame)
        var failure: Throwable? = null
        try {
            engineController.unbind()
        } catch (thrown: Throwable) {
            failure = thrown
        }
        try {
            clear()
        } catch (thrown: Throwable) {
            failure = combineFailures(failure, thrown)
        }
        residencyReporter = null
        failure?.let { throw it }
    }

    internal fun setTransitionObserver(observer: FancyPinTransitionObserver?) {
        transitionObserver = observer
    }

    internal fun setResidencyReporterForTesting(reporter: FancyPinResidencyReporter?) {
        residencyReporter = reporter
    }

    /**
     * Setting the current mode again does nothing. Otherwise every active hull's drawing key is
     * recomputed.
     */
    public fun setZOrderMode(mode: FancyPinZOrderMode) {
        checkMainThread("zOrderMode")
        if (zOrderMode == mode) return
        zOrderMode = mode
        refreshActiveDrawingKeys()
    }

    /**
     * Labels come from the delegate, so the label cache is dropped and hull importance is updated
     * for every hull. The forced sync runs before the helper is removed. With a null delegate it
     * empties the virtual pin list and invalidates the old helper, and only then are the host's
     * default focus and importance restored.
     */
    public fun setPinAccessibilityDelegate(
        delegate: FancyPinAccessibilityDelegate?,
    ) {
        checkMainThread("setPinAccessibilityDelegate")
        pinAccessibilityDelegate = delegate
        if (delegate != null) {
            val helper = pinAccessibilityHelper ?: PinAccessibilityHelper(this)
                .also { pinAccessibilityHelper = it }
            ViewCompat.setAccessibilityDelegate(this, helper)
        }
        cachedAccessibilityLabels.clear()
        for (slotIndex in 0 until realizedHulls.size()) {
            updateHullAccessibilityImportance(realizedHulls.valueAt(slotIndex))
        }
        synchronizeAccessibilitySemantics(force = true)
        if (delegate == null) {
            ViewCompat.setAccessibilityDelegate(this, null)
            isFocusable = defaultFocusable
            importantForAccessibility = defaultImportantForAccessibility
            pinAccessibilityHelper = null
        }
    }

    /**
     * Walks children from the last drawn to the first, so the topmost pin wins. Invisible and
     * retiring hulls are skipped. A hull matches only if the mapped local point hits one of its
     * visible parts. The last applied pin id is preferred, falling back to the hull's own id.
     */
    public fun pinIdAt(x: Float, y: Float): String? {
        checkMainThread("pinIdAt")
        rebuildDrawingOrderIfNeeded(childCount)
        for (index in childCount - 1 downTo 0) {
            val hull = getChildAt(drawingOrder.get(index)) as? FancyPinHullView ?: continue
            val slotIndex = slotsByHull[hull] ?: continue
            if (hull.visibility != VISIBLE ||
                retiringHulls[slotIndex]?.hull === hull
            ) {
                continue
            }
            if (!hitTestMapper.mapToChild(this, hull, x, y)) continue
            if (hull.containsVisiblePartAt(
                    hitTestMapper.localX,
                    hitTestMapper.localY,
                    hitTestMapper,
                )
            ) {
                return lastAppliedPinIds[slotIndex] ?: hull.currentPinId
            }
        }
        return null
    }

    /**
     * Visits slots that were seen in the last applied frame, were not culled by the broadphase,
     * are visible and are not retiring, reporting applied part bounds in overlay coordinates. If
     * the visitor causes a new frame or a clear, the generation check after each call stops the
     * walk.
     */
    public fun forEachAppliedPresentation(
        visitor: FancyPinAppliedPresentationVisitor,
    ) {
        checkMainThread("forEachAppliedPresentation")
        if (!hasAppliedFrame) return
        val frameGeneration = appliedFrameGeneration
        val lifecycleGeneration = appliedLifecycleGeneration
        for (slotIndex in 0 until realizedHulls.size()) {
            val slot = realizedHulls.keyAt(slotIndex)
            val hull = realizedHulls.valueAt(slotIndex)
            if (slot >= seenGeneration.size ||
                seenGeneration[slot] != frameGeneration ||
                outsideBroadphaseGenerations[slot] == frameGeneration ||
                hull.visibility != VISIBLE ||
                retiringHulls[slot]?.hull === hull
            ) {
                continue
            }
            val presentation = lastAppliedPresentations[slot] ?: continue
            val variantId = hull.currentVariantId ?: continue
            if (!hull.appliedPartBoundsInParent(appliedPresentationBounds)) continue
            val bounds = appliedPresentationBounds
            visitor.onPresentation(
                presentation.pin.id,
                variantId,
                presentation.pin.coordinates,
                bounds.left,
                bounds.top,
                bounds.width(),
                bounds.height(),
            )
            if (
                this.appliedFrameGeneration != frameGeneration ||
                appliedLifecycleGeneration != lifecycleGeneration
            ) return
        }
    }

    /**
     * Listeners are notified only while an applied frame is published.
     */
    private fun notifyAppliedFrame() {
        if (hasAppliedFrame) appliedFrameListener?.onAppliedFrame(this)
    }

    /**
     * Clearing the flag before notifying lets the listener observe that no applied frame is
     * available.
     */
    private fun invalidateAppliedFrame() {
        if (hasAppliedFrame) {
            hasAppliedFrame = false
            appliedFrameListener?.onAppliedFrame(this)
        }
    }

    private var pinAccessibilityDelegate: FancyPinAccessibilityDelegate? = null
    private var pinAccessibilityHelper: PinAccessibilityHelper? = null

    /**
     * Wires the engine's combined sink, two separate layout engines for the interactive and
     * frame-buffer sinks, engine delegate mapping and a native frame source into a settled
     * session. Residency reports go to the engine.
     */
    internal fun bindSettledEngine(engine: FancyPinEngine): FancyPinSettledSession {
        com.meta.maps.core.SdkModule.ensureLoaded()
        SdkModule.ensureLoaded()
        return bindSettledSinks(
            engineSink = engine.asEngineSink(),
            interactiveSink = LayoutEngine().asLayoutSink(),
            frameBufferSink = LayoutEngine().asLayoutSink(),
            delegateHost = object : FancyPinEngineDelegateHost {
                override fun <T : Any> map(sink: EngineSink<T>, delegate: EngineDelegate<T>) {
                    engine.map(sink, delegate)
                }
            },
            frameSource = FancyPinNativeRenderFrameSource(engine),
            residencyReporter = object : FancyPinResidencyReporter {
                override fun report(residentSlots: ByteArray, acknowledgedRenderGeneration: Long) {
                    engine.reportResidentSlots(residentSlots, acknowledgedRenderGeneration)
                }
            },
        )
    }

    /**
     * Settled mode requires animations off, no deferred positions and no admission cap, and only
     * one session may be active. Layout validation is forced on and overlay observers are attached
     * before the session is built. If session construction throws, the session flags are reset,
     * the data controller is closed best-effort and the original error is rethrown.
     */
    internal fun bindSettledSinks(
        engineSink: FancyPinCombinedEngineSink,
        interactiveSink: FancyPinLayoutDataSink,
        frameBufferSink: FancyPinLayoutDataSink,
        delegateHost: FancyPinEngineDelegateHost,
        frameSource: FancyPinRenderFrameSource,
        residencyReporter: FancyPinResidencyReporter? = null,
    ): FancyPinSettledSession {
        checkMainThread("bindSettledEngine")
        require(
            !animateTransitions &&
                !deferExistingPositionsUntilFrameCommit &&
                maxNewHullsPerFrame == Int.MAX_VALUE,
        ) {
            "Settled external-frame mode requires animateTransitions=false, " +
                "deferExistingPositionsUntilFrameCommit=false, and uncapped " +
                "maxNewHullsPerFrame"
        }
        check(!settledSessionActive) {
            "FancyPin overlay already has an active settled session"
        }
        val dataController = FancyPinDataController(
            engineSink = engineSink,
            interactiveSink = interactiveSink,
            frameBufferSink = frameBufferSink,
            viewRegistry = registry,
            directFrameDiffingEnabled = true,
        )
        registry.validatesPresentationLayouts = true
        registry.attachOverlayObservers(this, retirementPresenter, orderingObserver)
        acknowledgedRenderGeneration = 0L
        this.residencyReporter = residencyReporter
        settledSessionActive = true
        return try {
            FancyPinSettledSession(
                overlay = this,
                registry = registry,
                dataController = dataController,
                delegateHost = delegateHost,
                frameSource = frameSource,
            )
        } catch (thrown: Throwable) {
            detachSettledSession()
            runCatching { dataController.close() }
            throw thrown
        }
    }

    internal fun replaceResidentHullForTesting(slotIndex: Int, hull: FancyPinHullView) {
        realizedHulls.put(slotIndex, hull)
    }

    internal fun residentHullForSlotForTesting(slotIndex: Int): FancyPinHullView? =
        realizedHulls[slotIndex]

    /**
     * Commits the newest queued capture whose identity is at most the given one, then recycles
     * every queued capture up to that identity. With queued identities 3, 5 and 8, committing 6
     * applies 5, recycles 3 and 5, and keeps 8. When no capture qualifies, nothing is committed
     * and no listener is called.
     */
    public fun commitPositionsForFrame(frameIdentity: Long) {
        checkMainThread("commitPositionsForFrame")
        val pendingFrames = pendingPositionFrames
        val committed = pendingFrames.lastOrNull { it.frameIdentity <= frameIdentity } ?: return
        commitPositions(committed)
        while (true) {
            val pending = pendingFrames.peekFirst() ?: break
            if (pending.frameIdentity > frameIdentity) break
            recycledPositions.addLast(pendingFrames.removeFirst())
        }
        notifyAppliedFrame()
    }

    /**
     * Measures the overlay at exactly the given size and lays it out at its current left and top.
     * Negative sizes become 0.
     */
    internal fun layoutSettled(width: Int = this.width, height: Int = this.height) {
        val laidOutWidth = width.coerceAtLeast(0)
        val laidOutHeight = height.coerceAtLeast(0)
        measure(
            View.MeasureSpec.makeMeasureSpec(laidOutWidth, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(laidOutHeight, View.MeasureSpec.EXACTLY),
        )
        layout(left, top, left + laidOutWidth, top + laidOutHeight)
    }

    internal fun setRetirementCompletionHandler(handler: ((String) -> Unit)?) {
        retirementCompletionHandler = handler
    }

    /**
     * Detaches a removal from any retiring hull that the new list no longer names with that same
     * object, so those hulls will not complete it. A retirement is taken only when its slot has a
     * hull that last showed that pin id. The returned set holds only those still fading with their
     * removal attached. With animations off they complete at once, and the set comes back empty.
     */
    private fun presentRetirements(
        retirements: List<FancyPinRetirement>,
    ): Set<FancyPinRetirement> {
        checkMainThread("presentRetirements")
        val rendered = retirements.associateBy { it.slotIndex }
        for (index in 0 until retiringHulls.size()) {
            val slot = retiringHulls.keyAt(index)
            val retiring = retiringHulls.valueAt(index)
            if (retiring.removal != null && rendered[slot] !== retiring.removal) {
                retiring.removal = null
                retiring.removedPinId = null
            }
        }
        val presented = LinkedHashSet<FancyPinRetirement>()
        val hullsToRetire = retirements.mapNotNull { retirement ->
            val slot = retirement.slotIndex
            val hull = realizedHulls[slot] ?: return@mapNotNull null
            if (lastAppliedPinIds[slot] != retirement.pinId) return@mapNotNull null
            presented += retirement
            PendingRetirement(
                slotIndex = retirement.slotIndex,
                hull = hull,
                removal = retirement,
                removedPinId = retirement.pinId,
                hiddenFromRenderFrame = true,
            )
        }
        retireHulls(hullsToRetire, mappingResetWillBeObserved = true)
        return presented.filterTo(LinkedHashSet()) { retirement ->
            retiringHulls[retirement.slotIndex]?.removal === retirement
        }
    }

    /**
     * Each forced end runs the end listener, which removes the slot's entry, so the loop shrinks
     * the map until it is empty.
     */
    internal fun completeAllRetirementsForTesting() {
        while (retiringHulls.size() > 0) {
            setRetirementFractionForTesting(retiringHulls.keyAt(0), 1f)
        }
    }

    internal val hasActiveTransitionBatchForTesting: Boolean
        get() = activeTransitionBatch != null

    internal val transitionRenderGenerationForTesting: Int
        get() = frameGeneration

    internal val hasActiveHullTransitionForTesting: Boolean
        get() = retiringHulls.size() > 0 || appearingHulls.size() > 0

    internal val hullFadeDurationMillisForTesting: Long
        get() = HULL_FADE_DURATION_MILLIS

    internal fun getTransitionObserver(): FancyPinTransitionObserver? = transitionObserver

    internal fun getRetirementCompletionHandler(): ((String) -> Unit)? = retirementCompletionHandler

    public fun getZOrderMode(): FancyPinZOrderMode = zOrderMode

    internal fun getHasAppliedFrameForSettled(): Boolean = hasAppliedFrame

    /**
     * Observers are attached before the drawing keys refresh and the engine attaches. If either
     * step throws, the observers are detached again before rethrowing.
     */
    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        accessibilityManager?.addAccessibilityStateChangeListener(accessibilityStateListener)
        registry.attachOverlayObservers(this, retirementPresenter, orderingObserver)
        try {
            refreshActiveDrawingKeys()
            engineController.onAttached()
        } catch (thrown: Throwable) {
            registry.detachOverlayObservers(this)
            throw thrown
        }
    }

    /**
     * A settled session keeps its hulls and engine across detachment, so only the superclass runs.
     * Otherwise the engine detaches, the view clears, observers detach and the superclass runs,
     * with each later failure suppressed into the first.
     */
    public override fun onDetachedFromWindow() {
        accessibilityManager?.removeAccessibilityStateChangeListener(accessibilityStateListener)
        if (settledSessionActive) {
            super.onDetachedFromWindow()
            return
        }
        var failure: Throwable? = null
        try {
            engineController.onDetached()
        } catch (thrown: Throwable) {
            failure = thrown
        }
        try {
            clear()
        } catch (thrown: Throwable) {
            failure = combineFailures(failure, thrown)
        }
        registry.detachOverlayObservers(this)
        try {
            super.onDetachedFromWindow()
        } catch (thrown: Throwable) {
            failure = combineFailures(failure, thrown)
        }
        failure?.let { throw it }
    }

    /**
     * Ends the settled session and clears the hulls and registry presentations. When the view is
     * still attached, its observers stay until onDetachedFromWindow, which now takes the full
     * teardown path.
     */
    internal fun detachSettledSession() {
        mainHandler.removeCallbacks(requestDeferredFrame)
        settledSessionActive = false
        residencyReporter = null
        clear()
        registry.clearAllPresentations()
        if (!isAttachedToWindow) {
            registry.detachOverlayObservers(this)
        }
    }

    /**
     * Wraps from Long.MAX_VALUE to 1, skipping 0.
     */
    private fun advanceLifecycleGeneration() {
        lifecycleGeneration = if (lifecycleGeneration == Long.MAX_VALUE) 1L else lifecycleGeneration + 1L
    }

    /**
     * Reports the slots of all realized hulls, retiring ones included, in ascending key order, as
     * native-order 32-bit integers. Slots [3, 9] give an 8-byte array. The byte array is rebuilt
     * only when the slot list changed, so an unchanged list resends the same array instance.
     */
    private fun reportResidentSlots() {
        val reporter = residencyReporter ?: return
        val count = realizedHulls.size()
        if (residentSlotScratch.size < count) {
            residentSlotScratch = IntArray(count)
        }
        for (index in 0 until count) {
            residentSlotScratch[index] = realizedHulls.keyAt(index)
        }
        if (!residentSlotsMatchReport(count)) {
            reportedResidentSlots = residentSlotScratch.copyOf(count)
            residentSlotReport = ByteArray(count * Int.SIZE_BYTES)
            ByteBuffer.wrap(residentSlotReport)
                .order(ByteOrder.nativeOrder())
                .asIntBuffer()
                .put(reportedResidentSlots)
        }
        reporter.report(residentSlotReport, acknowledgedRenderGeneration)
    }

    private fun residentSlotsMatchReport(count: Int): Boolean {
        if (count != reportedResidentSlots.size) return false
        for (index in 0 until count) {
            if (residentSlotScratch[index] != reportedResidentSlots[index]) return false
        }
        return true
    }

    internal fun drawingSlotsForTesting(): List<Int> {
        rebuildDrawingOrderIfNeeded(childCount)
        return List(childCount) { index ->
            slotsByHull[getChildAt(drawingOrder.get(index))] ?: Int.MAX_VALUE
        }
    }

    /**
     * Seeks the appearance to fraction times the fade duration, so 0.25 gives 50 ms. A fraction of
     * 1 or more ends it, which runs the end listener. Any other fraction pauses it there.
     */
    internal fun setAppearanceFractionForTesting(slotIndex: Int, fraction: Float) {
        appearingHulls[slotIndex]?.let { animation ->
            animation.animator.currentPlayTime =
                (HULL_FADE_DURATION_MILLIS * fraction.coerceIn(0f, 1f)).toLong()
            if (fraction >= 1f) animation.animator.end() else animation.animator.pause()
        }
    }

    /**
     * Same seeking as for appearances. Ending runs finishRetirement through the end listener.
     */
    internal fun setRetirementFractionForTesting(slotIndex: Int, fraction: Float) {
        retiringHulls[slotIndex]?.let { retirement ->
            retirement.animator.currentPlayTime =
                (HULL_FADE_DURATION_MILLIS * fraction.coerceIn(0f, 1f)).toLong()
            if (fraction >= 1f) retirement.animator.end() else retirement.animator.pause()
        }
    }

    internal fun setHullAnimationSchedulerForTesting(
        scheduler: FancyPinHullAnimationScheduler,
    ) {
        checkMainThread("setHullAnimationSchedulerForTesting")
        // The scheduler cannot be swapped mid-animation, so each animator is started and ended by
        // the same scheduler.
        check(retiringHulls.size() == 0 && appearingHulls.size() == 0) {
            "Cannot replace the hull animation scheduler while animations are active"
        }
        hullAnimationScheduler = scheduler
    }

    internal fun retirementCompletionForTesting(slotIndex: Int): (() -> Unit)? {
        return retiringHulls[slotIndex]?.let { retirement ->
            {
                finishRetirement(slotIndex, retirement)
            }
        }
    }

    internal val residentHullCountForTesting: Int get() = realizedHulls.size()

    /**
     * Counts realized hulls whose slot is not retiring that same hull.
     */
    public val realizedHullCount: Int
        get() {
            var count = 0
            for (index in 0 until realizedHulls.size()) {
                val slotIndex = realizedHulls.keyAt(index)
                if (retiringHulls[slotIndex]?.hull !== realizedHulls.valueAt(index)) count++
            }
            return count
        }

    public val pooledHullCount: Int
        get() = pool.count

    public override fun onFocusChanged(
        gainFocus: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?,
    ) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect)
        if (pinAccessibilityDelegate != null) {
            pinAccessibilityHelper?.onFocusChanged(
                gainFocus,
                direction,
                previouslyFocusedRect,
            )
        }
    }

    internal fun getAccessibilityInvalidationCountForTesting(): Int = accessibilityInvalidationCount

    internal fun getAccessibilityKeyboardFocusedPinIdForTesting(): String? =
        pinAccessibilityHelper?.keyboardFocusedVirtualViewId
            ?.let(accessibilityPinIdsByVirtualId::get)

    internal fun getAccessibilityPinIdsInTraversalOrderForTesting(): List<String> {
        synchronizeStaleAccessibilitySemantics()
        return accessiblePins.map { it.pinId }
    }

    internal fun accessibilityVirtualIdForTesting(pinId: String): Int? {
        synchronizeStaleAccessibilitySemantics()
        return accessibilityVirtualIdsByPinId[pinId]
    }

    /**
     * The overlay never consumes touches and never forwards them to hulls. Hit testing goes
     * through pinIdAt instead.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean = false

    /**
     * Key and hover events reach the accessibility helper first only while a delegate is set.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (pinAccessibilityDelegate != null &&
            pinAccessibilityHelper?.dispatchKeyEvent(event) == true
        ) {
            return true
        }
        return super.dispatchKeyEvent(event)
    }

    override fun dispatchHoverEvent(event: MotionEvent): Boolean {
        if (pinAccessibilityDelegate != null &&
            pinAccessibilityHelper?.dispatchHoverEvent(event) == true
        ) {
            return true
        }
        return super.dispatchHoverEvent(event)
    }

    internal fun accessibilityPinIdAtForTesting(x: Float, y: Float): String? {
        val helper = pinAccessibilityHelper ?: return null
        if (pinAccessibilityDelegate == null) return null
        val virtualId = helper.getVirtualViewAt(x, y)
        return accessibilityPinIdsByVirtualId[virtualId]
    }

    /**
     * Records that a hull's layout changed. The hull is laid out at the end of the next frame that
     * applies successfully. forceLayout also marks the overlay for a regular layout pass.
     */
    internal fun markHullLayoutChanged(hull: FancyPinHullView? = null) {
        hasPendingHullLayoutChange = true
        hull?.let { hullsNeedingLayout += it }
        forceLayout()
    }

    /**
     * supersede(true) returns terminal effects that run only after the operation. The operation's
     * failure takes precedence, and a failure in the effects is suppressed into it.
     */
    private fun runAfterSupersedingActiveTransition(operation: () -> Unit) {
        var failure: Throwable? = null
        val terminalEffects = activeTransitionBatch?.supersede(true)
        try {
            operation()
        } catch (thrown: Throwable) {
            failure = thrown
        }
        try {
            terminalEffects?.invoke()
        } catch (thrown: Throwable) {
            failure = combineFailures(failure, thrown)
        }
        failure?.let { throw it }
    }

    // Supersedes the batch (if any) when the operation fails, then rethrows the original failure.
    private inline fun <T> cancelOnFailure(batch: ActiveTransitionBatch?, operation: () -> T): T {
        try {
            return operation()
        } catch (thrown: Throwable) {
            if (batch == null) throw thrown
            try {
                batch.supersede(false)
            } catch (cleanup: Throwable) {
                thrown.addSuppressed(cleanup)
            }
            throw thrown
        }
    }

    private fun combineFailures(first: Throwable?, second: Throwable): Throwable {
        if (first == null) return second
        first.addSuppressed(second)
        return first
    }

    /**
     * Returns null when no observer is set. Superseding the previous batch can run callbacks that
     * advance generations or clear the observer, so both generations and the observer are checked
     * again before a new batch is made. Batch ids wrap to 1.
     */
    private fun startTransitionBatch(
        expectedGeneration: Int,
        expectedLifecycle: Long,
    ): ActiveTransitionBatch? {
        if (transitionObserver == null) return null
        activeTransitionBatch?.supersede(false)
        if (
            frameGeneration != expectedGeneration ||
            lifecycleGeneration != expectedLifecycle
        ) {
            return null
        }
        val observer = transitionObserver ?: return null
        nextTransitionGeneration =
            if (nextTransitionGeneration == Long.MAX_VALUE) 1L else nextTransitionGeneration + 1L
        return ActiveTransitionBatch(nextTransitionGeneration, observer).also {
            activeTransitionBatch = it
        }
    }

    /**
     * Incremented in beginFrame for every frame, even when the frame is later abandoned.
     * appliedFrameGeneration records the value at the last publishAppliedFrame.
     */
    private var frameGeneration: Int = 0
    private var appliedFrameGeneration: Int = 0

    private fun applyFrameContents(frame: FancyPinRenderFrame): Boolean {
        // beginFrame advances the generation first, so every stamp written during this frame
        // matches it. The expected values captured just after are the tokens every later step
        // checks.
        beginFrame(frame)
        val expectedGeneration = frameGeneration
        val expectedLifecycle = lifecycleGeneration
        // Captures the presentation epoch. If registry presentations change while the frame is
        // applied, the final checks reject the frame.
        val applyingPresentationEpoch: Long = presentationEpoch.capture { it }
        // Viewport handling runs first and may recycle or finish off-screen hulls. The broadphase
        // then culls far-off pins, so the main loop never builds hulls for them.
        if (!prepareViewportBoundary(frame, expectedGeneration, expectedLifecycle) ||
            !prepareBroadphase(frame, expectedGeneration, expectedLifecycle) ||
            frameGeneration != expectedGeneration ||
            lifecycleGeneration != expectedLifecycle
        ) {
            return false
        }
        val retirements = ArrayList<PendingRetirement>()
        var batch: ActiveTransitionBatch? = null
        var createdHullsThisFrame = 0
        var deferredAdmission = false
        // Entries with a negative slot index are placeholders and are skipped.
        for (entryIndex in 0 until frame.count) {
            val slotIndex = frame.slotIndices[entryIndex]
            if (slotIndex < 0) continue
            ensureSlotCapacity(slotIndex)
            val state = frame.stateFlags[entryIndex]
            // State bit 1 marks an entry hidden from the render frame, and bit 2 marks it retired.
            // Either one sends the entry to the retirement branch.
            val hiddenFromRenderFrame = (state and 1) != 0
            val retired = (state and 2) != 0
            updateOrderingMetadata(
                slotIndex = slotIndex,
                screenY = frame.screenYs[entryIndex],
                zOrderVisible = !hiddenFromRenderFrame && !retired,
            )
            val existing = realizedHulls[slotIndex]
            if (!hiddenFromRenderFrame && !retired) {
                // Broadphase-culled slots are skipped here and stay unseen. retireHulls therefore
                // retires any hull they still hold, unless prepareBroadphase stamped it because it
                // was mid-fade.
                if (outsideBroadphaseGenerations[slotIndex] == frameGeneration) continue
                val presentation = registry.typedPresentationForSlot(slotIndex) ?: continue
                val stateChanged = lastAppliedPresentations[slotIndex] !== presentation
                val requiresAppearance =
                    registry.hasPendingAnimatedAppearance(presentation.pin.id)
                val reuseKey = FancyPinHullReuseKey(
                    presentation.blueprint.id,
                    presentation.registrationRevision,
                )
                // A hull whose key still matches is kept, and if it was fading out, its fade
                // reverses. A slot without a hull counts against maxNewHullsPerFrame. Once the cap
                // is reached, further new slots are skipped and a deferred frame request is
                // marked.
                if (existing != null) {
                    if (realizedReuseKeys[slotIndex] == reuseKey) {
                        resumeRetirement(slotIndex, existing)
                    }
                } else {
                    if (createdHullsThisFrame == maxNewHullsPerFrame) {
                        deferredAdmission = true
                        continue
                    }
                    createdHullsThisFrame += 1
                }
                val acquiringBatch = batch
                // replacingPresentation is true when the active batch is not the one this frame
                // started, for example one left from an earlier frame. Recycling the slot then
                // supersedes that batch.
                val hull = cancelOnFailure(acquiringBatch) {
                    acquireCompatibleHull(
                        slot = slotIndex,
                        reuseKey = reuseKey,
                        interruptedHull = existing,
                        replacingPresentation = activeTransitionBatch !== acquiringBatch,
                        transitionsEnabled = requiresAppearance,
                    )
                }
                // Acquiring a hull can run removal callbacks that clear or restart the view. A
                // changed token abandons the frame and cancels this frame's batch.
                if (frameGeneration != expectedGeneration ||
                    lifecycleGeneration != expectedLifecycle
                ) {
                    acquiringBatch?.supersede(false)
                    return false
                }
                seenGeneration[slotIndex] = frameGeneration
                // In deferred mode an already realized hull keeps its position until a frame
                // commit. A newly acquired hull is positioned at once because it has no earlier
                // position to keep.
                if (!deferExistingPositionsUntilFrameCommit ||
                    hull !== existing
                ) {
                    hull.positionAnchorAt(
                        frame.screenXs[entryIndex] * screenCoordinateScale,
                        frame.screenYs[entryIndex] * screenCoordinateScale,
                    )
                }
                val variantIndex = frame.variantIndices[entryIndex]
                val dirtyParts = frame.dirtyFlags[entryIndex]
                val partOverlapKey = cancelOnFailure(acquiringBatch) { overlapKey(frame, slotIndex) }
                // The parts are reapplied when the hull was never applied, any part is dirty, the
                // variant or presentation instance changed, the registry marked the content dirty,
                // an animated appearance is pending, or the overlap context hash changed.
                val structureChanged = hull.applyCount == 0 ||
                    dirtyParts != 0 ||
                    hull.currentVariantIndex != variantIndex ||
                    registry.isContentDirty(slotIndex) ||
                    requiresAppearance ||
                    stateChanged ||
                    lastOverlapKeys[slotIndex] != partOverlapKey
                if (structureChanged) {
                    // The batch starts lazily, only at the first structural change, so frames with
                    // no changes start no transition batch.
                    if (batch == null) {
                        batch = startTransitionBatch(
                            expectedGeneration,
                            expectedLifecycle,
                        )
                    }
                    val applyingBatch = batch
                    if (frameGeneration != expectedGeneration ||
                        lifecycleGeneration != expectedLifecycle
                    ) {
                        applyingBatch?.supersede(false)
                        return false
                    }
                    applyingBatch?.recordPin(presentation.pin.id)
                    val applied = cancelOnFailure(applyingBatch) {
                        applyTypedPresentation(
                            hull,
                            slotIndex,
                            variantIndex,
                            frame,
                            presentation,
                            expectedGeneration,
                            expectedLifecycle,
                            applyingBatch,
                        )
                    }
                    // A false result means applying the parts changed the frame or lifecycle
                    // generation. The batch is cancelled and the frame abandoned before anything
                    // is recorded for the slot.
                    if (!applied) {
                        applyingBatch?.supersede(false)
                        return false
                    }
                    lastOverlapKeys[slotIndex] = partOverlapKey
                    rememberAppliedPresentation(slotIndex, variantIndex)
                }
                registry.pinForSlot(slotIndex)?.let {
                    lastAppliedPinIds.put(slotIndex, it.id)
                }
                // Runs even without a structural change, so the hull's alpha and visibility are
                // reasserted on every frame in which it is shown.
                hull.refreshPresentationAlpha()
                hull.visibility = VISIBLE
                // An animated appearance is started only together with a structural apply, and the
                // registry is told so it does not start again.
                if (structureChanged && requiresAppearance) {
                    beginAppearance(slotIndex, hull)
                    registry.didBeginAnimatedAppearance(presentation.pin.id)
                }
            } else {
                // A hidden or retired entry with a hull is stamped seen so the unseen sweep
                // ignores it, then queued for retirement. Only a retired entry carries the
                // registry's removal and the last pin id. A hidden-only entry fades out with
                // neither, which later allows re-appearance.
                val hull = existing
                if (hull != null) {
                    seenGeneration[slotIndex] = frameGeneration
                    if (!deferExistingPositionsUntilFrameCommit) {
                        hull.positionAnchorAt(
                            frame.screenXs[entryIndex] * screenCoordinateScale,
                            frame.screenYs[entryIndex] * screenCoordinateScale,
                        )
                    }
                    val retirement = registry.retirementForSlot(slotIndex)
                    val removal = if (retired) retirement else null
                    val removedPinId = if (retired) lastAppliedPinIds[slotIndex] else null
                    retirements += PendingRetirement(
                        slotIndex = slotIndex,
                        hull = hull,
                        removal = removal,
                        removedPinId = removedPinId,
                        hiddenFromRenderFrame = true,
                    )
                } else if (retired) {
                    // A retired slot without a hull has nothing to fade out, so only its extent
                    // caches are dropped.
                    broadphasePresentations.remove(slotIndex)
                    broadphaseExtents.remove(slotIndex)
                    visualExtents.remove(slotIndex)
                }
            }
        }
        // Retirements supersede the active transition only when this frame started a batch. The
        // batch is sealed after retirements are queued, and any failure here cancels it.
        val mappingResetObservers = batch != null
        val sealingBatch = batch
        cancelOnFailure(sealingBatch) {
            retireHulls(retirements, mappingResetObservers)
            sealingBatch?.seal()
        }
        // Retirement callbacks or a presentation change can invalidate the frame after its hulls
        // were updated. The frame is then not published.
        if (frameGeneration != expectedGeneration ||
            lifecycleGeneration != expectedLifecycle ||
            !presentationEpoch.isCurrent(applyingPresentationEpoch)
        ) {
            return false
        }
        // Queued hull layouts run only after every hull in the frame has been applied.
        if (hasPendingHullLayoutChange) {
            hasPendingHullLayoutChange = false
            for (hull in hullsNeedingLayout) {
                layoutHull(hull)
            }
            hullsNeedingLayout.clear()
        }
        synchronizeAccessibilitySemantics(force = false)
        if (deferExistingPositionsUntilFrameCommit) queueFramePositions(frame)
        publishAppliedFrame()
        // A frame that left entries unadmitted asks for another frame on the next main-loop turn.
        // Removing the callback first keeps at most one request pending.
        if (deferredAdmission && requestFrame != null) {
            mainHandler.removeCallbacks(requestDeferredFrame)
            mainHandler.post(requestDeferredFrame)
        }
        // Publishing notifies listeners that may re-enter, so success is decided by checking the
        // tokens again.
        return frameGeneration == expectedGeneration &&
            lifecycleGeneration == expectedLifecycle &&
            presentationEpoch.isCurrent(applyingPresentationEpoch)
    }

    /**
     * In deferred mode, listeners are notified only once positions are committed, either by
     * commitPositionsForFrame or by the posted runnable.
     */
    private fun publishAppliedFrame() {
        hasAppliedFrame = true
        appliedFrameGeneration = frameGeneration
        appliedLifecycleGeneration = lifecycleGeneration
        if (!deferExistingPositionsUntilFrameCommit) notifyAppliedFrame()
    }

    /**
     * When the generation would pass Int.MAX_VALUE it restarts at 1, and the generation arrays are
     * zeroed, so no old stamp can equal a new value. Each present slot also records this frame's
     * variant index with a stamp, which currentFrameVariantIndexForSlot reads while parts are
     * applied.
     */
    private fun beginFrame(frame: FancyPinRenderFrame) {
        frameGeneration =
            if (frameGeneration == Int.MAX_VALUE) {
                seenGeneration.fill(0)
                currentFrameVariantGenerations.fill(0)
                outsideBroadphaseGenerations.fill(0)
                1
            } else {
                frameGeneration + 1
            }
        for (entryIndex in 0 until frame.count) {
            val slotIndex = frame.slotIndices[entryIndex]
            if (slotIndex < 0) continue
            ensureSlotCapacity(slotIndex)
            currentFrameVariantIndices[slotIndex] = frame.variantIndices[entryIndex]
            currentFrameVariantGenerations[slotIndex] = frameGeneration
        }
    }

    /**
     * Android asks for the child index to draw at each position. The order is rebuilt lazily here.
     */
    public override fun getChildDrawingOrder(childCount: Int, drawingPosition: Int): Int {
        rebuildDrawingOrderIfNeeded(childCount)
        return drawingOrder.get(drawingPosition)
    }

    /**
     * A child without a known slot gets slot Int.MAX_VALUE and key 0.0. drawingOrder then sorts
     * children from these per-child slots and keys.
     */
    private fun rebuildDrawingOrderIfNeeded(childCount: Int) {
        if (!drawingOrderDirty) return
        ensureChildOrderCapacity(childCount)
        for (index in 0 until childCount) {
            slotsByChildIndex[index] =
                slotsByHull[getChildAt(index)] ?: Int.MAX_VALUE
            keysByChildIndex[index] =
                slotsByChildIndex[index].takeIf { it >= 0 && it < lastDrawingKeysBySlot.size }
                    ?.let(lastDrawingKeysBySlot::get)
                    ?: 0.0
        }
        drawingOrder.rebuild(childCount, slotsByChildIndex, keysByChildIndex)
        drawingOrderDirty = false
    }

    /**
     * Doubles from at least 1 until the required size fits, so 5 gives 1, 2, 4, 8. Near the
     * integer limit it takes the exact requirement instead of overflowing.
     */
    private fun ensureChildOrderCapacity(required: Int) {
        if (slotsByChildIndex.size >= required) return
        var newCapacity = maxOf(1, slotsByChildIndex.size)
        while (newCapacity < required) {
            if (newCapacity > Int.MAX_VALUE / 2) {
                newCapacity = required
                break
            }
            newCapacity *= 2
        }
        slotsByChildIndex = IntArray(newCapacity)
        keysByChildIndex = DoubleArray(newCapacity)
    }

    /**
     * Retiring hulls keep their last key, so a fading pin holds its place in the order. Ranks and
     * overrides are reread from the registry for every other realized hull.
     */
    private fun refreshActiveDrawingKeys() {
        checkMainThread("refreshActiveDrawingKeys")
        for (index in 0 until realizedHulls.size()) {
            val slotIndex = realizedHulls.keyAt(index)
            if (retiringHulls[slotIndex]?.hull === realizedHulls.valueAt(index)) continue
            ensureSlotCapacity(slotIndex)
            lastEffectiveRanksBySlot[slotIndex] =
                registry.effectiveRankForSlotOrDefault(slotIndex, lastEffectiveRanksBySlot[slotIndex])
            updateZOrderOverride(slotIndex)
            updateDrawingKey(slotIndex, resolvedDrawingKey(slotIndex))
        }
        if (pinAccessibilityDelegate != null) {
            synchronizeAccessibilitySemantics(force = false)
        }
    }

    /**
     * A registry z-order override wins. Otherwise the key depends on the mode's ordinal: 0 draws
     * everything with one key, 1 uses screen y, 2 uses the slot index, and 3 uses the negated
     * rank, so rank 5 gives -5.0. The mapping follows the enum's declaration order.
     */
    private fun resolvedDrawingKey(slotIndex: Int): Double {
        if (hasZOrderOverrideBySlot[slotIndex]) return zOrderOverridesBySlot[slotIndex].toDouble()
        return when (zOrderMode.ordinal) {
            0 -> 0.0
            1 -> lastScreenYBySlot[slotIndex].toDouble()
            2 -> slotIndex.toDouble()
            3 -> -lastEffectiveRanksBySlot[slotIndex].toDouble()
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Returns the existing hull unchanged when its key matches. Otherwise the old hull is
     * recycled, and any removal it was fading out for is completed. A pooled or new hull is then
     * attached. Its starting alpha is 1 with animations off; otherwise it is the interrupted
     * fade's alpha, rising back up, or 0 for a pending appearance intent or an animated
     * appearance.
     */
    private fun acquireCompatibleHull(
        slot: Int,
        reuseKey: FancyPinHullReuseKey,
        interruptedHull: FancyPinHullView?,
        replacingPresentation: Boolean,
        transitionsEnabled: Boolean,
    ): FancyPinHullView {
        if (interruptedHull != null && realizedReuseKeys[slot] == reuseKey) return interruptedHull
        val retirement = retiringHulls[slot]
        val interruptedOpacity =
            if (retirement != null && retirement.hull === interruptedHull && interruptedHull != null) {
                interruptedHull.presentationAlpha
            } else {
                null
            }
        if (interruptedHull != null) {
            val interruptedRetirement =
                if (interruptedOpacity != null) cancelRetirement(slot, interruptedHull, false) else null
            recycleThenCompleteRetirement(interruptedRetirement) {
                recycleSlot(slot, replacingPresentation, true)
            }
        }
        val hull = pool.dequeue(reuseKey) ?: FancyPinHullView(context, null)
        realizedHulls.put(slot, hull)
        realizedReuseKeys.put(slot, reuseKey)
        attachHull(hull, slot, realizedHulls.indexOfKey(slot))
        val pendingAppearancePinId = pendingHullAppearances[slot]
        pendingHullAppearances.remove(slot)
        // Intent from a hidden-only retirement applies only if the slot still shows the same pin
        // id.
        val appearanceIntended = pendingAppearancePinId == registry.pinForSlot(slot)?.id
        if (!animateTransitions) {
            hull.setPresentationAlpha(1f)
        } else {
            when {
                interruptedOpacity != null -> {
                    hull.setPresentationAlpha(interruptedOpacity)
                    beginAppearance(slot, hull)
                }
                appearanceIntended -> {
                    hull.setPresentationAlpha(0f)
                    beginAppearance(slot, hull)
                }
                else -> if (transitionsEnabled) hull.setPresentationAlpha(0f)
            }
        }
        return hull
    }

    /**
     * A hull must not have a parent. It is registered in the reverse map before addView, so the
     * drawing order rebuild can find it.
     */
    private fun attachHull(hull: FancyPinHullView, slot: Int, childIndex: Int) {
        check(hull.parent == null) { "FancyPin hull is already attached" }
        slotsByHull[hull] = slot
        updateHullAccessibilityImportance(hull)
        addView(hull, childIndex)
        markDrawingOrderDirty()
    }

    /**
     * invalidate is called only on the clean-to-dirty transition, so repeated changes in one frame
     * request one redraw.
     */
    private fun markDrawingOrderDirty() {
        if (!drawingOrderDirty) {
            drawingOrderDirty = true
            invalidate()
        }
    }

    /**
     * A slot whose hull is fading out reports no hull.
     */
    public fun hullForSlot(slotIndex: Int): FancyPinHullView? =
        realizedHulls[slotIndex]?.takeIf { retiringHulls[slotIndex]?.hull !== it }

    /**
     * Works by SparseArray index, not slot, so callers iterating in reverse stay valid. Any fade
     * is cancelled without restoring alpha. When a transfer list is given, the retirement is
     * appended to it for the caller to complete instead of being completed here.
     */
    private fun recycleAt(retainedIndex: Int, transferredRetirements: MutableList<RetiringHull>? = null) {
        val slot = realizedHulls.keyAt(retainedIndex)
        val hull = realizedHulls.valueAt(retainedIndex)
        val reuseKey = realizedReuseKeys.valueAt(retainedIndex)
        val retirement = cancelRetirement(slot, hull, false)
        cancelAppearance(slot, hull, false)
        val recycle = {
            realizedHulls.removeAt(retainedIndex)
            realizedReuseKeys.removeAt(retainedIndex)
            lastAppliedPresentations.remove(slot)
            detachHull(hull)
            pool.enqueue(reuseKey, hull)
        }
        if (transferredRetirements == null) {
            recycleThenCompleteRetirement(retirement, recycle)
            return
        }
        if (retirement != null) transferredRetirements.add(retirement)
        recycle()
    }

    /**
     * deferOrderingCompletion also drops the slot's pin id, part states, extents and last
     * positions. With supersedeTransition, the recycle runs inside
     * runAfterSupersedingActiveTransition.
     */
    private fun recycleSlot(
        slotIndex: Int,
        supersedeTransition: Boolean,
        deferOrderingCompletion: Boolean = true,
    ) {
        val hull = realizedHulls[slotIndex] ?: return
        val reuseKey = realizedReuseKeys[slotIndex] ?: return
        val recycle = {
            realizedHulls.remove(slotIndex)
            realizedReuseKeys.remove(slotIndex)
            lastAppliedPresentations.remove(slotIndex)
            detachHull(hull)
            pool.enqueue(reuseKey, hull)
            if (deferOrderingCompletion) clearPresentationHistory(slotIndex)
        }
        if (!supersedeTransition) {
            recycle()
            return
        }
        runAfterSupersedingActiveTransition(recycle)
    }

    private fun detachHull(hull: FancyPinHullView) {
        slotsByHull.remove(hull)
        removeView(hull)
        markDrawingOrderDirty()
    }

    /**
     * Measures the hull at exactly its layout params size and places it at the origin. Negative
     * sizes such as MATCH_PARENT (-1) and WRAP_CONTENT (-2) become 0.
     */
    private fun layoutHull(hull: FancyPinHullView) {
        if (hull.parent !== this) return
        val layoutParams = hull.layoutParams ?: return
        val widthSpec = View.MeasureSpec.makeMeasureSpec(
            layoutParams.width.coerceAtLeast(0),
            View.MeasureSpec.EXACTLY,
        )
        hull.measure(
            widthSpec,
            View.MeasureSpec.makeMeasureSpec(layoutParams.height.coerceAtLeast(0), View.MeasureSpec.EXACTLY),
        )
        hull.layout(0, 0, hull.measuredWidth, hull.measuredHeight)
    }

    /**
     * A frame with map identity 0 cannot be matched to a later commit. Its capture is posted and
     * applied on the next main-loop turn, replacing any earlier posted capture. Other frames are
     * queued for commitPositionsForFrame.
     */
    private fun queueFramePositions(frame: FancyPinRenderFrame) {
        discardPendingPositions()
        val positions = capturePendingPositions(frame)
        val frameIdentity = frame.mapFrameIdentity
        if (frameIdentity != 0L) {
            queueCapturedPositions(positions, frameIdentity)
            return
        }
        pendingPositions = positions
        removeCallbacks(commitUncapturedPositions)
        post(commitUncapturedPositions)
    }

    private fun queueCapturedPositions(positions: PendingPositions, frameIdentity: Long) {
        positions.frameIdentity = frameIdentity
        pendingPositionFrames.addLast(positions)
        while (pendingPositionFrames.size > POSITION_FRAME_HISTORY_SIZE) {
            recycledPositions.addLast(pendingPositionFrames.removeFirst())
        }
    }

    /**
     * Captures scaled positions only for slots that currently have a hull, at most min(frame
     * count, realized hulls). The pin id is captured too, so a commit skips hulls that have since
     * changed pins.
     */
    private fun capturePendingPositions(frame: FancyPinRenderFrame): PendingPositions {
        val positions = recycledPositions.pollLast() ?: PendingPositions()
        val capacity = minOf(frame.count, realizedHulls.size())
        positions.reset(capacity)
        var accepted = 0
        for (entry in 0 until frame.count) {
            if (accepted == capacity) break
            val slotIndex = frame.slotIndices[entry]
            if (slotIndex < 0) continue
            val hull = realizedHulls[slotIndex] ?: continue
            positions.slotIndices[accepted] = slotIndex
            positions.pinIds[accepted] = hull.currentPinId
            positions.screenXs[accepted] = frame.screenXs[entry] * screenCoordinateScale
            positions.screenYs[accepted] = frame.screenYs[entry] * screenCoordinateScale
            accepted += 1
        }
        positions.count = accepted
        return positions
    }

    /**
     * A position is applied only when the slot still has a hull showing the captured pin id.
     */
    private fun commitPositions(positions: PendingPositions) {
        for (entry in 0 until positions.count) {
            val hull = realizedHulls[positions.slotIndices[entry]] ?: continue
            if (hull.currentPinId == positions.pinIds[entry]
            ) {
                hull.positionAnchorAt(
                    positions.screenXs[entry],
                    positions.screenYs[entry],
                )
            }
        }
    }

    private fun discardPendingPositions() {
        pendingPositions?.let(recycledPositions::addLast)
        pendingPositions = null
    }

    public override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams =
        ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
        )

    /**
     * Every child is placed at the origin at its measured size.
     */
    public override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            child.layout(0, 0, child.measuredWidth, child.measuredHeight)
        }
        if (pinAccessibilityDelegate != null) {
            synchronizeAccessibilitySemantics(force = false)
        }
    }

    /**
     * Children are measured with the overlay's own specs. The overlay's size comes only from its
     * suggested minimum and those specs.
     */
    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        for (index in 0 until childCount) {
            measureChild(getChildAt(index), widthMeasureSpec, heightMeasureSpec)
        }
        setMeasuredDimension(
            View.resolveSize(suggestedMinimumWidth, widthMeasureSpec),
            View.resolveSize(suggestedMinimumHeight, heightMeasureSpec),
        )
    }

    /**
     * A fade starts only when animations are on and the alpha is below 1. The !(>=) test also
     * treats NaN as below 1. A second call for a hull already appearing keeps the running
     * animator. The end listener forces alpha 1 only if this animation is still the slot's current
     * one. In every other case the alpha jumps straight to 1.
     */
    private fun beginAppearance(slotIndex: Int, hull: FancyPinHullView) {
        if (animateTransitions) {
            val startAlpha = hull.presentationAlpha
            if (!(startAlpha >= 1f)) {
                if (appearingHulls[slotIndex]?.hull === hull) return
                val animator = ValueAnimator.ofFloat(startAlpha, 1f)
                val appearance = HullAnimation(hull, animator)
                appearingHulls.put(slotIndex, appearance)
                animator.duration = HULL_FADE_DURATION_MILLIS
                animator.interpolator = HULL_FADE_INTERPOLATOR
                animator.addUpdateListener {
                    hull.setPresentationAlpha(it.animatedValue as Float)
                }
                animator.addListener(
                    object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            if (appearingHulls[slotIndex] === appearance) {
                                appearingHulls.remove(slotIndex)
                                hull.setPresentationAlpha(1f)
                            }
                        }
                    },
                )
                hullAnimationScheduler.start(animator)
                return
            }
        }
        hull.setPresentationAlpha(1f)
    }

    private fun cancelAppearance(
        slotIndex: Int,
        hull: FancyPinHullView,
        completeOpacity: Boolean,
    ) {
        val appearance = appearingHulls[slotIndex]
        if (appearance == null || appearance.hull !== hull) return
        appearingHulls.remove(slotIndex)
        // Listeners are removed before cancel because ValueAnimator.cancel also calls
        // onAnimationEnd, which would otherwise act on the slot.
        appearance.animator.removeAllListeners()
        appearance.animator.cancel()
        if (completeOpacity) hull.setPresentationAlpha(1f)
    }

    /**
     * Grows every slot array to the smallest doubling past the slot: slot 64 gives 128, and slot
     * 300 gives 512. New cells hold NaN positions, Int.MAX_VALUE ranks and -1 variants. Everything
     * else, generation stamps included, is 0, a value the current generation never takes after
     * beginFrame.
     */
    private fun ensureSlotCapacity(slotIndex: Int) {
        if (slotIndex < seenGeneration.size) return
        var newCapacity = seenGeneration.size
        while (newCapacity <= slotIndex) newCapacity *= 2
        val oldCapacity = lastRowScreenXs.size
        seenGeneration = seenGeneration.copyOf(newCapacity)
        currentFrameVariantIndices = currentFrameVariantIndices.copyOf(newCapacity)
        currentFrameVariantGenerations = currentFrameVariantGenerations.copyOf(newCapacity)
        outsideBroadphaseGenerations = outsideBroadphaseGenerations.copyOf(newCapacity)
        lastRowScreenXs = lastRowScreenXs.copyOf(newCapacity)
            .also { it.fill(Float.NaN, oldCapacity, newCapacity) }
        lastRowScreenYs = lastRowScreenYs.copyOf(newCapacity)
            .also { it.fill(Float.NaN, oldCapacity, newCapacity) }
        lastScreenYBySlot = lastScreenYBySlot.copyOf(newCapacity)
        lastDrawingKeysBySlot = lastDrawingKeysBySlot.copyOf(newCapacity)
        zOrderOverridesBySlot = zOrderOverridesBySlot.copyOf(newCapacity)
        hasZOrderOverrideBySlot = hasZOrderOverrideBySlot.copyOf(newCapacity)
        val oldRankCapacity = lastEffectiveRanksBySlot.size
        lastEffectiveRanksBySlot = lastEffectiveRanksBySlot.copyOf(newCapacity)
            .also { it.fill(Int.MAX_VALUE, oldRankCapacity, newCapacity) }
        val oldVariantCapacity = lastAppliedVariantIndices.size
        lastAppliedVariantIndices = lastAppliedVariantIndices.copyOf(newCapacity)
            .also { it.fill(-1, oldVariantCapacity, newCapacity) }
        lastOverlapKeys = lastOverlapKeys.copyOf(newCapacity)
    }

    /**
     * Forgets everything tied to the slot's previous pin, so the next pin starts with fresh part
     * states and extents.
     */
    private fun clearPresentationHistory(slotIndex: Int) {
        lastAppliedPinIds.remove(slotIndex)
        partRenderStates.remove(slotIndex)
        broadphasePresentations.remove(slotIndex)
        broadphaseExtents.remove(slotIndex)
        visualExtents.remove(slotIndex)
        if (slotIndex < lastRowScreenXs.size) {
            lastRowScreenXs[slotIndex] = Float.NaN
            lastRowScreenYs[slotIndex] = Float.NaN
        }
    }

    /**
     * Null when the slot is beyond the arrays or did not appear in the current frame.
     */
    private fun currentFrameVariantIndexForSlot(slot: Int): Int? =
        currentFrameVariantIndices.getOrNull(slot)
            ?.takeIf { currentFrameVariantGenerations[slot] == frameGeneration }

    /**
     * Null unless the registry's current presentation is the very one last applied and a variant
     * was recorded for it.
     */
    private fun lastAppliedVariantIndexForSlot(slot: Int): Int? =
        registry.typedPresentationForSlot(slot)
            ?.takeIf { lastAppliedPresentations[slot] === it }
            ?.let {
                lastAppliedVariantIndices.getOrNull(slot)
                    ?.takeIf { it != -1 }
            }

    private fun lastRowOutsideViewport(slotIndex: Int): Boolean =
        slotIndex < lastRowScreenXs.size &&
            isOutsideViewport(slotIndex, lastRowScreenXs[slotIndex], lastRowScreenYs[slotIndex])

    private fun rememberAppliedPresentation(slotIndex: Int, variantIndex: Int) {
        lastAppliedVariantIndices[slotIndex] = variantIndex
        val presentation = registry.typedPresentationForSlot(slotIndex)
        if (presentation != null) {
            lastAppliedPresentations.put(slotIndex, presentation)
        } else {
            lastAppliedPresentations.remove(slotIndex)
        }
    }

    /**
     * Screen y is recorded for every entry. Rank and override are refreshed only for entries that
     * are drawn, so hidden entries keep their last values. The drawing key is recomputed in both
     * cases.
     */
    private fun updateOrderingMetadata(
        slotIndex: Int,
        screenY: Float,
        zOrderVisible: Boolean,
    ) {
        lastScreenYBySlot[slotIndex] = screenY
        if (zOrderVisible) {
            lastEffectiveRanksBySlot[slotIndex] =
                registry.effectiveRankForSlotOrDefault(
                    slotIndex,
                    lastEffectiveRanksBySlot[slotIndex],
                )
            updateZOrderOverride(slotIndex)
        }
        updateDrawingKey(slotIndex, resolvedDrawingKey(slotIndex))
    }

    /**
     * A missing override clears only the flag. The old float stays in place but is ignored.
     */
    private fun updateZOrderOverride(slotIndex: Int) {
        val override = registry.zOrderOverrideForSlot(slotIndex)
        hasZOrderOverrideBySlot[slotIndex] = override != null
        if (override != null) zOrderOverridesBySlot[slotIndex] = override.toFloat()
    }

    private fun updateDrawingKey(slotIndex: Int, key: Double) {
        if (lastDrawingKeysBySlot[slotIndex] == key) return
        lastDrawingKeysBySlot[slotIndex] = key
        markDrawingOrderDirty()
    }

    /**
     * With animations off, the hull is recycled and its removal completed at once. A retirement
     * already running for the same hull gets the new removal only when the request came from a
     * hidden or retired entry, so unseen sweeps never overwrite it. A different hull already
     * retiring is cancelled and detached first. If its callbacks replaced the slot's hull, nothing
     * more happens; otherwise the hull fades from its current alpha to 0.
     */
    private fun beginRetirement(
        slotIndex: Int,
        hull: FancyPinHullView,
        removal: FancyPinRetirement?,
        removedPinId: String?,
        retirementDesignated: Boolean,
    ) {
        if (!animateTransitions) {
            recycleHiddenHull(slotIndex, removal, removedPinId, false, removedPinId != null)
            return
        }
        val existing = retiringHulls[slotIndex]
        if (existing != null) {
            if (existing.hull === hull) {
                if (retirementDesignated) {
                    existing.removal = removal
                    existing.removedPinId = removedPinId
                }
                return
            }
            retiringHulls.remove(slotIndex)
            existing.animator.removeAllListeners()
            existing.animator.cancel()
            recycleThenCompleteRetirement(existing) {
                detachHull(existing.hull)
            }
            if (realizedHulls[slotIndex] !== hull) return
        }
        cancelAppearance(slotIndex, hull, completeOpacity = false)
        val animator = ValueAnimator.ofFloat(hull.presentationAlpha, 0f)
        val retirement = RetiringHull(hull, animator, removal, removedPinId)
        retiringHulls.put(slotIndex, retirement)
        animator.duration = HULL_FADE_DURATION_MILLIS
        animator.interpolator = HULL_FADE_INTERPOLATOR
        animator.addUpdateListener {
            hull.setPresentationAlpha(it.animatedValue as Float)
        }
        animator.addListener(
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    finishRetirement(slotIndex, retirement)
                }
            },
        )
        hullAnimationScheduler.start(animator)
    }

    /**
     * Called when a kept hull is shown again. The fade-out is cancelled and a fade back in starts
     * from the current alpha.
     */
    private fun resumeRetirement(slotIndex: Int, hull: FancyPinHullView) {
        if (retiringHulls[slotIndex]?.hull === hull) {
            cancelRetirement(slotIndex, hull, restoreOpacity = true)
        }
    }

    /**
     * Ignores stale completions. If the slot has since moved to another hull, the old hull is only
     * detached. Otherwise the slot is recycled, and its history is cleared only for real removals.
     * Because of finally, a hidden-only retirement always leaves appearance intent, so the pin
     * fades in if it returns.
     */
    private fun finishRetirement(slotIndex: Int, retirement: RetiringHull) {
        if (retiringHulls[slotIndex] !== retirement) return
        if (realizedHulls[slotIndex] !== retirement.hull) {
            retiringHulls.remove(slotIndex)
            recycleThenCompleteRetirement(retirement) {
                detachHull(retirement.hull)
            }
            return
        }
        retiringHulls.remove(slotIndex)
        val removedPinId = retirement.removedPinId
        try {
            recycleThenCompleteRetirement(retirement) {
                recycleSlot(slotIndex, false, removedPinId != null)
            }
        } finally {
            if (removedPinId == null) {
                lastAppliedPinIds[slotIndex]?.let { pendingHullAppearances.put(slotIndex, it) }
            }
        }
    }

    /**
     * The removal is completed even if recycling throws. The recycling failure is then rethrown
     * with the completion failure suppressed into it.
     */
    private fun recycleHiddenHull(
        slotIndex: Int,
        removal: FancyPinRetirement?,
        removedPinId: String?,
        publishOrderingSource: Boolean,
        deferOrderingCompletion: Boolean = true,
    ) {
        var failure: Throwable? = null
        try {
            recycleSlot(
                slotIndex = slotIndex,
                supersedeTransition = publishOrderingSource,
                deferOrderingCompletion = deferOrderingCompletion,
            )
        } catch (thrown: Throwable) {
            failure = thrown
        }
        try {
            completeRemoval(removal, removedPinId)
        } catch (thrown: Throwable) {
            failure = combineFailures(failure, thrown)
        }
        failure?.let { throw it }
    }

    /**
     * The removal is completed even if recycling throws. The first failure is rethrown and any
     * second one suppressed into it.
     */
    private fun recycleThenCompleteRetirement(
        retirement: RetiringHull?,
        recycle: () -> Unit,
    ) {
        var failure: Throwable? = null
        try {
            recycle()
        } catch (thrown: Throwable) {
            failure = thrown
        }
        try {
            if (retirement != null) {
                completeRemoval(retirement.removal, retirement.removedPinId)
            }
        } catch (thrown: Throwable) {
            failure?.addSuppressed(thrown) ?: run { failure = thrown }
        }
        failure?.let { throw it }
    }

    /**
     * A removal object takes precedence over the pin-id handler. When both are null, nothing is
     * reported.
     */
    private fun completeRemoval(
        removal: FancyPinRetirement?,
        removedPinId: String?,
    ) {
        if (removal != null) {
            removal.complete()
        } else if (removedPinId != null) {
            retirementCompletionHandler?.invoke(removedPinId)
        }
    }

    /**
     * Every realized hull not stamped in this frame is retired first, with no removal. The
     * explicit retirements follow. The active transition is superseded only when observers will
     * see the mapping reset and at least one hull is not already retiring. The loop stops as soon
     * as a callback changes a generation or the presentation epoch.
     */
    private fun retireHulls(
        pendingRetirements: List<PendingRetirement>,
        mappingResetWillBeObserved: Boolean,
    ) {
        val unseenRetirements = ArrayList<PendingRetirement>()
        for (index in realizedHulls.size() - 1 downTo 0) {
            val slot = realizedHulls.keyAt(index)
            if (slot < seenGeneration.size &&
                seenGeneration[slot] == frameGeneration
            ) {
                continue
            }
            val hull = realizedHulls.valueAt(index)
            unseenRetirements.add(
                PendingRetirement(
                    slotIndex = slot,
                    hull = hull,
                    removal = null,
                    removedPinId = null,
                    hiddenFromRenderFrame = false,
                ),
            )
        }
        val retirements = unseenRetirements + pendingRetirements
        if (retirements.isEmpty()) return
        val needsSupersede = retirements.any {
            retiringHulls[it.slotIndex]?.hull !== it.hull
        }
        val retirementGeneration = frameGeneration
        val retirementLifecycle = lifecycleGeneration
        val retiringPresentationEpoch: Long = presentationEpoch.capture { it }
        val retire = {
            for (retirement in retirements) {
                if (retirementGeneration != frameGeneration ||
                    retirementLifecycle != lifecycleGeneration ||
                    !presentationEpoch.isCurrent(retiringPresentationEpoch)
                ) {
                    break
                }
                beginRetirement(
                    slotIndex = retirement.slotIndex,
                    hull = retirement.hull,
                    removal = retirement.removal,
                    removedPinId = retirement.removedPinId,
                    retirementDesignated = retirement.hiddenFromRenderFrame,
                )
            }
        }
        if (!mappingResetWillBeObserved || !needsSupersede) {
            retire()
            return
        }
        runAfterSupersedingActiveTransition(retire)
    }

    /**
     * Returns the cancelled retirement so the caller can complete its removal. restoreOpacity
     * starts a fade back in from the current alpha.
     */
    private fun cancelRetirement(
        slotIndex: Int,
        hull: FancyPinHullView,
        restoreOpacity: Boolean = true,
    ): RetiringHull? {
        val retirement = retiringHulls[slotIndex]
        if (retirement == null || retirement.hull !== hull) return null
        retiringHulls.remove(slotIndex)
        retirement.animator.removeAllListeners()
        retirement.animator.cancel()
        if (restoreOpacity) {
            beginAppearance(slotIndex, hull)
        }
        return retirement
    }

    /**
     * A view without size never culls. With width 1080 and extent 200, x = 1300 is outside and x =
     * 1250 is inside.
     */
    private fun isOutsideBroadphase(
        entryIndex: Int,
        slotIndex: Int,
        frame: FancyPinRenderFrame,
        presentation: FancyPinPresentation,
    ): Boolean {
        if (width <= 0 || height <= 0) return false
        cacheExtents(slotIndex, presentation)
        val extent = broadphaseExtents[slotIndex] ?: DEFAULT_BROADPHASE_EXTENT
        val x = frame.screenXs[entryIndex] * screenCoordinateScale
        val y = frame.screenYs[entryIndex] * screenCoordinateScale
        return x < -extent || x > width + extent || y < -extent || y > height + extent
    }

    /**
     * Culls visible entries far beyond the edges, stamping them outside the broadphase and
     * dropping their animated appearance. A hull that is mid-fade is stamped seen and
     * repositioned, so its animation continues. Any other hull is recycled at once.
     */
    private fun prepareBroadphase(
        frame: FancyPinRenderFrame,
        expectedGeneration: Int,
        expectedLifecycle: Long,
    ): Boolean {
        for (entryIndex in 0 until frame.count) {
            val slotIndex = frame.slotIndices[entryIndex]
            if (slotIndex < 0) continue
            ensureSlotCapacity(slotIndex)
            val state = frame.stateFlags[entryIndex]
            if ((state and 1) != 0 || (state and 2) != 0) {
                continue
            }
            val presentation = registry.typedPresentationForSlot(slotIndex) ?: continue
            if (!isOutsideBroadphase(entryIndex, slotIndex, frame, presentation)) continue
            outsideBroadphaseGenerations[slotIndex] = frameGeneration
            registry.discardAnimatedAppearance(presentation.pin.id)
            val hull = realizedHulls[slotIndex] ?: continue
            if (isRetiringForTesting(slotIndex, hull) || isAppearingForTesting(slotIndex, hull)) {
                seenGeneration[slotIndex] = frameGeneration
                if (!deferExistingPositionsUntilFrameCommit) {
                    hull.positionAnchorAt(
                        frame.screenXs[entryIndex] * screenCoordinateScale,
                        frame.screenYs[entryIndex] * screenCoordinateScale,
                    )
                }
            } else {
                recycleSlot(slotIndex, true, true)
                if (frameGeneration != expectedGeneration ||
                    lifecycleGeneration != expectedLifecycle
                ) {
                    return false
                }
            }
        }
        return true
    }

    /**
     * Records every entry's scaled position, then handles off-screen slots, judged by the tighter
     * visual extent. Their appearance intent is dropped. A fading-out hull finishes at once, a
     * fading-in hull jumps to full opacity, and a hidden hull is recycled with its removal
     * completed. Visible hulls that are not animating are left for the broadphase.
     */
    private fun prepareViewportBoundary(
        frame: FancyPinRenderFrame,
        expectedGeneration: Int,
        expectedLifecycle: Long,
    ): Boolean {
        val hasAppearanceMappings = pendingHullAppearances.size() > 0 ||
            registry.pendingAnimatedAppearancePinIds.isNotEmpty()
        for (entryIndex in 0 until frame.count) {
            val slotIndex = frame.slotIndices[entryIndex]
            if (slotIndex < 0) continue
            ensureSlotCapacity(slotIndex)
            val x = frame.screenXs[entryIndex] * screenCoordinateScale
            val y = frame.screenYs[entryIndex] * screenCoordinateScale
            lastRowScreenXs[slotIndex] = x
            lastRowScreenYs[slotIndex] = y
            if (!isOutsideViewport(slotIndex, x, y)) continue
            if (hasAppearanceMappings) {
                forgetAppearanceIntent(slotIndex)
            }
            val hull = realizedHulls[slotIndex] ?: continue
            val state = frame.stateFlags[entryIndex]
            val removed = (state and 2) != 0
            val hidden = removed || (state and 1) != 0
            if (retiringHulls[slotIndex]?.hull === hull) {
                finishRetirementOutsideViewport(slotIndex, hull)
            } else if (appearingHulls[slotIndex]?.hull === hull) {
                cancelAppearance(slotIndex, hull, completeOpacity = true)
            } else if (hidden) {
                val retirement = registry.retirementForSlot(slotIndex)
                recycleHiddenHull(
                    slotIndex = slotIndex,
                    removal = if (removed) retirement else null,
                    removedPinId = if (removed) lastAppliedPinIds[slotIndex] else null,
                    publishOrderingSource = true,
                    deferOrderingCompletion = true,
                )
            } else {
                continue
            }

            if (frameGeneration != expectedGeneration ||
                lifecycleGeneration != expectedLifecycle
            ) {
                return false
            }
        }
        return true
    }

    /**
     * The visual extent is preferred over the broadphase extent, so a pin with visual extent 40
     * counts as outside 40 pixels past an edge rather than 200.
     */
    private fun isOutsideViewport(slotIndex: Int, x: Float, y: Float): Boolean {
        if (width <= 0 || height <= 0 || x.isNaN() || y.isNaN()) return false
        registry.typedPresentationForSlot(slotIndex)?.let {
            cacheExtents(slotIndex, it)
        }
        val extent = visualExtents[slotIndex] ?: broadphaseExtents[slotIndex]
            ?: DEFAULT_BROADPHASE_EXTENT
        return x < -extent || x > width + extent || y < -extent ||
            y > height + extent
    }

    /**
     * The removal completes without a fade because the hull is off screen.
     */
    private fun finishRetirementOutsideViewport(slotIndex: Int, hull: FancyPinHullView) {
        val retirement = cancelRetirement(slotIndex, hull, restoreOpacity = false) ?: return
        recycleThenCompleteRetirement(retirement) {
            recycleSlot(slotIndex, false, retirement.removedPinId != null)
        }
    }

    private fun forgetAppearanceIntent(slotIndex: Int) {
        pendingHullAppearances.remove(slotIndex)
        registry.pinForSlot(slotIndex)?.let { pin ->
            registry.discardAnimatedAppearance(pin.id)
        }
    }

    /**
     * Takes the largest absolute edge coordinate over all variant bounding boxes. A box with
     * x=-30, width 60, y=-80 and height 80 gives extent 80. At scale 2 the visual extent is 160
     * and the broadphase extent is max(200, 80) × 2 = 400.
     */
    private fun cacheExtents(
        slotIndex: Int,
        presentation: FancyPinPresentation,
    ) {
        if (broadphasePresentations[slotIndex] === presentation) return
        var extent = 0f
        for (variant in presentation.layout.variants.values) {
            val bounds = variant.boundingBox
            val left = abs(bounds.x).toFloat()
            val right = abs(bounds.x + bounds.width).toFloat()
            val top = abs(bounds.y).toFloat()
            val bottom = abs(bounds.y + bounds.height).toFloat()
            extent = max(extent, max(max(left, right), max(top, bottom)))
        }
        broadphasePresentations.put(slotIndex, presentation)
        broadphaseExtents.put(
            slotIndex,
            maxOf(DEFAULT_BROADPHASE_EXTENT, extent) * screenCoordinateScale,
        )
        visualExtents.put(slotIndex, extent * screenCoordinateScale)
    }

    /**
     * Parts without a nonzero overlap mask bit, or outside the mask's bounds, get the CLEAR
     * context. Others are resolved against neighbouring slots' presentations and their current or
     * last applied variants.
     */
    private fun applyContextForPart(
        frame: FancyPinRenderFrame,
        slotIndex: Int,
        partIndex: Int,
    ): FancyPinPartApplyContext {
        if (slotIndex >= 0 && slotIndex < frame.overlapMaskRowCount &&
            partIndex >= 0 && partIndex < frame.overlapMaskStride &&
            frame.overlapMaskAt(slotIndex, partIndex) != 0L
        ) {
            return FancyPinApplyContextResolver.resolve(
                frame,
                slotIndex,
                partIndex,
                registry::typedPresentationForSlot,
                ::currentFrameVariantIndexForSlot,
                ::lastAppliedVariantIndexForSlot,
            )
        }
        return FancyPinPartApplyContext.CLEAR
    }

    /**
     * Folds each part's overlap state into a 31-based hash, wrapping on overflow. A part without
     * overlap contributes seeded × 31, and an overlapping part adds its semantic key on top. A
     * frame with stride 0 always gives 0. A single part without overlap gives (1×31+0)×31 = 961.
     */
    private fun overlapKey(frame: FancyPinRenderFrame, slotIndex: Int): Int {
        val stride = frame.overlapMaskStride
        if (stride == 0) return 0
        var key = 1
        for (partIndex in 0 until stride) {
            val seeded = key * 31 + partIndex
            key = if (slotIndex >= 0 && slotIndex < frame.overlapMaskRowCount &&
                frame.overlapMaskAt(slotIndex, partIndex) == 0L
            ) {
                seeded * 31
            } else {
                seeded * 31 + FancyPinApplyContextResolver.semanticKey(
                    frame,
                    slotIndex,
                    partIndex,
                    registry::typedPresentationForSlot,
                    ::currentFrameVariantIndexForSlot,
                    ::lastAppliedVariantIndexForSlot,
                )
            }
        }
        return key
    }

    /**
     * Uses the frame's variant id at the index, or the blueprint default when the index is out of
     * range. Part states are reused only for the same pin, and new states record the generation
     * and the variant index clamped to 0..255. If applying the parts changed a generation, nothing
     * is committed and false is returned. Otherwise the states are committed and stored, and the
     * hull and registry mark the slot applied.
     */
    private fun applyTypedPresentation(
        hull: FancyPinHullView,
        slotIndex: Int,
        variantIndex: Int,
        frame: FancyPinRenderFrame,
        presentation: FancyPinPresentation,
        expectedGeneration: Int,
        expectedLifecycle: Long,
        transitionBatch: ActiveTransitionBatch?,
    ): Boolean {
        val resolvedVariantId = frame.variantIds.getOrNull(variantIndex)
            ?: presentation.blueprint.defaultVariantId
        val layout = FancyPinPlacementResolver.resolve(
            presentation.layout,
            resolvedVariantId,
            presentation.blueprint,
            slotIndex,
            frame,
        )
        val existing = partRenderStates[slotIndex]
        val previousPinId = lastAppliedPresentations[slotIndex]?.pin?.id
        val states = (if (previousPinId == presentation.pin.id) existing else null)
            ?: LinkedHashMap()
        val variant = layout.variants[resolvedVariantId]
        val clampedVariantIndex = variantIndex.coerceIn(0, 255)
        hull.applyParts(
            layout,
            resolvedVariantId,
            presentation.pin.id,
            presentation.blueprint,
            presentation.properties,
            registry,
            presentation.runtimeCluster,
            presentation.resolvedPartConfigurations[resolvedVariantId] ?: emptyMap(),
            { partKey ->
                states.getOrPut(partKey) {
                    MutablePartRenderState(variant, expectedGeneration, clampedVariantIndex)
                }
            },
            { partIndex -> applyContextForPart(frame, slotIndex, partIndex) },
            transitionBatch?.let { batch ->
                { batch.recordPin(presentation.pin.id) }
            },
            null,
            null,
            animateTransitions,
        )
        if (frameGeneration != expectedGeneration ||
            lifecycleGeneration != expectedLifecycle
        ) {
            return false
        }
        for (state in states.values) {
            state.commit(expectedGeneration)
        }
        partRenderStates.put(slotIndex, states)
        hull.markApplied(slotIndex, presentation.blueprint.id, variantIndex)
        registry.didApply(slotIndex)
        return true
    }

    /**
     * With a delegate set but accessibility off or unavailable, only the host's exposure is
     * updated. Full resolution waits, marked stale, until the state listener fires or a stale sync
     * runs.
     */
    private fun synchronizeAccessibilitySemantics(force: Boolean = false) {
        if (pinAccessibilityDelegate != null) {
            val manager = accessibilityManager
            if (manager == null || !manager.isEnabled) {
                accessibilitySemanticsStale = true
                updateHostAccessibilityExposure(hasActivePinCandidate())
                return
            }
        }
        resolveAccessibilitySemantics(force)
    }

    private fun synchronizeStaleAccessibilitySemantics() {
        if (accessibilitySemanticsStale) resolveAccessibilitySemantics(force = false)
    }

    /**
     * Unions the visible, non-empty parts' bounds after applying each part's transform and then
     * the hull's, rounded outward to whole pixels. A part spanning 10.2 to 20.7 becomes 10 to 21.
     * Returns false when no part contributes or the union is empty.
     */
    private fun accessibilityBoundsInParent(hull: FancyPinHullView, bounds: Rect): Boolean {
        bounds.setEmpty()
        var found = false
        for (partView in hull.partViews.values) {
            val child = partView.view
            if (child.visibility != VISIBLE || child.width <= 0 || child.height <= 0) continue
            accessibilityDescendantBounds.set(0f, 0f, child.width.toFloat(), child.height.toFloat())
            child.matrix.mapRect(accessibilityDescendantBounds)
            accessibilityDescendantBounds.offset(
                (child.left - hull.scrollX).toFloat(),
                (child.top - hull.scrollY).toFloat(),
            )
            hull.matrix.mapRect(accessibilityDescendantBounds)
            accessibilityDescendantBounds.offset(
                (hull.left - scrollX).toFloat(),
                (hull.top - scrollY).toFloat(),
            )
            accessibilityRoundedBounds.set(
                floor(accessibilityDescendantBounds.left).toInt(),
                floor(accessibilityDescendantBounds.top).toInt(),
                ceil(accessibilityDescendantBounds.right).toInt(),
                ceil(accessibilityDescendantBounds.bottom).toInt(),
            )
            if (found) {
                bounds.union(accessibilityRoundedBounds)
            } else {
                bounds.set(accessibilityRoundedBounds)
                found = true
            }
        }
        return found && !bounds.isEmpty
    }

    /**
     * Lists labelled pins in drawing order, skipping invisible, retiring and part-less hulls and
     * blank labels. Labels are cached per presentation instance. A delegate call that re-enters or
     * replaces the delegate stops this pass. Virtual ids stay stable per pin id. Extra entries,
     * stale cache entries and ids of pins no longer listed are pruned. The root is invalidated on
     * any change or when forced.
     */
    private fun resolveAccessibilitySemantics(force: Boolean) {
        accessibilitySemanticsStale = false
        val semanticsGeneration = ++accessibilitySynchronizationGeneration
        var semanticsChanged = false
        var accessiblePinCount = 0
        val delegate = pinAccessibilityDelegate
        if (delegate != null) {
            rebuildDrawingOrderIfNeeded(childCount)
            for (drawingPosition in 0 until childCount) {
                val hull = getChildAt(
                    drawingOrder.get(drawingPosition),
                ) as? FancyPinHullView ?: continue
                val slot = slotsByHull[hull] ?: continue
                if (hull.visibility != VISIBLE ||
                    retiringHulls[slot]?.hull === hull ||
                    !accessibilityBoundsInParent(hull, accessibilityRoundedBounds)
                ) {
                    continue
                }
                val presentation = lastAppliedPresentations[slot] ?: continue
                val cached = cachedAccessibilityLabels[slot]
                val label: String?
                if (cached != null && cached.presentation === presentation) {
                    label = cached.label
                } else {
                    label = delegate.labelForPin(presentation.pin.id)
                        ?.toString()
                        ?.takeUnless { it.isBlank() }
                    if (semanticsGeneration != accessibilitySynchronizationGeneration ||
                        delegate !== pinAccessibilityDelegate
                    ) {
                        return
                    }
                    cachedAccessibilityLabels.put(
                        slot,
                        CachedAccessibilityLabel(presentation, label),
                    )
                }
                if (label == null) continue
                val pinId = presentation.pin.id
                val virtualId = accessibilityVirtualIdsByPinId.getOrPut(pinId) {
                    nextAccessibilityVirtualId++.also {
                        accessibilityPinIdsByVirtualId.put(it, pinId)
                    }
                }
                // Compares by position with the previous list. Any difference in id, pin, label or
                // hull instance replaces the entry and counts as a change.
                val existing = accessiblePins.getOrNull(accessiblePinCount)
                if (existing == null ||
                    existing.virtualId != virtualId ||
                    existing.pinId != pinId ||
                    label != existing.label ||
                    existing.hull !== hull
                ) {
                    val refreshed = AccessiblePin(virtualId, pinId, label, hull)
                    if (existing == null) {
                        accessiblePins += refreshed
                    } else {
                        accessiblePins[accessiblePinCount] = refreshed
                    }
                    semanticsChanged = true
                }
                accessiblePinCount += 1
            }
        }

        while (accessiblePins.size > accessiblePinCount) {
            accessiblePins.removeAt(accessiblePins.lastIndex)
            semanticsChanged = true
        }
        for (index in cachedAccessibilityLabels.size() - 1 downTo 0) {
            val slot = cachedAccessibilityLabels.keyAt(index)
            val hull = realizedHulls[slot]
            if (delegate != null &&
                hull != null &&
                hull.visibility == VISIBLE &&
                retiringHulls[slot]?.hull !== hull &&
                lastAppliedPresentations[slot] === cachedAccessibilityLabels.valueAt(index).presentation
            ) {
                continue
            }
            cachedAccessibilityLabels.removeAt(index)
        }
        // Pruning runs only when more ids are mapped than pins are listed.
        if (accessibilityVirtualIdsByPinId.size > accessiblePins.size) {
            val retained = accessiblePins.mapTo(mutableSetOf()) { it.pinId }
            val iterator = accessibilityVirtualIdsByPinId.iterator()
            while (iterator.hasNext()) {
                val (pinId, virtualId) = iterator.next()
                if (pinId !in retained) {
                    accessibilityPinIdsByVirtualId.remove(virtualId)
                    iterator.remove()
                }
            }
        }
        updateHostAccessibilityExposure(accessiblePins.isNotEmpty())
        if (force || semanticsChanged) {
            accessibilityInvalidationCount += 1
            pinAccessibilityHelper?.invalidateRoot()
        }
    }

    /**
     * The host becomes focusable and important only while at least one pin is exposed. Otherwise
     * it returns to its construction defaults.
     */
    private fun updateHostAccessibilityExposure(pinsExposed: Boolean) {
        if (!pinsExposed) {
            isFocusable = defaultFocusable
            importantForAccessibility = defaultImportantForAccessibility
        } else {
            isFocusable = true
            importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        }
    }

    /**
     * With a delegate set, each hull's subtree is hidden from accessibility services, so the
     * helper's virtual nodes are the only representation of the pins.
     */
    private fun updateHullAccessibilityImportance(hull: FancyPinHullView) {
        hull.importantForAccessibility = if (pinAccessibilityDelegate == null) {
            IMPORTANT_FOR_ACCESSIBILITY_AUTO
        } else {
            IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
        }
    }

    /**
     * True if any visible realized hull is not fading out. This lets the host stay exposed while
     * full resolution is deferred.
     */
    private fun hasActivePinCandidate(): Boolean {
        for (index in 0 until realizedHulls.size()) {
            if (realizedHulls.valueAt(index).visibility != VISIBLE) continue
            val slot = realizedHulls.keyAt(index)
            if (retiringHulls[slot]?.hull !== realizedHulls.valueAt(index)) return true
        }
        return false
    }
}
