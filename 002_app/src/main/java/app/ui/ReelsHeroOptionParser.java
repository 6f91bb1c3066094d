/*
 * Streams a JSON object into an IGReelsHeroWithExtensionCommerceOptionImpl. dimension_id and label
 * are read as strings, and values as a list parsed by HeroOptionValueParser. Input that does not
 * start with an object is skipped and yields null, and absent fields stay null on the result.
 */
package app.ui;

import com.dalnera.api.schemas.IGReelsHeroWithExtensionCommerceOptionImpl;

import java.util.ArrayList;

public final class ReelsHeroOptionParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final ReelsHeroOptionParser instance = new ReelsHeroOptionParser(0);

    public ReelsHeroOptionParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        if (CollectionUtils4.advanceToken(jsonParser2) != JsonTokenType.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        String dimensionId = null;
        String label = null;
        ArrayList values = null;
        while (jsonParser2.nextToken() != JsonTokenType.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser2);
            // Fields are dispatched on the name's hash. Only the values branch also confirms the
            // string; the other two pass their expected name to readStringField, and unmatched
            // names fall through to skipChildren.
            int hashCode = fieldName.hashCode();
            if (hashCode != -1256111468) {
                if (hashCode != -823812830) {
                    if (hashCode == 102727412) {
                        label = BaseJsonParser.readStringField(jsonParser2, "label", fieldName, label);
                    }
                } else if (fieldName.equals("values")) {
                    // A values field that is not an array, such as JSON null, sets values to null
                    // rather than an empty list; null elements inside an array are skipped.
                    if (jsonParser2.getCurrentToken() != JsonTokenType.START_ARRAY) {
                        values = null;
                    } else {
                        values = CollectionUtils4.newList();
                        while (jsonParser2.nextToken() != JsonTokenType.END_ARRAY) {
                            if (jsonParser2.getCurrentToken() != JsonTokenType.VALUE_NULL) {
                                BaseJsonParser.addParsedItem(jsonParser2, HeroOptionValueParser.sharedInstance, values);
                            }
                        }
                    }
                }
            } else {
                dimensionId = BaseJsonParser.readStringField(jsonParser2, "dimension_id", fieldName, dimensionId);
            }
            // Runs after every field so that a nested object or array under an unrecognized name
            // is passed over before the next name is read.
            jsonParser2.skipChildren();
        }
        IGReelsHeroWithExtensionCommerceOptionImpl iGReelsHeroWithExtensionCommerceOptionImpl = new IGReelsHeroWithExtensionCommerceOptionImpl("XDTIGReelsHeroWithExtensionCommerceOption");
        iGReelsHeroWithExtensionCommerceOptionImpl.dimensionId = dimensionId;
        iGReelsHeroWithExtensionCommerceOptionImpl.label = label;
        iGReelsHeroWithExtensionCommerceOptionImpl.values = values;
        return iGReelsHeroWithExtensionCommerceOptionImpl;
    }

    public ReelsHeroOptionParser(int i) {
    }
}
