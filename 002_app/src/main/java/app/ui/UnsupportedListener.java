/*
 * A tree listener whose begin and end callbacks each throw whatever
 * ExceptionFactory.createAndThrow returns, so every event delivered to it fails.
 */
package app.ui;

public final class UnsupportedListener implements TreeListener {
    public final ListenerSource source;

    @Override
    public final void onBegin(ListenerEvent event) {
        throw ExceptionFactory.createAndThrow();
    }

    @Override
    public final void onEnd(ListenerEvent event) {
        throw ExceptionFactory.createAndThrow();
    }

    public UnsupportedListener(ListenerSource listenerSource) {
        this.source = listenerSource;
    }
}
