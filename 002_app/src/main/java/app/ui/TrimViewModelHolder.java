/*
 * Holds mutable view model fields. getStateValue reads the TrimViewModelHolder held by a
 * LazyValue2 and returns its dataFlow's current value as a TrimState, so dataFlow must be set
 * before that call.
 */
package app.ui;

public final class TrimViewModelHolder extends ViewModelBase {
    public RemixClip filterState;
    public MutableStateFlow stateFlow;
    public ExecutorRef dataFlow;
    public int pageIndex;
    public int totalCount;

    public static TrimState getStateValue(LazyValue2 holder) {
        return (TrimState) ((TrimViewModelHolder) holder.getValue()).dataFlow.getValue();
    }
}
