/*
 * Tree model holding a version number and an item list. Both are exposed through getters, a lookup
 * keyed by field hash, and a field map built by MerchandisingPillMapper. Equality and hashing both
 * use exactly these two fields.
 */
package app.ui;

import java.util.List;
import java.util.Map;

public final class StickerList extends BaseTreeModel implements MerchandisingInfo {
    public int version;
    public List items;

    public StickerList(String str) {
        super(str);
    }

    // Returns the value of the field identified by the given numeric key.
    @Override
    public final Object getFieldByHash(int fieldHash) {
        // Only two hashes are known: items is returned as is and version boxed to Integer. Any
        // other hash throws the exception built by HashUtils3 instead of returning null.
        if (fieldHash == 844308434) {
            return this.items;
        }
        if (fieldHash != 1273285512) {
            throw HashUtils3.newUnknownFieldException(fieldHash);
        }
        return Integer.valueOf(this.version);
    }

    @Override
    public final int getVersion() {
        return this.version;
    }

    @Override
    public final List getItems() {
        return this.items;
    }

    @Override
    public final Map getFieldValues() {
        return MerchandisingPillMapper.toMap(this);
    }

    @Override
    public final int hashCode() {
        // Uses the usual 31 multiplier: version 2 with a list hash of 5 gives 2*31+5 = 67. It
        // agrees with equals, which compares the same two fields.
        return this.version * 31 + HashUtils3.hashList(this.items);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StickerList)) {
            return false;
        }
        StickerList stickerList = (StickerList) obj;
        if (this.version == stickerList.version && Preconditions.areEqual(this.items, stickerList.items)) {
            return true;
        }
        return false;
    }
}
