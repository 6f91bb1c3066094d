/*
 * Error case of the ResultBase family, compared and hashed by message alone. hashCode needs a
 * non-null message, and toString prints the same text format as ErrorDetails3.
 */
package app.ui;

public final class ErrorMessage2 extends ResultBase {
    public String message;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ErrorMessage2) && Preconditions.areEqual(this.message, ((ErrorMessage2) obj).message);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        return StringUtils.buildString("Error(message=", this.message, ")");
    }
}
