/*
 * Serializes and deserializes a call-to-action control with an optional text and an optional
 * control type. The static writer turns a label source into a JSON object. The parser reads such
 * an object back into a new control implementation and ignores keys it does not know.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class OnImpressionCtaControlParser extends BaseJsonParser implements JsonParser3 {
    public static final OnImpressionCtaControlParser INSTANCE = new OnImpressionCtaControlParser(0);

    public OnImpressionCtaControlParser() {}

    /**
     * A null source writes nothing at all, not even an empty object. An absent label or label info
     * simply omits that key.
     */
    public static final void writeOnImpressionCtaControl(JsonWriter3 writer, ChannelsLabelSource source) {
        if (source != null) {
            writer.writeStartObject();
            String label = source.getLabel();
            if (label != null) {
                writer.writeStringField("control_text", label);
            }
            ControlType labelInfo = source.getLabelInfo();
            if (labelInfo != null) {
                JsonWriterHelpers.putObjectAsString(writer, labelInfo, "control_type");
            }
            writer.writeEndObject();
        }
    }

    @Override
    public Object unsafeParseFromJson(JsonParser2 jsonParser) {
        JsonToken currentToken = ParserHelpers.currentToken(jsonParser);
        JsonToken startToken = JsonToken.START_OBJECT;
        String controlText = null;
        // Any value other than an object, such as a JSON null or an array, is consumed by
        // skipChildren and yields null.
        if (currentToken != startToken) {
            jsonParser.skipChildren();
            return null;
        }
        ControlType controlType = null;
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser);
            if ("control_text".equals(fieldName)) {
                controlText = JsonFieldReader.readStringValue(jsonParser);
            } else if ("control_type".equals(fieldName)) {
                // An unknown control_type string falls back to the unset-or-unrecognized constant
                // rather than failing.
                controlType = (ControlType) LayoutInflaterUtils.parseEnum(jsonParser.getText(), ControlType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            }
            jsonParser.skipChildren();
        }
        OnImpressionCtaControlImpl control = new OnImpressionCtaControlImpl("XDTOnImpressionCTAControl");
        control.controlText = controlText;
        control.controlType = controlType;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return control;
    }

    public OnImpressionCtaControlParser(int i) {}
}
