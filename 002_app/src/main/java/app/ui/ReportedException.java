/*
 * Checked exception carrying an event and a description, thrown through raise without a throws
 * clause.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ReportedException extends Exception {
    public String description;
    public String event;

    public static final void raise(final String event, final String description) {
        // A null event makes raise return without throwing.
        if (event != null) {
            final ReportedException exception = new ReportedException();
            exception.event = event;
            exception.description = description;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            throw sneakyThrow(exception);
        }
    }

    // Throws the checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the object is thrown as is; the
        // RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
