/*
 * Forwards each begin and end event to the wrapped factory's listener field, which is read again
 * on every call rather than captured once.
 */
package app.ui;

public final class DelegatingListener2 implements TreeListener {
    public final StickerRowFactory delegate;

    @Override
    public final void onBegin(ListenerEvent event) {
        this.delegate.listener.onBegin(event);
    }

    @Override
    public final void onEnd(ListenerEvent event) {
        this.delegate.listener.onEnd(event);
    }

    public DelegatingListener2(StickerRowFactory stickerRowFactory) {
        this.delegate = stickerRowFactory;
    }
}
