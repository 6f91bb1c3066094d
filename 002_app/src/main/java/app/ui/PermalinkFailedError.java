/*
 * An error value whose message says a permalink could not be created. All instances are equal and
 * hash alike, so INSTANCE can stand for any of them. toString returns PermalinkFailedToCreate, not
 * the message text.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class PermalinkFailedError extends ErrorMessage {
    public static final PermalinkFailedError INSTANCE = new PermalinkFailedError();

    public PermalinkFailedError() {
        super.message = "Permalink failed to create";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        return this == obj || (obj instanceof PermalinkFailedError);
    }

    @Override
    public final int hashCode() {
        return -1384335284;
    }

    @Override
    public final String toString() {
        return "PermalinkFailedToCreate";
    }
}
