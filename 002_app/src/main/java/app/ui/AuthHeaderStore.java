/*
 * Keeps the account-ids header strings for a session in a preference store, keyed by account or
 * user id, and fronts a DeviceIdStore for the device header id. The current user's header is
 * cached in memory and loaded at most once under the store's lock. Readers trigger that load on
 * demand, and writers update the cache and the preferences together. getInstance returns one store
 * per session through the session's scoped lazy slot, which AuthHeaderStoreInitializer builds.
 */
package app.ui;

import android.text.TextUtils;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function0;

public final class AuthHeaderStore {
   /**
    * Header of the current user; it is only meaningful once isLoaded is true, and loading leaves
    * it null for non-user sessions.
    */
   public volatile String cachedAccountIdsHeader;
   public final DeviceIdStore deviceIdStore;
   /**
    * Volatile so the unlocked check in getCachedUserHeader sees a load finished on another thread.
    */
   public volatile boolean isLoaded;
   public final AccountInfo session;
   public final LazyValue prefsLazy;

   public AuthHeaderStore(AccountInfo session, DeviceIdStore deviceIdStore, Function0 prefsProvider, boolean forceInitialLoad, boolean enableSyncLoad) {
      this.deviceIdStore = deviceIdStore;
      this.session = session;
      this.prefsLazy = LazyFactory.create(new FunctionThunk(prefsProvider, 34));
      // When the flag is false the header is read right away; when it is true, loading waits for
      // first access or for the task below.
      if (!forceInitialLoad) {
         loadUserHeader(this);
      }

      // The task is queued only if the header was not already loaded above.
      if (enableSyncLoad && !this.isLoaded) {
         TaskExecutor executor = AiAgentsCacheProvider.getInstance();
         Task loadTask = new Task(this);
         executor.onSurfaceDestroyed(new TaskWrapper(loadTask, 1264042274, 2, true));
      }

   }

   public static final AuthHeaderStore getInstance(AccountInfo session) {
      boolean isUserSession = session instanceof UserSession;
      // Both flags are false for any session that is not a UserSession; for user sessions each
      // flag comes from its own config gate.
      boolean forceInitialLoad = isUserSession && ((MobileConfigUnsafeContext) ExperimentGate.getConfig(session, false)).As7(36326966534363609L);
      boolean enableSyncLoad = isUserSession && ((MobileConfigUnsafeContext) ExperimentGate.getConfig(session, false)).As7(36326966534625756L);
      return (AuthHeaderStore) session.getScopedLazy(AuthHeaderStore.class, new AuthHeaderStoreInitializer(session, forceInitialLoad, enableSyncLoad)).getValue();
   }

   public static final void loadUserHeader(AuthHeaderStore store) {
      synchronized (store) {
         // Re-checked under the lock so that concurrent callers read preferences only once.
         if (!store.isLoaded) {
            AccountInfo session = store.session;
            if (session instanceof UserSession) {
               String userId = ((UserSession) session).userId;
               store.cachedAccountIdsHeader = ((PreferenceStore) store.prefsLazy.getValue()).getString(userId);
            }

            // Marked loaded even for non-user sessions, which have no key to read, so the check is
            // not repeated.
            store.isLoaded = true;
         }
      }
   }

   @NeverInline
   public final String getDeviceId() {
      DeviceIdStore store = this.deviceIdStore;
      if (!store.loaded) {
         DeviceIdStore.loadDeviceId(store);
      }

      return store.deviceId;
   }

   /**
    * Joins the stored headers of the account ids with commas, in list order. A user session uses
    * the ids for the current user; any other session uses every known account id. For ids a and b
    * stored as "x" and "y" the result is "x,y", and an empty id list gives an empty string.
    */
   public final String getAllAccountIdsHeader() {
      AccountInfo session = this.session;
      List accountIds;
      if (session instanceof UserSession) {
         accountIds = AccountStore.getInstance(session).getAccountIdsForUser(((UserSession) session).userId);
      } else {
         Set allAccountIds = AccountStore.getInstance(session).getAllAccountIds();
         accountIds = new ArrayList<>(allAccountIds);
      }

      int capacity = CollectionUtil.sizeOrDefault(accountIds, 10);
      AbstractCollection headers = new ArrayList<>(capacity);
      for (String accountId : (List<String>) accountIds) {
         headers.add(((PreferenceStore) this.prefsLazy.getValue()).getString(accountId));
      }

      return TextUtils.join(",", headers);
   }

