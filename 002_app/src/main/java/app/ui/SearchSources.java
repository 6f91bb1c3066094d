/*
 * Fixed set of the six display modes that count as search sources.
 */
package app.ui;

import java.util.Set;

public abstract class SearchSources {
    public static final Set searchSources = CollectionUtils.setOf(new DisplayMode2[]{DisplayMode2.KEYWORD, DisplayMode2.TYPEAHEAD_NULLSTATE, DisplayMode2.SEARCH_NULLSTATE_TOPIC_FOR_YOU, DisplayMode2.REFORMULATION_UNIT, DisplayMode2.DEEPLINK, DisplayMode2.TREND_TYPEAHEAD});
}
