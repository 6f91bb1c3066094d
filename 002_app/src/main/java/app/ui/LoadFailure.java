/*
 * Describes a failed load with a state, a message, final and retryable flags and a cause, and
 * bases equality and hashing on all five.
 */
package app.ui;

public final class LoadFailure {

    public LoadState state;


    public String message;

    public boolean isFinal;

    public boolean isRetryable;
    public Throwable cause;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // State is compared by identity, while message and cause go through
            // Preconditions.areEqual.
            return obj instanceof LoadFailure
                    && this.state == ((LoadFailure) obj).state
                    && Preconditions.areEqual(this.message, ((LoadFailure) obj).message)
                    && this.isFinal == ((LoadFailure) obj).isFinal
                    && this.isRetryable == ((LoadFailure) obj).isRetryable
                    && Preconditions.areEqual(this.cause, ((LoadFailure) obj).cause);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int c = CollectionUtils4.identityHash(this.state);
        int hashMessageWith = HashUtils3.hashString(this.message);

        // Hashing follows the field order of equals. State and message are summed and multiplied
        // by 31, then isFinal and isRetryable are mixed in, and cause's hash is added last.
        int changeId = (c + hashMessageWith) * 31;
        int isFinalString = HashUtils3.hashBooleanWith(this.isFinal, changeId);
        int isR = HashUtils3.hashBooleanWith(this.isRetryable, isFinalString);
        int cause = HashUtils3.hashObject(this.cause);

        int summed = isR + cause;

        return summed;
    }
}
