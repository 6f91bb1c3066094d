/*
 * Value key for a page, made of a position and two string keys, with equals and hashCode over all
 * three fields.
 */
package app.ui;

public final class PageKey2 {
    public int position;
    public String primaryKey;
    public String secondaryKey;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof PageKey2) {
            PageKey2 pageKey2 = (PageKey2) obj;
            if (this.position == pageKey2.position && C4S.areEqual(this.primaryKey, pageKey2.primaryKey) && C4S.areEqual(this.secondaryKey, pageKey2.secondaryKey)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The position times 31 seeds the primary key's hash, and the secondary key's hash is
        // added on top; for example, position 2 seeds 62.
        int i = this.position * 31;
        return HashUtils.addStringHash(this.primaryKey, i) + HashUtils.stringHash(this.secondaryKey);
    }
}
