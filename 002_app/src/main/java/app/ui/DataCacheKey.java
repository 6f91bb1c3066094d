/*
 * Combines a source key and a signature into one cache key. The digest update, equality and the
 * hash code all read both keys, so both public fields must hold non-null keys before any of these
 * methods runs.
 */
package app.ui;

import java.security.MessageDigest;

public final class DataCacheKey implements Key3 {
    public Key3 sourceKey;
    public Key3 signature;

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // The source key goes into the digest before the signature, so the digest depends on this
        // order as well as on the two keys.
        sourceKey.updateDiskCacheKey(messageDigest);
        signature.updateDiskCacheKey(messageDigest);
    }

    @Override
    public final boolean equals(Object object) {
        boolean bl;
        block2: {
            if (object instanceof DataCacheKey) {
                DataCacheKey dataCacheKey = (DataCacheKey)object;
                if (!this.sourceKey.equals(dataCacheKey.sourceKey) || !this.signature.equals(dataCacheKey.signature)) break block2;
                bl = true;
            } else {
                bl = false;
            }
            return bl;
        }
        bl = false;
        return bl;
    }

    @Override
    public final int hashCode() {
        // Example: hashes 2 and 5 give 2 * 31 + 5 = 67.
        return this.sourceKey.hashCode() * 31 + this.signature.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = ImageUrlFactory.newStringBuilder("DataCacheKey{sourceKey=");
        stringBuilder.append(this.sourceKey);
        stringBuilder.append(", signature=");
        stringBuilder.append(this.signature);
        return ClassUtils.buildString(stringBuilder);
    }
}
