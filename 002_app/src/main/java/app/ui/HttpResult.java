/*
 * Holds a finished HTTP response's status, body, headers and retry count, with a case-insensitive
 * header lookup and a 2xx success check.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

public final class HttpResult {
    public final String body;
    public final List headers;
    public final int retryCount;
    public final int statusCode;

    public HttpResult(String body, List headers, int statusCode, int retryCount) {
        this.statusCode = statusCode;
        this.body = body;
        this.retryCount = retryCount;
        this.headers = headers;
    }

    /**
     * Scans the headers in order and returns the first whose name matches ignoring case, so
     * "content-type" matches "Content-Type". Headers with a null name are skipped, and null means
     * there was no match.
     */
    public final HttpHeader findHeader(String name) {
        Iterator it = this.headers.iterator();
        while (true) {
            if (it.hasNext()) {
                HttpHeader httpHeader = (HttpHeader) it.next();
                if (httpHeader.name != null && httpHeader.name.equalsIgnoreCase(name)) {
                    return httpHeader;
                }
            } else {
                return null;
            }
        }
    }

    public final boolean isSuccessful() {
        // Only 200 through 299 count as success: 204 gives true, while 199 and 300 give false.
        return this.statusCode >= 200 && this.statusCode < 300;
    }
}
