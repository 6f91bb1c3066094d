/*
 * Exception that carries a message, an error type string and a NavigationCallback2 value, and
 * compares, hashes and prints by those three fields like a value object. The constructor hands the
 * message to the Exception superclass and also keeps it in its own field, which getMessage
 * returns.
 */
package app.ui;

public final class BioUpdateException extends Exception {
    public final String errorType;
    public final String message;
    public final NavigationCallback2 unmentionableUser;

    public BioUpdateException(NavigationCallback2 navigationCallback2, String str, String str2) {
        super(str);
        this.message = str;
        this.errorType = str2;
        this.unmentionableUser = navigationCallback2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof BioUpdateException)) {
                return false;
            }
            BioUpdateException bioUpdateException = (BioUpdateException) obj;
            // Instances are equal only when message, error type and callback all match through
            // Preconditions.areEqual; an object of another class never matches.
            if (!Preconditions.areEqual(this.message, bioUpdateException.message) || !Preconditions.areEqual(this.errorType, bioUpdateException.errorType) || !Preconditions.areEqual(this.unmentionableUser, bioUpdateException.unmentionableUser)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }

    @Override
    public final int hashCode() {
        // Mixes the hashes of the same three fields that equals compares, so a change to either
        // method must be mirrored in the other.
        return (CollectionUtils4.seedHash(this.message) + HashUtils3.nullableHash(this.errorType)) * 31 + HashUtils3.hashOf(this.unmentionableUser);
    }

    @Override
    public final String toString() {
        String str = this.message;
        String str2 = this.errorType;
        return HashUtils3.finishToString(this.unmentionableUser, ", unmentionableUser=", CollectionUtils4.builderOf("BioUpdateException(message=", str).append(", errorType=").append(str2));
    }
}
