/*
 * Walks a hash trie depth-first, using a preallocated path with one TrieIteratorState per depth.
 * In each state, slots below end are entries, two per set bitmap bit, so a bitmap with 3 bits set
 * gives end 6; slots from end to the array size hold child nodes. moveToNext sets currentIndex to
 * the depth whose state points at the next entry, or clears hasMore once every depth is exhausted.
 * next() reads through that state and then moves on, so hasNext always describes the following
 * element.
 */
package app.ui

import java.util.NoSuchElementException

/**
 * Base mutable iterator implementation for persistent hash trie structures.
 * Performs depth-first traversal of the trie.
 */
abstract class TrieBaseIterator(
    node: TrieComparator,
    private val path: Array<TrieIteratorState>
) : MutableIterator<Any?> {

    private var hasMore: Boolean = true
    private var currentIndex: Int = 0

    init {
        val root = path[0]
        val entries = node.entries
        val endIndex = Integer.bitCount(node.bitmap) * 2
        root.array = entries
        root.end = endIndex
        root.index = 0
        currentIndex = 0
        moveToNext()
    }

    /**
     * Returns this level if it still has entries; otherwise it descends into the child at index,
     * sets up that child's range, and recurses, returning -1 when nothing is found.
     */
    private fun findNextLeafIndex(level: Int): Int {
        val state = path[level]

        if (state.index < state.end) {
            return level
        }

        if (state.index < state.array.size) {
            val nextNode = state.array[state.index] as TrieComparator
            // Descending from level 6 writes path[7], so reaching that depth needs eight states.
            val isLeafLevel = level == 6

            val nextState = path[level + 1]
            nextState.array = nextNode.entries

            // The deepest level holds collision entries, so its whole array is used.
            nextState.end = if (isLeafLevel) {
                nextState.array.size
            } else {
                Integer.bitCount(nextNode.bitmap) * 2
            }

            nextState.index = 0
            return findNextLeafIndex(level + 1)
        }

        return -1
    }

    private fun moveToNext() {
        var level = currentIndex

        // Moves only when the current depth has used up its entries.
        if (path[level].index >= path[level].end) {
            while (level > -1) {
                var nextLevel = findNextLeafIndex(level)

                // A -1 can come from an empty subtree below; stepping past that child and retrying
                // continues with its next sibling.
                if (nextLevel == -1) {
                    val state = path[level]
                    if (state.index < state.array.size) {
                        state.index = state.index + 1
                        nextLevel = findNextLeafIndex(level)
                    }
                }

                if (nextLevel != -1) {
                    currentIndex = nextLevel
                    return
                }

                // After a depth is exhausted, its parent moves past the child just finished, and
                // the depth is reset to the empty node.
                if (level > 0) {
                    val parentState = path[level - 1]
                    parentState.index++
                }

                val currentState = path[level]
                currentState.array = TrieComparator.EMPTY.entries
                currentState.end = 0
                currentState.index = 0

                level--
            }

            hasMore = false
        }
    }

    /**
     * Reads the pending element without advancing.
     */
    fun currentValue(): Any? {
        if (!hasNext()) {
            throw NoSuchElementException()
        }

        val state = path[currentIndex]
        return state.array[state.index]
    }

    final override fun hasNext(): Boolean {
        return hasMore
    }

    override fun next(): Any? {
        if (!hasNext()) {
            throw NoSuchElementException()
        }

        val result = path[currentIndex].next()
        moveToNext()
        return result
    }

    /**
     * Supported only by TrieMutableIterator and only after a successful next(). If more elements
     * remain, it passes the upcoming value, its hash code, and lastKey's hash code (0 for null) to
     * TrieMutableIterator.updateNode along with the root. It then clears lastKey and canRemove and
     * syncs expectedSize to the map size.
     */
    final override fun remove() {
        if (this !is TrieMutableIterator) {
            throw HashUtils3.unsupportedOperation()
        }

        if (!canRemove) {
            throw IllegalStateException()
        }

        val map = this.map

        if (this.hasNext()) {
            val nextValue = currentValue()
            val lastKey = this.lastKey
            ListChecks.mutableKeys(map).remove(lastKey)

            val hashDelta = nextValue?.hashCode() ?: 0
            val root = map.root
            val remainingHash = this.lastKey?.hashCode() ?: 0

            TrieMutableIterator.updateNode(
                nextValue,
                this,
                root,
                hashDelta,
                0,
                remainingHash,
                true
            )
        } else {
            val lastKey = this.lastKey
            ListChecks.mutableKeys(map).remove(lastKey)
        }

        this.lastKey = null
        canRemove = false
        expectedSize = map.size
    }
}
