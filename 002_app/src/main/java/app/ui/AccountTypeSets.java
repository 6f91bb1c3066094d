/*
 * Maps an account category to the set of account types it covers, switching on the enum ordinal:
 * ordinals 0 to 2 each give a one-element set, ordinal 3 gives the shared full set, and any other
 * ordinal throws.
 */
package app.ui;

import java.util.Collections;

public abstract class AccountTypeSets {
    public static final java.util.Set toAccountTypes(AccountCategory category) {
        AccountType type;
        switch (category.ordinal()) {
            case 0:
                type = AccountType.ACTIVE_ACCOUNT;
                break;
            case 1:
                type = AccountType.INACTIVE_LOGGED_IN_ACCOUNTS;
                break;
            case 2:
                type = AccountType.SAVED_ACCOUNTS;
                break;
            case 3:
                return AccountType.ACCOUNT_TYPE_SET;
            default:
                throw CollectionUtils4.unexpectedValue();
        }
        return Collections.singleton(type);
    }
}
