/*
 * Value key of four nullable strings whose equality and hash both cover all four fields in order.
 */
package app.ui;

public final class FourStringKey2 implements MarkerSeven {
    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public String fourthValue;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FourStringKey2)) {
            return false;
        }
        FourStringKey2 other = (FourStringKey2) obj;
        // Fields are compared with null-aware equality, so two keys with null in the same slots
        // are equal.
        if (Preconditions.areEqual(this.firstValue, other.firstValue)) {
            if (Preconditions.areEqual(this.secondValue, other.secondValue)) {
                if (Preconditions.areEqual(this.thirdValue, other.thirdValue)) {
                    return Preconditions.areEqual(this.fourthValue, other.fourthValue);
                }
                return false;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash starts from the first string, folds in the second and third through mixHash,
        // then adds the fourth's hash, or zero for null.
        int result = CollectionUtils4.hashOf(this.firstValue);
        result = HashUtils3.mixHash(this.secondValue, result);
        result = HashUtils3.mixHash(this.thirdValue, result);
        return HashUtils3.hashOrZero(this.fourthValue) + result;
    }
}
