/*
 * Describes a manifest file that is ready to fetch: its download location, content digest,
 * optional byte size and compression type. It is compared, hashed and printed in that order.
 */
package app.ui;

public final class ResolvedEmsManifest {
    /**
     * byteSize is a boxed Long, so the size can be absent.
     */
    public Long byteSize;
    public ContentDigest digest;
    public DownloadLocation downloadLocation;
    public CompressionType compression;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof ResolvedEmsManifest)) {
                ResolvedEmsManifest resolvedEmsManifest = (ResolvedEmsManifest) obj;
                // compression is compared by reference, while the other three fields go through
                // Preconditions.areEqual.
                if (!Preconditions.areEqual(this.downloadLocation, resolvedEmsManifest.downloadLocation) || !Preconditions.areEqual(this.digest, resolvedEmsManifest.digest) || !Preconditions.areEqual(this.byteSize, resolvedEmsManifest.byteSize) || this.compression != resolvedEmsManifest.compression) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = DataClassHelpers.startHash(this.downloadLocation);
        // The digest is chained onto the location hash, and then byteSize and compression are
        // folded in, scaled by 31 between them.
        return (DataClassHelpers.accumulateHash(this.digest, result) + FieldHelpers.hashPart(this.byteSize)) * 31 + FieldHelpers.lastHashPart(this.compression);
    }

    @Override
    public final String toString() {
        StringBuilder sb = DataClassHelpers.builderWithObject(this.downloadLocation, "ResolvedEmsManifest(downloadLocation=");
        sb.append(", digest=");
        sb.append(this.digest);
        sb.append(", byteSize=");
        sb.append(this.byteSize);
        return FieldHelpers.appendLastField(this.compression, ", compression=", sb);
    }
}
