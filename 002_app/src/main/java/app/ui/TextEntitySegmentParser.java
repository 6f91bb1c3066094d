/*
 * Turns a JSON element into a list of HatchTextEntitySegment objects, each holding optional text
 * and an optional shopping product. The element may be an array or a string containing an array. A
 * null, JsonNull or blank string gives null, and any other non-array shape gives a single empty
 * segment. Each array item is decoded on its own, products are kept only when their identifiers
 * pass a set of checks, and an item that throws becomes an empty segment instead of failing the
 * whole list.
 */
package app.ui;

import com.meta.hatch.model.HatchTextEntitySegment;
import com.meta.hatch.shopping.model.ShoppingConnector;
import com.meta.hatch.shopping.model.ShoppingConnectorJson;
import com.meta.hatch.shopping.model.ShoppingHighlightAttribute;
import com.meta.hatch.shopping.model.ShoppingHighlightAttributeJson;
import com.meta.hatch.shopping.model.ShoppingProductType;
import com.meta.hatch.shopping.model.ShoppingResultKind;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.shopping.model.ShoppingSecondaryActionJson;
import com.meta.hatch.ui.chat.protocol.ShoppingProductEntityJson;
import com.meta.hatch.ui.chat.protocol.TextEntitySegmentJson;
import com.meta.hatch.ui.chat.protocol.TextEntitySegmentOneofJson;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonPrimitive;

import redex.$StoreFenceHelper;

