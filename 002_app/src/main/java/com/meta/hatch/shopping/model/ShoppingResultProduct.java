/*
 * Finished shopping result as used by the app, with 27 public fields covering text, seller, price,
 * flags and nested action, connector and fulfillment objects. It is built through the all-field
 * constructor or left empty by the no-arg one. Its equals and hashCode treat every field as part
 * of its value, so two results match only when all 27 agree. childSerializers supplies entries for
 * three of the slots and leaves the rest null.
 */
package com.meta.hatch.shopping.model;

import X.CoroutineUtils;
import X.DescriptorFactoryKt;
import X.TimeUtils;
import X._0549;
import X._0BZ6;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ShoppingResultProduct {
    public static final ShoppingResultProduct$Companion Companion = new ShoppingResultProduct$Companion(0);
    /**
     * One slot per field, 27 in all. The non-null slots at positions 8, 17 and 21 fall where
     * productType, primaryAction and resultKind sit in the field order.
     */
    public static final _0549[] childSerializers = {null, null, null, null, null, null, null, null, DescriptorFactoryKt.lazySerializer(218), null, null, null, null, null, null, null, null, DescriptorFactoryKt.lazySerializer(219), null, null, null, DescriptorFactoryKt.lazySerializer(220), null, null, null, null, null};
    public String name;
    public String title;
    public String imageUrl;
    public String sku;
    public String category;
    public String link;
    public String merchantName;
    public String detailText;
    public ShoppingProductType productType;
    public boolean inStock;
    public boolean hasVariants;
    public boolean isSponsored;
    public String ratingText;
    public Integer price;
    public boolean isFeatured;
    public String subtitle;
    public String sellerUrl;
    public ShoppingPrimaryAction primaryAction;
    public ShoppingSecondaryAction secondaryAction;
    public ShoppingConnector connector;
    public ShoppingHighlightAttribute highlightAttribute;
    public ShoppingResultKind resultKind;
    public String description;
    public Boolean freeShipping;
    public ShoppingFulfillmentSummary fulfillmentSummary;
    public String sellerName;
    public PdpPartnerSeller partnerSeller;

    /**
     * Parameters come in a different order from the fields: the eight object types first, then
     * freeShipping and price, then the 13 strings, then the four booleans. Many adjacent
     * parameters share the type String or boolean, so a swapped argument still compiles and lands
     * in the wrong field. Only title and productType are passed to _0BZ6 calls before the fields
     * are assigned; every other argument is stored as given, null included.
     */
    public ShoppingResultProduct(PdpPartnerSeller partnerSeller, ShoppingConnector connector, ShoppingFulfillmentSummary fulfillmentSummary, ShoppingHighlightAttribute highlightAttribute, ShoppingPrimaryAction primaryAction, ShoppingProductType productType, ShoppingResultKind resultKind, ShoppingSecondaryAction secondaryAction, Boolean freeShipping, Integer price, String name, String title, String imageUrl, String sku, String category, String link, String merchantName, String detailText, String ratingText, String subtitle, String sellerUrl, String description, String sellerName, boolean inStock, boolean hasVariants, boolean isSponsored, boolean isFeatured) {
        _0BZ6.A0Y(title);
        _0BZ6.A0V(productType);
        this.name = name;
        this.title = title;
        this.imageUrl = imageUrl;
        this.sku = sku;
        this.category = category;
        this.link = link;
        this.merchantName = merchantName;
        this.detailText = detailText;
        this.productType = productType;
        this.inStock = inStock;
        this.hasVariants = hasVariants;
        this.isSponsored = isSponsored;
        this.ratingText = ratingText;
        this.price = price;
        this.isFeatured = isFeatured;
        this.subtitle = subtitle;
        this.sellerUrl = sellerUrl;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;
        this.connector = connector;
        this.highlightAttribute = highlightAttribute;
        this.resultKind = resultKind;
        this.description = description;
        this.freeShipping = freeShipping;
        this.fulfillmentSummary = fulfillmentSummary;
        this.sellerName = sellerName;
        this.partnerSeller = partnerSeller;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Compares every field. productType, primaryAction and resultKind are compared by identity,
     * the four booleans with ==, and the rest, price and freeShipping included, through
     * _0BZ6.areEqual. The first mismatch ends the chain and returns false.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ShoppingResultProduct) {
                ShoppingResultProduct product = (ShoppingResultProduct) obj;
                if (_0BZ6.areEqual(this.name, product.name) && _0BZ6.areEqual(this.title, product.title)
                        && _0BZ6.areEqual(this.imageUrl, product.imageUrl) && _0BZ6.areEqual(this.sku, product.sku)
                        && _0BZ6.areEqual(this.category, product.category) && _0BZ6.areEqual(this.link, product.link)
                        && _0BZ6.areEqual(this.merchantName, product.merchantName)
                        && _0BZ6.areEqual(this.detailText, product.detailText) && this.productType == product.productType
                        && this.inStock == product.inStock && this.hasVariants == product.hasVariants
                        && this.isSponsored == product.isSponsored && _0BZ6.areEqual(this.ratingText, product.ratingText)
                        && _0BZ6.areEqual(this.price, product.price) && this.isFeatured == product.isFeatured
                        && _0BZ6.areEqual(this.subtitle, product.subtitle) && _0BZ6.areEqual(this.sellerUrl, product.sellerUrl)
                        && this.primaryAction == product.primaryAction
                        && _0BZ6.areEqual(this.secondaryAction, product.secondaryAction)
                        && _0BZ6.areEqual(this.connector, product.connector)
                        && _0BZ6.areEqual(this.highlightAttribute, product.highlightAttribute)
                        && this.resultKind == product.resultKind && _0BZ6.areEqual(this.description, product.description)
                        && _0BZ6.areEqual(this.freeShipping, product.freeShipping)
                        && _0BZ6.areEqual(this.fulfillmentSummary, product.fulfillmentSummary)
                        && _0BZ6.areEqual(this.sellerName, product.sellerName)
                        && _0BZ6.areEqual(this.partnerSeller, product.partnerSeller)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Folds all 27 fields in the same order as equals, multiplying the running value by 31 between
     * steps. Any field added to hashCode must also be compared in equals, or results that are
     * equal could get different hashes.
     */
    @Override
    public final int hashCode() {
        int nameHash = TimeUtils.nullableStringHash(this.name) * 31;
        int stringsHash = ((((((TimeUtils.addStringHash(this.title, nameHash) + TimeUtils.nullableStringHash(this.imageUrl)) * 31
                + TimeUtils.nullableStringHash(this.sku)) * 31 + TimeUtils.nullableStringHash(this.category)) * 31
                + TimeUtils.nullableStringHash(this.link)) * 31 + TimeUtils.nullableStringHash(this.merchantName)) * 31
                + TimeUtils.nullableStringHash(this.detailText)) * 31;
        // productType and resultKind go through CoroutineUtils.addHashCode, which takes the
        // running value itself, while most other fields add a TimeUtils hash that is then scaled
        // by 31.
        int typeHash = CoroutineUtils.addHashCode(this.productType, stringsHash);
        int inStockHash = TimeUtils.addBooleanHash(this.inStock, typeHash);
        int variantsHash = TimeUtils.addBooleanHash(this.hasVariants, inStockHash);
        int priceHash = ((TimeUtils.addBooleanHash(this.isSponsored, variantsHash) + TimeUtils.nullableStringHash(this.ratingText)) * 31
                + TimeUtils.nullableHash(this.price)) * 31;
        int actionsHash = ((((((TimeUtils.addBooleanHash(this.isFeatured, priceHash) + TimeUtils.nullableStringHash(this.subtitle)) * 31
                + TimeUtils.nullableStringHash(this.sellerUrl)) * 31 + TimeUtils.nullableHash(this.primaryAction)) * 31
                + TimeUtils.nullableHash(this.secondaryAction)) * 31 + TimeUtils.nullableHash(this.connector)) * 31
                + TimeUtils.nullableHash(this.highlightAttribute)) * 31;
        int summaryHash = ((((CoroutineUtils.addHashCode(this.resultKind, actionsHash) + TimeUtils.nullableStringHash(this.description)) * 31
                + TimeUtils.nullableHash(this.freeShipping)) * 31 + TimeUtils.nullableHash(this.fulfillmentSummary)) * 31
                + TimeUtils.nullableStringHash(this.sellerName)) * 31;
        // partnerSeller is added last, with no trailing multiply, which ends the fold.
        PdpPartnerSeller pdpPartnerSeller = this.partnerSeller;
        return summaryHash + (pdpPartnerSeller != null ? pdpPartnerSeller.hashCode() : 0);
    }

    /**
     * Leaves every field at its Java default: null references and false flags.
     */
    public ShoppingResultProduct() {
    }
}
