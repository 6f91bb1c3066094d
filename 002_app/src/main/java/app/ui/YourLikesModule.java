/*
 * Navigation module keyed by YourLikesKey that also holds a ResultSource. getModule builds the
 * destination through a ComposeLambdaDispatcher with selector 29, and the other overrides return
 * fixed metadata.
 */
package app.ui;

import com.dalnera.barcelona.settings.navigation.key.YourLikesKey;

import dalvik.annotation.optimization.NeverInline;

public final class YourLikesModule implements ModuleProvider 
{

   public final AccountSwitcher2 host;

   public final ActionHandler15 options;

   public final CommunityController session;

   public final ResultSource resultSource;

   public final ClassKey2 moduleKey;

   @NeverInline
   public YourLikesModule(AccountSwitcher2 host, ActionHandler15 options, CommunityController session, ResultSource resultSource) 
   {
      this.host = host;
      this.options = options;
      this.session = session;
      this.resultSource = resultSource;
      // Built once per instance, and getResources returns this same holder.
      this.moduleKey = ObjectHelpers.newClassHolder(YourLikesKey.class);
   }

   @Override
   public final NavDestination getModule(NavContext navContext) 
   {
      Preconditions.requireNonNull(navContext);
      // A null navContext is rejected before any destination is built.
      return ChatViewModelProvider.createWrappedEffect(navContext, this, new ComposeLambdaDispatcher(this, 29), -1297216339);
   }

   @Override
   public final RouteScope getSettings() 
   {
      return RouteScope.SAME_APP;
   }

   @Override
   public final ClassKey2 getResources() 
   {
      return this.moduleKey;
   }

   @Override
   public final String getModuleName() 
   {
      // A fixed name string.
      return "ig_text_feed_likes_feed";
   }

   @Override
   public final String getName() 
   {
      // No name is given; TopicMembersModule is the one that returns its class name.
      return null;
   }

}
