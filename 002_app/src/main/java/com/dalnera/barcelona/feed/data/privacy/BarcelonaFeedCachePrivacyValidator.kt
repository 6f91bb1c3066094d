/*
 * Checks cached feed items against the server's privacy verdict and returns the thread media ids
 * that must be dropped. For each item it reads the thread media id and, where present, the primary
 * and suggestion post ids, and records them under that thread. All ids go to invalidateFetcher in
 * one request. A thread is flagged when the server lists either its own id or any id nested under
 * it. Items with no data source or no thread id are skipped. On failure, reportError is called and
 * nothing is flagged.
 */
package com.dalnera.barcelona.feed.data.privacy

import X.BarcelonaInvalidateMediaModel
import X.ErrorResult
import X.FeedItem
import X.IntConstants
import X.ItasInfo
import X.ItasResponse
import X.LoggerHolder
import X.Result3
import X.SuccessResult2
import com.dalnera.common.session.UserSession

/*
 * Validator for checking if a cached feed item is invalid based on the privacy setting of the thread on the server
 * vs the actual persisted media ids located inside of the cached item.
 * A set of invalid media ids is returned in response to findInvalidMediaIds.
 */
public class BarcelonaFeedCachePrivacyValidator(public val session: UserSession) {
    public val invalidateFetcher: suspend (UserSession, List<String>) -> Result3 =
        BarcelonaMainFeedInvalidateMediaGraphQLApi.instance::invalidatePrivacyViolations

    public suspend fun findInvalidMediaIds(
        feedItems: List<FeedItem>,
        reportError: () -> Unit,
    ): Set<String> {
        val allMediaIdsToValidate = mutableListOf<String>()
        // Maps each thread media id to the ids of the posts nested inside it.
        val modelTreeMap = mutableMapOf<String, MutableList<String>>()

        for (feedItem in feedItems) {
            // Items without a data source contribute nothing and cannot be flagged.
            val dataSource = feedItem.dataSource() ?: continue
            val proxyData = dataSource.getData(1155469683, "itas-android")
            val model = ItasResponse(ItasInfo(emptyList(), 1155469683, "itas-android"), proxyData)
            // 3355 is the field key of the id.
            model.node.getStringField(3355)
                ?.let { threadMediaId ->
                    allMediaIdsToValidate.add(threadMediaId)
                    // The list is created before the nested lookups so the later ?.add calls find
                    // it; a repeated thread id replaces the earlier list, though its ids stay in
                    // the request list.
                    modelTreeMap[threadMediaId] = mutableListOf()

                    model.thread()?.posts()?.primaryPost()?.let { it.node.getStringField(3355) }
                        ?.let { primaryPost ->
                            allMediaIdsToValidate.add(primaryPost)
                            modelTreeMap[threadMediaId]?.add(primaryPost)
                        }

                    model.thread()?.posts()?.suggestionPost()?.let { it.node.getStringField(3355) }
                        ?.let { suggestionPost ->
                            allMediaIdsToValidate.add(suggestionPost)
                            modelTreeMap[threadMediaId]?.add(suggestionPost)
                        }
                }
        }

        // Skips the network call when no item yielded an id.
        if (allMediaIdsToValidate.isEmpty()) return emptySet()

        return when (val result = invalidateFetcher.invoke(session, allMediaIdsToValidate)) {
            is SuccessResult2 -> {
                // A null model or a missing list counts as no invalid ids, so nothing is flagged.
                val serverInvalidMediaIds =
                    (result.value as BarcelonaInvalidateMediaModel?)?.let { it.innerData.getStringList(433702805) }
                        ?: emptyList()
                val clientInvalidMediaIds = mutableSetOf<String>()
                for ((threadMediaId, additionalMediaIds) in modelTreeMap) {
                    // For example, thread "t" with nested ["p1","p2"] and a server list of ["p2"]
                    // flags "t"; only thread ids are ever returned, never post ids.
                    if (serverInvalidMediaIds.contains(threadMediaId) ||
                        additionalMediaIds.any { serverInvalidMediaIds.contains(it) }
                    ) {
                        clientInvalidMediaIds.add(threadMediaId)
                    }
                }
                // The count is passed as a lambda, so the string is built only if the logger uses
                // it.
                LoggerHolder.instance.log(
                    IntConstants.LOG_CATEGORY,
                    "BarcelonaFeedCachePrivacyValidator, count of invalid media Ids",
                    null,
                    { clientInvalidMediaIds.size.toString() },
                    817898032,
                    false,
                )

                clientInvalidMediaIds
            }

            is ErrorResult -> {
                // On error the result is empty, so no cached item is invalidated.
                reportError()
                setOf()
            }
        }
    }
}
