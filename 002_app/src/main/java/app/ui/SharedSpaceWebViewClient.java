/*
 * Completes a waiting continuation once a WebView page load has a session cookie and matches a
 * target URL. onPageFinished reads the cookie for a fixed base URI and compares the loaded page's
 * host, path and the target's query parameters. On success it clears history, records historyEntry
 * and resumes with Unit. Failures resume through GalleryImportJob.resumeIfActive with a reason
 * string, and a pending-load flag allows one more load of the target after a mismatch. Main-frame
 * errors and a lost renderer also end the wait, and exceptions reach the continuation as errors.
 */
package app.ui;

import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.meta.hatch.ui.library.spaces.preload.SharedSpaceWebSession;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;

public final class SharedSpaceWebViewClient extends WebViewClient {
    public final ActionHost2 continuation;
    public final CookieManager cookieManager;
    public final String targetUrl;
    public final FlagHolder20 historyFlag;
    public final FlagHolder20 pendingLoad;
    public final SharedSpaceWebSession session;
    public final WebViewClient delegate;

    public SharedSpaceWebViewClient(CookieManager cookieManager, WebViewClient webViewClient, SharedSpaceWebSession sharedSpaceWebSession, String str, FlagHolder20 flagHolder20, FlagHolder20 flagHolder202, ActionHost2 actionHost2) {
        super();
        this.session = sharedSpaceWebSession;
        this.continuation = actionHost2;
        this.cookieManager = cookieManager;
        this.targetUrl = str;
        this.historyFlag = flagHolder20;
        this.pendingLoad = flagHolder202;
        this.delegate = webViewClient;
    }

    @Override
    public final void onPageFinished(WebView webView, String url) {
        // This value is taken when the page finishes, but it is stored in historyFlag only on the
        // success path.
        boolean historyEntry = CollectionUtils4.isHistoryEntry(webView, url);
        ActionHost2 actionHost2 = continuation;
        // Finish events are ignored once the continuation is no longer active, and also when the
        // finished URL differs from the WebView's current URL.
        if (actionHost2.isActive() && url.equals(webView.getUrl())) {
            try {
                session.pageLoad.onFinished();
                Uri uri = Uri.parse(url);
                Uri base = Uri.parse("https://web.example");
                // Cookies are read for the base URI, not for the loaded URL. A missing cookie
                // string is treated as empty, which leaves hasSession false.
                String cookie = cookieManager.getCookie(base.toString());
                if (cookie == null) {
                    cookie = "";
                }
                char[] separators = new char[1];
                separators[0] = ';';
                List listSplitChars = StringUtils2.splitChars(cookie, separators, 0);
                boolean hasSession = false;
                // hasSession becomes true at the first token whose name matches the session cookie
                // name and whose value, after trimQuotes, is non-empty. The scan stops there.
                if (!(listSplitChars instanceof Collection) || !listSplitChars.isEmpty()) {
                    Iterator it = listSplitChars.iterator();
                    while (it.hasNext()) {
                        String next = CollectionUtils4.nextToken(it);
                        String strTrimCookie = ComposeUtils.trimCookie(next);
                        if ("hatch_sess".equals(StringUtils2.substringBefore(strTrimCookie, strTrimCookie, '='))) {
                            String strSubstringAfter = StringUtils2.substringAfter(next, "", '=');
                            Preconditions.checkIndex(strSubstringAfter, 0);
                            if (!StringUtils2.isEmptyString(StringUtils2.trimQuotes("\"", "\"", strSubstringAfter))) {
                                hasSession = true;
                                break;
                            }
                        }
                    }
                }
                Preconditions.requireNonNull(uri);
                // Both conditions are required. A session cookie on a different host, or the right
                // host without the cookie, resumes with session_not_established.
                if (UriHostComparer.hostsMatch(uri, base) && hasSession) {
                    Uri destinationUri = Uri.parse(targetUrl);
                    // Only the path and the query parameters named in targetUrl are compared, each
                    // by its full list of values; extra parameters on the loaded page are ignored.
                    // Example: a target with a=1 matches a loaded page with a=1 and b=2, but not
                    // one with a=2.
                    if (Preconditions.areEqual(uri.getEncodedPath(), destinationUri.getEncodedPath())) {
                        Set<String> queryParameterNames = destinationUri.getQueryParameterNames();
                        Preconditions.requireNonNullSet(queryParameterNames);
                        boolean queryMatches = true;
                        if (!(queryParameterNames instanceof Collection) || !queryParameterNames.isEmpty()) {
                            Iterator<String> it2 = queryParameterNames.iterator();
                            while (it2.hasNext()) {
                                String next2 = CollectionUtils4.nextToken(it2);
                                if (!Preconditions.areEqual(uri.getQueryParameters(next2), destinationUri.getQueryParameters(next2))) {
                                    queryMatches = false;
                                    break;
                                }
                            }
                        }
                        if (queryMatches) {
                            // This drops the back/forward list that built up before the target was
                            // reached, then records historyEntry and resumes the caller with Unit.
                            webView.clearHistory();
                            historyFlag.value = historyEntry;
                            actionHost2.resumeWith(Unit.INSTANCE);
                            return;
                        }
                    }
                    FlagHolder20 flagHolder20 = pendingLoad;
                    // When pendingLoad is set, it is cleared and targetUrl is loaded again, so the
                    // next finish event repeats these checks. With the flag now false, a second
                    // mismatch ends with unexpected_destination.
                    if (!flagHolder20.value) {
                        GalleryImportJob.resumeIfActive("unexpected_destination", actionHost2);
                        return;
                    } else {
                        flagHolder20.value = false;
                        webView.loadUrl(targetUrl);
                        return;
                    }
                }
                GalleryImportJob.resumeIfActive("session_not_established", actionHost2);
            } catch (Exception e) {
                if (actionHost2.isActive()) {
                    MapUtils.resumeWithError(e, actionHost2);
                }
            }
        }
    }

