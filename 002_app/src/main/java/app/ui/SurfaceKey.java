/*
 * Serves as a value key made of a surface, a string key and three flags. equals and hashCode use
 * the same five fields, so equal keys hash alike. The surface is compared with == and not with
 * equals, so two distinct surface objects never match. The fields are public and mutable, so a key
 * changed after insertion into a hash map cannot be found again.
 */
package app.ui;

import com.dalnera.sponsored.asyncads.igquantumsignals.types.IGQuantumSignalsSurface;

public final class SurfaceKey {
    public IGQuantumSignalsSurface surface;
    public String key;
    public boolean active;
    public boolean pinned;
    public boolean hidden;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SurfaceKey)) {
            return false;
        } else {
            SurfaceKey that = (SurfaceKey)other;
            // The string key is compared first, by value, and the checks stop at the first
            // difference.
            if (!Preconditions.areEqual(this.key, that.key)) {
                return false;
            } else if (this.active != that.active) {
                return false;
            } else if (this.surface != that.surface) {
                return false;
            } else if (this.pinned != that.pinned) {
                return false;
            } else {
                return this.hidden == that.hidden;
            }
        }
    }

    @Override
    public final int hashCode() {
        int keyHash = ComposerUtils.hashNullable(this.key);
        int activeHash = ChangeTracker.combineBoolean(this.active, keyHash);
        // The surface hash is added to the running value before the multiply by 31, so the surface
        // and the earlier fields are scaled together.
        int surfaceHash = (activeHash + ChangeTracker.hashObject(this.surface)) * 31;
        int pinnedHash = ChangeTracker.combineBoolean(this.pinned, surfaceHash);
        // The hidden flag is folded in last, through a different helper from the one used for
        // active and pinned.
        return ComposerUtils.combineBoolHash(this.hidden, pinnedHash);
    }
}
