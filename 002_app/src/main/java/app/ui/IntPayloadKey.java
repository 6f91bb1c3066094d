/*
 * Value key of a string, an int count, a label and a Payload, with equality over all four fields
 * and a hash built from them.
 */
package app.ui;

public final class IntPayloadKey implements MarkerSeven {

    public String key;
    public int count;
    public String label;
    public Payload payload;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof IntPayloadKey
                    && Preconditions.areEqual(this.key, ((IntPayloadKey) other).key)
                    && this.count == ((IntPayloadKey) other).count
                    && Preconditions.areEqual(this.label, ((IntPayloadKey) other).label)
                    && Preconditions.areEqual(this.payload, ((IntPayloadKey) other).payload);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int hash = ComposerUtils.hashOne(this.key);
        // The count is added raw before multiplying by 31; for example, a key hash of 7 and a
        // count of 2 give 279 before the label and payload are folded in.
        hash = 31 * (hash + this.count);
        return ChangeTracker.combineString(this.label, hash) + ChangeTracker.hashPayload(this.payload);
    }
}
