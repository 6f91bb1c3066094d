/*
 * Parses a commerce variant object into a variant dict with a price, URLs, availability, a title,
 * an extra string key and two nested lists. It walks the object's fields once. Scalar fields go
 * through small read helpers that are given the current value, while the "images" and
 * "option_values" arrays are built element by element with their own parsers. A field absent from
 * the JSON stays null in the result, and input that is not an object is skipped and gives null.
 */
package app.ui;

import com.dalnera.api.schemas.IGReelsHeroWithExtensionCommerceVariantImpl;

import java.util.ArrayList;

public final class ReelsHeroCommerceVariantParser extends BaseJsonParser implements JsonParser3 {
    public static final ReelsHeroCommerceVariantParser INSTANCE = new ReelsHeroCommerceVariantParser(0);

    public ReelsHeroCommerceVariantParser() {}

    public ReelsHeroCommerceVariantParser(int unused) {}

    @Override
    public Object unsafeParseFromJson(JsonParser2 parser) {
        // Checked before any local is declared, so input that is not an object is skipped and
        // returns null at once.
        if (CollectionUtils4.getFirstToken(parser) != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }

        ArrayList<Object> images = null;
        ArrayList<Object> optionValues = null;
        String cartUrl = null;
        String checkoutUrl = null;
        String formattedPrice = null;
        Boolean isAvailable = null;
        String productItemId = null;
        String productUrl = null;
        String tableKeyValue = null;
        String title = null;

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            switch (fieldName) {
                case "cart_url":
                    cartUrl = BaseJsonParser.readStringField(parser, "cart_url", fieldName, cartUrl);
                    break;
                case "checkout_url":
                    checkoutUrl = BaseJsonParser.readStringField(parser, "checkout_url", fieldName, checkoutUrl);
                    break;
                case "formatted_price":
                    formattedPrice = BaseJsonParser.readStringField(parser, "formatted_price", fieldName, formattedPrice);
                    break;
                case "images":
                    // A JSON array builds a fresh list, and any other value, such as null, sets
                    // images to null. An empty array and a null value therefore differ: [] gives
                    // an empty list, while null or a missing key gives null.
                    if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                        images = CollectionUtils4.newArrayList();
                        while (parser.nextToken() != JsonToken.END_ARRAY) {
                            // Null elements are never handed to the element parser, so a list
                            // built from [null, {...}] receives at most one element.
                            if (parser.getCurrentToken() != JsonToken.VALUE_NULL) {
                                BaseJsonParser.parseIntoList(parser, ImageItemParser.INSTANCE, images);
                            }
                        }
                    } else {
                        images = null;
                    }
                    break;
                case "is_available":
                    isAvailable = JsonValueHelpers.getBooleanIfEqual(parser, isAvailable, "is_available", fieldName);
                    break;
                case "option_values":
                    if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                        optionValues = CollectionUtils4.newArrayList();
                        while (parser.nextToken() != JsonToken.END_ARRAY) {
                            // Uses the same null-skipping as images, and each remaining element
                            // goes to DimensionValueParser.
                            if (parser.getCurrentToken() != JsonToken.VALUE_NULL) {
                                BaseJsonParser.parseIntoList(parser, DimensionValueParser.INSTANCE, optionValues);
                            }
                        }
                    } else {
                        optionValues = null;
                    }
                    break;
                case "product_item_id":
                    productItemId = BaseJsonParser.readStringField(parser, "product_item_id", fieldName, productItemId);
                    break;
                case "product_url":
                    productUrl = BaseJsonParser.readStringField(parser, "product_url", fieldName, productUrl);
                    break;
                case "title":
                    title = JsonFieldReaders.readTitleOrDefault(parser, fieldName, title);
                    break;
                // Any key not handled by a case lands here; only the key with the listed hash is
                // read, and all others are ignored.
                default:
                    // This key comes from the string table, so it is matched by its hash.
                    if (fieldName.hashCode() == -1284445987) {
                        tableKeyValue = BaseJsonParser.readStringField(parser, StringTable.getString(333), fieldName, tableKeyValue);
                    }
                    break;
            }
            // Runs after every field so that anything the branch left unread is stepped over
            // before the next field name.
            parser.skipChildren();
        }

        IGReelsHeroWithExtensionCommerceVariantImpl impl = new IGReelsHeroWithExtensionCommerceVariantImpl("XDTIGReelsHeroWithExtensionCommerceVariant");
        impl.cartUrl = cartUrl;
        impl.checkoutUrl = checkoutUrl;
        impl.formattedPrice = formattedPrice;
        impl.images = images;
        impl.isAvailable = isAvailable;
        impl.optionValues = optionValues;
        impl.productItemId = productItemId;
        impl.productUrl = productUrl;
        impl.tableKeyValue = tableKeyValue;
        impl.title = title;
        return impl;
    }
}
