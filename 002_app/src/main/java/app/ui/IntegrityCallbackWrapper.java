/*
 * Integrity listener that forwards verification results to a stored function and reports errors
 * with a tag. Kind 0 ignores verification, and any other kind passes the success flag to the
 * function. Start, stop and warning calls do nothing, and no draft is offered.
 */
package app.ui;

import com.dalnera.barcelona.integrity.IntegrityDelegate;

import kotlin.jvm.functions.Function1;

public final class IntegrityCallbackWrapper implements IntegrityListener {
    public final Object function;
    public final Object delegate;
    public final int kind;
    public final String tag;

    public IntegrityCallbackWrapper(Object delegate, Object function, String tag, int kind) {
        this.kind = kind;
        this.function = function;
        this.delegate = delegate;
        this.tag = tag;
    }

    @Override
    public final void onVerified(boolean success) {
        switch (this.kind) {
            case 0:
                return;
            default:
                // For any nonzero kind, function must be a Function1 or this cast throws.
                ComposeUtils.invokeWithFlag(success, (Function1) this.function);
                return;
        }
    }

    @Override
    public final void onError(String message) {
        IntegrityReporter integrityReporter = IntegrityReporter.INSTANCE;
        IntegrityDelegate integrityDelegate = (IntegrityDelegate) this.delegate;
        // Errors are reported for every kind, using the delegate's host and session plus the tag,
        // which is parsed again on each call.
        integrityReporter.report(integrityDelegate.host, integrityDelegate.userSession, null, NumberParser.parseTagId(this.tag), message, null);
    }

    @Override
    public final JsonData currentDraft() {
        return null;
    }

    @Override
    public final void onWarning(String message) {
    }

    @Override
    public final void onStart() {
    }

    @Override
    public final void onStop() {
    }
}
