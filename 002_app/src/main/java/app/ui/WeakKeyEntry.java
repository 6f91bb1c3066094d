/*
 * Holds one hash-chain node whose key is only weakly reachable. The key is the referent and is
 * registered with a ReferenceQueue, so the owner can learn when it is collected. The hash and next
 * link are fixed at construction, while the value reference can be replaced. The node keeps no
 * access or write times and no queue links, and each of those accessors throws
 * UnsupportedOperationException.
 */
package app.ui;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

public class WeakKeyEntry extends WeakReference implements LinkNode {
    /**
     * The key's hash stays available after the key itself has been collected.
     */
    public final int hash;
    public final LinkNode next;
    /**
     * Starts as EntryMap.UNSET_REFERENCE until a value is set; volatile, so a replacement written
     * on one thread is seen by readers on another.
     */
    public volatile ValueReference valueReference = EntryMap.UNSET_REFERENCE;

    @Override
    public final Object getKey() {
        // Returns null once the key has been garbage collected, so a null key marks a dead entry.
        return get();
    }

    public WeakKeyEntry(LinkNode next, Object key, ReferenceQueue queue, int hash) {
        super(key, queue);
        this.hash = hash;
        this.next = next;
    }

    @Override
    public long getAccessTime() {
        // This node keeps no timestamps; the same holds for every time and queue-link accessor
        // below.
        throw new UnsupportedOperationException();
    }

    @Override
    public final int getHash() {
        return this.hash;
    }

    @Override
    public final LinkNode getNext() {
        return this.next;
    }

    @Override
    public LinkNode getPreviousInAccessQueue() {
        throw new UnsupportedOperationException();
    }

    @Override
    public LinkNode getNextInAccessQueue() {
        throw new UnsupportedOperationException();
    }

    @Override
    public LinkNode getPreviousInWriteQueue() {
        throw new UnsupportedOperationException();
    }

    @Override
    public LinkNode getNextInWriteQueue() {
        throw new UnsupportedOperationException();
    }

    @Override
    public final ValueReference getValueReference() {
        return this.valueReference;
    }

    @Override
    public long getWriteTime() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setAccessTime(long time) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setNextInAccessQueue(LinkNode next) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setNextInWriteQueue(LinkNode next) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setPreviousInAccessQueue(LinkNode previous) {
        throw new UnsupportedOperationException();
    }

    @Override
    public void setPreviousInWriteQueue(LinkNode previous) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void setValueReference(ValueReference valueReference) {
        this.valueReference = valueReference;
    }

    @Override
    public void setWriteTime(long time) {
        throw new UnsupportedOperationException();
    }
}
