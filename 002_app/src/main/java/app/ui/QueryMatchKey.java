package app.ui;

public final class QueryMatchKey {
    public TextSegment object;
    public Integer queryMatchType;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof QueryMatchKey) {
            QueryMatchKey qh = (QueryMatchKey) other;
            // object must be non-null here. It is dereferenced directly.
            return this.object.equals(qh.object) && this.queryMatchType == qh.queryMatchType;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // queryMatchType must be non-null, because intValue is called on it.
        int objHash = CollectionUtils4.hashObject(this.object);
        int matchType = this.queryMatchType.intValue();
        // 0 and 1 each get their own label. Every other value, including negatives, shares
        // "QUERY_UNMATCHED" along with the raw number.
        if (matchType == 0) {
            String str = "STRONG_EMPHASIS";
            int mc = matchType;
            String cn = str;
            return InteropHelpers.hashCombine(cn, mc, objHash);
        }
        if (matchType != 1) {
            String str2 = "QUERY_UNMATCHED";
            int mc2 = matchType;
            String cn2 = str2;
            return InteropHelpers.hashCombine(cn2, mc2, objHash);
        }
        String str3 = "QUERY_MATCH";
        int mc3 = matchType;
        String cn3 = str3;
        return InteropHelpers.hashCombine(cn3, mc3, objHash);
    }
}
