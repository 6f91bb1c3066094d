package app.ui;

import redex.$StoreFenceHelper;

/**
 * Two-field data class holding a title and a subtitle.
 */
public final class TitledValue2 {
    public String title;
    public String subtitle;

    // Sets both fields to null and writes a store fence.
    public TitledValue2() {
        this.title = null;
        this.subtitle = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof TitledValue2)) return false;
        TitledValue2 o = (TitledValue2) other;
        return Preconditions.areEqual(this.title, o.title)
                && Preconditions.areEqual(this.subtitle, o.subtitle);
    }

    /**
     * Hashes title then subtitle, in the same order equals compares them.
     */
    @Override
    public final int hashCode() {
        int h = HashUtils3.hashString(this.title);
        h = 31 * h + HashUtils3.hashNullableString(this.subtitle);
        return h;
    }

    /**
     * Leaves both fields at their default null and skips the DUMMY_VOLATILE write.
     */
    public TitledValue2(int i) {}
}
