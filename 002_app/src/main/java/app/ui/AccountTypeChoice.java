/*
 * Immutable pairing of an account type selection fragment with a chosen account type, which is
 * boxed and so may be null.
 */
package app.ui;

import com.dalnera.business.fragment.AccountTypeSelectionV2Fragment;

public final class AccountTypeChoice {

    public final Integer accountType;
    public final AccountTypeSelectionV2Fragment fragment;

    public AccountTypeChoice(AccountTypeSelectionV2Fragment fragment, Integer accountType)
    {
        this.fragment = fragment;
        this.accountType = accountType;
    }
}
