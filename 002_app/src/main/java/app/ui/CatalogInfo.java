/*
 * Read-only catalog entry model exposing title, items, slug, icon and color, creative asset,
 * region, section, sort key, filter, schedule, id and a pinned flag.
 */
package app.ui;

import com.google.common.collect.ImmutableList;

public interface CatalogInfo extends GraphQLModelInterface {
    String getTitle();

    ImmutableList getItems();

    String getSlug();

    String getIcon();

    String getColor();

    AssetLink getCreative();

    String getRegion();

    String getSection();

    String getSortKey();

    String getFilter();

    SchedulePlan getSchedule();

    String getId();

    boolean isPinned();
}
