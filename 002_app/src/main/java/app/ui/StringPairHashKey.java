/*
 * A pair of strings compared field by field. hashCode adds scaledHash of head to stringHashOrZero
 * of tail, so equal pairs give equal hashes.
 */
package app.ui;

public final class StringPairHashKey {
    public String head;
    public String tail;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringPairHashKey)) {
            return false;
        }
        StringPairHashKey stringPairHashKey = (StringPairHashKey) obj;
        return Preconditions.areEqual(this.head, stringPairHashKey.head) && Preconditions.areEqual(this.tail, stringPairHashKey.tail);
    }

    @Override
    public final int hashCode() {
        return ComposerUtils.scaledHash(this.head) + ChangeTracker.stringHashOrZero(this.tail);
    }
}
