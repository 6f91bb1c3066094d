/*
 * Defines a full-screen destination rather than a sheet, keyed by the ReactionListKey class and
 * named ig_text_post_highlight_reactor_list. getModule wraps ReactionRouteLambda with _0WE.A01,
 * which takes no boolean flag. It then hands the screen to NavScreenBuilder.buildScreen with no
 * arguments.
 */
package app.ui;

import X.C4S;
import X._0WE;
import X._9sb;

import com.dalnera.barcelona.feed.post.navigation.key.ReactionListKey;

import dalvik.annotation.optimization.NeverInline;

public final class ReactionListRoute implements ModuleFactory {
   public final NavigationHost parent;
   public final ConfigSource2 key;

   @NeverInline
   public ReactionListRoute(NavigationHost parent) {
      this.parent = parent;
      this.key = new KClassRef(ReactionListKey.class);
   }

   @Override
   public final ConfigSource2 getResources() {
      return this.key;
   }

   @Override
   public final DataSource2 getModule(ModuleContext d) {
      C4S.A0c(d, 0);
      _9sb screen = _0WE.A01(new ReactionRouteLambda(this, 1), -1639732846);
      return NavScreenBuilder.buildScreen(d, this, NoArguments.INSTANCE, screen);
   }

   @Override
   public final RouteScope getSettings() {
      return RouteScope.SAME_APP;
   }

   @Override
   public final String getModuleName() {
      return "ig_text_post_highlight_reactor_list";
   }

   @Override
   public final String getName() {
      // No display name is given, so only the key and module name identify this route.
      return null;
   }
}
