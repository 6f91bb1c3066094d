/*
 * A value key for an id filter, made of optional start and end ids plus optional included and
 * excluded id sets, with equals and hashCode both covering all four fields.
 */
package app.ui;

public final class IdFilterKey {
    public Integer startId;
    public Integer endId;
    public java.util.Set includedIds;
    public java.util.Set excludedIds;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            // The classes must match exactly, so only IdFilterKey instances can compare equal.
            if (o != null && getClass() == o.getClass()) {
                IdFilterKey other = (IdFilterKey) o;
                // The ids are enum-like constants and are compared by value
                if (java.util.Objects.equals(endId, other.endId) && java.util.Objects.equals(startId, other.startId)) {
                    java.util.Set excluded = excludedIds;
                    java.util.Set otherExcluded = other.excludedIds;
                    // For each set, null equals only null, and non-null sets are compared with
                    // Set.equals, so element order does not matter.
                    if (excluded != null) {
                        if (!excluded.equals(otherExcluded)) {
                            return false;
                        }
                    } else if (otherExcluded != null) {
                        return false;
                    }
                    java.util.Set included = includedIds;
                    java.util.Set otherIncluded = other.includedIds;
                    if (included != null) {
                        return included.equals(otherIncluded);
                    }
                    if (otherIncluded == null) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Integer end = endId;
        // Fields are folded in the order end, start, excluded, included, with a factor of 31
        // between them; a key whose fields are all null hashes to 0.
        int result = (end != null ? EnumHashes.combine(end, EndIdNames.nameOf(end)) : 0) * 31;
        Integer start = startId;
        result = (result + (start != null ? EnumHashes.combine(start, StartIdNames.nameOf(start)) : 0)) * 31;
        java.util.Set excluded = excludedIds;
        result = (result + (excluded != null ? excluded.hashCode() : 0)) * 31;
        java.util.Set included = includedIds;
        return result + (included != null ? included.hashCode() : 0);
    }
}
