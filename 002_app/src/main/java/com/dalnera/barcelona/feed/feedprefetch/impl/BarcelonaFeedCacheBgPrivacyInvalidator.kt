package com.dalnera.barcelona.feed.feedprefetch.impl

import X.FeedItem
import X.InvalidationMetricsLambda
import X.InvalidationResult
import X.Logger
import X.SessionSuspendLambda

import com.dalnera.barcelona.feed.data.cache.BarcelonaFeedCacheHandler
import com.dalnera.barcelona.feed.data.cache.ForYouFeedLocalDataSource
import com.dalnera.common.session.UserSession

import java.util.concurrent.CancellationException

// Re-validates cached feed items for privacy status.
// Items whose id or owner id is reported as private are removed from the cache.
class BarcelonaFeedCacheBgPrivacyInvalidator(
    private val source: ForYouFeedLocalDataSource,
    session: UserSession,
    private val pageSize: Int,
) {
    // Returns the ids that are now private for the given items.
    private val privacyChecker: suspend (List<FeedItem>) -> Set<String> = SessionSuspendLambda(null, session, 14)

    // Receives (total items, private id count, success, error message).
    private val invalidationCallback: (Int, Int, Boolean, String?) -> Unit = InvalidationMetricsLambda(1)

    suspend operator fun invoke(): InvalidationResult {
        // A non-positive page size reads nothing, so it returns an all-zero result without
        // touching the cache.
        if (pageSize <= 0) return InvalidationResult(0, 0, 0)

        // Read up to pageSize cached items
        val items: List<FeedItem> =
            source.getItemsFromCacheRoom(null, null, null, null, pageSize, false, false, true)
        if (items.isEmpty()) return InvalidationResult(0, 0, 0)

        val privateIds: Set<String>
        // CancellationException is rethrown before the generic catch, so cancelling the coroutine
        // is not counted as a failed check.
        try {
            privateIds = privacyChecker(items)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.e("BgPrivacyInvalidator", "BG privacy invalidation: GraphQL call failed", e)

            // A failed check is reported with success false and removes nothing; the result still
            // counts the items read.
            invalidationCallback(items.size, 0, false, e.message)
            return InvalidationResult(items.size, 0, 0)
        }

        if (privateIds.isEmpty()) {
            invalidationCallback(items.size, 0, true, null)
            return InvalidationResult(items.size, 0, 0)
        }

        // An item is dropped if its own id or its media owner's id is private; items without media
        // match on their id alone.
        val idsToInvalidate =
            items.filter { item ->
                item.id in privateIds || item.mediaItem?.let { it.owner.id } in privateIds
            }.map { it.id }.toSet()

        // The store is called only when something matched; otherwise zero items are invalidated.
        val invalidationCount = if (idsToInvalidate.isNotEmpty()) {
            (source as BarcelonaFeedCacheHandler).cacheRepository.itemStore.invalidateByIds(idsToInvalidate)
        } else {
            0
        }

        invalidationCallback(items.size, privateIds.size, true, null)

        // Fields: items read, private ids reported by the check, items invalidated.
        return InvalidationResult(items.size, privateIds.size, invalidationCount)
    }
}
