/*
 * Error event carrying a tag, a message and an exception, with equality and hash over all three.
 */
package app.ui;

public final class ErrorResult4 extends BaseErrorD {
    public Exception error;
    public String message;
    public String tag;

    /**
     * Equal only to another ErrorResult4 whose tag, message and error all match under areEqual.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ErrorResult4) {
                ErrorResult4 errorResult4 = (ErrorResult4) obj;
                if (Preconditions.areEqual(this.tag, errorResult4.tag) && Preconditions.areEqual(this.message, errorResult4.message) && Preconditions.areEqual(this.error, errorResult4.error)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * Seeds from tag, adds message, then mixes in error, the same three fields that equals
     * compares.
     */
    @Override
    public final int hashCode() {
        return CollectionUtils4.mixHash(this.error, HashUtils3.addHash(this.message, CollectionUtils4.seedHash(this.tag)));
    }
}
