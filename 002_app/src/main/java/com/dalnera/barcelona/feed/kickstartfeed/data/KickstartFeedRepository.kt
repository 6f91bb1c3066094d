/*
 * Marks the kickstart feed as dismissed. It stores a local preference first, then sends a GraphQL
 * mutation that carries the feed id.
 */
package com.dalnera.barcelona.feed.kickstartfeed.data

import X.BaseRepository
import X.GraphQLExecutorProvider
import X.GraphQLRequestBuilder
import X.HideKickstartFeedResponseParser
import X.ParamsBuilder
import X.PrefsProvider
import X.SchemaConfig
import X.StringPool
import com.facebook.pando.PandoGraphQLRequest
import com.dalnera.common.session.UserSession
import com.dalnera.graphql.executeRequest

class KickstartFeedRepository(val session: UserSession) : BaseRepository(
    BaseRepository.createDispatcher(1701323818, 3),
    "barcelona_kickstart_feed"
) {
    /**
     * Preferences are resolved once per session when the repository is built.
     */
    val prefs: PrefsProvider = PrefsProvider.get(session)

    suspend fun dismissKickstartFeed(feedId: String) {
        // The preference is written before the request is built, so it is already set if the
        // mutation later fails or throws.
        prefs.threads.edit().apply {
            putBoolean("kickstart_feed_dismissed", true)
            apply()
        }

        val variables = ParamsBuilder()
        val providedVariables = ParamsBuilder()
        // The feed id is the only variable, and the provided variables map is sent empty.
        variables.putString(StringPool.get(34), feedId)

        val schema = SchemaConfig.forName("threads-android")
        val request: PandoGraphQLRequest = GraphQLRequestBuilder.build(
            schema,
            "HideKickstartFeedMutation",
            "xdt_text_app_dismiss_kickstart_feed",
            ArrayList(),
            variables.params.toTreeMap(),
            providedVariables.params.toTreeMap(),
            HideKickstartFeedResponseParser.INSTANCE,
        )

        // This method does not use the mutation's response.
        GraphQLExecutorProvider.get(session).executeRequest(request)
    }
}
