/*
 * Renders the feed's empty area from a two-part load state: the placeholder while either part is
 * still loading or has content, an error view otherwise. awaitOnlineFor suspends until
 * connectivity has stayed on for a given span. FeedEmptyLoadingState records which inputs changed
 * in a dirty bit set, skips its body when none did, and stores a restart callback holding the
 * values it resolved. In the error case a remembered gate chooses between a retry view that also
 * launches a keyed effect and a plain error view, whose action falls back to a remembered default
 * when no retry is given.
 */
package com.dalnera.barcelona.feed.ui

import com.dalnera.barcelona.tds.tokens.TdsSpacing

import java.util.concurrent.atomic.AtomicBoolean

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeoutOrNull

import X.AppLocals
import X.ComposeGating
import X.ComposerDefaults
import X.CompositionTracing
import X.EffectBlock
import X.Effects
import X.EmptyStateRecomposer
import X.FeedErrorState
import X.FeedPlaceholder
import X.GroupComposer
import X.GroupComposerImpl
import X.IndexedAction
import X.IndexedPredicate
import X.LoadState2
import X.LoadState3
import X.LocalReader
import X.ModifierPadding
import X.NoOpAction
import X.PlaceholderShape
import X.PlaceholderStyle
import X.SuspendBlock
import X.UiModifier
import X.UpdatedState

/**
 * Waits until the flow reports online, then waits up to [durationMs] more; starts over
 * whenever the timed wait finishes before the timeout.
 */
suspend fun awaitOnlineFor(isOnline: () -> Flow<Boolean>, durationMs: Long) {
    // Example with durationMs 5000: online at t0, then offline at t0+3s, restarts the loop; coming
    // online again and staying so for 5s makes the timed wait return null, which ends the
    // function.
    do {
        // isOnline() is called again on every pass, so each wait collects a fresh flow; this
        // suspends until that flow emits true.
        isOnline().first { it }
    } while (withTimeoutOrNull(durationMs) { isOnline().first { online -> !online } } != null)
}

/**
 * Shows the feed placeholder while loading, otherwise the error view; a failed load with a
 * retry action may show the retry variant and notify [onErrorShown].
 */
