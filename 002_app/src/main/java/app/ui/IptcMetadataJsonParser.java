/*
 * Parses a JSON object into an IptcMetadata value. Known fields are first collected into a map
 * while the tokens stream past, then read back with defaults. The keys status, created_with_genai
 * and edited_with_genai are stored under their own map keys. Any other key is logged as a warning.
 * A missing field, or one of the wrong type, falls back to an empty status or a false flag.
 */
package app.ui;

import com.dalnera.unifieddatamodel.video.IptcMetadata;

import java.io.IOException;
import java.util.AbstractMap;
import java.util.LinkedHashMap;

public final class IptcMetadataJsonParser implements JsonModelParser {
   public static final IptcMetadataJsonParser INSTANCE = new IptcMetadataJsonParser();

   @Override
   public final Object parse(JsonParser2 parser) throws IOException {
      Preconditions.checkIndex(parser, 0);
      // The parser must already be on START_OBJECT. Any other current token is rejected with an
      // IOException.
      if (parser.getCurrentToken() != JsonToken.START_OBJECT) {
         throw new IOException("JSON string for IptcMetadata should start with a left brace");
      } else {
         // If a key appears twice, the later value overwrites the earlier one in the map.
         AbstractMap fields = new LinkedHashMap();

         while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            // Matching on hashCode and then equals follows String switch behaviour. A key whose
            // hash collides but whose text differs ends up in the warning branch.
            switch (fieldName.hashCode()) {
               case -892481550:
                  if (fieldName.equals("status")) {
                     // A JSON null leaves status unset, so it later defaults to the empty string.
                     if (parser.getCurrentToken() != JsonToken.VALUE_NULL) {
                        String statusText = parser.readString();
                        if (statusText != null) {
                           fields.put("status", statusText);
                        }
                     }
                  } else {
                     Logger9.warn("IptcMetadataJsonHelper", StringUtils.concat("Unexpected key found: ", fieldName));
                  }
                  break;
               case 355377301:
                  if (fieldName.equals("edited_with_genai")) {
                     fields.put("editedWithGenai", parser.readBoolean());
                  } else {
                     Logger9.warn("IptcMetadataJsonHelper", StringUtils.concat("Unexpected key found: ", fieldName));
                  }
                  break;
               case 1156572278:
                  if (fieldName.equals("created_with_genai")) {
                     fields.put("createdWithGenai", parser.readBoolean());
                  } else {
                     Logger9.warn("IptcMetadataJsonHelper", StringUtils.concat("Unexpected key found: ", fieldName));
                  }
                  break;
               default:
                  Logger9.warn("IptcMetadataJsonHelper", StringUtils.concat("Unexpected key found: ", fieldName));
            }

            parser.skipValue();
         }

         // Example: {"created_with_genai": true} gives status "", createdWithGenai true and
         // editedWithGenai false.
         Object statusValue = fields.get("status");
         boolean isString = statusValue instanceof String;
         String status = "";
         if (!isString) {
            statusValue = null;
         }

         String statusString = (String)statusValue;
         if (statusString != null) {
            status = statusString;
         }

         Object createdValue = fields.get("createdWithGenai");
         boolean isCreatedBoolean = createdValue instanceof Boolean;
         if (!isCreatedBoolean) {
            createdValue = null;
         }

         Boolean createdFlag = (Boolean)createdValue;
         boolean createdWithGenai;
         if (createdFlag == null) {
            createdWithGenai = false;
         } else {
            createdWithGenai = createdFlag;
         }

         Object editedValue = fields.get("editedWithGenai");
         boolean isEditedBoolean = editedValue instanceof Boolean;
         if (!isEditedBoolean) {
            editedValue = null;
         }

         Boolean editedFlag = (Boolean)editedValue;
         boolean editedWithGenai;
         if (editedFlag == null) {
            editedWithGenai = false;
         } else {
            editedWithGenai = editedFlag;
         }

         return new IptcMetadata(status, createdWithGenai, editedWithGenai);
      }
   }
}
