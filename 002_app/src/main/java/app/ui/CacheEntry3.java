/*
 * Holds an immutable cache record whose equals and hashCode cover all ten fields, with the payload
 * bytes compared and hashed by content. Before any field is set, the constructor passes namespace,
 * tag and content type to StringResolver2.checkIdentifiers and the payload to
 * Preconditions.checkNotNullArgument. hashCode folds the fields in the same order that equals
 * compares them.
 */
package app.ui;

import java.util.Arrays;

public final class CacheEntry3 {
    public final long timestamp;
    public final String tag;
    public final long expiresAt;
    public final double weight;
    public final byte[] payload;
    public final String namespace;
    public final boolean compressed;
    public final String checksum;
    public final String contentType;
    public final int version;

    /**
     * Arguments are positional and do not follow field order: str is namespace, str2 tag, str3
     * contentType, str4 checksum, i version, j timestamp, j2 expiresAt and z compressed. The array
     * is stored as passed, so changing it later changes the results of equals and hashCode.
     */
    public CacheEntry3(String str, String str2, String str3, String str4, byte[] bArr, double weightb, int i, long j, long j2, boolean z) {
        StringResolver2.checkIdentifiers(str, str2, str3);
        Preconditions.checkNotNullArgument(bArr);
        this.namespace = str;
        this.tag = str2;
        this.timestamp = j;
        this.contentType = str3;
        this.weight = weightb;
        this.expiresAt = j2;
        this.version = i;
        this.compressed = z;
        this.payload = bArr;
        this.checksum = str4;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof CacheEntry3)) {
                return false;
            }
            CacheEntry3 other = (CacheEntry3) obj;
            // Weight is compared with Double.compare, so NaN matches NaN while 0.0 and -0.0
            // differ. The payload is compared by content, and checksum, the one field not checked
            // at construction, goes through Preconditions.areEqual.
            if (!this.namespace.equals(other.namespace) || 
            !this.tag.equals(other.tag) || 
            this.timestamp != other.timestamp || 
            !this.contentType.equals(other.contentType) || 
            Double.compare(this.weight, other.weight) != 0 || this.expiresAt != other.expiresAt || 
            this.version != other.version || this.compressed != other.compressed || 
            !Arrays.equals(this.payload, other.payload) || 
            !Preconditions.areEqual(this.checksum, other.checksum)) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashString = CollectionUtils4.hashString(this.namespace);
        int result = HashUtils3.mixString(this.tag, hashString);
        result = ModelHelpers.hashLongCombine(this.timestamp, result);
        result = HashUtils3.mixString(this.contentType, result);
        result = ClassUtils.mixDouble(this.weight, result);
        result = (ModelHelpers.hashLongCombine(this.expiresAt, result) + this.version) * 31;
        // Arrays.hashCode hashes the payload by content, in line with the Arrays.equals test in
        // equals.
        return (HashUtils3.mixBoolean(this.compressed, result) + Arrays.hashCode(this.payload)) * 31 + HashUtils3.hashString(this.checksum);
    }
}
