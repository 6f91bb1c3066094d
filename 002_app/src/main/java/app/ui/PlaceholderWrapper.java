/*
 * Implements PlaceholderContract by holding an InputViewHolder as a public final delegate, adding
 * no other behaviour.
 */
package app.ui;

public final class PlaceholderWrapper implements PlaceholderContract {
    public final InputViewHolder delegate;

    public PlaceholderWrapper(InputViewHolder inputViewHolder) {
        this.delegate = inputViewHolder;
    }
}
