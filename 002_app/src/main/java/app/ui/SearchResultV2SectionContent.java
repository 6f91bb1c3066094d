/*
 * Search result section content without steps, reported as type "search_result_v2". isCollapsible
 * follows the collapsible field, and the other flags return false. equals and hashCode cover the
 * six data fields but not collapsible, and toString prints the same six.
 */
package app.ui;

import java.util.List;

public final class SearchResultV2SectionContent implements SectionContent {
    public boolean collapsible;

    public String responseId;
    public String queryUrl;
    public UnifiedMediaImage queryFavIcon;
    public List sources;
    public String searchEngine;
    public List facepileFavicons;

    @Override public boolean isCollapsible() { return collapsible; }
    @Override public String getSectionType() { return "search_result_v2"; }
    @Override public boolean isExpandable() { return false; }
    @Override public boolean isPinned() { return false; }
    @Override public boolean isSkippable() { return false; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchResultV2SectionContent)) return false;
        SearchResultV2SectionContent o = (SearchResultV2SectionContent) other;
        return Preconditions.areEqual(responseId, o.responseId)
                && Preconditions.areEqual(queryUrl, o.queryUrl)
                && Preconditions.areEqual(queryFavIcon, o.queryFavIcon)
                && Preconditions.areEqual(sources, o.sources)
                && Preconditions.areEqual(searchEngine, o.searchEngine)
                && Preconditions.areEqual(facepileFavicons, o.facepileFavicons);
    }

    @Override
    public int hashCode() {
        int h = CollectionUtils4.hashString(responseId) + HashUtils3.hashNullableString(queryUrl);
        h = (h * 31 + HashUtils3.hashNullableObject(queryFavIcon)) * 31;
        h = CollectionUtils4.hashListWithSeed(sources, h) + HashUtils3.hashNullableString(searchEngine);
        // facepileFavicons is folded in last through hashNullableValue, and the sum is returned
        // without a further multiply by 31.
        h = h * 31 + HashUtils3.hashNullableValue(facepileFavicons);
        return h;
    }

    @Override
    public String toString() {
        StringBuilder sb = CollectionUtils4.startBuilder("SearchResultV2SectionContent(responseId=", responseId);
        sb.append(", queryUrl=").append(queryUrl);
        sb.append(", queryFavIcon=").append(queryFavIcon);
        sb.append(", sources=").append(sources);
        sb.append(", searchEngine=").append(searchEngine);
        // The last field goes through appendLabeledValue, which appends the label and value and
        // returns the completed string.
        return HashUtils3.appendLabeledValue(facepileFavicons, ", facepileFavicons=", sb);
    }
}
