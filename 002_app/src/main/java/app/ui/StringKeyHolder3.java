/*
 * Result marker that wraps one mutable String key and compares holders by that key.
 */
package app.ui;

public final class StringKeyHolder3 implements ResultMarker {
    public String cacheKey;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof StringKeyHolder3)) {
                return false;
            }
            if (!C4S.areEqual(this.cacheKey, ((StringKeyHolder3) obj).cacheKey)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null key hashes to 0; otherwise the String hash is used, so for example "a" hashes to
        // 97. Because the key is mutable, changing it after the holder is placed in a hash set or
        // map changes its hash.
        String str = this.cacheKey;
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }
}
