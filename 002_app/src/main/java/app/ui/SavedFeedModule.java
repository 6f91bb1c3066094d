/*
 * Navigation module keyed by SavedKey that also holds a three-argument renderer. getModule builds
 * the destination through a ComposeLambdaDispatcher with selector 28, and the other overrides
 * return fixed metadata.
 */
package app.ui;

import com.dalnera.barcelona.settings.navigation.key.SavedKey;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function3;

public final class SavedFeedModule implements ModuleProvider {

   public final AccountSwitcher2 host;

   public final ActionHandler15 options;

   public final CommunityController session;

   public final Function3 renderer;

   public final ClassKey2 moduleKey;

   @NeverInline
   public SavedFeedModule(AccountSwitcher2 host, ActionHandler15 options, CommunityController session, Function3 renderer) {
      this.host = host;
      this.options = options;
      this.session = session;
      this.renderer = renderer;
      // Built once, so getResources hands back the same holder on every call.
      this.moduleKey = ObjectHelpers.newClassHolder(SavedKey.class);
   }

   @Override
   public final NavDestination getModule(NavContext navContext) {
      Preconditions.requireNonNull(navContext);
      // A null navContext is rejected before the destination is built.
      return ChatViewModelProvider.createWrappedEffect(navContext, this, new ComposeLambdaDispatcher(this, 28), -41872471);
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
      // A fixed name string, unlike ArchivedModule, which looks its name up.
      return "ig_text_feed_saved_feed";
   }

   @Override
   public final String getName() {
      // Returns null, whereas TopicMembersModule returns its class name.
      return null;
   }


}
