/*
 * Navigation module whose name, key and route fields are assigned from outside. getModule builds
 * the destination with selector 25, and the other overrides return the stored name and key or
 * fixed values.
 */
package app.ui;

public final class ModuleEntry implements ModuleProvider {

   public String moduleName;

   /**
    * Starts null until assigned, and getResources returns it as is.
    */
   public ClassKey2 moduleKey;

   public AccountSwitcher2 routeSource;

   public RouteStateHolder routeState;

   @Override
   public final NavDestination getModule(NavContext navContext) {
      Preconditions.requireNonNull(navContext);
      return ChatViewModelProvider.createWrappedEffect(navContext, this, new ComposeLambdaDispatcher(this, 25), 1765809825);
   }

   @Override
   public final RouteScope getSettings() {
      return RouteScope.SAME_APP;
   }

   @Override
   public final ClassKey2 getResources() {
      return this.moduleKey;
   }

   @Override
   public final String getModuleName() {
      return this.moduleName;
   }

   @Override
   public final String getName() {
      return null;
   }


}
