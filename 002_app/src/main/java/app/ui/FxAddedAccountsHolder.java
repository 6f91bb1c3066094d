/*
 * Holds launcher display fields and a list of added accounts, and filters that list by account
 * type.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import libraries.fxcallauncher.model.FxUnifiedLauncherAddedAccount;

public abstract class FxAddedAccountsHolder {
    public String title;
    public String subtitle;
    public String iconUrl;
    public String launcherId;
    public boolean isLinked;
    public List addedAccounts;

    public final List getFacebookAccounts() {
        List list = this.addedAccounts;
        // A null list is treated as a missing required field and throws, rather than returning an
        // empty result.
        if (list == null) {
            Preconditions.throwMissingField("addedAccounts");
            throw ExceptionFactory2.createAndThrow();
        }
        ArrayList facebookAccounts = ComposerUtils.newArrayList();
        for (Object account : list) {
            // Elements must be FxUnifiedLauncherAddedAccount. addIfMatching receives each
            // element's accountType and the fixed type string, and decides whether to append it.
            ChangeTracker.addIfMatching(((FxUnifiedLauncherAddedAccount) account).accountType, account, "FACEBOOK", facebookAccounts);
        }
        return facebookAccounts;
    }
}
