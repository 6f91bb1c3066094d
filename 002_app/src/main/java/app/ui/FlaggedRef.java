/*
 * Immutable pair of a boolean flag and a TextStyle5 that may be null; equals and hashCode both use
 * the two fields.
 */
package app.ui;

public final class FlaggedRef {
    public final boolean flag;
    public final TextStyle5 ref;

    public FlaggedRef(){
        // Defaults to no reference and the flag off.
        this(null,false);
    }

    public FlaggedRef(TextStyle5 ts, boolean bl){
        this.flag = bl;
        this.ref = ts;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof FlaggedRef) {
            FlaggedRef that = (FlaggedRef) other;
            return this.flag == that.flag
                    && Preconditions.areEqual(this.ref, that.ref);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Summing the two part hashes keeps hashCode consistent with equals, which compares the
        // same two fields.
        return UiHelpers.hashBoolean(this.flag)
                + HashUtils3.nullableObjectHash(this.ref);
    }
}
