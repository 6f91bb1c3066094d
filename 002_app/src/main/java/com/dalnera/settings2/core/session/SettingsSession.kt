/*
 * Keeps a per-session cache of resolved server values next to a map of fetches that some caller
 * has claimed, and changes both only under the write lock. fetchMissing claims the uncached keys,
 * fetches them outside the lock, then stores the results and completes each PendingFetch so that
 * callers in awaitSharedFetches resume. revalidateKeys refetches cached keys and uses
 * invalidationCount as an epoch: an invalidation during its fetch makes it drop the result. Every
 * eviction path bumps that counter and stamps lastInvalidatedAt, while errors stamp lastErrorAt.
 */
package com.dalnera.settings2.core.session

import X.FetchAbortedException
import X.Logger
import X.NotFetchable
import X.PendingFetch
import X.SessionClock
import X.ValueProp
import X.ValueResolver

import com.dalnera.common.session.UserSession
import com.dalnera.settings2.core.data.repository.SettingsRepository
import com.dalnera.settings2.core.model.ServerValue

import java.util.Date
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantReadWriteLock

import kotlin.concurrent.write
import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Session-scoped cache of settings values and of the fetches still in flight for them.
 *
 * The cache maps and [invalidationCount] are guarded by [lock].
 */
class SettingsSession(
    val userSession: UserSession,
    val repository: SettingsRepository,
    val scope: CoroutineScope,
    val resolver: ValueResolver,
    val lastErrorAt: MutableStateFlow<Date>,
    val lastInvalidatedAt: MutableStateFlow<Date>,
    val clock: SessionClock,
    val batched: Boolean,
) {
    /**
     * A key counts as cached when it is present here, even with a null value, because every check
     * uses `in` and not a null test.
     */
    val values: MutableMap<ServerValue<*>, Any?> = mutableMapOf()
    /**
     * Each entry is the fetch one caller claimed for a key; it is removed when that fetch
     * completes, fails or is evicted.
     */
    val inFlight: MutableMap<ServerValue<*>, PendingFetch> = mutableMapOf()
    val lock: ReentrantReadWriteLock = ReentrantReadWriteLock()
    /**
     * Incremented by every invalidateWhere call, even one that evicts nothing; revalidateKeys
     * compares snapshots of it to detect invalidations.
     */
    var invalidationCount: Long = 0L

    @Volatile
    var cacheEpoch: Long = 0L

    @Volatile
    var pendingKeys: Set<ServerValue<*>> = setOf()

    @Volatile
    var loaded: Boolean = false

    /** When set, resolvers also see the fetches that are still in flight. */
    @Volatile
    var trackValues: Boolean = false

    /**
     * Fetches the keys that are neither cached nor already being fetched, then waits for
     * the fetches other callers started for the remaining keys.
     */
    suspend fun fetchMissing(keys: List<ServerValue<*>>) {
        val sharedInFlight = ArrayList<PendingFetch>()
        val requestedKeys = LinkedHashMap<ServerValue<*>, PendingFetch>()
        lock.write {
            // distinct keeps a repeated key from claiming two PendingFetch objects for the same
            // key.
            for (key in keys.distinct()) {
                if (key in values) continue
                val existing = inFlight[key]
                if (existing != null) {
                    sharedInFlight += existing
                    continue
                }
                // NotFetchable keys are neither claimed nor awaited, so they stay absent from
                // values after this call.
                if (key.fetchPolicy != NotFetchable) {
                    val fetch = PendingFetch()
                    inFlight[key] = fetch
                    requestedKeys[key] = fetch
                }
            }
        }
        if (requestedKeys.isNotEmpty()) {
            val fetched = try {
                // The network call runs outside the lock, so other callers can resolve or claim
                // other keys meanwhile.
                ServerValue.fetchValues(userSession, requestedKeys.keys.toList())
            } catch (e: Throwable) {
                // Release the keys this call claimed so waiters and later fetches are not stuck.
                lock.write {
                    for ((key, fetch) in requestedKeys) {
                        // The two-argument remove only drops the entry if it is still this call's
                        // fetch, leaving a newer claim by another caller intact.
                        inFlight.remove(key, fetch)
                        fetch.deferred.completeExceptionally(FetchAbortedException(0))
                    }
                }
                throw e
            }
            lock.write {
                for ((key, entry) in fetched) {
                    val fetch = requestedKeys[key] ?: continue
                    // If an invalidation removed or replaced the claim during the fetch, the value
                    // is not cached, but this fetch's waiters still receive it.
                    if (inFlight[key] === fetch) {
                        inFlight.remove(key)
                        values[key] = entry
                    }
                    fetch.deferred.complete(entry)
                }
                // Claimed keys missing from the response are released so their waiters and later
                // fetches are not stuck.
                for ((key, fetch) in requestedKeys) {
                    // For example, claiming A and B with a response holding only A fails B's
                    // waiters with FetchAbortedException and frees B for a later fetch.
                    if (key in fetched) continue
                    inFlight.remove(key, fetch)
                    fetch.deferred.completeExceptionally(FetchAbortedException(0))
                }
            }
        }
        // Runs after this call's own fetch; failures here are only logged, so the method can
        // return with some keys still uncached.
        awaitSharedFetches(sharedInFlight)
    }

    /** Resolve static or server value props. */
    suspend fun resolveValues(valueProps: List<ValueProp<*>?>): List<Any?> {
        try {
            // A fresh resolver per call shares the live maps and lock; in-flight fetches are
            // exposed to it only when trackValues is set.
            return lock.write {
                val impl = AbstractValueResolverImpl()
                impl.values = values
                impl.lock = lock
                impl.userSession = userSession
                impl.repository = repository
                impl.inFlight = if (trackValues) inFlight else null
                valueProps.map { if (it != null) impl.resolve(it) else null }
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown without logging or touching lastErrorAt.
            throw e
        } catch (e: Exception) {
            Logger.error("SettingsSession", "Error while resolving values", e)
            lastErrorAt.value = Date()
            throw e
        }
    }

    /**
     * Revalidation half of stale-while-revalidate: refetches the cached keys and stores the
     * values that changed, unless the cache was invalidated meanwhile.
     */
    suspend fun revalidateKeys(valueKeys: List<ServerValue<*>>) {
        val pendingFetches = lock.write {
            // Waiting first for uncached keys that are already being fetched lets the values those
            // fetches store be included in the snapshot below.
            valueKeys.distinct().filter { it !in values }.mapNotNull { inFlight[it] }
        }
        awaitSharedFetches(pendingFetches)

        val kept: Map<ServerValue<*>, Any?>
        // The snapshot and the counter are read under one lock, so epochAtStart matches exactly
        // the values in kept.
        val epochAtStart = lock.write {
            kept = valueKeys.distinct().filter { it in values }.associateWith { values.getValue(it) }
            invalidationCount
        }
        if (kept.isEmpty()) return
        val keptKeys = kept.keys
        try {
            val fetched = ServerValue.fetchValues(userSession, kept.keys.toList())
            val changed: Set<ServerValue<*>>? = try {
                lock.write {
                    if (invalidationCount != epochAtStart) {
                        null
                    } else {
                        // Keys absent from the response count as unchanged. Example: kept {A=1,
                        // B=2}, fetched {A=3} gives changedKeys [A], and A becomes 3.
                        val changedKeys = kept.keys.filter { it in fetched && fetched[it] != kept[it] }
                        for (key in changedKeys) {
                            values[key] = fetched.getValue(key)
                        }
                        changedKeys.toSet()
                    }
                }
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.warn(
                    "SettingsSession",
                    "Revalidation reconciliation failed, evicting ${keptKeys.size} kept values",
                    e,
                )
                // If comparing or storing fails, every kept key is evicted so the next resolve
                // refetches it.
                invalidateWhere { it in keptKeys }
                return
            }
            // Null means an invalidation happened during the fetch; its evictions already apply,
            // so nothing more is done.
            if (changed == null) return
            if (changed.isNotEmpty()) {
                // The changed values just stored are evicted again here, which also bumps
                // invalidationCount and stamps lastInvalidatedAt.
                invalidateWhere { it in changed }
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A fetch failure after an invalidation is dropped, because that invalidation has
            // already evicted whatever it covered.
            val invalidated = lock.write { invalidationCount != epochAtStart }
            if (invalidated) {
                Logger.warn("SettingsSession", "Revalidation failed after an invalidation; dropping it", e)
                return
            }
            Logger.warn("SettingsSession", "Revalidation failed, evicting ${keptKeys.size} kept values", e)
            invalidateWhere { it in keptKeys }
        }
    }

    /** Waits without cancellation for the given fetches unless all of them already completed. */
    suspend fun refreshStaleEntries(staleness: Map<ServerValue<*>, PendingFetch>, context: CoroutineContext) {
        // Returns without switching context when nothing is pending; only the map's values are
        // used, and its keys are ignored.
        if (staleness.values.all { it.deferred.isCompleted }) return
        // NonCancellable keeps the caller's cancellation from interrupting the wait.
        withContext(NonCancellable + context) {
            awaitSharedFetches(staleness.values.toList())
        }
    }

    /** Resolves [keys] and returns the values typed as [T]. */
    @Suppress("UNCHECKED_CAST")
    suspend fun <T> resolveList(keys: List<ValueProp<*>?>): List<T> {
        return resolveValues(keys) as List<T>
    }

    /** Awaits fetches started by other callers; a failed fetch is logged and the rest are still awaited. */
    suspend fun awaitSharedFetches(deferreds: List<PendingFetch>) {
        for (fetch in deferreds) {
            try {
                // await rethrows the exception the fetch completed with, such as
                // FetchAbortedException; it is logged and the loop moves to the next fetch.
                fetch.deferred.await()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Logger.warn("SettingsSession", "Shared in-flight fetch failed", e)
            }
        }
    }

    fun invalidateAll() {
        val service = repository.service
        // In batched mode the store is cleared by a coroutine in its own scope, so the local
        // eviction below can finish before the store is empty.
        if (batched) {
            val store = service.store
            store.scope.launch { store.clear() }
        } else {
            service.clearCache()
        }
        invalidateWhere { true }
    }

    /** Clears the service cache and evicts [keys]. */
    fun invalidateKeys(keys: Collection<ServerValue<*>>) {
        val service = repository.service
        if (batched) {
            val store = service.store
            store.scope.launch { store.clear() }
        } else {
            service.clearCache()
        }
        // Copying to a set gives the eviction predicate fast lookups for any Collection.
        val set = keys.toSet()
        invalidateWhere { it in set }
    }

    /**
     * Only the local maps are evicted; the service cache is left as it is.
     */
    fun evictKeys(keys: Set<ServerValue<*>>) {
        invalidateWhere { it in keys }
    }

    private fun invalidateWhere(evict: (ServerValue<*>) -> Boolean) {
        try {
            lock.write {
                invalidationCount++
                val evictedValues = values.keys.filter(evict)
                for (key in evictedValues) {
                    values.remove(key)
                }
                // Evicted fetches are not completed here; their waiters still get the result, but
                // fetchMissing's identity check keeps it out of the cache.
                val evictedFetches = inFlight.keys.filter(evict)
                for (key in evictedFetches) {
                    inFlight.remove(key)
                }
            }
            // The timestamp is set after the lock is released, and only when eviction succeeded.
            lastInvalidatedAt.value = Date()
        } catch (e: Exception) {
            Logger.error("SettingsSession", "Error while invalidating values", e)
            lastErrorAt.value = Date()
            throw e
        }
    }
}
