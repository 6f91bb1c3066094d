/*
 * Converts the algo-tweaks model between JSON and objects. unsafeParseFromJson walks one JSON
 * object, collects its two fields in locals and then builds an XDTTextAppAlgoTweaksImpl. serialize
 * writes the same two fields back and skips any that are null.
 */
package app.ui;

import com.dalnera.api.schemas.XDTTextAppAlgoTweaks;
import com.dalnera.api.schemas.XDTTextAppAlgoTweaksImpl;

public final class AlgoTweaksJson extends BaseJsonParser implements JsonParser3 {
    /**
     * The shared instance is built through the int constructor, whose argument is not used.
     */
    public static final AlgoTweaksJson INSTANCE = new AlgoTweaksJson(0);

    public AlgoTweaksJson() {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        // Stays null when the first token is not START_OBJECT, so callers get null instead of a
        // model.
        XDTTextAppAlgoTweaks parsedModel = null;
        // Try parsing fields
        if (CollectionUtils4.readStartToken(jsonParser) == JsonToken.START_OBJECT) {
            Boolean callbackName = null;
            String checkedRangeType = null;
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String nextName = JsonFieldReader.nextFieldName(jsonParser);
                // Any name other than is_algo_tweak_post goes to the string helper together with
                // the expected name "time_left_label" and the current value.
                if ("is_algo_tweak_post".equals(nextName)) {
                    // is_algo_tweak_post
                    callbackName = jsonParser.getNullableBoolean();
                } else {
                    // time_left_label
                    checkedRangeType = LayoutInflaterUtils.parseStringField(jsonParser, nextName, "time_left_label", checkedRangeType);
                }
                // Skip whatever remains of the field value
                jsonParser.skipChildren();
            }
            // Fields missing from the input reach the constructor as null. The label comes first
            // in the argument order, then the flag.
            parsedModel = new XDTTextAppAlgoTweaksImpl(checkedRangeType, callbackName);
        } else {
            jsonParser.skipChildren();
        }
        return parsedModel;
    }

    public static final void serialize(JsonWriter3 jsonGenerator, XDTTextAppAlgoTweaks model) {
        // Start serialization
        jsonGenerator.writeStartObject();

        // serialize field "is_algo_tweak_post"
        Boolean isAlgoTweakPost = model.getIsAlgoTweakPost();
        // A null field is left out of the output entirely rather than written as a JSON null.
        if (isAlgoTweakPost != null) {
            jsonGenerator.writeBooleanField("is_algo_tweak_post", isAlgoTweakPost);
        }
        // serialize field "time_left_label"
        String timeLeftLabel = model.getTimeLeftLabel();
        if (timeLeftLabel != null) {
            jsonGenerator.writeStringField("time_left_label", timeLeftLabel);
        }

        // End serialization
        jsonGenerator.writeEndObject();
    }

    public AlgoTweaksJson(int i) {}
}
