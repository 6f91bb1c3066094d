/*
 * ChatInteractive subtype with an id, title, boxed count and items list.
 */
package app.ui;

import java.util.List;

public interface TitledItemsHolder extends ChatInteractive {
    String getTitle();

    Integer getCount();

    String getId();

    List getItems();
}
