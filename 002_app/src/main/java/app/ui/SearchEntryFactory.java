/*
 * Builds SearchEntry objects by assigning each field directly; createBasicSearchEntry delegates
 * with no match type, source info, position or rank token, and with enabled set to false.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class SearchEntryFactory {

    /**
     * query and sessionId must be non-null. A null rankToken is stored as an empty string and a
     * null position stays null, while an Integer position such as 3 becomes Long 3; the other
     * arguments are stored unchanged.
     */
    public static SearchEntry createSearchEntry(AudioMatchType matchType, SourceInfo sourceInfo, Integer position, String keyword, String query, String sessionId, String rankToken, String typeaheadToken, boolean enabled) {
        Preconditions.checkNonNull(query);
        String resolvedRankToken = rankToken == null ? "" : rankToken;
        Preconditions.checkNonNull(sessionId);
        Long positionValue = position != null ? ModelHelpers.toLong(position) : null;
        SearchEntry searchEntry = new SearchEntry();
        searchEntry.query = query;
        searchEntry.rankToken = resolvedRankToken;
        searchEntry.typeaheadToken = typeaheadToken;
        searchEntry.sessionId = sessionId;
        searchEntry.keyword = keyword;
        searchEntry.position = positionValue;
        searchEntry.sourceInfo = sourceInfo;
        searchEntry.enabled = enabled;
        searchEntry.matchType = matchType;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return searchEntry;
    }

    public static SearchEntry createBasicSearchEntry(String keyword, String query, String sessionId, String typeaheadToken) {
        return createSearchEntry(null, null, null, keyword, query, sessionId, null, typeaheadToken, false);
    }
}
