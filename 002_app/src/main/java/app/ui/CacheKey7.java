/*
 * Value key over a version, a millisecond timestamp, a title and a subtitle; equals compares all
 * four, the strings null-tolerantly, and hashCode mixes the same four, so equal keys hash alike.
 */
package app.ui;

public final class CacheKey7 {
    public int version;
    public long timestampMs;
    public String title;
    public String subtitle;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey7)) {
            return false;
        }
        CacheKey7 cacheKey7 = (CacheKey7) obj;
        return Preconditions.areEqual(this.subtitle, cacheKey7.subtitle) && Preconditions.areEqual(this.title, cacheKey7.title) && this.version == cacheKey7.version && this.timestampMs == cacheKey7.timestampMs;
    }

    @Override
    public final int hashCode() {
        return CollectionUtils4.longHash(this.timestampMs) + ((HashUtils3.combineStringHash(this.title, CollectionUtils4.stringHash(this.subtitle)) + this.version) * 31);
    }
}
