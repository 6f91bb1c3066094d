/*
 * Singleton parser that turns a JSON object with numeric values under the keys "10", "25", "50"
 * and "75" into a new SeenTracker with the matching time fields set. If the current token is not
 * the start of an object, the value is skipped and null is returned. Unknown keys are ignored, and
 * missing keys leave those fields as a newly constructed SeenTracker has them.
 */
package app.ui;

public final class SeenStateParser extends BaseJsonParser implements JsonParser3 {
   public static final SeenStateParser INSTANCE = new SeenStateParser();

   public SeenStateParser() {
   }

   @Override
   public final Object unsafeParseFromJson(JsonParser2 parser) {
      NullCheck.checkParameterNotNull(parser, 0);
      JsonTokenType token = parser.currentToken();
      JsonTokenType startObject = JsonTokenType.START_OBJECT;
      Number value10 = null;
      if (token != startObject) {
         parser.skipChildren();
         return null;
      } else {
         Number value50 = null;
         Number value75 = null;
         Number value25 = null;

         while(parser.nextToken() != JsonTokenType.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            // Switches on String.hashCode, which for these two-character keys is 1567, 1603, 1691
            // and 1758. It then confirms with equals, so another name with the same hash falls
            // through unmatched. A repeated key overwrites the earlier value.
            switch(fieldName.hashCode()) {
            case 1567:
               if (!fieldName.equals("10")) {
                  break;
               }

               value10 = parser.numberValue();
               break;
            case 1603:
               if (!fieldName.equals("25")) {
                  break;
               }

               value25 = parser.numberValue();
               break;
            case 1691:
               if (!fieldName.equals("50")) {
                  break;
               }

               value50 = parser.numberValue();
               break;
            case 1758:
               if (fieldName.equals("75")) {
                  value75 = parser.numberValue();
               }
            }

            // Runs after every field, matched or not, before the loop reads the next token.
            parser.skipChildren();
         }

         SeenTracker tracker = new SeenTracker();
         // Number.longValue truncates, so 12.9 is stored as 12. A null holder means the key never
         // appeared, and the field keeps its constructed value.
         if (value10 != null) {
            tracker.time10 = value10.longValue();
         }

         if (value25 != null) {
            tracker.time25 = value25.longValue();
         }

         if (value50 != null) {
            tracker.time50 = value50.longValue();
         }

         if (value75 != null) {
            tracker.time75 = value75.longValue();
         }

         return tracker;
      }
   }

   public SeenStateParser(int unused) {
   }
}
