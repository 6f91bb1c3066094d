/*
 * Fetches a welcome card with one GraphQL query, turns the response tree into a WelcomeCard, and
 * keeps it in memory so later calls skip the network. fetchWelcomeCard is the single entry point.
 * It checks the disabled flag and then the cache. Otherwise it runs the query with the session's
 * GraphQL client and reads each field through the tree's memo. On success it stores the card in
 * cachedCard and publishes it into store, which cardState wraps for readers. A missing required
 * field, an unknown variant code or an error result yields null and leaves both the cache and the
 * store unchanged.
 */
package com.dalnera.barcelona.feed.welcomecard

import X.AppIdProvider
import X.BaseRepository
import X.ErrorResult
import X.GraphQLNode
import X.GraphQLRequestBuilder
import X.ImmutableCollections
import X.MutableStateFlow
import X.MutableStateFlowImpl
import X.NullSentinel
import X.ParamsBuilder
import X.ResponseWrapper
import X.SessionGraphQL
import X.ShareScopeImpl
import X.StateFlowProvider
import X.SuccessResult
import X.UiStates
import X.WelcomeCard
import X.WelcomeCardNuxNode
import X.WelcomeCardNuxResponseParser
import X.WelcomeCardUser
import X.WelcomeCardUserNode
import X.WelcomeCardVariant
import com.facebook.pando.PandoGraphQLRequest
import com.google.common.collect.ImmutableList
import com.dalnera.common.session.UserSession
import com.dalnera.graphql.executeQuery

/**
 * Fetches and caches the welcome-card NUX.
 */
class WelcomeCardNuxRepository(val userSession: UserSession) :
    BaseRepository(
        BaseRepository.buildConfig(552705040, 3),
        "barcelona_welcome_card_nux",
    ) {

    /** Latest card. Null when not yet fetched or the server returned no card. */
    var cachedCard: WelcomeCard? = null

    /** When true, the repository always answers with null. */
    var disabled: Boolean = false

    /**
     * Starts as UiStates.EMPTY and changes only when fetchWelcomeCard publishes a built card;
     * cardState reads from this flow.
     */
    val store: MutableStateFlow = MutableStateFlowImpl(UiStates.EMPTY)

    /** Public cardState for use case + compose dependencies. */
    val cardState: StateFlowProvider = ShareScopeImpl(null, store)

    /**
     * disabled is checked before the cache, so turning it on also hides a card that was already
     * cached.
     */
    suspend fun fetchWelcomeCard(): WelcomeCard? {
        if (disabled) return null
        cachedCard?.let { return it }

        // Both builders stay empty, so the query is sent with no parameters and no variables.
        val params = ParamsBuilder()
        val variables = ParamsBuilder()

        val request: PandoGraphQLRequest = GraphQLRequestBuilder.build(
            AppIdProvider.forApp("threads-android"),
            "WelcomeCardNuxQuery",
            "xth_welcome_card_nux",
            ArrayList(),
            params.values.toTreeMap(),
            variables.values.toTreeMap(),
            WelcomeCardNuxResponseParser.INSTANCE,
        )

        // Suspends until the query finishes; the result is either a SuccessResult or an
        // ErrorResult, and the when below handles both.
        val result = executeQuery(SessionGraphQL.get(userSession), request)

        when (result) {
            is SuccessResult -> {
                // A response with no data node ends the fetch with null and caches nothing, so a
                // later call sends the query again.
                val data = (result.value as ResponseWrapper).data as GraphQLNode? ?: return null

                // Field values are memoized on the tree; NullSentinel marks a cached null.
                val innerData = data.innerData
                val dataClass = data.javaClass
                // BTN returning null means the field has not been read yet; on that first read the
                // raw subtree is wrapped and stored back with EP8, so later reads of the same tree
                // reuse the wrapper.
                var cachedNux: Any? = innerData.BTN(-2058970862, dataClass)
                if (cachedNux != null) {
                    if (cachedNux === NullSentinel.VALUE) {
                        cachedNux = null
                    }
                } else {
                    cachedNux = innerData.C4R(-2058970862)?.let { WelcomeCardNuxNode(it) }
                    innerData.EP8(dataClass, cachedNux, -2058970862)
                }
                val nux = cachedNux as GraphQLNode? ?: return null

                val nuxData = nux.innerData
                // The integer code picks the variant, for example 3 gives CARD_WITH_DISMISS; any
                // code outside 0 to 5 drops the whole card.
                val variant = when (nuxData.B0M(236785797)) {
                    0 -> WelcomeCardVariant.NO_COMPOSER
                    1 -> WelcomeCardVariant.INLINE
                    2 -> WelcomeCardVariant.CARD
                    3 -> WelcomeCardVariant.CARD_WITH_DISMISS
                    4 -> WelcomeCardVariant.CARD_AUTO_DISMISS
                    5 -> WelcomeCardVariant.CARD_AND_COMPOSER
                    else -> return null
                }
                // title and body are required, while secondaryText may stay null on the card.
                val title = nuxData.C4O(110371416) ?: return null
                val body = nuxData.C4O(3029410) ?: return null
                val secondaryText = nuxData.C4O(307282032)

                val nuxClass = nux.javaClass
                var cachedUsers: Any? = nuxData.BTN(111578632, nuxClass)
                if (cachedUsers != null) {
                    if (cachedUsers === NullSentinel.VALUE) {
                        cachedUsers = null
                    }
                } else {
                    cachedUsers = ImmutableList.copyOf(nuxData.COm(111578632).map { WelcomeCardUserNode(it) })
                    nuxData.EP8(nuxClass, cachedUsers, 111578632)
                }

                // Users missing any of the required fields are skipped.
                val users = ArrayList<WelcomeCardUser>()
                // For example, three user nodes where one lacks a username give a card with two
                // users.
                for (element in cachedUsers as Collection<*>) {
                    val userNode = element as GraphQLNode
                    val pk = userNode.innerData.C4O(3579) ?: continue
                    val username = userNode.innerData.C4O(-265713450) ?: continue
                    val profilePicUrl = userNode.innerData.C4O(1782139044) ?: continue
                    val user = WelcomeCardUser()
                    user.pk = pk
                    user.username = username
                    user.profilePicUrl = profilePicUrl
                    users.add(user)
                }

                val card = WelcomeCard()
                card.variant = variant
                card.title = title
                card.body = body
                card.secondaryText = secondaryText
                card.users = ImmutableCollections.toImmutableList(users)
                // disabled is checked again after the suspending query, since it may have been set
                // while the request was in flight; in that case nothing is cached or published.
                if (!disabled) {
                    cachedCard = card
                    store.publish(card)
                    return card
                }
                return null
            }
            is ErrorResult -> {
                // An error result returns null and leaves the cache empty, so the next call
                // retries the query.
                return null
            }
        }
    }
}
