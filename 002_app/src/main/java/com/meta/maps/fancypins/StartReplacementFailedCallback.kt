/*
 * Failure path for measuring a full source replacement: it logs the error and settles the pending
 * mutation as failed.
 */
package com.meta.maps.fancypins

import android.util.Log
import java.util.concurrent.CancellationException
import kotlin.Unit
import kotlin.jvm.functions.Function1

private class StartReplacementFailedCallback(
  private val controller: FancyPinDataController,
  private val request: FancyPinDataController.PendingSourceMutation,
) : Function1<Throwable, Unit> {
  override fun invoke(error: Throwable) {
        // Cancellation is not logged, but the mutation is still finished with the failure.
        if (error !is CancellationException) {
          Log.e("FancyPinDataController", "FancyPins: Failed to measure source snapshot", error)
        }
        controller.finishMutation(request, Result.failure(error))
      }
}
