/*
 * ViewModelBase holding a pagination executor reference and a mutable view-state flow.
 */
package app.ui;

public final class PaginationStateHolder extends ViewModelBase {
    public ExecutorRef pagination;
    public MutableStateFlow viewState;
}
