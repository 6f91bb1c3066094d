/*
 * Parses the camera tracking settings object into a CameraTrackingSettings with three flags:
 * scaleToFill, centerSubject and blurCanvas. Each recognised field stores the Boolean read from
 * its value in a staging map, and unknown names are logged and skipped. After the object is read,
 * absent or non-Boolean flags take defaults: true for the first two and false for blurCanvas.
 * CameraTrackingJsonParser calls this parser for its nested settings field.
 */
package app.ui;

import java.io.IOException;
import java.util.AbstractMap;

import redex.$StoreFenceHelper;

public final class CameraTrackingSettingsJsonParser implements JsonModelParser {

   public static final CameraTrackingSettingsJsonParser INSTANCE;

   static {
      CameraTrackingSettingsJsonParser parser = new CameraTrackingSettingsJsonParser();
      INSTANCE = parser;
   }

   @Override
   public final Object parse(JsonParser2 parser) throws IOException {
      if (CollectionUtils4.getToken(parser) == JsonToken.START_OBJECT) {
         AbstractMap fields = CollectionUtils4.newLinkedHashMap();

         while(parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            // Each case first rejects a name whose hash matches but whose text differs, logging it
            // as unknown; otherwise it stores the Boolean read from the value.
            switch(fieldName.hashCode()) {
            case -1122393278:
               if (!fieldName.equals("center_subject")) {
                  SubSequence.d("CameraTrackingSettingsJsonHelper", ClassUtils.unknownFieldMessage(fieldName));
                  break;
               }

               Boolean centerSubject = ModelHelpers.getBooleanValue(parser);
               fields.put("centerSubject", centerSubject);
               break;
            case 1592343250:
               if (!fieldName.equals("scale_to_fill")) {
                  SubSequence.d("CameraTrackingSettingsJsonHelper", ClassUtils.unknownFieldMessage(fieldName));
                  break;
               }

               Boolean scaleToFill = ModelHelpers.getBooleanValue(parser);
               fields.put("scaleToFill", scaleToFill);
               break;
            case 1677676592:
               if (!fieldName.equals("blur_canvas")) {
                  SubSequence.d("CameraTrackingSettingsJsonHelper", ClassUtils.unknownFieldMessage(fieldName));
                  break;
               }

               Boolean blurCanvas = ModelHelpers.getBooleanValue(parser);
               fields.put("blurCanvas", blurCanvas);
               break;
            default:
               SubSequence.d("CameraTrackingSettingsJsonHelper", ClassUtils.unknownFieldMessage(fieldName));
            }

            // Skips any nested value left unread, so an object or array under a flag name does not
            // break the loop.
            parser.skipChildren();
         }

         // scaleToFill is resolved in two steps: a non-Boolean entry becomes null, and null
         // becomes true, so {"blur_canvas": true} still yields scaleToFill true.
         Object scaleValue = fields.get("scaleToFill");
         Boolean scaleFlag;
         if (scaleValue instanceof Boolean) {
            scaleFlag = (Boolean) scaleValue;
         } else {
            scaleFlag = null;
         }

         boolean scaleToFill;
         if (scaleFlag != null) {
            scaleToFill = scaleFlag;
         } else {
            scaleToFill = true;
         }

         // centerSubject passes true to the helper as its fallback, the same default that
         // scaleToFill gets above.
         boolean centerSubject = ViewHelpers.getBooleanFromMapOr("centerSubject", fields, true);
         Object blurValue = fields.get("blurCanvas");
         boolean blurCanvas;
         // blurCanvas defaults the other way, to false; for example {"blur_canvas": true} alone
         // sets it true while the other two keep their true defaults.
         if (blurValue instanceof Boolean) {
            blurCanvas = (Boolean) blurValue;
         } else {
            blurCanvas = false;
         }

         CameraTrackingSettings settings = new CameraTrackingSettings();
         settings.scaleToFill = scaleToFill;
         settings.centerSubject = centerSubject;
         settings.blurCanvas = blurCanvas;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return settings;
      } else {
         throw ObjectHelpers.newIOException("JSON string for CameraTrackingSettings should start with a left brace");
      }
   }
}
