/*
 * Undoes a highlight reaction on a media item as a MainViewModel extension, once the reaction id
 * arrives. It waits on reactionIdDeferred and, when a reactionPolicy is given, checks that the
 * current user may undo. It then logs a HIDE_HIGHLIGHT action from the undo toast. Next, it asks
 * reactionStore either to remove the reaction directly or to run a mutation that removes it and
 * can restore a captured media snapshot. The outcome is awaited and only logged; nothing is
 * returned to the caller.
 */
package com.dalnera.barcelona.mainactivity.viewmodel

import X.ActionSource
import X.GraphQLTrees
import X.HighlightAction
import X.HighlightActionLogger
import X.Logger
import X.MediaLookup
import X.MediaRepositories
import X.ReactionCacheHelper
import X.ReactionContext
import X.ReactionPermissions
import X.ReactionPolicy
import X.ReactionStore
import X.ReactionSurface
import X.ReactionTarget
import X.ReactionUndoTrackers
import X.RestoreSnapshotCallback
import X.SurfaceTypes

import com.facebook.graphql.modelutil.GraphQLData
import com.dalnera.barcelona.reactions.repository.`ReactionRepository$removeReactionAndRestoreMedia$2`

import java.util.concurrent.CancellationException

import kotlinx.coroutines.Deferred

/**
 * Undoes a highlight reaction on a media item once its reaction id is available, logging the
 * undo and either removing the reaction alone or removing it while restoring the media state.
 */
suspend fun MainViewModel.removeReaction(
    reactionPolicy: ReactionPolicy?,
    reactionContext: ReactionContext,
    reactionStore: ReactionStore,
    surface: ReactionSurface,
    mediaId: String,
    moduleName: String,
    highlightId: String,
    ownerId: String,
    entryPoint: String,
    reactionIdDeferred: Deferred<String?>,
    isPinned: Boolean,
    skipMediaRestore: Boolean,
) {
    try {
        // A null id ends the call silently, with nothing logged.
        val reactionId = reactionIdDeferred.await() ?: return
        // The permission check runs only when a policy is given; a missing media item or reaction
        // summary also ends the call without logging.
        if (reactionPolicy != null) {
            val session = userSession
            val media = MediaLookup.findMedia(session, mediaId) ?: return
            val reactionSummary = media.data.reactionSummary ?: return
            val data: GraphQLData = reactionSummary.getGraphQLData(-1076468187, "itas-android")
            val tree = GraphQLTrees.wrap(data, "itas-android", -1076468187)
            if (!ReactionPermissions.canUndo(reactionPolicy, ReactionTarget(tree, data), session.userId)) return
        }
        val session = userSession
        val module = MediaRepositories.of(moduleName)
        // Logged before the removal runs, so the action is recorded even when the removal later
        // fails.
        HighlightActionLogger.log(
            HighlightAction.HIDE_HIGHLIGHT,
            ActionSource.UNDO_TOAST,
            module,
            session,
            mediaId,
            reactionId,
            highlightId,
            ownerId,
            entryPoint,
            isPinned,
        )
        // create may return null, in which case neither removal is tracked.
        val undoTracker =
            ReactionUndoTrackers.INSTANCE.create(
                session,
                SurfaceTypes.fromName(moduleName),
                mediaId,
                reactionId,
            )
        val undone: Boolean
        // With skipMediaRestore the reaction is removed alone; otherwise the cache state for
        // surface is captured first so RestoreSnapshotCallback holds a media snapshot.
        if (skipMediaRestore) {
            val removal = reactionStore.removeReaction(reactionContext, null, reactionId, mediaId, true)
            undoTracker?.track(removal)
            undone = removal.await()
        } else {
            val cacheState = ReactionCacheHelper.INSTANCE.capture(reactionStore.cache, surface)
            val snapshot = cacheState.mediaSnapshot
            val restoreCallback = RestoreSnapshotCallback(snapshot, reactionStore, mediaId, 3)
            val removal = ReactionStore.runMutation(
                reactionStore,
                null,
                mediaId,
                `ReactionRepository$removeReactionAndRestoreMedia$2`(
                    reactionContext,
                    reactionStore,
                    snapshot,
                    cacheState,
                    mediaId,
                    reactionId,
                    highlightId,
                    ownerId,
                    null,
                ),
                restoreCallback,
            )
            undoTracker?.track(removal)
            undone = removal.await()
        }
        // A false result is only logged as a warning; the caller is not told.
        if (!undone) {
            Logger.warn("MainViewModel", "Failed to undo highlight reaction for media $mediaId")
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the awaiting coroutine stops; any other exception is logged
        // and swallowed.
        throw e
    } catch (e: Exception) {
        Logger.error("MainViewModel", "Failed to undo highlight reaction for media $mediaId", e)
    }
}
