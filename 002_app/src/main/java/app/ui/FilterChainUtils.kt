package app.ui

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.FilterModel
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.basic.FilterChain
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.basic.FilterGroup
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.detection.DetectionFilterModel

/**
 * Utility functions for filter chain manipulation.
 * Provides weak pointer-based frame count updates and group insertion.
 */
object FilterChainUtils {

    /**
     * Updates frame counts of the detection filter models at fixed group and sub positions,
     * using the weak pointers of the matching sub filter managers.
     */
    @JvmStatic
    fun updateDetectionFrameCounts(host: SubFilterHost, filterHolder: FilterHolder4) {
        // Every pairing of these group and sub indices is visited, so four slots are checked in
        // all.
        val primaryIndices = listOf(2, 27)
        val subIndices = listOf(2, 3)

        for (primaryIdx in primaryIndices) {
            for (subIdx in subIndices) {
                // Holders that are not chain holders have nothing to update. This check is
                // repeated for every pair.
                if (filterHolder !is FilterChainHolder) {
                    continue
                }

                val filterChain = filterHolder.chain as FilterChain
                // Empty group slots and empty sub slots are skipped.
                val firstGroup = MediaHelpers.getFilterModelAt(filterChain, primaryIdx) as FilterGroup?
                    ?: continue

                val detectionModel = firstGroup.models[subIdx] as DetectionFilterModel?
                    ?: continue

                val weakPtr = host.getSubFilterManager(primaryIdx)
                    .getSubFilterManager(subIdx)
                    .getFilterWeakPtr()

                // The frame count is updated only when the matching sub filter manager currently
                // holds a weak pointer.
                if (weakPtr != null) {
                    detectionModel.updateFrameCount(weakPtr)
                }
            }
        }
    }

    /**
     * Adds a detection model to the filter chain at the specified index.
     * Creates a new filter group if the slot is empty or disabled.
     */
    @JvmStatic
    fun addModelToChain(
        filterChain: FilterChain,
        detectionModel: DetectionFilterModel,
        groupIndex: Int,
        subIndex: Int,
        useHighQuality: Boolean
    ) {
        // A slot counts as free when it is empty or disabled, and a new group then replaces it.
        val existingSlot = filterChain.groups.get(groupIndex) as FilterModel?

        if (existingSlot == null || !existingSlot.isEnabled) {
            val newGroup = FilterGroup()
            val primaryFilter = GroupFactory.create("normal", useHighQuality)
            // The new group gets a "normal" primary filter at position 1 before the detection
            // model goes into subIndex.
            newGroup.addModel(primaryFilter, 1)
            newGroup.addModel(detectionModel, subIndex)
            filterChain.setGroup(newGroup, groupIndex)
        } else {
            // An enabled slot must already be a FilterGroup, or the cast throws.
            val filterGroup = filterChain.groups.get(groupIndex) as FilterGroup
            filterGroup.addModel(detectionModel, subIndex)
        }
    }
}
