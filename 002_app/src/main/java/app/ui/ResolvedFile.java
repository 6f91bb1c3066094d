/*
 * Describes a resolved file by its download location, content digest, optional byte size and
 * compression type. Its equals, hashCode and toString match ResolvedEmsManifest field for field,
 * yet the two types never compare equal, because each equals requires an instance of its own
 * class.
 */
package app.ui;

public final class ResolvedFile {
    /**
     * byteSize is a boxed Long, so the size can be absent.
     */
    public Long byteSize;
    public DownloadLocation downloadLocation;
    public ContentDigest digest;
    public CompressionType compression;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof ResolvedFile)) {
                ResolvedFile resolvedFile = (ResolvedFile) obj;
                // compression is compared by reference, and the rest go through
                // Preconditions.areEqual.
                if (!Preconditions.areEqual(this.downloadLocation, resolvedFile.downloadLocation) || !Preconditions.areEqual(this.digest, resolvedFile.digest) || !Preconditions.areEqual(this.byteSize, resolvedFile.byteSize) || this.compression != resolvedFile.compression) {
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
        return (DataClassHelpers.accumulateHash(this.digest, result) + FieldHelpers.hashPart(this.byteSize)) * 31 + FieldHelpers.lastHashPart(this.compression);
    }

    @Override
    public final String toString() {
        StringBuilder sb = DataClassHelpers.builderWithObject(this.downloadLocation, "ResolvedFile(downloadLocation=");
        sb.append(", digest=");
        sb.append(this.digest);
        sb.append(", byteSize=");
        sb.append(this.byteSize);
        return FieldHelpers.appendLastField(this.compression, ", compression=", sb);
    }
}
