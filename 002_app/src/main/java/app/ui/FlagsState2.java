/*
 * Value type pairing a DraftState5 source with four booleans; equals and hashCode cover all five
 * fields. create checks source with Preconditions.requireNonNull before copying the flags.
 */
package app.ui;

public final class FlagsState2 {
    public DraftState5 source;
    public boolean flagOne;
    public boolean flagTwo;
    public boolean flagThree;
    public boolean flagFour;

    public static final FlagsState2 create(DraftState5 source, boolean flagOne, boolean flagTwo, boolean flagThree, boolean flagFour) {
        Preconditions.requireNonNull(source);
        FlagsState2 obj = new FlagsState2();
        obj.source = source;
        obj.flagOne = flagOne;
        obj.flagTwo = flagTwo;
        obj.flagThree = flagThree;
        obj.flagFour = flagFour;
        return obj;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FlagsState2)) return false;
        FlagsState2 that = (FlagsState2) other;
        return Preconditions.areEqual(source, that.source) && this.flagOne == that.flagOne && this.flagTwo == that.flagTwo && this.flagThree == that.flagThree && this.flagFour == that.flagFour;
    }

    @Override
    public final int hashCode() {
        int h = CollectionUtils4.hashOf(source);
        h = HashUtils3.hashBoolean(flagOne, h);
        h = HashUtils3.hashBoolean(flagTwo, h);
        h = HashUtils3.hashBoolean(flagThree, h);
        // Each flag is folded into the running hash in declaration order, so swapping two flag
        // values changes the hash.
        return CollectionUtils4.hashBoolean(flagFour, h);
    }
}
