/*
 * Converts TranslationSettings to and from a JSON object holding three flags, a list of selected
 * languages, a voice translation eligibility and an optional preverification result. Writing emits
 * every field except a null preverification result; reading starts from defaults (flags false, an
 * empty language list, INELIGIBLE_OTHER, no result) and overwrites only the keys present, so
 * absent keys keep those defaults.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public final class TranslationSettingsSerializer extends BaseJsonParser implements UnsafeJsonParser {
    public static final TranslationSettingsSerializer DEFAULT = new TranslationSettingsSerializer(0);

    public TranslationSettingsSerializer() {}

    public static final void writeToJson(JsonWriterStream writer, TranslationSettings settings) {
        writer.writeStartObject();
        writer.writeBooleanField("is_audio_translations_enabled", settings.audioTranslationsEnabled);
        writer.writeBooleanField("is_lip_sync_translations_enabled", settings.lipSyncTranslationsEnabled);
        JsonFieldReader.writeArrayFieldStart(writer, "selected_languages");
        // Null entries in selectedLanguages are dropped, so a list of one language and one null
        // emits a one-element array.
        for (TranslationLanguage language : (List<TranslationLanguage>) settings.selectedLanguages) {
            if (language != null) {
                writer.writeStartObject();
                writer.writeStringField("iso3_language_code", language.iso3LanguageCode);
                writer.writeStringField("display_name", language.displayName);
                writer.writeEndObject();
            }
        }
        writer.writeEndArray();
        writer.writeBooleanField("approve_translations_enabled", settings.approveTranslationsEnabled);
        VoiceTranslationEligibility eligibility = settings.eligibility;
        // Eligibility must be non-null and is written as its serverValue, the string VALUE_MAP
        // maps back on reading.
        NullChecks.requireNonNull(eligibility);
        writer.writeStringField("voice_translation_eligibility", eligibility.serverValue);
        // The result key is omitted, not written as null, when there is no result.
        String str = settings.preverificationResult;
        if (str != null) {
            writer.writeStringField("voice_translation_preverification_result", str);
        }
        writer.writeEndObject();
    }

    @Override
    public final Object unsafeParseFromJson(JsonStreamParser parser) {
        NullChecks.checkParameter(parser, 0);
        EmptyListValue emptyList = EmptyListValue.INSTANCE;
        VoiceTranslationEligibility defaultEligibility = VoiceTranslationEligibility.INELIGIBLE_OTHER;
        TranslationSettings settings = new TranslationSettings(0);
        settings.audioTranslationsEnabled = false;
        settings.lipSyncTranslationsEnabled = false;
        settings.selectedLanguages = emptyList;
        settings.approveTranslationsEnabled = false;
        settings.eligibility = defaultEligibility;
        settings.preverificationResult = null;
        // A non-object value yields null instead of the default-filled settings built above.
        if (parser.currentToken() != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.nextFieldName(parser);
            // These locals are reset to null for every field, so one field's parse cannot reuse
            // the previous field's value.
            ArrayList languages = null;
            VoiceTranslationEligibility eligibility = null;
            switch (fieldName) {
                case "is_lip_sync_translations_enabled":
                    settings.lipSyncTranslationsEnabled = parser.getBooleanValue();
                    break;
                case "voice_translation_eligibility":
                    {
                        String value = JsonFieldReader.textOrNull(parser);
                        if (value != null) {
                            // An unknown eligibility string falls back to INELIGIBLE_OTHER instead
                            // of failing; only a JSON null leaves eligibility null for
                            // requireParsed.
                            eligibility = (VoiceTranslationEligibility) VoiceTranslationEligibility.VALUE_MAP.get(value);
                            if (eligibility == null) {
                                eligibility = defaultEligibility;
                            }
                        }
                        JsonFieldReader.requireParsed(eligibility);
                        settings.eligibility = eligibility;
                        break;
                    }
                case "approve_translations_enabled":
                    settings.approveTranslationsEnabled = parser.getBooleanValue();
                    break;
                case "voice_translation_preverification_result":
                    {
                        String value = JsonFieldReader.textOrNull(parser);
                        // A null result keeps the value already held, which is null unless an
                        // earlier key set one.
                        if (value != null) {
                            settings.preverificationResult = value;
                        }
                        break;
                    }
                case "selected_languages":
                    // A value that is not an array leaves languages null for requireParsed; null
                    // elements are skipped and each other element is parsed by
                    // TranslationLanguageParser into the list.
                    if (parser.currentToken() == JsonToken.START_ARRAY) {
                        languages = SharedHelpers.newArrayList();
                        while (parser.nextToken() != JsonToken.END_ARRAY) {
                            if (parser.currentToken() != JsonToken.VALUE_NULL) {
                                BaseJsonParser.parseInto(parser, TranslationLanguageParser.INSTANCE, languages);
                            }
                        }
                    }
                    JsonFieldReader.requireParsed(languages);
                    settings.selectedLanguages = languages;
                    break;
                case "is_audio_translations_enabled":
                    settings.audioTranslationsEnabled = parser.getBooleanValue();
                    break;
                default:
                    break;
            }
            // Runs after every field, including unknown ones, so nested values are passed over
            // before the next field name is read.
            parser.skipChildren();
        }
        return settings;
    }

    public TranslationSettingsSerializer(int i) {}
}
