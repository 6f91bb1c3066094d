/*
 * Holds a thread-safe list of feed items that a suspending fetch can append to and that a caller's
 * filter can prune. loadAndAppend adds whatever the fetcher returns to items. removeMatching drops
 * the items that fail shouldKeep, but only when the gate predicate agrees, and it reports the
 * removed and remaining counts. The other fields are concurrent holders seeded with the session
 * key or with the NO_VALUE sentinel.
 */
package com.dalnera.barcelona.feed.data.delivery.vending.inventory

import X.ItemsRemovedCallback
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicReference

public class ForYouPostInventory(sessionKey: Any) {
    @Volatile
    public var pendingCount: Int? = null

    public var queued: List<Any> = CopyOnWriteArrayList()

    public var pending: List<Any> = CopyOnWriteArrayList()
    public val value: AtomicReference<Any> = AtomicReference(sessionKey)

    public var items: CopyOnWriteArrayList<Any> = CopyOnWriteArrayList()
    public val initialValue: Any = sessionKey
    public val keys: MutableSet<String> = ConcurrentHashMap.newKeySet()
    /**
     * Starts at the NO_VALUE sentinel, so an unset state can be told apart from NULL_VALUE by
     * identity.
     */
    public val state: AtomicReference<Any> = AtomicReference(NO_VALUE)

    public suspend fun loadAndAppend(fetcher: suspend () -> Collection<Any>) {
        items.addAll(fetcher())
    }

    // Drops the items that fail shouldKeep, but only if there are any and the predicate allows it.
    public fun removeMatching(
        predicate: () -> Boolean,
        shouldKeep: (Any) -> Boolean,
        onComplete: ItemsRemovedCallback,
    ) {
        if (items.isEmpty()) return

        // shouldKeep may run twice on some items, once here and again in removeIf, so it should
        // give the same answer both times.
        if (!items.all { shouldKeep(it) }) {
            if (predicate()) {
                val initialSize = items.size
                items.removeIf { !shouldKeep(it) }
                // Reports (removed, remaining); for example, 5 items with 2 failing gives (2, 3).
                onComplete.invoke(initialSize - items.size, items.size)
            }
        }
    }

    public companion object {
        public val NULL_VALUE: Any = Any()
        public val NO_VALUE: Any = Any()
    }
}
