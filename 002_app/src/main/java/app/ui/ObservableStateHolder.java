/*
 * Holds one state that StateFactory6 creates with an empty set; stateFlow is that same object.
 */
package app.ui;

public final class ObservableStateHolder {
    public final ARP state;
    public final StateFlow2 stateFlow;

    public ObservableStateHolder() {
        this.state = StateFactory6.createStateFlow(EmptySet2.INSTANCE);
        this.stateFlow = this.state;
    }
}
