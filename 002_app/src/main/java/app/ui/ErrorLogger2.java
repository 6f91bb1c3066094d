/*
 * Reports an info event or an error event with its throwable through ErrorReporter3, and both
 * methods use the same numeric event id.
 */
package app.ui;

public abstract class ErrorLogger2 {
    public static final void logInfo(String str, String str2, String str3, String str4) {
        ErrorReporter3.INSTANCE.reportEventWithIdNoError(Constants2.ONE, str, new MarkupActionLambda(str2, str3, str4, 1), 586420821);
    }

    public static final void logError(String str, String str2, String str3, Throwable th) {
        ErrorReporter3.INSTANCE.reportEventWithId(Constants2.ERROR, str, th, new ErrorCallback2(str2, str3, 5, th), 586420821);
    }
}
