/*
 * Wraps one RequestData as an expiry callback whose equality and hash depend only on that field,
 * so two instances match whenever their requestData values do.
 */
package app.ui;

public final class ExpiryClearAction extends ExpiryCallbacks {
    public RequestData requestData;

    @Override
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

    @Override
    public final int hashCode() {
        // requestData must be set before hashing, since it is dereferenced directly here.
        return this.requestData.hashCode();
    }
}
