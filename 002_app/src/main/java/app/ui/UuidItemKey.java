/*
 * Wraps a shareable lists feed unit as an Identifiable key. The title is the id when present, and
 * a random UUID string is used otherwise; hashing and equality always follow the wrapped unit.
 */
package app.ui;

import java.util.UUID;

public final class UuidItemKey implements Identifiable {
    public final ShareableListsFeedUnit item;

    public UuidItemKey(ShareableListsFeedUnit shareableListsFeedUnit) {
        this.item = shareableListsFeedUnit;
    }

    @Override
    public final String getId() {
        String str;
        ShareableListsFeedUnit shareableListsFeedUnit = this.item;
        String str2 = shareableListsFeedUnit.title;
        if (str2 != null) {
            // A titled unit always yields the same id.
            return str2;
        }
        // Without a title a fresh random id is returned on every call
        String string = UUID.randomUUID().toString();
        if (string != null) {
            str = string;
        } else {
            str = "";
        }
        return str;
    }

    @Override
    public final int hashCode() {
        // Hashing uses the unit, not getId, so an untitled key still hashes the same way each time
        // even though its id changes between calls.
        return this.item.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality ignores the id, so an untitled key equals another key wrapping an equal
            // unit even though their ids differ.
            return (obj instanceof UuidItemKey) && this.item.equals(((UuidItemKey) obj).item);
        }
        return true;
    }
}
