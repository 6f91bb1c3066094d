/*
 * Converts suggested prompt info between XDTMetaAIMediaSuggestedPromptInfo and JSON with four
 * optional string fields. serialize writes only the fields that are not null. unsafeParseFromJson
 * gathers them into locals and passes them to the XDTMetaAIMediaSuggestedPromptInfoImpl
 * constructor.
 */
package app.ui;

import com.dalnera.api.schemas.XDTMetaAIMediaSuggestedPromptInfo;
import com.dalnera.api.schemas.XDTMetaAIMediaSuggestedPromptInfoImpl;

public final class MetaAiPromptInfoSerializer extends BaseJsonParser implements JsonDeserializer2 {
    public static final MetaAiPromptInfoSerializer INSTANCE = new MetaAiPromptInfoSerializer(0);

    public MetaAiPromptInfoSerializer() {}

    public static final void serialize(JsonWriter2 jsonWriter2, XDTMetaAIMediaSuggestedPromptInfo xDTMetaAIMediaSuggestedPromptInfo) {
        // A null argument writes no tokens at all, not even a JSON null, so the caller has to
        // account for that.
        if (xDTMetaAIMediaSuggestedPromptInfo != null) {
            jsonWriter2.writeStartObject();
            String promptFbid = xDTMetaAIMediaSuggestedPromptInfo.getPromptFbid();
            if (promptFbid != null) {
                jsonWriter2.writeStringField("prompt_fbid", promptFbid);
            }
            String promptRankingInfoToken = xDTMetaAIMediaSuggestedPromptInfo.getPromptRankingInfoToken();
            if (promptRankingInfoToken != null) {
                jsonWriter2.writeStringField("prompt_ranking_info_token", promptRankingInfoToken);
            }
            String promptText = xDTMetaAIMediaSuggestedPromptInfo.getPromptText();
            if (promptText != null) {
                jsonWriter2.writeStringField("prompt_text", promptText);
            }
            String promptVersion = xDTMetaAIMediaSuggestedPromptInfo.getPromptVersion();
            if (promptVersion != null) {
                jsonWriter2.writeStringField("prompt_version", promptVersion);
            }
            jsonWriter2.writeEndObject();
        }
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        // Input that is not an object, such as a JSON null, is skipped and gives null.
        if (ComposerUtils.readFirstToken(jsonParser) != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser);
            int hashCode = readFieldName.hashCode();
            // The hash only picks a branch; each helper call gets the expected key and the prior
            // value, and its result replaces the local.
            if (hashCode != 1020837260) {
                if (hashCode != 1634040018) {
                    if (hashCode != 1634460456) {
                        if (hashCode == 1936750845) {
                            str4 = BaseJsonParser.parseStringField(jsonParser, "prompt_version", readFieldName, str4);
                        }
                    } else {
                        str3 = BaseJsonParser.parseStringField(jsonParser, "prompt_text", readFieldName, str3);
                    }
                } else {
                    str = BaseJsonParser.parseStringField(jsonParser, "prompt_fbid", readFieldName, str);
                }
            } else {
                str2 = BaseJsonParser.parseStringField(jsonParser, "prompt_ranking_info_token", readFieldName, str2);
            }
            // Called after every field, so an unknown or nested value is passed over before the
            // next name is read.
            jsonParser.skipChildren();
        }
        // Constructor arguments follow the locals: str is the fbid, str2 the ranking info token,
        // str3 the text and str4 the version, so the locals and this argument order must stay
        // matched.
        return new XDTMetaAIMediaSuggestedPromptInfoImpl(str, str2, str3, str4);
    }

    public MetaAiPromptInfoSerializer(int i) {}
}
