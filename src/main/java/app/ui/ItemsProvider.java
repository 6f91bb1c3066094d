/*
 * Contract exposing a list of items and whether more are available.
 */
package app.ui;

import java.util.List;

public interface ItemsProvider {
    List getItems();

    boolean hasMore();
}
