/*
 * Exposes a CTA click handler to page script in a WebView; it records the click and then closes
 * the ad.
 */
package app.ui;

import android.webkit.JavascriptInterface;

public final class PlayableAdJsBridge extends JsBridgeBase {
   @JavascriptInterface
   public final void onCTAClick(boolean trusted) {
      PlayableAdHost adHost = this.host.adHost;
      // The flag chooses both the event type here and the logger event name below, so the two
      // records always match.
      PlayableAdHost.logEvent(trusted ? PlayableAdCtaType.CTA_WEBVIEW : PlayableAdCtaType.CTA_WEBVIEW_UNTRUSTED, adHost);
      PlayableAdUserFlowLogger logger = adHost.userFlowLogger;
      // The user flow logger must be set before any click; otherwise this throws after the first
      // event is logged and before the ad closes.
      if (logger == null) {
         Checks.throwUninitializedPropertyAccessException("playableAdUserFlowLogger");
         throw ThrowHelper.createAndThrow();
      } else {
         String event;
         if (trusted) {
            event = "button_clicked_web_view_cta";
         } else {
            event = "button_clicked_web_view_cta_untrusted";
         }

         logger.log(event);
         adHost.closeAd();
      }
   }
}
