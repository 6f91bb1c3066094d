/*
 * Replaces the text of an existing repost note through UpdateRepostOperation. Session, source, ids
 * and text are copied in, the current note and cached media are looked up by media id, and
 * execute() runs; success and error both return silently.
 */
package com.dalnera.reposts.data

import X.CoroutineUtils
import X.ErrorResult
import X.RepostContext
import X.RepostUtils
import X.SuccessResult2
import X.UpdateRepostOperation

suspend fun updateRepostWithText(
    requestContext: RepostContext,
    mediaId: String,
    containerModule: String,
    textId: String,
    text: String,
) {
    val userSession = requestContext.userSession
    val source = requestContext.source

    val operation =
        UpdateRepostOperation()
    operation.userSession = userSession
    operation.source = source
    operation.mediaId = mediaId
    // containerModule is stored as the operation's ownerId unchanged.
    operation.ownerId = containerModule
    operation.textId = textId
    operation.text = text

    operation.note =
        RepostUtils.findNote(
            userSession,
            mediaId,
        )
    operation.cachedMedia =
        RepostUtils.findCachedMedia(
            userSession,
            mediaId,
        )

    val that = operation.execute()
    // Errors are not surfaced to the caller; only an unknown result type throws.
    if (that is SuccessResult2 || that is ErrorResult) return

    throw CoroutineUtils.unreachable()
}
