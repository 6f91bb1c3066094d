/*
 * Connects engine render callbacks to the settled overlay. The delegate installed in init runs on
 * the main thread and copies each rendered frame, stamped with the latest variant table, into one
 * reused frame. prepareSettledFrame passes that frame to the data controller and classifies the
 * result, and applySettledFrame pushes it to the registry and overlay. The fields are shared
 * without locks, so each entry point insists on the main thread. The expected order is render
 * callback, then prepare, then apply. After close, these calls return defaults or throw.
 */
package com.meta.maps.fancypins

import android.os.Looper
import android.util.Log
import X._0BG4

/**
 * Compares the current thread's looper with the main looper, so a thread without a looper counts
 * as off-main.
 */
private fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

internal class FancyPinSettledSession(
    val overlay: FancyPinOverlayView,
    private val registry: FancyPinViewRegistry,
    val dataController: FancyPinDataController,
    private val delegateHost: FancyPinEngineDelegateHost,
    private val frameSource: FancyPinRenderFrameSource,
) : AutoCloseable {
    // This one frame is overwritten on each successful render callback, and prepare and apply
    // always read whatever it holds at that moment.
    private val capturedFrame = FancyPinRenderFrame()
    // The table is stamped onto the frame only at capture, so a table update shows up with the
    // next rendered frame.
    private var latestVariantIds: List<String> = emptyList()
    // Starts null so that the first successful apply always notifies the registry.
    private var lastAppliedVariantIds: List<String>? = null
    private var captureError: Throwable? = null
    private var closed = false
    private var hasCapturedFrame = false

    // A capture or apply error from this session takes precedence over the data controller's
    // publication error.
    val lastError: Throwable? get() = captureError ?: dataController.lastRuntimeClusterPublicationErrorForSettled

    init {
        delegateHost.setDelegate(object : FancyPinEngineDelegate {
            override fun onEngineFrameRendered() {
                // The session fields have no locks, so an off-main callback is logged and dropped
                // instead of touching them.
                if (!isMainThread()) {
                    Log.e(TAG, "FancyPins: Ignoring off-main settled onEngineFrameRendered")
                    return
                }
                if (closed) return
                // If the copy fails, hasCapturedFrame is reset, so prepare and apply refuse the
                // frame until a later callback decodes cleanly.
                runCatching {
                    frameSource.copyInto(capturedFrame)
                    capturedFrame.variantIds = latestVariantIds
                    hasCapturedFrame = true
                    captureError = null
                }.onFailure { error ->
                    hasCapturedFrame = false
                    captureError = error
                    Log.e(TAG, "FancyPins: Failed to decode settled engine frame", error)
                }
            }

            override fun onVariantTableUpdated(variantIds: List<String>) {
                if (!isMainThread()) {
                    Log.e(TAG, "FancyPins: Ignoring off-main settled onVariantTableUpdated")
                    return
                }
                if (closed) return
                // The copy detaches the stored table from the caller's list.
                latestVariantIds = variantIds.toList()
            }
        })
    }

    private fun checkMainThread(methodName: String) {
        check(isMainThread()) { "FancyPinSettledSession.$methodName" + _0BG4.A00(25) }
    }

    fun prepareSettledFrame(): FancyPinSettledFramePreparation {
        checkMainThread("prepareSettledFrame")
        // Returns INVALID before the first successful capture and after close.
        if (closed || !hasCapturedFrame) return FancyPinSettledFramePreparation.INVALID
        if (!dataController.onRenderFrame(capturedFrame)) {
            return FancyPinSettledFramePreparation.INVALID
        }
        // This is read after onRenderFrame because it describes the frame that call has just
        // processed.
        val pendingMeasurement = dataController.didPublishRuntimeClusterMeasuredLayoutsInLastFrameForSettled
        // Checks the pending-measurement bit of each cluster's flags. For example, flags 3 gives 3
        // and 1 = 1, so the cluster counts as unready.
        val hasUnreadyCluster = (0 until capturedFrame.clusterMetadataCount).any { clusterIndex ->
            (capturedFrame.clusterFlagsAt(clusterIndex) and CLUSTER_FLAG_PENDING_MEASUREMENT) != 0L
        }
        // Order matters: a pending measurement yields NEEDS_SOLVE even when some clusters are also
        // flagged unready.
        return when {
            pendingMeasurement -> FancyPinSettledFramePreparation.NEEDS_SOLVE
            hasUnreadyCluster -> FancyPinSettledFramePreparation.INVALID
            else -> FancyPinSettledFramePreparation.READY
        }
    }

    fun applySettledFrame(): Boolean {
        checkMainThread("applySettledFrame")
        if (closed || !hasCapturedFrame) return false
        return runCatching {
            // The check compares references, not contents. The same list object skips the
            // registry, but an equal list that is a new object notifies it again.
            if (lastAppliedVariantIds !== capturedFrame.variantIds) {
                registry.onVariantTableUpdated(capturedFrame.variantIds)
                lastAppliedVariantIds = capturedFrame.variantIds
            }
            overlay.applyFrame(capturedFrame)
            // If the overlay did not take the frame, the method returns false and skips layout.
            if (!overlay.hasAppliedFrame) return@runCatching false
            // With a zero-sized overlay, layout waits for setViewportSize.
            if (overlay.width > 0 && overlay.height > 0) {
                overlay.layoutSettled(overlay.width, overlay.height)
            }
            true
        }.onFailure { error ->
            captureError = error
            Log.e(TAG, "FancyPins: Failed to apply settled engine frame", error)
        }.getOrDefault(false)
    }

    fun setViewportSize(width: Int, height: Int) {
        checkMainThread("setViewportSize")
        // Unlike prepare and apply, which return defaults once closed, this method throws after
        // close.
        check(!closed) { "FancyPin settled session is closed" }
        overlay.layoutSettled(width, height)
    }

    fun replaceData(pins: List<Any?>, variants: List<Any?>, ranks: List<Any?> = emptyList()) =
        dataController.replaceSettledData(pins, variants, ranks)

    fun reconfigureAllPins() = dataController.reconfigureSettledPins()

    // Settled mutations complete synchronously; the callback has run by the time the call returns.
    fun setActiveVariant(pinId: String, variantId: String): Result<Unit> = runCatching {
        // The lambda writes completion. If it is still null after the call, checkNotNull throws,
        // and runCatching turns that throw, or a failure rethrown by getOrThrow, into a failed
        // Result.
        var completion: Result<Unit>? = null
        dataController.setActiveVariant(pinId, variantId) { result -> completion = result }
        checkNotNull(completion) { "Synchronous settled mutation did not complete" }.getOrThrow()
    }

    fun setRank(pinId: String, rank: Int): Result<Unit> = runCatching {
        var completion: Result<Unit>? = null
        dataController.setRank(pinId, rank) { result -> completion = result }
        checkNotNull(completion) { "Synchronous settled mutation did not complete" }.getOrThrow()
    }

    fun setZOrder(pinId: String, zOrder: Float): Result<Unit> = runCatching {
        var completion: Result<Unit>? = null
        dataController.setZOrder(pinId, zOrder) { result -> completion = result }
        checkNotNull(completion) { "Synchronous settled mutation did not complete" }.getOrThrow()
    }

    override fun close() {
        checkMainThread("close")
        // A second close returns at once, so close can be called more than once.
        if (closed) return
        closed = true
        hasCapturedFrame = false
        // Each teardown step is caught on its own so that a failure still lets the later steps
        // run. The final overlay detach is not wrapped, so its exception propagates.
        runCatching { delegateHost.setDelegate(null) }.onFailure { error ->
            Log.e(TAG, "FancyPins: Failed to clear settled engine delegate", error)
        }
        runCatching { dataController.close() }.onFailure { error ->
            Log.e(TAG, "FancyPins: Failed to close settled data controller", error)
        }
        overlay.detachSettledSession()
    }

    private companion object {
        const val TAG = "FancyPinSettledSession"
        const val CLUSTER_FLAG_PENDING_MEASUREMENT = 1L
    }
}
