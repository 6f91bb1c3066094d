/*
 * ReleaseOwner that carries one public, mutable FrameEncoder field named eventSource.
 */
package app.ui;

public final class EventSourceHolder extends ReleaseOwner {

    public FrameEncoder eventSource;
}
