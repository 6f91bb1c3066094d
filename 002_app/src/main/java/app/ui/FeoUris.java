/*
 * Builds one content URI by joining the content scheme with a fixed authority.
 */
package app.ui;

public abstract class FeoUris {
    public static final android.net.Uri IDENTITY_URI = UriParser.parse(StringUtils.concat("content://", "com.facebook.services.identity.feo2.api"));
}
