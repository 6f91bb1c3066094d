/*
 * A success value holding one mutable EligibilityResults, equal by content and printed as
 * Success(credentials=...).
 */
package app.ui;

public final class SuccessResult2 implements SealedValue {
    public EligibilityResults credentials;

    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SuccessResult2)) {
                return false;
            }
            SuccessResult2 that = (SuccessResult2) other;
            if (!Preconditions.areEqual(this.credentials, that.credentials)) {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        // Hashes the credentials directly, so they must be set first; equal credentials give equal
        // hashes.
        return this.credentials.hashCode();
    }

    public String toString() {
        return HashUtils3.concatWith("Success(credentials=", this.credentials);
    }
}
