/*
 * Runs one GraphQL query for the profile completion percentage of a given entry point and turns
 * the response into a ProfileCompletionResult. The single suspend method builds the request
 * variables and passes the request to an executor looked up through the service locator. It then
 * maps the outcome. A parsed payload yields a sorted item list, two integers and an optional flag.
 * A missing payload or an error result yields an empty result with zeros and false, and any other
 * result type is thrown.
 */
package com.dalnera.barcelona.profilecompletion.data

import X.AppIdProvider
import X.CompletionItem
import X.CompletionItemType
import X.ConnectionWrapper
import X.EmptyList3
import X.EmptyParams
import X.ErrorResult
import X.GraphQLRequestBuilder
import X.GraphQlExecutor
import X.ImmutableListFactory
import X.ItemComparator
import X.ParamsBuilder
import X.ProfileCompletionResult
import X.ResponseWrapper
import X.ServiceLocator
import X.SuccessResult2
import X.UnexpectedResultException
import com.dalnera.common.session.UserSession
import com.dalnera.graphql.executeQuery

/**
 * Fetches [ProfileCompletionResult] from the server.
 */
class ProfileCompletionRepository(
    val userSession: UserSession,
) {
    suspend fun fetchProfileCompletion(entryPoint: String): ProfileCompletionResult {
        // The executor is resolved on every call through the user session, so each fetch uses the
        // service bound to that session.
        val executor = ServiceLocator.getService(userSession, 163858) as GraphQlExecutor

        val variables = ParamsBuilder()
        val extensions = ParamsBuilder()
        // Only the entry point is sent as a variable. The extensions builder stays empty but is
        // still passed as a map.
        variables.putString("entrypoint", entryPoint)

        val requestContext = AppIdProvider.create("threads-android")
        val request =
            GraphQLRequestBuilder.build(
                requestContext,
                null,
                "ProfileCompletionPercentage",
                null,
                "xdt_text_app_profile_completion_percentage",
                ArrayList(),
                variables.params.toTreeMap(),
                extensions.params.toTreeMap(),
                EmptyParams.INSTANCE,
                0,
                false,
            )

        return when (val result = executor.executeQuery(request)) {
            is SuccessResult2 -> {
                // A NullPointerException while unwrapping the response is treated as an absent
                // payload, so malformed data falls back to the empty result instead of
                // propagating.
                val payload =
                    try {
                        ((result.value as ResponseWrapper).data as ConnectionWrapper?)?.getPayload()
                    } catch (e: NullPointerException) {
                        null
                    }
                if (payload == null) {
                    ProfileCompletionResult(
                        EmptyList3.EMPTY,
                        0,
                        0,
                        false,
                    )
                } else {
                    val items =
                        mutableListOf<CompletionItem>().apply {
                            // A null item list leaves the list empty, while the payload's scalar
                            // fields are still read below.
                            payload.getItems()?.forEach { node ->
                                add(
                                    CompletionItem(
                                        node.innerData.getEnumValue(
                                            CompletionItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                            1605604521,
                                        ) as CompletionItemType,
                                        node.innerData.getStringValue(110371416),
                                        node.innerData.getStringValue(1292959499),
                                        node.innerData.getOptionalStringValue(-2060497896),
                                        node.innerData.getBooleanValue(1580929398),
                                    ),
                                )
                            }
                        }
                    // Items are sorted with ItemComparator before being copied into an immutable
                    // list, so callers get a fixed order that they cannot modify.
                    ProfileCompletionResult(
                        ImmutableListFactory.copyOf(items.sortedWith(ItemComparator(6))),
                        payload.innerData.getIntValue(1222515916),
                        payload.innerData.getIntValue(-402087163),
                        payload.innerData.getOptionalBooleanValue(-2091096054),
                    )
                }
            }
            is ErrorResult -> {
                // Error results are not surfaced to the caller; they look the same as a response
                // without a payload.
                ProfileCompletionResult(
                    EmptyList3.EMPTY,
                    0,
                    0,
                    false,
                )
            }
            else -> {
                // Anything other than a success or an error result is treated as a broken contract
                // and thrown to the caller.
                throw UnexpectedResultException(0)
            }
        }
    }
}
