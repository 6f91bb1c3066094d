/*
 * Wraps an item model as an Identifiable key. The id is the model's id, and hashing and equality
 * delegate to the wrapped model.
 */
package app.ui;

public final class ItemModelKey implements Identifiable {
    public final ItemModel item;

    public ItemModelKey(ItemModel itemModel) {
        this.item = itemModel;
    }

    @Override
    public final String getId() {
        ItemModel itemModel = this.item;
        String str = itemModel.id;
        // A null id becomes "", so getId never returns null here.
        return str == null ? "" : str;
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality follows the model, not the id, so keys with equal ids can differ.
            return (obj instanceof ItemModelKey) && this.item.equals(((ItemModelKey) obj).item);
        }
        return true;
    }
}
