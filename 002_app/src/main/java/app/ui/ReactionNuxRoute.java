/*
 * Defines a full-screen destination keyed by the ReactionNuxKey class, under the module name
 * ig_text_post_highlighter_creation_nux. getModule follows the reaction list route's path:
 * ReactionRouteLambda wrapped by _0WE.A01, then NavScreenBuilder.buildScreen with no arguments.
 */
package app.ui;

import X.C4S;
import X._0WE;
import X._9sb;

import com.dalnera.barcelona.feed.post.navigation.key.ReactionNuxKey;

import dalvik.annotation.optimization.NeverInline;

public final class ReactionNuxRoute implements ModuleFactory {
   public final NavigationHost parent;
   public final ConfigSource2 key;

   @NeverInline
   public ReactionNuxRoute(NavigationHost parent) {
      this.parent = parent;
      this.key = new KClassRef(ReactionNuxKey.class);
   }

   @Override
   public final ConfigSource2 getResources() {
      return this.key;
   }

   @Override
   public final DataSource2 getModule(ModuleContext d) {
      C4S.A0c(d, 0);
      // The lambda is built with 2, where the list route uses 1.
      _9sb screen = _0WE.A01(new ReactionRouteLambda(this, 2), 554353762);
      return NavScreenBuilder.buildScreen(d, this, NoArguments.INSTANCE, screen);
   }

   @Override
   public final RouteScope getSettings() {
      return RouteScope.SAME_APP;
   }

   @Override
   public final String getModuleName() {
      return "ig_text_post_highlighter_creation_nux";
   }

   @Override
   public final String getName() {
      // Returns null, so callers get no display name for this route.
      return null;
   }
}
