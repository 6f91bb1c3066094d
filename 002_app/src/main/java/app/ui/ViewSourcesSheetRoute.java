/*
 * Defines a bottom sheet destination keyed by the ViewSourcesSheetKey class, with an EventLogger9
 * as parent. getModule wraps FeedRouteLambda in a screen and opens it through
 * NavScreenBuilder.buildSheet.
 */
package app.ui;

import X.C4S;
import X._0WE;
import X._9sb;

import com.dalnera.barcelona.feed.post.navigation.key.ViewSourcesSheetKey;

public final class ViewSourcesSheetRoute implements ModuleFactory {
   public final EventLogger9 parent;
   public final ConfigSource2 key;

   public ViewSourcesSheetRoute(EventLogger9 parent) {
      this.parent = parent;
      this.key = new KClassRef(ViewSourcesSheetKey.class);
   }

   @Override
   public final ConfigSource2 getResources() {
      return this.key;
   }

   @Override
   public final DataSource2 getModule(ModuleContext d) {
      C4S.A0c(d, 0);
      // The lambda is given this route for access to parent; the sheet gets no arguments and both
      // trailing flags false.
      _9sb screen = _0WE.A03(new FeedRouteLambda(this, 17), 1971422364, true);
      return NavScreenBuilder.buildSheet(d, this, null, NoArguments.INSTANCE, screen, false, false);
   }

   @Override
   public final RouteScope getSettings() {
      return RouteScope.SAME_APP;
   }

   @Override
   public final String getModuleName() {
      return "ig_text_view_sources";
   }

   @Override
   public final String getName() {
      return null;
   }
}
