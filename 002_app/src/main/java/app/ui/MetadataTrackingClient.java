/*
 * Keeps a shared entry per cacheKey in UrlCacheRegistry.entries in step with the page URL, using
 * atomics so several clients can update one entry. While no load is in flight, onUrlMayChange
 * swaps the computed key into value, records it in pending and bumps version. onPageStart creates
 * the entry if needed, claims inFlight, takes pending, and changes value and version only for a
 * different key. onPageFinished stores the final key and releases inFlight. An empty cacheKey
 * disables all three methods.
 */
package app.ui;

import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import java.util.concurrent.atomic.AtomicReference;

public final class MetadataTrackingClient extends WebViewClientBase implements WebClientListener {
   /**
    * The empty string turns tracking off. onUrlMayChange requires it to be non-null.
    */
   public String cacheKey;

   public final void doUpdateVisitedHistory(Action3 var1, String var2, boolean var3) {
   }

   public final void onExternalUrlRequested(Action3 var1, String var2) {
   }

   public final void onPageCommitVisible(Action3 var1, String var2) {
   }

   public final void onPageFinished(Action3 var1, String var2) {
      Preconditions.requireNonNullValue(var2);
      String var5 = this.cacheKey;
      Preconditions.checkIndex(var5, 0);
      if(var5.length() != 0) {
         // Uses get rather than computeIfAbsent, so a finish for a key with no entry does nothing.
         CacheEntry8 var6 = (CacheEntry8)UrlCacheRegistry.entries.get(var5);
         if(var6 != null) {
            String var4 = CacheEntry8.computeKey(var6, var2);
            if(var4 != null) {
               var6.value.set(var4);
            }

            // Released even when computeKey returns null, so URL changes are tracked again after
            // every finish.
            var6.inFlight.set(false);
         }
      }

   }

   public final void onPageStart(String var1) {
      Preconditions.checkIndex(var1, 0);
      String var2 = this.cacheKey;
      Preconditions.checkIndex(var2, 0);
      if(var2.length() != 0) {
         // Creates the entry through PageStartEntryFactory if no client has made one yet.
         CacheEntry8 var3 = (CacheEntry8)UrlCacheRegistry.entries.computeIfAbsent(var2, PageStartEntryFactory.INSTANCE);
         String var7 = CacheEntry8.computeKey(var3, var1);
         // Only the start that flips inFlight from false to true updates the entry. Until
         // onPageFinished clears it, further starts change nothing and onUrlMayChange skips.
         if(var7 != null && var3.inFlight.compareAndSet(false, true)) {
            // getAndSet(null) uses pending once. Example: if onUrlMayChange stored K, a start
            // computing K leaves version unchanged, while a start computing L sets value to L and
            // bumps version.
            var1 = (String)var3.pending.getAndSet((String)null);
            if(!var7.equals(var1)) {
               var3.value.set(var7);
               var3.version.incrementAndGet();
            }
         }
      }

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

   public final void doUpdateVisitedHistory(Action3 path, String url, boolean isReload, long loadFinishMs) {
      BrowserEventDispatch.dispatchUpdateVisitedHistory(this, path, url, isReload);
   }

   public final void onUrlMayChange(String var1) {
      if(var1 != null) {
         String var5 = this.cacheKey;
         Preconditions.requireNonNull(var5);
         if(var5.length() != 0) {
            // Creates the entry through UrlChangeEntryFactory if it is absent.
            CacheEntry8 var4 = (CacheEntry8)UrlCacheRegistry.entries.computeIfAbsent(var5, UrlChangeEntryFactory.INSTANCE);
            // URL hints are ignored while a page load holds the entry.
            if(!var4.inFlight.get()) {
               var1 = CacheEntry8.computeKey(var4, var1);
               if(var1 != null) {
                  // lock-free update of the current value; stops when it already holds this key
                  while(true) {
                     Object var2 = var4.value.get();
                     if(var1.equals(var2)) {
                        return;
                     }

                     AtomicReference var3 = var4.value;
                     // If another thread changed value after the read, the swap fails and the loop
                     // reads again. On success, pending and version are updated to match.
                     if(AtomicUtil.compareAndSwap(var2, var1, var3)) {
                        var4.pending.set(var1);
                        var4.version.incrementAndGet();
                        return;
                     }
                  }
               }
            }
         }
      }
   }

   public final void shouldInterceptRequestInternal(Action3 action, WebResourceRequest request) {
   }
}
