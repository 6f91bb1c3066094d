/*
 * Read-only item with a key, a label, a nullable selection flag and a child list.
 */
package app.ui;

import java.util.List;

public interface ItemHolder8 extends BaseValueSource, ChecklistItem {
    List getChildren();

    String getKey();

    String getLabel();

    Boolean isSelected();
}
