/*
 * Value type for one failure that wraps a GraphQlInputVariant error. Equality, hash and text are
 * all derived from that error alone.
 */
package app.ui;

public final class NativeFailure implements Config, Wrapper, Holder {

    public final GraphQlInputVariant error;

    public NativeFailure(GraphQlInputVariant error) {
        // equals and hashCode call methods on error without a null check, so the error must be
        // present from construction on.
        Preconditions.requireNonNull(error);
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same reference returns true at once. Otherwise the result is true only for another
        // NativeFailure whose error is equal.
        if (this != obj) {
            if (obj instanceof NativeFailure) {
                NativeFailure nc = (NativeFailure) obj;
                if (error.equals(nc.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return error.hashCode();
    }

    @Override
    public final String toString() {
        GraphQlInputVariant obj = error;
        // The text is built from the "Fail(nativeError=" prefix and the wrapped error.
        return HashUtils3.concatToString("Fail(nativeError=", obj);
    }
}
