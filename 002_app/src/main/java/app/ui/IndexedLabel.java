/*
 * Label string with a start index and an end index, compared and hashed on all three.
 */
package app.ui;

public final class IndexedLabel {
    public String label;
    public int startIndex;
    public int endIndex;

    @Override
    public boolean equals(Object other) {
        if(this != other) {
            if(other instanceof IndexedLabel) {
                IndexedLabel that = (IndexedLabel)other;
                if(Preconditions.areEqual(this.label, that.label) && this.startIndex == that.startIndex && this.endIndex == that.endIndex) {
                    return true;
                }
            }

            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // The label hash plus the start, times 31, plus the end. For a label hash h, start 2 and
        // end 5, this gives (h + 2) * 31 + 5 = 31h + 67.
        return (CollectionUtils4.hashStringOrZero(this.label) + this.startIndex) * 31 + this.endIndex;
    }
}
