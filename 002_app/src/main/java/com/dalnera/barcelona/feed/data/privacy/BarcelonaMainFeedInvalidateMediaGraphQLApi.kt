/*
 * Sends the given media ids as the "media_ids" variable of a GraphQL query and runs it through the
 * session's GraphQL client. On success it unwraps the response payload, which may be null. On
 * failure it turns the error detail into a Throwable inside an ErrorResult. A single shared
 * instance is exposed for the cache privacy validator's fetcher.
 */
package com.dalnera.barcelona.feed.data.privacy

import X.AppIdProvider
import X.ErrorDetail
import X.ErrorResult
import X.ExceptionError
import X.GraphQLError
import X.GraphQLQuery
import X.InvalidateMediaData
import X.ParamsBuilder
import X.RequestContext
import X.ResponseError
import X.ResponseWrapper
import X.Result3
import X.SessionGraphQL
import X.SuccessResult2
import com.dalnera.common.session.UserSession
import com.dalnera.graphql.executeQuery

public class BarcelonaMainFeedInvalidateMediaGraphQLApi {
    public suspend fun invalidatePrivacyViolations(
        userSession: UserSession,
        mediaIds: List<String>,
    ): Result3 {
        val variables = ParamsBuilder()
        // Left empty; it fills the second parameter map of the query.
        val emptyVariables = ParamsBuilder()
        variables.putList("media_ids", mediaIds)
        val request = GraphQLQuery.create(
            AppIdProvider.get("itas-android"),
            null,
            "BarcelonaMainFeedFlashCachePrivacyQuery",
            null,
            "xdt_text_app_invalidate_privacy_violating_threads_media",
            ArrayList(),
            variables.params.toTreeMap(),
            emptyVariables.params.toTreeMap(),
            RequestContext.instance,
            0,
            false,
        )

        val response = when (val result = SessionGraphQL.get(userSession).executeQuery(request)) {
            is SuccessResult2 ->
                SuccessResult2(((result.value as ResponseWrapper).data as InvalidateMediaData?)?.payload())

            is ErrorResult -> result
        }

        return when (response) {
            is SuccessResult2 -> response
            is ErrorResult -> {
                // An exception error keeps only its localized message, while a response error
                // keeps its message with an "error: " prefix.
                val error = when (val info = response.error as GraphQLError) {
                    is ExceptionError -> Throwable(info.exception.localizedMessage)
                    is ResponseError -> Throwable("error: ${(info.detail as ErrorDetail).message}")
                }
                ErrorResult(error)
            }
        }
    }

    public companion object {
        public val instance: BarcelonaMainFeedInvalidateMediaGraphQLApi =
            BarcelonaMainFeedInvalidateMediaGraphQLApi()
    }
}
