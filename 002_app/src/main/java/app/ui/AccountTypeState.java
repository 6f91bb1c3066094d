/*
 * Holds an account-type UI state made of a type code and two flags, compared by value. The hash
 * folds both flags together, then combines them with the type code and a label picked from that
 * code.
 */
package app.ui;

public final class AccountTypeState implements UiState {
    public Integer accountType;
    public boolean enabled;
    public boolean verified;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof AccountTypeState) {
                AccountTypeState state = (AccountTypeState) obj;
                return this.enabled == state.enabled && this.verified == state.verified && this.accountType == state.accountType;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // accountType must be non-null here, since intValue() is called on it below.
        int booleanHash = UiHelpers.hashBoolean(this.enabled);
        int iMixBoolean = HashUtils3.mixBoolean(this.verified, booleanHash);
        int iIntValue = this.accountType.intValue();
        // Label choice, traced: type 1 gives NEW_USER_PRIMARY_ACCOUNT, type 2 gives DEFAULT_USER,
        // and any other value, such as 0 or 3, gives NEW_USER_SECONDARY_ACCOUNT.
        return InteropHelpers.hashCombine(iIntValue != 1 ? iIntValue != 2 ? "NEW_USER_SECONDARY_ACCOUNT" : "DEFAULT_USER" : "NEW_USER_PRIMARY_ACCOUNT", iIntValue, iMixBoolean);
    }
}
