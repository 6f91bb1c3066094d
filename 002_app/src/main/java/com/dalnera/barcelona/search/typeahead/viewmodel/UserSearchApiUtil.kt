/*
 * Runs a user search and turns a successful response into a UserSearchConnection, while error
 * results pass through unchanged. The result of fetch is checked by type. A success is rebuilt
 * with its optional media data wrapped in a GraphQLDataWrapper, an ErrorResult is returned as it
 * is, and any other result throws.
 */
package com.dalnera.barcelona.search.typeahead.viewmodel

import X.EmptyList2
import X.ErrorResult
import X.GraphQLDataWrapper
import X.GraphQLMediaFetcher
import X.GraphQLQuery
import X.Result3
import X.SearchDispatchers
import X.SearchUsersResponse
import X.SuccessResult2
import X.UnexpectedResultException
import X.UserSearchConnection
import X.UserSearchRequest
import X.UserSearchRequestFactory

import com.facebook.graphql.modelutil.GraphQLData
import com.dalnera.common.session.UserSession

class UserSearchApiUtil() {
    /**
     * The Int argument is ignored and the call goes to the no-arg constructor; the shared instance
     * is built this way with 0.
     */
    constructor(marker: Int) : this()

    companion object {
        @JvmField
        val instance = UserSearchApiUtil(0)

        @JvmField
        val mainScope = SearchDispatchers.DEFAULT
    }

    suspend fun loadSearchUsers(
        session: UserSession,
        params: UserSearchRequest,
        structureFamily: Int
    ): Result3 {
        // The request is built from the session and params, then fetched with the caller's
        // structureFamily and the fixed arguments 3 and false.
        val result = UserSearchRequestFactory.create(session, params).fetch(
            structureFamily,
            3,
            false
        )
        if (result is SuccessResult2) {
            val value = result.value as SearchUsersResponse
            val items = value.items
            val mediaResponse: GraphQLMediaFetcher? = value.mediaFetcher
            // When the response has no media fetcher, dataWrapper stays null. Otherwise the
            // fetcher's data for this id and schema name is paired with a GraphQLQuery built from
            // the same id and name and an empty list.
            val dataWrapper = mediaResponse?.let {
                val data: GraphQLData = mediaResponse.getData(918900216, "ig4a-instagram-schema")!!
                GraphQLQuery(
                    EmptyList2.INSTANCE,
                    918900216,
                    "ig4a-instagram-schema"
                ).let { query ->
                    GraphQLDataWrapper(
                        query,
                        data
                    )
                }
            }
            // All other response fields are copied across unchanged, so the connection differs
            // from the response only in the wrapped media data.
            return SuccessResult2(
                UserSearchConnection(
                    dataWrapper,
                    value.pageInfo,
                    value.cursor,
                    value.nextCursor,
                    items,
                    value.hasMore
                )
            )
        }
        if (result is ErrorResult) {
            return result
        }
        // Reached only when fetch returns something that is neither SuccessResult2 nor
        // ErrorResult.
        throw UnexpectedResultException(0)
    }
}
