/*
 * Adapts a Function0 that yields a Number into a LongValueSource; the empty-state label, info and
 * extra are always null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class FunctionalLongValueSource implements LongValueSource {
    public final Function0 supplier;

    @Override
    public BadgeInfo getEmptyExtra() {
        return null;
    }

    @Override
    public EmptyInfo getEmptyInfo() {
        return null;
    }

    @Override
    public String getEmptyLabel() {
        return null;
    }

    public FunctionalLongValueSource(Function0 function) {
        this.supplier = function;
    }

    @Override
    public LongValueResult getLongValue() {
        // The supplier runs on every call. A null result gives null; otherwise longValue
        // truncates, so 7.9 becomes 7.
        Number number = (Number) this.supplier.invoke();
        if (number != null) {
            long longValue = number.longValue();
            return new LongValueHolder(longValue);
        }
        return null;
    }
}
