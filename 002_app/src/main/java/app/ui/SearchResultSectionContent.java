/*
 * Mutable section content for search results: response id, query URL and favicon, sources, search
 * engine, facepile favicons and steps. Its type is "search_result". isCollapsible reports the
 * collapsible field, and the other three flags return false. equals and hashCode use the seven
 * data fields but not collapsible.
 */
package app.ui;

import java.util.List;

public final class SearchResultSectionContent implements SectionContent {
    public boolean collapsible;

    public String responseId;
    public String queryUrl;
    public UnifiedMediaImage queryFavIcon;
    public List sources;
    public String searchEngine;
    public List facepileFavicons;
    public List steps;

    /**
     * This is the only flag backed by state, and it is false until the field is set.
     */
    @Override public boolean isCollapsible() { return collapsible; }
    @Override public String getSectionType() { return "search_result"; }
    @Override public boolean isExpandable() { return false; }
    @Override public boolean isPinned() { return false; }
    @Override public boolean isSkippable() { return false; }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchResultSectionContent)) return false;
        SearchResultSectionContent o = (SearchResultSectionContent) other;
        return Preconditions.areEqual(responseId, o.responseId)
                && Preconditions.areEqual(queryUrl, o.queryUrl)
                && Preconditions.areEqual(queryFavIcon, o.queryFavIcon)
                && Preconditions.areEqual(sources, o.sources)
                && Preconditions.areEqual(searchEngine, o.searchEngine)
                && Preconditions.areEqual(facepileFavicons, o.facepileFavicons)
                && Preconditions.areEqual(steps, o.steps);
    }

    @Override
    public int hashCode() {
        int h = CollectionUtils4.hashString(responseId) + HashUtils3.hashNullableString(queryUrl);
        // The trailing multiply by 31 prepares the seed that hashListWithSeed combines with
        // sources. searchEngine is then added without a further multiply.
        h = (h * 31 + HashUtils3.hashNullableObject(queryFavIcon)) * 31;
        h = CollectionUtils4.hashListWithSeed(sources, h) + HashUtils3.hashNullableString(searchEngine);
        h = h * 31 + HashUtils3.hashNullableObject(facepileFavicons);
        h = h * 31 + HashUtils3.hashNullableObject(steps);
        // After steps, the result gets one more multiply by 31.
        return h * 31;
    }

    @Override
    public String toString() {
        StringBuilder sb = CollectionUtils4.startBuilder("SearchResultSectionContent(responseId=", responseId);
        sb.append(", queryUrl=").append(queryUrl);
        sb.append(", queryFavIcon=").append(queryFavIcon);
        sb.append(", sources=").append(sources);
        sb.append(", searchEngine=").append(searchEngine);
        sb.append(", facepileFavicons=").append(facepileFavicons);
        sb.append(", steps=").append(steps);
        // The closing label comes from string table entry 84 and is appended with a null value.
        // The helper returns the finished text.
        return HashUtils3.appendLabeledValue(null, StringTable4.lookupString(84), sb);
    }
}
