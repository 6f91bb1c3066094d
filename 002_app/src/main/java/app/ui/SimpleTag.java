/*
 * Label paired with a LinkedAccount descriptor; equals and hashCode both cover the two fields.
 */
package app.ui;

public final class SimpleTag implements LabelledItem {
    public LinkedAccount descriptor;
    public String label;

    @Override
    public final String getLabel() {
        return this.label;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof SimpleTag)) {
                SimpleTag other = (SimpleTag) obj;
                if (Preconditions.areEqual(this.label, other.label) && Preconditions.areEqual(this.descriptor, other.descriptor)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Label's hash seeds the fold with descriptor combined in; the fields are public, so
        // mutating a tag used as a hash key alters its hash.
        return CollectionUtils4.combineObject(this.descriptor, CollectionUtils4.hashString(this.label));
    }
}
