/*
 * Read-only tree model that exposes an item list and six text fields.
 */
package app.ui;

import java.util.List;

public interface ItemListInfo extends TreeModel {
    List getItems();

    String getLabel();

    String getHeader();

    String getFooter();

    String getBody();

    String getCaption();

    String getCode();
}
