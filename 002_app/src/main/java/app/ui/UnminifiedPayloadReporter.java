/*
 * PayloadListener that logs each unminified identifier at ERROR severity, putting the name in an
 * IllegalArgumentException's message.
 */
package app.ui;

public final class UnminifiedPayloadReporter implements PayloadListener {
    @Override
    public final void onUnminifiedPayload(String lispyName) {
        Severity severity = Severity.ERROR;
        String exceptionMessage = StringBuilderJVM.concat("Unminified lispy identifier: ", lispyName);
        Logger6.report(severity, "LispyParser_UnminifiedPayload", "Received unminified lispy payload",
                new IllegalArgumentException(exceptionMessage));
    }
}
