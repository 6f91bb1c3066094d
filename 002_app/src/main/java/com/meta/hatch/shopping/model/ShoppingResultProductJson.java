/*
 * Decoded form of one shopping result as it arrives on the wire, plus the conversion that turns it
 * into a ShoppingResultProduct. After decoding fills the fields, toProduct normalises the name,
 * parses the product type, and converts the nested connector, attribute, fulfillment and rating
 * objects. It then hands everything to ShoppingResultProductFactory.create. A result whose
 * normalised name is empty yields null, so callers must expect some decoded entries to drop out.
 */
package com.meta.hatch.shopping.model;

import X.CoroutineUtils;
import X.ErrorResultFactory;
import X.IntUtils;
import X.ProductTypeParser;
import X.ShoppingResultProductFactory;
import X.TextSanitizer;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonElement;

import redex.$StoreFenceHelper;

@Serializable
public final class ShoppingResultProductJson {
    public static final ShoppingResultProductJson$Companion Companion = new ShoppingResultProductJson$Companion(0);
    public String sku;
    public String imageUrl;
    public String category;
    public String name;
    public String description;
    public String subtitle;
    public String title;
    public String price;
    public String merchantName;
    public String productTypeText;
    public boolean inStock;
    public boolean isFeatured;
    public boolean isSponsored;
    public String link;
    public String sellerUrl;
    public String subtitleText;
    public ShoppingSecondaryActionJson secondaryAction;
    public JsonElement extras;
    public ShoppingConnectorJson connector;
    public ShoppingHighlightAttributeJson highlightAttribute;
    public ShoppingResultKind resultKind;
    public String ratingText;
    public Boolean freeShipping;
    public ShoppingFulfillmentSummaryJson fulfillmentSummary;
    public ShoppingRatingJson rating;
    public String sellerName;
    public String sellerId;

