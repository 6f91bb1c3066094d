/*
 * Matches camera capture results against an awaited session update id read from each request's
 * tag, and completes a shared callback when a matching result arrives.
 */
package app.ui;

import android.hardware.camera2.TotalCaptureResult;

public final class CameraUpdateIdCallback implements CaptureResultMatcher {
    /**
     * Lowest update id that counts as a match; any later id also qualifies.
     */
    public final long updateId;
    public final SessionCallback callback;

    public CameraUpdateIdCallback(SessionCallback sessionCallback, long j) {
        this.updateId = j;
        this.callback = sessionCallback;
    }

    // Completes the callback once a capture carries a session update id at or past the awaited one
    @Override
    public final boolean matches(TotalCaptureResult totalCaptureResult) {
        // A result with no request, a tag that is not a RequestTag, or a tag without the id key
        // never matches. With updateId 5, a tag holding 7 completes the callback and returns true,
        // while a tag holding 4 returns false.
        long j = this.updateId;
        SessionCallback sessionCallback = this.callback;
        if (totalCaptureResult.getRequest() == null) {
            return false;
        }
        Object tag = totalCaptureResult.getRequest().getTag();
        if (tag instanceof RequestTag) {
            Number number = (Number) ((RequestTag) tag).values.get("CameraControlSessionUpdateId");
            if (number != null && number.longValue() >= j) {
                sessionCallback.complete(null);
                return true;
            }
        }
        return false;
    }
}
