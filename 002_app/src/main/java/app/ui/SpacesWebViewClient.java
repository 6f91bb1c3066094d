/*
 * Routes WebView callbacks to a replaceable BaseWebViewClient delegate, and handles some callbacks
 * itself depending on which concrete delegate type is installed. Navigation is checked twice: the
 * SecureWebView URL classifier and, if present, a NavigationFilter delegate. The
 * secureNavigationPending flag is set while a navigation is being checked and cleared in
 * onPageStarted or when the navigation is blocked. Request interception, HTTP errors and renderer
 * loss branch on the delegate type: host blocking, a shared-space session with a digest-gated
 * document and a disk cache, a hatch-asset scheme, and an HTML file preview. Other callbacks go
 * straight to the delegate's fallback client, so delegate must be assigned before the WebView
 * starts calling back.
 */
package app.ui;

import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslCertificate;
import android.net.http.SslError;
import android.os.Message;
import android.os.SystemClock;
import android.util.Base64;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.ClientCertRequest;
import android.webkit.HttpAuthHandler;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SafeBrowsingResponse;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.facebook.endtoend.EndToEnd;
import com.facebook.secure.securewebview.SecureWebView;
import com.meta.hatch.api.HatchGatingConfig;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.view.HatchHtmlFilePreviewKt$renderHatchHtmlPreview$2$1;
import com.meta.hatch.ui.library.spaces.cache.SpacesDiskCache;
import com.meta.hatch.ui.library.spaces.preload.SpacesWebViewFactoryKt$refreshCachedResourceInBackground$1;

import java.io.ByteArrayInputStream;
import java.security.MessageDigest;
import java.util.AbstractMap;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Callbacks either go to the delegate's override or bypass it to delegate.fallback; only the
 * branches below add behaviour of their own.
 */
public final class SpacesWebViewClient extends WebViewClient {
  /**
   * Read on every callback; the instanceof checks below choose the behaviour from this object's
   * runtime type.
   */
  public BaseWebViewClient delegate;
  /**
   * Set to true when shouldBlockNavigation lets a SecureWebView navigation through, and cleared by
   * the next onPageStarted; a blocked navigation clears it at once.
   */
  public boolean secureNavigationPending;

  /**
   * Views that are not a SecureWebView return early, so the delegate never receives onPageStarted
   * for them.
   */
  @Override
  public void onPageStarted(WebView view, String url, Bitmap favicon) {
    if (!(view instanceof SecureWebView)) return;
    SecureWebView wv = (SecureWebView) view;
    SecureViewState state = wv.secureState;
    if (state.originTracking && state.trackedView.getSettings().getJavaScriptEnabled()) {
      state.pending = false;
      String base;
      try {
        Uri uri = UriParser.parseUri(url);
        base = StringUtils.concat3(uri.getScheme(), "://", uri.getAuthority());
      } catch (Exception e) {
        // When URL parsing throws, the full URL is stored as the origin instead of failing the
        // page start.
        base = url;
      }
      state.baseUrl = base;
    }
    // The navigation that set this flag has now started, so the flag is reset for the next check.
    if (secureNavigationPending) {
      secureNavigationPending = false;
    }
    delegate.onPageStarted(wv, url, favicon);
  }

  @Override
  public void onPageCommitVisible(WebView view, String url) {
    delegate.onPageCommitVisible(view, url);
  }

  @Override
  public void onPageFinished(WebView view, String url) {
    delegate.onPageFinished(view, url);
  }

