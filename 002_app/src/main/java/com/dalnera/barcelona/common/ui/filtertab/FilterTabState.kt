package com.dalnera.barcelona.common.ui.filtertab

import X.AnimationSpecs2
import X.FilterScrollState
import X.IndicatorBounds
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/**
 * A state holder for managing and scrolling [FilterTab] components.
 */
class FilterTabState(
    val scrollState: FilterScrollState,
    /**
     * The width of the tab view.
     */
    val viewportSize: Float,
    /**
     * Horizontal padding for the [FilterTab]s.
     */
    val edgePadding: Float,
    /**
     * `true` when layout direction is RTL, `false` when it is LTR.
     */
    val reverseLayout: Boolean,
) {

    var indicatorState by mutableStateOf<IndicatorBounds>(IndicatorBounds(0F, 0F, 0F))

    /**
     * Scrolls [FilterTab]s while making sure that the selected [FilterTab] is also fully visible.
     * @param isCurrentItemRemoved boolean indicating if the current item has been removed.
     * @param isPreviousItemRemoved boolean indicating if the previous item has been removed.
     */
    internal suspend fun scrollIntoView(
        isCurrentItemRemoved: Boolean,
        isPreviousItemRemoved: Boolean,
    ) {
        val selectedItem = indicatorState
        with(selectedItem) {
            // Both zero matches the initial IndicatorBounds(0F, 0F, 0F), so the scroll can only be
            // driven by removals.
            val isOffsetZeroAndEndZero = offset == 0f && end == 0f
            // Leading-edge overflow, e.g. end 40, size 30, padding 16 gives -6, so the scroll is
            // by -6.
            val haveSingleOverlapS: Boolean = if (end > 0) (end - size - edgePadding) < 0 else false
            // Trailing-edge overflow, e.g. offset 300, size 50, padding 16, viewport 350 gives a
            // scroll of 16.
            val haveSingleOverlapE: Boolean = if (end > 0) (offset + size + edgePadding) > viewportSize else false
            if (isOffsetZeroAndEndZero) {
                // Nothing was removed, so there is no scroll target.
                if (!isCurrentItemRemoved && !isPreviousItemRemoved) return
                // If the current item was removed, jump to the start; otherwise re-apply the first
                // visible index.
                scrollState.scrollToIndex(if (isCurrentItemRemoved) 0 else scrollState.firstVisibleItemIndex)
            } else if (haveSingleOverlapS) {
                // The sign is flipped in RTL because the scroll axis runs the other way.
                scrollState.animateScrollBy(
                    if (reverseLayout) -(end - size - edgePadding) else (end - size - edgePadding),
                    AnimationSpecs2.defaultSpec(),
                )
            } else if (haveSingleOverlapE) {
                scrollState.animateScrollBy(
                    if (reverseLayout) -(offset + size + edgePadding - viewportSize) else (offset + size + edgePadding - viewportSize),
                    AnimationSpecs2.defaultSpec(),
                )
            }
        }
    }
}
