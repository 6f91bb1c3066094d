/*
 * Receives a whole list of items in a single callback.
 */
package app.ui;

import java.util.List;

public interface ListListener {
    void onItems(List list);
}
