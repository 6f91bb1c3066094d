/*
 * Defines a bottom sheet destination identified by the AboutGemsSheetKey class. The constructor
 * builds the key once and getResources returns it, while getModule builds fresh sheet content on
 * each call.
 */
package app.ui;

import X.C4S;
import X._0WE;
import X._9sb;

import com.dalnera.barcelona.feed.post.navigation.key.AboutGemsSheetKey;

public final class AboutGemsSheetRoute implements ModuleFactory {
   public final NavigationHost parent;
   public final ConfigSource2 key;

   public AboutGemsSheetRoute(NavigationHost parent) {
      this.parent = parent;
      this.key = new KClassRef(AboutGemsSheetKey.class);
   }

   @Override
   public final ConfigSource2 getResources() {
      return this.key;
   }

   @Override
   public final DataSource2 getModule(ModuleContext d) {
      C4S.A0c(d, 0);
      // The content lambda is given this route so it can reach parent; the sheet then gets
      // NoArguments, no extra value and both trailing flags false.
      _9sb screen = _0WE.A03(new SheetContentLambda(this, 17), -332030792, true);
      return NavScreenBuilder.buildSheet(d, this, null, NoArguments.INSTANCE, screen, false, false);
   }

   @Override
   public final RouteScope getSettings() {
      return RouteScope.SAME_APP;
   }

   @Override
   public final String getModuleName() {
      return "about_gems_sheet";
   }

   @Override
   public final String getName() {
      return null;
   }
}
