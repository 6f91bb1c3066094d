/*
 * Immutable key pairing a viewer source with a reel id, either of which may be null. equals and
 * hashCode use both fields, so equal keys hash alike when the objects are used in hash-based
 * collections.
 */
package app.ui;

public final class ViewerKey {
    public final String reelId;
    public final ViewerSource source;

    public ViewerKey() {
        this(null, null);
    }

    public ViewerKey(ViewerSource source, String reelId) {
        this.reelId = reelId;
        this.source = source;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ViewerKey) {
                ViewerKey viewerKey = (ViewerKey) obj;
                // The reel ids are compared by value through Checks.areEqual, but the sources are
                // compared by reference identity.
                if (Checks.areEqual(this.reelId, viewerKey.reelId) && this.source == viewerKey.source) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The reel id hash is multiplied by 31 and the source hash is added, the usual two-field
        // hash combination.
        return HashUtils.stringHash(this.reelId) * 31 + HashUtils.objectHash(this.source);
    }
}
