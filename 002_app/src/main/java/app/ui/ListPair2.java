/*
 * Holds two lists compared by value. equals checks first against first and second against second
 * through messageTexts.areEqual, and hashCode adds the two list hashes, so equal pairs hash alike.
 */
package app.ui;

import java.util.List;

public final class ListPair2 implements AuthMarkerA {
    public List second;
    public List first;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListPair2)) {
            return false;
        }
        ListPair2 listPair2 = (ListPair2) obj;
        return messageTexts.areEqual(this.first, listPair2.first) && messageTexts.areEqual(this.second, listPair2.second);
    }

    @Override
    public final int hashCode() {
        return ValueUtils.listHash(this.first) + SharedUtils.hashList(this.second);
    }
}
