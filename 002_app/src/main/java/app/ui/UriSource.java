/*
 * Pairs a URI string with its MIME type.
 */
package app.ui;

public interface UriSource extends BaseValueSource {

    String getMimeType();

    String getUri();
}
