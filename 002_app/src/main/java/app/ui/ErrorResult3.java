/*
 * Wraps an ErrorInfo built from a code and a cause, passes it to a ResultListener, and compares by
 * the wrapped ErrorInfo.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class ErrorResult3 {
    public ErrorInfo result;

    /**
     * Fills the ErrorInfo first, then the wrapper, and calls onResult once, synchronously on the
     * caller's thread.
     */
    public static void deliverError(Integer num, Throwable th, final ResultListener resultListener) {
        ErrorInfo errorInfo = new ErrorInfo();
        errorInfo.code = num;
        errorInfo.cause = th;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ErrorResult3 errorResult3 = new ErrorResult3();
        errorResult3.result = errorInfo;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        resultListener.onResult(errorResult3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ErrorResult3) {
                if (Preconditions.areEqual(this.result, ((ErrorResult3) obj).result)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Result must be non-null here; deliverError always sets it.
        return this.result.hashCode();
    }
}
