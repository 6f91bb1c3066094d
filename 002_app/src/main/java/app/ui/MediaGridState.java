/*
 * Read-only view of a media grid's items, column count, style, span count and layout.
 */
package app.ui;

import java.util.List;

public interface MediaGridState extends TreeModel {
    List getItems();

    Integer getColumnCount();

    GridStyle getStyle();

    Integer getSpanCount();

    GridLayoutMode getLayout();
}