    @Override
    public final void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
        Preconditions.requireNonNullValue(webResourceRequest);
        // Only main-frame failures end the wait; errors for subresources of the page are ignored.
        if (webResourceRequest.isForMainFrame()) {
            GalleryImportJob.resumeIfActive("network_error", continuation);
        }
    }

    @Override
    public final void onReceivedHttpError(WebView webView, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
        Preconditions.requireNonNullValue(webResourceRequest);
        // The same main-frame rule applies to HTTP error responses, which resume with http_error.
        if (webResourceRequest.isForMainFrame()) {
            GalleryImportJob.resumeIfActive("http_error", continuation);
        }
    }

    @Override
    public final boolean onRenderProcessGone(WebView webView, RenderProcessGoneDetail renderProcessGoneDetail) {
        // The reason is reported before the delegate is notified, and the return value comes from
        // handleRenderGone, not from the delegate.
        boolean zHandleRenderGone = CollectionUtils4.handleRenderGone(webView, renderProcessGoneDetail);
        GalleryImportJob.resumeIfActive("renderer_gone", continuation);
        WebViewClient webViewClient = delegate;
        webViewClient.onRenderProcessGone(webView, renderProcessGoneDetail);
        return zHandleRenderGone;
    }

    @Override
    public final WebResourceResponse shouldInterceptRequest(WebView webView, WebResourceRequest webResourceRequest) {
        // Returning null lets the WebView fetch every resource itself.
        Preconditions.requireNonNullValue(webResourceRequest);
        return null;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest webResourceRequest) {
        Preconditions.requireNonNullValue(webResourceRequest);
        // Returning true stops the WebView from loading the request, so it navigates in place only
        // to URLs that isHttpsUri accepts.
        return !CommonUtils.isHttpsUri(webResourceRequest.getUrl());
    }
}
