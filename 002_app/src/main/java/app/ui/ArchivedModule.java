/*
 * Supplies a navigation module keyed by ArchivedKey. getModule wraps a ComposeLambdaDispatcher for
 * this instance into a NavDestination. The other overrides report fixed metadata or the stored
 * key.
 */
package app.ui;

import com.dalnera.barcelona.settings.navigation.key.ArchivedKey;

import dalvik.annotation.optimization.NeverInline;

public final class ArchivedModule implements ModuleProvider {

   public final AccountSwitcher2 host;

   public final ActionHandler15 options;

   public final ClassKey2 moduleKey;

   public final CommunityController session;

   @NeverInline
   public ArchivedModule(AccountSwitcher2 host, ActionHandler15 options, CommunityController session) {
      this.host = host;
      this.options = options;
      this.session = session;
      // The key holder is built once here, so getResources returns the same object on every call.
      this.moduleKey = ObjectHelpers.newClassHolder(ArchivedKey.class);
   }

   @Override
   public final NavDestination getModule(NavContext navContext) {
      Preconditions.requireNonNull(navContext);
      // Each module passes its own dispatcher selector and constant here, and this one uses
      // selector 27.
      return ChatViewModelProvider.createWrappedEffect(navContext, this, new ComposeLambdaDispatcher(this, 27), 1608322145);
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
      // The name is looked up from StringTable2 on every call rather than stored.
      return StringTable2.getString(844);
   }

   @Override
   public final String getName() {
      return null;
   }


}
