/*
 * Turns WebView touch and page events into EventBus7 posts keyed by launchTag. A press records its
 * coordinates and posts one event. A release within the scaled touch slop of that press on both
 * axes posts another. Becoming interactive posts a third, and a blocked external-activity attempt
 * posts when var2 is true. The URL getters return null, and the other callbacks do nothing.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class TouchTrackingClient extends WebViewClientBase implements WebViewListener {
   /**
    * Set only on a press. A release with no earlier press compares against the initial zeros or an
    * older press.
    */
   public float touchDownX;
   public float touchDownY;
   public String launchTag;

   public final String getUrl() {
      return null;
   }

   public final String getUrlForInitialLoad(String var1) {
      return null;
   }

   public final void newWebViewCreated(Action3 var1) {
   }

   public final void onDomLoaded(Action3 var1) {
   }

   public final void onFirstContentfulPaint(Action3 var1, long var2) {
   }

   public final void onLargestContentfulPaint(Action3 var1, long var2) {
   }

   public final void onLoadExternalUrl(Action3 var1, String var2) {
   }

   public final void onPageFirstTouch() {
   }

   public final void onPageInteractive(Action3 var1, long var2) {
      Preconditions.requireNonNull(var1);
      EventBus7.INSTANCE.post(this.launchTag, new ConfigRouter(192));
   }

   public final void onScrollChanged(int var1, int var2, int var3, int var4) {
   }

   public final void onTopWebViewChanged(Action3 var1) {
   }

   public final void onTouchEvent(View var1, MotionEvent var2) {
      Preconditions.requireNonNull(var1);
      Preconditions.requireNonNullValue(var2);
      // Action 0 is ACTION_DOWN and 1 is ACTION_UP. Every other action, such as a move, is
      // ignored.
      int var5 = var2.getActionMasked();
      if(var5 != 0) {
         if(var5 == 1) {
            // a release within the touch slop of the press counts as a tap
            int var6 = ViewConfiguration.get(var1.getContext()).getScaledTouchSlop();
            // Example: with a slop of 16 px and a press at (100,100), a release at (110,120) has a
            // dy of 20, so nothing posts. A release at (110,112) posts.
            if(!(Math.abs(var2.getX() - this.touchDownX) <= (float)var6) || !(Math.abs(var2.getY() - this.touchDownY) <= (float)var6)) {
               return;
            }

            EventBus7.INSTANCE.post(this.launchTag, new ConfigRouter(194));
         }
      } else {
         this.touchDownX = var2.getX();
         this.touchDownY = var2.getY();
         EventBus7.INSTANCE.post(this.launchTag, new ConfigRouter(193));
      }

   }

   public final void onTryStartExternalActivityForUntrustedUrl(String var1, boolean var2, boolean var3) {
      // Posts only when var2 is true. var1 and var3 are not used.
      if(var2) {
         EventBus7.INSTANCE.post(this.launchTag, new DispatchFunction12(34));
      }

   }

   public final void pushNewWebView(Action3 var1, Action3 var2) {
   }

   public final void restoreWebViewStack(Action3 var1) {
   }

   public final boolean shouldInterceptLoadUrl(Action3 var1, String var2) {
      return false;
   }

   public final void webViewPopped(Action3 var1) {
   }
}
