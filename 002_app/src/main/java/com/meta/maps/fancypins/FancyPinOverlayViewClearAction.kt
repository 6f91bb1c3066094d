/*
 * Clears every realized hull and all per-slot bookkeeping of the overlay view in one pass. Hulls
 * are recycled from last to first, and recycleAt is handed a list it may fill with retirements.
 * The view's presentation, position, layout, extent and overlap state is then wiped, and only
 * after that are the gathered retirements finished. Accessibility, resident slots and the applied
 * frame are refreshed last, and any failure caught along the way is rethrown once this has run.
 */
package com.meta.maps.fancypins

internal class FancyPinOverlayViewClearAction(
    private val view: FancyPinOverlayView,
) : () -> Unit {
  override fun invoke() {
    // Retirements collected here are finished only after the shared state below has been reset.
    val pendingRetirements = ArrayList<FancyPinOverlayView.RetiringHull>()
    // Keep clearing after a failure; the first one is rethrown at the end with later ones suppressed.
    var pinRetirementFailure: Throwable? = null
    // Walk backwards so removals do not shift the indices still to visit.
    for (index in view.realizedHulls.size() - 1 downTo 0) {
      try {
        view.recycleAt(index, pendingRetirements)
      } catch (exception: Throwable) {
        val failure = pinRetirementFailure
        if (failure != null) {
          failure.addSuppressed(exception)
        } else {
          pinRetirementFailure = exception
        }
      }
    }
    view.lastAppliedPresentations.clear()
    view.lastAppliedPinIds.clear()
    view.partRenderStates.clear()
    view.pendingHullAppearances.clear()
    view.discardPendingPositions()
    // Every queued position frame goes onto recycledPositions, oldest first, instead of being
    // dropped.
    while (view.pendingPositionFrames.isNotEmpty()) {
      view.recycledPositions.addLast(view.pendingPositionFrames.removeFirst())
    }
    // Removing the posted commit stops commitUncapturedPositions from applying stale positions
    // after the clear.
    view.removeCallbacks(view.commitUncapturedPositions)
    view.hasPendingHullLayoutChange = false
    view.hullsNeedingLayout.clear()
    view.broadphasePresentations.clear()
    view.broadphaseExtents.clear()
    view.visualExtents.clear()
    view.registry.clearAnimatedAppearances()
    java.util.Arrays.fill(view.lastAppliedVariantIndices, -1)
    java.util.Arrays.fill(view.lastOverlapKeys, 0)
    // Each retirement finishes through completeClearRetirement, and its failures join the same
    // suppressed chain as the recycle loop.
    for (pendingRetirement in pendingRetirements) {
      try {
        view.recycleThenCompleteRetirement(
            pendingRetirement,
            FancyPinOverlayView::completeClearRetirement,
        )
      } catch (exception: Throwable) {
        val failure = pinRetirementFailure
        if (failure != null) {
          failure.addSuppressed(exception)
        } else {
          pinRetirementFailure = exception
        }
      }
    }
    view.synchronizeAccessibilitySemantics()
    view.reportResidentSlots()
    view.invalidateAppliedFrame()
    // The failure is rethrown only here, so a failing hull does not cut the reset short.
    if (pinRetirementFailure != null) throw pinRetirementFailure
  }
}
