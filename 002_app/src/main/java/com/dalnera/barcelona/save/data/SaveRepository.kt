/*
 * Sends save and unsave GraphQL mutations for a media item and keeps the item's local saving flag,
 * a session event bus and a folder undo helper in step with the response. toggleMediaSave picks
 * the direction from the item's current status and may preload the folder list. It then launches a
 * coroutine that runs saveMedia or performSave under syncRunner, keyed by media id, while it
 * updates saved state and logs analytics straight away. The two folder-assignment methods check
 * the current status inside runSyncLoop and skip the mutation when the item already has the wanted
 * state. Both mutation paths set the local flag before the request and revert it when the outcome
 * counts as failed.
 */
package com.dalnera.barcelona.save.data

import X.AdInfoChecks
import X.AdInfoReader
import X.AnalyticsEvent2
import X.AnalyticsModule
import X.AnalyticsModule2
import X.AppIdProvider
import X.BaseRepository
import X.CarouselInfoChecks
import X.CarouselInfoReader
import X.CoroutineLauncher3
import X.CoroutineScopeProvider
import X.DeliveryClass
import X.EmptySaveState
import X.EntryPoint
import X.EventBus
import X.ExperimentResolver
import X.FolderSupportCheck
import X.GraphQLExecutor
import X.GraphQLNode
import X.GraphQLRequestBuilder
import X.LaunchContexts
import X.MediaItem3
import X.MediaSaveStatusSource
import X.NullSentinel
import X.ParamsBuilder
import X.ResponseWrapper
import X.SaveAction
import X.SaveAnalyticsHelper
import X.SaveAnalyticsLogger
import X.SaveEvent
import X.SaveFoldersUndoHelper
import X.SaveMediaResponse
import X.SaveMutationVariables
import X.SaveState
import X.SaveStateUpdater
import X.SavedStateChecker
import X.StateFlowFactory
import X.SuccessResult2
import X.UnsaveMediaResponse
import X.UnsaveMutationVariables
import X.UserSessionState

import com.dalnera.barcelona.save.folders.data.SaveFoldersRepository
import com.dalnera.common.session.UserSession

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.isActive

/**
 * Runs the save and unsave mutations for media items. Requests for the same
 * media id are serialised through [syncRunner].
 */
