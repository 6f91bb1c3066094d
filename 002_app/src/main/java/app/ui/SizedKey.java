/*
 * A key that is equal to another SizedKey when both size and kind match, with kind compared by
 * reference. hashCode passes kind and size times 31 to combineHash, so a size of 2 passes 62.
 */
package app.ui;

public final class SizedKey extends ValueBase {
    public ValueKind kind;
    public int size;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SizedKey)) {
            return false;
        }
        SizedKey sizedKey = (SizedKey) obj;
        if (this.size != sizedKey.size || this.kind != sizedKey.kind) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return CollectionUtils4.combineHash(this.kind, this.size * 31);
    }
}
