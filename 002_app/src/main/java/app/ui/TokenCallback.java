/*
 * Reads a blockstore retrieval result and looks up the entry under a fixed key. It passes that
 * entry's bytes, decoded as UTF-8 text, to the callback, or null when there is nothing to decode.
 */
package app.ui;

import com.google.android.gms.auth.blockstore.RetrieveBytesResponse;
import com.google.android.gms.auth.blockstore.RetrieveBytesResponse$BlockstoreData;

import java.util.Collections;

import kotlin.jvm.functions.Function1;

public final class TokenCallback implements EventDispatcher {
    public final Function1 callback;

    public TokenCallback(Function1 function1) {
        this.callback = function1;
    }

    @Override
    public final void dispatch(ServiceResult serviceResult) {
        RetrieveBytesResponse$BlockstoreData blockstoreData;
        Preconditions.requireNonNull(serviceResult);
        if (serviceResult.isSuccessful()) {
            // The response map is wrapped read-only before the lookup, and a missing key yields
            // null.
            blockstoreData = (RetrieveBytesResponse$BlockstoreData) Collections.unmodifiableMap(((RetrieveBytesResponse) serviceResult.getResult()).A02).get("com.meta.usdid.challenge_token");
        } else {
            Throwable exception = serviceResult.getException();
            if (exception != null) {
                exception.getMessage();
            }
            // A failed result also yields null, so the callback is invoked on both branches.
            blockstoreData = null;
        }
        // Null is passed when there is no entry or when the entry has no byte array.
        this.callback.invoke(blockstoreData != null && blockstoreData.A01 != null ? PrivacyLabel.decodeUtf8(blockstoreData.A01) : null);
    }
}
