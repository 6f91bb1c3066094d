/*
 * Mutable holder for an error's cause, message and fatal flag, with equality over all three public
 * fields.
 */
package app.ui;

public final class ErrorInfoBuilder extends ErrorBuilderBase {
    public Throwable cause;
    public String message;
    public boolean fatal;

    public ErrorInfoBuilder() {}

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ErrorInfoBuilder)) return false;
        ErrorInfoBuilder that = (ErrorInfoBuilder) other;
        if (!ObjectChecks.areEqual(cause, that.cause)) return false;
        if (!ObjectChecks.areEqual(message, that.message)) return false;
        return fatal == that.fatal;
    }

    @Override
    public final int hashCode() {
        // The hash follows the public fields, so changing one changes it. Don't mutate an instance
        // while it is a key in a hash set or map.
        int result = (ComposerUtils.hashCodeOf(cause) + ChangeTracker.hashOf(message)) * 31;
        return ComposerUtils.combineHash(fatal, result);
    }
}
