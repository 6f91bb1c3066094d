/*
 * MarkerBase2 value that equals another LabelValue2 with an equal label; hashCode dereferences
 * label, so label must be set before hashing.
 */
package app.ui;

public final class LabelValue2 implements MarkerBase2 {
    public String label;

    @Override
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof LabelValue2) && Preconditions.areEqual(this.label, ((LabelValue2) obj).label));
    }

    @Override
    public final int hashCode() {
        return this.label.hashCode();
    }
}
