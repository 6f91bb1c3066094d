/*
 * Invokes the four-argument function held in callbackHolder with index, previewKey, the context
 * derived from items and a default argument. The function is read from the holder when dispose()
 * runs, so the holder's latest value is the one called.
 */
package app.ui;

public final class ValueInvokeDisposer implements Disposable2 {
    public final int index;
    public final StateHolder31 callbackHolder;
    public final ThreadPreviewKey previewKey;
    public final SubListableList items;

    public ValueInvokeDisposer(StateHolder31 stateHolder31, ThreadPreviewKey threadPreviewKey, SubListableList subListableList, int i) {
        this.index = i;
        this.previewKey = threadPreviewKey;
        this.items = subListableList;
        this.callbackHolder = stateHolder31;
    }

    @Override
    public final void dispose() {
        ((ComposableFunction4) this.callbackHolder.getValue()).invoke(this.index, this.previewKey, ViewUtils.contextOf(this.items), ComposeUtils.defaultArg());
    }
}
