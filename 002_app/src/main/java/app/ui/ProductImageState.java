/*
 * Immutable snapshot of a product image row: an optional image URL, a load state, a title, a
 * subtitle and a visibility flag. The no-arg constructor gives LOADING with empty strings, no URL
 * and not visible. equals and hashCode compare all five fields.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

import X.C4S;

public final class ProductImageState {
    public final ImageUrl imageUrl;
    public final String title;
    public final LoadState state;
    public final String subtitle;
    public final boolean visible;

    public ProductImageState() {
        this(null, LoadState.LOADING, "", "", false);
    }

    public ProductImageState(ImageUrl imageUrl, LoadState state, String title, String subtitle, boolean visible) {
        // state, title and subtitle are passed to StringResolver2.requireAll before being stored;
        // imageUrl is not.
        StringResolver2.requireAll(state, title, subtitle);
        this.state = state;
        this.title = title;
        this.imageUrl = imageUrl;
        this.subtitle = subtitle;
        this.visible = visible;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductImageState)) {
            return false;
        }
        ProductImageState that = (ProductImageState) other;
        // title and subtitle are dereferenced directly, so they must not be null; imageUrl alone
        // may be null.
        return this.state == that.state
                && this.title.equals(that.title)
                && C4S.areEqual(this.imageUrl, that.imageUrl)
                && this.subtitle.equals(that.subtitle)
                && this.visible == that.visible;
    }

    @Override
    public int hashCode() {
        int hash = CollectionUtils4.hashObject(this.state);
        hash = HashUtils3.combineString(this.title, hash);
        // imageUrl's hash is added, not multiplied in; the subtitle step scales the running hash
        // by 31 first.
        hash += HashUtils3.hashNullable(this.imageUrl);
        hash = HashUtils3.combineString(this.subtitle, hash * 31);
        return CollectionUtils4.combineBoolean(this.visible, hash);
    }
}
