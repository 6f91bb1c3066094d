/*
 * Declares three string preferences for recent map searches with timestamps, one each for
 * locations, hashtags and queries, all defaulting to null, plus property descriptors for the
 * matching getters on the user preferences type.
 */
package app.ui;

public abstract class RecentMapSearchPrefs {
    /**
     * Entries follow the same order as the three preferences below: places, hashtags, then
     * queries.
     */
    public static final PropertyInfo[] recentSearchKeys = {new C91(RecentMapSearchPrefs.class, "recentlySearchedMapPlacesWithTimestamp", "getRecentlySearchedMapPlacesWithTimestamp(Lcom/dalnera/preferences/user/UserPreferences;)Ljava/lang/String;", 1), new C91(RecentMapSearchPrefs.class, "recentlySearchedMapHashtagsWithTimestamp", "getRecentlySearchedMapHashtagsWithTimestamp(Lcom/dalnera/preferences/user/UserPreferences;)Ljava/lang/String;", 1), new C91(RecentMapSearchPrefs.class, "recentlySearchedMapQueriesWithTimestamp", "getRecentlySearchedMapQueriesWithTimestamp(Lcom/dalnera/preferences/user/UserPreferences;)Ljava/lang/String;", 1)};
    public static final DeeplinkGateway mapLocationSearchesKey = PrefsReader.stringPreference("recent_map_location_searches_with_ts", null);
    public static final DeeplinkGateway mapHashtagSearchesKey = PrefsReader.stringPreference("recent_map_hashtag_searches_with_ts", null);
    public static final DeeplinkGateway mapQuerySearchesKey = PrefsReader.stringPreference("recent_map_query_searches_with_ts", null);
}
