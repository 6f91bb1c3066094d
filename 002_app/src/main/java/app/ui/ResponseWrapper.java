/*
 * Result value that wraps response data, with equality, hash code and text form all taken from its
 * one response field.
 */
package app.ui;

public final class ResponseWrapper extends ShareResultBase {
    public ResponseData response;

    @Override
    public boolean equals(Object other) {
        // Identity short-circuits to true; otherwise only another ResponseWrapper whose response
        // compares equal matches.
        if (this != other) {
            if (!(other instanceof ResponseWrapper)) {
                return false;
            }
            if (!Preconditions.areEqual(this.response, ((ResponseWrapper) other).response)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on response directly, so a null response throws NullPointerException
        // here.
        return this.response.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils3.describe("Response(response=", this.response);
    }
}
