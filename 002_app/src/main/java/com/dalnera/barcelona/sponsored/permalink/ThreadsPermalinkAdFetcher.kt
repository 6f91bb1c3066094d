/*
 * Requests ads for a media permalink with a POST to a fixed path and adds ad parameters through a
 * loader taken from the service locator. On success, each returned thread is converted to a Thread
 * where needed, paired with GraphQL extras when its first post has media, and mapped along with
 * its position. On error, the error message from the response body is wrapped instead. The return
 * type is Any, so callers must check which model they received.
 */
package com.dalnera.barcelona.sponsored.permalink

import X.AdRequestConfig
import X.AdsSurface
import X.ApiRequestFactory
import X.AppContext
import X.ErrorResult
import X.GraphQLDataFactory
import X.MediaExtras
import X.PermalinkAdError
import X.PermalinkAdLoader
import X.PermalinkAdMapper
import X.PermalinkAdRequestInfo
import X.PermalinkAdsSuccess
import X.ResultSuccess
import X.ServiceLocator
import X.ThreadFieldSet

import com.facebook.graphql.modelutil.GraphQLData
import com.dalnera.api.schemas.PermalinkAdMediaResponse
import com.dalnera.api.schemas.Thread
import com.dalnera.common.session.UserSession

object ThreadsPermalinkAdFetcher {
  suspend fun fetchPermalinkAds(
    session: UserSession,
    requestInfo: PermalinkAdRequestInfo,
    mediaId: String,
    viewerSessionId: String,
  ): Any {
    val request = ApiRequestFactory.createRequest(AdsSurface, session, 104842234)
    request.setMethod(AdRequestConfig.POST)
    request.path = "text_feed/threads_permalink_ads/"
    request.addParam("media_id", mediaId)
    request.addParam("container_module", "ig_text_post_permalink")
    request.addParam("viewer_session_id", viewerSessionId)
    val permalinkAdLoader: PermalinkAdLoader = ServiceLocator.getService(229378)
    permalinkAdLoader.attachAdParams(
      AppContext.context ?: AppContext.getContext(),
      request,
      session,
      requestInfo,
      true,
    )
    return when (val result = request.execute<PermalinkAdMediaResponse>()) {
      is ResultSuccess -> {
        val permalinkAdMediaResponse = result.data
        val threadIntfs = permalinkAdMediaResponse.threads
        // The index counts positions in the full response list, and the size passed on is the
        // unfiltered count. So with three threads where one maps to null, the result holds two ads
        // and a size of three.
        val threads = threadIntfs.mapIndexedNotNull { index, it ->
          val thread = when (it) {
            is Thread -> it
            else -> it.toBuilder().build()
          }
          val threadItemMedia = thread.threadItems.firstOrNull()?.getPost()?.getMedia()
          val mediaExtras = if (threadItemMedia == null) {
            null
          } else {
            val graphQLData: GraphQLData = threadItemMedia.toGraphQLData(1612429094, "itas-android")
            MediaExtras(GraphQLDataFactory(ThreadFieldSet, 1612429094, "itas-android"), graphQLData)
          }
          PermalinkAdMapper.map(thread, mediaExtras, index)
        }
        PermalinkAdsSuccess(threads, threadIntfs.size)
      }
      is ErrorResult -> {
        val adItemResponse = result.error.getBody()
        PermalinkAdError(
          adsErrorMessage = adItemResponse?.getErrorMessage(),
        )
      }
    }
  }
}
