/*
 * Immutable connect request: the request input, an optional code, a label, a tag set, an attempt
 * count and four flags. copy$default builds a changed copy from a bit mask, where a set bit keeps
 * the source field and a clear bit takes the argument, and copyWithTags is a shorthand over it.
 * equals and hashCode cover all nine fields.
 */
package app.ui;

public final class ConnectRequest {
    public final int attempts;
    public final boolean cancelable;
    public final Integer code;
    public final boolean enabled;
    public final String label;
    public final boolean retry;
    public final RequestInput request;
    public final java.util.Set tags;
    public final boolean visible;

    public ConnectRequest(RequestInput request, Integer code, String label, java.util.Set tags, int i, boolean z, boolean z2, boolean z3, boolean z4) {
        this.request = request;
        this.label = label;
        this.code = code;
        this.enabled = z;
        this.visible = z2;
        this.tags = tags;
        this.retry = z3;
        this.attempts = i;
        this.cancelable = z4;
    }

    public static RequestInput getRequest(StateFlow2 stateFlow2) {
        return ((ConnectRequest) stateFlow2.getValue()).request;
    }

    /**
     * Bits: 1 request, 2 label, 8 enabled, 0x10 visible, 0x20 tags, 0x40 retry, 0x100 cancelable.
     * Code and attempts always come from the source, and a clear 0x40 bit gives retry false
     * instead of an argument. Example: mask 0x15B keeps everything but tags, which come from set.
     */
    public static ConnectRequest copy$default(RequestInput requestInput, ConnectRequest connectRequest, String str, java.util.Set set, int i, boolean z, boolean z2, boolean z3) {
        RequestInput request = requestInput;
        String label = str;
        java.util.Set tags = set;
        boolean retryDefault = false;
        if ((i & 1) != 0) {
            request = connectRequest.request;
        }
        if ((i & 2) != 0) {
            label = connectRequest.label;
        }
        Integer code = connectRequest.code;
        if ((i & 8) != 0) {
            z = connectRequest.enabled;
        }
        if ((i & 0x10) != 0) {
            z2 = connectRequest.visible;
        }
        if ((i & 0x20) != 0) {
            tags = connectRequest.tags;
        }
        boolean retry = (i & 0x40) != 0 ? connectRequest.retry : retryDefault;
        int attempts = connectRequest.attempts;
        boolean cancelable = (i & 0x100) != 0 ? connectRequest.cancelable : z3;
        return new ConnectRequest(request, code, label, tags, attempts, z, z2, retry, cancelable);
    }

    /**
     * Passes a null label and false for every flag, so bits 2, 8, 0x10 and 0x100 must be set to
     * keep those fields; mask 0x15B replaces only the tags.
     */
    public static ConnectRequest copyWithTags(RequestInput requestInput, ConnectRequest connectRequest, java.util.Set set, int i) {
        return copy$default(requestInput, connectRequest, null, set, i, false, false, false);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ConnectRequest) {
                ConnectRequest other = (ConnectRequest) o;
                // Request, label and tags are compared with equals directly and so must be
                // non-null; the boxed code goes through Objects.equals, which accepts null.
                if (request.equals(other.request) && label.equals(other.label) && java.util.Objects.equals(code, other.code)
                        && enabled == other.enabled && visible == other.visible && tags.equals(other.tags)
                        && retry == other.retry && attempts == other.attempts && cancelable == other.cancelable) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Chains the same nine fields in the order equals checks them, so both must change
        // together.
        int i = CollectionUtils4.initialHash(request);
        int i1 = (HashHelpers.mixStringHash(label, i) + IntegerHashes.hashOf(code)) * 31;
        int i2 = HashHelpers.mixBooleanHash(enabled, i1);
        int i3 = HashHelpers.mixBooleanHash(visible, i2);
        int i4 = CollectionUtils4.mixHash(tags, i3);
        int i5 = (HashHelpers.mixBooleanHash(retry, i4) + attempts) * 31;
        return CollectionUtils4.finishBooleanHash(cancelable, i5);
    }
}
