/*
 * Message variant wrapping one ErrorPayload; equality, hashing and the text form are all taken
 * from that single field.
 */
package app.ui;

public final class Failure implements MoqMessage {
    public ErrorPayload error;

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Failure) {
                Failure failure = (Failure) other;
                if (Preconditions.areEqual(this.error, failure.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls error.hashCode directly, so error must be non-null whenever this is hashed.
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils3.withClosingParen("Failure(error=", this.error);
    }
}
