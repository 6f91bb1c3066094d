/*
 * Converts text sticker data between JSON and objects. writeTextSticker emits each present field
 * as an object member and translated_text as an array of language and translation objects.
 * unsafeParseFromJson reads the same names back into a TappableDataBuilder of type
 * XDTTextStickerTappableData, leaving absent fields null. When writing, only id and text go
 * through helpers instead of a null check. The parser is shared through the static instance built
 * with the int constructor.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class TextStickerParser extends BaseJsonParser implements JsonParser3 {
    public static final TextStickerParser instance = new TextStickerParser(0);

    public TextStickerParser() {}

    public static final void writeTextSticker(JsonWriter3 jsonGenerator, TextStickerData textStickerData) {
        // Each nullable field below is written only when non-null, so absent values are omitted
        // rather than written as JSON null.
        jsonGenerator.writeStartObject();

        String emphasisColor = textStickerData.getEmphasisColor();
        if (emphasisColor != null) {
            jsonGenerator.writeStringField("emphasis_color", emphasisColor);
        }

        String emphasisStyle = textStickerData.getEmphasisStyle();
        if (emphasisStyle != null) {
            jsonGenerator.writeStringField("emphasis_style", emphasisStyle);
        }

        Number fontSize = textStickerData.getFontSize();
        if (fontSize != null) {
            // The size is widened through doubleValue() whatever Number subtype the getter
            // returns, so an Integer 12 is passed as 12.0.
            jsonGenerator.writeNumberField("font_size", fontSize.doubleValue());
        }

        String id = textStickerData.getId();
        LayoutInflaterUtils.writeId(jsonGenerator, id);

        Boolean isAnimated = textStickerData.isAnimated();
        if (isAnimated != null) {
            jsonGenerator.writeBooleanField("is_animated", isAnimated);
        }

        Boolean isFligEnabled = textStickerData.isFligEnabled();
        if (isFligEnabled != null) {
            jsonGenerator.writeBooleanField("is_flig_enabled", isFligEnabled);
        }

        String originalLanguage = textStickerData.getOriginalLanguage();
        if (originalLanguage != null) {
            jsonGenerator.writeStringField("original_language", originalLanguage);
        }

        String strText = textStickerData.getText();
        SerializationHelpers.writeText(jsonGenerator, strText);

        String textAlignment = textStickerData.getTextAlignment();
        if (textAlignment != null) {
            jsonGenerator.writeStringField("text_alignment", textAlignment);
        }

        String textColor = textStickerData.getTextColor();
        if (textColor != null) {
            jsonGenerator.writeStringField("text_color", textColor);
        }

        String textFormat = textStickerData.getTextFormat();
        if (textFormat != null) {
            jsonGenerator.writeStringField("text_format", textFormat);
        }

        List translatedTexts = textStickerData.getTranslatedTexts();
        if (translatedTexts != null) {
            // fillAndIterate is handed the field name and the list before the loop, and
            // writeEndArray after the loop closes the array.
            Iterator iter = ViewHelpers2.fillAndIterate(jsonGenerator, "translated_text", translatedTexts);
            while (iter.hasNext()) {
                TranslatedText translatedText = (TranslatedText) iter.next();
                // Null elements are dropped instead of written, so a list of one item and one null
                // produces one object.
                if (translatedText != null) {
                    jsonGenerator.writeStartObject();
                    String language = translatedText.getLanguage();
                    // Inside an element, a null language or translation is omitted, so an element
                    // with both null is written as an empty object.
                    if (language != null) {
                        jsonGenerator.writeStringField("language", language);
                    }
                    String translation = translatedText.getTranslation();
                    if (translation != null) {
                        jsonGenerator.writeStringField("translation", translation);
                    }
                    jsonGenerator.writeEndObject();
                }
            }
            jsonGenerator.writeEndArray();
        }

        jsonGenerator.writeEndObject();
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        // Anything other than an object is skipped and yields null rather than a builder.
        boolean isStartObject = CommonUtils.currentOrNextToken(jsonParser) == JsonToken.START_OBJECT;
        if (!isStartObject) {
            jsonParser.skipChildren();
            return null;
        }

        // Initialize all fields to null
        ArrayList translatedTexts = null;
        String emphasisColor = null;
        String emphasisStyle = null;
        // fontSize is a Double and the two flags are Boolean so that absent values stay null on
        // the builder.
        Double fontSize = null;
        String id = null;
        Boolean isAnimated = null;
        Boolean isFligEnabled = null;
        String originalLanguage = null;
        String text = null;
        String textAlignment = null;
        String textColor = null;
        String textFormat = null;

        // Reads members until the object closes. Each case calls a reader given the expected name,
        // and unknown names fall to default and are skipped.
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser);
            switch (fieldName.hashCode()) {
                case -2115337775:
                    textColor = BaseJsonParser.readStringField(jsonParser, "text_color", fieldName, textColor);
                    break;
                case -1783100079:
                    textAlignment = BaseJsonParser.readStringField(jsonParser, "text_alignment", fieldName, textAlignment);
                    break;
                case -1539906063:
                    fontSize = ParcelNumberReader.parseDoubleIfKey(jsonParser, fontSize, "font_size", fieldName);
                    break;
                case -1530233576:
                    isAnimated = ViewHelpers2.getBooleanIfEqual(jsonParser, isAnimated, "is_animated", fieldName);
                    break;
                case -1240950048:
                    emphasisColor = BaseJsonParser.readStringField(jsonParser, "emphasis_color", fieldName, emphasisColor);
                    break;
                case -1226012370:
                    emphasisStyle = BaseJsonParser.readStringField(jsonParser, "emphasis_style", fieldName, emphasisStyle);
                    break;
                case -1161569546:
                    // Unlike the other cases, this one checks the exact name with equals before
                    // reading.
                    if (fieldName.equals("translated_text")) {
                        if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                            // A fresh list is created for each array, so a repeated
                            // translated_text replaces earlier entries instead of adding to them.
                            translatedTexts = CommonUtils.newArrayList();
                            while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                                // JSON null elements are skipped; the others are handed to
                                // readList along with TranslatedTextParser and the list.
                                if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {
                                    BaseJsonParser.readList(jsonParser, TranslatedTextParser.instance, translatedTexts);
                                }
                            }
                            break;
                        }
                        // Any non-array value, including JSON null, clears the list to null.
                        translatedTexts = null;
                    }
                    break;
                case -1144381605:
                    isFligEnabled = ViewHelpers2.getBooleanIfEqual(jsonParser, isFligEnabled, "is_flig_enabled", fieldName);
                    break;
                case -1064897719:
                    textFormat = BaseJsonParser.readStringField(jsonParser, "text_format", fieldName, textFormat);
                    break;
                case 3355:
                    id = SerializationHelpers.pickIdOrDefault(jsonParser, fieldName, id);
                    break;
                case 3556653:
                    text = BaseJsonParser.readStringField(jsonParser, "text", fieldName, text);
                    break;
                case 1757722118:
                    originalLanguage = BaseJsonParser.readStringField(jsonParser, "original_language", fieldName, originalLanguage);
                    break;
                default:
                    break;
            }
            // Skips any nested value left by the case above, including objects under unknown
            // names, before the next member.
            jsonParser.skipChildren();
        }

        // Every parsed value, null or not, is copied onto the builder, and the builder is returned
        // instead of a finished object.
        TappableDataBuilder builder = new TappableDataBuilder("XDTTextStickerTappableData");
        builder.emphasisColor = emphasisColor;
        builder.emphasisStyle = emphasisStyle;
        builder.fontSize = fontSize;
        builder.id = id;
        builder.isAnimated = isAnimated;
        builder.isFligEnabled = isFligEnabled;
        builder.originalLanguage = originalLanguage;
        builder.text = text;
        builder.textAlignment = textAlignment;
        builder.textColor = textColor;
        builder.textFormat = textFormat;
        builder.translatedTexts = translatedTexts;
        // This write comes after all builder fields are set and just before the builder is
        // returned, so keep it last.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return builder;
    }

    public TextStickerParser(int unused) {}
}
