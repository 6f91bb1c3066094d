/*
 * Gathers the entries of an account switcher into one map keyed by username and writes that map
 * into a view state. A single static method first walks the session's linked accounts. Each one
 * gets a badge text, a count and a status string that depends on whether it is the session's own
 * user and whether its id is in the account store's logged-in set. It then reads the account
 * store's cached ids from the account repository and adds cached accounts whose username is new
 * and whose status passes the gate and logged-in filters, giving each a notification text and
 * summary from the first category with a positive count. Cached accounts whose username is already
 * in the map instead tag that entry as hard-linked and copy their status onto it, unless the entry
 * belongs to the current user.
 */
package app.ui;

import android.content.Context;

import com.facebook.common.callercontext.CallerContext;
import com.google.common.collect.ImmutableMap;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import libraries.foa.products.accountswitcher.enums.UserCurrentAccountStatus;
import libraries.foa.products.accountswitcher.model.SwitcherProfilePictureImageSource$Uri;
import libraries.foa.products.accountswitcher.model.UserAccountInfo;
import libraries.fxcache.model.switcher.FxCalAccountWithSwitcherInfo;
import libraries.fxcache.model.switcher.SwitcherCategorizedNotifMap;

/**
 * Holds only a static method and is declared abstract, so callers use it without creating an
 * instance.
 */
public abstract class AccountSwitcherLoader {

