/*
 * Collects catalog structured data from pages shown in an in-app browser and reports it as an
 * analytics event. On each DOM load it first flushes whatever was gathered for the previous page.
 * It then logs and resets the pending request, and, when the page has a cart session, reads locale
 * and country from the view model. Next it may atomically swap a new catalog draft into the page
 * state and runs scripts through the cart session: a catalog load, and one field extraction per
 * newly seen web view. Flushing also happens on non-final pause and on browser close. Most
 * listener callbacks are intentionally empty.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.Fragment;

import java.util.AbstractCollection;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class CatalogStructuredDataHandler extends WebViewClientBase implements WebViewListener, PageLoadListener {
    public Handler handler;
    /**
     * Gates both flushing and issuing new catalog requests.
     */
    public boolean isEnabled;
    /**
     * Must also be true, together with `isEnabled`, before `onDomLoaded` sends a catalog request.
     */
    public boolean isReady;
    public CatalogSource pageHolder;
    public BrowserFragmentState viewModel;
    public String pageLocale;
    public Function0 availabilityCheck;
    public boolean showAvailability;
    public Function3 dataLoader;
    /**
     * Keyed by `CatalogField`, and must never be null because `flushCatalogData` calls `isEmpty`
     * on it. It is reset to `NoEntries.INSTANCE` after each flush.
     */
    public Map catalogFields;
    public List jsonLdBlobs;
    public String catalogUrl;
    public String navigationId;
    public String productId;
    public Object pendingResult;
    /**
     * Request id of the last catalog request. The next DOM load logs it through the view model
     * before clearing it.
     */
    public Long pendingId;
    public Object pendingEvent;
    /**
     * Web views that have already been sent the field-extraction script. Entries are removed when
     * a view is popped and all are cleared on destroy.
     */
    public Set trackedPages;
    public static final List PRODUCT_TYPES = Collections.singletonList("Product");

    @Override
    public final void onLoadExternalUrl(WebViewRef webViewRef, String str) {
    }

    @Override
    public final boolean onHandleBackButtonPress() {
        return false;
    }

    @Override
    public final boolean shouldInterceptLoadUrl(WebViewRef webViewRef, String str) {
        return false;
    }

    @Override
    public final void onSetChromeTitle(String str) {
    }

    @Override
    public final void onPause(boolean z) {
        // Data is flushed only when the flag is false.
        if (!z) {
            flushCatalogData();
        }
    }

    @Override
    public final void onResume() {
    }

    @Override
    public final void onLargestContentfulPaint(WebViewRef webViewRef, long j) {
    }

    @Override
    public final void onTryStartExternalActivityForUntrustedUrl(String str, boolean z, boolean z2) {
    }

    @Override
    public final void onSoftKeyboardOrOrientationChanged(boolean z, boolean z2, boolean z3, boolean z4, int i) {
    }

    @Override
    public final void onFirstContentfulPaint(WebViewRef webViewRef, long j) {
    }

    @Override
    public final void onAttachFragment(Fragment fragment) {
    }

    @Override
    public final void onActivityCreated(Bundle bundle) {
    }

    @Override
    public final void onPageFirstTouch() {
    }

    @Override
    public final void pushNewWebView(WebViewRef webViewRef, WebViewRef webViewRef2) {
    }

    @Override
    public final void onTouchEvent(View view, MotionEvent motionEvent) {
    }

    @Override
    public final void restoreWebViewStack(WebViewRef webViewRef) {
    }

    @Override
    public final void newWebViewCreated(WebViewRef webViewRef) {
    }

    @Override
    public final void onScrollChanged(int i, int i2, int i3, int i4) {
    }

    @Override
    public final void onWindowInsetsChanged(WindowInsetsInfo windowInsetsInfo) {
    }

    @Override
    public final void onDomLoaded(WebViewRef webViewRef) {
        NullChecks.checkParameter(webViewRef, 0);
        // The flush must happen before the resets below so the previous page's collected fields
        // are reported rather than lost.
        flushCatalogData();
        String country = null;
        this.jsonLdBlobs = null;
        this.pendingResult = null;
        this.pendingEvent = null;
        // A request id left over from the previous load is logged under a key taken from
        // `Strings.lookupString` before it is dropped.
        Number number = this.pendingId;
        if (number != null) {
            long jLongValue = number.longValue();
            BrowserFragmentState browserFragmentState = this.viewModel;
            if (browserFragmentState != null) {
                browserFragmentState.logValue(Strings.lookupString(75), null, jLongValue);
            }
        }
        this.pendingId = null;
        // The locale is captured once. If page metadata is null it stays null and is retried on
        // the next load.
        if (this.pageLocale == null) {
            PageMetadata pageMetadata = webViewRef.pageMetadata;
            this.pageLocale = pageMetadata != null ? pageMetadata.locale : null;
        }
        CartSession cartSession = webViewRef.cartSession;
        if (cartSession != null) {
            BrowserFragmentState browserFragmentState2 = this.viewModel;
            String locale;
            // `locale` comes from the view model's locale snapshot, and an empty string counts as
            // missing. `country` is read whenever a view model exists, even when `locale` is
            // missing. Without a view model both stay null.
            readLocale: {
                ObservableValue localeFlow;
                LocaleSnapshot snapshot;
                ObservableValue localeValue;
                if (browserFragmentState2 == null || (localeFlow = browserFragmentState2.localeFlow) == null
                        || (snapshot = (LocaleSnapshot) localeFlow.getValue()) == null
                        || (localeValue = snapshot.locale) == null || (locale = (String) localeValue.getValue()) == null
                        || locale.length() <= 0) {
                    locale = null;
                    if (browserFragmentState2 == null) {
                        break readLocale;
                    }
                }
                ObservableValue localeFlow2 = browserFragmentState2.localeFlow;
                if (localeFlow2 != null) {
                    LocaleSnapshot snapshot2 = (LocaleSnapshot) localeFlow2.getValue();
                    if (snapshot2 != null) {
                        ObservableValue countryValue = snapshot2.country;
                        if (countryValue != null) {
                            country = (String) countryValue.getValue();
                        }
                    }
                }
            }
            // A request is built only when both flags are set. Field extraction below runs
            // regardless of them.
            if (this.isEnabled && this.isReady) {
                // A failed availability check still sends the catalog request, but with a null
                // request id and with page state left untouched.
                boolean checkPassed = CommonUtils.invokeBoolean(this.availabilityCheck);
                Long requestId = null;
                if (checkPassed) {
                    BrowserFragmentState browserFragmentState3 = this.viewModel;
                    if (browserFragmentState3 != null) {
                        List list = PRODUCT_TYPES;
                        NullChecks.checkNotNullList(list);
                        // The sequence is bumped once before the retry loop, so every attempt uses
                        // the same id. For example, sequence 4 becomes 5, and 5 is used for the
                        // draft, the request and `pendingId`.
                        long nextSequence = 1L + browserFragmentState3.sequence;
                        browserFragmentState3.sequence = nextSequence;
                        MutableStateCell pageStateFlow = browserFragmentState3.pageStateFlow;
                        Object expected;
                        CatalogDraft catalogDraft;
                        String label;
                        String detail;
                        Long previousRequestId;
                        String extra;
                        // Retry until the page state is swapped without a concurrent change
                        do {
                            Object current;
                            expected = current = pageStateFlow.getValue();
                            CatalogPageState catalogPageState = (CatalogPageState) current;
                            Integer limit = IntegerConstants.DEFAULT;
                            NoItems items = NoItems.INSTANCE;
                            // The draft is rebuilt on each attempt. Label, detail, previous
                            // request id and extra are copied from the state read in that attempt,
                            // so only the draft part is replaced.
                            catalogDraft = new CatalogDraft();
                            catalogDraft.requestId = nextSequence;
                            catalogDraft.locale = locale;
                            catalogDraft.country = country;
                            catalogDraft.productTypes = list;
                            catalogDraft.limit = limit;
                            catalogDraft.offset = 0;
                            catalogDraft.items = items;
                            catalogDraft.nextCursor = null;
                            catalogDraft.cursor = null;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            label = catalogPageState.label;
                            detail = catalogPageState.detail;
                            previousRequestId = catalogPageState.requestId;
                            extra = catalogPageState.extra;
                        } while (!pageStateFlow.compareAndSet(expected, new CatalogPageState(catalogDraft, previousRequestId, label, detail, extra)));
                        requestId = nextSequence;
                    }
                }
                // The request is kept as `pendingResult` even when the script below does not run.
                CatalogRequest catalogRequest = new CatalogRequest();
                catalogRequest.session = cartSession;
                catalogRequest.locale = locale;
                catalogRequest.country = country;
                catalogRequest.requestId = requestId;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                this.pendingResult = catalogRequest;
                this.pendingId = requestId;
                List list2 = PRODUCT_TYPES;
                CatalogLoadCallback catalogLoadCallback = new CatalogLoadCallback(catalogRequest, this);
                // The catalog-load script runs only if the session's `enabledCheck` returns true.
                if (CommonUtils.invokeBoolean(cartSession.enabledCheck)) {
                    CartSession.runScript(cartSession, null, new ScriptRequest(1, catalogLoadCallback, cartSession, list2), true);
                }
            }
            Set set = this.trackedPages;
            // Extraction runs once per web view; a view re-added after being popped gets it again.
            if (!set.contains(webViewRef)) {
                set.add(webViewRef);
                AbstractCollection fields = EnumSet.allOf(CatalogField.class);
                // Without `showAvailability`, every `CatalogField` except `AVAILABILITY` is
                // requested.
                if (!this.showAvailability) {
                    fields.remove(CatalogField.AVAILABILITY);
                }
                NullChecks.checkNotNullCollection(fields);
                AvailabilityCallback availabilityCallback = new AvailabilityCallback(this, 1);
                CartSession.runScript(cartSession, null, new ScriptRequest(2, availabilityCallback, cartSession, fields), true);
            }
        }
    }

    @Override
    public final void onBrowserClose() {
        // Unlike `onDomLoaded`, this drops `pendingId` without logging it and publishes an
        // all-null page state.
        flushCatalogData();
        this.pendingResult = null;
        this.pendingEvent = null;
        this.pendingId = null;
        BrowserFragmentState browserFragmentState = this.viewModel;
        if (browserFragmentState != null) {
            browserFragmentState.pageStateFlow.publish(new CatalogPageState(null, null, null, null, null));
        }
    }

    @Override
    public final void webViewPopped(WebViewRef webViewRef) {
        NullChecks.checkNotNull(webViewRef);
        // Removing the view lets it be sent the extraction script again if it returns.
        this.trackedPages.remove(webViewRef);
    }

    @Override
    public final void onPageInteractive(WebViewRef webViewRef, long j) {
    }

    @Override
    public final String getUrl() {
        return null;
    }

    @Override
    public final String getUrlForInitialLoad(String str) {
        return null;
    }

    private final void flushCatalogData() {
        // Runs only when enabled and either fields were collected or both blobs and a URL exist.
        // When this condition fails nothing is cleared.
        if (this.isEnabled && (!this.catalogFields.isEmpty() || this.jsonLdBlobs != null && this.catalogUrl != null)) {
            CatalogSource catalogSource = this.pageHolder;
            String productId = this.productId;
            String navigationId = this.navigationId;
            String pageLocale = this.pageLocale;
            String catalogUrl = this.catalogUrl;
            Map fields = this.catalogFields;
            // Milliseconds are converted to fractional seconds, so 1500 ms becomes 1.5.
            double timestampSeconds = BundleUtils.getCurrentTimeMillis() / 1000.0;
            List blobs = this.jsonLdBlobs;
            // `productId` must be set by the time data is flushed.
            NullChecks.checkNotNull(productId);
            NullChecks.checkNotNullMap(fields);
            // Blobs that are present but empty pass the outer check yet send no event. The fields
            // below are still cleared.
            if (!fields.isEmpty() || blobs != null && !blobs.isEmpty()) {
                SessionContext serviceContext = catalogSource.serviceContext;
                NullChecks.checkNotNull(serviceContext);
                AnalyticsEventSkeleton event = AnalyticsLoggers.forSession((UserSession) serviceContext).report("iab_catalog_structured_data");
                // Parameters are filled and logged only for sampled events, but the collected data
                // is cleared either way.
                if (event.isSampled()) {
                    BundleUtils.putProductId(event, productId);
                    EventParams.putStringField(event, "navigation_id", navigationId, pageLocale);
                    BundleUtils.putUrl(event, catalogUrl);
                    EventTime.putTimestamp(event, timestampSeconds);
                    ParamWriter catalogParamWriter = new CatalogParamWriter(0);
                    catalogParamWriter.put("availability", BundleUtils.getStringFromMap(CatalogField.AVAILABILITY, fields));
                    catalogParamWriter.put("title", BundleUtils.getStringFromMap(CatalogField.TITLE, fields));
                    catalogParamWriter.put("price", BundleUtils.getStringFromMap(CatalogField.PRICE, fields));
                    catalogParamWriter.put("description", BundleUtils.getStringFromMap(CatalogField.DESCRIPTION, fields));
                    catalogParamWriter.put("strikethrough_price", BundleUtils.getStringFromMap(CatalogField.STRIKETHROUGH_PRICE, fields));
                    catalogParamWriter.put("image_link", BundleUtils.getStringFromMap(CatalogField.IMAGE_LINK, fields));
                    catalogParamWriter.put("additional_image_links", BundleUtils.getStringFromMap(CatalogField.ADDITIONAL_IMAGE_LINKS, fields));
                    catalogParamWriter.put("page_locale", BundleUtils.getStringFromMap(CatalogField.PAGE_LOCALE, fields));
                    catalogParamWriter.put("page_country", BundleUtils.getStringFromMap(CatalogField.PAGE_COUNTRY, fields));
                    catalogParamWriter.put("color", BundleUtils.getStringFromMap(CatalogField.COLOR, fields));
                    catalogParamWriter.put("variant_presence", BundleUtils.getStringFromMap(CatalogField.VARIANT_PRESENCE, fields));
                    catalogParamWriter.put("free_shipping", BundleUtils.getStringFromMap(CatalogField.FREE_SHIPPING, fields));
                    catalogParamWriter.put("free_returns", BundleUtils.getStringFromMap(CatalogField.FREE_RETURNS, fields));
                    // An empty blob list is sent as null rather than as an empty list.
                    catalogParamWriter.putList("jsonld_blobs", blobs == null || blobs.isEmpty() ? null : blobs);
                    catalogParamWriter.put("code_based_entries", BundleUtils.getStringFromMap(CatalogField.CODE_BASED_ENTRIES, fields));
                    catalogParamWriter.put("automatic_promotions_entries", BundleUtils.getStringFromMap(CatalogField.AUTOMATIC_PROMOTIONS_ENTRIES, fields));
                    event.putParams(catalogParamWriter, "catalog_structured_data");
                    EventLogging.log(event);
                }
            }
            // Only per-page data is reset here; `productId` and `pageLocale` persist across
            // flushes.
            this.catalogFields = NoEntries.INSTANCE;
            this.catalogUrl = null;
            this.navigationId = null;
            this.jsonLdBlobs = null;
            return;
        }
    }

    @Override
    public final void destroy() {
        this.pendingResult = null;
        this.pendingEvent = null;
        this.trackedPages.clear();
        // Passing null removes every pending callback and message on the handler, so `handler`
        // must be non-null before `destroy` is called.
        this.handler.removeCallbacksAndMessages(null);
        super.destroy();
    }

    @Override
    public final void onTopWebViewChanged(WebViewRef webViewRef) {
    }
}
