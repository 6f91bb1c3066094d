/*
 * Immutable pair of ints that compares by value, with a hash code built from both numbers.
 */
package app.ui;

public final class IntPair10 {
    public final int firstValue;
    public final int secondValue;

    public IntPair10(int firstValue, int secondValue) {

        this.firstValue = firstValue;
        this.secondValue = secondValue;

    }



    public final boolean equals(Object o) {
        if(this != o) {
            if(o instanceof IntPair10) {
                IntPair10 ie = (IntPair10)o;
                // Equal only when both values match in order, so (1, 2) does not equal (2, 1).
                return this.firstValue == ie.firstValue && this.secondValue == ie.secondValue ? true : false;
            }


            return false;
        }

        return true;
    }

    public final int hashCode() {

        // Combines the values as first times 31 plus second; for example, (2, 5) hashes to 67 and
        // (5, 2) to 157.
        return this.firstValue * 0x1F + this.secondValue;
    }
}
