/*
 * Value holder for a link's title, text and url whose equality and hash use all three fields.
 * equals returns true at once for the same instance, rejects other types, then compares text, url
 * and title with Preconditions.areEqual; toString builds a Link(...) description from the same
 * fields.
 */
package app.ui;

public final class LinkItem4 implements ContentMarker {
    public String title;
    public String text;
    public String url;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof LinkItem4)) {
                return false;
            }
            LinkItem4 linkItem4 = (LinkItem4) obj;
            if (!Preconditions.areEqual(this.text, linkItem4.text) || !Preconditions.areEqual(this.url, linkItem4.url) || !Preconditions.areEqual(this.title, linkItem4.title)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Must stay in step with equals: all three fields feed the hash, so changing any field of
        // an item already stored in a hash-based collection changes its hash.
        return HashUtils3.combineHash(this.url, CollectionUtils4.nullableHash(this.text)) + HashUtils3.hashOf(this.title);
    }

    @Override
    public final String toString() {
        String str = this.text;
        String str2 = this.url;
        String str3 = this.title;
        return StringUtils.concat("Link(text=", str, ", url=", str2, StringLookup4.lookupString(22), str3, ")");
    }
}
