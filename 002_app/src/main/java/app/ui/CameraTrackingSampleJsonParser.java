/*
 * Parses one camera tracking sample object into a CameraTrackingSample with a source time in
 * milliseconds and an optional list of box numbers. CameraTrackingJsonParser uses it for each
 * element of its samples array. The two field names are matched with plain equals; other fields
 * are logged and their values skipped.
 */
package app.ui;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import redex.$StoreFenceHelper;

public final class CameraTrackingSampleJsonParser implements JsonModelParser {

   public static final CameraTrackingSampleJsonParser INSTANCE;

   static {
      CameraTrackingSampleJsonParser parser = new CameraTrackingSampleJsonParser();
      INSTANCE = parser;
   }

   @Override
   public final Object parse(JsonParser2 parser) throws IOException {
      // When the parser is not on an opening brace, the else branch at the end raises an
      // IOException.
      if (CollectionUtils4.getToken(parser) == JsonToken.START_OBJECT) {
         AbstractMap fields = CollectionUtils4.newLinkedHashMap();

         while(parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            if ("source_time_ms".equals(fieldName)) {
               Object value = ModelHelpers.getIntegerValue(parser);
               fields.put("sourceTimeMs", value);
            } else if ("box".equals(fieldName)) {
               ArrayList box = CollectionUtils4.newArrayList();
               if (parser.getCurrentToken() == JsonToken.START_ARRAY) {
                  while(parser.nextToken() != JsonToken.END_ARRAY) {
                     // Each array element is read as a double and appended, so the box keeps the
                     // JSON order of its numbers.
                     ArrayReadHelpers.readDoubleIntoCollection(parser, box);
                  }
               }

               fields.put("box", box);
            } else {
               SubSequence.d("CameraTrackingSampleJsonHelper", ClassUtils.unknownFieldMessage(fieldName));
            }

            // Skips any nested value left unread, such as an unknown object, so the loop resumes
            // at the next field name.
            parser.skipChildren();
         }

         Object timeValue = fields.get("sourceTimeMs");
         int sourceTimeMs;
         // Only an Integer counts as a time; a missing or otherwise typed entry gives 0.
         if (timeValue instanceof Integer) {
            sourceTimeMs = ((Number) timeValue).intValue();
         } else {
            sourceTimeMs = 0;
         }

         Object boxValue = fields.get("box");
         // The box stays null when the field is absent, but a present non-array value such as JSON
         // null stored an empty list, so the sample then gets an empty box.
         List box = null;
         if (boxValue instanceof List) {
            box = (List) boxValue;
         }

         CameraTrackingSample sample = new CameraTrackingSample();
         sample.sourceTimeMs = sourceTimeMs;
         sample.box = box;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return sample;
      } else {
         throw ObjectHelpers.newIOException("JSON string for CameraTrackingSample should start with a left brace");
      }
   }
}
