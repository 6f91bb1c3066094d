/*
 * Posts a repost note on a media item optimistically and reacts to the outcome. The owner's user
 * id and a config string are read from the tracker's tree and a mobile-config flag from the
 * session. These go into an OptimisticPostOperation with the caller's ids and a placeholder note
 * keyed by a random operation id. On success the marker ends with code 2 and one dispatch task may
 * run before onComplete gets the server note id on the main dispatcher. On an API error the marker
 * ends with code 3 and a banner may show the error message.
 */
package com.dalnera.reposts.data

import X.ApiErrorResponse
import X.ApiResponse
import X.ArSessionTracker
import X.BannerManager
import X.BannerRequest
import X.ConfigUtils
import X.CoroutineUtils
import X.DispatchModeResolver
import X.DispatchTask
import X.DispatcherProvider
import X.EmptyList2
import X.ErrorResult
import X.ExperimentStore
import X.FallbackAction
import X.GenericTreeModel
import X.InteractionKeyHolder
import X.MarkerLogger
import X.MediaDispatchTask
import X.MediaNoteBuilder
import X.NullSentinel
import X.RandomSource
import X.RepostContext
import X.RepostOutcome
import X.RepostUtils
import X.SuccessResult2
import X.ToastIcon
import X.ToastMessage
import X.ToastText
import X.TreeModel
import com.dalnera.api.schemas.MediaNoteResponse
import com.dalnera.api.schemas.MediaNoteResponseIntf
import com.dalnera.direct.inbox.notes.models.domain.NoteAudience
import com.dalnera.direct.inbox.notes.models.domain.NoteStyle
import com.dalnera.reposts.data.network.OptimisticPostOperation
import kotlinx.coroutines.withContext

