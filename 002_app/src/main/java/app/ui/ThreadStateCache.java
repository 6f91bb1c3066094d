/*
 * Holder of one hash map of thread states, created empty.
 */
package app.ui;

public final class ThreadStateCache {
    public final java.util.Map states;

    public ThreadStateCache() {
        this.states = MapFactory.newHashMap();
    }
}
