/*
 * Immutable key of keyword, type and position whose equals and hashCode agree, so equal keys match
 * in hash-based collections.
 */
package app.ui;

public final class SerpFeedKey {
    public final String keyword;
    public final String type;
    public final int position;

    public SerpFeedKey(String str, String str2, int i) {
        this.keyword = str;
        this.type = str2;
        this.position = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SerpFeedKey)) {
            return false;
        }
        SerpFeedKey other = (SerpFeedKey) obj;
        return Preconditions.areEqual(this.keyword, other.keyword) && Preconditions.areEqual(this.type, other.type) && this.position == other.position;
    }

    public final int hashCode() {
        String str = this.keyword;
        int i = 0;
        int iHashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.type;
        if (str2 != null) {
            i = str2.hashCode();
        }
        // Null strings hash as 0, so a key with both strings null and position 3 hashes to 3;
        // otherwise the result is (keyword * 31 + type) * 31 + position.
        return ((iHashCode + i) * 31) + this.position;
    }
}