suspend fun postRepost(
    interactionKeyHolder: InteractionKeyHolder,
    arSessionTracker: ArSessionTracker,
    requestContext: RepostContext,
    position: Int?,
    visibility: Int?,
    errorToastDuration: Int?,
    mediaId: String,
    targetId: String,
    authorId: String,
    caption: String,
    audienceId: String,
    threadId: String,
    clientTag: String,
    tags: List<*>?,
    onComplete: (String) -> Unit,
) {
    val userSession = requestContext.userSession
    val source = requestContext.source

    // Reads the cached child model, creating and caching it on first access.
    val tree = arSessionTracker.tree
    val modelClass = arSessionTracker.javaClass
    // A hit equal to NullSentinel.INSTANCE stands for a cached absence and is turned back into
    // null, so the tree is not read again.
    var cachedModel: Any? = tree.getCachedModel(283678192, modelClass)
    if (cachedModel != null) {
        if (cachedModel === NullSentinel.INSTANCE) {
            cachedModel = null
        }
    } else {
        // When the child tree is missing, the wrapper stays null and that null is what gets passed
        // to setCachedModel.
        var wrapper: GenericTreeModel? = null
        val childTree = tree.getTree(283678192)
        if (childTree != null) {
            wrapper = GenericTreeModel(null, childTree)
        }
        cachedModel = wrapper
        tree.setCachedModel(modelClass, wrapper, 283678192)
    }
    // ownerModel is null when no child tree exists, leaving userId, and so operation.ownerId,
    // null.
    val ownerModel = cachedModel as TreeModel?
    val userId = if (ownerModel != null) ownerModel.tree.getString(92655287) else null
    val mobileConfigBooleanValue =
        CoroutineUtils.getBoolean(
            CoroutineUtils.getMobileConfig(userSession, false),
            36330067499968611L,
        )
    // With an override present the string is resolved through NullSentinel with a FallbackAction;
    // otherwise it is read straight from the tree.
    val configValue =
        if (ConfigUtils.hasOverride(tree, 386)) {
            NullSentinel.resolve(tree, FallbackAction(387)) as String?
        } else {
            tree.getString(-1133964731)
        }

    val operation = OptimisticPostOperation()
    operation.userSession = userSession
    operation.source = source
    operation.mediaId = mediaId
    operation.targetId = targetId
    operation.repost = interactionKeyHolder
    operation.authorId = authorId
    operation.caption = caption
    operation.audienceId = audienceId
    operation.position = position
    operation.threadId = threadId
    operation.visibility = visibility
    operation.clientTag = clientTag
    operation.tags = tags
    operation.ownerId = userId
    operation.gateEnabled = mobileConfigBooleanValue
    operation.configValue = configValue
    // A random non-negative long rendered as decimal text, e.g. 4821 becomes "4821"; it serves as
    // both the operation id and the placeholder note's id, tying the optimistic note to this
    // operation.
    val operationId =
        RandomSource.instance.nextLong(0L, Long.MAX_VALUE)
            .toString()
    operation.operationId = operationId
    // All fourteen fields start null and the builder then fills the ones the placeholder needs.
    val snakeCaseNoteResponseImpl =
        MediaNoteResponse(null, null, null, null, null, null, null, null, null, null, null, null, null, null)
    val mediaNoteBuilder = MediaNoteBuilder(snakeCaseNoteResponseImpl)

    mediaNoteBuilder.audience = NoteAudience.PUBLIC.key
    mediaNoteBuilder.createdAt =
        0L
    mediaNoteBuilder.expiresAt =
        -1L
    mediaNoteBuilder.isHidden = false
    mediaNoteBuilder.noteId = operationId
    mediaNoteBuilder.mediaId = mediaId
    mediaNoteBuilder.profile = ExperimentStore.forSession(userSession)
    mediaNoteBuilder.userId = userSession.userId
    mediaNoteBuilder.isClosed = false
    mediaNoteBuilder.tags = EmptyList2.instance
    mediaNoteBuilder.style = NoteStyle.REPOST.key
    operation.note = mediaNoteBuilder.build()

    // The note currently found for the media is passed as existingNote next to the new placeholder
    // note.
    operation.existingNote = RepostUtils.findNote(userSession, mediaId)
    operation.cachedMedia = RepostUtils.findCachedMedia(userSession, mediaId)
    val executeResult = operation.execute()

    if (executeResult is SuccessResult2) {
        // Both outcomes end the same marker, keyed by mediaId.hashCode(), and differ only in the
        // short code passed.
        MarkerLogger.getInstance().markerEnd(111620742, mediaId.hashCode(), 2.toShort())

        val modeResolver = DispatchModeResolver(66, arSessionTracker, requestContext)
        val dispatchTask = DispatchTask(requestContext, arSessionTracker, targetId, 13)
        val mediaDispatchTask = MediaDispatchTask(arSessionTracker, requestContext, targetId, mediaId, 14)
        try {
            // Ordinal 0 runs the target-only DispatchTask, 1 runs MediaDispatchTask with targetId
            // and mediaId, and 2 dispatches nothing; any exception here is reported under
            // "repost_qs_dispatch" and does not block onComplete.
            when ((modeResolver.invoke() as RepostOutcome).ordinal) {
                0 -> dispatchTask.invoke()
                1 -> mediaDispatchTask.invoke()
                2 -> Unit
                else -> throw CoroutineUtils.unreachable()
            }
        } catch (e: Exception) {
            try {
                RepostContext.onError.invoke("repost_qs_dispatch", e)
            } catch (e1: Exception) {
                // Failures while reporting the dispatch error are ignored.
            }
        }
        // onComplete is called only when the server returned a note id, and the function suspends
        // until the call on the main dispatcher returns.
        val responseNoteId = (executeResult.value as MediaNoteResponseIntf).id
        if (responseNoteId != null) {
            withContext(DispatcherProvider.instance.main) {
                onComplete(responseNoteId)
            }
        }
        return
    }

    if (executeResult is ErrorResult) {
        MarkerLogger.getInstance().markerEnd(111620742, mediaId.hashCode(), 3.toShort())
        val that = executeResult.error
        // Errors that are not ApiErrorResponse end with only the marker and no user-facing
        // message.
        if (that !is ApiErrorResponse<*>) {
            return
        }
        // A banner needs both a non-null duration and a non-empty server message; if either is
        // missing nothing is shown.
        if (errorToastDuration != null) {
            val that2 = errorToastDuration
            val errorMessage = (that.response as ApiResponse).errorMessage
            if (errorMessage != null && errorMessage.isNotEmpty()) {
                val bannerManager = BannerManager.instance
                val bannerRequest = BannerRequest()
                bannerRequest.content =
                    ToastMessage(
                        ToastText(ToastIcon.DEFAULT, null, 2131967091),
                        null,
                        null,
                        true,
                        errorMessage,
                        null,
                        that2,
                        -1,
                    )
                bannerManager.show(bannerRequest)
            }
        }
        return
    }
    // A result that is neither success nor error throws.
    throw CoroutineUtils.unreachable()
}
