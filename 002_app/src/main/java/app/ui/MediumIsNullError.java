/*
 * A single error value whose message is "Medium is null". equals treats every instance of the
 * class as equal, so a fresh instance equals INSTANCE. The fixed hashCode keeps that consistent.
 * toString gives a short tag that differs from the message.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class MediumIsNullError extends ErrorMessage {
    public static final MediumIsNullError INSTANCE = new MediumIsNullError();

    public MediumIsNullError() {
        super.message = "Medium is null";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof MediumIsNullError);
    }

    @Override
    public final int hashCode() {
        return 125609465;
    }

    @Override
    public final String toString() {
        return "MediumIsNull";
    }
}
