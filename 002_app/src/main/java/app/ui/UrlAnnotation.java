/*
 * Value type wrapping one URL string. Two instances are equal when their urls are equal, hashCode
 * is the url's own hash, and toString prints UrlAnnotation(url=...).
 */
package app.ui;

@Deprecated
public final class UrlAnnotation implements PostAnnotation {
    public final String url;

    public UrlAnnotation(String str) {
        this.url = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof UrlAnnotation && NullChecks.areEqual(this.url, ((UrlAnnotation) obj).url);
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcat.concat("UrlAnnotation(url=", this.url, ")");
    }
}
