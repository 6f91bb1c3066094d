/*
 * A mutable item made of an identifier, a label and a float weight. equals and hashCode both use
 * all three fields.
 */
package app.ui;

public final class IdentifierWithWeight implements IdentifiedItem4 {
    public String identifier;
    public String label;
    public float weight;

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof IdentifierWithWeight)) {
                return false;
            }
            IdentifierWithWeight that = (IdentifierWithWeight) obj;
            // Float.compare makes NaN equal to NaN and separates 0.0f from -0.0f, which stays
            // consistent with floatToIntBits in hashCode.
            if (!RuntimeChecks.areEqual(this.identifier, that.identifier) || !RuntimeChecks.areEqual(this.label, that.label) || Float.compare(this.weight, that.weight) != 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String getIdentifier() {
        return this.identifier;
    }

    @Override
    public final int hashCode() {
        // The weight's raw int bits are added to the string hash. For example, a weight of 1.0f
        // adds the bits of 1.0f, not 1.
        return Float.floatToIntBits(this.weight) + HashUtils3.hashStringField(this.label, CollectionUtils4.hashFirstString(this.identifier));
    }
}
