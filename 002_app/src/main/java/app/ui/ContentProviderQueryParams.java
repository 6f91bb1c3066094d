/*
 * Immutable value holding the inputs of a content provider query: uri, projection, selection and
 * credential source. Equality, hash and text are value-based, so two instances with the same
 * inputs compare equal and can serve as the same key.
 */
package app.ui;

import android.net.Uri;

import java.util.List;

public final class ContentProviderQueryParams {
    public final String selection;
    public final CredentialSource credentialSource;
    public final Uri uri;
    public final List projection;

    public ContentProviderQueryParams(Uri uri, String selection, List projection, CredentialSource credentialSource) {
        this.uri = uri;
        this.projection = projection;
        this.selection = selection;
        this.credentialSource = credentialSource;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ContentProviderQueryParams) {
                ContentProviderQueryParams other = (ContentProviderQueryParams) obj;
                // uri is compared with equals directly, so it must not be null. Projection and
                // selection go through null-tolerant checks, and credentialSource is compared by
                // identity.
                if (this.uri.equals(other.uri) && Checks.areEqual(this.projection, other.projection) && Checks.areEqual(this.selection, other.selection) && this.credentialSource == other.credentialSource) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The hash covers the same four fields that equals compares, so equal instances hash
        // alike.
        return ((CommonUtils.hashOf(this.uri) + HashUtils.hashOf(this.projection)) * 31 + HashUtils.hashOfString(this.selection)) * 31 + HashUtils.hashOfValue(this.credentialSource);
    }

    public final String toString() {
        Uri uri = this.uri;
        List list = this.projection;
        String str = this.selection;
        // The text labels the uri as queryUri, not uri.
        return HashUtils.finishString(this.credentialSource, ", credentialSource=", CommonUtils.newStringBuilder(uri, "ContentProviderQueryParams(queryUri=").append(", projection=").append(list).append(", selection=").append(str));
    }
}
