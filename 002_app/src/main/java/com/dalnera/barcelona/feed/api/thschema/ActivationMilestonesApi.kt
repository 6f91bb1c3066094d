/*
 * Fetches the session user's activation milestones with a GraphQL query that takes no parameters.
 * The response node is mapped to an ActivationMilestones built from one boolean field and one int
 * field. An ErrorResult, missing data or a missing node all give null.
 */
package com.dalnera.barcelona.feed.api.thschema

import X.ActivationMapper
import X.ActivationMilestones
import X.AppIdProvider
import X.ClientProvider
import X.ErrorResult
import X.GraphQLRequestBuilder
import X.ParamsBuilder
import X.SuccessResult2
import com.dalnera.common.session.UserSession
import com.dalnera.graphql.execute

object ActivationMilestonesApi {

    suspend fun fetchActivationMilestones(
        userSession: UserSession,
    ): ActivationMilestones? {
        // Both parameter sets are empty, so the result depends only on the session passed to the
        // client.
        val request = GraphQLRequestBuilder.create(
            AppIdProvider.get("threads-android"),
            null,
            "ActivationMilestonesQuery",
            null,
            "text_app_activation_milestones",
            ArrayList(),
            ParamsBuilder().build(),
            ParamsBuilder().build(),
            ActivationMapper,
            0,
            false,
        )
        return when (val result = ClientProvider.get(userSession).execute(request)) {
            is SuccessResult2 -> {
                // A null at either the data or the node level skips construction and yields null.
                result.value.data?.node()?.let {
                    ActivationMilestones(
                        it.innerData.getBooleanField(1891968462),
                        it.innerData.getIntField(575387116),
                    )
                }
            }
            is ErrorResult -> null
        }
    }
}
