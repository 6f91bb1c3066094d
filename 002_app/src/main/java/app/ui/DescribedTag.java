/*
 * Value object pairing a label and subtitle with a MediaModel4 descriptor; equals and hashCode
 * both cover all three fields, so equal tags hash alike.
 */
package app.ui;

public final class DescribedTag implements LabelledItem {
    public MediaModel4 descriptor;
    public String label;
    public String subtitle;

    @Override
    public final String getLabel() {
        return this.label;
    }

    /**
     * Fields are public and mutable, so changing one while the tag is used as a hash key changes
     * its hash.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof DescribedTag)) {
                DescribedTag other = (DescribedTag) obj;
                if (Preconditions.areEqual(this.label, other.label) && Preconditions.areEqual(this.subtitle, other.subtitle) && Preconditions.areEqual(this.descriptor, other.descriptor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash is folded outward: label's hash feeds subtitle's, which feeds descriptor's.
        return CollectionUtils4.combineObject(this.descriptor, HashUtils3.combineStringHash(this.subtitle, CollectionUtils4.hashString(this.label)));
    }
}
