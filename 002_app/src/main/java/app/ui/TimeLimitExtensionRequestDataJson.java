/*
 * Converts time-limit extension requests to and from JSON. serialize writes the non-null optional
 * fields plus the id, with the status enum written as a string. unsafeParseFromJson reads the same
 * names back into a TimeLimitExtensionRequestDataImpl and requires none of them.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class TimeLimitExtensionRequestDataJson extends BaseJsonParser implements JsonParser3 {
   /**
    * The class declares no instance fields, so one shared instance handles every parse.
    */
   public static final TimeLimitExtensionRequestDataJson INSTANCE = new TimeLimitExtensionRequestDataJson(0);

   public TimeLimitExtensionRequestDataJson() {
   }

   public TimeLimitExtensionRequestDataJson(int unused) {
   }

   public static final void serialize(JsonOutputWriter writer, TimeLimitExtensionRequestDataDict request) {
      writer.writeStartObject();
      String decisionActorUsername = request.getDecisionActorUsername();
      if (decisionActorUsername != null) {
         writer.writeStringField("decision_actor_username", decisionActorUsername);
      }

      Number grantedSeconds = request.getGrantedExtensionTimeSeconds();
      if (grantedSeconds != null) {
         // The Number is narrowed with intValue, so a value such as 90.7 is written as 90.
         writer.writeNumberField("granted_extension_time_seconds", grantedSeconds.intValue());
      }

      // The id is passed to writeId without a null check, unlike the other fields.
      LayoutInflaterUtils.writeId(writer, request.getId());
      TimeLimitExtensionStatus status = request.getStatus();
      if (status != null) {
         AnalyticsSessionHelper.putObjectAsString(writer, status, "status");
      }

      writer.writeEndObject();
   }

   @Override
   public Object unsafeParseFromJson(JsonInputReader parser) {
      Integer grantedSeconds = null;
      String id = null;
      String decisionActorUsername = null;
      TimeLimitExtensionStatus status = null;
      // Non-object input is skipped and yields null.
      if (CollectionUtils4.getCurrentOrNextToken(parser) != JsonTokenType.START_OBJECT) {
         parser.skipChildren();
         return null;
      } else {
         while(parser.nextToken() != JsonTokenType.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            switch (fieldName.hashCode()) {
               case -892481550:
                  if (fieldName.equals("status")) {
                     String value = parser.getValueAsString();
                     // Status strings missing from BY_VALUE become UNRECOGNIZED. A present status
                     // field therefore never leaves status null, and an unknown value does not
                     // fail the parse.
                     status = (TimeLimitExtensionStatus)TimeLimitExtensionStatus.BY_VALUE.get(value);
                     if (status == null) {
                        status = TimeLimitExtensionStatus.UNRECOGNIZED;
                     }
                  }
                  break;
               case -865370461:
                  decisionActorUsername = BaseJsonParser.parseStringField(parser, "decision_actor_username", fieldName, decisionActorUsername);
                  break;
               case 3355:
                  id = ParcelListReader.pickIdOrDefault(parser, fieldName, id);
                  break;
               case 1712593169:
                  grantedSeconds = BaseJsonParser.parseIntegerField(parser, grantedSeconds, "granted_extension_time_seconds", fieldName);
                  break;
               default:
                  break;
            }

            // Skips any value still unread, such as an unknown field's nested object, before the
            // next field name.
            parser.skipChildren();
         }

         // No field is required, so any absent one stays null in the result.
         TimeLimitExtensionRequestDataImpl request = new TimeLimitExtensionRequestDataImpl("XDTTimeLimitExtensionRequestData");
         request.decisionActorUsername = decisionActorUsername;
         request.grantedExtensionTimeSeconds = grantedSeconds;
         request.id = id;
         request.status = status;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return request;
      }
   }
}
