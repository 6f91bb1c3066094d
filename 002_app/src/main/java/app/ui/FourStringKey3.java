/*
 * Value key of four strings, equal only when each pair of strings matches under areEqual, with a
 * hash built from the same four fields.
 */
package app.ui;

public final class FourStringKey3 implements MarkerSeven {

    public String first;
    public String second;
    public String third;
    public String fourth;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            return other instanceof FourStringKey3
                    && Preconditions.areEqual(this.first, ((FourStringKey3) other).first)
                    && Preconditions.areEqual(this.second, ((FourStringKey3) other).second)
                    && Preconditions.areEqual(this.third, ((FourStringKey3) other).third)
                    && Preconditions.areEqual(this.fourth, ((FourStringKey3) other).fourth);
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int hash = ComposerUtils.hashOne(this.first);
        // The hash of third is added before the multiply by 31, so the result is (combine(second,
        // hashOne(first)) + hash(third)) * 31 + hash(fourth).
        return (ChangeTracker.combineString(this.second, hash) + ChangeTracker.hashString(this.third)) * 31
                + ChangeTracker.hashNullableString(this.fourth);
    }
}
