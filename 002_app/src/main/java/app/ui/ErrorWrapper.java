/*
 * Marker value that carries an exception and compares by that exception alone.
 */
package app.ui;

public final class ErrorWrapper extends BaseMarker {
    public Exception error;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof ErrorWrapper) {
                ErrorWrapper that = (ErrorWrapper)other;
                // Equality is decided by Preconditions.areEqual on the two error fields.
                if (Preconditions.areEqual(this.error, that.error)) {
                    return true;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // The hash depends only on the error, which keeps it in step with equals.
        return this.error == null ? 0 : this.error.hashCode();
    }
}
