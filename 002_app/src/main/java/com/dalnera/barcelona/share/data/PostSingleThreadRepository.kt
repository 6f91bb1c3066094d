/*
 * Fetches one post's thread by post ID and can read the text of its first item. getPostText relies
 * on fetchSingleThread to build and send the request, then unwraps the success value.
 */
package com.dalnera.barcelona.share.data

import X.ApiRequestFactory
import X.CollectionUtils3
import X.IntConstants
import X.Result3
import X.SingleThreadRequestConfig
import X.SuccessResult2

import com.dalnera.api.schemas.TextAppSingleThreadResponseIntf
import com.dalnera.api.schemas.ThreadItemIntf
import com.dalnera.common.session.UserSession

class PostSingleThreadRepository(@JvmField val session: UserSession) {
    suspend fun getPostText(postId: String): String? {
        // Gives null when the fetch is not a SuccessResult2, when the thread has no items, or when
        // the first item has no text.
        return (fetchSingleThread(postId) as? SuccessResult2)?.let {
            CollectionUtils3.firstOrNull(
                (it.value as TextAppSingleThreadResponseIntf).getThread().getItems()
            ) as ThreadItemIntf?
        }?.getText()
    }

    suspend fun fetchSingleThread(postId: String): Result3 {
        return ApiRequestFactory.INSTANCE.create(
            SingleThreadRequestConfig.INSTANCE,
            session,
            89924212
        ).apply {
            setMethod(IntConstants.REQUEST_METHOD)
            // path and pathTemplate are set to the same template string, and the post ID is added
            // as the post_id parameter.
            path = "text_feed/{post_id}/single_thread/"
            addParam("post_id", postId)
            pathTemplate = "text_feed/{post_id}/single_thread/"
            setRequestType(IntConstants.REQUEST_TYPE)
        }.send()
    }
}
