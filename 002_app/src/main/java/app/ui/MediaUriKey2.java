/*
 * A key for a media uri paired with a caption source, a label and a name; hashCode folds name,
 * source, uri and label in that order, and a null label adds 0.
 */
package app.ui;

import android.net.Uri;

public final class MediaUriKey2 {
    public Uri uri;
    public VideoCaption source;
    public String label;
    public String name;

    @Override
    public final boolean equals(Object o) {
        if (o instanceof MediaUriKey2) {
            MediaUriKey2 other = (MediaUriKey2) o;
            // source is compared by reference and the other three fields by value; a null argument
            // is never equal.
            if (Preconditions.areEqual(name, other.name) && source == other.source
                    && Preconditions.areEqual(uri, other.uri) && Preconditions.areEqual(label, other.label)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int result = ComposerUtils.seedHash(name);
        int combined = (ComposerUtils.combineHash(source, result) + HashUtils.hashOf(uri)) * 31;
        String text = label;
        return combined + (text != null ? text.hashCode() : 0);
    }
}
