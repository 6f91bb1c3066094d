package com.meta.maps.fancypins

import com.meta.maps.NativeBase
import com.meta.maps.core.CodedError
import com.meta.maps.core.GeoCoordinates

/**
 * Declaration for native code interaction.
 */
internal class FancyPinEngine : NativeBase {
    /**
     * The companion is passed as the disposer, so the native handle is released through
     * disposeNativeHandle.
     */
    constructor(handle: Long, tag: Any?) : super(handle, FancyPinEngine.Companion)

    companion object : NativeBase.Disposer {
        @JvmStatic
        external fun createDetached(): FancyPinEngine

        @JvmStatic
        private external fun disposeNativeHandle(engineHandle: Long)

        override fun dispose(handle: Long) {
            disposeNativeHandle(handle)
        }
    }

    external fun setDelegate(delegate: FancyPinEngineDelegate?)

    external fun updateLayouts(pins: List<FancyPinLayout>)

    external fun upsertLayouts(pins: List<FancyPinLayout>)

    /**
     * Forward a batch of pin interaction state updates from the Kotlin runtime to
     * the native interaction controller.
     */
    external fun updateStates(states: List<FancyPinInteractionState>)

    /**
     * Forward resident source pin slots to the native tick.
     */
    external fun reportResidentSlots(activeSourceMaskBytes: ByteArray, sourcePinIdCount: Long)

    /**
     * Provide the rendered-pin mapping to native.
     */
    external fun updatePinMapping(mapping: Map<String, Int>)

    /**
     * Update the clustering zoom delta used by native formation.
     */
    external fun setClusterFormationZoomDelta(delta: Double?)

    /**
     * Ask the native engine to form clusters during its next tick.
     */
    external fun requestClusterFormation()

    /**
     * Submit the runtime-cluster layout catalog to native.
     */
    external fun updateRuntimeClusterLayouts(layouts: List<FancyPinRuntimeClusterLayout>)

    /**
     * Forward selected runtime-cluster variants to the native formation engine.
     */
    external fun updateRuntimeClusterVariants(selections: Map<String, Int>)

    /**
     * Forward runtime-cluster rank selections to native.
     */
    external fun updateRuntimeClusterRanks(selections: Map<String, Float>)

    external fun copyRuntimeClusterMemberPinIds(pinId: String): List<String>

    /**
     * maximumCount caps how many member pin ids are returned.
     */
    external fun copyRankedRuntimeClusterMemberPinIds(
        pinId: String,
        maximumCount: Int,
    ): List<String>

    /** Releases the retained native identity of a removed pin. */
    external fun releaseRetiringPin(pinId: String)

    /**
     * A null result means the native tick reported no error.
     */
    external fun tick(
        cameraPosition: GeoCoordinates,
        bearing: Double,
        pitch: Double,
        animationDelta: Double,
    ): CodedError?

    external fun placementIndicesPointer(): Long

    /**
     * Raw native addresses come back as Long; read each pointer together with its matching stride
     * and count accessors.
     */
    external fun placementIndicesStride(): Int

    external fun overlapSourceBufferPointer(): Long

    external fun overlapSourceCount(): Int

    external fun overlapMaskBufferPointer(): Long

    external fun overlapMaskBufferStride(): Int

    external fun overlapMaskBufferRowCount(): Int

    external fun renderBufferPointer(): Long

    external fun renderBufferEntryCount(): Int

    /**
     * Comparing generations between reads shows whether the render buffer contents were replaced.
     */
    external fun renderBufferGeneration(): Long

    external fun clusterMetadataBufferPointer(): Long

    external fun clusterMetadataBufferStride(): Int

    external fun clusterMetadataBufferEntryCount(): Int

    external fun clusterMetadataBufferGeneration(): Long

    /**
     * This plain field has no setter logic. Assigning it does not call
     * setClusterFormationZoomDelta, and getClusterFormationZoomDelta queries native separately.
     */
    @JvmField
    var clusterFormationZoomDelta: Double? = null

    external fun getClusterFormationZoomDelta(): Double?

    external fun slotForPinId(pinId: String): Int

    /**
     * Upload a FancyPins blueprint into the native engine.
     */
    external fun registerBlueprint(blueprintData: ByteArray)

    /**
     * Replaces the whole cluster catalog and returns the variant blueprints that native resolved
     * from it.
     */
    external fun replaceClusterBlueprintCatalog(
        catalogData: ByteArray,
    ): List<FancyPinResolvedClusterVariantBlueprint>
}
