/*
 * A value key pairing a Uri with a flag. Two keys are equal when their Uris match under
 * NullChecks.areEqual and their flags are equal, and the hash combines both.
 */
package app.ui;

public final class UriKey2 {
    public android.net.Uri uri;
    public boolean flag;

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            return object instanceof UriKey2 && NullChecks.areEqual(this.uri, ((UriKey2) object).uri) && this.flag == ((UriKey2) object).flag;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int n = CollectionUtils4.hashOf(this.uri);
        return CollectionUtils4.combineBoolean(this.flag, n);
    }
}
