/*
 * Read-only accessors through which a plugin-marked provider supplies a search result's identity,
 * texts, location, thumbnail and items.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

public interface SearchResultsInfo extends PluginMarker {
    String getCaption();

    String getFooter();

    String getId();

    ImmutableList getItems();

    String getTitle();

    AssetLink getThumbnail();

    String getSubtitle();
    String getLocation();
}
