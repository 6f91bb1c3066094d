/*
 * Immutable value holding a nullable Long, a required source string, an optional ad string, an int
 * and a flag, with field-by-field equality and hashing.
 */
package app.ui;

public final class MediaHandle {
    public final Long cache;
    public final int ttlMs;
    public final String source;
    public final String ad;
    public final boolean cacheSizeMs;

    public MediaHandle() {
        // The default has an empty source, no cache or ad value, zero ttlMs and a false flag.
        this(null, "", null, 0, false);
    }

    public MediaHandle(Long l, String str, String str2, int i, boolean z) {
        // source is checked before it is stored, and equals calls source.equals directly, so a
        // null source is not expected anywhere.
        Checks.checkNotNullParameter(str);
        this.ttlMs = i;
        this.cache = l;
        this.source = str;
        this.ad = str2;
        this.cacheSizeMs = z;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof MediaHandle) {
                MediaHandle mediaHandle = (MediaHandle) obj;
                // ttlMs and cacheSizeMs are compared as primitives, while cache and ad are
                // compared null-safely.
                if (this.ttlMs == mediaHandle.ttlMs && Checks.areEqual(this.cache, mediaHandle.cache) && this.source.equals(mediaHandle.source) && Checks.areEqual(this.ad, mediaHandle.ad) && this.cacheSizeMs == mediaHandle.cacheSizeMs) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int i = (this.ttlMs * 31 + HashUtils3.hashObj(this.cache)) * 31;
        int i1 = (HashUtils3.hashStringWith(this.source, i) + HashUtils3.hashNullableString(this.ad)) * 31;
        return CollectionUtils4.addBooleanHash(this.cacheSizeMs, i1);
    }
}
