/*
 * Watches HTTP errors on the tab's current navigation target and reports them as EventBus7 posts
 * keyed by requestId. A main-frame status of 400 or more stores the URL, cut at '#' by
 * StringUtils2.substringBefore, in pendingFragment, and posts an error event. The next page start
 * on that target clears the stored URL, and it posts again unless the starting URL, cut the same
 * way, equals it. History updates with var3 false on the target post the URL. The timestamped
 * overloads hand off to BrowserEventDispatch.
 */
package app.ui;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

public final class ErrorTrackingClient extends WebViewClientBase implements WebClientListener {
   public NavigationBuilder tabController;
   public String requestId;
   public String pendingFragment;

   public final void doUpdateVisitedHistory(Action3 var1, String var2, boolean var3) {
      Preconditions.requireNonNull(var1);
      Preconditions.requireNonNullValue(var2);
      // Events from any view other than the tab's current navigation target are dropped, as are
      // calls with var3 true.
      if(!var3 && var1 == this.tabController.getNavigationTarget()) {
         EventBus7.INSTANCE.post(this.requestId, new StringBoundFunction(var2, 19));
      }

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
      Preconditions.requireNonNull(var1);
      Preconditions.requireNonNullValue(var2);
      if(var1 == this.tabController.getNavigationTarget()) {
         String var5 = this.pendingFragment;
         // Cleared before the comparison, so a stored error URL is checked against one page start
         // only.
         this.pendingFragment = (String)null;
         // Example: after an error on a.html, a start of a.html#top cuts to a.html, compares equal
         // and posts nothing. A start of b.html differs and posts.
         if(!Preconditions.areEqual(var5, StringUtils2.substringBefore(var2, var2, '#'))) {
            EventBus7.INSTANCE.post(this.requestId, new ConfigRouter(195));
         }
      }

   }

   public final void onReceivedError(Action3 var1, WebResourceRequest var2, WebResourceError var3) {
   }

   public final void onReceivedHttpError(Action3 var1, WebResourceRequest var2, WebResourceResponse var3) {
      // Every HTTP error is logged, including those on other views or subframes.
      CollectionUtils4.logWebResourceResponse(var1, var2, var3);
      // All three conditions must hold. For example, a 404 on a subresource is only logged, and a
      // 302 on the main frame is ignored.
      if(var1 == this.tabController.getNavigationTarget() && var2.isForMainFrame() && var3.getStatusCode() >= 400) {
         String var4 = CommonUtils.getRequestUrl(var2);
         this.pendingFragment = StringUtils2.substringBefore(var4, var4, '#');
         EventBus7.INSTANCE.post(this.requestId, new DispatchFunction12(36));
      }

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
