/*
 * Mirrors a WebView stack into stackManager. A pushed or restored view adds an entry built from
 * the view and its parent, and a popped view removes one. stackManager must be set before any of
 * these calls. The other listener callbacks do nothing or return null or false.
 */
package app.ui;

import android.view.MotionEvent;
import android.view.View;

public final class WebViewStackClient extends WebViewClientBase implements WebViewListener {
   public BrowserFragmentState stackManager;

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
   }

   public final void onScrollChanged(int var1, int var2, int var3, int var4) {
   }

   public final void onTopWebViewChanged(Action3 var1) {
   }

   public final void onTouchEvent(View var1, MotionEvent var2) {
   }

   public final void onTryStartExternalActivityForUntrustedUrl(String var1, boolean var2, boolean var3) {
   }

   public final void pushNewWebView(Action3 path, Action3 target) {
      Preconditions.requireNonNull(path);
      BrowserFragmentState var3 = this.stackManager;
      // The entry is built from path.parent and path. The second argument does not take part.
      var3.push(var3.createEntry(path.parent, path));
   }

   public final void restoreWebViewStack(Action3 var1) {
      Preconditions.requireNonNull(var1);
      BrowserFragmentState var4 = this.stackManager;
      // A restored view is pushed in the same way as a new one, one entry per call.
      var4.push(var4.createEntry(var1.parent, var1));
   }

   public final boolean shouldInterceptLoadUrl(Action3 var1, String var2) {
      return false;
   }

   public final void webViewPopped(Action3 path) {
      // Pops whatever entry is on top without checking the view passed in, so pushes and pops must
      // stay matched.
      this.stackManager.pop();
   }
}
