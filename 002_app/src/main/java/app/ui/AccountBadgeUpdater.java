/*
 * Takes a parsed badge payload and writes a count and a value for every user id the session knows
 * into a shared badge store. It then posts an update event carrying this updater's userId.
 * onBadgeResponse casts the response, checks it, and calls updateBadgeCounts with a null source.
 * That means the account-switch branch only runs when updateBadgeCounts is called directly with
 * OPEN_ACCOUNT_SWITCHER.
 */
package app.ui;

import com.dalnera.api.schemas.AccountBadgeCountImpl;
import com.dalnera.common.session.UserSession;

import java.util.AbstractMap;
import java.util.List;

public final class AccountBadgeUpdater extends BaseCallback {
    public final UserSession session;
    public final long userId;

    public AccountBadgeUpdater(UserSession userSession, long j) {
        this.session = userSession;
        this.userId = j;
    }

    @Override
    public final void onBadgeResponse(Object obj) {
        // The trace sections nest: the inner token from begin is closed before the outer one, and
        // each end call takes the token its begin returned.
        int iBegin = TraceTokens.begin(1302591628);
        BadgePayload badgePayload = (BadgePayload) obj;
        int iBegin2 = TraceTokens.begin(-1005656140);
        Checks.requireNonNull(badgePayload);
        updateBadgeCounts(badgePayload, null);
        TraceTokens.end(-1310043838, iBegin2);
        TraceTokens.end(-2068763176, iBegin);
    }

    public final void updateBadgeCounts(BadgePayload payload, AccountSwitchSource source) {
        TreeNode4 nodeObject = null;
        // The store is obtained once before the loop and shared by all accounts; the cast to
        // BadgeCountStore happens on each iteration.
        Object badgeStore = new CacheSupplier2(this, 50).invoke();
        UserSession userSession = this.session;
        // Accounts with no entry in payload.badges are still written, with count 0 and
        // AbsentValue. So every account in the session is overwritten, not only those present in
        // the payload.
        for (String str : (List<String>) AccountStore.forSession(userSession).getUserIds()) {
            AccountBadgeCountImpl accountBadgeCountImpl = (AccountBadgeCountImpl) payload.badges.get(str);
            Number count = null;
            boolean hasBadge;
            if (accountBadgeCountImpl != null) {
                nodeObject = accountBadgeCountImpl.asTreeNode(1194868263, "ig4a-instagram-schema");
                Checks.checkIndex(nodeObject, 0);
                hasBadge = true;
            } else {
                hasBadge = false;
            }
            BadgeCountStore badgeCountStore = (BadgeCountStore) badgeStore;
            if (accountBadgeCountImpl != null) {
                count = accountBadgeCountImpl.badgeCount;
            }
            Checks.checkIndex(str, 0);
            AbstractMap abstractMap = badgeCountStore.countsByAccount;
            // Missing or negative counts are stored as zero
            int iIntValue;
            if (count == null || (iIntValue = count.intValue()) < 0) {
                iIntValue = 0;
            }
            // countsByAccount takes the payload's badgeCount, while setCount below takes an int
            // field read from the tree node, so the two stores can hold different numbers for the
            // same account.
            abstractMap.put(str, iIntValue);
            Object value;
            if (!hasBadge) {
                badgeCountStore.setCount(str, 0);
                value = AbsentValue.instance;
            } else {
                // nodeObject outlives the loop body, but hasBadge is true only when it was
                // assigned in this same iteration, so a previous account's node is never read
                // here.
                badgeCountStore.setCount(str, nodeObject.getIntField(-407761836));
                TreeNode4 nodeObjectWithFieldAt = nodeObject.withFieldAt(842197756);
                value = ValueFactory3.create(new ValueHolder29(nodeObjectWithFieldAt));
            }
            badgeCountStore.valuesByAccount.put(str, value);
        }
        // The switch runs only after every account's counts and values have been written.
        if (source == AccountSwitchSource.OPEN_ACCOUNT_SWITCHER) {
            AccountSwitcher.switchTo(userSession);
        }
        EventBus6 eventBus6 = EventBus6.instance;
        // The event carries the id given at construction, not any id from the loop.
        Long id = this.userId;
        eventBus6.post(new BadgeUpdatedEvent(id));
    }
}
