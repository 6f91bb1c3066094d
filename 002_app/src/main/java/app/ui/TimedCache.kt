/*
 * Keeps one timestamped value per EnumLabel and, on a fresh lookup, writes that value into an
 * IntegerBox that is also exposed as state.
 */
package app.ui

class TimedCache {
    val store = IntegerBox()
    val entries = EnumSlotMap(EnumLabel.values().size)
    val state: StateSource = store

    fun put(label: EnumLabel, value: Any?) {
        val cache = entries
        val currentTimeMillis = System.currentTimeMillis()
        val entry = ObjectLongPair()
        entry.key = value
        // The write time recorded here is what get measures the one-day age against.
        entry.timestamp = currentTimeMillis
        cache.put(label, entry)
    }

    // Publishes the cached value if it is at most one day old; stale entries are dropped.
    fun get(label: EnumLabel): Boolean {
        val cache = entries
        val entry = cache.get(label) as ObjectLongPair?
        if (entry != null) {
            if (System.currentTimeMillis() - entry.timestamp <= 86400000L) {
                AnimatorFactory.setValue(store, entry.key)
                return true
            }
            cache.remove(label)
        }
        return false
    }
}
