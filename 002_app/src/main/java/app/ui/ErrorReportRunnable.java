/*
 * Builds a runtime exception from the stored message and shows that exception's message as a hint.
 * The hint goes to the handler's current text sink, and nothing is shown when no sink is set.
 */
package app.ui;

public final class ErrorReportRunnable implements Runnable {
    public final SmsRetrieverHandler owner;
    public final String message;

    public ErrorReportRunnable(SmsRetrieverHandler handler, String message) {
        this.owner = handler;
        this.message = message;
    }

    @Override
    public final void run() {
        Throwable error = ObjectHelpers2.newRuntimeException(this.message);
        TextSink2 textSink2 = this.owner.delegateHolder.delegate;
        if (textSink2 != null) {
            String message = error.getMessage();
            // An exception without a message falls back to the literal "unknown", so setHint never
            // receives null.
            if (message == null) {
                message = "unknown";
            }
            textSink2.setHint(message);
        }
    }
}
