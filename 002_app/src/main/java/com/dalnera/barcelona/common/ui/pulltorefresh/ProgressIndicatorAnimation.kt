/*
 * Drives the pull-to-refresh arrow in one of two ways. It either settles offsetValue at 0 once, or
 * swings it between 0 and 1 for as long as refreshingState reports refreshing. It then records in
 * arrowAlignment which end the arrow stopped at, starts refreshIndicatorLoop in a launched
 * coroutine, and animates offsetValue toward the other end over 1250 ms.
 */
package com.dalnera.barcelona.common.ui.pulltorefresh

import X.RefreshAlignment
import X._00iI
import X._02ba
import X._07un
import X.isRefreshing
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Animates progress indicator arrow alignment.
 */
suspend fun CoroutineScope.animateProgressIndicator(
    offsetValue: Animatable<Float, AnimationVector1D>,
    resetDuration: Animatable<Float, AnimationVector1D>,
    showArrow: Animatable<Float, AnimationVector1D>,
    animColorAlignmentStart: AnimationSpec<Float>,
    indicatorVisibility: MutableState<Boolean>,
    arrowAlignment: MutableState<RefreshAlignment>,
    showIndicator: MutableState<Boolean>,
    visibility: MutableState<Boolean>,
    refreshingState: _07un,
    isArrowAligned: Boolean,
) {
    if (isArrowAligned) {
        offsetValue.animateTo(0f, animColorAlignmentStart)
        indicatorVisibility.value = true
    } else {
        // Swing between 0 and 1 for as long as the refresh lasts.
        while (refreshingState.isRefreshing()) {
            offsetValue.animateTo(targetValue = 0f, animationSpec = animColorAlignmentStart)
            // This second check means a refresh that ends during the swing to 0 stops there, which
            // leaves the arrow End-aligned.
            if (refreshingState.isRefreshing()) {
                offsetValue.animateTo(targetValue = 1f, animationSpec = animColorAlignmentStart)
            }
        }
    }

    // For example, if the loop stopped after the swing to 1, the value is 1f and the alignment
    // becomes Start, so the final animation below returns it to 0.
    arrowAlignment.value =
        if (offsetValue.value == 0f) {
            RefreshAlignment.End
        } else {
            RefreshAlignment.Start
        }

    // refreshIndicatorLoop receives the arrowAlignment set just above, so it sees the end the
    // arrow stopped at.
    launch(
        _02ba.A00,
    ) {
        refreshIndicatorLoop(
            showArrow,
            arrowAlignment,
            showIndicator,
            visibility,
            resetDuration,
        ).invoke(this)
    }.EqV()

    offsetValue.animateTo(
        targetValue =
            if (arrowAlignment.value != RefreshAlignment.End) {
                0f
            } else {
                1f
            },
        animationSpec = tween(durationMillis = 1250, delayMillis = 0, easing = _00iI.A01),
    )
}
