/*
 * Result value that wraps a cancellation Runnable, with equality, hash code and text form all
 * taken from that one field.
 */
package app.ui;

public final class SubscriptionHolder extends ShareResultBase {
    public Runnable cancelToken;

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true; otherwise only another SubscriptionHolder whose
        // cancelToken compares equal matches.
        if (this != other) {
            if (!(other instanceof SubscriptionHolder)) {
                return false;
            }
            if (!Preconditions.areEqual(this.cancelToken, ((SubscriptionHolder) other).cancelToken)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on cancelToken directly, so a null token throws NullPointerException
        // here.
        return this.cancelToken.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils3.describe("Subscription(cancelToken=", this.cancelToken);
    }
}
