/*
 * Records, in the volatile finished flag, that a page has finished loading at least once.
 * onPageFinished sets the flag, and nothing in this class clears it. Page-start, history and
 * override callbacks that carry a timestamp hand off to BrowserEventDispatch, and destroy defers
 * to the base class. The remaining callbacks return without acting.
 */
package app.ui;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

public final class OneShotClient extends WebViewClientBase implements WebClientListener {
   /**
    * Volatile, so a thread reading it sees the true written by onPageFinished on another thread.
    */
   public volatile boolean finished;

   public OneShotClient() {
   }

   /**
    * Behaves exactly like the no-argument constructor. The int is not stored.
    */
   public OneShotClient(int var1) {
   }

   public final void destroy() {
      super.destroy();
   }

   public final void doUpdateVisitedHistory(Action3 var1, String var2, boolean var3) {
   }

   public final void doUpdateVisitedHistory(Action3 var1, String var2, boolean var3, long var4) {
      BrowserEventDispatch.dispatchUpdateVisitedHistory(this, var1, var2, var3);
   }

   public final void onExternalUrlRequested(Action3 var1, String var2) {
   }

   public final void onPageCommitVisible(Action3 var1, String var2) {
   }

   public final void onPageFinished(Action3 var1, String var2) {
      // The check and the set are not atomic, but racing calls both write true, so the result is
      // the same.
      if(!this.finished) {
         this.finished = true;
      }

   }

   public final void onPageStart(String var1) {
   }

   public final void onPageStart(String var1, long var2) {
      BrowserEventDispatch.dispatchPageStart(this, var1);
   }

   public final void onPageStart(Action3 var1, String var2, long var3) {
      BrowserEventDispatch.dispatchPageStartWithTime(this, var2, var3);
   }

   public final void onReceivedError(Action3 var1, WebResourceRequest var2, WebResourceError var3) {
   }

   public final void onReceivedHttpError(Action3 var1, WebResourceRequest var2, WebResourceResponse var3) {
   }

   public final boolean shouldInterceptShouldOverrideUrlLoading(Action3 var1, String var2, Boolean var3, Boolean var4) {
      return false;
   }

   public final void shouldOverrideUrlLoading(Action3 var1, String var2, Boolean var3, Boolean var4) {
   }

   public final void shouldOverrideUrlLoading(Action3 var1, String var2, Boolean var3, Boolean var4, long var5) {
      BrowserEventDispatch.dispatchShouldOverrideUrlLoading(this, var1, var3, var4, var2);
   }

   public final void onUrlMayChange(String var1) {
   }

   public final void shouldInterceptRequestInternal(Action3 var1, WebResourceRequest var2) {
   }
}
