/*
 * Writes and reads text styling info as one JSON object: six optional boolean flags, an optional
 * text_color object with dark and light hex strings, and an optional text_style enum. serialize
 * emits only the non-null values. unsafeParseFromJson collects keys into locals by name, delegates
 * text_color to TextColorStylingParser, and builds a TextAppTextFragmentStylingInfoImpl from the
 * result.
 */
package app.ui;

import com.facebook.graphql.enums.EnumHelper;
import com.dalnera.api.schemas.TextAppTextFragmentStylingInfo;
import com.dalnera.api.schemas.TextAppTextFragmentStylingInfoImpl;
import com.dalnera.api.schemas.TextAppTextFragmentStylingTextColor;
import com.dalnera.api.schemas.TextAppTextFragmentStylingTextColorImpl;

public final class TextStylingInfoParser extends BaseJsonParser implements JsonParser3 {
    public static final TextStylingInfoParser INSTANCE = new TextStylingInfoParser(0);

    public TextStylingInfoParser() {
    }

    /**
     * Unlike DiscussionTopicParser.serialize, this has no null guard, so info must be non-null: a
     * null throws NullPointerException at info.isBold(). Null flags are left out rather than
     * written as false.
     */
    public static final void serialize(JsonWriter3 writer, TextAppTextFragmentStylingInfo info) {
        writer.writeStartObject();

        Boolean isBold = info.isBold();
        if (isBold != null) {
            writer.writeBooleanField("is_bold", isBold);
        }
        Boolean isHighlight = info.isHighlight();
        if (isHighlight != null) {
            writer.writeBooleanField("is_highlight", isHighlight);
        }
        Boolean isItalic = info.isItalic();
        if (isItalic != null) {
            writer.writeBooleanField("is_italic", isItalic);
        }
        Boolean isSpoiler = info.isSpoiler();
        if (isSpoiler != null) {
            writer.writeBooleanField("is_spoiler", isSpoiler);
        }
        Boolean isStrikethrough = info.isStrikethrough();
        if (isStrikethrough != null) {
            writer.writeBooleanField("is_strikethrough", isStrikethrough);
        }
        Boolean isUnderline = info.isUnderline();
        if (isUnderline != null) {
            writer.writeBooleanField("is_underline", isUnderline);
        }

        TextAppTextFragmentStylingTextColor textColor = info.textColor();
        if (textColor != null) {
            // The color is written inline rather than through TextColorStylingParser, and only its
            // non-null hex strings are included, so a color with both strings null still produces
            // an empty object.
            writer.writeFieldName("text_color");
            writer.writeStartObject();
            String darkHex = textColor.darkHexColor();
            if (darkHex != null) {
                writer.writeStringField("dark_hex_color", darkHex);
            }
            String lightHex = textColor.lightHexColor();
            if (lightHex != null) {
                writer.writeStringField("light_hex_color", lightHex);
            }
            writer.writeEndObject();
        }

        TextStyle9 textStyle = info.textStyle();
        if (textStyle != null) {
            // Sent as toString() text; the text_style case reads it back with getValueAsString.
            writer.writeStringField("text_style", textStyle.toString());
        }

        writer.writeEndObject();
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        Preconditions.checkIndex(jsonParser, 0);
        // Non-object input, such as a JSON null, is skipped and returns null.
        if (jsonParser.currentToken() != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        } else {
            Boolean isBold = null;
            Boolean isHighlight = null;
            Boolean isItalic = null;
            Boolean isSpoiler = null;
            Boolean isStrikethrough = null;
            Boolean isUnderline = null;
            TextAppTextFragmentStylingTextColorImpl textColor = null;
            TextStyle9 textStyle = null;

            // Keys missing from the object leave their locals null, and a repeated key keeps its
            // last value.
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String fieldName = JsonFieldReader.readFieldName(jsonParser);
                // Matches names by string equality. Unknown names reach default, and skipChildren
                // below passes over them along with any nested value no case read.
                switch(fieldName) {
                    case "is_bold":
                        isBold = jsonParser.getBooleanValue();
                        break;
                    case "is_highlight":
                        isHighlight = jsonParser.getBooleanValue();
                        break;
                    case "is_italic":
                        isItalic = jsonParser.getBooleanValue();
                        break;
                    case "is_spoiler":
                        isSpoiler = jsonParser.getBooleanValue();
                        break;
                    case "is_strikethrough":
                        isStrikethrough = jsonParser.getBooleanValue();
                        break;
                    case "is_underline":
                        isUnderline = jsonParser.getBooleanValue();
                        break;
                    case "text_color":
                        // An explicit null gives no color without calling TextColorStylingParser;
                        // any other value goes to its INSTANCE, and the result is cast to the Impl
                        // type.
                        textColor = (jsonParser.currentToken() == JsonToken.VALUE_NULL) ? null : (TextAppTextFragmentStylingTextColorImpl) TextColorStylingParser.INSTANCE.parseFromJsonParser(jsonParser);
                        break;
                    case "text_style":
                        // Resolved with TextStyle9.UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the second
                        // argument; a null result fails checkNotNull before the cast.
                        Enum e = EnumHelper.A00(jsonParser.getValueAsString(), TextStyle9.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                        Preconditions.checkNotNull(e);
                        textStyle = (TextStyle9) e;
                        break;
                    default:
                        break;
                }
                jsonParser.skipChildren();
            }
            // Constructor order is style, then color, then the six flags alphabetically; the order
            // differs from the locals, so keep positions aligned when adding a field.
            return new TextAppTextFragmentStylingInfoImpl(textStyle, textColor, isBold, isHighlight, isItalic, isSpoiler, isStrikethrough, isUnderline);
        }
    }

    /**
     * The int is never read; INSTANCE is built through this overload.
     */
    public TextStylingInfoParser(int ignored) {
    }
}
