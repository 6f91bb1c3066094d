package app.ui;

import com.facebook.common.callercontext.CallerContext;

import fxcache.model.FxCalAccount;
import fxcache.model.FxCalAccountInternalOnlyDONOTUSE;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import libraries.fxcache.model.switcher.FxCalAccountLinkageInfoForSwitcher;
import libraries.fxcache.model.switcher.FxCalAccountWithSwitcherInfo;

/**
 * Account queries over an {@link FxCacheStore}.
 */
public abstract class FxCalAccountRepository {

    /** Fetches the accounts for an account id and a single identity store id. */
    public final List getAccountsForUser(CallerContext callerContext, String accountId, String identityStoreId) {
        Preconditions.checkIndex(callerContext, 1);
        // The single identity store id is wrapped in a one-element set for the lookup.
        return getAccountStore().getAccountsForIds(callerContext, accountId, Collections.singleton(identityStoreId));
    }

    /** Fetches accounts for an account id from the switcher linking cache; the set is only null-checked. */
    public final List getAccountsForSet(CallerContext callerContext, String accountId, java.util.Set set) {
        // The set is only null-checked. The lookup always uses the switcher linking cache name.
        Preconditions.checkIndex(set, 4);
        return getAccountStore().getCachedAccounts(callerContext, "fx_company_identity_switcher_linking_cache", accountId);
    }

    /**
     * Return the cached accounts that match the current account id, combined with the store's
     * linkage info into a FxCalAccountWithSwitcherInfo.
     */
    public final FxCalAccountWithSwitcherInfo getLinkedAccountsWithInfo(CallerContext callerContext) {
        FxCacheStore accountStore = getAccountStore();
        ArrayList matching = new ArrayList();
        for (Object obj : accountStore.getAccounts(callerContext, "fx_company_identity_switcher_linking_cache")) {
            FxCalAccountInternalOnlyDONOTUSE fxCalAccountInternalOnlyDONOTUSE = (FxCalAccountInternalOnlyDONOTUSE) obj;
            // A blank current id matches nothing. Otherwise an account matches when its primary or
            // its secondary id equals the current id.
            if (!StringUtils2.isBlank(accountStore.getCurrentAccountId()) && (Preconditions.areEqual(fxCalAccountInternalOnlyDONOTUSE.primaryId, accountStore.getCurrentAccountId()) ||
                    Preconditions.areEqual(fxCalAccountInternalOnlyDONOTUSE.secondaryId, accountStore.getCurrentAccountId()))) {
                matching.add(obj);
            }
        }
        // Capacity equals the match count, so the list never grows while converting.
        ArrayList accounts = new ArrayList(CollectionUtils5.sizeOf(matching));
        Iterator it = matching.iterator();
        while (it.hasNext()) {
            accounts.add(FxCalAccount.fromInternal((FxCalAccountInternalOnlyDONOTUSE) it.next()));
        }
        FxCalAccountLinkageInfoForSwitcher linkageInfo = accountStore.getLinkageInfo();
        // Only the first built entry is returned, or null when there are none.
        return (FxCalAccountWithSwitcherInfo) ListUtils4.firstOrNull(SwitcherInfoBuilder.build(accounts, linkageInfo.linkages, SwitcherInfoBuilder.DEFAULT, linkageInfo.limit));
    }

    /** Refresh the accounts for fromUserId through the store, passing the callback handler along. */
    public final void refreshAccounts(CallerContext callerContext, AccountCallbackHandler accountCallbackHandler, String fromUserId) {
        getAccountStore().refresh(callerContext, accountCallbackHandler, fromUserId);
    }

    /**
     * Prepare and reload the store for the given name, then check whether any account's identifier
     * matches the given value, ignoring case.
     */
    public final boolean hasAccountByName(CallerContext callerContext, String name, String email) {
        FxCacheStore accountStore = getAccountStore();
        // Prepare, clear, reset and load run in this order, and the snapshot is read right after
        // load returns.
        accountStore.getLoader().prepare(name, callerContext.getTag());
        accountStore.clearState();
        accountStore.resetState();
        accountStore.getLoader().load(name, new StoreCallback(accountStore, 9), new StoreCallback(accountStore, 10));
        Collection collection = accountStore.getSnapshot().accounts;
        if (!(collection instanceof Collection) || !collection.isEmpty()) {
            Iterator it = collection.iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                String identifier = ((FxCalAccountInternalOnlyDONOTUSE) it.next()).identifier;
                // Accounts with a null identifier are skipped. The first case-insensitive match
                // returns true.
                if (identifier != null && identifier.equalsIgnoreCase(email)) {
                    return true;
                }
            }
        }
        // Also reached for an empty collection.
        return false;
    }

    public abstract FxCacheStore getAccountStore();
}
