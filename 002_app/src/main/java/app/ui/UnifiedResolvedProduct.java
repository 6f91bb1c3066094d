/*
 * Value type for a resolved product: id, name, merchant username, description, image url,
 * commission rate and label, availability and product url. equals, hashCode and toString cover the
 * same nine fields in the same order.
 */
package app.ui;

public final class UnifiedResolvedProduct {
    public String commissionLabel;
    public String commissionRate;
    /**
     * A nullable Boolean, so availability can be true, false or unset.
     */
    public Boolean isAvailable;
    public String merchantUsername;
    public String productDescription;
    public String productId;
    public String productImageUrl;
    public String productName;
    public String productUrl;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnifiedResolvedProduct)) {
            return false;
        }
        UnifiedResolvedProduct unifiedResolvedProduct = (UnifiedResolvedProduct) obj;
        if (!Preconditions.areEqual(this.productId, unifiedResolvedProduct.productId) || !Preconditions.areEqual(this.productName, unifiedResolvedProduct.productName) || !Preconditions.areEqual(this.merchantUsername, unifiedResolvedProduct.merchantUsername) || !Preconditions.areEqual(this.productDescription, unifiedResolvedProduct.productDescription) || !Preconditions.areEqual(this.productImageUrl, unifiedResolvedProduct.productImageUrl) || !Preconditions.areEqual(this.commissionRate, unifiedResolvedProduct.commissionRate) || !Preconditions.areEqual(this.commissionLabel, unifiedResolvedProduct.commissionLabel) || !Preconditions.areEqual(this.isAvailable, unifiedResolvedProduct.isAvailable) || !Preconditions.areEqual(this.productUrl, unifiedResolvedProduct.productUrl)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is built from the inside out. productId is hashed first and each following
        // string is folded in through hashStringAcc. isAvailable's hash is then added, and the sum
        // is multiplied by 31 before productUrl's hash is added.
        return ((HashUtils3.hashStringAcc(this.commissionLabel, HashUtils3.hashStringAcc(this.commissionRate, HashUtils3.hashStringAcc(this.productImageUrl, HashUtils3.hashStringAcc(this.productDescription, HashUtils3.hashStringAcc(this.merchantUsername, HashUtils3.hashStringAcc(this.productName, CollectionUtils4.hashOfString(this.productId))))))) + HashUtils3.hashOf(this.isAvailable)) * 31) + HashUtils3.hashStringOrNull(this.productUrl);
    }

    @Override
    public final String toString() {
        String str = this.productId;
        String str2 = this.productName;
        String str3 = this.merchantUsername;
        String str4 = this.productDescription;
        String str5 = this.productImageUrl;
        String str6 = this.commissionRate;
        String str7 = this.commissionLabel;
        Boolean bool = this.isAvailable;
        String str8 = this.productUrl;
        // The builder starts with the productId label and value. The remaining labels mix literal
        // text with table lookups.
        StringBuilder builder = CollectionUtils4.startBuilder("UnifiedResolvedProduct(productId=", str);
        builder.append(StringLookup4.lookupString(45));
        builder.append(str2);
        builder.append(", merchantUsername=");
        builder.append(str3);
        builder.append(StringTable5.getString(137));
        builder.append(str4);
        builder.append(", productImageUrl=");
        builder.append(str5);
        builder.append(", commissionRate=");
        builder.append(str6);
        builder.append(StringConstants2.getStringByIndex(185));
        builder.append(str7);
        builder.append(StringLookup4.lookupString(264));
        builder.append(bool);
        // productUrl is appended last by buildCallString together with a table string, and that
        // call returns the finished text.
        return ModelHelpers.buildCallString(StringConstants2.getStringByIndex(232), str8, builder);
    }
}
