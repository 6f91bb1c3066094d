/*
 * Fail-fast list iterator over a ChunkedList whose elements sit partly in a trie reached through
 * root and partly in a tail buffer. Positions below the trie's end are served by a TrieIterator,
 * and the rest by indexing the tail buffer with the trie end subtracted. Every mutation through
 * the iterator refreshes end and expectedModCount, clears lastIndex and calls rebuildSplit so the
 * trie cursor matches the new index.
 */
package app.ui;

import java.util.ConcurrentModificationException;
import java.util.ListIterator;
import java.util.NoSuchElementException;

public final class ChunkedListIterator extends ListIteratorBase implements ListIterator, KotlinIteratorMarker {
    public int expectedModCount;
    /**
     * Index returned by the last next or previous call, or -1 when there is none; at -1, remove
     * and set throw IllegalStateException.
     */
    public int lastIndex;
    public ChunkedList list;
    public TrieIterator trie;

    private final void checkForComodification() {
        if (this.expectedModCount != this.list.getModCount()) {
            throw new ConcurrentModificationException();
        }
    }

    // Points the trie iterator at the current index, or drops it when the list has no root.
    public static final void rebuildSplit(ChunkedListIterator iterator) {
        ChunkedList chunkedList = iterator.list;
        Object[] root = chunkedList.root;
        TrieIterator newTrie;
        if (root == null) {
            newTrie = null;
        } else {
            // The trie end is the last index rounded down to a multiple of 32: for size 70 it is
            // 69 & ~31 = 64, so indices 64 to 69 come from the tail.
            int size = (chunkedList.size() - 1) & ~0x1f;
            int index = iterator.index;
            if (index > size) {
                index = size;
            }
            // Each level covers 5 bits of index, so a height of 10 gives 3 levels.
            int levels = (chunkedList.height / 5) + 1;
            TrieIterator current = iterator.trie;
            if (current == null) {
                newTrie = new TrieIterator(root, index, size, levels);
            } else {
                current.index = index;
                current.end = size;
                current.levels = levels;
                Object[] path = current.buffer;
                if (path.length < levels) {
                    path = new Object[levels];
                    current.buffer = path;
                }
                // When the cursor sits exactly at the trie end, the trie is reset one step back
                // with lastSplit set.
                int atEnd = (index == size) ? 1 : 0;
                path[0] = root;
                current.lastSplit = atEnd != 0;
                TrieIterator.reset(current, index - atEnd, 1);
                return;
            }
        }
        iterator.trie = newTrie;
    }

    @Override
    public final void add(Object obj) {
        this.checkForComodification();
        ChunkedList chunkedList = this.list;
        chunkedList.add(this.index, obj);
        this.index++;
        ChunkedList updatedList = this.list;
        this.end = updatedList.size();
        this.expectedModCount = updatedList.getModCount();
        this.lastIndex = -1;
        rebuildSplit(this);
    }

    @Override
    public final Object next() {
        this.checkForComodification();
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        int position = this.index;
        this.lastIndex = position;
        ListIteratorBase trieIterator = this.trie;
        Object[] tail;
        if (trieIterator == null) {
            tail = this.list.buffer;
            this.index = position + 1;
        } else if (trieIterator.hasNext()) {
            this.index = position + 1;
            return trieIterator.next();
        } else {
            tail = this.list.buffer;
            this.index = position + 1;
            // Past the trie, the tail is indexed relative to the trie end: with an end of 64,
            // position 66 reads tail[2].
            position -= trieIterator.end;
        }
        return tail[position];
    }

    @Override
    public final Object previous() {
        this.checkForComodification();
        if (!hasPrevious()) {
            throw new NoSuchElementException();
        }
        int position = this.index;
        int previousPosition = position - 1;
        this.lastIndex = previousPosition;
        TrieIterator trieIterator = this.trie;
        Object[] tail;
        if (trieIterator == null) {
            tail = this.list.buffer;
            this.index = previousPosition;
        } else {
            int trieEnd = trieIterator.end;
            // Work is handed to the trie while position is at or below its end; with an end of 64,
            // position 65 instead reads tail[0].
            if (position <= trieEnd) {
                this.index = previousPosition;
                return trieIterator.previous();
            }
            tail = this.list.buffer;
            this.index = previousPosition;
            previousPosition -= trieEnd;
        }
        return tail[previousPosition];
    }

    @Override
    public final void remove() {
        this.checkForComodification();
        if (this.lastIndex != -1) {
            ChunkedList chunkedList = this.list;
            chunkedList.remove(this.lastIndex);
            int removed = this.lastIndex;
            // After next, lastIndex is one below index, so index steps back; after previous the
            // two are equal and index stays.
            if (removed < this.index) {
                this.index = removed;
            }
            ChunkedList updatedList = this.list;
            this.end = updatedList.size();
            this.expectedModCount = updatedList.getModCount();
            this.lastIndex = -1;
            rebuildSplit(this);
            return;
        }
        throw new IllegalStateException();
    }

    @Override
    public final void set(Object obj) {
        this.checkForComodification();
        // set keeps lastIndex, so set may be called again, but after add lastIndex is -1 and set
        // throws.
        int position = this.lastIndex;
        if (position != -1) {
            ChunkedList chunkedList = this.list;
            chunkedList.set(position, obj);
            this.expectedModCount = chunkedList.getModCount();
            rebuildSplit(this);
            return;
        }
        throw new IllegalStateException();
    }
}
