/*
 * Feed item contract with a title, a header and a list of items.
 */
package app.ui;

import java.util.List;

public interface FeedItemModel extends GraphQLNode, Displayable {
    List getItems();

    TitledSuggestions getHeader();

    String getTitle();
}
