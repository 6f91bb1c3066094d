/*
 * Compares selectedIndex and selectedTabIndex with the values stored in currentIndex and tempIndex
 * and raises the matching flag for each change. When the first index has changed, it replays a
 * bounce of refreshAlignment that depends on the refresh state, then clears both flags.
 */
package com.dalnera.barcelona.common.ui.pulltorefresh

import X.IndicatorSpecs
import X.StarCounter
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState

/**
 * Animates the indicator index.
 */
suspend fun animateIndicatorIndex(
    refreshAlignment: Animatable<Float, AnimationVector1D>,
    currentIndex: StarCounter,
    tempIndex: StarCounter,
    indexChanged: MutableState<Boolean>,
    tempIndexChanged: MutableState<Boolean>,
    selectedIndex: Int,
    selectedTabIndex: Int,
    wasRefreshing: Boolean,
    isRefreshing: Boolean,
) {
    if (selectedIndex != currentIndex.value) {
        currentIndex.value = selectedIndex
        indexChanged.value = true
    }

    if (selectedTabIndex != tempIndex.value) {
        tempIndex.value = selectedTabIndex
        tempIndexChanged.value = true
    }

    if (indexChanged.value) {
        // The flags stay set while the refresh continues, so the animation runs on a later call
        // once refreshing has ended.
        if (wasRefreshing && isRefreshing) {
            return
        }

        if (!wasRefreshing) {
            // Start from 1, overshoot to 1.1 and settle back to 1.
            refreshAlignment.snapTo(targetValue = 1f)
            refreshAlignment.animateTo(targetValue = 1.1f, animationSpec = IndicatorSpecs.Settle)
            refreshAlignment.animateTo(targetValue = 1f, animationSpec = IndicatorSpecs.Settle)
        } else {
            // Start from 0 and animate up to 1.
            refreshAlignment.snapTo(targetValue = 0f)
            refreshAlignment.animateTo(targetValue = 1f, animationSpec = IndicatorSpecs.Restore)
        }

        // tempIndexChanged is set above but cleared only here, so it never starts the animation on
        // its own.
        indexChanged.value = false
        tempIndexChanged.value = false
    }
}
