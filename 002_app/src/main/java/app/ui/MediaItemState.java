/*
 * Tree model exposing an id, a title and a raw list of children.
 */
package app.ui;

import java.util.List;

public interface MediaItemState extends TreeModel {
    String getId();

    String getTitle();

    List getChildren();
}