   public final String getCachedUserHeader() {
      if (!this.isLoaded) {
         loadUserHeader(this);
      }

      return this.cachedAccountIdsHeader;
   }

   /**
    * Maps each account id to its stored header, keeping the list order and size.
    */
   public final List encodeAccountIds(List accountIds) {
      int capacity = CollectionUtil.sizeOf(accountIds);
      ArrayList headers = new ArrayList<>(capacity);
      for (String accountId : (List<String>) accountIds) {
         headers.add(((PreferenceStore) this.prefsLazy.getValue()).getString(accountId));
      }

      return headers;
   }

   public final void updateDeviceId(String newDeviceId) {
      DeviceIdStore store = this.deviceIdStore;
      if (!store.loaded) {
         DeviceIdStore.loadDeviceId(store);
      }

      String oldDeviceId = store.deviceId;
      int oldLength = oldDeviceId.length();
      // Logs only when a non-empty id is replaced by a different one, and only for user sessions.
      // An empty new id is reported as machine_id_cleared, any other as machine_id_replacement,
      // and the extra data carries the old and new lengths.
      if (oldLength > 0 && !newDeviceId.equals(oldDeviceId)) {
         AccountInfo session = this.session;
         if (session instanceof UserSession) {
            int newLength = newDeviceId.length();
            String event = newLength == 0 ? "machine_id_cleared" : "machine_id_replacement";
            String additionalData = StringUtils.format(oldLength, newLength, "old_length=", ",new_length=");
            AnalyticsFactory analytics = AnalyticsFactory.getInstance(session);
            AnalyticsEvent analyticsEvent = analytics.createEvent(analytics.eventSink, "cats_device_identifiers_reliability_ig");
            EventLogger logger = new EventLogger(analyticsEvent, 128);
            if (logger.event.isSampled()) {
               logger.addString("event", event);
               logger.addString("additional_data", additionalData);
               logger.addString("machine_id", oldDeviceId);
               logger.addString("view_name", "AuthHeaderStore.updateDeviceHeader");
               logger.log();
            }
         }
      }

      if (!store.loaded) {
         DeviceIdStore.loadDeviceId(store);
      }

      if (!store.loaded) {
         DeviceIdStore.loadDeviceId(store);
      }

      // Nothing is written when the id is unchanged. Otherwise the in-memory id is replaced first
      // and then persisted under DEVICE_HEADER_ID in the DeviceIdStore's own preferences, which
      // loadDeviceId reads back.
      if (!newDeviceId.equals(store.deviceId)) {
         store.deviceId = newDeviceId;
         PreferenceEditor editor = ((PreferenceStore) store.prefsLazy.getValue()).edit();
         if (!store.loaded) {
            DeviceIdStore.loadDeviceId(store);
         }

         editor.putString("DEVICE_HEADER_ID", store.deviceId);
         editor.apply();
      }
   }

   public final void storeUserHeader(String accountIdsHeader) {
      // getCachedUserHeader loads the stored value first, so an equal header skips the write; the
      // argument must not be null.
      if (!accountIdsHeader.equals(this.getCachedUserHeader())) {
         this.cachedAccountIdsHeader = accountIdsHeader;
         AccountInfo session = this.session;
         if (session instanceof UserSession) {
            PreferenceEditor editor = ((PreferenceStore) this.prefsLazy.getValue()).edit();
            editor.putString(((UserSession) session).userId, accountIdsHeader);
            editor.apply();
         }
      }

   }

   public final void setHeaderForAccount(String accountId, String accountIdsHeader) {
      AccountInfo session = this.session;
      // The current user's own key is refused here because writing it directly would bypass
      // cachedAccountIdsHeader; storeUserHeader handles that key. On non-user sessions the
      // comparison is against null, so any id passes.
      if (accountId.equals(session instanceof UserSession ? ((UserSession) session).userId : null)) {
         throw new IllegalArgumentException("Failed requirement.");
      }

      PreferenceEditor editor = ((PreferenceStore) this.prefsLazy.getValue()).edit();
      editor.putString(accountId, accountIdsHeader);
      editor.apply();
   }
}
