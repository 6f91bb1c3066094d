/*
 * Three-string value key whose equals compares head, middle and tail in order; both methods must
 * change together when fields change.
 */
package app.ui;

public final class ThreeStringKey4 {
    public String head;
    public String middle;
    public String tail;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ThreeStringKey4) {
            ThreeStringKey4 other = (ThreeStringKey4) obj;
            return Preconditions.areEqual(this.head, other.head) && Preconditions.areEqual(this.middle, other.middle) && Preconditions.areEqual(this.tail, other.tail);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines middle over head's hash, then adds tail's hash; all three equals fields feed
        // it.
        return HashUtils3.combineWithString(this.middle, CollectionUtils4.hashCodeOrZero(this.head)) + HashUtils3.hashString(this.tail);
    }
}
