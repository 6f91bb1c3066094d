/*
 * Mutable record of one web resource load: its source, response, URI, timing, status and error
 * codes, and whether it came from cache. Fields are public, and any that are not set keep Java
 * defaults (null, false, 0).
 */
package app.ui;

import android.webkit.WebResourceResponse;

public final class WebResourceState extends BaseCardModel {
    public WebResourceSource source;
    public boolean fromCache;
    public WebResourceResponse response;
    public android.net.Uri uri;
    public long timestampMs;
    public long durationMs;
    public Integer statusCode;
    public Integer errorCode;

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof WebResourceState) {
                WebResourceState that = (WebResourceState) other;
                // Equality compares all eight fields, object fields through Preconditions.areEqual
                // and primitives with ==, and also requires Preconditions.isFlagSet() to return
                // true.
                return Preconditions.areEqual(this.response, that.response)
                        && this.fromCache == that.fromCache
                        && this.timestampMs == that.timestampMs
                        && this.durationMs == that.durationMs
                        && Preconditions.areEqual(this.uri, that.uri)
                        && Preconditions.areEqual(this.statusCode, that.statusCode)
                        && Preconditions.areEqual(this.errorCode, that.errorCode)
                        && Preconditions.areEqual(this.source, that.source)
                        && Preconditions.isFlagSet();
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Hash chain over the same eight fields in the order response, fromCache, timestampMs,
        // durationMs, uri, statusCode, errorCode, source; the final value is multiplied by 31
        // twice.
        int result = CollectionUtils4.hashOf(response);
        result = HashUtils3.combineBoolean(fromCache, result);
        result = ModelHelpers.hashLongCombine(timestampMs, result);
        result = ModelHelpers.hashLongCombine(durationMs, result) + HashUtils3.hashValue(uri);
        result *= 31;
        result += MapUtils.hashBoxed(statusCode, ResourceTypeNames.toResourceTypeName(statusCode));
        result = result * 31 + IntHasher.hash(errorCode);
        result = result * 31 + HashUtils3.hashValue(source);
        return result * 31 * 31;
    }
}
