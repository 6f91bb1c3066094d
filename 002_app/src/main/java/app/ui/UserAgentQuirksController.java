/*
 * Rewrites a WebView's user agent per URL from a JSON config that maps URL regexes to quirk names.
 * Before a URL loads or a navigation is overridden, updateUserAgentIfNeeded asks
 * computeQuirkUserAgent for the user agent the target should get; when it differs, the load is
 * stopped, the new string set, the URL loaded again, and true tells the caller the request was
 * taken over. Behind a gate, navigations to the Google accounts host also set sign-in and error
 * flags on the fragment's OAuthState. Regexes are compiled on first use and cached.
 */
package app.ui;

import android.net.Uri;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import com.facebook.browser.lite.BrowserLiteFragment;

import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UserAgentQuirksController extends WebViewClientBase implements WebViewListener, WebClientListener {
    /**
     * True only when the host's thumbnail cache value is present and reports enabled; picks the
     * UserAgentSetter path over setUserAgentString.
     */
    public final boolean useNativeUserAgentUpdate;
    /**
     * Config regex string to its quirk names in listed order; a later duplicate pattern replaces
     * an earlier one.
     */
    public final java.util.Map quirksByPattern;
    /**
     * These three patterns are compiled on first use and then reused by every instance.
     */
    public static Pattern oauthPathPattern;
    public static Pattern chromeVersionPattern;
    public static Pattern linuxWebViewPattern;
    public final HostService host;
    public final HostCallbacks fragment;
    /**
     * The fragment's OAuth state, or null without a fragment, in which case OAuth tracking is
     * skipped.
     */
    public final OAuthState oauthState;
    /**
     * Pattern objects compiled from quirksByPattern keys, filled lazily by computeQuirkUserAgent.
     */
    public final HashMap compiledPatterns;

    public final String getUrlForInitialLoad(String url) {
        return null;
    }

    public final void onLoadExternalUrl(WebViewRef webViewRef, String url) {
    }

    public final void onFirstContentfulPaint(WebViewRef webViewRef, long timestamp) {
    }

    public final void onLargestContentfulPaint(WebViewRef webViewRef, long timestamp) {
    }

    public final void doUpdateVisitedHistory(WebViewRef webViewRef, String url, boolean isReload) {
    }

    public final void onPageStart(WebViewRef webViewRef, String url, long timestamp) {
        BrowserEventDispatch.dispatchPageStartTimed(this, url, timestamp);
    }

    public final void pushNewWebView(WebViewRef webViewRef, WebViewRef newWebView) {
    }

    public final void shouldOverrideUrlLoading(WebViewRef webViewRef, String url, Boolean userGesture, Boolean isRedirect) {
    }

    public final void newWebViewCreated(WebViewRef webViewRef) {
    }

    public final void onReceivedError(WebViewRef webViewRef, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
    }

    public final void webViewPopped(WebViewRef webViewRef) {
    }

    public final void onPageFinished(WebViewRef webViewRef, String url) {
    }

    /**
     * Records OAuth state as a side effect, then returns updateUserAgentIfNeeded, so the
     * user-agent rewrite runs whether or not the gate is on.
     */
    public final boolean shouldInterceptShouldOverrideUrlLoading(WebViewRef webViewRef, String url, Boolean b, Boolean bool) {
        boolean navigationAllowed = CollectionUtils4.checkNavigationAllowed(webViewRef, url);
        if (CollectionUtils4.isGatedOn(CollectionUtils4.toConfigSource(((ComponentWrapperB) host).context), 36311715104752804L)) {
            OAuthState oAuthState = oauthState;
            if (oAuthState != null) {
                Uri uri = UriParser.parse(url);
                // Only the accounts host is inspected; a null path becomes empty so the regex can
                // still run.
                if (uri.getHost() != null && "accounts.google.com".equals(uri.getHost())) {
                    String path = uri.getPath();
                    if (path == null) {
                        path = "";
                    }
                    Pattern pattern = oauthPathPattern;
                    if (pattern == null) {
                        pattern = Pattern.compile("^/o/oauth2|^/signin/oauth");
                        oauthPathPattern = pattern;
                    }
                    Pattern pattern2 = pattern;
                    if (pattern == null) {
                        pattern = Pattern.compile("");
                        Preconditions.checkNotNull(pattern);
                        pattern2 = pattern;
                    }
                    // Both alternatives are anchored, so /o/oauth2/auth and /signin/oauth/consent
                    // match but /v3/signin does not; the flag is written only while the flow is
                    // active and copies whether navigation was allowed.
                    if (pattern2.matcher(path).find() && oAuthState.active) {
                        oAuthState.isOauthSignin = navigationAllowed;
                    }
                    // The error check is a prefix test on the whole URL, not on the path alone.
                    if (CollectionUtils4.uriToString(uri).startsWith("https://accounts.google.com/signin/oauth/error") && oAuthState.active) {
                        oAuthState.isOauthError = navigationAllowed;
                    }
                }
            }
        }
        return updateUserAgentIfNeeded(webViewRef, url);
    }

    public final void shouldInterceptRequestInternal(WebViewRef webViewRef, WebResourceRequest webResourceRequest) {
    }

    public final void doUpdateVisitedHistory(WebViewRef webViewRef, String url, boolean isReload, long timestamp) {
        BrowserEventDispatch.dispatchVisitedHistory(this, webViewRef, url, isReload);
    }

    public final void onScrollChanged(int x, int y, int oldX, int oldY) {
    }

    public final void restoreWebViewStack(WebViewRef webViewRef) {
    }

    public final void onTryStartExternalActivityForUntrustedUrl(String url, boolean userGesture, boolean isRedirect) {
    }

    public final void onExternalUrlRequested(WebViewRef webViewRef, String url) {
    }

    public final String getUrl() {
        return null;
    }

    /**
     * Direct loads go through the same rewrite; true means the load was replaced by one carrying
     * the new user agent.
     */
    public final boolean shouldInterceptLoadUrl(WebViewRef webViewRef, String url) {
        Preconditions.requireNonNull(webViewRef);
        Preconditions.requireNonNullValue(url);
        return updateUserAgentIfNeeded(webViewRef, url);
    }

    public final void onDomLoaded(WebViewRef webViewRef) {
    }

    public final void onUrlMayChange(String url) {
    }

    public final void onTopWebViewChanged(WebViewRef webViewRef) {
    }

    public final void onPageInteractive(WebViewRef webViewRef, long timestamp) {
    }

    public final void onPageFirstTouch() {
    }

    public final void onTouchEvent(View view, MotionEvent motionEvent) {
    }

    public final void onPageCommitVisible(WebViewRef webViewRef, String url) {
    }

    public final void onPageStart(String url, long timestamp) {
        BrowserEventDispatch.dispatchPageStart(this, url);
    }

    public final void onReceivedHttpError(WebViewRef webViewRef, WebResourceRequest webResourceRequest, WebResourceResponse webResourceResponse) {
    }

    public final void shouldOverrideUrlLoading(WebViewRef webViewRef, String url, Boolean userGesture, Boolean isRedirect, long timestamp) {
        BrowserEventDispatch.dispatchShouldOverrideUrl(this, webViewRef, userGesture, isRedirect, url);
    }

    public final void onPageStart(String url) {
    }

    public UserAgentQuirksController(HostService host, HostCallbacks fragment) {
        super();
        Preconditions.checkIndex(host, 0);
        this.host = host;
        this.fragment = fragment;
        this.quirksByPattern = CollectionUtils4.newMap();
        this.oauthState = fragment != null ? ((BrowserLiteFragment) fragment).oauthState : null;
        this.compiledPatterns = ModelHelpers.newHashMap();
        SessionThumbnailCache thumbnailCache = (SessionThumbnailCache) ((ComponentWrapperB) host).thumbnailCache.getValue();
        boolean z;
        if (thumbnailCache != null) {
            z = thumbnailCache.isEnabled() ? true : false;
        } else {
            z = false;
        }
        this.useNativeUserAgentUpdate = z;
        // Config is a JSON array of {"pattern": <url regex>, "quirks": [<quirk name>, ...]}
        try {
            // A malformed item throws out of the loop: the entries already put stay in the map and
            // the later ones are dropped.
            JSONArray jsonArray = new JSONArray(StringResolver2.getConfigString(CollectionUtils4.resolveConfigSource(((ComponentWrapperB) host).context, false), 36880613587944159L));
            int length = jsonArray.length();
            int i = 0;
            while (i < length) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                String string = jsonObject.getString("pattern");
                JSONArray jsonArray2 = jsonObject.getJSONArray("quirks");
                java.util.Map map2 = this.quirksByPattern;
                int length2 = jsonArray2.length();
                String[] strArr = new String[length2];
                int i2 = 0;
                while (i2 < length2) {
                    String string2 = jsonArray2.getString(i2);
                    Preconditions.checkNotNull(string2);
                    strArr[i2] = string2;
                    i2++;
                }
                // A pattern with an empty quirks array is still stored; a URL matching it keeps
                // its user agent and ends the search in computeQuirkUserAgent.
                map2.put(string, strArr);
                i++;
            }
        } catch (JSONException e) {
            AppLogger.logException("IABQuirksMode", e, "JSONException for parsing Quirks config");
        }
    }

    /**
     * Logs a QUIRK_REPORT event carrying the condition text through the fragment; with no fragment
     * nothing is logged.
     */
    private final void reportQuirk(String condition) {
        HostCallbacks fragment = this.fragment;
        if (fragment != null) {
            fragment.logEvent(null, NuxStatus.QUIRK_REPORT, Constants2.ANDROID_SAMSUNG, condition, null);
        }
    }

    /**
     * Returns false without touching the WebView when the computed user agent equals the current
     * one; otherwise it stops the current load, swaps the user agent, loads the URL again and
     * reports the change.
     */
    private final boolean updateUserAgentIfNeeded(WebViewRef webViewRef, String url) {
        String currentUserAgent = WebViewUtils.getUserAgent(webViewRef);
        Preconditions.checkNotNull(currentUserAgent);
        String quirkUserAgent = computeQuirkUserAgent(url, currentUserAgent);
        if (Preconditions.areEqual(quirkUserAgent, WebViewUtils.getUserAgent(webViewRef))) {
            return false;
        }
        ((WebViewHolder) webViewRef).webView.stopLoading();
        // The setter path commits through WebSettingsWrapper.commit; the other path sets the
        // string directly on the settings.
        if (this.useNativeUserAgentUpdate) {
            WebSettingsWrapper webSettings = (WebSettingsWrapper) webViewRef.getSettings();
            UserAgentSetter setter = webSettings.userAgentSetter;
            Preconditions.requireNonNullValue(setter);
            Preconditions.requireNonNullValue(quirkUserAgent);
            setter.setUserAgent(quirkUserAgent);
            WebSettingsWrapper.commit(setter, webSettings);
        } else {
            webViewRef.getSettings().setUserAgentString(quirkUserAgent);
        }
        webViewRef.loadUrl(url);
        reportQuirk("user agent changed");
        return true;
    }

    /**
     * Walks the config entries in the map's iteration order and tests each regex with find, so it
     * may match anywhere in the URL. A matching entry's quirks run in listed order, each on the
     * result of the one before, and names matching no known quirk are skipped; with no match the
     * user agent comes back unchanged.
     */
    public final String computeQuirkUserAgent(String url, String currentUserAgent) {
        Iterator it = CollectionUtils4.entryIterator(this.quirksByPattern);
        String ua = currentUserAgent;
        while (it.hasNext()) {
            java.util.Map.Entry next = CollectionUtils4.nextEntry(it);
            String entryStringKey = ObjectHelpers.getEntryStringKey(next);
            String[] strArr = (String[]) next.getValue();
            Object obj = this.compiledPatterns.get(entryStringKey);
            if (obj == null) {
                obj = Pattern.compile(entryStringKey);
                Preconditions.checkNotNull(obj);
                this.compiledPatterns.put(entryStringKey, obj);
            }
            if (!((Pattern) obj).matcher(url).find()) {
            } else {
                // Only the first matching pattern's quirks are applied
                Preconditions.requireNonNullValue(strArr);
                for (String quirk : strArr) {
                    if (Preconditions.areEqual(quirk, QuirkNames.getName(Constants2.REMOVE_WV))) {
                        Preconditions.checkIndex(ua, 0);
                        Pattern pattern = linuxWebViewPattern;
                        if (pattern == null) {
                            pattern = Pattern.compile("\\(Linux; Android .*?; wv\\)");
                            linuxWebViewPattern = pattern;
                        }
                        Pattern pattern2 = pattern;
                        if (pattern == null) {
                            pattern = Pattern.compile("");
                            Preconditions.checkNotNull(pattern);
                            pattern2 = pattern;
                        }
                        // Only the first (Linux; Android ...; wv) group is edited, the lazy .*?
                        // stopping at the first "; wv)": (Linux; Android 14; Phone; wv) becomes
                        // (Linux; Android 14; Phone; ). The quirk is reported even when no group
                        // is found.
                        Matcher matcher = pattern2.matcher(ua);
                        if (matcher.find()) {
                            String matchedText = matcher.group();
                            Preconditions.requireNonNullString(matchedText);
                            ua = SearchStringUtils.replace(ua, matchedText, SearchStringUtils.replace(matchedText, "; wv", "; ", false), false);
                        }
                        reportQuirk("remove_wv");
                    } else if (Preconditions.areEqual(quirk, QuirkNames.getName(Constants2.ANDROID_CHROME))) {
                        Preconditions.requireNonNull(ua);
                        // The Chrome version comes from the user agent as it stands after earlier
                        // quirks, so after an ANDROID_FIREFOX quirk removed the Chrome token the
                        // fallback version is used.
                        ua = StringUtils.concat("Mozilla/5.0 (Linux; Android 10; K) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/", extractChromeVersion(ua), " Mobile Safari/537.36");
                        reportQuirk("android_chrome");
                    } else if (Preconditions.areEqual(quirk, QuirkNames.getName(Constants2.ANDROID_FIREFOX))) {
                        // Replaces the whole string, discarding every earlier quirk's change.
                        ua = "Mozilla/5.0 (Android 13; Mobile; rv:109.0) Gecko/114.0 Firefox/114.0";
                        reportQuirk("android_firefox");
                    } else if (Preconditions.areEqual(quirk, QuirkNames.getName(Constants2.ANDROID_SAMSUNG))) {
                        // Reuses the Chrome version the same way, with the same fallback.
                        ua = StringUtils.concat("Mozilla/5.0 (Linux; Android 13; SAMSUNG SM-S918B) AppleWebKit/537.36 (KHTML, like Gecko) SamsungBrowser/21.0 Chrome/", extractChromeVersion(ua), " Mobile Safari/537.36");
                        reportQuirk("android_samsung");
                    }
                }
                return ua;
            }
        }
        return ua;
    }

    /**
     * Needs four dot-separated numeric parts after Chrome/: Chrome/120.0.6099.230 yields
     * 120.0.6099.230, while Chrome/120.0 does not match and the fixed fallback string is returned.
     */
    public static final String extractChromeVersion(String userAgent) {
        Pattern pattern = chromeVersionPattern;
        if (pattern == null) {
            pattern = Pattern.compile("Chrome/(\\d+\\.\\d+\\.\\d+\\.\\d+)");
            chromeVersionPattern = pattern;
        }
        Pattern pattern2 = pattern;
        if (pattern == null) {
            pattern = Pattern.compile("");
            Preconditions.checkNotNull(pattern);
            pattern2 = pattern;
        }
        Matcher matcher = pattern2.matcher(userAgent);
        if (matcher.find()) {
            String version = matcher.group(1);
            if (version != null) {
                return version;
            }
        }
        return "130.0.6723.58";
    }

}
