/*
 * Sends the community tag-vote GraphQL mutation for a session and turns its result into a Boolean,
 * sending failures to an error reporter. The instance holds suspend function values bound to the
 * session. recordVote and graduateAppeal each call such a function, let cancellation propagate,
 * report any other exception and return false. addVote builds the request from a tag name and
 * media id, runs it, and reads the Boolean from a child model that is cached on the response data.
 */
package com.dalnera.barcelona.topics.discovery.communityvoting.data

import X.CaptionFailure
import X.CollectionHelpers
import X.ErrorReporters
import X.GraphQLDataWrapper
import X.GraphQLModel
import X.ModelHelpers
import X.NullSentinel
import X.ParamsMap
import X.QueryConfigs
import X.RequestBuilder
import X.Result
import X.ResultUnwrapper
import X.StringTable
import X.Success
import X.TagVoteResponseFactory
import X.executeRequest

import com.facebook.pando.PandoGraphQLRequest
import com.dalnera.common.session.UserSession

import java.util.concurrent.CancellationException

class CommunityVotingMutator(
    session: UserSession
) {

    val addTagVote: suspend (String) -> Boolean? = { twId ->
        addVote(session, twId, PARAM_TAG_NAME)
    }

    val updateTagVote: suspend (String) -> Boolean? = { tagName ->
        addVote(session, tagName, PARAM_TW_ID)
    }

    val appealGraduation: suspend (String) -> Boolean? = { null }

    /**
     * Passes both arguments straight to addVote with the instance's session.
     */
    val voteAdder: suspend (tagName: String, twId: String) -> Boolean? = { tagName, twId ->
        addVote(session, tagName, twId)
    }

    /**
     * Runs [mutationFunction] on [tagNameToVote]; a failure is reported under the action
     * [tagNameToVoteInFlowIfExists] and yields false.
     */
    @Suppress("LongParameterList")
    suspend fun recordVote(
        tagNameToVote: String,
        tagNameToVoteInFlowIfExists: String,
        mutationFunction: suspend (String) -> Boolean?
    ): Boolean {
        return try {
            // Comparing with true makes both a null and a false result count as false.
            mutationFunction(tagNameToVote) == true
        } catch (e: CancellationException) {
            // CancellationException is itself an Exception, so this catch must come before the
            // general one, or cancelled coroutines would be reported as vote failures.
            throw e
        } catch (e: Exception) {
            reportFailure(tagNameToVoteInFlowIfExists, e)
            false
        }
    }

    /**
     * Returns true only when appealGraduation yields true. A false or null result is still
     * reported, with a null throwable.
     */
    suspend fun graduateAppeal(twId: String): Boolean {
        val failure: Exception? = try {
            if (appealGraduation(twId) == true) {
                return true
            }
            // A null here means the call finished without throwing but did not succeed.
            null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e
        }
        reportFailure("appeal_graduation_failure", failure)
        return false
    }

    companion object {
        private const val PARAM_TAG_NAME = "tag_name"
        private const val PARAM_TW_ID = "share_card_media_id"

        suspend fun addVote(session: UserSession, tagName: String, shareCardMediaId: String): Boolean? {
            // Both values go into a single variables map, which is then copied into a tree map
            // with sorted keys.
            val taggedParam = ParamsMap().apply {
                put(PARAM_TAG_NAME, tagName)
                put(PARAM_TW_ID, shareCardMediaId)
            }
            val emptyParam = ParamsMap()
            val request: PandoGraphQLRequest = RequestBuilder.create(
                QueryConfigs.get(),
                "BcnAddCommunityTagVoteMutation",
                "xth_add_tag_vote",
                CollectionHelpers.emptyValue(),
                CollectionHelpers.toTreeMap(taggedParam),
                CollectionHelpers.toTreeMap(emptyParam),
                TagVoteResponseFactory.instance
            )
            val response: Result = executeRequest(request, session)
            return when (response) {
                is Success -> {
                    // Missing data gives null rather than false, so callers can tell it apart from
                    // a reported failure.
                    val data = ResultUnwrapper.data(response) ?: return null
                    val innerData = data.innerData
                    val modelClass = data.javaClass
                    // Child model is cached on the data; a miss is read and stored.
                    var child: Any? = innerData.BTN(280646336, modelClass)
                    if (child != null) {
                        // The sentinel marks a child that was cached as absent, which is different
                        // from one that was never read.
                        if (child === NullSentinel.instance) {
                            child = null
                        }
                    } else {
                        val childData = innerData.C4R(280646336)
                        val wrapper = if (childData != null) GraphQLDataWrapper(childData) else null
                        child = wrapper
                        // The wrapper is stored even when it is null, so later reads hit the cache
                        // instead of reading the data again.
                        innerData.EP8(modelClass, wrapper, 280646336)
                    }
                    val model = (child as GraphQLModel?) ?: return null
                    ModelHelpers.booleanValue(model)
                }
                is CaptionFailure -> {
                    // A failed result is reported under "add_vote" and yields false.
                    reportFailure("add_vote", ResultUnwrapper.exception(response))
                    false
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }

        fun reportFailure(action: String, t: Throwable?) {
            // create may return null. Every later call is null-safe, so nothing is sent in that
            // case.
            val report = ErrorReporters.instance.create("CommunityVotingMutator")
            report?.addExtra("message", "Community voting $action${StringTable.get(586)}")
            if (t != null) {
                report?.throwable(t)
            }
            report
                ?.report()
        }
    }
}
