/*
 * Interface exposing three separate lists: primary, secondary and tertiary.
 */
package app.ui;

import java.util.List;

public interface ListsHolder2 extends BaseValueSource, ChecklistItem {
    List getPrimary();

    List getSecondary();

    List getTertiary();
}
