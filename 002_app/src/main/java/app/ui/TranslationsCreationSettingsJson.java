/*
 * Converts translation creation settings to and from JSON. serialize writes each field only when
 * it is non-null, in alphabetical order of JSON name. It writes nested language overrides as
 * objects with is_enabled and language_code. unsafeParseFromJson reads the same names back,
 * passing each non-null override element to UserManualLanguageOverrideJson and the
 * disabled-language list to a shared helper. It requires no field.
 */
package app.ui;

import com.dalnera.api.schemas.TranslationsCreationSettings;
import com.dalnera.api.schemas.TranslationsCreationSettingsImpl;
import com.dalnera.api.schemas.UserManualLanguageOverride;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class TranslationsCreationSettingsJson extends BaseJsonParser implements JsonParser3 {
   /**
    * The class declares no instance fields, so this one instance is shared by every parse.
    */
   public static final TranslationsCreationSettingsJson INSTANCE = new TranslationsCreationSettingsJson(0);

   public TranslationsCreationSettingsJson() {
   }

   public TranslationsCreationSettingsJson(int unused) {
   }

   public static final void serialize(JsonOutputWriter writer, TranslationsCreationSettings settings) {
      writer.writeStartObject();
      Boolean flag = settings.getApprovalFlowOptIn();
      if (flag != null) {
         // Each flag is a nullable Boolean, so true, false and unset are three distinct states. An
         // unset flag is left out of the output instead of being written as false.
         writer.writeBooleanField("approval_flow_opt_in", flag);
      }

      flag = settings.getHasAcceptedVoiceTranslationsConsentNux();
      if (flag != null) {
         writer.writeBooleanField("has_accepted_voice_translations_consent_nux", flag);
      }

      flag = settings.getHasSeenVoiceTranslationsConsentNux();
      if (flag != null) {
         writer.writeBooleanField("has_seen_voice_translations_consent_nux", flag);
      }

      flag = settings.getLipSyncOptIn();
      if (flag != null) {
         writer.writeBooleanField("lip_sync_opt_in", flag);
      }

      List list = settings.getUserDisabledLanguages();
      Iterator iterator;
      if (list != null) {
         // The helper opens the named array. addStringFromIterator writes each element, and
         // writeEndArray closes the array.
         iterator = AnalyticsSessionHelper.fillAndIterate(writer, "user_disabled_languages", list);

         while(iterator.hasNext()) {
            AnalyticsSessionHelper.addStringFromIterator(writer, iterator);
         }

         writer.writeEndArray();
      }

      list = settings.getUserManualLanguageOverrides();
      if (list != null) {
         iterator = AnalyticsSessionHelper.fillAndIterate(writer, "user_manual_language_overrides", list);

         while(iterator.hasNext()) {
            UserManualLanguageOverride override = (UserManualLanguageOverride)iterator.next();
            // Null overrides are skipped, and within an override both fields are optional.
            if (override != null) {
               writer.writeStartObject();
               Boolean enabled = override.isEnabled();
               if (enabled != null) {
                  writer.writeBooleanField("is_enabled", enabled);
               }

               String languageCode = override.getLanguageCode();
               if (languageCode != null) {
                  writer.writeStringField("language_code", languageCode);
               }

               writer.writeEndObject();
            }
         }

         writer.writeEndArray();
      }

      flag = settings.getVoiceTranslationOptIn();
      if (flag != null) {
         // voice_translation_opt_in comes last, after the two arrays, which keeps the alphabetical
         // field order.
         writer.writeBooleanField("voice_translation_opt_in", flag);
      }

      writer.writeEndObject();
   }

   @Override
   public Object unsafeParseFromJson(JsonInputReader parser) {
      ArrayList userDisabledLanguages = null;
      ArrayList languageOverrides = null;
      Boolean approvalFlowOptIn = null;
      Boolean hasAcceptedConsentNux = null;
      Boolean hasSeenConsentNux = null;
      Boolean lipSyncOptIn = null;
      Boolean voiceTranslationOptIn = null;
      // Non-object input is skipped and returns null instead of an error.
      if (CollectionUtils4.getCurrentOrNextToken(parser) != JsonTokenType.START_OBJECT) {
         parser.skipChildren();
         return null;
      } else {
         while(parser.nextToken() != JsonTokenType.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            // Dispatch is by the hash of the field name. The overrides case confirms the name with
            // equals, and the other cases pass the expected name to their helper.
            switch (fieldName.hashCode()) {
               case -2060273755:
                  if (fieldName.equals("user_manual_language_overrides")) {
                     if (parser.currentToken() == JsonTokenType.START_ARRAY) {
                        languageOverrides = CollectionUtils4.newArrayList();

                        while(parser.nextToken() != JsonTokenType.END_ARRAY) {
                           if (parser.currentToken() != JsonTokenType.VALUE_NULL) {
                              // Null elements are dropped, and every other element is parsed as
                              // one override object and added to the list.
                              BaseJsonParser.parseAndAdd(parser, UserManualLanguageOverrideJson.INSTANCE, languageOverrides);
                           }
                        }
                     } else {
                        // A non-array value clears any override list built from an earlier field
                        // with the same name.
                        languageOverrides = null;
                     }
                  }
                  break;
               case 590993324:
                  voiceTranslationOptIn = AnalyticsSessionHelper.getBooleanIfEqual(parser, voiceTranslationOptIn, "voice_translation_opt_in", fieldName);
                  break;
               case 816461467:
                  hasSeenConsentNux = AnalyticsSessionHelper.getBooleanIfEqual(parser, hasSeenConsentNux, "has_seen_voice_translations_consent_nux", fieldName);
                  break;
               case 1302382182:
                  approvalFlowOptIn = AnalyticsSessionHelper.getBooleanIfEqual(parser, approvalFlowOptIn, "approval_flow_opt_in", fieldName);
                  break;
               case 1359977228:
                  // The disabled-language list is read by a helper that receives the expected key,
                  // the field name and the current list.
                  userDisabledLanguages = ParcelNumberReader.parseListIfKey(parser, "user_disabled_languages", fieldName, userDisabledLanguages);
                  break;
               case 1626401961:
                  lipSyncOptIn = AnalyticsSessionHelper.getBooleanIfEqual(parser, lipSyncOptIn, "lip_sync_opt_in", fieldName);
                  break;
               case 1907645039:
                  hasAcceptedConsentNux = AnalyticsSessionHelper.getBooleanIfEqual(parser, hasAcceptedConsentNux, "has_accepted_voice_translations_consent_nux", fieldName);
                  break;
               default:
                  break;
            }

            // Skips any value still unread, such as an unknown field's nested object, so the loop
            // stays on field boundaries.
            parser.skipChildren();
         }

         // All seven fields are copied even when absent, so unset settings stay null instead of
         // getting a default.
         TranslationsCreationSettingsImpl settings = new TranslationsCreationSettingsImpl("XDTTranslationsCreationSettings");
         settings.approvalFlowOptIn = approvalFlowOptIn;
         settings.hasAcceptedVoiceTranslationsConsentNux = hasAcceptedConsentNux;
         settings.hasSeenVoiceTranslationsConsentNux = hasSeenConsentNux;
         settings.lipSyncOptIn = lipSyncOptIn;
         settings.userDisabledLanguages = userDisabledLanguages;
         settings.userManualLanguageOverrides = languageOverrides;
         settings.voiceTranslationOptIn = voiceTranslationOptIn;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return settings;
      }
   }
}
