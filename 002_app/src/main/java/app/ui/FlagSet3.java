/*
 * Immutable group of four nullable Boolean flags, compared and hashed over all four fields, so two
 * sets built from the same values are equal and hash alike.
 */
package app.ui;

public final class FlagSet3 {
    public final Boolean flagOne;
    public final Boolean flagTwo;
    public final Boolean flagThree;
    public final Boolean flagFour;

    /**
     * The no-argument form leaves every flag null rather than false.
     */
    public FlagSet3() {
        this(null, null, null, null);
    }

    public FlagSet3(Boolean one, Boolean two, Boolean three, Boolean four) {

        this.flagOne = one;
        this.flagTwo = two;
        this.flagThree = three;
        this.flagFour = four;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof FlagSet3)) {
                return false;
            } else {
                FlagSet3 flags = (FlagSet3) other;
                if (!Preconditions.areEqual(this.flagOne, flags.flagOne) || !Preconditions.areEqual(this.flagTwo, flags.flagTwo) || !Preconditions.areEqual(this.flagThree, flags.flagThree) || !Preconditions.areEqual(this.flagFour, flags.flagFour)) {
                    return false;
                }
            }
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the four flag hashes with multiplier 31 in field order: hashes a, b, c, d give
        // 29791a + 961b + 31c + d.
        return ((HashUtils3.hashNullableObject(this.flagOne) * 31 + HashUtils3.hashNullableObject(this.flagTwo)) * 31 + HashUtils3.hashNullableObject(this.flagThree)) * 31 + HashUtils3.hashObjectOrZero(this.flagFour);
    }
}
