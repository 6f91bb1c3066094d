/*
 * IOException that also carries a status code and headers, both set on the fields after
 * construction.
 */
package app.ui;

import java.io.IOException;

public final class HttpResponseException2 extends IOException {
    public java.util.Map headers;
    public int statusCode;

    public HttpResponseException2(String message) {
        super(message);
    }
}
