/*
 * An immutable value holding a title, two SubListableList series and an int mode. equals compares
 * all four fields, with the title compared through the null-aware Preconditions.areEqual.
 */
package app.ui;

public final class ShareChartArgs {
    public final SubListableList primaryData;
    public final SubListableList secondaryData;
    public final int mode;
    public final String title;

    public ShareChartArgs(String title, SubListableList primaryData, SubListableList secondaryData, int mode) {
        // Both lists are required. The title may be null.
        Preconditions.requireNonNull(primaryData);
        Preconditions.requireNonNullValue(secondaryData);
        this.primaryData = primaryData;
        this.secondaryData = secondaryData;
        this.mode = mode;
        this.title = title;
    }

    public ShareChartArgs() {
        // The defaults are a null title, Alignment7.EMPTY for both lists and mode 0.
        this(null, Alignment7.EMPTY, Alignment7.EMPTY, 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ShareChartArgs)) {
            return false;
        }
        ShareChartArgs typedOther = (ShareChartArgs) other;
        return this.primaryData.equals(typedOther.primaryData) && this.secondaryData.equals(typedOther.secondaryData) && this.mode == typedOther.mode && Preconditions.areEqual(this.title, typedOther.title);
    }

    @Override
    public final int hashCode() {
        // The primary list's hash is combined with the secondary list, mode is added, the result
        // is multiplied by 31, and the title's hash is added last.
        return ((CollectionUtils4.combineHash(this.secondaryData, CollectionUtils4.hashOf(this.primaryData)) + this.mode) * 31) + HashUtils3.hashString(this.title);
    }
}
