/*
 * Holds a response message and status code; only status 200 counts as successful.
 */
package app.ui;

public final class HttpResponse4 extends BaseValue {
    public static final TextResponseParser EMPTY = new TextResponseParser(0);
    public String message;
    public int statusCode;

    public final boolean isSuccessful() {
        return statusCode == 200;
    }
}
