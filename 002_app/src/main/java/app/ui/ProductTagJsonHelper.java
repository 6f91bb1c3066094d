/*
 * Reads a ProductTag from a streaming JSON parser and writes one back out. Parsing happens only
 * when the parser is on an object start and a product-tags config flag is enabled for the parser's
 * session; otherwise the value is skipped and null is returned. Fields are matched by name in any
 * order, and unknown ones are skipped.
 */
package app.ui;

import android.graphics.PointF;

import com.dalnera.model.shopping.ProductTag;
import com.dalnera.user.model.ProductDetailsProductItemDict;
import com.dalnera.user.model.ProductDetailsProductItemDictIntf;

public abstract class ProductTagJsonHelper {
    public static final ProductTag parseFromJson(JsonStreamParser parser) {
        if (parser.currentToken() == ParserToken.START_OBJECT) {
            ConfigReader config = CoreHelpers.resolveConfig(parser.session, false);
            if (SharedHelpers.isEnabled(ConfigKeys.PRODUCT_TAGS, config, 36327172695284593L)) {
                // Defaults are set before reading, so any absent field leaves product and position
                // null, hideTag at 0 and isRemovable false.
                ProductTag tag = new ProductTag(0);
                tag.product = null;
                ((com.dalnera.tagging.model.Tag) tag).position = null;
                tag.hideTag = 0;
                tag.isRemovable = false;
                // Each pass reads a field name and advances to its value. It then either stores
                // the value and continues, or falls through to skipChildren. The loop ends at the
                // object's closing token.
                while (parser.nextToken() != ParserToken.END_OBJECT) {
                    String fieldName = parser.currentName();
                    // Advancing here puts the parser on the value, which every getter below
                    // expects.
                    parser.nextToken();
                    if (fieldName != null) {
                        switch (fieldName) {
                            case "hide_tag":
                                tag.hideTag = parser.getValueAsInt();
                                continue;
                            case "suggestion_request_id":
                                tag.suggestionRequestId = parser.textOrNull();
                                continue;
                            case "suggestion_source":
                                tag.suggestionSource = parser.textOrNull();
                                continue;
                            case "product":
                                // The product is parsed as a nested object and cast to the
                                // concrete dict type.
                                tag.product = (ProductDetailsProductItemDict) ProductDetailsParser.INSTANCE
                                        .parseFromJsonParser(parser);
                                continue;
                            case "is_removable":
                                tag.isRemovable = parser.getValueAsBoolean();
                                continue;
                            case "application_method":
                                tag.applicationMethod = parser.textOrNull();
                                continue;
                            case "position":
                                ((com.dalnera.tagging.model.Tag) tag).position = PointJsonHelper.parsePoint(parser);
                                continue;
                            case "source_collection_url":
                                {
                                    String sourceCollectionUrl;
                                    // A JSON null, or text that reads as null, is stored as an
                                    // empty string. As a result, sourceCollectionUrl is never null
                                    // once this field appears.
                                    if (parser.currentToken() == ParserToken.VALUE_NULL
                                            || (sourceCollectionUrl = parser.textOrNull()) == null) {
                                        sourceCollectionUrl = "";
                                    }
                                    tag.sourceCollectionUrl = sourceCollectionUrl;
                                    continue;
                                }
                            case "creation_method":
                                tag.creationMethod = parser.textOrNull();
                                continue;
                            default:
                                break;
                        }
                    }
                    // Reached for a null field name or any name not listed above. It skips the
                    // value along with any nested object or array.
                    parser.skipChildren();
                }
                // a tag without a product is dropped
                if (tag.product != null) {
                    return tag;
                }
                return null;
            }
        }
        // Reached when the parser is not at an object start or the flag is off. The value is
        // skipped so the caller's parser stays in step.
        parser.skipChildren();
        return null;
    }

    /**
     * Requires a non-null tag. The product, and whatever writeCommonFields emits, appear only when
     * the product is set; position appears only when non-null; hide_tag and is_removable are
     * always written.
     */
    public static final void serializeToJson(JsonStreamGenerator generator, ProductTag productTag) {
        NullChecks.checkNotNull(productTag);
        generator.writeStartObject();
        ProductDetailsProductItemDictIntf productDetailsProductItemDictIntf = productTag.product;
        if (productDetailsProductItemDictIntf != null) {
            generator.writeFieldName("product");
            ProductDetailsParser.serialize(generator, productDetailsProductItemDictIntf);
            productTag.writeCommonFields(generator);
        }
        PointF pointF = ((com.dalnera.tagging.model.Tag) productTag).position;
        if (pointF != null) {
            GeometryJson.writePoint(pointF, generator, "position");
        }
        generator.writeNumberField("hide_tag", productTag.hideTag);
        generator.writeBooleanField("is_removable", productTag.isRemovable);
        generator.writeEndObject();
    }
}
