/*
 * Sequences a refresh around animations and starts a scroll effect tied to the feed list.
 * runDeferredRefresh runs its two animations concurrently and the remaining steps only after both
 * finish, with start, failure and completion callbacks around them.
 * MainFeedRefreshAnimationDeferral marks which of its three inputs changed and rebuilds a
 * RefreshScrollEffect when the refresh state, list state, visibility policy or settled callback
 * changes. It then launches that effect keyed on the policy and the list state.
 */
package com.dalnera.barcelona.feed.ui

import androidx.compose.foundation.lazy.LazyListState

import java.util.concurrent.CancellationException

import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

import X.ComposerDefaults
import X.CompositionTracing
import X.Effects
import X.FeedRefreshState
import X.GroupComposer
import X.RefreshDeferralRestarter
import X.RefreshScrollEffect
import X.SuspendBlock
import X.UpdatedState
import X.VisibilityPolicy

/**
 * Runs the refresh steps in order; [onFailure] runs on any error except cancellation,
 * [onComplete] always runs last.
 */
suspend fun runDeferredRefresh(
    onStart: () -> Unit,
    onFailure: () -> Unit,
    onComplete: () -> Unit,
    secondAnimation: suspend () -> Unit,
    firstAnimation: suspend () -> Unit,
    afterAnimations: suspend () -> Unit,
    finalStep: suspend () -> Unit,
) {
    try {
        onStart()
        // coroutineScope returns only after both launches finish; if one throws, the other is
        // cancelled and the error reaches the catch below, so afterAnimations never runs.
        coroutineScope {
            // firstAnimation starts first, even though secondAnimation comes earlier in the
            // parameter list.
            launch { firstAnimation() }
            launch { secondAnimation() }
        }
        afterAnimations()
        finalStep()
    } catch (th: Throwable) {
        // Cancellation skips onFailure but is still rethrown, as is every other error.
        if (th !is CancellationException) {
            onFailure()
        }
        throw th
    } finally {
        onComplete()
    }
}

fun MainFeedRefreshAnimationDeferral(
    lazyListState: LazyListState,
    composer: GroupComposer,
    refreshState: FeedRefreshState,
    onRefreshSettled: Function0<*>,
    changed: Int,
) {
    composer.beginRestartGroup(-623479876)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.hasChanged(refreshState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.hasChanged(lazyListState)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.hasChangedInstance(onRefreshSettled)) 256 else 128)
    }
    // 146 is 2+16+128, the unchanged bit of each of the three inputs, so the body runs when any
    // input changed or bit 1 of dirty is set.
    if (composer.shouldRun(dirty and 1, (dirty and 0x93) != 146)) {
        if (CompositionTracing.isEnabled()) {
            CompositionTracing.begin(-1099490424)
        }
        // The policy's current value is read during composition; a new instance invalidates the
        // effect below and also serves as a launch key.
        val visibilityPolicy = refreshState.visibilityPolicy.value as VisibilityPolicy
        val callbackState = UpdatedState.rememberLatest(composer, onRefreshSettled)
        // (dirty and 0xe) == 4 means refreshState changed and (dirty and 0x70) == 32 means
        // lazyListState changed; a change to onRefreshSettled shows only through callbackState.
        val invalid = ((dirty and 0xe) == 4) or composer.hasChangedInstance(visibilityPolicy) or
            ((dirty and 0x70) == 32) or composer.hasChanged(callbackState)
        var effect = composer.readRemembered()
        if (invalid || effect === ComposerDefaults.EMPTY) {
            effect = RefreshScrollEffect(lazyListState, callbackState, visibilityPolicy, refreshState, null)
            composer.writeRemembered(effect)
        }
        Effects.launchForKeys(composer, visibilityPolicy, lazyListState, effect as SuspendBlock)
        if (CompositionTracing.isEnabled()) {
            CompositionTracing.end(324162143)
        }
    } else {
        composer.skipGroup()
    }
    val scope = composer.finishRestartGroup()
    if (scope != null) {
        // The restart callback captures the same parameters and the caller's changed bits.
        scope.updater = RefreshDeferralRestarter(lazyListState, refreshState, onRefreshSettled, changed)
    }
}
