package app.ui;

/**
 * Event listener that passes each event to the owner and then forwards it to
 * another listener.
 */
public final class ForwardingEventListener implements ImageEventListener {
    public final ViewRecycler2 owner;
    public final ImageEventListener delegate;

    public ForwardingEventListener(ImageEventListener delegate, ViewRecycler2 owner) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public void onEvent(NetworkImageSource config) {
        // The owner is told first, with no log event. If that call throws, the delegate is
        // skipped.
        ViewRecycler2.scheduleLoad(null, config, owner);
        delegate.onEvent(config);
    }
}
