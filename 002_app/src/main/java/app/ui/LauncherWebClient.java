package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

public final class LauncherWebClient extends WebViewClientBase implements WebClientListener {
   /**
    * Must be set before a launcher link arrives, because it is the context that
    * ActivityLauncher2.launchActivity receives.
    */
   public Context context;

   public final void doUpdateVisitedHistory(Action3 var1, String var2, boolean var3) {
   }

   public final void onExternalUrlRequested(Action3 var1, String var2) {
   }

   public final void onPageCommitVisible(Action3 var1, String var2) {
   }

   public final void onPageFinished(Action3 var1, String var2) {
   }

   public final void onPageStart(String var1) {
   }

   public final void onPageStart(Action3 var1, String var2, long var3) {
      BrowserEventDispatch.dispatchPageStartWithTime(this, var2, var3);
   }

   public final void onReceivedError(Action3 var1, WebResourceRequest var2, WebResourceError var3) {
   }

   public final void onReceivedHttpError(Action3 var1, WebResourceRequest var2, WebResourceResponse var3) {
   }

   public final boolean shouldInterceptShouldOverrideUrlLoading(Action3 var1, String var2, Boolean var3, Boolean var4) {
      // Computed for every URL, but returned only for launcher links, whatever the launch outcome.
      boolean var7 = CollectionUtils4.shouldHandle(var1, var2);
      // A plain case-sensitive prefix test, so the scheme and host must match exactly as written.
      if(var2.startsWith("exampleapp://hzw_launcher.example/")) {
         Intent var8 = ViewUtils.newIntent();
         // Stays null if parsing throws, and setData(null) then launches the intent with no data.
         Uri var5 = null;

         try {
            var5 = UriParser.parse(var2);
         } catch (SecurityException | UnsupportedOperationException var9) {
            // an unparsable link launches the intent without data
         }

         Intent var6 = var8.setData(var5);
         Preconditions.requireNonNullIntent(var6);
         // The action runs only when launchActivity reports success. A failed launch still returns
         // var7.
         if(ActivityLauncher2.launchActivity(this.context, var6)) {
            var1.runAction();
         }

         return var7;
      }

      return false;
   }

   public final void shouldOverrideUrlLoading(Action3 var1, String var2, Boolean var3, Boolean var4) {
   }

   public final void shouldOverrideUrlLoading(Action3 var1, String var2, Boolean var3, Boolean var4, long var5) {
      BrowserEventDispatch.dispatchShouldOverrideUrlLoading(this, var1, var3, var4, var2);
   }

   public final void doUpdateVisitedHistory(Action3 path, String url, boolean isReload, long loadFinishMs) {
      BrowserEventDispatch.dispatchUpdateVisitedHistory(this, path, url, isReload);
   }

   public final void onPageStart(String var1, long var2) {
      BrowserEventDispatch.dispatchPageStart(this, var1);
   }

   public final void shouldInterceptRequestInternal(Action3 var1, WebResourceRequest var2) {
   }
}