    /**
     * Builds the account switcher entries, keyed by username: the accounts logged in to this app
     * first, then the hard-linked accounts from the shared account cache, and hands them to the view state.
     */
    public static final Object buildAccountList(Dispatcher3 dispatcher, ArrayCursor cursor) {
        // The binder context supplies the Android Context used for every string and plural lookup
        // below; it is checked non-null before the loops start.
        BinderContext binderContext = dispatcher.getBinderContext();
        // Calling getClass on the cursor value throws NullPointerException when the cursor holds
        // nothing, so a missing value fails here rather than at the later cast or at the
        // view-state update.
        Object cursorValue = ViewUtils.getCursorValue(cursor);
        cursorValue.getClass();
        // This expression is the target that the finished account map is applied to at the end of
        // the method.
        Expression expression = (Expression) cursorValue;
        // Every store, repository, gate and fetch call below is scoped to this session, and its
        // userId marks which linked account is the current user.
        UserSession session = (UserSession) SessionProvider3.getSession(dispatcher);
        LazyValue3 callerContextLazy = SwitcherAccountsHelper.lazyInstance;
        Context context = binderContext.context;
        Checks.checkNotNull(context);
        // Both passes write into this map and the second pass looks entries up by username, so the
        // username is the only identity shared between the two sources; a later put under the same
        // name replaces the earlier value.
        AbstractMap accountsByUsername = CollectionUtils4.newLinkedHashMap();
        AccountStore accountStore = AccountStore.forSession(session);
        AccountSwitcher.initialize(session);
        List linkedAccounts = LinkedAccountRepository.forSession(session).getAccounts();
        String currentUserId = session.userId;
        // Membership in this set, combined with the current-user check, decides the status string
        // of each linked account.
        java.util.Set loggedInIds = accountStore.getLoggedInIds();
        // Collects parsed ids of accounts given the LOGGED_IN_SHARED status; a single fetch is
        // issued for all of them after the loop, and none when the list is empty.
        ArrayList sharedAccountIds = CollectionUtils4.newArrayList();
        // The service, the status derived from it and the badge store are each obtained once here
        // and reused for every linked account, so all logged-in entries carry the same status
        // object.
        LazyValue lazyService = Dispatcher6.createLazy(new LazyServiceFactory(session, 12));
        Object currentAccountStatus = new ServiceProviderLambda(lazyService, 79).invoke();
        Object badgeStore = new FlowSource4(session, 102).invoke();
        Iterator accountIterator = linkedAccounts.iterator();
        while (accountIterator.hasNext()) {
            LinkedAccount account = LayoutInflaterUtils.nextAccount(accountIterator);
            Checks.checkIndex(account, 0);
            // The node read from each account supplies the user id; string field 3355 is read
            // three times: for the count map, for the badge count and for the entry's id.
            TreeNode4 node = account.getNode(-1090605130, "ig4a-instagram-schema");
            BadgeCountStore badgeCountStore = (BadgeCountStore) badgeStore;
            ImmutableMap countMap = badgeCountStore.getCountMap(node.getStringField(3355));
            Integer badgeCount = badgeCountStore.getCount(node.getStringField(3355));
            // The badge count, converted to an int, drives both the icon label and the count text
            // of the entry.
            int count = HashUtils3.toIntOrZero(badgeCount);
            String iconLabel;
            String badgeText;
            // Short-circuit order matters: the icon label is built only for a positive count, and
            // a null label also falls back to an empty badge text. For example, count 0 gives
            // badge text "" and count text "0".
            if (count > 0
                    && (iconLabel = IconHelper.buildIconLabel(context, IconHelper.getIconKey(countMap), countMap, count)) != null) {
                badgeText = iconLabel.toString();
            } else {
                badgeText = "";
            }
            String userId = node.getStringField(3355);
            String username = ViewUtils.getUsername(node);
            // A null username becomes the empty string, so such an account is stored under the key
            // "" and a second unnamed account replaces the first.
            if (username == null) {
                username = "";
            }
            boolean isLoggedIn = loggedInIds.contains(userId);
            String accountStatus;
            // Status choice, traced: the current user in the logged-in set takes a string from the
            // string table; the current user not in it gets "CURRENT"; any other user in the set
            // gets "LOGGED_IN_SHARED"; any other user not in it gets "LOGGED_IN".
            if (Checks.areEqual(userId, currentUserId)) {
                if (isLoggedIn) {
                    accountStatus = StringTable.getString(2704);
                } else {
                    accountStatus = "CURRENT";
                }
            } else if (isLoggedIn) {
                accountStatus = "LOGGED_IN_SHARED";
            } else {
                accountStatus = "LOGGED_IN";
            }
            // Only LOGGED_IN_SHARED entries add their id to the shared list, so the fetch after
            // the loop is skipped when none of them occur.
            if (accountStatus.equals("LOGGED_IN_SHARED")) {
                sharedAccountIds.add(NumberParser.parseAccountId(userId));
            }
            // The chain reads the picture, its image and its url in turn, with no null checks
            // along the way.
            String profilePicUrl = AppUtils.getProfilePicUrl(node).image.url;
            String countText = String.valueOf(count);
            // Each logged-in entry starts with a link-type set holding only LOGGED_IN; the second
            // pass may add HARDLINKED to the same set when a cached account has the same username.
            NotifCategory linkType = NotifCategory.LOGGED_IN;
            UserCurrentAccountStatus status = (UserCurrentAccountStatus) currentAccountStatus;
            LinkedHashSet linkTypes = BundleUtils2.newLinkedHashSet();
            linkTypes.add(linkType);
            SwitcherProfilePictureImageSource$Uri uri = new SwitcherProfilePictureImageSource$Uri(profilePicUrl);
            // The entry carries the user id, the "INSTAGRAM" product string, the status string,
            // the username, the badge text, the count text, the link-type set, the shared status
            // and the picture source; the remaining positions are null, "" or false.
            accountsByUsername.put(username,
                    new UserAccountInfo(null, userId, null, "INSTAGRAM", accountStatus, username, null, badgeText,
                    countText, null, "", null, null, null, null, null, null, null, null, null, null, linkTypes,
                    status, uri, null, false));
        }
        // One request labelled for the shared-account load is sent for all collected ids together,
        // with a freshly generated request id.
        if (!sharedAccountIds.isEmpty()) {
            String requestId = CollectionUtils4.newRequestId();
            FeatureControlFetcher.fetch(session,
                    new GraphQLQueryRequest("account_switcher", "account_switcher", "shared_account_access", requestId),
                    "info", "load_logged_in_shared_account", null, null, sharedAccountIds);
        }
        ItemStore.getInstance(session).getAllItems(session).isEmpty();
        // Cached ids come from the same account store as the logged-in set and form the set that
        // the account repository is queried with below.
        java.util.Set cachedIds = ListUtils4.toSet(AccountStore.forSession(session).getCachedIds());
        // When this flag is on for the session, cached accounts not marked visible are dropped
        // before either the add or the merge step sees them.
        boolean visibleOnly = CrossPostFlags.INSTANCE.isEnabled(session);
        FxCalAccountRepository accountRepository = ThreadsEntityManager.getInstance(session);
        // The caller context comes from the helper's lazy instance and must be non-null before the
        // repository is queried.
        CallerContext callerContext = (CallerContext) SwitcherAccountsHelper.lazyInstance.getValue();
        Checks.checkNotNull(callerContext);
        List cachedAccounts = accountRepository.getAccountsForSet(callerContext, "INSTAGRAM", cachedIds);
        // Filtering builds a new list and swaps it in, so the repository's list is never altered.
        if (visibleOnly) {
            ArrayList visibleAccounts = CollectionUtils4.newArrayList();
            for (Object cachedAccount : cachedAccounts) {
                if (((FxCalAccountWithSwitcherInfo) cachedAccount).visible) {
                    visibleAccounts.add(cachedAccount);
                }
            }
            cachedAccounts = visibleAccounts;
        }
        // Each cached account either adds a new entry, is skipped by the filters, or merges into
        // an entry already stored under its username.
        for (FxCalAccountWithSwitcherInfo info : (List<FxCalAccountWithSwitcherInfo>) cachedAccounts) {
            String username = info.userName;
            String existingAccountId = null;
            // Only a non-empty username that the first pass did not store takes the add path; a
            // null or empty username, or one already present, goes to the merge step below.
            if (username != null && username.length() != 0 && !accountsByUsername.containsKey(username)) {
                UserCurrentAccountStatus status = UserCurrentAccountStatus.fromCode(info.statusCode);
                int hiddenByGate;
                // An account whose status is in the hard-linked set is hidden when the gate is on,
                // which is its default; the flag is 0 for all other statuses and for an open gate.
                if (UserCurrentAccountStatus.hardLinkedStatuses.contains(status)) {
                    boolean gateEnabled = FeatureGate.isEnabled(SwitcherGateKeys.KEY, true);
                    hiddenByGate = 1;
                    if (!gateEnabled) {
                        hiddenByGate = 0;
                    }
                } else {
                    hiddenByGate = 0;
                }
                // Statuses in the logged-in set are skipped here too, so the add path keeps only
                // statuses that are neither gate-hidden hard-linked nor logged-in.
                boolean loggedInStatus = ModelHelpers.isNonZero(UserCurrentAccountStatus.loggedInStatuses.contains(status) ? 1 : 0);
                // A skipped account adds nothing and, because of the continue at the end of this
                // block, never reaches the merge step either.
                if (hiddenByGate == 0 && !loggedInStatus) {
                    boolean pinned = info.pinned;
                    // A pinned account gets the text "true"; an unpinned one gets null.
                    String pinnedText = pinned ? String.valueOf(pinned) : null;
                    int totalCount = info.totalNotifCount;
                    String notifText;
                    String notifSummary;
                    // Notification text and summary are built only for a positive total; a zero or
                    // negative total takes the else branch, which clears both.
                    if (totalCount > 0) {
                        SwitcherCategorizedNotifMap notifMap = info.notifMap;
                        String productType = info.productType;
                        java.util.Map counts = notifMap.getCounts();
                        // The product type decides the category order: Instagram entries use
                        // chats, comments, follows, likes; others use the shared category list.
                        // The first category in that order with a positive count is the one
                        // described.
                        String instagramType = ProductType3.INSTAGRAM.toString();
                        Iterator categoryIterator = (Checks.areEqual(productType, instagramType)
                                ? MediaHelpers.listOf4("chats", "comments", "follows", "likes")
                                : NotificationCategories.categories).iterator();
                        // The labelled loop repeats only through the continue statements that skip
                        // categories; every path that sets the text leaves it at the summary step,
                        // either by breaking out of the label when no summary category is found or
                        // by the break after the summary is built.
                        summary: while (true) {
                            // Text for the first category with a positive count, else the total count text
                            if (categoryIterator.hasNext()) {
                                String category = (String) categoryIterator.next();
                                Number categoryCount = MiscUtils.getMapValue(category, counts);
                                // A category missing from the count map, or one with a zero or
                                // negative count, is skipped and the next one is tried.
                                if (categoryCount == null) {
                                    continue;
                                }
                                int categoryValue = categoryCount.intValue();
                                if (categoryValue <= 0) {
                                    continue;
                                }
                                Checks.checkIndex(productType, 0);
                                boolean isChats = "chats".equals(category);
                                // Remaining is the part of the total not covered by the chosen
                                // category, except for chats, where the whole total is used. For
                                // example, a total of 10 with likes 3 gives 7, while chats 3 gives
                                // 10. Since the total is positive here, chats always lands in the
                                // remaining > 0 branches.
                                int remaining = totalCount - categoryValue;
                                if (isChats) {
                                    remaining = totalCount;
                                }
                                // One category is matched against this string-table value instead
                                // of a literal, so that branch depends on what the table returns.
                                String tableCategory = StringTable2.getString(298);
                                // Each switch compares the category's hashCode with the case
                                // labels and then confirms the match with equals; any unmatched
                                // category, or a hash match whose equals fails, falls back to the
                                // total-count plural text.
                                int categoryHash = category.hashCode();
                                if (remaining > 0) {
                                    // Four outcomes follow from two tests: remaining > 0 with a
                                    // count above 99, remaining > 0 with 99 or less, no remaining
                                    // with above 99, and no remaining with 99 or less. Each has
                                    // its own per-category string set.
                                    if (categoryValue > 99) {
                                        switch (categoryHash) {
                                            case -1813145531:
                                                if (category.equals("friend_requests")) {
                                                    // Above 99, the category count is not passed at all;
                                                    // only the remaining count fills the per-category
                                                    // string. For example, likes 150 with a total of 160
                                                    // formats with 10.
                                                    notifText = ViewHelpers2.getCountText(context.getResources(), remaining, 2131970834);
                                                    break;
                                                }
                                                notifText = ViewHelpers2.getQuantityText(context.getResources(), totalCount,
                                                        R.plurals.horizontal_notification_text);
                                                break;
                                            case -1600621825:
                                                if (category.equals(tableCategory)) {
                                                    notifText = ViewHelpers2.getCountText(context.getResources(), remaining, 2131970826);
                                                    break;
                                                }
                                                notifText = ViewHelpers2.getQuantityText(context.getResources(), totalCount,
                                                        R.plurals.horizontal_notification_text);
                                                break;
                                            case -1122997398:
                                                if (category.equals("reactions")) {
                                                    notifText = ViewHelpers2.getCountText(context.getResources(), remaining, 2131970842);
                                                    break;
                                                }
                                                notifText = ViewHelpers2.getQuantityText(context.getResources(), totalCount,
                                                        R.plurals.horizontal_notification_text);
                                                break;
                                            case -683001118:
                                                if (category.equals("follows")) {
                                                    notifText = ViewHelpers2.getCountText(context.getResources(), remaining, 2131970832);
                                                    break;
                                                }
                                                notifText = ViewHelpers2.getQuantityText(context.getResources(), totalCount,
                                                        R.plurals.horizontal_notification_text);
                                                break;
                                            case -602415628:
                                                if (category.equals("comments")) {
                                                    notifText = ViewHelpers2.getCountText(context.getResources(), remaining, 2131970830);
                                                    break;
                                                }
                                                notifText = ViewHelpers2.getQuantityText(context.getResources(), totalCount,
                                                        R.plurals.horizontal_notification_text);
                                                break;
                                            case -183202038:
                                                if (category.equals("group_updates")) {
                                                    notifText = ViewHelpers2.getCountText(context.getResources(), remaining, 2131970838);
                                                    break;
                                                }
                                                notifText = ViewHelpers2.getQuantityText(context.getResources(), totalCount,
                                                        R.plurals.horizontal_notification_text);
                                                break;
                                            case 94623771:
                                                if (category.equals("chats")) {
                                                    notifText = ViewHelpers2.getCountText(context.getResources(), remaining, 2131970828);
                                                    break;
                                                }
                                                notifText = ViewHelpers2.getQuantityText(context.getResources(), totalCount,
                                                        R.plurals.horizontal_notification_text);
                                                break;
                                            case 102974396:
                                                if (category.equals("likes")) {
                                                    notifText = ViewHelpers2.getCountText(context.getResources(), remaining, 2131970840);
                                                    break;
                                                }
                                                notifText = ViewHelpers2.getQuantityText(context.getResources(), totalCount,
                                                        R.plurals.horizontal_notification_text);
                                                break;
                                            case 2075071529:
                                                if (category.equals("friend_updates")) {
                                                    notifText = ViewHelpers2.getCountText(context.getResources(), remaining, 2131970836);
                                                    break;
                                                }
                                                notifText = ViewHelpers2.getQuantityText(context.getResources(), totalCount,
                                                        R.plurals.horizontal_notification_text);
                                                break;
                                            default:
                                                notifText = ViewHelpers2.getQuantityText(context.getResources(), totalCount,
                                                        R.plurals.horizontal_notification_text);
                                                break;
                                        }
                                    } else {
                                        // For a count of 1 to 99 with other notifications left,
                                        // the per-category plural is picked by the category count
                                        // and formatted with both the count and the remainder. For
                                        // example, comments 2 in a total of 5 uses quantity 2 with
                                        // the arguments 2 and 3.
                                        switch (categoryHash) {
                                            case -1813145531:
                                                if (category.equals("friend_requests")) {
                                                    notifText = context.getResources().getQuantityString(
                                                            R.plurals.switcher_unpacked_notifs_friend_request_string_with_extras,
                                                            categoryValue, ComposeRenderHelpers.objectsWithInt(categoryCount, remaining));
                                                    break;
                                                }
                                                notifText = ViewHelpers2.getQuantityText(context.getResources(), totalCount,
                                                        R.plurals.horizontal_notification_text);
                                                break;
                                            case -1600621825:
                                                if (category.equals(tableCategory)) {
                                                    notifText = context.getResources().getQuantityString(
                                                            R.plurals.switcher_unpacked_notifs_birthday_reminder_string_with_extras,
                                                            categoryValue, ComposeRenderHelpers.objectsWithInt(categoryCount, remaining));
                                                    break;
                                                }
                                                notifText = ViewHelpers2.getQuantityText(context.getResources(), totalCount,
                                                        R.plurals.horizontal_notification_text);
                                                break;
                                            case -1122997398:
                                                if (category.equals("reactions")) {
                                                    notifText = context.getResources().getQuantityString(
                                                            R.plurals.switcher_unpacked_notifs_reaction_string_with_extras,
                                                            categoryValue, ComposeRenderHelpers.objectsWithInt(categoryCount, remaining));
                                                    break;
                                                }
                                                notifText = ViewHelpers2.getQuantityText(context.getResources(), totalCount,
                                                        R.plurals.horizontal_notification_text);
                                                break;
                                            case -683001118:
                                                if (category.equals("follows")) {
                                                    notifText = context.getResources().getQuantityString(
                                                            R.plurals.switcher_unpacked_notifs_follow_string_with_extras,
                                                            categoryValue, ComposeRenderHelpers.objectsWithInt(categoryCount, remaining));
                                                    break;
                                                }
                                                notifText = ViewHelpers2.getQuantityText(context.getResources(), totalCount,
                                                        R.plurals.horizontal_notification_text);
                                                break;
                                            case -602415628:
                                                if (category.equals("comments")) {
                                                    notifText = context.getResources().getQuantityString(
                                                            R.plurals.switcher_unpacked_notifs_comment_string_with_extras,
                                                            categoryValue, ComposeRenderHelpers.objectsWithInt(categoryCount, remaining));
                                                    break;
                                                }
                                                notifText = ViewHelpers2.getQuantityText(context.getResources(), totalCount,
                                                        R.plurals.horizontal_notification_text);
                                                break;
                                            case -183202038:
                                                if (category.equals("group_updates")) {
                                                    notifText = context.getResources().getQuantityString(
                                                            R.plurals.switcher_unpacked_notifs_group_update_string_with_extras,
                                                            categoryValue, ComposeRenderHelpers.objectsWithInt(categoryCount, remaining));
                                                    break;
                                                }
                                                notifText = ViewHelpers2.getQuantityText(context.getResources(), totalCount,
                                                        R.plurals.horizontal_notification_text);
                                                break;
                                            case 94623771:
                                                if (category.equals("chats")) {
                                                    notifText = context.getResources().getQuantityString(
                                                            R.plurals.switcher_unpacked_notifs_chat_string_with_extras,
                                                            categoryValue, ComposeRenderHelpers.objectsWithInt(categoryCount, remaining));
                                                    break;
                                                }
                                                notifText = ViewHelpers2.getQuantityText(context.getResources(), totalCount,
                                                        R.plurals.horizontal_notification_text);
                                                break;
                                            case 102974396:
                                                if (category.equals("likes")) {
                                                    notifText = context.getResources().getQuantityString(
                                                            R.plurals.switcher_unpacked_notifs_like_string_with_extras,
                                                            categoryValue, ComposeRenderHelpers.objectsWithInt(categoryCount, remaining));
                                                    break;
                                                }
                                                notifText = ViewHelpers2.getQuantityText(context.getResources(), totalCount,
                                                        R.plurals.horizontal_notification_text);
                                                break;
                                            case 2075071529:
                                                if (category.equals("friend_updates")) {
                                                    notifText = context.getResources().getQuantityString(
                                                            R.plurals.switcher_unpacked_notifs_friend_update_string_with_extras,
                                                            categoryValue, ComposeRenderHelpers.objectsWithInt(categoryCount, remaining));
                                                    break;
                                                }
                                                notifText = ViewHelpers2.getQuantityText(context.getResources(), totalCount,
                                                        R.plurals.horizontal_notification_text);
                                                break;
                                            default:
                                                notifText = ViewHelpers2.getQuantityText(context.getResources(), totalCount,
                                                        R.plurals.horizontal_notification_text);
                                                break;
                                        }
                                    }
                                } else if (categoryValue > 99) {
                                    switch (categoryHash) {
                                        case -1813145531:
                                            if (category.equals("friend_requests")) {
                                                notifText = context.getResources().getString(2131970833);
                                                break;
                                            }
                                            notifText = ViewHelpers2.getQuantityText(context.getResources(), totalCount,
                                                    R.plurals.horizontal_notification_text);
                                            break;
                                        case -1600621825:
                                            if (category.equals(tableCategory)) {
                                                notifText = context.getResources().getString(2131970825);
                                                break;
                                            }
                                            notifText = ViewHelpers2.getQuantityText(context.getResources(), totalCount,
                                                    R.plurals.horizontal_notification_text);
                                            break;
                                        case -1122997398:
                                            if (category.equals("reactions")) {
                                                notifText = context.getResources().getString(2131970841);
                                                break;
                                            }
                                            notifText = ViewHelpers2.getQuantityText(context.getResources(), totalCount,
                                                    R.plurals.horizontal_notification_text);
                                            break;
                                        case -683001118:
                                            if (category.equals("follows")) {
                                                notifText = context.getResources().getString(2131970831);
                                                break;
                                            }
                                            notifText = ViewHelpers2.getQuantityText(context.getResources(), totalCount,
                                                    R.plurals.horizontal_notification_text);
                                            break;
                                        case -602415628:
                                            if (category.equals("comments")) {
                                                notifText = context.getResources().getString(2131970829);
                                                break;
                                            }
                                            notifText = ViewHelpers2.getQuantityText(context.getResources(), totalCount,
                                                    R.plurals.horizontal_notification_text);
                                            break;
                                        case -183202038:
                                            if (category.equals("group_updates")) {
                                                notifText = context.getResources().getString(2131970837);
                                                break;
                                            }
                                            notifText = ViewHelpers2.getQuantityText(context.getResources(), totalCount,
                                                    R.plurals.horizontal_notification_text);
                                            break;
                                        case 94623771:
                                            if (category.equals("chats")) {
                                                notifText = context.getResources().getString(2131970827);
                                                break;
                                            }
                                            notifText = ViewHelpers2.getQuantityText(context.getResources(), totalCount,
                                                    R.plurals.horizontal_notification_text);
                                            break;
                                        case 102974396:
                                            if (category.equals("likes")) {
                                                notifText = context.getResources().getString(2131970839);
                                                break;
                                            }
                                            notifText = ViewHelpers2.getQuantityText(context.getResources(), totalCount,
                                                    R.plurals.horizontal_notification_text);
                                            break;
                                        case 2075071529:
                                            if (category.equals("friend_updates")) {
                                                notifText = context.getResources().getString(2131970835);
                                                break;
                                            }
                                            notifText = ViewHelpers2.getQuantityText(context.getResources(), totalCount,
                                                    R.plurals.horizontal_notification_text);
                                            break;
                                        default:
                                            notifText = ViewHelpers2.getQuantityText(context.getResources(), totalCount,
                                                    R.plurals.horizontal_notification_text);
                                            break;
                                    }
                                } else {
                                    // With no remainder and a count of 99 or less, the
                                    // per-category plural receives only the category count and its
                                    // int value, with no remainder argument.
                                    switch (categoryHash) {
                                        case -1813145531:
                                            if (category.equals("friend_requests")) {
                                                notifText = MiscUtils.getQuantityText(context.getResources(), categoryCount,
                                                        R.plurals.switcher_unpacked_notifs_friend_request_string, categoryValue);
                                                break;
                                            }
                                            notifText = ViewHelpers2.getQuantityText(context.getResources(), totalCount,
                                                    R.plurals.horizontal_notification_text);
                                            break;
                                        case -1600621825:
                                            if (category.equals(tableCategory)) {
                                                notifText = MiscUtils.getQuantityText(context.getResources(), categoryCount,
                                                        R.plurals.switcher_unpacked_notifs_birthday_reminder_string, categoryValue);
                                                break;
                                            }
                                            notifText = ViewHelpers2.getQuantityText(context.getResources(), totalCount,
                                                    R.plurals.horizontal_notification_text);
                                            break;
                                        case -1122997398:
                                            if (category.equals("reactions")) {
                                                notifText = MiscUtils.getQuantityText(context.getResources(), categoryCount,
                                                        R.plurals.switcher_unpacked_notifs_reaction_string, categoryValue);
                                                break;
                                            }
                                            notifText = ViewHelpers2.getQuantityText(context.getResources(), totalCount,
                                                    R.plurals.horizontal_notification_text);
                                            break;
                                        case -683001118:
                                            if (category.equals("follows")) {
                                                notifText = MiscUtils.getQuantityText(context.getResources(), categoryCount,
                                                        R.plurals.switcher_unpacked_notifs_follow_string, categoryValue);
                                                break;
                                            }
                                            notifText = ViewHelpers2.getQuantityText(context.getResources(), totalCount,
                                                    R.plurals.horizontal_notification_text);
                                            break;
                                        case -602415628:
                                            if (category.equals("comments")) {
                                                notifText = MiscUtils.getQuantityText(context.getResources(), categoryCount,
                                                        R.plurals.switcher_unpacked_notifs_comment_string, categoryValue);
                                                break;
                                            }
                                            notifText = ViewHelpers2.getQuantityText(context.getResources(), totalCount,
                                                    R.plurals.horizontal_notification_text);
                                            break;
                                        case -183202038:
                                            if (category.equals("group_updates")) {
                                                notifText = MiscUtils.getQuantityText(context.getResources(), categoryCount,
                                                        R.plurals.switcher_unpacked_notifs_group_update_string, categoryValue);
                                                break;
                                            }
                                            notifText = ViewHelpers2.getQuantityText(context.getResources(), totalCount,
                                                    R.plurals.horizontal_notification_text);
                                            break;
                                        case 94623771:
                                            if (category.equals("chats")) {
                                                notifText = MiscUtils.getQuantityText(context.getResources(), categoryCount,
                                                        R.plurals.switcher_unpacked_notifs_chat_string, categoryValue);
                                                break;
                                            }
                                            notifText = ViewHelpers2.getQuantityText(context.getResources(), totalCount,
                                                    R.plurals.horizontal_notification_text);
                                            break;
                                        case 102974396:
                                            if (category.equals("likes")) {
                                                notifText = MiscUtils.getQuantityText(context.getResources(), categoryCount,
                                                        R.plurals.switcher_unpacked_notifs_like_string, categoryValue);
                                                break;
                                            }
                                            notifText = ViewHelpers2.getQuantityText(context.getResources(), totalCount,
                                                    R.plurals.horizontal_notification_text);
                                            break;
                                        case 2075071529:
                                            if (category.equals("friend_updates")) {
                                                notifText = MiscUtils.getQuantityText(context.getResources(), categoryCount,
                                                        R.plurals.switcher_unpacked_notifs_friend_update_string, categoryValue);
                                                break;
                                            }
                                            notifText = ViewHelpers2.getQuantityText(context.getResources(), totalCount,
                                                    R.plurals.horizontal_notification_text);
                                            break;
                                        default:
                                            notifText = ViewHelpers2.getQuantityText(context.getResources(), totalCount,
                                                    R.plurals.horizontal_notification_text);
                                            break;
                                    }
                                }
                            } else {
                                // When no category has a positive count, the text falls back to
                                // the total-count plural, for example "horizontal" text for a
                                // total of 4.
                                notifText = ViewHelpers2.getQuantityText(context.getResources(), totalCount,
                                        R.plurals.horizontal_notification_text);
                            }
                            // Every branch above assigns notifText, so this check fails only if a
                            // resource lookup returned null.
                            Checks.checkNotNull(notifText);
                            // Summary "<category> <count>" for the first category with a positive count
                            java.util.Map summaryCounts = info.notifMap.getCounts();
                            // The summary scan restarts from the same category order over a fresh
                            // count map and iterator, so it picks the category independently of
                            // the text branch above.
                            Iterator summaryIterator = (Checks.areEqual(info.productType, instagramType)
                                    ? MediaHelpers.listOf4("chats", "comments", "follows", "likes")
                                    : NotificationCategories.categories).iterator();
                            String summaryCategory;
                            Number summaryCount;
                            do {
                                if (!summaryIterator.hasNext()) {
                                    notifSummary = "";
                                    break summary;
                                }
                                summaryCategory = CollectionUtils4.nextString(summaryIterator);
                                summaryCount = ModifierChain2.mapGetNumber(summaryCategory, summaryCounts);
                            } while (summaryCount == null || summaryCount.intValue() <= 0);
                            // For Instagram counts of comments 2 and likes 5, the scan stops at
                            // comments and the summary is built from "comments" and "2".
                            notifSummary = CommonUtils.appendTwo(" ", summaryCategory,
                                    CollectionUtils4.numberToString(summaryCount));
                            break;
                        }
                    } else {
                        // Resetting the total makes the count text "0" for any non-positive total;
                        // for example, a total of -3 is shown as 0.
                        totalCount = 0;
                        notifText = null;
                        notifSummary = null;
                    }
                    String profilePicUrl = info.profilePicUrl;
                    String countText = String.valueOf(totalCount);
                    NotifCategory linkType = NotifCategory.HARDLINKED;
                    // The status is decoded again from the same code used for the filters and is
                    // stored on the new entry.
                    UserCurrentAccountStatus accountStatus = UserCurrentAccountStatus.fromCode(info.statusCode);
                    String fullName = info.fullName;
                    String userIdText = info.userIdStr;
                    LinkedHashSet linkTypes = BundleUtils2.newLinkedHashSet();
                    linkTypes.add(linkType);
                    SwitcherProfilePictureImageSource$Uri uri = new SwitcherProfilePictureImageSource$Uri(profilePicUrl);
                    // Only the zero-total branch leaves the summary null, and it is replaced with
                    // "" before the entry is built.
                    if (notifSummary == null) {
                        notifSummary = "";
                    }
                    // A cached entry has an empty account id, the cached full name, the status
                    // string "MANI", no badge text, the count text, the notification text and
                    // summary, the pinned text and the cached user id string, with a link-type set
                    // holding only HARDLINKED.
                    accountsByUsername.put(username,
                            new UserAccountInfo(null, "", fullName, "INSTAGRAM", "MANI", username, null, null, countText,
                            notifText, notifSummary, null, null, null, null, pinnedText, null, null, userIdText, null,
                            null, linkTypes, accountStatus, uri, null, false));
                }
                // The add path ends here whether or not an entry was added, so the merge step runs
                // only for names that failed the new-username test.
                continue;
            }
            // Already listed: mark it as hard-linked unless it is the current user
            UserAccountInfo existingInfo = (UserAccountInfo) accountsByUsername.get(username);
            // The account id of the entry already stored under this name is what the current-user
            // check below receives; it stays null when nothing is stored under that name.
            if (existingInfo != null) {
                existingAccountId = existingInfo.accountId;
            }
            // The current user's entry is left exactly as the first pass built it; any other
            // matched entry is updated in place.
            if (!ViewMathUtils.isCurrentUser(session, existingAccountId)) {
                UserAccountInfo linkedInfo = (UserAccountInfo) accountsByUsername.get(username);
                if (linkedInfo != null) {
                    // Adding to the entry's link-type set makes it carry both LOGGED_IN and
                    // HARDLINKED, so one row stands for both sources.
                    linkedInfo.statusFlags.add(NotifCategory.HARDLINKED);
                }
                UserAccountInfo statusInfo = (UserAccountInfo) accountsByUsername.get(username);
                if (statusInfo != null) {
                    // The cached account's status replaces the status object the first pass
                    // assigned, so a merged entry no longer shares that object with the other
                    // entries.
                    statusInfo.currentStatus = UserCurrentAccountStatus.fromCode(info.statusCode);
                }
            }
        }
        // The finished map, in the order the map keeps its keys, is wrapped and applied to the
        // view state for the cursor's expression; this is the only output, since the method
        // returns null.
        ViewHelper.applyToViewState(dispatcher, MiscUtils.newWrappedValue(accountsByUsername), expression);
        return null;
    }
}
