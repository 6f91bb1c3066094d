/*
 * Serializes and parses the ad transparency disclaimer variant, a pair of an enum name and a
 * string value. The writer does nothing for a null model and omits null fields; the parser reads
 * one JSON object into locals and builds the implementation model, returning null when the input
 * is not an object.
 */
package app.ui;

import com.dalnera.api.schemas.IGAdTransparencyDisclaimerVariant;
import com.dalnera.api.schemas.IGAdTransparencyDisclaimerVariantImpl;

import redex.$StoreFenceHelper;

public final class AdTransparencyDisclaimerVariantCodec extends BaseJsonParser implements JsonParser3 {
    public static final AdTransparencyDisclaimerVariantCodec instance = new AdTransparencyDisclaimerVariantCodec(0);

    public AdTransparencyDisclaimerVariantCodec() {
    }

    public static final void writeDisclaimerVariant(JsonWriter3 generator, IGAdTransparencyDisclaimerVariant model) {
        if (model != null) {
            generator.writeStartObject();
            DisclaimerVariantName variantName = model.getVariantName();
            if (variantName != null) {
                // The enum goes through ViewHelpers2.writeEnumField rather than a plain string
                // field.
                ViewHelpers2.writeEnumField(generator, variantName, "variant_name");
            }
            String variantValue = model.getVariantValue();
            if (variantValue != null) {
                generator.writeStringField("variant_value", variantValue);
            }
            generator.writeEndObject();
        }
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) {
        JsonTokenType token = CollectionUtils4.firstToken(parser);
        JsonTokenType startObject = JsonTokenType.START_OBJECT;
        DisclaimerVariantName variantName = null;
        if (token != startObject) {
            parser.skipChildren();
            return null;
        }
        String variantValue = null;
        while (parser.nextToken() != JsonTokenType.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            if ("variant_name".equals(fieldName)) {
                // Reads the value's text as a DisclaimerVariantName, with
                // UNSET_OR_UNRECOGNIZED_ENUM_VALUE passed as the fallback.
                variantName = (DisclaimerVariantName) ResultFactory.parseEnum(parser.getText(), DisclaimerVariantName.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            } else {
                // Every other field name, not only variant_value, is handed to readStringValue
                // with the expected name and the current value, and the result replaces it.
                variantValue = ResultFactory.readStringValue(parser, fieldName, "variant_value", variantValue);
            }
            // Consumes any nested value before the loop reads the next token.
            parser.skipChildren();
        }
        String typeName = StringTable.get(903);
        IGAdTransparencyDisclaimerVariantImpl model = new IGAdTransparencyDisclaimerVariantImpl(typeName);
        model.variantName = variantName;
        model.variantValue = variantValue;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }

    public AdTransparencyDisclaimerVariantCodec(int i) {
    }
}
