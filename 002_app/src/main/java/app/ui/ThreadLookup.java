/*
 * Navigates a thread node lazily. The primary child is wrapped as a FeedLookup, so callers can go
 * one level deeper through its getters. The secondary child is wrapped as ThreadSecondary. Each
 * result, null included, is handed to the reader's cache under its key and this class. A missing
 * node yields null, and a cached NullSentinel.INSTANCE reads as null.
 */
package app.ui;

public final class ThreadLookup extends ContentItem {
    public final FeedLookup getThreadPrimary() {
        FieldReader2 reader = this.reader;
        Class<?> clazz = getClass();
        Object cached = reader.getObjectOfType(-780321144, clazz);

        FeedLookup feedLookup;
        if (cached != null) {
            feedLookup = cached == NullSentinel.INSTANCE ? null : (FeedLookup) cached;
        } else {
            FieldReader2 node = reader.getNodeObject(-780321144);
            feedLookup = node != null ? new FeedLookup(null, node) : null;
            reader.storeValue(clazz, feedLookup, -780321144);
        }

        return feedLookup;
    }

    public final ThreadSecondary getThreadSecondary() {
        FieldReader2 reader = this.reader;
        Class<?> clazz = getClass();
        Object cached = reader.getObjectOfType(1082512652, clazz);

        ThreadSecondary threadSecondary;
        if (cached != null) {
            threadSecondary = cached == NullSentinel.INSTANCE ? null : (ThreadSecondary) cached;
        } else {
            FieldReader2 node = reader.getNodeObject(1082512652);
            threadSecondary = node != null ? new ThreadSecondary(null, node) : null;
            reader.storeValue(clazz, threadSecondary, 1082512652);
        }

        return threadSecondary;
    }

    public ThreadLookup(ConfigKey2 configKey2, FieldReader2 fieldReader2) {
        super(configKey2, fieldReader2);
    }
}
