package app.ui;

/**
 * Event listener with args that passes each event to the owner and then
 * forwards it to another listener.
 */
public final class ForwardingEventListenerWithArgs implements ImageEventListenerWithArgs {
    public final ViewRecycler2 owner;
    public final ImageEventListenerWithArgs delegate;

    public ForwardingEventListenerWithArgs(ImageEventListenerWithArgs delegate, ViewRecycler2 owner) {
        this.owner = owner;
        this.delegate = delegate;
    }

    @Override
    public void onEvent(ImageLogEvent m, EventArgs ch) {
        // The owner is told before the delegate, with the same arguments. If scheduling throws,
        // the delegate never sees the event.
        ViewRecycler2.scheduleLoad(m, ch, owner);
        delegate.onEvent(m, ch);
    }
}