  @Override
  public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
    delegate.onReceivedError(view, request, error);
  }

  /**
   * The legacy callback has no request object, so it passes null and always treats the URL as a
   * main-frame navigation.
   */
  @Override
  @Deprecated
  public boolean shouldOverrideUrlLoading(WebView view, String url) {
    return shouldBlockNavigation(null, view, url, true);
  }

  /**
   * The main-frame status is passed as 1 or 0 through MapFactory.intToFlag before reaching the
   * shared check.
   */
  @Override
  public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
    return shouldBlockNavigation(
        request,
        view,
        ParcelObjectReader.getRequestUrlString(request),
        MapFactory.intToFlag(request.isForMainFrame() ? 1 : 0));
  }

  /**
   * Returns true to cancel the navigation. For a plain WebView it always returns false, so the
   * load goes ahead. For a SecureWebView, the main frame is classified with the view's context and
   * subframes by URL only. Any result other than Constants2.ALLOW_RESULT blocks the load.
   */
  private boolean shouldBlockNavigation(
      WebResourceRequest request, WebView view, String urlString, boolean isMainFrame) {
    if (view instanceof SecureWebView) {
      SecureWebView wv = (SecureWebView) view;
      secureNavigationPending = true;
      UrlClassifier classifier = wv.urlClassifier;
      Integer classification = isMainFrame ? classifier.classify(wv.getContext(), urlString) : classifier.classifyUrl(urlString);
      boolean secureBlocked = classification != Constants2.ALLOW_RESULT;
      BaseWebViewClient current = delegate;
      boolean filterBlocked = false;
      // The filter is consulted even when the classifier has already blocked. With a null request
      // (the legacy path) it sees only the URL string.
      if (current instanceof NavigationFilter) {
        NavigationFilter filter = (NavigationFilter) current;
        if (request == null) {
          filterBlocked = filter.shouldOverrideUrl(wv, urlString);
        } else {
          filterBlocked = filter.shouldOverrideRequest(wv, request);
        }
      }
      // A navigation goes ahead only when both the classifier and the filter allow it; the pending
      // flag then stays set until onPageStarted.
      if (!secureBlocked && !filterBlocked) {
        return false;
      }
      // A blocked navigation never reaches onPageStarted, so the flag is cleared here.
      secureNavigationPending = false;
      if (secureBlocked || filterBlocked) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
    delegate.doUpdateVisitedHistory(view, url, isReload);
  }

  /**
   * This callback and the other pass-through overrides go to the delegate's fallback client
   * directly and skip any override on the delegate itself.
   */
  @Override
  public void onFormResubmission(WebView view, Message dontResend, Message resend) {
    ((BaseWebViewClient) delegate).fallback.onFormResubmission(view, dontResend, resend);
  }

  @Override
  public void onLoadResource(WebView view, String url) {
    ((BaseWebViewClient) delegate).fallback.onLoadResource(view, url);
  }

  @Override
  public void onReceivedClientCertRequest(WebView view, ClientCertRequest request) {
    ((BaseWebViewClient) delegate).fallback.onReceivedClientCertRequest(view, request);
  }

  @Override
  @Deprecated
  public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
    ((BaseWebViewClient) delegate).fallback.onReceivedError(view, errorCode, description, failingUrl);
  }

  @Override
  public void onReceivedHttpAuthRequest(
      WebView view, HttpAuthHandler handler, String host, String realm) {
    ((BaseWebViewClient) delegate).fallback.onReceivedHttpAuthRequest(view, handler, host, realm);
  }

  /**
   * Only a SpacesWebViewClient2 delegate gets custom handling. Every other delegate type goes to
   * its fallback.
   */
  @Override
  public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
    BaseWebViewClient current = delegate;
    if (current instanceof SpacesWebViewClient2) {
      SpacesWebViewClient2 client2 = (SpacesWebViewClient2) current;
      boolean isSharedFrame = ComposerUtils.isSharedFrame(view, request);
      Preconditions.checkIndex(errorResponse, 2);
      HtmlSpacesWebViewSession state = client2.state;
      int statusCode = errorResponse.getStatusCode();
      // While the shared viewer session is active, subresource errors are only logged, and a
      // main-frame error marks the session failed.
      if (state.active) {
        Logger9.warn(
            "SpacesWebViewFactory",
            StringUtils.formatMessage(
                "Shared viewer HTTP error: status=",
                " mainFrame=",
                statusCode,
                request.isForMainFrame()));
        if (!request.isForMainFrame()) {
          return;
        }
        // Only the first error is kept as loadError. A later error in the same session does not
        // overwrite it.
        if (state.loadError == null) {
          int status = errorResponse.getStatusCode();
          String kind;
          if (CommonUtils.isDataUri(request.getUrl())) {
            kind = "data_document";
          } else if ("muse.ai".equals(request.getUrl().getHost())
              && "/".equals(request.getUrl().getPath())) {
            kind = "muse_host";
          } else if (ContextUtils.hostMatches(request.getUrl(), "muse.ai")
              && "/api/hatch/cloudflare-shared-space-frame-url".equals(request.getUrl().getPath())) {
            kind = "muse_resolver";
          } else {
            // A null host is treated as empty so that it falls through to "other". A host ending
            // in the string-table suffix is classed as cf_frame.
            String h = request.getUrl().getHost();
            if (h == null) h = "";
            kind = h.endsWith(StringTable.getString(357)) ? "cf_frame" : "other";
          }
          // The key combines the status code and the kind, for example status 404 with kind
          // data_document.
          state.loadError = StringUtils.formatKey(status, "http_", "_", kind);
        }
        // Marks the load as failed and stores the shared-frame result in mainFrameStatus, while
        // secondaryStatus is always cleared.
        state.loaded = false;
        state.mainFrameStatus.set(isSharedFrame);
        state.secondaryStatus.set(false);
        return;
      }
      Uri url = request.getUrl();
      boolean isMainFrame = request.isForMainFrame();
      Logger9.warn(
          "SpacesWebViewFactory",
          HashUtils3.formatBoolean(
              " isMainFrame=",
              ComposerUtils.statusMessage(statusCode, "HTTP error: ").append(" url=").append(url),
              isMainFrame));
      // Outside an active session, a 5xx error on a subresource from the page's own host triggers
      // a delayed reload of the whole view.
      int errorStatus = errorResponse.getStatusCode();
      boolean isServerError = 500 <= errorStatus && errorStatus < 600;
      // Returns without a retry if the page URL is null or if the failing subresource is not on
      // the page's host.
      if (isServerError && !request.isForMainFrame()) {
        String pageUrl = view.getUrl();
        if (pageUrl == null) {
          return;
        }
        String host = Uri.parse(pageUrl).getHost();
        if (host == null || !ContextUtils.hostMatches(request.getUrl(), host)) {
          return;
        }
        // A new page URL resets the retry budget, so the count is kept per page and not per
        // session.
        if (!pageUrl.equals(client2.lastUrl)) {
          client2.lastUrl = pageUrl;
          client2.counter = 0;
          client2.pageLoading = false;
        }
        // Allows at most two reloads per page. While pageLoading is true, further errors do not
        // queue another reload.
        if (client2.pageLoading || client2.counter >= 2) {
          return;
        }
        // Exponential backoff: the first retry waits 800 ms (800 << 0) and the second waits 1600
        // ms (800 << 1).
        long delay = 800 << client2.counter;
        client2.counter++;
        client2.pageLoading = isSharedFrame;
        errorResponse.getStatusCode();
        view.postDelayed(new ReloadWebViewRunnable(view), delay);
        return;
      }
      // Non-5xx subresource errors, and 5xx errors not handled above, are only logged. Main-frame
      // errors continue on to mark the load failed.
      if (!request.isForMainFrame()) {
        return;
      }
      int mainStatus = errorResponse.getStatusCode();
      Logger9.error(
          "SpacesWebViewFactory",
          HashUtils3.formatUrlMessage(
              request.getUrl(),
              " url=",
              ComposerUtils.statusMessage(mainStatus, "Main frame HTTP error: ")));
      state.loaded = false;
      state.mainFrameStatus.set(isSharedFrame);
      state.secondaryStatus.set(false);
      return;
    }
    current.fallback.onReceivedHttpError(view, request, errorResponse);
  }

  @Override
  public void onReceivedLoginRequest(WebView view, String realm, String account, String args) {
    ((BaseWebViewClient) delegate).fallback.onReceivedLoginRequest(view, realm, account, args);
  }

  /**
   * A certificate is accepted only during an end-to-end test run, and only when its string form
   * equals the string form of an entry in the delegate's certificate list.
   */
  @Override
  public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
    BaseWebViewClient current = delegate;
    SslCertificate cert = error.getCertificate();
    if (EndToEnd.isRunningEndToEndTest() && cert != null) {
      boolean found = false;
      for (Object sample : current.trustedCertificates) {
        if (cert.toString().equals(sample.toString())) {
          found = true;
          break;
        }
      }
      if (found) {
        handler.proceed();
        return;
      }
    }
    // Every other case, including a null certificate, is left to the fallback client's SSL
    // handling.
    current.fallback.onReceivedSslError(view, handler, error);
  }

  /**
   * Returning true tells the WebView that the app has dealt with the lost renderer. Returning
   * false lets the system end the app process.
   */
  @Override
  public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
    BaseWebViewClient current = delegate;
    // The view is removed from its parent before destroy() is called, so no destroyed WebView
    // stays attached to the layout.
    if (current instanceof RenderGoneRecovery) {
      RenderGoneRecovery recovery = (RenderGoneRecovery) current;
      Preconditions.requireNonNull(view);
      ComposerUtils.setFlag(recovery.recoveryState, true);
      ViewParent parent = view.getParent();
      if (parent instanceof ViewGroup) {
        ViewGroup group = (ViewGroup) parent;
        if (group != null) {
          group.removeView(view);
        }
      }
      view.destroy();
      return true;
    }
    // This branch logs the loss, records the crash result in the session's crash state, and
    // returns that result, so whether the process survives depends on
    // ComposerUtils.didRenderCrash.
    if (current instanceof SpacesWebViewClient2) {
      SpacesWebViewClient2 client2 = (SpacesWebViewClient2) current;
      boolean crashed = ComposerUtils.didRenderCrash(view, detail);
      boolean didCrash = detail.didCrash();
      Logger9.error(
          "SpacesWebViewFactory",
          StringUtils.formatRenderGone(
              "Render process gone: didCrash=", " url=", view.getUrl(), didCrash));
      ContextUtils.setCrashed(client2.state.crashState, crashed);
      return crashed;
    }
    // Same teardown as the recovery branch, but no recovery flag is set.
    if (current instanceof HatchAssetDelegate) {
      ViewParent parent = view.getParent();
      if (parent instanceof ViewGroup) {
        ((ViewGroup) parent).removeView(view);
      }
      view.destroy();
      return true;
    }
    // The preview view is not destroyed. The preview is marked gone, and a "Renderer gone" message
    // goes to the host only if the host is ready.
    if (current instanceof PreviewDelegate) {
      PreviewDelegate previewDelegate = (PreviewDelegate) current;
      previewDelegate.previewState.gone = true;
      ActionHost2 host = previewDelegate.host;
      if (host.isReady()) {
        TextViewFinder.dispatch(
            ComposerUtils.wrapMessage("Renderer gone"), host);
      }
      return true;
    }
    // An unrecognised delegate type defers to the fallback client's decision.
    return current.fallback.onRenderProcessGone(view, detail);
  }

  @Override
  public void onSafeBrowsingHit(WebView view, WebResourceRequest request, int hitType, SafeBrowsingResponse response) {
    ((BaseWebViewClient) delegate).fallback.onSafeBrowsingHit(view, request, hitType, response);
  }

  @Override
  public void onScaleChanged(WebView view, float oldScale, float newScale) {
    ((BaseWebViewClient) delegate).fallback.onScaleChanged(view, oldScale, newScale);
  }

  @Override
  public void onUnhandledKeyEvent(WebView view, KeyEvent event) {
    ((BaseWebViewClient) delegate).fallback.onUnhandledKeyEvent(view, event);
  }

  /**
   * Returns null to let the WebView load the request normally. Returns a response to replace the
   * load, and an empty response blocks it.
   */
  @Override
  public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
    BaseWebViewClient current = delegate;
    WebResourceResponse response = null;
    // Allow-list mode. A missing request or URL gets an empty text/plain response with no body,
    // which blocks the load.
    if (current instanceof BlockingDelegate) {
      BlockingDelegate blocking = (BlockingDelegate) current;
      if (request == null) {
        return new WebResourceResponse("text/plain", "UTF-8", null);
      }
      Uri uri = request.getUrl();
      if (uri == null) {
        return new WebResourceResponse("text/plain", "UTF-8", null);
      }
      String scheme = uri.getScheme();
      // Data and blob URLs have no host to check, so they always load normally.
      if ("data".equals(scheme) || "blob".equals(scheme)) {
        return response;
      }
      String host = uri.getHost();
      if (host != null) {
        if (HostMatcher.matches(host, blocking.hosts)) {
          return response;
        }
      }
      // Any host that is missing or does not match blocking.hosts is blocked.
      return new WebResourceResponse("text/plain", "UTF-8", null);
    }
    // Shared-space mode. While the session is active, the main-frame document is gated and then
    // handed to the interceptor. Otherwise cacheable requests go through the disk cache and the
    // network.
    if (current instanceof SpacesWebViewClient2) {
      SpacesWebViewClient2 client2 = (SpacesWebViewClient2) current;
      int sharedFrame = ComposerUtils.isSharedFrame(view, request) ? 1 : 0;
      HtmlSpacesWebViewSession state = client2.state;
      String sampleUrl = state.cacheKey;
      HatchNoiseNetworkClient okHttp = state.client;
      // Every main-frame request, except one to the exact fixed root URL, must be a data: HTML
      // document whose SHA-256 equals state.containerDigest.
      if (state.active) {
        // Subresource requests skip the digest gate and go straight to the interceptor check
        // below.
        if (request.isForMainFrame() && !"https://muse.ai/".equals(ParcelObjectReader.getRequestUrlString(request))) {
          Uri uri = ContextUtils.getUri(request);
          byte[] grant = state.containerDigest;
          boolean allow;
          String rejection;
          // Only a data: HTML document whose digest matches the container grant may load.
          if (grant == null) {
            allow = false;
            rejection = "no_container_grant";
          } else if (!state.active || !CommonUtils.isDataUri(uri)) {
            allow = false;
            rejection = "foreign_document";
          } else {
            // For data:text/html;charset=utf-8,<p>hi</p> the scheme-specific part is
            // text/html;charset=utf-8,<p>hi</p>, and the text before the first comma is the
            // header.
            String payload = uri.getSchemeSpecificPart();
            if (payload == null) {
              allow = false;
              rejection = "no_data_payload";
            } else if (payload.length() > 524288) {
              allow = false;
              rejection = "data_too_large";
            } else {
              int headerEnd = StringUtils2.indexOfChar(payload, ',', 0);
              if (headerEnd < 0) {
                allow = false;
                rejection = "no_data_separator";
              } else {
                String header = payload.substring(0, headerEnd);
                char[] separators = new char[1];
                separators[0] = ';';
                // The header is split on semicolons. For text/html;base64 the tokens are text/html
                // and base64.
                List<String> tokens = StringUtils2.split(header, separators, 0);
                String first = (String) ListUtils5.first(tokens);
                if (first != null && first.equalsIgnoreCase("text/html")) {
                  List<String> rest = ListUtils5.subList(tokens, 1);
                  boolean safe = true;
                  // Apart from the media type, only the parameters base64 and charset=utf-8 are
                  // allowed, in any letter case. Any other parameter rejects the document.
                  if ((rest instanceof Collection) && rest.isEmpty()) {
                    safe = true;
                  } else {
                    Iterator<String> iterator = rest.iterator();
                    while (iterator.hasNext()) {
                      String token = ComposerUtils.nextString(iterator);
                      if ((token == null || !token.equalsIgnoreCase("base64"))
                          && (token == null || !token.equalsIgnoreCase("charset=utf-8"))) {
                        safe = false;
                        break;
                      }
                    }
                  }
                  if (!safe) {
                    allow = false;
                    rejection = "data_parameters_other";
                  } else {
                    // A Base64 decode failure, or any other exception while hashing, is recorded
                    // as data_decode_failed and not thrown.
                    try {
                      String bodyText = payload.substring(headerEnd + 1);
                      // An empty body has nothing to hash. It is accepted only while a data load
                      // is active.
                      if (bodyText.length() == 0) {
                        if (state.dataLoadActive) {
                          allow = true;
                          rejection = null;
                        } else {
                          allow = false;
                          rejection = "data_without_active_load";
                        }
                      } else {
                        // All header tokens are searched for base64. With the token present the
                        // body is Base64-decoded, and without it the body's UTF-8 bytes are
                        // hashed.
                        boolean decoded = false;
                        if (!(tokens instanceof Collection) || !tokens.isEmpty()) {
                          Iterator<String> tokenIt = tokens.iterator();
                          while (tokenIt.hasNext()) {
                            String token = ComposerUtils.nextString(tokenIt);
                            if (token != null && token.equalsIgnoreCase("base64")) {
                              decoded = true;
                              break;
                            }
                          }
                        }
                        // In the charset=utf-8 example, the hashed bytes are the UTF-8 encoding of
                        // <p>hi</p>.
                        byte[] material = decoded
                            ? Base64.decode(bodyText, 0)
                            : bodyText.getBytes(TextCharsets.UTF_8);
                        // The digest covers only the decoded body, not the header. The same HTML
                        // therefore passes whether it is sent as Base64 or as plain text.
                        byte[] digest = MessageDigest.getInstance("SHA-256").digest(material);
                        if (MessageDigest.isEqual(grant, digest)) {
                          allow = true;
                          rejection = null;
                        } else {
                          allow = false;
                          rejection = "data_digest_mismatch";
                        }
                      }
                    } catch (Exception e) {
                      allow = false;
                      rejection = "data_decode_failed";
                    }
                  }
                } else {
                  // An empty media type is reported as data_mime_missing, and any other type that
                  // is not text/html as data_mime_other.
                  allow = false;
                  rejection = ((CharSequence) ListUtils5.first(tokens)).length() == 0
                      ? "data_mime_missing"
                      : "data_mime_other";
                }
              }
            }
          }
          // A rejection always overwrites loadError, unlike the HTTP-error path. The document is
          // then replaced with an empty 403 Forbidden response.
          if (!allow) {
            state.loadError = rejection;
            return new WebResourceResponse(
                "text/plain", "utf-8", 403, "Forbidden", EmptyHeaders.INSTANCE, new ByteArrayInputStream(new byte[0]));
          }
        }
        // With a cache key and an interceptor set, the interceptor supplies every response in an
        // active session. Otherwise null lets the load proceed.
        if (sampleUrl != null) {
          Interceptor interceptor = state.interceptor;
          if (interceptor != null) {
            return (WebResourceResponse) interceptor.invoke(request, sampleUrl);
          }
        }
      } else if (sampleUrl != null
          && !StringUtils2.isBlank(sampleUrl)
          && okHttp != null) {
        // Inactive session with a non-blank cache key and a network client: only requests that
        // CacheRequests.isCacheable accepts are handled, and all others load normally.
        Uri requestUri = ContextUtils.getUri(request);
        if (CacheRequests.isCacheable(requestUri, sampleUrl)) {
          SpacesDiskCache cache = state.diskCache;
          String requestUrl = CommonUtils.getRequestUrl(request);
          // A cached copy is served only when a disk cache exists.
          if (cache != null && !state.active) {
            String method = request.getMethod();
            Preconditions.requireNonNullString(method);
            Locale locale = Locale.US;
            Preconditions.requireNonNullLocale(locale);
            // Only GET requests may come from cache. A request with a Range header never does.
            // Main-frame requests always qualify, and subresources qualify when their last path
            // segment passes RANGE_POLICY.
            boolean isRangeSensitive = method.toUpperCase(locale).equals("GET");
            boolean hasRange = false;
            if (isRangeSensitive) {
              Set<String> headerNames = request.getRequestHeaders().keySet();
              boolean hasHeader = false;
              if (!(headerNames instanceof Collection) || !headerNames.isEmpty()) {
                Iterator<String> it = headerNames.iterator();
                while (it.hasNext()) {
                  String name = ComposerUtils.nextString(it);
                  if (name != null && name.equalsIgnoreCase("Range")) {
                    hasHeader = true;
                    break;
                  }
                }
              }
              if (hasHeader) {
                hasRange = false;
              } else if (request.isForMainFrame()) {
                hasRange = true;
              } else {
                String last = request.getUrl().getLastPathSegment();
                hasRange = last != null && CacheRequests.RANGE_POLICY.isEligible(last);
              }
            }
            // A URL whose background refresh is still running is not served from cache. It goes to
            // the network fetch below.
            if (hasRange && !state.refreshing.contains(requestUrl)) {
              ValueHolder30 fresh = ObjectHelpers.newValueHolder();
              BufferedInputHolder entry = cache.get(requestUrl);
              if (entry != null) {
                // The fresh holder passed to loadFromCache supplies the payload handed to the
                // main-frame refresh further down.
                WebResourceResponse cached = CacheRequests.loadFromCache(entry, state, new CacheTimeout(fresh, 81));
                if (cached != null) {
                  String name = ContextUtils.getUri(request).getLastPathSegment();
                  boolean numbered;
                  if (name != null) {
                    // If the chosen group of the last path segment contains any digit, the cached
                    // copy is returned with no background refresh. The group index is the value of
                    // sharedFrame.
                    RegexMatch match = CacheRequests.PATH_MATCHER.match(name, 0);
                    if (match != null) {
                      String seq = ObjectHelpers.getStringAt(match.groups(), sharedFrame);
                      if (seq != null && seq.length() > 0) {
                        numbered = false;
                        // The scan runs from the end and stops at the first digit found.
                        for (int i = seq.length() - 1; i >= 0; i--) {
                          if (Character.isDigit(seq.charAt(i))) {
                            numbered = true;
                            break;
                          }
                        }
                      } else {
                        numbered = false;
                      }
                    } else {
                      numbered = false;
                    }
                  } else {
                    numbered = false;
                  }
                  // The cached copy is returned at once, and a background job refetches it for the
                  // cache.
                  if (!numbered) {
                    byte[] payload = request.isForMainFrame() ? (byte[]) fresh.value : null;
                    String requestUrl2 = CommonUtils.getRequestUrl(request);
                    String prefix = state.cacheKeyPrefix;
                    DateParts rdv = request.isForMainFrame()
                        ? new DateParts(requestUrl2, state, prefix)
                        : null;
                    SpacesWebViewFactoryKt$refreshCachedResourceInBackground$1 refresher =
                        new SpacesWebViewFactoryKt$refreshCachedResourceInBackground$1(
                            request, view, okHttp, cache, state, requestUrl2, prefix, null, payload);
                    // Subresource refreshes are throttled to one per URL every 300000 ms. For
                    // example, a previous refresh at 1000000 ms and a current time of 1200000 ms
                    // differ by 200000 ms, so the cached copy is returned with no refresh.
                    if (rdv == null) {
                      long now = SystemClock.elapsedRealtime();
                      AbstractMap last = cache.lastRefreshed;
                      Number prev = (Number) last.get(requestUrl2);
                      // elapsedRealtime is used so that changes to the wall clock cannot shorten
                      // or stretch the window.
                      if (prev != null && now - prev.longValue() < 300000L) {
                        return cached;
                      }
                      MapFactory.putLong(requestUrl2, last, now);
                    }
                    // The refresh time is recorded before the job is launched, so a burst of
                    // requests starts at most one refresh per window. Main-frame refreshes are
                    // never throttled.
                    ComposerUtils.launchJob(
                        new TopicLinkJob(
                            refresher, rdv, cache, requestUrl2, null, 14),
                        cache.scope);
                  }
                  // The cached response is returned whether or not a refresh was launched.
                  return cached;
                }
              }
            }
          }
          // Network path. The shortCircuit flag is true for subresources and false for the main
          // frame.
          String method = state.sessionKey;
          boolean shortCircuit = request.isForMainFrame() ^ true;
          WebResourceResponse fetched =
              CacheRequests.fetch(
                  request, okHttp, cache, method, new TaggedInvoker(81, state, view), shortCircuit);
          response = fetched;
          // Any 2xx network response is returned directly.
          if (fetched != null) {
            int statusCode = fetched.getStatusCode();
            if (200 <= statusCode && statusCode < 300) {
              return fetched;
            }
          }
          // After a failed or non-2xx fetch, a cached copy is preferred when one exists.
          if (cache != null) {
            BufferedInputHolder entry = cache.get(requestUrl);
            if (entry != null) {
              WebResourceResponse cached =
                  CacheRequests.loadFromCache(entry, state, new ToolbarKey(88));
              if (cached != null) {
                return cached;
              }
            }
          }
        }
      }
      // If no cached copy exists, the non-2xx network response is returned, or null, which lets
      // the WebView load the request itself.
      return response;
    }
    // Asset mode. The grant's main URL is served from memory, hatch-asset URLs are resolved to
    // chat-client assets, and anything else goes to the fallback.
    if (current instanceof HatchAssetDelegate) {
      HatchAssetDelegate assetDelegate = (HatchAssetDelegate) current;
      Preconditions.requireNonNull(view);
      Preconditions.requireNonNullValue(request);
      ContainerGrant grant = (ContainerGrant) assetDelegate.grant.getValue();
      // The granted main document is served as UTF-8 HTML from grant.content, without any network
      // request.
      if (request.isForMainFrame()
          && Preconditions.areEqual(ParcelObjectReader.getRequestUrlString(request), grant.mainUrl)) {
        return new WebResourceResponse(
            "text/html", "utf-8", ParcelObjectReader.openStream(grant.content, TextCharsets.UTF_8));
      }
      // With gating off, a main-frame request whose lower-cased scheme is not in AllowedSchemes
      // gets an empty response.
      boolean hatchEnabled = ((HatchGatingConfig) assetDelegate.gating.getValue()).enabled;
      if (!hatchEnabled && request.isForMainFrame()) {
        Uri uri = ContextUtils.getUri(request);
        String scheme = uri.getScheme();
        if (scheme != null) {
          scheme = ObjectHelpers.toLowerCaseLocale(scheme);
        }
        if (!ListUtils5.containsItem(AllowedSchemes.schemes, scheme)) {
          return EmptyResponses.empty();
        }
      }
      // Any scheme other than hatch-asset, a missing path, or a path that fails to resolve goes to
      // the fallback client.
      Uri uri = ContextUtils.getUri(request);
      if (!"hatch-asset".equals(uri.getScheme())) {
        return assetDelegate.fallback.shouldInterceptRequest(view, request);
      }
      String raw = uri.getEncodedPath();
      if (raw == null) {
        return assetDelegate.fallback.shouldInterceptRequest(view, request);
      }
      // The encoded path is prefixed with a slash before resolution.
      String path = StringUtils2.concat("/", raw);
      if (path == null) {
        return assetDelegate.fallback.shouldInterceptRequest(view, request);
      }
      AssetPathResolver resolver = AssetPathResolver.DEFAULT;
      String resolved = resolver.resolve(path, null);
      if (resolved == null) {
        return assetDelegate.fallback.shouldInterceptRequest(view, request);
      }
      // With gating on, the resolved asset path is loaded as is.
      if (hatchEnabled) {
        return HtmlViewerUtils.loadHtmlAsset(
            (HatchChatClient) assetDelegate.chatClient.getValue(), resolved);
      }
      // With gating off, the asset path is resolved against the grant's asset path. An empty
      // response is returned if either resolution fails or no asset is found.
      String parent = resolver.resolve(grant.assetPath, null);
      if (parent == null) {
        return EmptyResponses.empty();
      }
      String joined = EmptyResponses.RESOLVER.resolve(resolved, parent);
      if (joined == null) {
        return EmptyResponses.empty();
      }
      WebResourceResponse asset = HtmlViewerUtils.loadHtmlAsset(
          (HatchChatClient) assetDelegate.chatClient.getValue(), joined);
      return asset != null ? asset : EmptyResponses.empty();
    }
    // Preview mode. The main-frame data document loads normally, and only GET https requests to
    // hatch-file-preview.local count as preview files.
    if (current instanceof PreviewDelegate) {
      PreviewDelegate previewDelegate = (PreviewDelegate) current;
      Preconditions.requireNonNullValue(request);
      Uri uri = request.getUrl();
      // Returning null lets the WebView load the inline preview document itself.
      if (request.isForMainFrame() && CommonUtils.isDataUri(uri)) {
        return null;
      }
      String path;
      // Any other request, including a POST to the preview host, gets a null path and is handled
      // as a non-preview URL.
      if ("GET".equals(request.getMethod())
          && CommonUtils.isHttpsUri(uri)
          && "hatch-file-preview.local".equals(uri.getHost())) {
        path = AssetPathResolver.DEFAULT.resolve(uri.getEncodedPath(), null);
      } else {
        path = null;
      }
      // Before the preview is ready, a preview path is rendered directly. Anything that does not
      // render, including every non-preview URL, gets an empty 404 Not Found.
      if (!previewDelegate.ready) {
        WebResourceResponse rendered =
            path != null ? HatchHtmlFilePreviewKt$renderHatchHtmlPreview$2$1.render(
                previewDelegate.previewContext, path, previewDelegate.previewSchemes)
                : null;
        if (rendered != null) {
          return rendered;
        }
        return new WebResourceResponse(
            "text/plain",
            "utf-8",
            404,
            "Not Found",
            EmptyHeaders.INSTANCE,
            new ByteArrayInputStream(new byte[0]));
      }
      // Once ready, non-preview URLs load normally if their lower-cased scheme is in
      // AllowedSchemes. All other schemes get an empty response.
      if (path == null) {
        Preconditions.requireNonNullUrl(uri);
        String scheme = uri.getScheme();
        if (scheme != null) {
          scheme = ObjectHelpers.toLowerCaseLocale(scheme);
        }
        if (!ListUtils5.containsItem(AllowedSchemes.schemes, scheme)) {
          return EmptyResponses.empty();
        }
        return null;
      }
      // Preview paths are resolved relative to previewPath. A path that fails to resolve or render
      // gets an empty response, not a network load.
      String resolved = EmptyResponses.RESOLVER.resolve(path, previewDelegate.previewPath);
      WebResourceResponse rendered =
          resolved == null
              ? null
              : HatchHtmlFilePreviewKt$renderHatchHtmlPreview$2$1.render(
                  previewDelegate.previewContext, resolved, previewDelegate.previewSchemes);
      return rendered != null ? rendered : EmptyResponses.empty();
    }
    // Delegates of any other type use the fallback client's interception.
    return current.fallback.shouldInterceptRequest(view, request);
  }

  /**
   * Pass-through override: the delegate's fallback decides whether the app takes the key event.
   */
  @Override
  public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
    return ((BaseWebViewClient) delegate).fallback.shouldOverrideKeyEvent(view, event);
  }
}
