/*
 * WebView listener that starts a deferred load once, the first time a page becomes interactive
 * while onReady passes HashUtils3.isSet and the view has a cartSession. The launch wraps a
 * DeferredRunnable in an ErrorRunnable and hands it to BasePackageModel.launchWith, with
 * loadStarted guarding against a second launch. The URL getters return null, and the other
 * listener callbacks do nothing.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class DeferredLoadClient extends WebViewClientBase implements WebViewListener {
   public DeferredLoader loader;
   /**
    * Set to true just before the launch and never reset in this class, so every later interactive
    * event is ignored.
    */
   public boolean loadStarted;
   public Long delayMillis;
   public Function0 onReady;
   public String loadKey;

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
      if(!this.loadStarted && HashUtils3.isSet(this.onReady)) {
         BasePackageModel var5 = var1.cartSession;
         // A null cartSession leaves loadStarted false, so a later interactive event can still
         // start the load.
         if(var5 != null) {
            // Set before launchWith runs, so a re-entrant interactive event cannot start a second
            // load.
            this.loadStarted = true;
            DeferredRunnable var7 = new DeferredRunnable(this, 2);
            BasePackageModel.launchWith(var5, null, new ErrorRunnable(0, var7, var5), true);
         }

      }
   }

   public final void onScrollChanged(int var1, int var2, int var3, int var4) {
   }

   public final void onTopWebViewChanged(Action3 var1) {
   }

   public final void onTouchEvent(View var1, MotionEvent var2) {
   }

   public final void onTryStartExternalActivityForUntrustedUrl(String var1, boolean var2, boolean var3) {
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
