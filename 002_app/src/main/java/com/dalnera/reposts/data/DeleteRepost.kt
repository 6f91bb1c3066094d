/*
 * Runs an optimistic GraphQL delete of a repost note on a media item. The operation gets the
 * session and source from the request context and the caller's ids, then a lazily created
 * DeleteOperationStep callback that holds a reference back to the same operation. The note to
 * remove is matched by noteId on the cached media where possible, the cached media for mediaId is
 * attached, and execute() runs last with its result unexamined.
 */
package com.dalnera.reposts.data

import X.DeleteOperationStep
import X.InteractionKeyHolder
import X.LazyFactory
import X.MediaNotesGating
import X.RepostContext
import X.RepostUtils
import com.dalnera.api.schemas.MediaNoteResponseIntf
import com.dalnera.reposts.data.network.GraphqlOptimisticDeleteOperation

suspend fun deleteRepost(
    interactionKeyHolder: InteractionKeyHolder?,
    requestContext: RepostContext,
    repostToken: Int?,
    mediaId: String,
    noteId: String?,
    repostType: String,
    containerModule: String,
    destinationHint: String,
    eventTag: String,
    opType: String,
    clientTag: String,
) {
    val userSession = requestContext.userSession
    val source = requestContext.source

    val operation =
        GraphqlOptimisticDeleteOperation()
    operation.userSession = userSession
    operation.mediaId = mediaId
    operation.noteId = noteId
    operation.clientTag = clientTag
    operation.source = source

    // The step is built around the very operation it becomes the callback of, plus the token, key
    // holder and the logging strings passed in.
    operation.callback =
        LazyFactory.create(
            DeleteOperationStep(
                repostToken,
                operation,
                interactionKeyHolder,
                repostType,
                destinationHint,
                eventTag,
                containerModule,
                opType,
                2,
            ),
        )

    // Prefer the note with the given id on the cached media, else fall back to the lookup by media id.
    var note: MediaNoteResponseIntf?
    if (noteId != null) {
        val media = RepostUtils.findMedia(userSession, mediaId)
        if (media != null) {
            // Under single-note gating only media.model.mediaNote is checked; a missing note, or
            // one whose id differs from noteId (e.g. "n1" against "n2"), falls back to findNote by
            // media id.
            if (MediaNotesGating.useSingleNote(userSession)) {
                note = media.model.mediaNote
                if (note == null || noteId != note.id) {
                    note = RepostUtils.findNote(userSession, mediaId)
                }
            } else {
                // Without the gating, the first item in mediaNotes whose id equals noteId is used;
                // a null list, null items or no matching item each fall back to findNote.
                val mediaNotes = media.model.mediaNotes
                if (mediaNotes != null) {
                    val items = mediaNotes.items
                    if (items != null) {
                        note = items.firstOrNull { noteId == (it as MediaNoteResponseIntf).id } as MediaNoteResponseIntf?
                        if (note == null) {
                            note = RepostUtils.findNote(userSession, mediaId)
                        }
                    } else {
                        note = RepostUtils.findNote(userSession, mediaId)
                    }
                } else {
                    note = RepostUtils.findNote(userSession, mediaId)
                }
            }
        } else {
            note = RepostUtils.findNote(userSession, mediaId)
        }
    } else {
        note =
            RepostUtils.findNote(
                userSession,
                mediaId,
            )
    }
    operation.note = note
    operation.cachedMedia =
        RepostUtils.findCachedMedia(
            userSession,
            mediaId,
        )
    operation.execute()
}
