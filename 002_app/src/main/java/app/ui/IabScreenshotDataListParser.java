/*
 * Converts the wrapper that holds a list of IAB screenshot data entries to and from JSON, leaving
 * each entry to IgAdsIabScreenshotDataMapper. serialize writes the array only when the list is
 * non-null. unsafeParseFromJson rebuilds an IGIGAdsIABScreenshotDataListDictImpl and ignores every
 * other key.
 */
package app.ui;

import com.dalnera.api.schemas.IGAdsIABScreenshotDataDict;
import com.dalnera.api.schemas.IGIGAdsIABScreenshotDataListDict;
import com.dalnera.api.schemas.IGIGAdsIABScreenshotDataListDictImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class IabScreenshotDataListParser extends BaseJsonParser implements JsonParser3 {

    public static final IabScreenshotDataListParser INSTANCE = new IabScreenshotDataListParser(0);

    public IabScreenshotDataListParser() {
    }

    public IabScreenshotDataListParser(int i) {
    }

    public static final void serialize(JsonWriter3 writer, IGIGAdsIABScreenshotDataListDict dict) {
        writer.writeStartObject();
        List products = dict.getIgIabScreenshotEnabledProducts();
        if (products != null) {
            // An empty list still writes the field, while a null list leaves it out; writeEndArray
            // after the loop closes the array.
            Iterator iterator = ViewHelpers2.fillAndIterate(writer, "ig_iab_screenshot_enabled_products", products);
            while (iterator.hasNext()) {
                IGAdsIABScreenshotDataDict product = (IGAdsIABScreenshotDataDict) iterator.next();
                IgAdsIabScreenshotDataMapper.writeScreenshotData(writer, product);
            }
            writer.writeEndArray();
        }
        writer.writeEndObject();
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) {
        if (CollectionUtils4.readStartToken(parser) != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }

        ArrayList products = null;

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);

            // A value that is not an array, including JSON null, sets the list to null, and a
            // repeated key replaces any earlier list.
            if ("ig_iab_screenshot_enabled_products".equals(fieldName)) {
                if (parser.currentToken() == JsonToken.START_ARRAY) {
                    products = CollectionUtils4.createArrayList();
                    while (!(parser.nextToken() == JsonToken.END_ARRAY)) {
                        JsonToken nextToken = parser.currentToken();
                        // Null entries are dropped, so the parsed list can be shorter than the
                        // JSON array: for example, [a, null, b] yields two items.
                        if (nextToken != JsonToken.VALUE_NULL) {
                            BaseJsonParser.parseIntoList(parser, IgAdsIabScreenshotDataMapper.INSTANCE, products);
                        }
                    }
                } else {
                    products = null;
                }
            }

            // Skips the value of an unknown key; after the array has been read, the parser is
            // already on its END_ARRAY token.
            parser.skipChildren();
        }

        String typeName = StringTable.getString(428);
        IGIGAdsIABScreenshotDataListDictImpl result = new IGIGAdsIABScreenshotDataListDictImpl(typeName);
        result.igIabScreenshotEnabledProducts = products;
        // Publishes the field set above before the result escapes.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
