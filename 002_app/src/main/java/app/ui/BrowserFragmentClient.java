/*
 * Browser client that hands timestamped page-start, visited-history and URL-override callbacks to
 * BrowserEventDispatch. The overloads without a timestamp, and the error, commit, finish,
 * external-URL and request callbacks, return without acting. Its one field, shouldAutoOpen, only
 * changes what shouldInterceptShouldOverrideUrlLoading does: when it is true and a navigation
 * builder exists, the builder is marked as having had a URL load intercepted.
 */
package app.ui;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.facebook.browser.lite.BrowserLiteFragment;

import redex.$StoreFenceHelper;

public final class BrowserFragmentClient extends WebViewClientBase implements WebClientListener, FragmentListener {
   /**
    * Read only by shouldInterceptShouldOverrideUrlLoading. Both constructors leave it false, so a
    * caller must set it to true to turn marking on.
    */
   public boolean shouldAutoOpen;

   public BrowserFragmentClient() {
      this.shouldAutoOpen = false;
      // A write to a static volatile field that follows the field store. Under the Java memory
      // model, a thread that later reads that volatile also sees the false written above.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   public BrowserFragmentClient(int var1) {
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

   public final boolean shouldHandleResult(int var1, String var2, boolean var3) {
      return true;
   }

   public final boolean shouldInterceptShouldOverrideUrlLoading(Action3 var1, String var2, Boolean var3, Boolean var4) {
      if(this.shouldAutoOpen) {
         // The navigationBuilder field comes from the base class. The cast below needs a non-null
         // builder to be a BrowserLiteFragment, or it throws ClassCastException.
         NavigationBuilder var5 = this.navigationBuilder;
         if(var5 != null) {
            ((BrowserLiteFragment)var5).urlLoadIntercepted = true;
         }
      }

      // Returns false whether or not the flag was set, so the field write is the method's only
      // effect.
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
