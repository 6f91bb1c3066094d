/*
 * Read-only contract over a listing's values and items. getIndex returns a boxed Integer, so it
 * can be null.
 */
package app.ui;

import java.util.List;

public interface ListingData {
    float getScore();

    float getWeight();

    Integer getIndex();

    List getItems();

    long getTimestamp();

    IconRef getIconRef();

    boolean isSelected();

    String getDescription();

    String getKey();
}
