/*
 * Handles a connection result for one BaseGmsClient. If ComposerUtils.isStatusOk accepts the
 * status, it calls CNk with null and the client's scopes. Any other status goes to the client's
 * failure callbacks, if they are set.
 */
package app.ui;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.BaseGmsClient;

import java.util.Objects;

public final class ConnectionFailureListener implements ConnectionFailureCallback {
    public final BaseGmsClient client;

    public ConnectionFailureListener(BaseGmsClient baseGmsClient) {
        Objects.requireNonNull(baseGmsClient);
        this.client = baseGmsClient;
    }

    @Override
    public final void onConnectionFailed(ConnectionResult connectionResult) {
        boolean success = ComposerUtils.isStatusOk(connectionResult.A01);
        BaseGmsClient baseGmsClient = this.client;
        if (success) {
            // The client must be a ScopedGmsClient on this path, or the cast throws.
            baseGmsClient.CNk(null, ((ScopedGmsClient) baseGmsClient).scopes);
        } else {
            FailureCallbacks callbacks = baseGmsClient.A0B;
            if (callbacks != null) {
                ((FailureCallbacksAdapter) callbacks).target.deliverFailure(connectionResult);
                return;
            }
        }
    }
}
