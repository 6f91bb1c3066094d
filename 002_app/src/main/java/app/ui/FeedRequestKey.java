/*
 * Immutable key of five public fields: kind, name, tag, an optional extra string and an enabled
 * flag. Its equals and hashCode read the same five fields, so keys built from equal values match
 * in hash-based collections.
 */
package app.ui;

public final class FeedRequestKey {
    public final String name;
    public final String tag;
    public final boolean enabled;
    public final String extra;
    public final CacheMode2 kind;

    /**
     * Name, tag and kind go through Preconditions.checkIndex with their parameter positions 0, 1
     * and 4. Extra is not checked, and equals and hashCode reach it only through areEqual and
     * hashOrZero, never by calling its own methods.
     */
    public FeedRequestKey(CacheMode2 cacheMode2, String str, String str2, String str3, boolean z) {
        Preconditions.checkIndex(str, 0);
        Preconditions.checkIndex(str2, 1);
        Preconditions.checkIndex(cacheMode2, 4);
        this.name = str;
        this.tag = str2;
        this.enabled = z;
        this.extra = str3;
        this.kind = cacheMode2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FeedRequestKey)) {
            return false;
        }
        FeedRequestKey feedRequestKey = (FeedRequestKey) obj;
        if (this.name.equals(feedRequestKey.name) && this.tag.equals(feedRequestKey.tag) && this.enabled == feedRequestKey.enabled && Preconditions.areEqual(this.extra, feedRequestKey.extra) && this.kind == feedRequestKey.kind) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int i = RuntimeHelpers.hashOf(this.name);
        int i1 = HashHelpers.mix(this.tag, i);
        int i2 = (HashHelpers.mixBoolean(this.enabled, i1) + HashHelpers.hashOrZero(this.extra)) * 31;
        return RuntimeHelpers.combineHash(this.kind, i2);
    }
}
