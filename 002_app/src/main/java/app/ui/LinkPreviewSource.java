/*
 * Breaks a link into host, path, scheme and fragment strings.
 */
package app.ui;

public interface LinkPreviewSource extends BaseValueSource {

    String getHost();

    String getPath();

    String getScheme();

    String getFragment();
}
