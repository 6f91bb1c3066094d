/*
 * Sends two GraphQL requests for the held session: a query that asks whether a user can get the
 * activation badge, and a mutation that sets whether the badge is hidden. Each method fills URL
 * params, runs the request through executeRequest, and on Success unwraps the ResponseHolder's
 * GraphQLModel. It then resolves one child model through a per-key cache on innerData and reads a
 * single boolean field from it. A null model, a null field or a CaptionFailure all yield false.
 * Only a mutation the server confirms writes the new hidden state into UserSessionStore.
 */
package com.dalnera.barcelona.activationbadge.data

import X.CaptionFailure
import X.EligibilityModel
import X.GraphQLModel
import X.ItasClientProvider
import X.MutationParser
import X.NullSentinel
import X.ParamsMap
import X.QueryParser
import X.RequestBuilder
import X.ResponseHolder
import X.Success
import X.UserSessionStore
import X.VisibilityModel
import X.executeRequest
import com.dalnera.common.session.UserSession

/**
 * Every request runs against this session, which also selects the UserSessionStore instance that
 * setBadgeVisibility updates.
 */
class ActivationBadgeRepository(private val session: UserSession) {

    /**
     * Only urlParams carries user_id, and variables stays empty. The result is true only when the
     * eligibility field reads exactly true.
     */
    suspend fun isEligible(userId: String): Boolean {
        val urlParams = ParamsMap()
        val variables = ParamsMap()
        urlParams.putString("user_id", userId)
        return when (
            val res = executeRequest(
                RequestBuilder.buildQuery(
                    ItasClientProvider.get("threads-android"),
                    "ActivationBadgeEligibilityQuery",
                    "fetch__XDTUserDict",
                    ArrayList(),
                    urlParams.builder.toTreeMap(),
                    variables.builder.toTreeMap(),
                    QueryParser.instance,
                ),
                session,
            )
        ) {
            is Success -> {
                // A response with no data is treated as not eligible and does not throw.
                val model = (res.value as ResponseHolder).data as GraphQLModel?
                if (model != null) {
                    val innerData = model.innerData
                    val modelClass = model.javaClass
                    // Cached subtree lookup; the sentinel marks a cached null
                    var user = innerData.BTN(-415114033, modelClass)
                    // A non-null result is either a cached model or the sentinel. Null means
                    // nothing is cached yet, so the else branch builds the child from COz and
                    // stores it with EP8 under the same key. A second lookup on this model then
                    // returns that instance.
                    if (user != null) {
                        if (user === NullSentinel.instance) {
                            user = null
                        }
                    } else {
                        user = EligibilityModel(innerData.COz(-415114033))
                        innerData.EP8(modelClass, user, -415114033)
                    }
                    (user as GraphQLModel?)?.innerData?.B0I(-1158361844) == true
                } else {
                    // A response with null data is reported as not eligible.
                    false
                }
            }
            is CaptionFailure -> false
        }
    }

    /**
     * The hide flag travels as a URL param. True is returned only when the server's result field
     * confirms the change.
     */
    suspend fun setBadgeVisibility(hide: Boolean): Boolean {
        val urlParams = ParamsMap()
        val variables = ParamsMap()
        urlParams.putBoolean("hide", hide)
        return when (
            val res = executeRequest(
                RequestBuilder.buildMutation(
                    ItasClientProvider.get("threads-android"),
                    "ActivationBadgeVisibilityMutation",
                    "xdt_text_app_set_text_app_activation_badge_visibility",
                    ArrayList(),
                    urlParams.builder.toTreeMap(),
                    variables.builder.toTreeMap(),
                    MutationParser.instance,
                ),
                session,
            )
        ) {
            is Success -> {
                val model = (res.value as ResponseHolder).data as GraphQLModel?
                if (model != null) {
                    val innerData = model.innerData
                    val modelClass = model.javaClass
                    // Cached subtree lookup; the sentinel marks a cached null
                    var result = innerData.BTN(2081096573, modelClass)
                    if (result != null) {
                        if (result === NullSentinel.instance) {
                            result = null
                        }
                    } else {
                        result = VisibilityModel(innerData.COz(2081096573))
                        innerData.EP8(modelClass, result, 2081096573)
                    }
                    // The local store changes only after the server reports success. A rejected or
                    // failed mutation leaves the stored hidden flag as it was.
                    if ((result as GraphQLModel?)?.innerData?.COg(-1867169789) == true) {
                        UserSessionStore.getInstance(session).setBadgeHidden(hide)
                        true
                    } else {
                        false
                    }
                } else {
                    false
                }
            }
            is CaptionFailure -> false
        }
    }
}
