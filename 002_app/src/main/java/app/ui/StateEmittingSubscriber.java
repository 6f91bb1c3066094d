/*
 * IntegerBox subscriber that, for each event, sets the owner's current ObservableState to a new
 * EmptyHolderL before passing the event to the parent.
 */
package app.ui;

public final class StateEmittingSubscriber extends IntegerBox {
    public final StateHolder owner;

    public StateEmittingSubscriber(StateHolder stateHolder) {
        super();
        this.owner = stateHolder;
    }

    @Override
    public final void onEvent(Object event) {
        // The cast accepts only StateChangeEvent; any other event throws before the state changes.
        handleEvent((StateChangeEvent) event);
    }

    public final void handleEvent(StateChangeEvent event) {
        ((ObservableState) this.owner.stateFlow.getValue()).setValue(new EmptyHolderL());
        super.onEvent(event);
    }
}
