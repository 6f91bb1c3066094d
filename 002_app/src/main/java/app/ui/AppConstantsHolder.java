/*
 * Holds shared constants: a randomly seeded id counter, a fixed list of app kinds, and the three
 * account categories in a fixed order.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class AppConstantsHolder {
    public static final AtomicInteger nextId;
    public static final List appList;
    public static final List accountTypes;

    static {
        // Seeds the counter with a random int in [0, Integer.MAX_VALUE), because Math.random() is
        // always below 1.
        nextId = ObjectHelpers2.newAtomicInteger((int) (Math.random() * 2.147483647E9d));
        appList = Arrays.asList(AppKind.FACEBOOK, AppKind.FACEBOOK_DEBUG, AppKind.FACEBOOK_LITE, AppKind.INSTAGRAM, AppKind.MLITE, AppKind.MESSENGER, AppKind.MWA, AppKind.MWA_DEBUG);
        accountTypes = Arrays.asList(AccountCategory.ACTIVE_ACCOUNT, AccountCategory.INACTIVE_LOGGED_IN_ACCOUNTS, AccountCategory.SAVED_ACCOUNTS);
    }
}