public abstract class TextEntitySegmentParser {
    public static final List parseSegments(JsonElement jsonElement) {
        // Both a Java null and a JSON null fall straight through to the final return of null.
        if (jsonElement != null && !(jsonElement instanceof JsonNull)) {
            boolean isPrimitive = jsonElement instanceof JsonPrimitive;
            if (isPrimitive) {
                JsonPrimitive primitive = (JsonPrimitive) jsonElement;
                // A blank string primitive means no segments at all. This differs from other
                // unusable values, which produce one empty segment.
                if (primitive.isString() && StringUtils2.isNullOrBlank(primitive.getContent())) {
                    return null;
                }
            }
            Object arrayOrNull;
            JsonArray jsonArray;
            if (jsonElement instanceof JsonArray) {
                jsonArray = (JsonArray) jsonElement;
                arrayOrNull = jsonArray;
            } else {
                // Numbers, booleans and JSON objects leave arrayOrNull null and end up as a single
                // empty segment.
                jsonArray = null;
                arrayOrNull = null;
                if (isPrimitive) {
                    JsonPrimitive primitive = (JsonPrimitive) jsonElement;
                    if (primitive.isString()) {
                        // the segments may arrive as a string holding a JSON array
                        Object parsed;
                        try {
                            // Valid JSON that is not an array gives null, while a parse error is
                            // captured as a failure object instead of being thrown.
                            JsonElement decoded = HashUtils3.json.parseToJsonElement(primitive.getContent());
                            if (decoded instanceof JsonArray) {
                                parsed = (JsonArray) decoded;
                            } else {
                                parsed = null;
                            }
                        } catch (Throwable th) {
                            parsed = SharedHelpers.createFailure(th);
                        }
                        // A failure leaves arrayOrNull at its initial null. Bad JSON text
                        // therefore yields one empty segment, just as a string holding an object
                        // does.
                        if (!(parsed instanceof FailureResult)) {
                            arrayOrNull = parsed;
                        }
                        jsonArray = (JsonArray) arrayOrNull;
                        arrayOrNull = jsonArray;
                    }
                }
            }
            // At this point arrayOrNull and jsonArray are either both null or both the same array.
            if (arrayOrNull == null) {
                HatchTextEntitySegment hatchTextEntitySegment = new HatchTextEntitySegment(0);
                hatchTextEntitySegment.text = null;
                hatchTextEntitySegment.product = null;
                return ContinuationSink.singletonList(hatchTextEntitySegment);
            }
            // Segments are added in array order, one per item, so the result has exactly as many
            // entries as the array.
            ArrayList segments = ListFactory2.createList(jsonArray);
            Iterator it = jsonArray.iterator();
            while (it.hasNext()) {
                JsonElement item = KotlinShims.nextElement(it);
                Object result;
                HatchTextEntitySegment hatchTextEntitySegment;
                try {
                    // Each item is decoded with SegmentSerializer. A null oneof leaves both text
                    // and product null.
                    TextEntitySegmentOneofJson oneof = ((TextEntitySegmentJson) HashUtils3.json
                            .decodeFromJsonElement(SegmentSerializer.INSTANCE, item)).oneof;
                    ShoppingResultProduct product = null;
                    String text = oneof != null ? oneof.text : null;
                    if (oneof != null) {
                        ShoppingProductEntityJson productJson = oneof.shoppingProduct;
                        if (productJson != null) {
                            // A product is built only when id, after orEmpty, is non-empty.
                            String id = CommonHelpers.orEmpty(productJson.id);
                            if (id.length() > 0) {
                                // An empty catalog id or external URL is turned into null, so the
                                // later checks only test for presence.
                                String catalogProductIdText = CommonHelpers.orEmpty(productJson.catalogProductId);
                                int catalogProductIdLength = catalogProductIdText.length();
                                String catalogProductId = null;
                                if (catalogProductIdLength > 0) {
                                    catalogProductId = catalogProductIdText;
                                }
                                String externalUrlText = CommonHelpers.orEmpty(productJson.externalUrl);
                                int externalUrlLength = externalUrlText.length();
                                String externalUrl = null;
                                if (externalUrlLength > 0) {
                                    externalUrl = externalUrlText;
                                }
                                // At least one of the two identifiers must be present. For
                                // example, id p1 with an empty catalog id and external URL u gives
                                // a product only if its type is not CATALOG, and that product has
                                // a null catalogProductId.
                                if (catalogProductId != null || externalUrl != null) {
                                    ShoppingProductType productType = ShoppingProductTypes
                                            .fromString(productJson.productType);
                                    // catalog products need a catalog product id
                                    if (productType != ShoppingProductType.CATALOG || catalogProductId != null) {
                                        String title = productJson.title;
                                        String imageUrl = productJson.imageUrl;
                                        String merchantName = productJson.merchantName;
                                        String subtitle = productJson.subtitle;
                                        String description = productJson.description;
                                        String currency = productJson.currency;
                                        String price = productJson.price;
                                        String salePrice = productJson.salePrice;
                                        String rating = productJson.rating;
                                        ShoppingSecondaryActionJson secondaryAction = productJson.secondaryAction;
                                        boolean isSaved = productJson.isSaved;
                                        boolean isSponsored = productJson.isSponsored;
                                        boolean isOnSale = productJson.isOnSale;
                                        boolean hasDiscount = productJson.hasDiscount;
                                        ShoppingConnectorJson connectorJson = productJson.connector;
                                        // The connector is converted only when present.
                                        ShoppingConnector connector = connectorJson != null ? connectorJson.toModel()
                                                : null;
                                        ShoppingHighlightAttributeJson attributeJson = productJson.highlightAttribute;
                                        ShoppingHighlightAttribute attribute;
                                        if (attributeJson != null) {
                                            // The highlight attribute is kept only when the
                                            // trimmed label and the whitespace-normalized value
                                            // are both non-null; otherwise attribute stays null.
                                            String label = AttributeTextHelpers.trimToNull(attributeJson.label);
                                            attribute = null;
                                            if (label != null) {
                                                String value = WhitespaceNormalizer
                                                        .normalizeWhitespace(attributeJson.value);
                                                if (value != null) {
                                                    attribute = new ShoppingHighlightAttribute();
                                                    attribute.label = label;
                                                    attribute.value = value;
                                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                                }
                                            }
                                        } else {
                                            attribute = null;
                                        }
                                        // Every product built here has kind PRODUCT and carries
                                        // the id, identifiers and display fields read above.
                                        product = ShoppingResultProducts.create(null, connector, null, attribute,
                                                productType, ShoppingResultKind.PRODUCT, secondaryAction, null, id,
                                                catalogProductId, externalUrl, title, imageUrl, merchantName, subtitle,
                                                description, currency, price, salePrice, rating, null, null, isSaved,
                                                isSponsored, isOnSale, hasDiscount);
                                    }
                                }
                            }
                        }
                    }
                    // Text is kept even when no product was built, so a segment may carry text, a
                    // product, both or neither.
                    hatchTextEntitySegment = new HatchTextEntitySegment(0);
                    result = hatchTextEntitySegment;
                    hatchTextEntitySegment.text = text;
                    hatchTextEntitySegment.product = product;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                } catch (Throwable th) {
                    result = SharedHelpers.createFailure(th);
                }
                // a segment that fails to decode becomes an empty one
                if (ResultHelpers.exceptionOrNull(result) != null) {
                    hatchTextEntitySegment = new HatchTextEntitySegment(0);
                    result = hatchTextEntitySegment;
                    hatchTextEntitySegment.text = null;
                    hatchTextEntitySegment.product = null;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }
                segments.add(result);
            }
            // Only an empty array leaves the list empty, and then null is returned. For example,
            // the string [] gives null, while the string x gives one empty segment.
            if (!segments.isEmpty()) {
                return segments;
            }
        }
        return null;
    }
}