    /**
     * Missing text fields default to empty strings rather than null. isFeatured defaults to true,
     * while the nested objects, resultKind, ratingText, freeShipping and the seller fields default
     * to null.
     */
    public ShoppingResultProductJson() {
        this.sku = "";
        this.imageUrl = "";
        this.category = "";
        this.name = "";
        this.description = "";
        this.subtitle = "";
        this.title = "";
        this.price = "";
        this.merchantName = "";
        this.productTypeText = "";
        this.inStock = false;
        this.isFeatured = true;
        this.isSponsored = false;
        this.link = "";
        this.sellerUrl = "";
        this.subtitleText = "";
        this.secondaryAction = null;
        this.extras = null;
        this.connector = null;
        this.highlightAttribute = null;
        this.resultKind = null;
        this.ratingText = null;
        this.freeShipping = null;
        this.fulfillmentSummary = null;
        this.rating = null;
        this.sellerName = null;
        this.sellerId = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public final ShoppingResultProduct toProduct() {
        // The name is normalised by ErrorResultFactory.normalizeText first. The product receives
        // the normalised value, not the raw one, and an empty result makes toProduct return null.
        String normalizedName = ErrorResultFactory.normalizeText(this.name);
        if (normalizedName.length() > 0) {
            String subtitle = this.subtitle;
            String merchantName = this.merchantName;
            ShoppingProductType productType = ProductTypeParser.parse(this.productTypeText);
            String sku = this.sku;
            String category = this.category;
            String description = this.description;
            String title = this.title;
            String price = this.price;
            String imageUrl = this.imageUrl;
            String link = this.link;
            String sellerUrl = this.sellerUrl;
            String subtitleText = this.subtitleText;
            ShoppingSecondaryActionJson secondaryAction = this.secondaryAction;
            boolean isFeatured = this.isFeatured;
            boolean isSponsored = this.isSponsored;
            boolean inStock = this.inStock;
            ShoppingConnectorJson connectorJson = this.connector;
            ShoppingConnector connector = connectorJson != null ? connectorJson.toConnector() : null;
            ShoppingHighlightAttributeJson attributeJson = this.highlightAttribute;
            ShoppingHighlightAttribute attribute;
            // The highlight attribute is kept only when both parseAttributeName and sanitize
            // return non-null; if either fails, the whole attribute is dropped rather than kept
            // half-filled.
            if (attributeJson != null) {
                String attributeName = IntUtils.parseAttributeName(attributeJson.name);
                attribute = null;
                if (attributeName != null) {
                    String attributeValue = TextSanitizer.sanitize(attributeJson.value);
                    if (attributeValue != null) {
                        attribute = new ShoppingHighlightAttribute();
                        attribute.name = attributeName;
                        attribute.value = attributeValue;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                }
            } else {
                attribute = null;
            }
            ShoppingResultKind kind = this.resultKind;
            // The kind as sent, before defaulting to PRODUCT
            ShoppingResultKind declaredKind = kind;
            // A missing kind becomes PRODUCT for the result, while declaredKind stays null, so the
            // steps below that apply only to menu items and merchants are skipped.
            if (kind == null) {
                kind = ShoppingResultKind.PRODUCT;
            }
            String ratingText = this.ratingText;
            Boolean freeShipping = this.freeShipping;
            ShoppingFulfillmentSummaryJson summaryJson = this.fulfillmentSummary;
            ShoppingFulfillmentSummary summary;
            // A fulfillment summary is built only for results that declared MENU_ITEM or MERCHANT,
            // whose method is exactly "delivery", and that have a sanitised estimate or summary
            // text. Example: MERCHANT with method "pickup" gives null. MENU_ITEM with method
            // "delivery", an estimate present and isAvailable absent gives a summary with
            // isAvailable true.
            if (summaryJson != null && declaredKind != null
                    && (declaredKind == ShoppingResultKind.MENU_ITEM || declaredKind == ShoppingResultKind.MERCHANT)) {
                boolean isDelivery = "delivery".equals(summaryJson.method);
                summary = null;
                if (isDelivery) {
                    String estimateText = summaryJson.estimate;
                    String estimate;
                    if (estimateText != null) {
                        estimate = TextSanitizer.sanitize(estimateText);
                    } else {
                        estimate = null;
                    }
                    String summaryText = summaryJson.summary;
                    String summaryValue;
                    if (summaryText != null) {
                        summaryValue = TextSanitizer.sanitize(summaryText);
                    } else {
                        summaryValue = null;
                    }
                    if (estimate != null || summaryValue != null) {
                        boolean isAvailable = CoroutineUtils.booleanOrDefault(summaryJson.isAvailable, true);
                        summary = new ShoppingFulfillmentSummary();
                        summary.estimate = estimate;
                        summary.summary = summaryValue;
                        summary.isAvailable = isAvailable;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                }
            } else {
                summary = null;
            }
            ShoppingRatingJson ratingJson = this.rating;
            String ratingValue;
            String merchantRating;
            // The separate rating object is used only for a declared MERCHANT, after sanitising.
            // ratingText, by contrast, is passed on as sent, whatever the kind.
            if (ratingJson != null && (ratingValue = ratingJson.rating) != null && declaredKind == ShoppingResultKind.MERCHANT) {
                merchantRating = TextSanitizer.sanitize(ratingValue);
            } else {
                merchantRating = null;
            }
            // The partner seller is built from sellerName and sellerId with a null third argument,
            // and the last argument to create is always false. Arguments go by position and many
            // are Strings, so their order must match the parameters of create exactly.
            return ShoppingResultProductFactory.create(IntUtils.createPartnerSeller(this.sellerName, this.sellerId, null), connector, summary, attribute, productType, kind, secondaryAction, freeShipping, normalizedName, subtitle, merchantName,
                    sku, category, description, title, price, imageUrl, link, sellerUrl, subtitleText, ratingText, merchantRating, isFeatured, isSponsored, inStock, false);
        }
        return null;
    }

    /**
     * Unlike the no-arg constructor, this one sets no defaults, so text fields start null and
     * isFeatured starts false.
     */
    public ShoppingResultProductJson(int i) {
    }
}
