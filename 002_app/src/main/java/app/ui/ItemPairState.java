/*
 * Mutable holder pairing an item model with its source; both fields are null until set.
 */
package app.ui;

public final class ItemPairState {
    public FieldFactory itemModel;
    public BinderArguments itemSource;
    public ItemPairState() {
        super();
    }
}
