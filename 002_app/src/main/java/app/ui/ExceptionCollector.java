/*
 * Gathers throwables from several failures: the first one is kept for rethrowing, and a combined
 * chain wraps every one recorded.
 */
package app.ui;

public final class ExceptionCollector {
    public Throwable combinedThrowable;
    public Throwable firstThrowable;

    public ExceptionCollector() {
    }

    /**
     * Recording A then B leaves firstThrowable as A. combinedThrowable becomes a Throwable whose
     * message is " Exception2: " followed by B's message, with an "exception1" Throwable wrapping
     * A as its cause. A third call wraps that chain again.
     */
    public static final void record(ExceptionCollector collector, Throwable throwable) {
        Throwable first = collector.firstThrowable;
        if (first == null) {
            first = throwable;
        }
        collector.firstThrowable = first;
        if (collector.combinedThrowable != null) {
            String message = StringHelpers.concat(" Exception2: ", MessagingModel.getMessageOrEmpty(throwable));
            Throwable previous = collector.combinedThrowable;
            throwable = new Throwable(message, new Throwable("exception1", previous));
        }
        collector.combinedThrowable = throwable;
    }

    /**
     * Only firstThrowable is thrown, not the combined chain, and a checked throwable escapes
     * without being declared.
     */
    public final void rethrowIfAny() {
        Throwable first = this.firstThrowable;
        if (first != null) {
            throw ExceptionCollector.<RuntimeException>sneakyThrow(first);
        }
    }

    public ExceptionCollector(int i) {
    }

    // Rethrows any throwable without having to declare it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
