/*
 * Holds a request error reported from native code and converts it to the public PublicRequestError
 * form. The constructor copies the scalar fields, checks the reason phrase, and turns the redirect
 * namespace array into a list through CollectionsHelper.toList, keeping null when no array is
 * given. toPublic boxes the numeric fields through NativeRequestMapper and builds a Redirect only
 * when all three redirect parts exist. It fills a fresh PublicRequestError on each call, and
 * because every field is final, conversion never changes the holder.
 */
package com.brirenex.tigon.moq;

import X.CollectionsHelper;
import X.NativeRequestMapper;
import X.Preconditions;
import X.PublicRequestError;
import X.Redirect;
import X.TrackName;

import java.util.List;

import redex.$StoreFenceHelper;

public final class NativeMoqRequestError {
    public final long errorCode;
    public final long requestId;
    /**
     * Null when the constructor received no namespace array, which toPublic then treats as having
     * no redirect.
     */
    public final List redirectNamespace;
    public final long retryIntervalMs;
    public final long webTransportErrorCode;
    public final String reasonPhrase;
    public final String redirectTrackName;
    public final String redirectUri;

    public NativeMoqRequestError(long requestId, long errorCode, String reasonPhrase, long retryIntervalMs, long webTransportErrorCode, String redirectUri, String[] redirectNamespace, String redirectTrackName) {
        Preconditions.checkThirdNotNull(reasonPhrase);
        this.requestId = requestId;
        this.errorCode = errorCode;
        this.reasonPhrase = reasonPhrase;
        this.retryIntervalMs = retryIntervalMs;
        this.webTransportErrorCode = webTransportErrorCode;
        this.redirectUri = redirectUri;
        this.redirectTrackName = redirectTrackName;
        this.redirectNamespace = redirectNamespace != null ? CollectionsHelper.toList(redirectNamespace) : null;
    }

    public final PublicRequestError toPublic() {
        Long boxedRequestId = NativeRequestMapper.boxLong(this.requestId);
        long errorCode = this.errorCode;
        String reasonPhrase = this.reasonPhrase;
        Long boxedRetryInterval = NativeRequestMapper.boxLong(this.retryIntervalMs);
        String redirectUri = this.redirectUri;
        List redirectNamespace;
        String redirectTrackName;
        Redirect redirect;
        // A redirect is only reported when uri, namespace and track name are all present
        if (redirectUri != null && (redirectNamespace = this.redirectNamespace) != null
                && (redirectTrackName = this.redirectTrackName) != null) {
            // The stored namespace list and the track name are combined into one TrackName, which
            // becomes the redirect target next to the uri.
            TrackName trackName = new TrackName(redirectNamespace, redirectTrackName);
            Preconditions.checkNotNull(redirectUri);
            redirect = new Redirect();
            redirect.uri = redirectUri;
            redirect.trackName = trackName;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            // If any of the three parts is missing, for example a uri with a null track name, the
            // public error carries no redirect at all rather than a partial one.
            redirect = null;
        }
        Long boxedWebTransportErrorCode = NativeRequestMapper.boxLong(this.webTransportErrorCode);
        Preconditions.checkThirdNotNull(reasonPhrase);
        // A new object is built on every call, so two calls give two distinct public errors with
        // equal values.
        PublicRequestError publicError = new PublicRequestError();
        publicError.requestId = boxedRequestId;
        publicError.errorCode = errorCode;
        publicError.reasonPhrase = reasonPhrase;
        publicError.retryIntervalMs = boxedRetryInterval;
        publicError.redirect = redirect;
        publicError.webTransportErrorCode = boxedWebTransportErrorCode;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return publicError;
    }
}
