/*
 * Holds observable media state for a view model. It keeps two boolean flows, isLoaded and
 * transformState, which both start false and are each exposed again as a ValueFlow field. It also
 * keeps an event channel exposed through a read-only wrapper. stateStore is the same object as
 * itemStore, so items written through one are seen through the other.
 */
package app.ui;

public final class ObservableMediaState extends BaseViewModel {
    public MediaHandle mediaHandle;
    public RenderRequest renderRequest;
    public boolean isEnabled;
    public boolean isStarted;
    public boolean isVisible;
    public boolean isReady;
    public final ItemStore itemStore = new ItemStore();
    public final ItemSource stateStore = itemStore;
    public final MutableValueFlow isLoaded;
    public final ValueFlow state;
    public final MutableEventFlow eventChannel;
    public final EventFlow eventSink;
    public final MutableValueFlow transformState;
    public final ValueFlow stateFlow;

    public ObservableMediaState() {
        Boolean initial = Boolean.FALSE;
        isLoaded = MiscOutlines.mutableFlowOf(initial);
        state = isLoaded;
        eventChannel = EventFlows.create(BufferPolicy.DEFAULT, 0, 1);
        eventSink = new ReadOnlyEventFlow(null, eventChannel);
        transformState = MiscOutlines.mutableFlowOf(initial);
        stateFlow = transformState;
    }
}
