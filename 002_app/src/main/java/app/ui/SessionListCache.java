/*
 * Gives snapshots of a session's event batch buffers and reports whether caching is active. Each
 * call looks up the session's EventBatchQueue again rather than keeping it.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class SessionListCache {
    public final UserSession userSession;

    public SessionListCache(UserSession userSession) {
        Preconditions.requireNonNull(userSession);
        this.userSession = userSession;
    }

    /**
     * Copies primaryBuffer under the queue's read lock, which is released in finally even if
     * copying throws. A missing queue or a null copy both yield EmptyList.instance rather than
     * null.
     */
    public final List getPrimaryItems() {
        List copyOf;
        EventBatchQueue forSession = EventBatchQueue.forSession(this.userSession);
        if (forSession != null) {
            ReentrantReadWriteLock.ReadLock readLock = forSession.lock.readLock();
            readLock.lock();
            try {
                copyOf = Analytics.copyOf(forSession.primaryBuffer);
            } finally {
                readLock.unlock();
            }
            if (copyOf != null) {
                return copyOf;
            }
        }
        return EmptyList.instance;
    }

    /**
     * Same steps as getPrimaryItems, but the snapshot is taken from tertiaryBuffer.
     */
    public final List getSecondaryItems() {
        List copyOf;
        EventBatchQueue forSession = EventBatchQueue.forSession(this.userSession);
        if (forSession != null) {
            ReentrantReadWriteLock.ReadLock readLock = forSession.lock.readLock();
            readLock.lock();
            try {
                copyOf = Analytics.copyOf(forSession.tertiaryBuffer);
            } finally {
                readLock.unlock();
            }
            if (copyOf != null) {
                return copyOf;
            }
        }
        return EmptyList.instance;
    }

    /**
     * True only when a queue exists for the session and shared flag 432 reads true.
     */
    public final boolean hasActiveCache() {
        if (EventBatchQueue.forSession(this.userSession) != null) {
            SharedFlags sharedFlags = ObjectHelpers.getSharedInstance();
            return FlagReader.readFlag(sharedFlags, sharedFlags.flagValues, SharedFlags.flagDescriptors, 432);
        }
        return false;
    }
}
