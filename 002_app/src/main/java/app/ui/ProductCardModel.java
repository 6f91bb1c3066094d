/*
 * Holds a product card's status, thumbnail, title, subtitle and action URL and serves them through
 * the MediaItem7 getters. Field lookup and map export are handed to ProductCardFields. Some
 * getters use other names: getMediaType returns status, getThumbnail returns imageUrl and
 * getMediaId returns actionUrl.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

import java.util.Map;

public final class ProductCardModel extends ObjectBase implements MediaItem7 {
    public MediaType status;
    public ImageUrl imageUrl;
    public String title;
    public String subtitle;
    public String actionUrl;

    @Override
    public Object getValue(int fieldId) { return ProductCardFields.getValue(this, fieldId); }

    @Override
    public String getTitle() { return title; }

    @Override
    public String getSubtitle() { return subtitle; }

    @Override
    public Map getFieldValues() { return ProductCardFields.toFieldMap(this); }

    @Override
    public MediaType getMediaType() { return status; }

    @Override
    public ImageUrl getThumbnail() { return imageUrl; }

    @Override
    public String getMediaId() { return actionUrl; }

    public ProductCardModel(String id) {
        super(id);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ProductCardModel)) return false;
        ProductCardModel other = (ProductCardModel) obj;
        // Equality covers all five fields but not the id given to the constructor. Status is
        // compared with == and the other fields through areEqual.
        return Checks.areEqual(this.title, other.title)
            && Checks.areEqual(this.subtitle, other.subtitle)
            && this.status == other.status
            && Checks.areEqual(this.imageUrl, other.imageUrl)
            && Checks.areEqual(this.actionUrl, other.actionUrl);
    }

    @Override
    public int hashCode() {
        // Folds title, subtitle, status, imageUrl and actionUrl into the hash in that order,
        // matching the fields that equals compares.
        int result = ComposerUtils.stringHash(title);
        result = ChangeTracker.addStringHash(subtitle, result);
        return (ComposerUtils.addHash(status, result) + ChangeTracker.hashOrZero(imageUrl)) * 31
            + ChangeTracker.stringHashOrZero(actionUrl);
    }
}
