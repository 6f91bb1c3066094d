/*
 * An error value for running out of memory during pregeneration. Its message is "Out of memory,
 * pregenerate". Equality holds across all instances, and the hash is a constant, matching that
 * equality. toString yields OutOfMemoryPregenerate rather than the message.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class OutOfMemoryPregenerateError extends ErrorMessage {
    public static final OutOfMemoryPregenerateError INSTANCE = new OutOfMemoryPregenerateError();

    public OutOfMemoryPregenerateError() {
        super.message = "Out of memory, pregenerate";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof OutOfMemoryPregenerateError);
    }

    @Override
    public final int hashCode() {
        return -1690152283;
    }

    @Override
    public final String toString() {
        return "OutOfMemoryPregenerate";
    }
}
