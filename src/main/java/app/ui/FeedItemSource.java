/*
 * Supplies the current list of feed items on demand.
 */
package app.ui;

import java.util.List;

public interface FeedItemSource {
    List getItems();
}
