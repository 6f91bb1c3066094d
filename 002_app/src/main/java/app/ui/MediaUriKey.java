/*
 * Value key for a media item made of a uri, an id and provenance metadata; equals compares all
 * three with Preconditions.areEqual and hashCode mixes the same three, so equal keys give equal
 * hashes.
 */
package app.ui;

import com.dalnera.unifieddatamodel.video.ProvenanceMetadata;

public final class MediaUriKey extends ModelBase {
    public android.net.Uri uri;
    public ProvenanceMetadata provenanceMetadata;
    public String id;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof MediaUriKey)) return false;
        MediaUriKey key = (MediaUriKey) other;
        if (!Preconditions.areEqual(this.uri, key.uri)) return false;
        if (!Preconditions.areEqual(this.id, key.id)) return false;
        return Preconditions.areEqual(this.provenanceMetadata, key.provenanceMetadata);
    }

    @Override
    public final int hashCode() {
        int n = CollectionUtils4.hashObject(this.uri);
        int n2 = HashUtils3.combineStringHash(this.id, n);
        return n2 + HashUtils3.hashObject(this.provenanceMetadata);
    }
}
