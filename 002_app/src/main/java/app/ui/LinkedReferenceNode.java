/*
 * Weak-key cache entry that adds links for two doubly linked queues and two volatile timestamps.
 * Each getter and setter pair reads and writes exactly one backing field.
 */
package app.ui;

import java.lang.ref.ReferenceQueue;

public final class LinkedReferenceNode extends WeakKeyEntry {
    public LinkNode successor;
    public LinkNode accessSuccessor;
    public LinkNode predecessor;
    public LinkNode accessPredecessor;
    public volatile long writeTime;
    public volatile long accessTime;

    /**
     * getAccessTime and setAccessTime both use writeTime, while getWriteTime and setWriteTime both
     * use accessTime. The access-queue links live in predecessor and successor, and the
     * write-queue links in accessPredecessor and accessSuccessor. Keep each getter and setter on
     * the same field when editing. The timestamps are volatile, but the link fields are not.
     */
    @Override
    public final long getAccessTime() {
        return writeTime;
    }

    @Override
    public final LinkNode getPreviousInAccessQueue() {
        return predecessor;
    }

    @Override
    public final LinkNode getNextInAccessQueue() {
        return successor;
    }

    @Override
    public final LinkNode getPreviousInWriteQueue() {
        return accessPredecessor;
    }

    @Override
    public final LinkNode getNextInWriteQueue() {
        return accessSuccessor;
    }

    @Override
    public final long getWriteTime() {
        return accessTime;
    }

    @Override
    public final void setAccessTime(long time) {
        writeTime = time;
    }

    @Override
    public final void setNextInAccessQueue(LinkNode next) {
        successor = next;
    }

    @Override
    public final void setNextInWriteQueue(LinkNode next) {
        accessSuccessor = next;
    }

    @Override
    public final void setPreviousInAccessQueue(LinkNode previous) {
        predecessor = previous;
    }

    @Override
    public final void setPreviousInWriteQueue(LinkNode previous) {
        accessPredecessor = previous;
    }

    @Override
    public final void setWriteTime(long time) {
        accessTime = time;
    }

    /**
     * Key, value, reference queue and hash all go unchanged to WeakKeyEntry; the links and times
     * start at their defaults.
     */
    public LinkedReferenceNode(LinkNode key, Object value, ReferenceQueue queue, int hash) {
        super(key, value, queue, hash);
    }
}
