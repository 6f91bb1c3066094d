/*
 * A navigation host contract, plus a static helper that writes the host's tracking and debug flags
 * into a "navigation" dump section.
 */
package app.ui;

public interface NavigationBuilder {
   // Adds a "navigation" section with the host's flags to the given dump section.
   static void buildNavigation(DumpSection root, NavigationBuilder host) {
      DumpSection section = new DumpSection("navigation");
      root.add(section);

      DumpSection tracking = new TrackingEntry();
      // Each flag is read from the host at the moment of the call, so the dump shows the host's
      // state at dump time and does not follow later changes.
      tracking.value = host.isTrackingEnabled();
      section.add(tracking);

      DumpSection debug = new DebugEntry();
      debug.value = host.isDebugEnabled();
      section.add(debug);
   }

   Action3 getNavigationTarget();

   boolean isDebugEnabled();

   boolean isLoggedIn();

   boolean isTrackingEnabled();

   void navigate(android.net.Uri uri, Action3 action, String source, java.util.Map extras);

   void onDismiss();

   void setExtra(String key, Object value);
}
