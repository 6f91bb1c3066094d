/*
 * Stateless status for a screen time error; its tag is always "screen_time_error".
 */
package app.ui;

public final class ScreenTimeErrorStatus implements IdSource, TagSource {

   public ScreenTimeErrorStatus() {}

   public ScreenTimeErrorStatus(int unused) {}

   @Override
   public final String getTag() {
      return "screen_time_error";
   }
}
