/*
 * A persistent hash map that admits only CompositionKey keys and CompositionValue values. Each put
 * returns a new map that shares trie nodes with the old one. Lookups with other types
 * short-circuit, giving false, null or the default.
 */
package app.ui

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMap
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.PersistentHashMapBuilder
import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableMap.TrieNode

class PersistentLocalMap(node: TrieNode<Any?, Any?>, count: Int) : PersistentHashMap<Any?,Any?>(node, count), PersistentFeedMap {

    companion object {

        @Suppress("UNCHECKED_CAST")
        val EMPTY = PersistentLocalMap(TrieNode.EMPTY as TrieNode<Any?, Any?>, 0)

    }

    /**
     * The builder also has its map field set to this, so it starts from this map's contents.
     */
    override fun builder(): PersistentHashMapBuilder<Any?, Any?> {
        val mapBuilder = LocalMapBuilder(this)
        mapBuilder.map = this
        return mapBuilder
    }

    override fun put(key: CompositionKey, value: CompositionValue): PersistentLocalMap {
        // A null result means the trie did not change, so this same instance is returned.
        val result = node.put(key.hashCode(), key, value, 0) ?: return this

        // sizeDelta is 1 for a new key, taking size 3 to 4, and 0 when a value is replaced.
        return PersistentLocalMap(result.node, size + result.sizeDelta)
    }

    override fun containsKey(key: Any?): Boolean {
        return if (key !is CompositionKey) false else super.containsKey(key)
    }

    override fun containsValue(value: Any?): Boolean {
        return if (value !is CompositionValue) false else super.containsValue(value)
    }

    /**
     * A null or foreign key returns null without searching the trie.
     */
    override fun get(key: Any?): Any? {
        return if (key !is CompositionKey) null else super.get(key)
    }

    override fun getOrDefault(key: Any?, defaultValue: Any?) : Any? {
        return if (key !is CompositionKey) defaultValue else super.getOrDefault(key, defaultValue)
    }

}
