/*
 * Startup task that resolves the session from the current product store and waits for
 * completionWaiter. It then reads a config flag to decide whether to run a StartupAction taken
 * from the same registry.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class SessionScopedInitTask extends AppInitializer {
   public final SessionCache completionWaiter = new SimpleProvider(120);

   @Override
   public String getTaskName() {
      return "SessionScopedProviderInitializerCompletion";
   }

   @Override
   public void run() {
      ProductStore overrideStore = ProductStoreRegistry.overrideStore;
      // With no override store set, the no-op store is used and the getOrThrow below throws.
      ProductStore store = overrideStore == null ? ProductStoreRegistry.NO_OP_STORE : overrideStore;
      ConfigScope rootScope = ConfigScopes.ROOT;
      SessionContext session = (SessionContext)store.getProvider(rootScope, new ClassKeyFactory(DeviceConfig.class), 5).getOrThrow();
      Checks.checkState(this.completionWaiter.awaitCompletion());
      Checks.checkIndex(session, 0);
      MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext)MobileConfigProvider.getConfig(session, false);
      if (mobileConfigUnsafeContext.As7(36330810529312066L)) {
         // The override store is read again here, so a store installed during the wait is the one
         // used.
         ProductStore currentOverride = ProductStoreRegistry.overrideStore;
         ((StartupAction)(currentOverride == null ? ProductStoreRegistry.NO_OP_STORE : currentOverride)
               .getProvider(rootScope, new ClassKeyFactory(StartupAction.class), 93)
               .getOrThrow())
            .action.invoke();
      }
   }
}
