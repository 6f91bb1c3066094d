/*
 * Stateless ProjectMarker with no members beyond its one shared INSTANCE.
 */
package app.ui;

public final class NoOpPpoListener
implements ProjectMarker {
    public static final NoOpPpoListener INSTANCE = new NoOpPpoListener();
}
