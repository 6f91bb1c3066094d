/*
 * Item list state with title and loading and empty flags; withKeys returns content for a set of
 * access keys.
 */
package app.ui;

import java.util.List;

public interface ItemContent2 {
    boolean isEmpty();

    List getItems();

    boolean isLoading();

    String getTitle();

    ItemContent2 withKeys(java.util.Set accessKeys);
}
