/*
 * Value holder for a product group: name, tag, image and variant lists, and a category, compared
 * field by field.
 */
package app.ui;

import X.C4S;

import java.util.List;

public final class ProductGroup {
    public String name;
    public List tags;
    public List images;
    public String category;
    public List variants;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof ProductGroup) {
                ProductGroup other = (ProductGroup) o;
                if (C4S.areEqual(this.name, other.name) && C4S.areEqual(this.tags, other.tags) && C4S.areEqual(this.images, other.images) && C4S.areEqual(this.category, other.category) && C4S.areEqual(this.variants, other.variants)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each step feeds the previous hash into the next, chaining name, tags, images, category
        // and variants in that fixed order, so reordering the steps changes every hash the class
        // produces.
        int nameHash = HashUtils.hashString(this.name);
        int tagsHash = HashUtils.mixObject(this.tags, nameHash);
        int imagesHash = HashUtils.mixObject(this.images, tagsHash);
        int categoryHash = HashUtils3.mixNullableString(this.category, imagesHash);
        return HashUtils.hashObjectWithSeed(this.variants, categoryHash);
    }
}
