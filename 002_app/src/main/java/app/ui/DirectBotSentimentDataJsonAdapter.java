/*
 * Reads and writes a sentiment record with a required type, a required intensity and an optional
 * reaction, all integers. Writing emits one JSON object. Parsing walks one object's fields by name
 * and builds the record only after both required fields were seen. A shared INSTANCE is available
 * to callers.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class DirectBotSentimentDataJsonAdapter extends BaseJsonParser implements JsonDeserializer2 {
    public static final DirectBotSentimentDataJsonAdapter INSTANCE = new DirectBotSentimentDataJsonAdapter(0);

    public DirectBotSentimentDataJsonAdapter() {
    }

    public DirectBotSentimentDataJsonAdapter(int variant) {
    }

    /**
     * sentiment_type and sentiment_intensity are always written. reaction is left out when null
     * rather than written as null.
     */
    public static final void writeSentimentJson(JsonWriter2 jsonWriter2, DirectBotSentimentData directBotSentimentData) {
        jsonWriter2.writeStartObject();
        jsonWriter2.writeField("sentiment_type", directBotSentimentData.sentimentType);
        jsonWriter2.writeField("sentiment_intensity", directBotSentimentData.sentimentIntensity);
        Number reaction = directBotSentimentData.reaction;
        if (reaction != null) {
            jsonWriter2.writeField("reaction", reaction.intValue());
        }
        jsonWriter2.writeEndObject();
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) throws RequiredFieldMissingException {
        JsonToken currentToken = ComposerUtils.currentToken(jsonParser2);
        JsonToken jsonToken = JsonToken.START_OBJECT;
        // Input that does not start with an object is skipped whole and yields null instead of an
        // error.
        if (currentToken != jsonToken) {
            jsonParser2.skipChildren();
            return null;
        }
        Integer sentimentIntensity = null;
        Integer sentimentType = null;
        Integer reaction = null;
        while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser2);
            // Fields are dispatched on the hash code of the name, and each branch passes its
            // expected key to the parse helper. Unrecognized names set nothing.
            int hashCode = readFieldName.hashCode();
            if (hashCode != -867509719) {
                if (hashCode != 733181130) {
                    if (hashCode == 2068262051) {
                        sentimentIntensity = BaseJsonParser.parseIntegerField(jsonParser2, sentimentIntensity, "sentiment_intensity", readFieldName);
                    }
                } else {
                    sentimentType = FalcoMediaUtils.parseIntegerIfKey(jsonParser2, sentimentType, "sentiment_type", readFieldName);
                }
            } else {
                reaction = BaseJsonParser.parseIntegerField(jsonParser2, reaction, "reaction", readFieldName);
            }
            // Runs after every field, matched or not, so any nested value left at the current
            // token is passed over before the next field.
            jsonParser2.skipChildren();
        }
        // The type is checked before the intensity, so input missing both reports only
        // sentiment_type. {"sentiment_type":1} alone reports sentiment_intensity as missing and
        // throws.
        if (sentimentType == null) {
            JsonFieldReader.reportMissingField("sentiment_type", "DirectBotMessageMetadata.SentimentData");
            throw ExceptionFactory2.createAndThrow();
        } else if (sentimentIntensity != null) {
            DirectBotSentimentData directBotSentimentData = new DirectBotSentimentData();
            directBotSentimentData.sentimentType = sentimentType.intValue();
            directBotSentimentData.sentimentIntensity = sentimentIntensity.intValue();
            directBotSentimentData.reaction = reaction;
            // store fence so the fields are visible before the object is shared
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return directBotSentimentData;
        } else {
            JsonFieldReader.reportMissingField("sentiment_intensity", "DirectBotMessageMetadata.SentimentData");
            throw ExceptionFactory2.createAndThrow();
        }
    }
}
