/*
 * Builds two independent mutable states, both starting from the shared empty-map instance, and
 * pairs each with a flow holder created from that same state object. The constructor is the only
 * place the four final fields are set.
 */
package app.ui;

public final class DualStateHolder {
    public final MutableFlowState primaryState;
    public final StateFlow2 primaryStateFlow;
    public final MutableFlowState secondaryState;
    public final StateFlow2 secondaryStateFlow;

    public DualStateHolder() {
        EmptyMapValue emptyMap = EmptyMapValue.INSTANCE;
        MutableFlowState createMutableState = StateFactory6.createMutableState(emptyMap);
        this.primaryState = createMutableState;
        this.primaryStateFlow = ObjectHelpers.newCoroutineHolder(createMutableState);
        MutableFlowState secondaryMutableState = StateFactory6.createMutableState(emptyMap);
        this.secondaryState = secondaryMutableState;
        this.secondaryStateFlow = ObjectHelpers.newCoroutineHolder(secondaryMutableState);
    }
}
