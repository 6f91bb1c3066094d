/*
 * Builds the AuthHeaderStore for one account session when the session's scoped lazy slot is first
 * read. It gets the device session's context, fetches the DeviceIdStore from the device session's
 * own scoped slot, and passes both load flags through unchanged.
 */
package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class AuthHeaderStoreInitializer extends AbstractLambda implements Function0 {
   public final AccountInfo session;
   public final boolean forceInitialLoad;
   public final boolean enableSyncLoad;

   public AuthHeaderStoreInitializer(AccountInfo session, boolean forceInitialLoad, boolean enableSyncLoad) {
      super(0);
      this.session = session;
      this.forceInitialLoad = forceInitialLoad;
      this.enableSyncLoad = enableSyncLoad;
   }

   @Override
   public final Object invoke() {
      AccountInfo session = this.session;
      DeviceSession deviceSession = session.getDeviceSession();
      Context cachedContext = deviceSession.context;
      // Uses the device session's cached context and loads one only when the field is null.
      Context context = cachedContext == null ? deviceSession.loadContext() : cachedContext;
      FunctionThunk prefsProvider = new FunctionThunk(context, 33);
      AccountInfo deviceScope = session.getDeviceSession();
      boolean forceInitialLoad = this.forceInitialLoad;
      // The same forceInitialLoad flag governs eager loading in both stores.
      DeviceIdStore deviceIdStore = (DeviceIdStore) deviceScope.getScopedLazy(DeviceIdStore.class, new SessionScopedThunk(7, deviceScope, forceInitialLoad)).getValue();
      return new AuthHeaderStore(session, deviceIdStore, prefsProvider, forceInitialLoad, this.enableSyncLoad);
   }
}
