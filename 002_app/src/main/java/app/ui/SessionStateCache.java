package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.Iterator;

import redex.$StoreFenceHelper;

/**
 * A snapshot of linked accounts that had a session token, keyed as in the session's user cache.
 */
public final class SessionStateCache {
    public static final SessionStateCache EMPTY;
    public java.util.Map entries;

    static {
        // EMPTY has no entries, so refreshEntries returns at once for it.
        EmptyMap empty = EmptyMap.instance;
        SessionStateCache cache = new SessionStateCache();
        cache.entries = empty;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        EMPTY = cache;
    }

    /**
     * Builds a cache of the session's linked accounts that hold a session token, or returns
     * {@link #EMPTY} if {@code enabled} is false.
     *
     * @param session the acting user's session
     * @param enabled whether to build the cache
     */
    public static final SessionStateCache forSession(UserSession session, boolean enabled) {
        if (!enabled) {
            return EMPTY;
        }
        MapCollector keys = MapFactory.newCollector();
        Iterator it = CommonUtils.entryIterator(UserCache.forSession(session).usersByKey);
        while (it.hasNext()) {
            java.util.Map.Entry fragment = CommonUtils.nextEntry(it);
            Object key = fragment.getKey();
            LinkedAccount account = (LinkedAccount) fragment.getValue();
            String token = account.getSessionToken();
            // Accounts with a null or empty token are left out, so only tokens present at build
            // time are held.
            if (token == null || token.length() == 0) {
                continue;
            }
            AccountUser data = account.user;
            String z1 = data.username;
            String z2 = data.fullName;
            SessionEntry entry = new SessionEntry();
            entry.username = z1;
            entry.displayName = z2;
            entry.token = token;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            keys.put(key, entry);
        }
        MapCollector built = keys.build();
        SessionStateCache cache = new SessionStateCache();
        cache.entries = built;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return cache;
    }

    /**
     * For each account of the session that this cache holds an entry for and that no longer
     * has a session token, dispatches the cached entry to the account and refreshes it.
     */
    public final void refreshEntries(UserSession session) {
        ComposeNodeHelper.requireNonNullSession(session);
        java.util.Map currentEntries = this.entries;
        // Nothing was cached, so no account can need a dispatch.
        if (currentEntries.isEmpty()) {
            return;
        }
        Iterator it = CommonUtils.entryIterator(UserCache.forSession(session).usersByKey);
        while (it.hasNext()) {
            java.util.Map.Entry fragment = CommonUtils.nextEntry(it);
            Object key = fragment.getKey();
            LinkedAccount account = (LinkedAccount) fragment.getValue();
            // Only accounts present when the cache was built are considered. Accounts added since
            // then are ignored.
            Object entryObject = currentEntries.get(key);
            if (entryObject != null) {
                String token = account.getSessionToken();
                // Accounts that still hold a token are left alone. The dispatch runs before the
                // refresh.
                if (token == null || token.length() == 0) {
                    ChallengeDispatcher.dispatch(account, new DispatchingLambda(0, entryObject, account));
                    account.refreshFor(session);
                }
            }
        }
    }

}
