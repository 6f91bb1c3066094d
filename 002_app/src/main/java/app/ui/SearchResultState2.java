/*
 * Holds one search result snapshot with value equality over query, results, sections, result type,
 * extras and next cursor. timestamp, items and hasMore are left out of both equals and hashCode,
 * so two states that differ only in those compare equal and hash alike.
 */
package app.ui;

import java.util.List;
import java.util.Map;

public final class SearchResultState2 {
    public long timestamp;
    public Integer resultType;
    public String query;
    public String nextCursor;
    public List items;
    public List results;
    public List sections;
    public Map extras;
    public boolean hasMore;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SearchResultState2) {
                SearchResultState2 other = (SearchResultState2) obj;
                if (KotlinChecks.areEqual(this.query, other.query) && KotlinChecks.areEqual(this.results, other.results)
                        && KotlinChecks.areEqual(this.sections, other.sections) && this.resultType == other.resultType
                        && KotlinChecks.areEqual(this.extras, other.extras)
                        && KotlinChecks.areEqual(this.nextCursor, other.nextCursor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the same six fields as equals. The result type is mixed in together with its
        // name from ResultTypes before extras and the cursor are folded in.
        int hash = ((CoreHelpers.scaledHash(this.query) + ValueHelpers.hashObject(this.results)) * 31
                + ValueHelpers.hashObject(this.sections)) * 31;
        Integer type = this.resultType;
        return ((MiscHelpers.combineHash(type, ResultTypes.toName(type), hash) + HashExtras.value()) * 31
                + ValueHelpers.hashObject(this.extras)) * 31 + ValueHelpers.hashNullableString(this.nextCursor);
    }
}