fun FeedEmptyLoadingState(
    composer: GroupComposer,
    modifier: UiModifier?,
    loadState: LoadState3,
    onRetry: Function0<*>?,
    onErrorShown: Function0<*>?,
    placeholderContent: Function1<*, *>?,
    changed: Int,
    defaults: Int,
) {
    // These locals receive the defaults below, and the restart callback captures these resolved
    // values, not the raw parameters.
    var retry = onRetry
    var content = placeholderContent
    var currentModifier = modifier
    var errorShownCallback: Any? = onErrorShown
    composer.beginRestartGroup(175112890)
    // Each parameter owns two bits of dirty: the higher one (4 for loadState) marks changed and
    // the lower one (2) unchanged; bits the caller already set in changed are kept as given.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.hasChanged(loadState)) 4 else 2) or changed
    } else {
        changed
    }
    // Bits of defaults mark parameters the caller omitted; an omitted parameter gets both of its
    // bits set and is never compared.
    val modifierDefaulted = defaults and 2
    if (modifierDefaulted != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.hasChanged(modifier)) 32 else 16)
    }
    val retryDefaulted = defaults and 4
    if (retryDefaulted != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.hasChangedInstance(onRetry)) 256 else 128)
    }
    val contentDefaulted = defaults and 8
    if (contentDefaulted != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.hasChangedInstance(placeholderContent)) 2048 else 1024)
    }
    val errorShownDefaulted = defaults and 0x10
    if (errorShownDefaulted != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.hasChangedInstance(onErrorShown)) 16384 else 8192)
    }
    // 9362 is 2+16+128+1024+8192, the unchanged bit of every parameter, so the body runs when any
    // input changed or bit 1 of dirty is set; otherwise the group is skipped.
    if (composer.shouldRun(dirty and 1, (dirty and 0x2493) != 9362)) {
        if (modifierDefaulted != 0) {
            currentModifier = UiModifier.EMPTY
        }
        if (retryDefaulted != 0) {
            retry = null
        }
        if (contentDefaulted != 0) {
            content = null
        }
        if (errorShownDefaulted != 0) {
            // An omitted onErrorShown resolves to a no-op that is stored on first composition and
            // reused afterwards.
            var remembered = composer.readRemembered()
            if (remembered === ComposerDefaults.EMPTY) {
                remembered = NoOpAction.INSTANCE
                composer.writeRemembered(remembered)
            }
            errorShownCallback = remembered
        }
        if (CompositionTracing.isEnabled()) {
            CompositionTracing.begin(-2144563929)
        }
        // One AtomicBoolean is stored on first composition and handed to the effect each time, so
        // any state kept in it outlives recompositions.
        var shownFlag = composer.readRemembered()
        val empty = ComposerDefaults.EMPTY
        if (shownFlag === empty) {
            shownFlag = AtomicBoolean(false)
            composer.writeRemembered(shownFlag)
        }
        // Example: state Error with secondaryState Loading still shows the placeholder, because
        // either part alone qualifies.
        if (shouldShowPlaceholder(loadState)) {
            composer.beginReplaceGroup(-1596616644)
            // The flags argument forwards the modifier's change bits as they are and shifts the
            // content's bits left by three, so 0x800 becomes 0x4000.
            FeedPlaceholder.render(
                composer,
                currentModifier,
                null,
                PlaceholderStyle(PlaceholderShape.DEFAULT),
                content,
                8,
                0,
                (dirty and 0x70) or 6 or ((dirty shl 3) and 0xe000),
                36,
            )
            GroupComposerImpl.endGroup(composer as GroupComposerImpl, false)
        } else {
            val impl: GroupComposerImpl
            var errorViewShown = false
            // The retry variant needs a retry action and an Error in either part; if this
            // condition fails or the gate returns false, control falls through to the plain error
            // view below.
            if (retry != null && (loadState.state == LoadState2.Error || loadState.secondaryState == LoadState2.Error)) {
                composer.beginReplaceGroup(779794711)
                var predicate = composer.readRemembered()
                if (predicate === empty) {
                    predicate = IndexedPredicate(32)
                    composer.writeRemembered(predicate)
                }
                // The predicate is remembered so the gate receives the same instance on every
                // recomposition.
                val retryViewEnabled = ComposeGating.isEnabled(composer, predicate as Function1<*, *>) as Boolean
                impl = composer as GroupComposerImpl
                GroupComposerImpl.endGroup(impl, false)
                if (retryViewEnabled) {
                    composer.beginReplaceGroup(-1596016608)
                    // The retry change bits move down by three, so 256 becomes 32, the position
                    // the callee reads for its retry argument.
                    FeedErrorState.show(
                        composer,
                        ModifierPadding.all(currentModifier, TdsSpacing.space4),
                        retry,
                        ((dirty shr 3) and 0x70) or 0xc06,
                        0,
                        false,
                        true,
                    )
                    val retryState = UpdatedState.rememberLatest(composer, retry)
                    val errorShownState = UpdatedState.rememberLatest(composer, errorShownCallback)
                    val current = LocalReader.read(AppLocals.CURRENT, GroupComposerImpl.currentLocals(impl))
                    // The effect block is rebuilt when the current local, the flag or either
                    // wrapped callback state reports a change, or when nothing is stored yet; the
                    // launch itself is keyed on the current local only.
                    val invalid = composer.hasChangedInstance(current) or composer.hasChangedInstance(shownFlag) or
                        composer.hasChanged(errorShownState) or composer.hasChanged(retryState)
                    var effect = composer.readRemembered()
                    if (invalid || effect === empty) {
                        effect = EffectBlock(errorShownState, retryState, current, shownFlag, null, 5)
                        composer.writeRemembered(effect)
                    }
                    Effects.launchForKey(composer, current, effect as SuspendBlock)
                    // Marks the retry view as shown, so the plain error view below is not rendered
                    // as well.
                    errorViewShown = true
                }
            } else {
                // Opens and at once closes a group, so this branch also records a group where the
                // gate's group would otherwise be.
                composer.beginReplaceGroup(-1596166498)
                impl = composer as GroupComposerImpl
                GroupComposerImpl.endGroup(impl, false)
            }
            if (!errorViewShown) {
                composer.beginReplaceGroup(-1595197743)
                val action: Function0<*>
                // Without a retry action, a remembered IndexedAction(47) serves as the error
                // view's action.
                if (retry == null) {
                    composer.beginReplaceGroup(-1595101178)
                    var fallback = composer.readRemembered()
                    if (fallback === empty) {
                        fallback = IndexedAction(47)
                        composer.writeRemembered(fallback)
                    }
                    action = fallback as Function0<*>
                    GroupComposerImpl.endGroup(impl, false)
                } else {
                    composer.beginReplaceGroup(779828558)
                    GroupComposerImpl.endGroup(impl, false)
                    action = retry
                }
                FeedErrorState.show(composer, ModifierPadding.all(currentModifier, TdsSpacing.space4), action, 6, 8, false, false)
            }
            // Closes whichever group is still open: the one begun for the retry view or the one
            // begun for the plain error view.
            GroupComposerImpl.endGroup(impl, false)
        }
        if (CompositionTracing.isEnabled()) {
            CompositionTracing.end(283798269)
        }
    } else {
        composer.skipGroup()
    }
    val scope = composer.finishRestartGroup()
    if (scope != null) {
        // The callback stores the resolved values together with the original changed and defaults
        // bits.
        scope.updater = EmptyStateRecomposer(retry, loadState, errorShownCallback, content, currentModifier, changed, defaults, 0)
    }
}

/**
 * Returns true when the primary state is Initial, Loading or Loaded, or the secondary state is
 * Loading, Loaded, PendingCacheAfterError or LoadedCacheAfterError; an Error in one part with none
 * of these in the other gives false.
 */
fun shouldShowPlaceholder(loadState: LoadState3): Boolean {
    val loadState2 = loadState.state
    if ((loadState2 == LoadState2.Initial || loadState2 == LoadState2.Loading || loadState2 == LoadState2.Loaded) ||
            loadState.secondaryState == LoadState2.Loading || loadState.secondaryState == LoadState2.Loaded || loadState.secondaryState == LoadState2.PendingCacheAfterError || loadState.secondaryState == LoadState2.LoadedCacheAfterError) {
        return true
    }
    return false
}
