/*
 * Declares a list source that exposes its adapter and item count and accepts a replacement item
 * list.
 */
package app.ui;

import java.util.List;

public interface ItemList4 extends ItemSource {
    ItemAdapterBase getAdapter();

    int getItemCount();

    void setItems(List list);
}
