package app.ui;

/**
 * Expiry callback that carries the request data to clear.
 */
public final class ExpiryClearAction extends ExpiryCallbacks {
    public RequestData requestData;

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ExpiryClearAction) {
                ExpiryClearAction expiryClearAction = (ExpiryClearAction) obj;
                if (!Preconditions.areEqual(this.requestData, expiryClearAction.requestData)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // requestData must be non-null here, while equals still accepts null.
        return this.requestData.hashCode();
    }
}
