/*
 * Three-string value key; equals and hashCode both cover head, middle and tail.
 */
package app.ui;

public final class ThreeFieldKey2 {
    public String head;
    public String middle;
    public String tail;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof ThreeFieldKey2) {
            ThreeFieldKey2 other = (ThreeFieldKey2) obj;
            return Preconditions.areEqual(this.head, other.head) && Preconditions.areEqual(this.middle, other.middle) && Preconditions.areEqual(this.tail, other.tail);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // head's hash seeds the chain, middle is combined into it, and tail's hash is added last,
        // so swapping fields changes the hash.
        int hash = CollectionUtils4.hashCodeOrZero(this.head);
        String str = this.middle;
        return HashUtils3.combineWithString(str, hash) + HashUtils3.hashString(this.tail);
    }
}
