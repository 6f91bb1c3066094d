/*
 * Holds an error message, its cause and whether it is fatal, with value equality over all three
 * fields.
 */
package app.ui;

public final class ErrorInfo2 extends ErrorInfoBase {
    public final Throwable cause;
    public final String message;
    public final boolean fatal;

    public ErrorInfo2(String message, Throwable cause, boolean fatal) {
        this.cause = cause;
        this.message = message;
        this.fatal = fatal;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorInfo2)) return false;
        ErrorInfo2 that = (ErrorInfo2) other;
        if (!ObjectChecks.areEqual(cause, that.cause)) return false;
        if (!ObjectChecks.areEqual(message, that.message)) return false;
        return fatal == that.fatal;
    }

    @Override
    public final int hashCode() {
        // Uses the same three fields as equals, so equal instances hash alike. Cause and message
        // are summed before the multiply, and fatal is folded in last.
        int result = (ComposerUtils.hashCodeOf(cause) + ChangeTracker.hashOf(message)) * 31;
        return ComposerUtils.combineHash(fatal, result);
    }
}
