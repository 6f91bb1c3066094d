/*
 * Maps an account category to a one-element set of account types by ordinal: 0 gives the active
 * type, 2 the saved type, and 1 or any other ordinal the inactive logged-in type, so no ordinal
 * throws.
 */
package app.ui;

import java.util.Collections;

public abstract class AccountTypeSingletons {
    public static final java.util.Set toAccountTypeSingleton(AccountCategory category) {
        AccountType type;
        switch (category.ordinal()) {
            case 0:
                type = AccountType.ACTIVE_ACCOUNT;
                break;
            case 1:
            default:
                type = AccountType.INACTIVE_LOGGED_IN_ACCOUNTS;
                break;
            case 2:
                type = AccountType.SAVED_ACCOUNTS;
                break;
        }
        return Collections.singleton(type);
    }
}
