/*
 * Error value whose equality, hash code and text all come from its single mutable message.
 * hashCode dereferences message, so message must be set before the object is hashed.
 */
package app.ui;

public final class ErrorDetails3 extends ErrorBase {
    public String message;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof ErrorDetails3) && Preconditions.areEqual(this.message, ((ErrorDetails3) obj).message);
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
