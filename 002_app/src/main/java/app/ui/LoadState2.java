/*
 * Immutable load state made of a source, a status code, an optional timestamp and a loading flag.
 * It has value equality and a hash that folds the status in by name.
 */
package app.ui;

public final class LoadState2 {
    public final SubListableList source;
    public final Integer status;
    public final Long timestamp;
    public final boolean loading;

    public LoadState2() {
        this(Constants2.defaultInt, null, Alignment7.defaultAlignment, false);
    }

    /**
     * Arguments come as status, timestamp, source, loading, which differs from the field order.
     */
    public LoadState2(Integer num, Long l, SubListableList source, boolean loading) {
        this.source = source;
        this.status = num;
        this.timestamp = l;
        this.loading = loading;
    }

    @Override
    public final int hashCode() {
        int hash = CommonHelpers.hashStart(this.source);
        // status must be non-null here, because intValue is called on it.
        int intValue = this.status.intValue();
        String name;
        // Codes map 0 to INITIAL, 1 to LOADING and 3 to SUCCESS; every other code, including 2,
        // maps to ERROR.
        if (intValue == 0) {
            name = "INITIAL";
        } else if (intValue == 1) {
            name = "LOADING";
        } else if (intValue == 3) {
            name = "SUCCESS";
        } else {
            name = "ERROR";
        }
        // The timestamp may be null, and its hash is added before the multiply by 31.
        int hash1 = (SharedHelpers.hashNextEnum(name, intValue, hash) + SharedHelpers.hashOfNullable(this.timestamp)) * 31;
        return CommonHelpers.hashEndBoolean(this.loading, hash1);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoadState2)) {
            return false;
        }
        LoadState2 loadState2 = (LoadState2) other;
        return this.source.equals(loadState2.source) && this.status == loadState2.status && Checks.areEqual(this.timestamp, loadState2.timestamp) && this.loading == loadState2.loading;
    }
}
