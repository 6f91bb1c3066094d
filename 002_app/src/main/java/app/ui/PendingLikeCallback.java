/*
 * Tracks one account key inside a LiveSessionRecord across a profile request. onPrepare adds a
 * blank AccountInfo for the key if none exists, and onFinish lowers the record's pendingCount.
 * onResult fills the entry from the ProfileResponse and classifies it as a child, main or unlinked
 * account. Once no request is pending and no entry is UNKNOWN, it also pushes the session's config
 * entries to its SessionStatus2. onSuccess and onResult both flush the record when pendingCount is
 * zero, and onResult publishes the key on EventBus6 whenever an entry for it exists.
 */
package app.ui;

import com.facebook.graphql.modelutil.GraphQLData;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class PendingLikeCallback extends BaseCallback {
   /**
    * Holds the entries map keyed by account key and the pendingCount that decides when to flush
    * and publish.
    */
   public final LiveSessionRecord cache;
   public final String key;

    public PendingLikeCallback(LiveSessionRecord cache, String key) {
        // The key is checked before any field is assigned.
        Checks.requireNonNullValue(key);
        this.cache = cache;
        super();
        this.key = key;
    }

    @Override
   public final void onFinish() {
    int token = TraceTokens.begin(1571572908);
    // Each finished request lowers pendingCount by one; the later checks compare it with zero.
    synchronized (this) {
         this.cache.pendingCount.decrementAndGet();
      }

      TraceTokens.end(834927482, token);
   }

    @Override
   public final void onPrepare() {
      int token = TraceTokens.begin(-267097235);
      AbstractMap entries = this.cache.entries;
      String key = this.key;
      // An existing entry is kept, so a repeated onPrepare for the same key does not wipe data
      // already filled in. A new entry starts with a null type and entryData and with empty
      // account lists.
      if (!entries.containsKey(key)) {
         ArrayList childAccounts = CollectionUtils4.newList();
         ArrayList mainAccounts = CollectionUtils4.newList();
         AccountInfo info = new AccountInfo(0);
         info.key = key;
         info.type = null;
         info.entryData = null;
         info.childAccounts = childAccounts;
         info.mainAccounts = mainAccounts;
         entries.put(key, info);
      }

      TraceTokens.end(340660648, token);
   }

    @Override
   public final void onSuccess(ApiResponse response) {
      int token = TraceTokens.begin(1162763251);
      LiveSessionRecord cache = this.cache;
      if (cache.pendingCount.get() == 0) {
         LiveSessionRecord.flush(cache);
      }

      TraceTokens.end(1871898114, token);
   }

    @Override
   public final void onResult(Object result) {
    int token = TraceTokens.begin(-1482977424);
    ProfileResponse profile = (ProfileResponse) result;
    int innerToken = ViewUtils.checkResponse(profile, 698545020);
    LiveSessionRecord cache = this.cache;
    AbstractMap entries = cache.entries;
    String key = this.key;
    AccountInfo info = (AccountInfo) entries.get(key);
    int endToken;
    // If the record has no entry for key, nothing is updated or published.
    if (info == null) {
      endToken = -1087107991;
   } else {
      GarvoriaUserParser entryData = profile.getEntryData();
      List children = profile.getChildAccounts();
      AbstractCollection childIds = ListFactory.newMutableList(children);
      for (AccountLink link : (List<AccountLink>) children) {
         childIds.add(link.getId());
      }
      List mains = profile.getMainAccounts();
      AbstractCollection mainIds = ListFactory.newMutableList(mains);
      for (AccountLink link : (List<AccountLink>) mains) {
         mainIds.add(link.getId());
      }
      info.entryData = entryData;
      // The lists are cleared and refilled in place rather than replaced, so any holder of these
      // list objects sees the new ids.
      info.childAccounts.clear();
      info.mainAccounts.clear();
      info.childAccounts.addAll(childIds);
      info.mainAccounts.addAll(mainIds);
      // Child links take precedence. For example, 1 child id and 2 main ids give CHILD_ACCOUNT, 0
      // child ids and 2 main ids give MAIN_ACCOUNT, and both empty give UNLINKED_ACCOUNT.
      if (!info.childAccounts.isEmpty()) {
         info.type = AccountType.CHILD_ACCOUNT;
      } else if (!info.mainAccounts.isEmpty()) {
         info.type = AccountType.MAIN_ACCOUNT;
      } else {
         info.type = AccountType.UNLINKED_ACCOUNT;
      }

      if (cache.pendingCount.get() == 0) {
         LiveSessionRecord.flush(cache);
      }

      // Once nothing is pending and no account is still unknown, publish the session's entries.
      label100: {
         // A pendingCount at or below zero means no request is outstanding. Any entry still
         // UNKNOWN leaves the block through the labeled break, while an empty map goes straight on
         // to publishing.
         if (cache.pendingCount.get() <= 0) {
            Collection values = cache.entries.values();
            Checks.checkNotNullCollection(values);
            if (!values.isEmpty()) {
               Iterator iterator = values.iterator();
               while (iterator.hasNext()) {
                  if (((AccountInfo) iterator.next()).type == AccountType.UNKNOWN) {
                     break label100;
                  }
               }
            }

            // The session data's entries are copied into an ImmutableList snapshot, and each tree
            // model becomes a ConfigEntry with its itas-android config key. Without session data
            // an empty list is set.
            SessionStatus2 sessionStatus = SessionStatus2.forSession(cache.session);
            SessionData data = sessionStatus.data;
            List configEntries;
            if (data != null) {
               AbstractCollection models = ImmutableList.copyOf(data.entries.values());
               ArrayList converted = ListFactory.newMutableList(models);
               configEntries = converted;
               Iterator iterator = models.iterator();
               while (iterator.hasNext()) {
                  BaseTreeModel model = (TreeModel) iterator.next();
                  Checks.checkNotNullItem(model);
                  GraphQLData graphQLData = model.getGraphQLData(-144817409, "itas-android");
                  ComponentContext3 configKey = CollectionUtils4.createConfigKeyFromData(graphQLData, "itas-android", -144817409);
                  converted.add(new ConfigEntry(configKey, graphQLData));
               }
            } else {
               configEntries = EmptyLists.INSTANCE;
            }

            sessionStatus.setList(configEntries);
         }
      }

    // The key is published for every existing entry, even when the session list was not updated.
    EventBus6 bus = EventBus6.INSTANCE;
    Checks.requireNonNull(key);
    PendingStringHolder holder = new PendingStringHolder();
      holder.value = key;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      bus.publish(holder);
      endToken = -665170546;
   }
      TraceTokens.end(endToken, innerToken);
      TraceTokens.end(-347701936, token);
   }
}
