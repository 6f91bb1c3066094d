/*
 * Immutable result record with value semantics over four fields: equals compares all of them,
 * hashCode folds them together, and toString lists them by name.
 */
package app.ui;

public final class RegistrationResult {
    public final String challenge;
    public final boolean clearBlockstoreData;
    public final boolean shouldClearUsdidStorage;
    public final boolean success;

    public RegistrationResult(boolean z, String str, boolean z2, boolean z3) {
        this.success = z;
        this.challenge = str;
        this.clearBlockstoreData = z2;
        this.shouldClearUsdidStorage = z3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // challenge is compared with Preconditions.areEqual, while the three booleans are
            // compared with ==.
            return (obj instanceof RegistrationResult) && this.success == ((RegistrationResult) obj).success && Preconditions.areEqual(this.challenge, ((RegistrationResult) obj).challenge) && this.clearBlockstoreData == ((RegistrationResult) obj).clearBlockstoreData && this.shouldClearUsdidStorage == ((RegistrationResult) obj).shouldClearUsdidStorage;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // success's hash is multiplied by 31 and added to the challenge hash. The sum is
        // multiplied by 31 again, and the two clear flags are then folded in by the combineBoolean
        // helpers.
        return CollectionUtils4.combineBoolean(this.shouldClearUsdidStorage, HashUtils3.combineBoolean(this.clearBlockstoreData, (HashUtils3.hashString(this.challenge) + (Boolean.hashCode(this.success) * 31)) * 31));
    }

    @Override
    public final String toString() {
        boolean z = this.success;
        String str = this.challenge;
        boolean z2 = this.clearBlockstoreData;
        boolean z3 = this.shouldClearUsdidStorage;
        // Fields appear in the order success, challenge, clearBlockstoreData,
        // shouldClearUsdidStorage, each written as name=value and separated by commas.
        StringBuilder sb = ImageUrlFactory.newBuilder("RegistrationResult(success=");
        sb.append(z);
        sb.append(", challenge=");
        sb.append(str);
        sb.append(", clearBlockstoreData=");
        sb.append(z2);
        sb.append(", shouldClearUsdidStorage=");
        sb.append(z3);
        return CollectionUtils4.buildString(sb);
    }
}
