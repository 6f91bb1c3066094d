/*
 * Image transport that serves requests with a parsable URI through StandaloneImageFetcher and
 * hands the rest, and every cached request, to a delegate transport. For a standalone request it
 * wraps the arguments in FetchRequestParams and a StandaloneProducerContext, runs the fetch
 * synchronously with an ErrorCapture consumer, and returns a handle over the request token that
 * the fetch installed.
 */
package app.ui;

import android.net.Uri;

public final class StandaloneImageTransport extends BaseImageTransport {
    /**
     * Shared by every context built here, since outcomes are read from the token and ErrorCapture
     * instead.
     */
    public static final NoOpFetchCallback NO_OP_CALLBACK = new NoOpFetchCallback();
    public final BaseImageTransport delegate;
    public final StandaloneImageFetcher fetcher;

    public StandaloneImageTransport(BaseImageTransport imageTransport, StandaloneImageFetcher standaloneImageFetcher) {
        super();
        Checks.checkParam(imageTransport, 0);
        this.delegate = imageTransport;
        this.fetcher = standaloneImageFetcher;
    }

    /**
     * A null or empty URI string, or a null parse result, falls through to the delegate. On the
     * standalone path, an error captured during the fetch, or a missing token, is thrown unchanged
     * through sneakyThrow rather than falling back to the delegate.
     */
    @Override
    public final RequestTask createRequest(ImageContext imageContext, EditorOptions editorOptions, ImageConfig imageConfig,
            ImageKeyHolder imageKeyHolder, AccountInfo accountInfo, String str, float f, int n) {
        try {
            String uriString = imageKeyHolder.getUriString();
            if (uriString != null && uriString.length() != 0) {
                Uri uri = Uri.parse(uriString);
                if (uri != null) {
                    ImageRequestInfoBuilder builder = ImageRequestInfoBuilder.forUri(uri);
                    builder.applyDefaults();
                    ImageRequestInfo request = new ImageRequestInfo(builder);
                    FetchRequestParams transportRequest = new FetchRequestParams(imageContext, editorOptions,
                            imageConfig, imageKeyHolder, accountInfo, str, f, n);
                    Object callerContextValue = StandaloneProducerContext.unsetValue;
                    PrefetchTrigger prefetchTrigger = imageConfig.getPrefetchTrigger();
                    RequestPriority priority = request.priority;
                    Checks.checkValue(priority);
                    FetchLevel fullFetch = FetchLevel.FULL_FETCH;
                    StandaloneProducerContext standaloneProducerContext = new StandaloneProducerContext(priority,
                            fullFetch, request, prefetchTrigger, transportRequest);
                    // Its error is read back after fetchImage returns, and null means no failure
                    // was captured.
                    ErrorCapture errorCapture = new ErrorCapture(0);
                    StandaloneImageFetcher fetcher = this.fetcher;
                    NoOpFetchCallback callback = NO_OP_CALLBACK;
                    // Runs the fetch synchronously; the request token is installed on transportRequest.
                    fetcher.fetchImage(errorCapture,
                            (FetchAttempt) fetcher.fetchInvoker.invoke(callback, standaloneProducerContext));
                    Throwable error = errorCapture.error;
                    // Even without a captured error, a token must have been installed, or the call
                    // fails with IllegalStateException.
                    if (error == null) {
                        RequestTask requestToken = transportRequest.requestToken;
                        if (requestToken != null) {
                            return new StandaloneRequestHandle(requestToken, standaloneProducerContext);
                        }
                        error = new IllegalStateException("Standalone IG request token was not installed");
                    }
                    throw error;
                }
            }
            return this.delegate.createRequest(imageContext, editorOptions, imageConfig, imageKeyHolder, accountInfo,
                    str, f, n);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Cached requests never take the standalone path.
     */
    @Override
    public final RequestTask createCachedRequest(EditorOptions editorOptions, ImageConfig imageConfig, FetchKey fetchKey,
            AccountInfo accountInfo) {
        return this.delegate.createCachedRequest(editorOptions, imageConfig, fetchKey, accountInfo);
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
