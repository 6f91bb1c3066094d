/*
 * Holder of one hash map of thread metadata entries, created empty.
 */
package app.ui;

public final class ThreadMetaCache {
    public final java.util.Map entries;

    public ThreadMetaCache() {
        this.entries = MapFactory.newHashMap();
    }
}