class SaveRepository(
    private val userSession: UserSession,
) : BaseRepository(BaseRepository.createConfig(1941266131, 3), "barcelona_save") {

    /**
     * Session-scoped event bus; each mutation counted as successful posts a SaveEvent here with
     * the item, the direction, the entry point, the action and the response flag.
     */
    private val saveStore = EventBus.getInstance(userSession)

    /** Runs one operation at a time per media id. */
    private val syncRunner = StateFlowFactory.create(EmptySaveState.INSTANCE, null)

    /**
     * Helpers that take the repository explicitly; performSave sends the unsave mutation.
     */
    companion object {
        /**
         * Runs [operation] on the sync runner for [mediaId], running it again
         * while the coroutine is still active and the operation did not finish.
         */
        @JvmStatic
        suspend fun runSyncLoop(
            repo: SaveRepository,
            mediaId: String,
            operation: suspend () -> Unit,
        ) {
            // The loop ends once the block has run to completion or the coroutine is cancelled; it
            // repeats only when runExclusive returns without having completed the block.
            while (coroutineContext.isActive) {
                var done = false
                repo.syncRunner.runExclusive(mediaId) {
                    operation()
                    // Set after operation returns, including when the operation leaves early
                    // through a labelled return, so an early exit still counts as finished.
                    done = true
                }
                if (done) break
            }
        }

        /**
         * Runs the unsave mutation for [mediaItem] and posts the result to the
         * save store, or restores the saved state when the request failed.
         *
         * @return The boolean flag reported by the mutation response.
         */
        @JvmStatic
        suspend fun performSave(
            action: SaveAction,
            entryPoint: EntryPoint,
            repo: SaveRepository,
            undo: SaveFoldersUndoHelper?,
            mediaItem: MediaItem3,
            moduleName: String,
            navChain: String,
            trackingToken: String,
        ): Boolean {
            val media = mediaItem.mediaInfo
            val mediaId = media.id
            // True only for an ad that is also a carousel; sent as is_carousel_ad.
            val isFromCarouselAd = AdInfoChecks.isAd(AdInfoReader.read(mediaItem)) &&
                CarouselInfoChecks.isCarousel(CarouselInfoReader.read(mediaItem))

            // Clears the saving flag before the request; the failure branch below sets it back to
            // true.
            mediaItem.setSaving(false)

            val paramsBuilder = ParamsBuilder()
            // Nothing is added to this builder, so the optional parameter map passed to the
            // request is empty.
            val optionalParamsBuilder = ParamsBuilder()

            paramsBuilder.putString("media_id", mediaId)
            paramsBuilder.putString("module", moduleName)
            paramsBuilder.putString("nav_chain", navChain)
            paramsBuilder.putString("tracking_token", trackingToken)
            paramsBuilder.putBoolean("is_carousel_ad", isFromCarouselAd)

            val mutation = GraphQLRequestBuilder.build(
                AppIdProvider.get("itas-android"),
                "UnsaveMutation",
                "xdt_text_app_unsave_media",
                ArrayList(),
                paramsBuilder.params.toTreeMap(),
                optionalParamsBuilder.params.toTreeMap(),
                UnsaveMutationVariables.INSTANCE,
            )

            val result = GraphQLExecutor.execute(mutation, repo.userSession)
            // Any result other than SuccessResult2 counts as a failed request.
            val success = result is SuccessResult2<*>

            var isFolderSaved = false
            if (result is SuccessResult2<*>) {
                val node = (result.value as ResponseWrapper<*>).data as GraphQLNode?
                if (node != null) {
                    // Reads the cached response field, building and caching it on first access.
                    val innerData = node.innerData
                    // The node's class is part of the cache key for the parsed response field.
                    val modelClass = node.javaClass
                    // Null means nothing is cached yet; NullSentinel marks a cached absent value
                    // and is turned back into null. Otherwise the raw field is wrapped in
                    // UnsaveMediaResponse and stored, so later reads on the same node reuse it.
                    var unsaveResult: Any? = innerData.getCachedTreeModel(1622960692, modelClass)
                    if (unsaveResult != null) {
                        if (unsaveResult === NullSentinel.INSTANCE) {
                            unsaveResult = null
                        }
                    } else {
                        unsaveResult = UnsaveMediaResponse(innerData.getTreeValue(1622960692))
                        innerData.cacheTreeModel(modelClass, unsaveResult, 1622960692)
                    }
                    // The flag is true only when the field is present and its boolean value is
                    // true; a missing field leaves isFolderSaved false.
                    val payload = unsaveResult as GraphQLNode?
                    if (payload != null &&
                        payload.innerData.hasFieldValue(-1867169789) &&
                        payload.innerData.getBooleanValue(-1867169789)
                    ) {
                        isFolderSaved = true
                    }
                }
            }

            // For FOLDER_ASSIGNMENT the response flag decides success; for other actions a
            // successful request is enough. Example: a SuccessResult2 whose flag is false counts
            // as success for NORMAL_SAVE and posts an event with isFolderSaved false, but for
            // FOLDER_ASSIGNMENT it restores the saving flag and discards the folder entry.
            val actionSucceeded = if (action == SaveAction.FOLDER_ASSIGNMENT) isFolderSaved else success

            if (actionSucceeded) {
                // Posted with false as the second argument, where saveMedia passes true.
                repo.saveStore.post(SaveEvent(mediaItem, false, entryPoint, action, isFolderSaved))
                // Flushing runs in a separate session-scoped coroutine, so performSave returns
                // without waiting for it.
                if (isFolderSaved && undo != null) {
                    val scope = CoroutineScopeProvider.forSession(repo.userSession)
                    CoroutineLauncher3.launch(LaunchContexts.DEFAULT, {
                        undo.flushUndo(mediaId)
                    }, scope)
                }
            } else {
                // Reverts the earlier change, marking the item as saving again.
                mediaItem.setSaving(true)

                undo?.discardFolder(mediaId)
            }

            // Returned whatever the outcome, so any failed request yields false.
            return isFolderSaved
        }
    }

    /**
     * Runs the save mutation for [mediaItem] and posts the result to the
     * save store, or restores the unsaved state when the request failed.
     *
     * @return The boolean flag reported by the mutation response.
     */
    suspend fun saveMedia(
        action: SaveAction,
        entryPoint: EntryPoint,
        undo: SaveFoldersUndoHelper?,
        mediaItem: MediaItem3,
        deliveryClass: DeliveryClass,
        moduleName: String,
        navChain: String,
        rankingInfoToken: String,
        trackingToken: String,
    ): Boolean {
        val media = mediaItem.mediaInfo
        val mediaId = media.id
        val isFromCarouselAd = AdInfoChecks.isAd(AdInfoReader.read(mediaItem)) &&
            CarouselInfoChecks.isCarousel(CarouselInfoReader.read(mediaItem))

        // Sets the saving flag before the request; it is reset to false below when the outcome
        // counts as failed.
        mediaItem.setSaving(true)

        val paramsBuilder = ParamsBuilder()
        val optionalParamsBuilder = ParamsBuilder()

        paramsBuilder.putString("media_id", mediaId)
        paramsBuilder.putString("module", moduleName)
        paramsBuilder.putString("nav_chain", navChain)
        paramsBuilder.putString("ranking_info_token", rankingInfoToken)
        paramsBuilder.putString("tracking_token", trackingToken)
        // Unlike the unsave request, this one also sends the ranking token, delivery class and
        // entry point.
        paramsBuilder.putString("delivery_class", deliveryClass.toString())
        paramsBuilder.putBoolean("is_carousel_ad", isFromCarouselAd)
        paramsBuilder.putString("entry_point", entryPoint.value)

        val mutation = GraphQLRequestBuilder.build(
            AppIdProvider.get("itas-android"),
            "SaveMutation",
            "xdt_text_app_save_media",
            ArrayList(),
            paramsBuilder.params.toTreeMap(),
            optionalParamsBuilder.params.toTreeMap(),
            SaveMutationVariables.INSTANCE,
        )

        // Uses the repository's own session, whereas performSave receives the repository as a
        // parameter.
        val result = GraphQLExecutor.execute(mutation, userSession)

        var isFolderSaved = false
        if (result is SuccessResult2<*>) {
            val node = (result.value as ResponseWrapper<*>).data as GraphQLNode?
            if (node != null) {
                // Reads the cached response field, building and caching it on first access.
                val innerData = node.innerData
                val modelClass = node.javaClass
                // Same cached read as in performSave, but for the save field, wrapped in
                // SaveMediaResponse.
                var saveResult: Any? = innerData.getCachedTreeModel(-74661605, modelClass)
                if (saveResult != null) {
                    if (saveResult === NullSentinel.INSTANCE) {
                        saveResult = null
                    }
                } else {
                    saveResult = SaveMediaResponse(innerData.getTreeValue(-74661605))
                    innerData.cacheTreeModel(modelClass, saveResult, -74661605)
                }
                val payload = saveResult as GraphQLNode?
                if (payload != null &&
                    payload.innerData.hasFieldValue(-1867169789) &&
                    payload.innerData.getBooleanValue(-1867169789)
                ) {
                    isFolderSaved = true
                }
            }
        }

        // For an undo the helper is settled whatever the request outcome: a true flag flushes the
        // pending undo, while anything else, including a failed request, discards the folder
        // entry. This runs before the event is posted.
        if (action == SaveAction.UNDO) {
            if (!isFolderSaved) {
                undo?.discardFolder(mediaId)
            } else if (undo != null) {
                undo.flushUndo(mediaId)
            }
        }

        // Same rule as in performSave: FOLDER_ASSIGNMENT depends on the flag, other actions on the
        // request result alone.
        val actionSucceeded = if (action == SaveAction.FOLDER_ASSIGNMENT) isFolderSaved
            else result is SuccessResult2<*>
        if (actionSucceeded) {
            // Posted with true as the second argument, where performSave passes false.
            saveStore.post(SaveEvent(mediaItem, true, entryPoint, action, isFolderSaved))
        } else {
            mediaItem.setSaving(false)
        }

        return isFolderSaved
    }

    /**
     * Toggles the save state of a media item. An undo always saves the item.
     */
    fun toggleMediaSave(
        entryPoint: EntryPoint,
        mediaItem: MediaItem3,
        deliveryClass: DeliveryClass,
        analytics: AnalyticsModule,
        navChain: String,
        rankingInfoToken: String,
        trackingToken: String,
        isUndo: Boolean,
    ) {
        // The media id is the key for syncRunner and for the undo helper calls.
        val mediaId = mediaItem.mediaInfo.id
        val targetState: SaveState
        val action: SaveAction
        // Only an item that is currently saved and not being undone is unsaved; everything else,
        // including an undo on a saved item, targets SAVED. The unsave path still carries
        // NORMAL_SAVE as its action.
        if (!isUndo && SavedStateChecker.isSaved(MediaSaveStatusSource.getSaveStatus(mediaItem))) {
            targetState = SaveState.NOT_SAVED
            action = SaveAction.NORMAL_SAVE
        } else {
            targetState = SaveState.SAVED
            action = if (isUndo) SaveAction.UNDO else SaveAction.NORMAL_SAVE
        }

        // Preloading happens only when saving from an entry point other than PODCAST_ATTACHMENT,
        // with folder support on, a session that is not destroyed and the experiment lookup
        // resolving to a value.
        if (targetState == SaveState.SAVED && entryPoint != EntryPoint.PODCAST_ATTACHMENT) {
            val session = userSession
            // Preloads the folder list so it is ready when the folder picker opens.
            if (FolderSupportCheck.isEnabled(session) &&
                session.sessionState != UserSessionState.DESTROYED &&
                ExperimentResolver.get(1423).resolve() != null
            ) {
                val foldersRepository = SaveFoldersRepository.getInstance(session)
                // Fetches only when no folder list has been loaded yet, so repeated saves do not
                // refetch.
                if (foldersRepository.folders.value == null) {
                    foldersRepository.fetchFolders()
                }
            }
        }

        CoroutineLauncher3.launch(LaunchContexts.DEFAULT, {
            // A folder undo helper is obtained only for undos and unsaves with folder support on;
            // plain saves pass null to saveMedia.
            val undo = if ((isUndo || targetState == SaveState.NOT_SAVED) &&
                FolderSupportCheck.isEnabled(userSession)
            ) {
                SaveFoldersUndoHelper.getInstance(userSession)
            } else {
                null
            }

            if (targetState == SaveState.NOT_SAVED && undo != null) {
                // Refreshes the item's folder entry inside the launched coroutine, before the
                // unsave request.
                undo.refreshFolderEntry(mediaId)
            }

            // The module name is read when the operation runs, not when the toggle is called.
            val operation: suspend () -> Unit = {
                val moduleName = analytics.getModuleName()
                if (targetState == SaveState.SAVED) {
                    saveMedia(action, entryPoint, undo, mediaItem, deliveryClass, moduleName, navChain, rankingInfoToken, trackingToken)
                } else {
                    performSave(action, entryPoint, this@SaveRepository, undo, mediaItem, moduleName, navChain, trackingToken)
                }
            }

            // A plain toggle gets one exclusive run; an undo goes through runSyncLoop, which
            // repeats until its block completes or the coroutine is cancelled.
            if (!isUndo) {
                syncRunner.runExclusive(mediaId) { operation() }
            } else {
                runSyncLoop(this@SaveRepository, mediaId, operation)
            }
        }, super.scope)

        // Called right after launching, without waiting for the mutation, so local state follows
        // the chosen target at once; on a failed request the mutation methods later revert the
        // item's saving flag.
        SaveStateUpdater.update(mediaItem.getGraphQLData(-601251127, "itas-android"), userSession, analytics, targetState)
        if (targetState == SaveState.SAVED) {
            // The save-click event is logged for saves, not for unsaves.
            SaveAnalyticsLogger.log(userSession, analytics, AnalyticsModule2.current(), AnalyticsEvent2.SAVE_CLICK, mediaId)
        }
    }

    /**
     * Saves a media item for folder assignment through the sync queue.
     * An item that is already saved is left as it is.
     *
     * @return Whether the item is saved.
     */
    suspend fun saveForFolderAssignment(
        entryPoint: EntryPoint,
        mediaItem: MediaItem3,
        deliveryClass: DeliveryClass,
        analytics: AnalyticsModule,
        navChain: String,
        rankingInfoToken: String,
        trackingToken: String,
        isUndo: Boolean,
    ): Boolean = coroutineScope {
        val mediaId = mediaItem.mediaInfo.id
        var done = false
        // Keyed by media id through the same syncRunner as toggleMediaSave, so it does not overlap
        // a toggle on the same item.
        runSyncLoop(this@SaveRepository, mediaId) {
            val session = userSession
            // A stopped session ends this attempt with done still false, so the method returns
            // false without a request.
            if (session.isStopped()) return@runSyncLoop

            // An item that is already saved reports true without sending a mutation.
            if (SavedStateChecker.isSaved(MediaSaveStatusSource.getSaveStatus(mediaItem))) {
                done = true
                return@runSyncLoop
            }
            SaveStateUpdater.update(mediaItem.getGraphQLData(-601251127, "itas-android"), session, analytics, SaveState.SAVED)
            SaveAnalyticsHelper.logSaveClick(session, analytics, AnalyticsEvent2.SAVE_CLICK, mediaId)
            // Passes no undo helper; the undo work is done below once the flag is known. Under
            // FOLDER_ASSIGNMENT a false flag also reverts the saving flag inside saveMedia.
            done = saveMedia(
                SaveAction.FOLDER_ASSIGNMENT,
                entryPoint,
                null,
                mediaItem,
                deliveryClass,
                analytics.getModuleName(),
                navChain,
                rankingInfoToken,
                trackingToken,
            )
            // After a confirmed folder save, an undo flushes the pending undo while a normal
            // assignment discards the folder entry; a false flag leaves the helper untouched.
            if (done) {
                val undo = SaveFoldersUndoHelper.getInstance(userSession)
                if (isUndo) {
                    if (undo != null) {
                        undo.flushUndo(mediaId)
                    }
                } else {
                    undo?.discardFolder(mediaId)
                }
            }
        }
        // coroutineScope returns this value once runSyncLoop finishes.
        done
    }

    /**
     * Unsaves a media item for folder assignment through the sync queue.
     * An item that is not saved is left as it is.
     *
     * @return Whether the item is left unsaved.
     */
    suspend fun unsaveForFolderAssignment(
        entryPoint: EntryPoint,
        mediaItem: MediaItem3,
        analytics: AnalyticsModule,
        navChain: String,
        trackingToken: String,
    ): Boolean = coroutineScope {
        val mediaId = mediaItem.mediaInfo.id
        var done = false
        runSyncLoop(this@SaveRepository, mediaId) {
            val session = userSession
            if (session.isStopped()) return@runSyncLoop

            // An item that is not saved reports true without sending a mutation.
            if (!SavedStateChecker.isSaved(MediaSaveStatusSource.getSaveStatus(mediaItem))) {
                done = true
                return@runSyncLoop
            }

            // Refreshes the folder entry before unsaving; performSave later flushes it on a true
            // flag or discards it on failure.
            val undo = SaveFoldersUndoHelper.getInstance(session)
            if (undo != null) {
                undo.refreshFolderEntry(mediaId)
            }

            // Marks the item NOT_SAVED before the request; on failure performSave reverts the
            // saving flag.
            SaveStateUpdater.update(mediaItem.getGraphQLData(-601251127, "itas-android"), userSession, analytics, SaveState.NOT_SAVED)

            // The result is the unsave response's flag; under FOLDER_ASSIGNMENT a false flag also
            // counts as failure in performSave and restores the saving flag.
            done = performSave(
                SaveAction.FOLDER_ASSIGNMENT,
                entryPoint,
                this@SaveRepository,
                undo,
                mediaItem,
                analytics.getModuleName(),
                navChain,
                trackingToken,
            )
        }
        done
    }
}
