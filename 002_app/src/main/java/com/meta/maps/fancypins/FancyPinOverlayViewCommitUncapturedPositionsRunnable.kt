/*
 * Commits the frame in pendingPositions, if there is one, then recycles it and every queued frame
 * and reports an applied frame; with nothing pending it does nothing.
 */
package com.meta.maps.fancypins

internal class FancyPinOverlayViewCommitUncapturedPositionsRunnable(
    private val view: FancyPinOverlayView,
) : Runnable {
  override fun run() {
    view.pendingPositions?.also {
      view.pendingPositions = null
      view.commitPositions(it)
      view.recycledPositions.addLast(it)
      while (view.pendingPositionFrames.isNotEmpty()) {
        view.recycledPositions.addLast(view.pendingPositionFrames.removeFirst())
      }
      view.notifyAppliedFrame()
    }
  }
}
