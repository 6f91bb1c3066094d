/*
 * Read-only tree model for a profile entry: an item list, a category, a pinned flag and several
 * text fields.
 */
package app.ui;

import java.util.List;

public interface ProfileInfo extends TreeModel {
    List getItemList();

    String getSection();

    String getHeader();

    CategoryInfo getCategory();

    Boolean getPinned();

    String getSource();

    String getRank();

    String getStatus();

    String getCode();
}
