/*
 * Success path for an incremental mutation's measurement. It checks that the batch still belongs
 * to the active mutation and that it covers every pin needing a refresh, and it otherwise
 * resubmits measurement for the required set. Once the batch covers them, it merges the batch into
 * the candidate, publishes, and hands the result to the controller's incremental finisher.
 */
package com.meta.maps.fancypins

import kotlin.Unit
import kotlin.jvm.functions.Function1

private class SubmitIncrementalMeasuredCallback(
  private val controller: FancyPinDataController,
  private val request: FancyPinDataController.PendingSourceMutation,
  private val candidate: FancyPinSourceState,
  private val explicitlyChangedPinIds: Set<String>,
  private val contentDirtyPinIds: Set<String>,
  private val serializedBlueprints: List<ByteArray>,
  private val fullReplay: Boolean,
  private val clusterCatalogPublication: FancyPinRuntimeClusterCatalogPublication?,
) : Function1<FancyPinMeasurementBatch, Unit> {
  override fun invoke(measurementBatch: FancyPinMeasurementBatch) {
        // A batch for a request that is no longer the active mutation is ignored.
        if (controller.activeMutation !== request) return

        // The required pins depend on the batch's registration revisions, so this set is only
        // known once the batch arrives.
        val requiredPinIds =
            controller.pinIdsRequiringRefresh(
                data = candidate,
                explicitlyChangedPinIds = explicitlyChangedPinIds,
                registrationRevisions = measurementBatch.registrationRevisions,
            )
        val measuredPinIds = measurementBatch.pins.toHashSet()
        // Measure again when the batch missed pins that still need a refresh.
        if (!measuredPinIds.containsAll(requiredPinIds)) {
          // For example, required {a, b} with measured {a} resubmits with pinIdsToMeasure {a, b}
          // and keeps every other argument.
          controller.submitIncrementalMeasurement(
              request = request,
              candidate = candidate,
              explicitlyChangedPinIds = explicitlyChangedPinIds,
              pinIdsToMeasure = requiredPinIds,
              contentDirtyPinIds = contentDirtyPinIds,
              serializedBlueprints = serializedBlueprints,
              fullReplay = fullReplay,
              clusterCatalogPublication = clusterCatalogPublication,
          )
          return
        }

        // The depth is lowered after runCatching returns, so it is restored even when publishing
        // throws.
        controller.publicationDepth += 1
        val result =
            runCatching {
              val measured =
                  candidate
                      .withRegistrationRevisions(measurementBatch.registrationRevisions)
                      .withCaches(
                          measurementBatch.measurements,
                          emptyList(),
                          measurementBatch.registrationRevisions,
                      )
              controller.publishData(
                  data = measured,
                  registrationRevisions = measurementBatch.registrationRevisions,
                  serializedBlueprints = serializedBlueprints,
                  measurements = if (fullReplay) measured.measurements else measurementBatch.measurements,
                  changedPinIds = measuredPinIds,
                  contentChangedPinIds = contentDirtyPinIds,
                  clusterCatalogPublication = clusterCatalogPublication,
                  fullReplay = fullReplay,
              )
            }
        controller.publicationDepth -= 1
        // Publish errors are not logged here, and the result goes to the incremental finisher
        // instead of finishMutation.
        controller.finishIncrementalPublication(request, result)
      }
}
