/*
 * Converts the reels call-to-action optimization record to and from JSON with four optional string
 * fields. writeCtaOptimizationData emits an object holding only the fields whose getters return
 * non-null, so absent values are left out rather than written as null. unsafeParseFromJson reads
 * one object token by token into locals, then builds the implementation model from them; input
 * that does not start with an object is skipped and yields null.
 */
package app.ui;

import com.dalnera.api.schemas.IGAdReelsCTAOptimizationDataDict;
import com.dalnera.api.schemas.IGAdReelsCTAOptimizationDataDictImpl;

import redex.$StoreFenceHelper;

public final class AdReelsCtaOptimizationDataDictCodec extends BaseJsonParser implements JsonParser3 {
    /**
     * Shared instance built through the int constructor.
     */
    public static final AdReelsCtaOptimizationDataDictCodec instance = new AdReelsCtaOptimizationDataDictCodec(0);

    public AdReelsCtaOptimizationDataDictCodec() {
    }

    /**
     * Calls the getters on model without a check, so model must be non-null here.
     */
    public static final void writeCtaOptimizationData(JsonWriter3 generator, IGAdReelsCTAOptimizationDataDict model) {
        generator.writeStartObject();
        String ctaTextReplacement = model.getCtaTextReplacement();
        if (ctaTextReplacement != null) {
            generator.writeStringField("cta_text_replacement", ctaTextReplacement);
        }
        String language = model.getLanguage();
        if (language != null) {
            generator.writeStringField("language", language);
        }
        String secondaryText = model.getSellingPointSecondaryText();
        if (secondaryText != null) {
            generator.writeStringField("selling_point_secondary_text", secondaryText);
        }
        String secondaryTextLanguage = model.getSellingPointSecondaryTextLanguage();
        if (secondaryTextLanguage != null) {
            generator.writeStringField("selling_point_secondary_text_language", secondaryTextLanguage);
        }
        generator.writeEndObject();
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 _jp) {
        JsonTokenType token = CollectionUtils4.firstToken(_jp);
        JsonTokenType startObject = JsonTokenType.START_OBJECT;
        String ctaTextReplacement = null;
        // Anything other than an object start is consumed whole with skipChildren and reported as
        // null, not as an empty model.
        if (token != startObject) {
            _jp.skipChildren();
            return null;
        }
        String language = null;
        String secondaryText = null;
        String secondaryTextLanguage = null;
        while (_jp.nextToken() != JsonTokenType.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(_jp);
            // Dispatches on the field name's hash; each branch still passes the expected name to
            // parseStringField alongside the actual one, and a name matching no branch only
            // reaches skipChildren.
            int hashCode = fieldName.hashCode();
            if (hashCode == -1613589672) {
                // The current value is passed in and the returned value replaces it, so a repeated
                // field is resolved by parseStringField.
                language = BaseJsonParser.parseStringField(_jp, "language", fieldName, language);
            } else if (hashCode == -1061889969) {
                ctaTextReplacement = BaseJsonParser.parseStringField(_jp, "cta_text_replacement", fieldName, ctaTextReplacement);
            } else if (hashCode == 1222379585) {
                secondaryTextLanguage = BaseJsonParser.parseStringField(_jp, "selling_point_secondary_text_language", fieldName, secondaryTextLanguage);
            } else if (hashCode == 1991883062) {
                secondaryText = BaseJsonParser.parseStringField(_jp, "selling_point_secondary_text", fieldName, secondaryText);
            }
            // Skips any nested structure under the current value, so an unknown field holding an
            // object or array is passed over before the next field name is read.
            _jp.skipChildren();
        }
        // The type name comes from the shared string table at a fixed index.
        String typeName = StringTable.get(419);
        IGAdReelsCTAOptimizationDataDictImpl model = new IGAdReelsCTAOptimizationDataDictImpl(typeName);
        model.ctaTextReplacement = ctaTextReplacement;
        model.language = language;
        model.sellingPointSecondaryText = secondaryText;
        model.sellingPointSecondaryTextLanguage = secondaryTextLanguage;
        // This volatile write follows the field stores, so under the Java memory model a thread
        // that later reads the same volatile also sees those stores.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }

    /**
     * Backs the shared instance; the int argument is ignored.
     */
    public AdReelsCtaOptimizationDataDictCodec(int i) {
    }
}
