/*
 * Tree model that also supplies a list through getList, with no element type declared.
 */
package app.ui;

import java.util.List;

public interface ListSource extends TreeModel {
    List getList();
}
