/*
 * Fetches a user's supervision info text through one of two GraphQL queries and returns it as a
 * result value. Both functions build variables from userId, run the request through userSession,
 * and on Success turn the response into a User, store that user in the session and read
 * supervisionInfo().infoText(). A missing response, user or info still yields Success(null). A
 * Failure is mapped from its error by FailureFactory.A0v, and any other result kind throws. The
 * two differ only in operation name, root field and how the User is built from the response.
 */
package com.dalnera.wellbeing.familycenter.api

import X.CollectionUtils
import X.Failure
import X.FailureFactory
import X.FetchSupervisionInfoVariables
import X.FetchSupervisionInfoWwwVariables
import X.GraphQLDataHelper
import X.GraphQLDataReader
import X.GraphQLRequestBuilder
import X.GraphQLRequestWrapper
import X.GraphQLResult
import X.LinkedHashSetFactory
import X.MapConverter
import X.QueryVariableBuilder
import X.ResponseDataCaster
import X.ResponseHelper
import X.Success
import X.UserInfoListener
import X.UserInfoResponse
import X.UserInfoResponseIntf
import X.UserMapper
import X.UserSessionFactory
import X.ViewInflater

import com.facebook.graphql.modelutil.GraphQLData
import com.dalnera.common.session.UserSession
import com.dalnera.graphql.executeQuery
import com.dalnera.user.model.User

public class SupervisionInfoGraphQLRepository {
    /**
     * Must be assigned before either fetch runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var userSession: UserSession

    companion object {
        @JvmStatic
        public suspend fun fetchSupervisionInfo(repository: SupervisionInfoGraphQLRepository, userId: String): Any {
            val queryParams = GraphQLDataReader.A0i(null)
            val variables = ResponseHelper.A0Y(userId)
            val queryVariables = QueryVariableBuilder.A0M(queryParams, "user_id", userId)
            val request = GraphQLRequestWrapper.A0H(GraphQLRequestBuilder.A02(queryVariables, "FetchSupervisionInfo", "xdt_users__info", CollectionUtils.A0x(), MapConverter.A12(queryParams), MapConverter.A12(variables), FetchSupervisionInfoVariables.A00))
            val result: GraphQLResult = ViewInflater.A0L(repository.userSession).executeQuery(request)
            if (result is Success) {
                val response = ResponseHelper.A0X(result)
                var supervisionInfo: String? = null
                if (response != null) {
                    val session = repository.userSession
                    val credentials = UserSessionFactory.A00(session)
                    // The cast to UserInfoResponseIntf throws ClassCastException if the returned
                    // object does not implement it.
                    val userInfo = ResponseDataCaster.A02(response.innerData, UserInfoResponse::class.java, "xdt_users__info(user_id:\$user_id)") as UserInfoResponseIntf
                    val parsedUsers = LinkedHashSetFactory.A0s()
                    // The visitor is applied with a fresh parsedUsers set before the response user
                    // is read.
                    userInfo.applyUserVisitor(UserInfoListener(null, credentials, parsedUsers, false))
                    val user: User? = userInfo.responseUser()
                    if (user != null) {
                        // The user is stored in the session before its info is checked, so this
                        // happens even when no info text comes back.
                        user.storeInSession(session)
                        val info = user.supervisionInfo()
                        if (info != null) {
                            supervisionInfo = info.infoText()
                        }
                    }
                }
                // Success is returned even when supervisionInfo stayed null, so callers must
                // handle a null payload.
                return Success(supervisionInfo)
            }
            if (result !is Failure) {
                // Reached only for a result that is neither Success nor Failure.
                throw CollectionUtils.A15()
            }
            return FailureFactory.A0v(result.error)
        }

        /**
         * Same flow as fetchSupervisionInfo with the "FetchSupervisionInfoWWW" operation, and the
         * User is built by UserMapper from nested data rather than by the visitor.
         */
        @JvmStatic
        public suspend fun fetchSupervisionInfoWww(repository: SupervisionInfoGraphQLRepository, userId: String): Any {
            val queryParams = GraphQLDataReader.A0i(null)
            val variables = ResponseHelper.A0Y(userId)
            val queryVariables = QueryVariableBuilder.A0M(queryParams, "user_id", userId)
            val request = GraphQLRequestWrapper.A0H(GraphQLRequestBuilder.A02(queryVariables, "FetchSupervisionInfoWWW", "fetch__XDTUserDict", CollectionUtils.A0x(), MapConverter.A12(queryParams), MapConverter.A12(variables), FetchSupervisionInfoWwwVariables.A00))
            val result: GraphQLResult = ViewInflater.A0L(repository.userSession).executeQuery(request)
            if (result is Success) {
                val response = ResponseHelper.A0X(result)
                var supervisionInfo: String? = null
                if (response != null) {
                    // The nested data is reached by two integer keys; both must match the response
                    // shape for UserMapper to find the user.
                    val graphQLData: GraphQLData = GraphQLDataHelper.A0u(response.innerData, -415114033).EbG_2(-147741680)
                    val session = repository.userSession
                    val user: User? = UserMapper.A00(graphQLData, UserSessionFactory.A00(session), true)
                    if (user != null) {
                        user.storeInSession(session)
                        val info = user.supervisionInfo()
                        if (info != null) {
                            supervisionInfo = info.infoText()
                        }
                    }
                }
                return Success(supervisionInfo)
            }
            if (result !is Failure) {
                throw CollectionUtils.A15()
            }
            return FailureFactory.A0v(result.error)
        }
    }
}
