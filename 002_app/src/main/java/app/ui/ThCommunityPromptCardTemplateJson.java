/*
 * Writes and reads the JSON form of community prompt card templates. serialize writes nothing for
 * a null template. Otherwise it writes the id, a subprompts array of prompt_id and text objects,
 * and the optional title and trigger_word. unsafeParseFromJson collects the same fields, hands
 * each non-null subprompt to ThCommunityPromptCardSubpromptJson, and fails when id is absent.
 */
package app.ui;

import com.dalnera.api.schemas.ThCommunityPromptCardSubprompt;
import com.dalnera.api.schemas.ThCommunityPromptCardTemplateDict;
import com.dalnera.api.schemas.ThCommunityPromptCardTemplateDictImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ThCommunityPromptCardTemplateJson extends BaseJsonParser implements JsonParser3 {
   /**
    * The class declares no instance fields, so this shared instance serves every parse.
    */
   public static final ThCommunityPromptCardTemplateJson INSTANCE = new ThCommunityPromptCardTemplateJson(0);

   public ThCommunityPromptCardTemplateJson() {
   }

   public ThCommunityPromptCardTemplateJson(int unused) {
   }

   public static final void serialize(JsonOutputWriter writer, ThCommunityPromptCardTemplateDict template) {
      if (template != null) {
         writer.writeStartObject();
         writer.writeStringField("id", template.getId());
         List subprompts = template.getSubprompts();
         if (subprompts != null) {
            // The helper opens the subprompts array that writeEndArray closes. Null subprompts are
            // skipped, not written as JSON null.
            Iterator iterator = AnalyticsSessionHelper.fillAndIterate(writer, "subprompts", subprompts);

            while(iterator.hasNext()) {
               ThCommunityPromptCardSubprompt subprompt = (ThCommunityPromptCardSubprompt)iterator.next();
               if (subprompt != null) {
                  writer.writeStartObject();
                  // prompt_id and text are written with no null check.
                  writer.writeStringField("prompt_id", subprompt.getPromptId());
                  writer.writeStringField("text", subprompt.getText());
                  writer.writeEndObject();
               }
            }

            writer.writeEndArray();
         }

         // title goes through a helper instead of an inline null check like trigger_word.
         AnalyticsSessionHelper.putTitleIfNotNull(writer, template.getTitle());
         String triggerWord = template.getTriggerWord();
         if (triggerWord != null) {
            writer.writeStringField("trigger_word", triggerWord);
         }

         writer.writeEndObject();
      }
   }

   @Override
   public Object unsafeParseFromJson(JsonInputReader parser) throws JsonReadException {
      ArrayList subprompts = null;
      String id = null;
      String title = null;
      String triggerWord = null;
      // Non-object input is skipped and returns null instead of throwing.
      if (CollectionUtils4.getCurrentOrNextToken(parser) != JsonTokenType.START_OBJECT) {
         parser.skipChildren();
         return null;
      } else {
         while(parser.nextToken() != JsonTokenType.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            // Dispatch is by the hash of the field name. The subprompts case confirms the name
            // with equals, and the string cases pass the expected name to the helper.
            switch (fieldName.hashCode()) {
               case 3355:
                  id = BaseJsonParser.parseStringField(parser, "id", fieldName, id);
                  break;
               case 110371416:
                  title = BaseJsonParser.parseStringField(parser, "title", fieldName, title);
                  break;
               case 375913777:
                  triggerWord = BaseJsonParser.parseStringField(parser, "trigger_word", fieldName, triggerWord);
                  break;
               case 839486799:
                  if (fieldName.equals("subprompts")) {
                     if (parser.currentToken() == JsonTokenType.START_ARRAY) {
                        subprompts = CollectionUtils4.newArrayList();

                        while(parser.nextToken() != JsonTokenType.END_ARRAY) {
                           if (parser.currentToken() != JsonTokenType.VALUE_NULL) {
                              BaseJsonParser.parseAndAdd(parser, ThCommunityPromptCardSubpromptJson.INSTANCE, subprompts);
                           }
                        }
                     } else {
                        // A non-array subprompts value, including null, clears any list built from
                        // an earlier subprompts field.
                        subprompts = null;
                     }
                  }
                  break;
               default:
                  break;
            }

            // Skips any value still unread, such as an unknown field's nested object, so the next
            // iteration starts at a field name.
            parser.skipChildren();
         }

         // id is the only required field; title, trigger_word and subprompts may all stay null.
         if (id == null) {
            JsonFieldReader.failMissingField("id", "ThCommunityPromptCardTemplateDictImpl");
            throw ExceptionFactory2.createAndThrow();
         } else {
            // The type name comes from a string table entry, not a literal as in the other
            // parsers.
            ThCommunityPromptCardTemplateDictImpl template = new ThCommunityPromptCardTemplateDictImpl(StringTable3.lookupString(258));
            template.id = id;
            template.subprompts = subprompts;
            template.title = title;
            template.triggerWord = triggerWord;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return template;
         }
      }
   }
}
