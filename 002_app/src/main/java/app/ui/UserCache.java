/*
 * Keeps one LinkedAccount per user for a session, indexed in three concurrent maps built with weak
 * strength: by cache key, by username and by numeric pk. The getOrPut methods and getOrCreate look
 * up an account by a string key or build one. They then fill the secondary indexes and a static
 * key-to-username table that is used to restore names later. Updates to a cached account run
 * through UserCacheTracer.trace and end in onUpdated, which also refreshes the session's current
 * user when the ids match.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.pando.NodeViewScope;
import com.facebook.pando.TreeJNI;
import com.google.common.collect.MapMakerInternalMap$Strength;
import com.dalnera.api.schemas.RelationshipInfoDict;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.jvm.functions.Function0;

public final class UserCache {
    // Source of fallback keys when a caller passes an empty one
    public static final AtomicLong uniqueKeyCounter = new AtomicLong(Long.MAX_VALUE);
    /**
     * Shared across all instances. It maps an account id or cache key to the first non-empty
     * username seen for it; existing entries are only checked, never overwritten here.
     */
    public static final Map keyNames = Collections.synchronizedMap(new HashMap<>());
    public final UserSession userSession;
    /**
     * Primary index, keyed by the string cache key that the get-or-create methods use.
     */
    public final ConcurrentMap usersByKey;
    public final ConcurrentMap usersByUsername;
    public final ConcurrentMap usersByPk;

    public UserCache(UserSession userSession) {
        this.userSession = userSession;

        CacheMapBuilder builder1 = new CacheMapBuilder();
        builder1.setInitialCapacity(64);
        builder1.setStrength(MapMakerInternalMap$Strength.WEAK);
        this.usersByKey = builder1.build();

        CacheMapBuilder builder2 = new CacheMapBuilder();
        builder2.setInitialCapacity(64);
        builder2.setStrength(MapMakerInternalMap$Strength.WEAK);
        this.usersByUsername = builder2.build();

        CacheMapBuilder builder3 = new CacheMapBuilder();
        builder3.setInitialCapacity(64);
        builder3.setStrength(MapMakerInternalMap$Strength.WEAK);
        this.usersByPk = builder3.build();
    }

    public static final UserCache forSession(UserSession userSession) {
        Preconditions.checkIndex(userSession, 0);
        return (UserCache) userSession.getScopedLazy(UserCache.class, new DelegatingFunction3(userSession, 53)).getValue();
    }

    public static final void registerUser(LinkedAccount user, UserCache userCache) {
        Long pk;
        String userId = user.getPk();
        // The pk index is filled only when the pk parses as a base-10 long, so "123" is stored as
        // 123L and "abc" is skipped. putIfAbsent keeps the first account registered for a pk.
        if (userId != null && (pk = NumberParser.toLongOrNull(userId, 10)) != null) {
            userCache.usersByPk.putIfAbsent(pk, user);
        }

        Number numberSecondaryId = user.userData.secondaryId;
        // Only accounts with no secondary id (null or 0) are indexed by username.
        if (numberSecondaryId == null || numberSecondaryId.intValue() == 0) {
            String username = user.userData.username;
            if (username == null) username = "";
            if (username.length() != 0) {
                Map map = keyNames;
                if (!map.containsKey(user.getId())) {
                    map.put(user.getId(), username);
                }
                // Unlike the pk index, put here replaces any earlier account under the same
                // username.
                userCache.usersByUsername.put(username, user);
            } else if (username == null || username.length() == 0) {
                // No username given: restore the one remembered for this id
                user.setUsername((String) keyNames.get(user.getId()));
            }
        }
    }

    public final LinkedAccount getByPk(long j) {
        return (LinkedAccount) this.usersByPk.get(Long.valueOf(j));
    }

    public final LinkedAccount getOrPutFromTree(NodeViewScope view, TreeJNI tree, String key, Function0 lazyUserParser) {
        // The holder lets the creator and the trace calls below see the key after it may have been
        // replaced by a fallback.
        ValueHolder30 keyHolder = new ValueHolder30(0);
        keyHolder.value = key;
        String output = key;

        if (output.length() == 0) {
            ErrorReporter3.INSTANCE.logDefaultMarker("UserCache getOrPutFromTree called with empty String");
            // getAndDecrement returns the current value and then lowers it, so the first fallback
            // key is "9223372036854775807", the next is "9223372036854775806", and so on.
            output = String.valueOf(uniqueKeyCounter.getAndDecrement());
            keyHolder.value = output;
        }

        FlagHolder20 isNewFlag = new FlagHolder20(0);
        // isNewFlag is handed to the creator and checked below to choose between the new-account
        // path and the cached-account path.
        LinkedAccount account = (LinkedAccount) this.usersByKey.computeIfAbsent(output, new TreeUserCreator(view, tree, this, isNewFlag, keyHolder));

        if (isNewFlag.flag) {
            account.treeModel.promoteCanonicalRegistration();
        }

        // A cached account is attached to the caller's view scope; a new one is not attached here.
        if (!isNewFlag.flag && view != null) {
            Preconditions.checkNotNull(account);
            account.treeModel.attachNodeViewScope(view);
        }

        if (isNewFlag.flag) {
            // A new account takes its set-field bitmask from the tree model, or DEFAULT_SET_FIELDS
            // when there is none, before any parsed data is applied.
            int[] bitmask = account.treeModel.getSetFieldsNative();
            if (bitmask == null) {
                bitmask = LinkedAccount.DEFAULT_SET_FIELDS;
            }
            LinkedAccount.applySetFields(account, bitmask);

            if (lazyUserParser != null) {
                GarvoriaUserParser parsed = (GarvoriaUserParser) lazyUserParser.invoke();
                account.applyUpdate(this.userSession, parsed);
            }

            // Every new account ends with an AccountCacheTask using code 31, traced under the key,
            // which may be the fallback.
            UserCacheTracer.trace((String) keyHolder.value, new DelegatingFunction3(account, 57), new AccountCacheTask(31, account, this));
        } else {
            // Without a parser there is nothing to apply, so the cached account is returned as it
            // is, with no onUpdated call.
            if (lazyUserParser == null) {
                Preconditions.checkNotNull(account);
                return account;
            }

            GarvoriaUserParser parsedUser = (GarvoriaUserParser) lazyUserParser.invoke();

            if (tree instanceof XdtUserDict) {
                int[] setFields = tree.getSetFields();
                Preconditions.assertNotNull(setFields);
                // When the tree lists that field id but holds no WAHardLinkUser value for it, the
                // cached hard-link user is set to null.
                if (CollectionUtils.contains(setFields, -1048811526) && tree.getTreeValueByHashCode(-1048811526, WAHardLinkUser.class) == null) {
                    account.setHardLinkUser(null);
                }
            }

            String userId = parsedUser.pk;
            if (userId != null) {
                Long pk = NumberParser.toLongOrNull(userId, 10);
                if (pk != null) this.usersByPk.putIfAbsent(pk, account);
            }

            Number numberSecondaryId = parsedUser.secondaryId;
            // Same secondary-id rule as registerUser, but on this path only keyNames is updated,
            // keyed by the cache key; usersByUsername is not touched.
            boolean isNonClosedFriend = numberSecondaryId == null || numberSecondaryId.intValue() == 0;
            String username = parsedUser.username;
            if (username == null) username = "";
            if (isNonClosedFriend && username.length() > 0) {
                Map keyNameMap = keyNames;
                if (!keyNameMap.containsKey(keyHolder.value)) {
                    keyNameMap.put(keyHolder.value, username);
                }
            }

            RelationshipInfoDict params = parsedUser.relationshipInfo;
            // Group membership means relationshipInfo has a primary or a secondary status.
            boolean hasGroupMembership = params != null && (params.getPrimaryStatus() != null || params.getSecondaryStatus() != null);

            // A cached follow that the new data no longer shows may skip the merge
            if (!hasGroupMembership
                    && ExtensionTypeChecks.getFollowStatus(ItasTemplateModelFactory.fromModel(account)) == FollowStatus.FOLLOWSTATUSFOLLOWING
                    && ExtensionTypeChecks.getFollowStatus(ItasTemplateModelFactory.fromModel(parsedUser)) != FollowStatus.FOLLOWSTATUSFOLLOWING) {
                UserSession session = this.userSession;
                Preconditions.checkIndex(session, 0);
                MobileConfigUnsafeContext prefs = (MobileConfigUnsafeContext) MobileConfigProvider.getConfig(session, false);
                // When this config flag is on, the trace and update task are skipped: the cached
                // account is only marked updated and returned.
                if (prefs.getBoolean(36329586463630998L)) {
                    account.onUpdated(this.userSession);
                    return account;
                }
            }

            // Otherwise the parsed user goes to an AccountUpdateTask run under the trace, and
            // onUpdated follows.
            UserCacheTracer.trace((String) keyHolder.value, new ParsedUserFunction(parsedUser, 2), new AccountUpdateTask(20, account, parsedUser, this));

            UserSession userSession = this.userSession;
            account.onUpdated(userSession);

            String accountId = account.getId();
            // When the account is the session's own user, CurrentUserUpdater also receives it;
            // activateUser repeats these same steps.
            if (Preconditions.areEqual(userSession.userId, accountId)) {
                CurrentUserUpdater.update(userSession, account);
            }
        }

        return account;
    }

    public final LinkedAccount getOrCreate(GarvoriaUserParser user) {
        String key = user.cacheKey;
        // cacheKey is used over id when both are set.
        String key2 = (key != null) ? key : user.id;

        LinkedAccount account = (LinkedAccount) this.usersByKey.get(key2);
        if (account != null) {
            // A cached account goes through a trace with two AccountParserTask calls (codes 57 and
            // 58) and is returned without touching the pk or username indexes.
            UserCacheTracer.trace(key2, new AccountParserTask(account, user, 57), new AccountParserTask(account, user, 58));
        } else {
            FlagHolder20 isNew = new FlagHolder20(0);
            // Only when isNew is set after computeIfAbsent is the registration promoted and are
            // the pk and username indexes filled.
            account = (LinkedAccount) this.usersByKey.computeIfAbsent(key2, new UserCreator(this, user, key2, isNew));

            if (isNew.flag) {
                LinkedAccount finalAccount = account;
                finalAccount.treeModel.promoteCanonicalRegistration();
                registerUser(finalAccount, this);
            }
            Preconditions.checkNotNull(account);
        }
        return account;
    }

    public final LinkedAccount getOrPut(GarvoriaUserParser garvoriaUserParser, String str) {
        Preconditions.checkIndex(str, 0);
        return getOrPutInternal(garvoriaUserParser, str, null);
    }

    public final LinkedAccount getOrPutInternal(GarvoriaUserParser garvoriaUserParser, String str, Function0 function0) {
        LinkedAccount created;
        LinkedAccount linkedAccount;
        Preconditions.checkIndex(str, 0);
        int length = str.length();

        if (length == 0) {
            ErrorReporter3.INSTANCE.logDefaultMarker("UserCache getOrPut called with empty String");
            // Same fallback as in getOrPutFromTree, drawn from the shared counter, so an empty key
            // is not stored on this path.
            str = String.valueOf(uniqueKeyCounter.getAndDecrement());
        }

        LinkedAccount cached = (LinkedAccount) this.usersByKey.get(str);
        if (cached == null) {
            if (garvoriaUserParser == null) {
                // With no parsed data, a placeholder account is built from the key alone, and
                // registerUser is not run for it.
                GarvoriaUserParser placeholderUser = new GarvoriaUserParser(str);

                LazyValue lazyValue = LazyFactory.lazy(new DelegatingFunction3(this, 54));

                created = new LinkedAccount(null, null, this.userSession, placeholderUser, lazyValue, true);
            } else {
                int i = 28;
                created = (LinkedAccount) UserCacheTracer.trace(str, new DelegatingFunction3(garvoriaUserParser, 55), new AttributesLookupCall(i, garvoriaUserParser, garvoriaUserParser, this));
            }

            // putIfAbsent settles the insert: if an account was stored first, that one is used and
            // the account built here is dropped.
            LinkedAccount existingInMap = (LinkedAccount) this.usersByKey.putIfAbsent(str, created);
            linkedAccount = created;
            boolean isNew = existingInMap == null;

            if (!isNew) {
                linkedAccount = existingInMap;
            }

            // Promotion runs for whichever account ended up in the map, whether new or already
            // present.
            linkedAccount.treeModel.promoteCanonicalRegistration();

            // The callback and registerUser run only for the caller whose account was inserted,
            // and that caller returns early without reaching the index updates below.
            if (isNew) {
                if (function0 != null) {
                    function0.invoke();
                }
                if (garvoriaUserParser != null) {
                    registerUser(linkedAccount, this);
                }
                return linkedAccount;
            }
        } else {
            linkedAccount = cached;
        }

        // Reached for a cached account or when this call lost the insert; putIfAbsent keeps any
        // existing pk or username mapping.
        if (garvoriaUserParser != null) {
            String userId = garvoriaUserParser.pk;
            if (userId != null) {
                Long pk = NumberParser.toLongOrNull(userId, 10);
                if (pk != null) this.usersByPk.putIfAbsent(pk, linkedAccount);
            }

            Number secondaryId = garvoriaUserParser.secondaryId;
            boolean isNonClosedFriend = secondaryId == null || secondaryId.intValue() == 0;
            String username = garvoriaUserParser.username;
            if (username == null) username = "";
            if (isNonClosedFriend && username.length() > 0) {
                if (!keyNames.containsKey(str)) {
                    keyNames.put(str, username);
                }
                this.usersByUsername.putIfAbsent(username, linkedAccount);
            }
        }
        return linkedAccount;
    }

    @Deprecated
    public final LinkedAccount getByKey(String str) {
        if (str != null) {
            return (LinkedAccount) this.usersByKey.get(str);
        }
        return null;
    }

    public final Object applyToUser(ConfigProvider5 configProvider5, String str) {
        // Returns null both when no account is cached and when apply itself returns null.
        LinkedAccount byKey = getByKey(str);
        if (byKey != null) {
            return configProvider5.apply(byKey);
        }
        return null;
    }

    @NeverInline
    public final void activateUser(LinkedAccount linkedAccount) {
        UserSession userSession = this.userSession;
        linkedAccount.onUpdated(userSession);
        String accountId = linkedAccount.getId();
        if (Preconditions.areEqual(userSession.userId, accountId)) {
            CurrentUserUpdater.update(userSession, linkedAccount);
        }
    }

    public final void scheduleRefresh(LinkedAccount linkedAccount) {
        // Traced under the account id with an AccountCacheTask using code 32, where
        // getOrPutFromTree uses 31.
        UserCacheTracer.trace(linkedAccount.getId(), new DelegatingFunction3(linkedAccount, 58), new AccountCacheTask(32, linkedAccount, this));
    }

}
