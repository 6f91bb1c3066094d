/*
 * Creates three state holders, each exposed through a StateFlow2 built from its own
 * MutableStateHolder. Nothing in this class updates them after construction.
 */
package app.ui;

public final class PairedFlowViewModel extends BaseViewModel {

    public final MutableStateHolder sourceFlow;
    public final StateFlow2 sourceState;
    public final MutableStateHolder secondaryFlow;
    public final StateFlow2 secondaryState;
    public final MutableStateHolder tertiaryFlow;
    public final StateFlow2 tertiaryState;

    public PairedFlowViewModel() {
        // The source and tertiary flows start from the same initial value.
        ProductEmpty initial = ProductEmptyDefaults.emptyValue;
        this.sourceFlow = ObjectHelpers.newWrapper(initial);
        this.sourceState = ObjectHelpers.newCoroutineHolder(this.sourceFlow);
        // The secondary holder starts from a new ComposeUtils empty state, not from the shared
        // initial value.
        this.secondaryFlow = ObjectHelpers.newWrapper(ComposeUtils.createEmptyState());
        this.secondaryState = ObjectHelpers.newCoroutineHolder(this.secondaryFlow);
        this.tertiaryFlow = ObjectHelpers.newWrapper(initial);
        this.tertiaryState = ObjectHelpers.newCoroutineHolder(this.tertiaryFlow);
    }
}
