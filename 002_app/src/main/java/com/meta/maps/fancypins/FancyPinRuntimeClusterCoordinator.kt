/*
 * Coordinates clustered map pins on the main thread. Each frame it reads a catalog, turns it into
 * cluster presentations, and passes them to an engine sink and a view registry, so the registry's
 * runtime presentation matches the current clusters. onFrame skips the work when the catalog
 * identity, the per-pin presentation keys and the blueprint registration revisions match the last
 * submission. Otherwise it advances a generation counter. It then publishes at once, or waits for
 * measurement batches when any blueprint has auto-sized parts. publish records the pins it pushed,
 * and the per-pin variant, rank and z-order calls act only on those pins.
 */
package com.meta.maps.fancypins

import android.os.Looper
import android.util.Log

/**
 * catalogProvider is read once while the frame is prepared and again inside publish, to spot a
 * catalog that was swapped while measurement was pending. requestUpdate is called after a
 * successful publication, after each variant or rank change, and on the one automatic retry.
 */
internal class FancyPinRuntimeClusterCoordinator(
    private val engine: FancyPinRuntimeClusterEngineSink,
    private val layoutResolver: FancyPinRuntimeClusterLayoutResolver,
    private val registry: FancyPinViewRegistry,
    private val measurementPipeline: FancyPinMeasurementPipeline,
    private val catalogProvider: () -> FancyPinRuntimeClusterCatalog,
    private val requestUpdate: () -> Unit,
) : FancyPinRuntimeClusterFrameConsumer {
    private var closed = false
    /**
     * Advanced once for each new submission and once on close. publish and the measurement failure
     * callback compare the value they captured against it, so only the newest submission can
     * commit or record a failure.
     */
    private var generation = 0L
    private val synthesizer = FancyPinRuntimeClusterSynthesizer()

    /**
     * The last submission handed to publish or to the measurement pipeline. onFrame compares the
     * next frame against it, and clearSubmittedSnapshot resets it to force a resubmission.
     */
    private var submittedCatalog: FancyPinRuntimeClusterCatalog? = null
    private var submittedPresentations: List<FancyPinRuntimeClusterPresentation>? = null
    private var submittedPresentationKeys: List<PresentationKey>? = null
    private var submittedRegistrationRevisions: Map<String, Long> = emptyMap()
    /**
     * Becomes true only after publish succeeds for the current submission. It is returned whenever
     * a frame matches the submission, so it stays false while measurement is pending or after a
     * failed publish.
     */
    private var submittedPresentationReady = false
    /**
     * Reset whenever the catalog identity, presentation keys or registration revisions differ from
     * the last inputs seen. As a result, handleFailure retries automatically at most once for each
     * distinct input.
     */
    private var automaticRetryConsumed = false
    private var retryCatalog: FancyPinRuntimeClusterCatalog? = null
    private var retryPresentationKeys: List<PresentationKey>? = null
    private var retryRegistrationRevisions: Map<String, Long> = emptyMap()
    private var pinsChangedListener: ((Collection<FancyPin>) -> Unit)? = null
    /**
     * Cleared at the start of each frame. publish sets it when the measured layouts it pushes
     * differ from those it pushed before.
     */
    private var lastFramePublishedMeasuredLayouts = false
    private var lastPublicationFailure: Throwable? = null
    /**
     * Per-pin overrides requested through the public setters. publish prunes them to the pins in
     * the current presentations and pushes them to the engine again.
     */
    private val requestedVariants = mutableMapOf<String, String>()
    private val requestedRanks = mutableMapOf<String, Int>()
    /**
     * Holds the pins from the last successful publish. pin lookups and the variant, rank and
     * z-order setters accept only these ids.
     */
    private var publishedPinsById: Map<String, FancyPin> = emptyMap()
    private var publishedMeasuredLayouts: List<PinLayout> = emptyList()

    override fun onFrame(frame: FancyPinRenderFrame): Boolean {
        checkMainThread()
        if (closed) {
            throw IllegalStateException("FancyPin runtime cluster coordinator is closed")
        }
        // Per-frame outputs are reset first, so a frame that returns early through a short-circuit
        // does not report the previous frame's state.
        lastFramePublishedMeasuredLayouts = false
        lastPublicationFailure = null

        val catalog: FancyPinRuntimeClusterCatalog
        val presentations: List<FancyPinRuntimeClusterPresentation>
        val blueprints: List<FancyPinBlueprint>
        val coveragePins: List<FancyPin>
        val registrationRevisions: Map<String, Long>
        // A failure in the catalog provider, the synthesizer or the revision lookup is recorded
        // and returns false. The submission state is left untouched, so the next frame tries
        // again.
        try {
            catalog = catalogProvider()
            presentations = synthesizer.synthesize(frame = frame, catalog = catalog)
            // Same catalog and presentation instances: reuse the last submission unless a blueprint was re-registered.
            if (catalog === submittedCatalog && presentations === submittedPresentations) {
                // A blueprint with no registry revision counts as revision 0. A re-registration
                // breaks the identity shortcut even when the catalog and presentation instances
                // are the same.
                val registrationCurrent = submittedRegistrationRevisions.all { (blueprintId, submittedRevision) ->
                    (registry.registrationRevision(blueprintId) ?: 0L) == submittedRevision
                }
                if (registrationCurrent) {
                    return submittedPresentationReady
                }
            }
            // Blueprints are deduplicated by id, keeping the first one met. For example,
            // presentations using blueprints A, B, A give the list [A, B].
            blueprints = presentations
                .distinctBy { presentation -> presentation.blueprint.id }
                .map { presentation -> presentation.blueprint }
            coveragePins = presentations.map { presentation -> presentation.pin }
            registrationRevisions = measurementPipeline.registrationRevisions(blueprints)
        } catch (failure: Throwable) {
            lastPublicationFailure = failure
            Log.e(TAG, "FancyPins: Runtime cluster frame preparation failed", failure)
            return false
        }
        // Value keys let a freshly synthesized list with equal content count as unchanged, even
        // when the presentation instances are new.
        val presentationKeys = presentations.map { presentation -> PresentationKey(presentation) }
        val runtimeClustersByPinId = presentations.associate { presentation ->
            presentation.pin.id to presentation.runtimeCluster
        }
        if (
            retryCatalog !== catalog ||
            retryPresentationKeys != presentationKeys ||
            retryRegistrationRevisions != registrationRevisions
        ) {
            retryCatalog = catalog
            retryPresentationKeys = presentationKeys
            retryRegistrationRevisions = registrationRevisions
            automaticRetryConsumed = false
        }
        // Equal inputs reuse the earlier result. The result can be false if that submission is
        // still measuring or failed to publish.
        if (
            catalog === submittedCatalog &&
            presentationKeys == submittedPresentationKeys &&
            registrationRevisions == submittedRegistrationRevisions
        ) {
            return submittedPresentationReady
        }

        // The counter is checked before it is advanced, so a wrap around to a negative value can
        // never make a stale callback look current.
        check(generation != Long.MAX_VALUE) { "Runtime cluster publication generation overflow" }
        val submittedGeneration = generation + 1L
        generation = submittedGeneration
        submittedCatalog = catalog
        submittedPresentations = presentations
        submittedPresentationKeys = presentationKeys
        submittedRegistrationRevisions = registrationRevisions
        submittedPresentationReady = false
        // Measurement is needed only when some part of some variant has a SizeConstraint.AUTO
        // size. Otherwise the layouts can be resolved at once.
        if (blueprints.any { blueprint -> hasAutoSizedPart(blueprint) }) {
            measurementPipeline.submit(
                coveragePins = coveragePins,
                blueprints = blueprints,
                batchPublisher = { batch ->
                    publish(
                        submittedGeneration = submittedGeneration,
                        catalog = catalog,
                        presentations = presentations,
                        blueprints = blueprints,
                        measuredLayouts = batch.measurements,
                        registrationRevisions = batch.registrationRevisions,
                    )
                },
                failurePublisher = { failure ->
                    if (generation == submittedGeneration) {
                        lastPublicationFailure = failure
                        handleFailure(failure)
                        Log.e(TAG, "FancyPins: Runtime cluster measurement failed", failure)
                    }
                },
                runtimeClustersByPinId = runtimeClustersByPinId,
            )
            // The result is true only if a batch was published while submit was running. Otherwise
            // it is false, and readiness is reported by a later frame after a batch arrives.
            return !closed &&
                generation == submittedGeneration &&
                submittedPresentationReady
        }
        // Without auto-sized parts, publish runs synchronously with no measured layouts and with
        // the revisions computed above.
        return publish(
            submittedGeneration = submittedGeneration,
            catalog = catalog,
            presentations = presentations,
            blueprints = blueprints,
            measuredLayouts = emptyList(),
            registrationRevisions = registrationRevisions,
        )
    }

    override fun didPublishMeasuredLayoutsInLastFrame(): Boolean = lastFramePublishedMeasuredLayouts

    /**
     * Clears the snapshot so the next onFrame resubmits even when its inputs are unchanged. The
     * generation is not advanced, so publish still accepts a pending batch for the current
     * submission.
     */
    override fun invalidateForReconfigure() {
        checkMainThread()
        if (closed) return
        clearSubmittedSnapshot()
    }

    override fun lastPublicationError(): Throwable? = lastPublicationFailure

    /**
     * Returns null for any id that was not in the last successful publish, including every id
     * after close.
     */
    override fun pin(pinId: String): FancyPin? {
        checkMainThread()
        if (closed) {
            throw IllegalStateException("FancyPin runtime cluster coordinator is closed")
        }
        return publishedPinsById[pinId]?.copyOf()
    }

    override fun setPinsChangedListener(listener: ((Collection<FancyPin>) -> Unit)?) {
        checkMainThread()
        if (closed) {
            throw IllegalStateException("FancyPin runtime cluster coordinator is closed")
        }
        pinsChangedListener = listener
    }

    /**
     * The variant is stored and the whole request map is pushed to the engine at once. The request
     * lasts until the pin drops out of a later publication.
     */
    override fun setActiveVariant(pinId: String, variantId: String): Boolean {
        checkMainThread()
        if (closed) {
            throw IllegalStateException("FancyPin runtime cluster coordinator is closed")
        }
        if (!publishedPinsById.containsKey(pinId)) {
            return false
        }
        requestedVariants[pinId] = variantId
        publishRequestedVariants()
        requestUpdate()
        return true
    }

    /**
     * Also succeeds for a pin that still has a stored request, even if it is not in the published
     * set.
     */
    override fun clearActiveVariant(pinId: String): Boolean {
        checkMainThread()
        if (closed) {
            throw IllegalStateException("FancyPin runtime cluster coordinator is closed")
        }
        if (!publishedPinsById.containsKey(pinId) && !requestedVariants.containsKey(pinId)) {
            return false
        }
        requestedVariants.remove(pinId)
        publishRequestedVariants()
        requestUpdate()
        return true
    }

    /**
     * The registry is updated directly only when the engine's slot for the pin maps back to the
     * same pin id in the registry. Otherwise the rank is applied at the next publish, through
     * frame states that prefer the requested rank. On failure, the stored request, the engine map
     * and the registry are restored, and the original exception is rethrown.
     */
    override fun setRank(pinId: String, rank: Int): Boolean {
        checkMainThread()
        if (closed) {
            throw IllegalStateException("FancyPin runtime cluster coordinator is closed")
        }
        val pin = publishedPinsById[pinId] ?: return false
        val committedRank = pin.rank
        val slot = engine.slotForPinId(pinId)
        val registryCommitAccepted = slot >= 0 && registry.pinForSlot(slot)?.id == pinId
        val previousRequestedRank = requestedRanks[pinId]
        requestedRanks[pinId] = rank
        try {
            publishRequestedRanks()
            if (registryCommitAccepted) {
                registry.updateRank(engine, pinId, rank)
            }
            requestUpdate()
            return true
        } catch (failure: Throwable) {
            restoreRequestedRank(pinId, previousRequestedRank)
            rollbackRankMutation(
                pinId = pinId,
                committedRank = previousRequestedRank ?: committedRank,
                registryCommitAccepted = registryCommitAccepted,
                originalFailure = failure,
            )
            throw failure
        }
    }

    /**
     * Removes the request and sets the registry back to the published pin's rank. The failure path
     * rolls back the same way as setRank.
     */
    override fun clearRank(pinId: String): Boolean {
        checkMainThread()
        if (closed) {
            throw IllegalStateException("FancyPin runtime cluster coordinator is closed")
        }
        val pin = publishedPinsById[pinId] ?: return false
        val committedRank = pin.rank
        val slot = engine.slotForPinId(pinId)
        val registryCommitAccepted = slot >= 0 && registry.pinForSlot(slot)?.id == pinId
        val previousRequestedRank = requestedRanks[pinId]
        requestedRanks.remove(pinId)
        try {
            publishRequestedRanks()
            if (registryCommitAccepted) {
                registry.updateRank(engine, pinId, committedRank)
            }
            requestUpdate()
            return true
        } catch (failure: Throwable) {
            restoreRequestedRank(pinId, previousRequestedRank)
            rollbackRankMutation(
                pinId = pinId,
                committedRank = previousRequestedRank ?: committedRank,
                registryCommitAccepted = registryCommitAccepted,
                originalFailure = failure,
            )
            throw failure
        }
    }

    /**
     * Z-order is applied only through the registry, for a published pin whose slot maps back to
     * it. It is not stored here, so publish does not apply it again.
     */
    override fun setZOrder(pinId: String, zOrderKey: Float): Boolean {
        checkMainThread()
        if (closed) {
            throw IllegalStateException("FancyPin runtime cluster coordinator is closed")
        }
        val slot = engine.slotForPinId(pinId)
        if (!publishedPinsById.containsKey(pinId) || slot < 0 || registry.pinForSlot(slot)?.id != pinId) {
            return false
        }
        registry.updateZOrder(engine, pinId, zOrderKey)
        return true
    }

    override fun clearZOrder(pinId: String): Boolean {
        checkMainThread()
        if (closed) {
            throw IllegalStateException("FancyPin runtime cluster coordinator is closed")
        }
        val slot = engine.slotForPinId(pinId)
        if (!publishedPinsById.containsKey(pinId) || slot < 0 || registry.pinForSlot(slot)?.id != pinId) {
            return false
        }
        // Passing null clears the pin's z-order key in the registry.
        registry.updateZOrder(engine, pinId, null)
        return true
    }

    /**
     * A second close does nothing. Advancing the generation makes any later batch or failure
     * callback a no-op, because both check the generation.
     */
    override fun close() {
        checkMainThread()
        if (closed) return
        // Advancing the generation invalidates any in-flight measurement callbacks.
        check(generation != Long.MAX_VALUE) { "Runtime cluster publication generation overflow" }
        generation += 1L
        closed = true
        pinsChangedListener = null
        publishedPinsById = emptyMap()
        publishedMeasuredLayouts = emptyList()
        requestedVariants.clear()
        requestedRanks.clear()
        measurementPipeline.close()
    }

    private fun publish(
        submittedGeneration: Long,
        catalog: FancyPinRuntimeClusterCatalog,
        presentations: List<FancyPinRuntimeClusterPresentation>,
        blueprints: List<FancyPinBlueprint>,
        measuredLayouts: List<PinLayout>,
        registrationRevisions: Map<String, Long>,
    ): Boolean {
        // Publications that are stale or arrive after close are ignored without touching any
        // state.
        if (closed || this.generation != submittedGeneration) {
            return false
        }
        // If the catalog changed while measurement was pending, the result is discarded. The
        // snapshot is cleared so the next frame resubmits against the new catalog. A failed update
        // request is only logged.
        if (catalogProvider() !== catalog) {
            clearSubmittedSnapshot()
            try {
                requestUpdate()
                return false
            } catch (failure: Throwable) {
                Log.e(TAG, "FancyPins: Runtime cluster catalog refresh request failed", failure)
                return false
            }
        }
        val pins: Collection<FancyPin>
        try {
            val snapshot = layoutResolver.resolve(
                catalog = catalog,
                presentations = presentations,
                measuredLayouts = measuredLayouts,
            )
            engine.updateRuntimeClusterLayouts(snapshot.measuredLayouts)
            // Requests are pruned to the pins that are still presented before they are pushed
            // again. Overrides for pins that have left the clusters therefore stop reaching the
            // engine.
            val activeRuntimeClusterPinIds = presentations.mapTo(mutableSetOf()) { presentation ->
                presentation.pin.id
            }
            requestedVariants.keys.retainAll(activeRuntimeClusterPinIds)
            requestedRanks.keys.retainAll(activeRuntimeClusterPinIds)
            publishRequestedVariants()
            publishRequestedRanks()
            registry.replaceRuntimePresentation(
                renderer = engine,
                pins = presentations.map { presentation -> presentation.pin },
                blueprints = blueprints,
                layouts = snapshot.layouts,
                frameStates = presentations.map { presentation ->
                    FancyPinFrameState(
                        id = presentation.state.id,
                        coordinate = presentation.state.coordinate,
                        variantId = presentation.state.variantId,
                        rank = requestedRanks[presentation.state.id] ?: presentation.state.rank,
                    )
                },
                runtimeClustersByPinId = presentations.associate { presentation ->
                    presentation.pin.id to presentation.runtimeCluster
                },
                expectedRegistrationRevisions = registrationRevisions,
            )
            // Records the revisions this publication used. On the measurement path these come from
            // the batch, and they can differ from the ones computed in onFrame.
            submittedRegistrationRevisions = registrationRevisions
            submittedPresentationReady = true
            // The comparison is order-sensitive: two lists with the same layouts in a different
            // order count as changed.
            lastFramePublishedMeasuredLayouts =
                !measuredLayoutsMatch(publishedMeasuredLayouts, snapshot.measuredLayouts)
            publishedMeasuredLayouts = snapshot.measuredLayouts.map { layout -> layout.ownedCopy() }
            publishedPinsById = presentations.associate { presentation ->
                presentation.pin.id to presentation.pin.copyOf()
            }
            pins = publishedPinsById.values
        } catch (failure: Throwable) {
            // Only a failure of the current generation is recorded and can trigger the retry, but
            // every failure is logged.
            if (generation == submittedGeneration) {
                lastPublicationFailure = failure
                handleFailure(failure)
            }
            Log.e(TAG, "FancyPins: Runtime cluster publication failed", failure)
            return false
        }
        // The listener runs after the state is committed, and its failures are only logged, so a
        // failing listener cannot undo the publication. It receives copies of the published pins.
        try {
            pinsChangedListener?.invoke(pins.map { pin -> pin.copyOf() })
        } catch (failure: Throwable) {
            Log.e(TAG, "FancyPins: Runtime cluster pins callback failed", failure)
        }
        // The listener may close the coordinator or start a newer submission. In that case no
        // update is requested and the result is false, even though this publication was committed.
        if (!closed && generation == submittedGeneration) {
            try {
                requestUpdate()
            } catch (failure: Throwable) {
                Log.e(TAG, "FancyPins: Runtime cluster update request failed", failure)
            }
            return true
        }
        return false
    }

    private fun publishRequestedVariants() {
        // A fresh LinkedHashMap snapshot is sent, so the engine gets a map in insertion order that
        // later edits here do not change.
        engine.updateRuntimeClusterVariants(requestedVariants.toMap(LinkedHashMap()))
    }

    private fun publishRequestedRanks() {
        engine.updateRuntimeClusterRanks(requestedRanks.toMap(LinkedHashMap()))
    }

    private fun restoreRequestedRank(pinId: String, previousRank: Int?) {
        if (previousRank == null) {
            requestedRanks.remove(pinId)
        } else {
            requestedRanks[pinId] = previousRank
        }
    }

    /**
     * Each rollback step runs even if the one before it fails. Rollback failures are attached to
     * the original exception as suppressed exceptions, and the caller rethrows that exception.
     */
    private fun rollbackRankMutation(
        pinId: String,
        committedRank: Int,
        registryCommitAccepted: Boolean,
        originalFailure: Throwable,
    ) {
        try {
            publishRequestedRanks()
        } catch (rollbackFailure: Throwable) {
            originalFailure.addSuppressed(rollbackFailure)
        }
        if (registryCommitAccepted) {
            try {
                registry.updateRank(engine, pinId, committedRank)
            } catch (rollbackFailure: Throwable) {
                originalFailure.addSuppressed(rollbackFailure)
            }
        }
    }

    private fun hasAutoSizedPart(blueprint: FancyPinBlueprint): Boolean =
        blueprint.variants.any { variant ->
            variant.parts.any { part -> part.size.constraint == SizeConstraint.AUTO }
        }

    /**
     * Layouts are compared pairwise by index with hasSameContent. Lists of different lengths never
     * match.
     */
    private fun measuredLayoutsMatch(
        submittedLayouts: List<PinLayout>,
        receivedLayouts: List<PinLayout>,
    ): Boolean {
        if (submittedLayouts.size != receivedLayouts.size) {
            return false
        }
        submittedLayouts.indices.forEach { index ->
            if (!submittedLayouts[index].hasSameContent(receivedLayouts[index])) {
                return false
            }
        }
        return true
    }

    /**
     * Clears the snapshot so the next frame resubmits, and requests that frame, at most once for
     * each distinct input. A failure of the update request is attached to the original failure.
     */
    private fun handleFailure(failure: Throwable) {
        if (automaticRetryConsumed) return
        automaticRetryConsumed = true
        clearSubmittedSnapshot()
        try {
            requestUpdate()
        } catch (requestFailure: Throwable) {
            failure.addSuppressed(requestFailure)
        }
    }

    /**
     * Clearing the catalog reference makes both identity shortcuts in onFrame fail, which forces a
     * new submission and a new generation.
     */
    private fun clearSubmittedSnapshot() {
        submittedCatalog = null
        submittedPresentations = null
        submittedPresentationKeys = null
        submittedRegistrationRevisions = emptyMap()
        submittedPresentationReady = false
    }

    private fun checkMainThread() {
        // Compares the current thread's Looper with the main Looper. A thread without a Looper
        // fails the check too.
        check(Looper.myLooper() === Looper.getMainLooper()) {
            "FancyPin runtime clusters must be coordinated on the main thread"
        }
    }

    /**
     * Value identity for one presentation. Any change to the pin's position, blueprint, variant,
     * rank, slot, member count or flags makes onFrame treat the frame as new.
     */
    private data class PresentationKey(
        val pinId: String,
        val latitude: Double,
        val longitude: Double,
        val altitude: Double?,
        val blueprintId: String,
        val variantId: String,
        val rank: Int,
        val slotIndex: Int,
        val memberCount: Long,
        val flags: Long,
    ) {
        constructor(presentation: FancyPinRuntimeClusterPresentation) : this(
            pinId = presentation.pin.id,
            latitude = presentation.pin.coordinates.latitude,
            longitude = presentation.pin.coordinates.longitude,
            altitude = presentation.pin.coordinates.altitude,
            blueprintId = presentation.blueprint.id,
            variantId = presentation.state.variantId,
            rank = presentation.state.rank,
            slotIndex = presentation.slotIndex,
            memberCount = presentation.runtimeCluster.memberCount,
            flags = presentation.flags,
        )
    }

    private companion object {
        const val TAG = "FancyPinRuntimeClusters"
    }
}
