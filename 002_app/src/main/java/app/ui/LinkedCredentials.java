/*
 * Value type for a linked credential: account id, credential id and expiration timestamp, with
 * equals and hashCode over all three.
 */
package app.ui;

public final class LinkedCredentials {
    public long expirationTs;
    public String credentialId;
    public String accountId;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LinkedCredentials) {
            LinkedCredentials linkedCredentials = (LinkedCredentials) obj;
            // Both ids compare through areEqual, and the timestamp requires exact long equality.
            if (Preconditions.areEqual(this.accountId, linkedCredentials.accountId) && Preconditions.areEqual(this.credentialId, linkedCredentials.credentialId) && this.expirationTs == linkedCredentials.expirationTs) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes accountId, mixes in credentialId, then adds the long's hash, using the same
        // fields that equals checks.
        int hashString = CollectionUtils4.hashString(this.accountId);
        int mixString = ChangeTracker.mixString(this.credentialId, hashString);
        return CollectionUtils4.hashLong(this.expirationTs) + mixString;
    }

    @Override
    public final String toString() {
        // Only expirationTs appears in the output; the two ids are left out of toString.
        return StringUtils.concatLong("LinkedCredentials(expirationTs=", this.expirationTs, ")");
    }
}
