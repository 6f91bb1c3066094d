/*
 * Apache HTTP response handler that returns null for every response without reading its status,
 * headers or body.
 */
package app.ui;

import org.apache.http.HttpResponse;
import org.apache.http.client.ResponseHandler;

public final class NullResponseHandler implements ResponseHandler {
    public static final NullResponseHandler INSTANCE = new NullResponseHandler();

    @Override
    public final Object handleResponse(HttpResponse httpResponse) {
        return null;
    }
}
