/*
 * Contract for a searchable source that exposes its current query, lets it be changed and returns
 * a list of items.
 */
package app.ui;

import java.util.List;

public interface SearchSource {
    List getItems();

    String getQuery();

    void setQuery(String query);
}
