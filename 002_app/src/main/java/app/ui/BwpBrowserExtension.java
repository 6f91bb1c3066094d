/*
 * Creates a listener for the BWP_1P surface only. createListener looks up the
 * BrowserFragmentHolder extension and takes its fragment's host context. It passes that context,
 * with the client info, navigation and intent, to the factory built in the constructor. Without a
 * holder or a context it returns null.
 */
package app.ui;

import android.content.Context;

import com.facebook.browser.lite.BrowserLiteFragment;

import java.util.Collections;

import redex.$StoreFenceHelper;

public final class BwpBrowserExtension implements BrowserExtension {
   public QuadFunction factory;
   public java.util.Set supportedSurfaces;

   public BwpBrowserExtension() {
      SurfaceScope scope = SurfaceScopes.DEFAULT_SCOPE;
      BwpFactory bwpFactory = new BwpFactory(scope, 2);
      this.factory = bwpFactory;
      // The set holds exactly this one surface, and getSupportedSurfaces returns it as is.
      this.supportedSurfaces = Collections.singleton(ProductSurface.BWP_1P);
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   @Override
   public final WebViewEventListener createListener(BrowserContext browserContext) {
      BrowserFragmentHolder holder = (BrowserFragmentHolder)browserContext.extensions.getExtension(BrowserFragmentHolder.class);
      if (holder != null) {
         Context context = ((BrowserLiteFragment)holder.fragment).hostContext;
         if (context != null) {
            return (WebViewEventListener)this.factory.invoke(context, browserContext.clientInfo, browserContext.navigation, browserContext.intent);
         }
      }

      return null;
   }

   @Override
   public final java.util.Set getSupportedSurfaces() {
      return this.supportedSurfaces;
   }

   public BwpBrowserExtension(int ignored) {}
}
