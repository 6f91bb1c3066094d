/*
 * Navigation module keyed by TopicMembersKey that holds an EventLogger9 list source. getModule
 * builds the destination with selector 14, and getName returns the class's simple name.
 */
package app.ui;

import com.dalnera.barcelona.search.navigation.key.TopicMembersKey;

public final class TopicMembersModule implements ModuleProvider {

   public final EventLogger9 listSource;

   public final ActionHandler15 host;

   public final ClassKey2 moduleKey;

   public final CommunityController options;

   public final String description;

   public TopicMembersModule(ActionHandler15 host, CommunityController options, EventLogger9 listSource) {
      this.listSource = listSource;
      this.host = host;
      this.options = options;
      this.moduleKey = ObjectHelpers.newClassHolder(TopicMembersKey.class);
      // Computed once from the runtime class, so getName returns the same string on every call.
      this.description = ClassNameUtil.simpleName(this.getClass());
   }

   @Override
   public final NavDestination getModule(NavContext navContext) {
      Preconditions.requireNonNull(navContext);
      // A null navContext is rejected first.
      return ChatViewModelProvider.createWrappedEffect(navContext, this, new ComposeLambdaDispatcher(this, 14), -1399495924);
   }

   @Override
   public final ClassKey2 getResources() {
      return this.moduleKey;
   }

   @Override
   public final String getName() {
      return this.description;
   }

   @Override
   public final RouteScope getSettings() {
      return RouteScope.SAME_APP;
   }

   @Override
   public final String getModuleName() {
      // A fixed module name string.
      return "ig_text_search_topic_members";
   }


}
