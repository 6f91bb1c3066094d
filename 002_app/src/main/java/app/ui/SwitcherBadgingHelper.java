package app.ui;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import libraries.fxcache.model.switcher.FxCalAccountWithSwitcherInfo;

/**
 * Badging utilities for the Threads company identity switcher.
 */
public abstract class SwitcherBadgingHelper {
    /**
     * Caller context passed to every account-cache read in this class.
     */
    public static final CallerContext CALLER_CONTEXT = CallerContext.A01("ThreadsCompanyIdentitySwitcherBadgingHelper");

    /**
     * Adds two counts, treating negative values as zero and capping the result at Integer.MAX_VALUE.
     */
    @NeverInline
    public static final int saturatingAdd(int count, int extra) {
        long sum = (long) (count < 0 ? 0 : count) + (extra < 0 ? 0 : extra);
        return (int) (sum > 2147483647L ? 2147483647L : sum);
    }

    /**
     * Total badge and slide counts of the other linked accounts and of the unlinked Threads accounts.
     */
    public static final int getAggregateBadgeCount(final UserSession userSession) {
        // When this flag is on, accounts whose counts equal the stored seen values are left out of
        // the total.
        boolean skipSeen = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfigReader()).AsE(
                ExperimentGroup.BADGING, 18312671103310473L);
        // The store is created once, before the loop, and reused for every linked account.
        Object countStoreInstance = new SessionScopedFactory(userSession, 52).invoke();
        int i = 0;
        for (LinkedAccount linkedAccount : (List<LinkedAccount>) LinkedAccountRepository.getInstance(userSession).getAccounts()) {
            String id = linkedAccount.getUserId();
            // The current session's own account is excluded, which matches the skip in
            // markBadgesSeen.
            if (!id.equals(userSession.userId)) {
                BadgeCountStore countStore = (BadgeCountStore) countStoreInstance;
                Number badgeCount = countStore.getBadgeCount(id);
                int count;
                // A missing badge count counts as zero.
                if (badgeCount != null) {
                    count = badgeCount.intValue();
                } else {
                    count = 0;
                }
                int slideCount = countStore.getSlideBadgeCount(linkedAccount.getUserId());
                // The seen check gets the unread count and the slide count separately, before they
                // are added together, because they are stored under separate keys.
                if (skipSeen && !shouldCountBadge(userSession, linkedAccount.getUserId(), count, slideCount)) {
                    continue;
                }
                // Non-positive slide counts add nothing.
                if (slideCount > 0) {
                    count = saturatingAdd(count, slideCount);
                }
                i = saturatingAdd(i, count);
            }
        }
        List iterable = getUnseenAccounts(userSession);
        // Unlinked accounts are skipped unless at least one of them has a positive total.
        boolean hasPositive = false;
        for (FxCalAccountWithSwitcherInfo info : (List<FxCalAccountWithSwitcherInfo>) iterable) {
            int total = info.A00;
            int slideCount = info.A0F.A01;
            if (slideCount > 0) {
                total = saturatingAdd(total, slideCount);
            }
            if (total > 0) {
                hasPositive = true;
                break;
            }
        }
        // Dropping the list also skips shouldCountBadge, which can remove stored seen entries.
        if (!hasPositive) {
            iterable = EmptyList.INSTANCE;
        }
        for (FxCalAccountWithSwitcherInfo fxCalAccountWithSwitcherInfo : (List<FxCalAccountWithSwitcherInfo>) iterable) {
            if (skipSeen) {
                String entityId = fxCalAccountWithSwitcherInfo.A09;
                // A null entity id is looked up as an empty id.
                if (entityId == null) {
                    entityId = "";
                }
                // This is keyed by entity id, the same key markBadgesSeen writes for unlinked
                // accounts.
                if (!shouldCountBadge(userSession, entityId, fxCalAccountWithSwitcherInfo.A00, fxCalAccountWithSwitcherInfo.A0F.A01)) {
                    continue;
                }
            }
            int count = fxCalAccountWithSwitcherInfo.A00;
            if (fxCalAccountWithSwitcherInfo.A0F.A01 > 0) {
                count = saturatingAdd(count, fxCalAccountWithSwitcherInfo.A0F.A01);
            }
            i = saturatingAdd(i, count);
        }
        return i;
    }

    /**
     * Sums the counts of the Facebook and Instagram accounts that are not in cooldown and whose
     * badge has not been seen yet.
     */
    public static final int getUnseenBadgeCount(final UserSession session) {
        int badgeCount = 0;
        // With the flag off, the result is 0 and no storage is read.
        boolean isPerPersonBadgingEnabled = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfigReader()).AsE(
                ExperimentGroup.BADGING, 18312671103376010L);
        if (isPerPersonBadgingEnabled) {
            FxCalAccountRepository repository = UserSessionTracker.getInstance(session);
            // With no repository for the session, the result is 0.
            if (repository == null) {
                return 0;
            }

            ArrayList allV2AccountsWithInfo = new ArrayList();
            CallerContext callerContext = CALLER_CONTEXT;

            List<FxCalAccountWithSwitcherInfo> facebookAccountsV2 =
                    repository.getAccountsForSet(callerContext, "FACEBOOK", EmptySet.INSTANCE);
            ArrayList filteredFacebookAccountsV2 = new ArrayList();
            for (Object obj : facebookAccountsV2) {
                FxCalAccountWithSwitcherInfo fxCalAccountWithSwitcherInfo =
                        (FxCalAccountWithSwitcherInfo) obj;
                // Facebook accounts check cooldown with an empty entity id. The account's A05
                // value is passed as the platform.
                if (!isWithinCooldown(session, session.userId, fxCalAccountWithSwitcherInfo.A05, "")) {
                    filteredFacebookAccountsV2.add(obj);
                }
            }
            allV2AccountsWithInfo.addAll(filteredFacebookAccountsV2);

            List<FxCalAccountWithSwitcherInfo> instagramAccountsV2 =
                    repository.getAccountsForSet(callerContext, "INSTAGRAM", EmptySet.INSTANCE);
            ArrayList filteredInstagramAccountsV2 = new ArrayList();
            for (Object obj : instagramAccountsV2) {
                FxCalAccountWithSwitcherInfo fxCalAccountWithSwitcherInfo =
                        (FxCalAccountWithSwitcherInfo) obj;
                String actorId = fxCalAccountWithSwitcherInfo.A05;
                String entityId = fxCalAccountWithSwitcherInfo.A09;
                if (entityId == null) {
                    entityId = "";
                }
                // Instagram accounts check cooldown under their entity id.
                if (!isWithinCooldown(session, session.userId, actorId, entityId)) {
                    filteredInstagramAccountsV2.add(obj);
                }
            }
            allV2AccountsWithInfo.addAll(filteredInstagramAccountsV2);

            Iterator v2it = allV2AccountsWithInfo.iterator();
            while (v2it.hasNext()) {
                FxCalAccountWithSwitcherInfo accountWithInfoV2 =
                        (FxCalAccountWithSwitcherInfo) v2it.next();
                if (shouldShowBadge(session, accountWithInfoV2)) {
                    // Only A00 is summed here. Slide counts are not included, unlike
                    // getAggregateBadgeCount.
                    badgeCount += accountWithInfoV2.A00;
                }
            }
        }
        return badgeCount;
    }

    /**
     * Threads accounts from the account cache whose user id is not among the linked accounts.
     */
    public static final List getUnseenAccounts(final UserSession session) {
        // With the flag off, an empty list is returned and neither repository is read.
        boolean isPerPersonBadgingEnabled = ((MobileConfigUnsafeContext) MobileConfigProvider.getConfigReader()).AsE(
                ExperimentGroup.BADGING, 18312671103376010L);
        if (isPerPersonBadgingEnabled) {
            FxCalAccountRepository repository = UserSessionTracker.getInstance(session);
            List linkedAccounts = LinkedAccountRepository
                    .getInstance(session).getAccounts();
            int size = CollectionUtils5.size(linkedAccounts);
            ArrayList linkedUserIds = new ArrayList(size);
            Iterator iterator = linkedAccounts.iterator();
            while (iterator.hasNext()) {
                LinkedAccount linkedAccount = (LinkedAccount) iterator.next();
                Preconditions.requireNonNull(linkedAccount);
                String value = linkedAccount.getStringParam(-220452427, "itas-android")
                        .getStringValue(-265713450);
                // Null ids are stored as empty strings, so contains() below compares strings only.
                linkedUserIds.add(value != null ? value : "");
            }

            List<FxCalAccountWithSwitcherInfo> accounts =
                    repository.getAccountsForSet(CALLER_CONTEXT, "THREADS", EmptySet.INSTANCE);

            ArrayList unlinkedThreadsAccounts = new ArrayList();
            for (FxCalAccountWithSwitcherInfo account : accounts) {
                // An account with a null A0E is compared as an empty id.
                String userId =
                        account.A0E != null ? account.A0E : "";
                // This is a linear scan per account, so the cost is linked times Threads accounts.
                if (!linkedUserIds.contains(userId)) {
                    unlinkedThreadsAccounts.add(account);
                }
            }

            return unlinkedThreadsAccounts;
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Marks all current badge counts as seen.
     */
    public static final void markBadgesSeen(final UserSession session) {
        FxCalAccountRepository repository = UserSessionTracker.getInstance(session);
        ArrayList allAccounts = new ArrayList();

        // Only Facebook and Instagram entries from the cache are marked here. Threads entries are
        // handled by the two loops below.
        Set accountTypes = SetUtils.setOf(new FxAccountType[]{FxAccountType.FACEBOOK, FxAccountType.INSTAGRAM});
        allAccounts.addAll(repository.getAccountCache().getAccountsForTypes(
                CALLER_CONTEXT, "fx_company_identity_switcher_linking_cache", accountTypes, EmptySet.INSTANCE));

        Object storageInstance = new SessionStoreFactory(session, 11).invoke();
        Iterator accountIt = allAccounts.iterator();
        while (accountIt.hasNext()) {
            FxCalAccountWithSwitcherInfo account =
                    (FxCalAccountWithSwitcherInfo) accountIt.next();
            int inboxUnreadCount = account.A00;
            String uid;
            // A Facebook entry is stored under the session user id. Other entries use A09.
            if ("FACEBOOK".equals(account.A05)) {
                uid = session.userId;
            } else {
                uid = account.A09;
                if (uid == null) {
                    uid = "";
                }
            }
            long timestamp = System.currentTimeMillis();
            // The format must stay "uid|count|millis", for example "u1|3|" followed by the current
            // time. shouldShowBadge rejects anything without exactly three parts and a numeric
            // count and time.
            String seenValue =
                    uid + "|" + inboxUnreadCount + "|" + timestamp;

            String seenKey = "switcher_aggregate_seen_badge_count";
            // A Facebook entry uses the bare key. Other entries append their entity id, which is
            // the same key that shouldShowBadge builds.
            if (!"FACEBOOK".equals(account.A05)) {
                String entityId = account.A09;
                if (entityId == null) {
                    entityId = "";
                }
                seenKey = StringUtils.concat(
                        "switcher_aggregate_seen_badge_count", entityId);
            }
            BadgeStorage storage = (BadgeStorage) storageInstance;
            String platform = account.A05;
            PrefsEditor editor = storage.prefs.openEditor();
            // The platform prefix must match BadgeStorage.getPrefix in shouldShowBadge, or the
            // entry is never found.
            editor.setString(StringUtils.concat(BadgeStorage.getPrefix(platform), seenKey), seenValue);
            // An editor is opened and applied once per account.
            editor.apply();
        }

        Object storageInstance2 = new SessionStoreFactory(session, 12).invoke();
        Object countStoreInstance = new SessionServiceFactory(session, 1).invoke();
        Iterator it2 = LinkedAccountRepository.getInstance(session).getAccounts().iterator();
        while (it2.hasNext()) {
            LinkedAccount linkedAccount = (LinkedAccount) it2.next();
            String userId = linkedAccount.getUserId();
            // The session's own account is skipped, as in getAggregateBadgeCount.
            if (!userId.equals(session.userId)) {
                String seenKeyThreads = StringUtils.concat("switcher_aggregate_seen_badge_count", userId);
                BadgeStorage storage2 = (BadgeStorage) storageInstance2;
                BadgeCountStore countStore = (BadgeCountStore) countStoreInstance;
                Number badgeCount = countStore.getBadgeCount(linkedAccount.getUserId());
                int count = (badgeCount != null) ? badgeCount.intValue() : 0;
                // These two keys are the ones shouldCountBadge reads back.
                storage2.setCount("THREADS", seenKeyThreads, count);
                storage2.setCount("THREADS", StringUtils.concat(
                        "cleared_server_slide_badge_count_", linkedAccount.getUserId()),
                        countStore.getSlideBadgeCount(linkedAccount.getUserId()));
            }
        }

        // Unlinked accounts with a null A09 get no seen entry and stay counted.
        for (FxCalAccountWithSwitcherInfo acc : (List<FxCalAccountWithSwitcherInfo>) getUnseenAccounts(session)) {
            String userId = acc.A09;
            if (userId != null) {
                String seenKeyUnread =
                        StringUtils.concat(
                                "switcher_aggregate_seen_badge_count", userId);
                BadgeStorage storage2 = (BadgeStorage) storageInstance2;
                storage2.setCount("THREADS", seenKeyUnread, acc.A00);
                String seenKeyServerSlide =
                        StringUtils.concat(
                                "cleared_server_slide_badge_count_", userId);
                int v = acc.A0F.A01;
                // A negative slide count is stored as 0.
                if (v < 0) v = 0;
                storage2.setCount("THREADS", seenKeyServerSlide, v);
            }
        }
    }

    /**
     * Whether the given counts still need to be counted, i.e. they differ from the counts stored as seen.
     */
    public static final boolean shouldCountBadge(UserSession userSession, String userId, int count, int slideCount) {
        // Returns true when nothing is stored or the stored count differs. A stale entry is
        // removed as a side effect.
        BadgeStorage storage = BadgeStorage.getInstance(userSession);
        String seenKey = StringUtils.concat("switcher_aggregate_seen_badge_count", userId);
        // -1 means that no seen count is stored.
        long seenCount = storage.getLong("THREADS", seenKey, -1L);
        if (seenCount >= 0L) {
            // With the same unread count, the badge still counts only if a positive slide count
            // differs from the cleared one. The cleared slide count defaults to 0.
            if (seenCount == count) {
                return slideCount > 0
                        && storage.getLong("THREADS",
                                StringUtils.concat("cleared_server_slide_badge_count_", userId), 0L) != slideCount;
            }
            // On a mismatch, the stale entry is removed, so later calls keep counting until the
            // badges are marked seen again.
            storage.remove("THREADS", seenKey);
        }
        return true;
    }

    /**
     * Threads is keyed by user id and other platforms by entity id. A missing key reads as 0,
     * which means no cooldown. The result is true only while the current time is before the stored
     * end.
     */
    public static final boolean isWithinCooldown(UserSession session, String userId, String platform, String entityId) {
        long cooldownEnd = BadgeStorage.getInstance(session)
                .getLong(platform, CooldownKeys.keyFor(platform.equals("THREADS") ? userId : entityId), 0L);
        return System.currentTimeMillis() < cooldownEnd;
    }

    /**
     * Whether the account's count differs from the "user|count|timestamp" entry stored as seen.
     */
    public static final boolean shouldShowBadge(UserSession userSession, FxCalAccountWithSwitcherInfo fxCalAccountWithSwitcherInfo) {
        int storedCount = 0;
        BadgeStorage storage = BadgeStorage.getInstance(userSession);
        String accountUserId = fxCalAccountWithSwitcherInfo.A05;
        String objectId = "switcher_aggregate_seen_badge_count";
        if (!"FACEBOOK".equals(accountUserId)) {
            String entityId = fxCalAccountWithSwitcherInfo.A09;
            objectId = StringUtils.concat("switcher_aggregate_seen_badge_count", entityId == null ? "" : entityId);
        }
        Preconditions.checkIndex(accountUserId, 0);

        String stored = storage.prefs.getString(StringUtils.concat(BadgeStorage.getPrefix(accountUserId), objectId), null);
        boolean parsed = false;
        // The entry is accepted only if it has exactly three parts, a non-null first part, a
        // numeric count and a base-10 third part. Anything else is treated as unseen.
        if (stored != null && stored.length() != 0) {
            List parts = StringUtils2.split(stored, new String[]{"|"}, 0);
            if (parts.size() == 3 && ListUtils4.get(parts, 0) != null) {
                String countString = (String) ListUtils4.get(parts, 1);
                if (countString != null) {
                    Number parsedCount = NumberParser.parseNumber(countString);
                    if (parsedCount != null) {
                        int intValue = parsedCount.intValue();
                        String longString = (String) ListUtils4.get(parts, 2);
                        if (longString != null && NumberParser.parseNumberWithRadix(longString, 10) != null) {
                            parsed = true;
                            storedCount = intValue;
                        }
                    }
                }
            }
        }
        if (parsed) {
            // An equal count hides the badge.
            if (storedCount == fxCalAccountWithSwitcherInfo.A00) {
                return false;
            }
            // On a mismatch, the seen entry is removed under platform A05.
            storage.remove(fxCalAccountWithSwitcherInfo.A05, objectId);
        }
        return true;
    }
}
