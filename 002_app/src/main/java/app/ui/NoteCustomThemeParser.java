/*
 * Reads a note's custom theme from a JSON object into a NoteCustomThemeImpl: colours as hex
 * strings, a gradient list, an emoji, a font style, two activation enums, a use count and nested
 * attribution info. parseFromJsonParser brackets the inherited parse with a pushed and restored
 * parse state and reports each non-null result through onObjectParsed. unsafeParseFromJson
 * collects keys into locals and passes them all to the constructor at the end; no key is required,
 * so an empty object yields a theme with every field null.
 */
package app.ui;

import com.dalnera.api.schemas.NoteCustomThemeImpl;
import com.dalnera.api.schemas.NoteThemeAttributionInfoImpl;

import java.util.ArrayList;

public final class NoteCustomThemeParser extends BaseJsonParser implements JsonParser3 {
    public static final NoteCustomThemeParser PARSER = new NoteCustomThemeParser(0);

    public NoteCustomThemeParser() {
    }

    @Override
    public final Object parseFromJsonParser(JsonParser2 jsonParser2) {
        JsonParserImpl jsonParserImpl = (JsonParserImpl) jsonParser2;
        boolean parseState = ComposeUtils.pushParseState(jsonParserImpl);
        try {
            NoteCustomThemeImpl noteCustomThemeImpl = (NoteCustomThemeImpl) super.parseFromJsonParser(jsonParserImpl);
            if (noteCustomThemeImpl != null) {
                jsonParserImpl.onObjectParsed(noteCustomThemeImpl);
            }
            return noteCustomThemeImpl;
        } finally {
            JsonParserState.restore(jsonParserImpl, parseState);
        }
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        // A value that is not an object, such as JSON null, is skipped and gives null, not an
        // empty theme.
        if (CollectionUtils4.firstToken(jsonParser2) != JsonTokenType.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        NoteAudienceType activationType = null;
        NoteAudienceType noteAudienceType = null;
        NoteFontStyle fontStyle = null;
        NoteThemeAttributionInfoImpl noteThemeAttributionInfoImpl = null;
        Integer num = null;
        String customizationId = null;
        String secondaryTextColorHex = null;
        String customEmoji = null;
        String backgroundColorHex = null;
        String strokeColor = null;
        String textColorHex = null;
        ArrayList arrayList = null;
        while (jsonParser2.nextToken() != JsonTokenType.END_OBJECT) {
            String fieldName = JsonFieldReader.currentFieldName(jsonParser2);
            // Dispatch is by String.hashCode; enum and nested-object cases confirm the key with
            // equals before reading, while scalar cases pass the expected key to the reader
            // helper.
            switch (fieldName.hashCode()) {
                case -1888731931:
                    num = BaseJsonParser.readIntField(jsonParser2, num, "num_uses", fieldName);
                    break;
                case -1604143506:
                    backgroundColorHex = BaseJsonParser.readStringField(jsonParser2, "background_color_hex", fieldName, backgroundColorHex);
                    break;
                case -1569721427:
                    textColorHex = BaseJsonParser.readStringField(jsonParser2, "text_color_hex", fieldName, textColorHex);
                    break;
                case -746095855:
                    if (fieldName.equals("note_theme_attribution_info")) {
                        // JSON null clears the attribution; otherwise
                        // NoteThemeAttributionInfoParser consumes the nested object.
                        noteThemeAttributionInfoImpl = jsonParser2.currentToken() == JsonTokenType.VALUE_NULL ? null : (NoteThemeAttributionInfoImpl) NoteThemeAttributionInfoParser.PARSER.parseFromJsonParser(jsonParser2);
                        break;
                    } else {
                        break;
                    }
                case -736077352:
                    secondaryTextColorHex = BaseJsonParser.readStringField(jsonParser2, "secondary_text_color_hex", fieldName, secondaryTextColorHex);
                    break;
                case -492120639:
                    if (fieldName.equals("font_style")) {
                        // Text that names no NoteFontStyle constant falls back to
                        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE, which is passed as the default.
                        fontStyle = (NoteFontStyle) LayoutInflaterUtils.enumFromValue(jsonParser2.getText(), NoteFontStyle.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                        break;
                    } else {
                        break;
                    }
                case -274262521:
                    // parseListIfKey gets the expected key, the actual name and the list so far,
                    // and its result replaces arrayList, which becomes the gradient list passed
                    // last to the constructor.
                    arrayList = ModelParsingHelpers.parseListIfKey(jsonParser2, "background_color_gradient_hexes", fieldName, arrayList);
                    break;
                case -259686756:
                    strokeColor = BaseJsonParser.readStringField(jsonParser2, "stroke_color", fieldName, strokeColor);
                    break;
                case 430363157:
                    // effect_activation_type and activation_type both parse as NoteAudienceType
                    // but into separate locals: this one fills noteAudienceType, the constructor's
                    // second argument, and activation_type fills the first.
                    if (fieldName.equals("effect_activation_type")) {
                        noteAudienceType = (NoteAudienceType) LayoutInflaterUtils.enumFromValue(jsonParser2.getText(), NoteAudienceType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                        break;
                    } else {
                        break;
                    }
                case 717313528:
                    customEmoji = BaseJsonParser.readStringField(jsonParser2, "custom_emoji", fieldName, customEmoji);
                    break;
                case 1287259331:
                    if (fieldName.equals("activation_type")) {
                        activationType = (NoteAudienceType) LayoutInflaterUtils.enumFromValue(jsonParser2.getText(), NoteAudienceType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                        break;
                    } else {
                        break;
                    }
                case 2062898439:
                    customizationId = BaseJsonParser.readStringField(jsonParser2, "customization_id", fieldName, customizationId);
                    break;
            }
            // Runs after every key so that values no case consumed, including unknown nested
            // objects, are passed over.
            jsonParser2.skipChildren();
        }
        // The argument order is the constructor's, not the order of the locals above:
        // backgroundColorHex comes before customizationId here, so a new field has to be placed by
        // the constructor signature, not by the declarations.
        return new NoteCustomThemeImpl(activationType, noteAudienceType, fontStyle, noteThemeAttributionInfoImpl, num, backgroundColorHex, customEmoji, customizationId, secondaryTextColorHex, strokeColor, textColorHex, arrayList);
    }

    public NoteCustomThemeParser(int i) {
    }
}
