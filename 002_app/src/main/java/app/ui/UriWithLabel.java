/*
 * Wraps a Uri with an optional mutable label. When the label is set, toString joins the label and
 * the base string with ", "; otherwise it returns the base string unchanged.
 */
package app.ui;

import android.net.Uri;

public final class UriWithLabel extends BaseUri
{
    public String label;
    
    public UriWithLabel(final Uri uri) {
        super(uri);
    }
    
    @Override
    public final String toString() {
        final String label = this.label;
        if (label != null) {
            return StringHelpers.joinWithSeparator(label, ", ", super.toString());
        }
        return super.toString();
    }
}
