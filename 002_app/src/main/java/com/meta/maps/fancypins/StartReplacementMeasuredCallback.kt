/*
 * Success path for measuring a full source replacement. It folds the measurement batch's revisions
 * and measurements into the candidate state, publishes the result as a full replay with every pin
 * marked changed, and then settles the mutation with the outcome.
 */
package com.meta.maps.fancypins

import android.util.Log
import kotlin.Unit
import kotlin.jvm.functions.Function1

private class StartReplacementMeasuredCallback(
  private val controller: FancyPinDataController,
  private val request: FancyPinDataController.PendingSourceMutation,
  private val candidate: FancyPinSourceState,
) : Function1<FancyPinMeasurementBatch, Unit> {
  override fun invoke(measurementBatch: FancyPinMeasurementBatch) {
        // A batch for a request that is no longer the active mutation is dropped, and that request
        // is not finished here.
        if (controller.activeMutation !== request) return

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
              // Every pin in the replacement counts as both changed and content-changed.
              val pinIds = measured.pinIds.toSet()
              controller.publishData(
                  data = measured,
                  registrationRevisions = measurementBatch.registrationRevisions,
                  serializedBlueprints = request.serializedBlueprints!!,
                  measurements = measured.measurements,
                  changedPinIds = pinIds,
                  contentChangedPinIds = pinIds,
                  clusterCatalogPublication = request.clusterCatalogPublication,
                  fullReplay = true,
                  sourceReplaced = true,
              )
            }
        controller.publicationDepth -= 1
        result.exceptionOrNull()?.let {
          Log.e("FancyPinDataController", "FancyPins: Failed to publish measured source snapshot", it)
        }
        controller.finishMutation(request, result)
      }
}
