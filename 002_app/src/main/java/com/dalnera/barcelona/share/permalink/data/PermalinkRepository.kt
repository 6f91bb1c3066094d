/*
 * Fetches permalink data for a media item through a GraphQL query and turns a successful payload
 * into a share model holding the code, a share URL and the media. fetchPermalink calls
 * fetchPermalinkData first and passes an error result back unchanged.
 */
package com.dalnera.barcelona.share.permalink.data

import X.AnalyticsModule
import X.ApiResult
import X.ErrorResult
import X.GraphQLQueryExecutor
import X.MediaOwner
import X.PermalinkParams
import X.PermalinkPayload
import X.PermalinkQuery
import X.PermalinkShareModel
import X.ResultSuccess
import X.ShareUrlBuilder

import android.net.Uri

import com.dalnera.common.session.UserSession
import com.dalnera.feed.media.Media

/**
 * Repository responsible for fetching permalink data for sharing.
 */
class PermalinkRepository constructor(
  val session: UserSession,
) {
  suspend fun fetchPermalinkData(
    analyticsModule: AnalyticsModule,
    media: Media,
    query: PermalinkQuery
  ): ApiResult<PermalinkPayload> {
    // The executor gets the session, params built from the media, the given query and the
    // analytics module name, and is then run.
    return GraphQLQueryExecutor.create(
      session,
      null,
      /* params = */ PermalinkParams.fromMedia(media),
      /* query = */ query,
      analyticsModule.getModuleName(),
      null,
    ).execute(879282936)
  }

  suspend fun fetchPermalink(
    analyticsModule: AnalyticsModule,
    media: Media,
    query: PermalinkQuery
  ): ApiResult<PermalinkShareModel> {
    fetchPermalinkData(analyticsModule, media, query).let { result ->
      return when (result) {
        is ErrorResult -> result
        is ResultSuccess -> {
          val permalinkPayload = result.data
          // This local extension builds the URL from the payload's code, the media owner and the
          // session.
          fun PermalinkPayload.buildUrl(): String {
            val code = getCode()
            val user = media.getOwner("itas-android", -1935434754)
            return ShareUrlBuilder.buildShareUrl(user, session, code)
          }

          ResultSuccess(PermalinkShareModel().apply {
            code = permalinkPayload.getCode()
            shareUrl = permalinkPayload.buildUrl()
            this.media = media
          })
        }
      }
    }
  }

  companion object {
    @JvmStatic
    fun buildPermalinkUrl(owner: MediaOwner): String {
      val username = "@${owner.getUsername(-265713450)}"
      return Uri.Builder()
        .scheme("https")
        .authority("www.threads.com")
        .appendEncodedPath(username)
        .toString()
    }
  }
}
