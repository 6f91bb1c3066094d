/*
 * Value key of a list and two boxed integers, compared field by field through areEqual and hashed
 * with the usual multiply-by-31 chain.
 */
package app.ui;

import java.util.List;

public final class IntegerListKey {
    public List listValue;
    public Integer firstValue;
    public Integer secondValue;

    public final boolean equals(Object other) {
        return this == other
                || (other instanceof app.ui.IntegerListKey
                && ValueChecks.areEqual(listValue, ((app.ui.IntegerListKey) other).listValue)
                && ValueChecks.areEqual(firstValue, ((app.ui.IntegerListKey) other).firstValue)
                && ValueChecks.areEqual(secondValue, ((app.ui.IntegerListKey) other).secondValue)
        );
    }

    public final int hashCode() {
        // The list's hash seeds the chain, then each integer is folded in as result * 31 plus its
        // hash.
        int result = ChangeTracker.hashOrZero(listValue);
        result = ((result * 31) + ChangeTracker.hashOrZero(firstValue));
        result = ((result * 31) + ChangeTracker.hashIntegerOrZero(secondValue));
        return result;
    }
}
