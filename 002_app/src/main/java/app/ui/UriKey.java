/*
 * A key made of a URI, a title and a subtitle. Two keys are equal only when all three match, each
 * compared through Preconditions.areEqual.
 */
package app.ui;

import android.net.Uri;

public final class UriKey implements KeyValue {
    public String subtitle;
    public String title;
    public Uri uri;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof UriKey) {
                UriKey that = (UriKey) obj;
                if (Preconditions.areEqual(this.uri, that.uri) && Preconditions.areEqual(this.title, that.title) && Preconditions.areEqual(this.subtitle, that.subtitle)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The URI hash seeds the mix, the title is folded in next, and the subtitle is mixed in
        // last.
        int uriHash = CollectionUtils4.hashUri(this.uri);
        return CollectionUtils4.mixHash(this.subtitle, ChangeTracker.combineHash(this.title, uriHash));
    }
}
