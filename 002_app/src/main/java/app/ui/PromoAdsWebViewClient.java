/*
 * Logs an analytics event when an in-app browser finishes loading a checkout page or a
 * checkout-confirmation page of a promo-ads flow. onPageFinished matches the finished URL against
 * two patterns and takes the id and code of the first promo code from promoAdsExtension. If the
 * event is sampled, it then logs the event with an offer_id derived from the offer, merchant and
 * code id, plus the promo code, URL and referrer. The pattern fields are read without null checks,
 * so they must be set before pages finish. Most other listener callbacks are empty, and a few
 * overloads forward to BrowserEventDispatch.
 */
package app.ui;

import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.fragment.app.Fragment;

import com.facebook.browser.iabcontext.extensions.igpromoads.IgPromoAdsExtension;
import com.facebook.browser.iabcontext.extensions.igpromoads.IgPromoAdsPromoCode;

import java.util.List;

public final class PromoAdsWebViewClient extends WebViewClientBase implements WebViewListener, WebViewHooks, WebClientListener {
    public PromoAnalyticsSource analyticsFactory;
    /**
     * Tested first in onPageFinished. A URL matching it is logged as a checkout page even if it
     * also matches confirmationUrlPattern.
     */
    public RegexMatcher checkoutUrlPattern;
    public RegexMatcher confirmationUrlPattern;
    public String merchantId;
    public String offerId;
    /**
     * May be null; in that case the logged promo code and code id are both null.
     */
    public IgPromoAdsExtension promoAdsExtension;
    /**
     * Passed together with the finished URL when the url field of the event is filled.
     */
    public String referrerUrl;

    @Override
    public final void doUpdateVisitedHistory(WebViewRef webView, String url, boolean isReload) {
    }

    @Override
    public final void onPageStart(String url, long loadStart) {
        // Page start, history and override callbacks are handed to BrowserEventDispatch with this
        // client as the first argument; the url-only onPageStart overload does nothing here.
        BrowserEventDispatch.dispatchPageStart(this, url);
    }

    @Override
    public final void shouldOverrideUrlLoading(WebViewRef webView, String url, Boolean isMainFrame, Boolean isRedirect, long now) {
        BrowserEventDispatch.dispatchShouldOverride(this, webView, isMainFrame, isRedirect, url);
    }

    @Override
    public final String getUrl() {
        return null;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
    }

    @Override
    public final void onAttachFragment(Fragment fragment) {
    }

    /**
     * Closing the browser does nothing in this client; events are logged only from onPageFinished.
     */
    @Override
    public final void onBrowserClose() {
    }

    @Override
    public final void onDomLoaded(WebViewRef webView) {
    }

    @Override
    public final String getUrlForInitialLoad(String url) {
        return null;
    }

    @Override
    public final void newWebViewCreated(WebViewRef newWebView) {
    }

    @Override
    public final void onExternalUrlRequested(WebViewRef webView, String url) {
    }

    @Override
    public final void onFirstContentfulPaint(WebViewRef webView, long fcpTimestamp) {
    }

    @Override
    public final void onLargestContentfulPaint(WebViewRef webView, long lcpTimestamp) {
    }

    @Override
    public final void onPageCommitVisible(WebViewRef webView, String url) {
    }

    @Override
    public final void onPageFirstTouch() {
    }

    @Override
    public final void onPause(boolean isCreating) {
    }

    @Override
    public final void onPageStart(WebViewRef webView, String url, long loadStart) {
        BrowserEventDispatch.dispatchPageStartTimed(this, url, loadStart);
    }

    @Override
    public final void onTouchEvent(View view, MotionEvent event) {
    }

    @Override
    public final void onTryStartExternalActivityForUntrustedUrl(String scheme, boolean canPrompt, boolean didPrompt) {
    }

    @Override
    public final void onWindowInsetsChanged(WindowInsetsData insets) {
    }

    @Override
    public final void pushNewWebView(WebViewRef webView, WebViewRef childWebView) {
    }

    @Override
    public final void webViewPopped(WebViewRef webView) {
    }

    @Override
    public final boolean shouldInterceptLoadUrl(WebViewRef webView, String url) {
        return false;
    }

    @Override
    public final void doUpdateVisitedHistory(WebViewRef webView, String url, boolean isReload, long timestamp) {
        BrowserEventDispatch.dispatchHistory(this, webView, url, isReload);
    }

    @Override
    public final void onReceivedHttpError(WebViewRef webView, WebResourceRequest request, WebResourceResponse errorResponse) {
    }

