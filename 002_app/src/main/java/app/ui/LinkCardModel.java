/*
 * Link card with five string fields exposed through UrlInfo, where several getters return fields
 * under different names; field lookup and the field map go through LinkReflectionUtils.
 */
package app.ui;

import java.util.Map;

public final class LinkCardModel extends ObjectBase implements UrlInfo {
    public String url;
    public String primaryLabel;
    public String subheadline;
    public String headline;
    public String secondaryLabel;

    @Override
    public String getTitle() {
        // getTitle reads headline, and getSubtitle below reads subheadline.
        return this.headline;
    }

    @Override
    public String getSubtitle() {
        return this.subheadline;
    }

    @Override
    public Object getValueByHashCode(int i) {
        return LinkReflectionUtils.getFieldValueByHash(this, i);
    }

    @Override
    public String getThumbnailUrl() {
        // The thumbnail URL getter returns primaryLabel, and getAuthorName returns secondaryLabel.
        return this.primaryLabel;
    }

    @Override
    public String getAuthorName() {
        return this.secondaryLabel;
    }

    @Override
    public Map getFieldValues() {
        return LinkReflectionUtils.buildFieldValues(this);
    }

    public LinkCardModel(String __typename) {
        super(__typename);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LinkCardModel)) {
            return false;
        }
        LinkCardModel other2 = (LinkCardModel) other;
        // All five fields are compared, in the same order hashCode folds them.
        return Preconditions.areEqual(this.headline, other2.headline) && Preconditions.areEqual(this.subheadline, other2.subheadline) && Preconditions.areEqual(this.primaryLabel, other2.primaryLabel) && Preconditions.areEqual(this.secondaryLabel, other2.secondaryLabel) && Preconditions.areEqual(this.url, other2.url);
    }

    @Override
    public String getUrl() {
        return this.url;
    }

    @Override
    public int hashCode() {
        // headline seeds the hash, the three middle strings are chained with
        // combineNullableString, and url closes it via finishStringHash; reordering these steps
        // changes every hash value.
        int hash = CollectionUtils4.startStringHash(this.headline);
        hash = HashUtils3.combineNullableString(this.subheadline, hash);
        hash = HashUtils3.combineNullableString(this.primaryLabel, hash);
        hash = HashUtils3.combineNullableString(this.secondaryLabel, hash);
        return CollectionUtils4.finishStringHash(this.url, hash);
    }
}
