/*
 * Value object for a link preview's key, tags, URIs, texts and sort order. equals checks the
 * fields one by one and returns false at the first difference, and hashCode reads the same nine
 * fields.
 */
package app.ui;

import java.util.List;

public final class LinkPreviewData {
    public String accountName;
    public List tags;
    public String key;
    public android.net.Uri sourceUri;
    public android.net.Uri thumbnailUri;
    public String title;
    public String description;
    public Integer sortOrder;
    public String subtitle;

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // null and other types both fail this instanceof check and give false.
        if (!(other instanceof LinkPreviewData)) return false;
        LinkPreviewData that = (LinkPreviewData) other;
        if (!Preconditions.areEqual(this.key, that.key)) return false;
        if (!Preconditions.areEqual(this.tags, that.tags)) return false;
        String sa = this.subtitle;
        String sb = that.subtitle;
        // subtitle is compared inline: two nulls are equal, one null is not, and otherwise
        // String.equals decides.
        if (sa == null) { if (sb != null) return false; }
        else if (sb == null || !sa.equals(sb)) return false;
        if (!Preconditions.areEqual(this.accountName, that.accountName)) return false;
        if (!Preconditions.areEqual(this.sortOrder, that.sortOrder)) return false;
        if (!Preconditions.areEqual(this.sourceUri, that.sourceUri)) return false;
        if (!Preconditions.areEqual(this.thumbnailUri, that.thumbnailUri)) return false;
        if (!Preconditions.areEqual(this.title, that.title)) return false;
        if (!Preconditions.areEqual(this.description, that.description)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Starts from key and tags, then adds subtitle's hash without multiplying, and multiplies
        // by 31 before each later field from accountName to description.
        int h = CollectionUtils4.hashOrZero(this.key);
        h = CollectionUtils4.combineNullable(this.tags, h);
        h = h + SharedHelpers2.hashOrZero(this.subtitle);
        h = h * 31 + HashUtils3.hashString(this.accountName);
        h = h * 31 + HashUtils3.hashNullable(this.sortOrder);
        h = h * 31 + HashUtils3.hashNullable(this.sourceUri);
        h = h * 31 + HashUtils3.hashNullable(this.thumbnailUri);
        h = h * 31 + HashUtils3.hashString(this.title);
        h = h * 31 + HashUtils3.hashStringOrNull(this.description);
        return h;
    }
}