    @Override
    public final void onReceivedError(WebViewRef webView, WebResourceRequest request, WebResourceError error) {
    }

    @Override
    public final boolean shouldInterceptShouldOverrideUrlLoading(WebViewRef webView, String url, Boolean a, Boolean b) {
        return false;
    }

    @Override
    public final void shouldInterceptRequestInternal(WebViewRef webView, WebResourceRequest request) {
    }

    @Override
    public final void shouldOverrideUrlLoading(WebViewRef webView, String url, Boolean isMainFrame, Boolean isRedirect) {
    }

    @Override
    public final void onUrlMayChange(String url) {
    }

    @Override
    public final void onScrollChanged(int oldX, int oldY, int x, int y) {
    }

    @Override
    public final void onSetChromeTitle(String title) {
    }

    @Override
    public final void onPageInteractive(WebViewRef webView, long loadStart) {
    }

    @Override
    public final void onPageStart(String url) {
    }

    @Override
    public final void restoreWebViewStack(WebViewRef webView) {
    }

    @Override
    public final void onTopWebViewChanged(WebViewRef webView) {
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final boolean onHandleBackButtonPress() {
        return false;
    }

    @Override
    public final void onLoadExternalUrl(WebViewRef webView, String url) {
    }

    @Override
    public final void onSoftKeyboardOrOrientationChanged(boolean isOpen, boolean isLandscapeChanged, boolean isSoftKeyboardOpening, boolean isOrientationChanged, int keyboardHeight) {
    }

    @Override
    public final void onPageFinished(WebViewRef webView, String url) {
        Preconditions.requireNonNull(webView);
        Preconditions.requireNonNullValue(url);
        String actionType;
        String codeId;
        String promoCode;
        // Checkout is checked before confirmation, so a URL matching both is logged as
        // ig_promo_ads_checkout_page. A URL matching neither logs nothing.
        if (!this.checkoutUrlPattern.matches(url)) {
            if (this.confirmationUrlPattern.matches(url)) {
                actionType = "ig_promo_ads_checkout_confirmation_page";
            } else {
                return;
            }
        } else {
            actionType = "ig_promo_ads_checkout_page";
        }
        PromoAnalyticsSource source = this.analyticsFactory;
        String offer = this.offerId;
        String merchant = this.merchantId;
        IgPromoAdsExtension extension = this.promoAdsExtension;
        // Only the first promo code in the list is reported. A missing extension, a null list or
        // no first element yields a null id.
        if (extension != null) {
            List promoAdsPromoCodes = extension.promoCodes;
            IgPromoAdsPromoCode firstCode;
            if (promoAdsPromoCodes != null && (firstCode = (IgPromoAdsPromoCode) ViewUtils.getFirstElement(promoAdsPromoCodes)) != null) {
                codeId = firstCode.id;
            } else {
                codeId = null;
            }
        } else {
            codeId = null;
        }
        // The extension is read a second time for the code string, with the same null rules as for
        // the id.
        IgPromoAdsExtension extension2 = this.promoAdsExtension;
        if (extension2 != null) {
            List promoAdsPromoCodes = extension2.promoCodes;
            IgPromoAdsPromoCode firstCode2;
            if (promoAdsPromoCodes != null && (firstCode2 = (IgPromoAdsPromoCode) ViewUtils.getFirstElement(promoAdsPromoCodes)) != null) {
                promoCode = firstCode2.code;
            } else {
                promoCode = null;
            }
        } else {
            promoCode = null;
        }
        String str = this.referrerUrl;
        // offerId and merchantId are checked only here, after a pattern matched, so pages matching
        // neither pattern never reach these checks.
        Preconditions.requireNonNull(offer);
        Preconditions.requireNonNullValue(merchant);
        // The event is built from a helper around analyticsFactory for the chosen action type.
        AnalyticsEvent3 analyticsEvent = PromoAnalyticsHelper.create(source).createEvent(actionType);
        // Fields are filled and the event logged only when it is sampled; an unsampled event is
        // left unfilled and unlogged.
        if (analyticsEvent.isSampled()) {
            // offer_id is not the raw offerId but whatever MapUtils.findOfferId returns from the
            // event, offer, merchant and code id.
            analyticsEvent.putField("offer_id", MapUtils.findOfferId(analyticsEvent, offer, merchant, codeId));
            analyticsEvent.putString("promo_code", promoCode);
            // The referrer is passed to putAnalyticsField together with the URL under the single
            // key "url".
            ViewUtils.putAnalyticsField(analyticsEvent, "url", url, str);
            analyticsEvent.log();
        }
    }
}
