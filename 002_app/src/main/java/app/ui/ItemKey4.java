/*
 * A key of nine strings, with equality and hashing over all nine. equals checks key8 first and
 * then key0 to key7. hashCode uses the same order, multiplying by 31 between fields, and ends with
 * key7 through textHash rather than stringHash.
 */
package app.ui;

public final class ItemKey4 {
    public String key0;
    public String key1;
    public String key2;
    public String key3;
    public String key4;
    public String key5;
    public String key6;
    public String key7;
    public String key8;

    @Override
    public final boolean equals(Object obj) {
        // The same reference is equal. Any other type, or any field that is not areEqual, is not.
        if (this != obj) {
            if (obj instanceof ItemKey4) {
                ItemKey4 other = (ItemKey4) obj;
                if (C4S.areEqual(this.key8, other.key8) && C4S.areEqual(this.key0, other.key0) && C4S.areEqual(this.key1, other.key1)
                        && C4S.areEqual(this.key2, other.key2) && C4S.areEqual(this.key3, other.key3) && C4S.areEqual(this.key4, other.key4)
                        && C4S.areEqual(this.key5, other.key5) && C4S.areEqual(this.key6, other.key6) && C4S.areEqual(this.key7, other.key7)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The field order here matches equals, so each field counted in equality also counts in
        // the hash.
        return (((((((ChangeTracker.stringHash(this.key8) * 31 + ChangeTracker.stringHash(this.key0)) * 31 + ChangeTracker.stringHash(this.key1)) * 31
                + ChangeTracker.stringHash(this.key2)) * 31 + ChangeTracker.stringHash(this.key3)) * 31 + ChangeTracker.stringHash(this.key4)) * 31
                + ChangeTracker.stringHash(this.key5)) * 31 + ChangeTracker.stringHash(this.key6)) * 31 + ChangeTracker.textHash(this.key7);
    }
}
