/*
 * An error value whose message is "Out of memory". Any two instances compare equal and share one
 * constant hash, so callers can compare against INSTANCE or a new object alike. toString returns
 * the tag OutOfMemory.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class OutOfMemoryFailure extends ErrorMessage {
    public static final OutOfMemoryFailure INSTANCE = new OutOfMemoryFailure();

    public OutOfMemoryFailure() {
        super.message = "Out of memory";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof OutOfMemoryFailure);
    }

    @Override
    public final int hashCode() {
        return -403008397;
    }

    @Override
    public final String toString() {
        return "OutOfMemory";
    }
}
