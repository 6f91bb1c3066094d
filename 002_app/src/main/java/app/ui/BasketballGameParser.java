/*
 * Reads a basketball game object from a streaming JSON parser, keeping the period, quarter, footer
 * text and footer link fields and ignoring the rest. A value that is not an object is skipped and
 * gives null. Otherwise the collected values are copied into a new BasketballGame once the closing
 * brace is reached.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class BasketballGameParser extends BaseJsonParser implements JsonParser3 {
   public static final BasketballGameParser PARSER = new BasketballGameParser(0);

   public BasketballGameParser() {
   }

   public BasketballGameParser(int unused) {
   }

   @Override
   public final Object unsafeParseFromJson(JsonParser2 parser) {
      if (CollectionUtils4.advanceToken(parser) != JsonToken.START_OBJECT) {
         parser.skipChildren();
         return null;
      } else {
         String period = null;
         Integer quarter = null;
         String footerText = null;
         String footerLink = null;

         // Fields that never appear in the JSON leave their variable null on the new game.
         while(parser.nextFieldToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            // Switch on the hash of the field name; each helper receives the full name.
            switch(fieldName.hashCode()) {
            case -991726143:
               period = BaseJsonParser.readStringField(parser, "period", fieldName, period);
               break;
            case 651403948:
               quarter = BaseJsonParser.readIntegerField(parser, quarter, "quarter", fieldName);
               break;
            case 1098316830:
               footerLink = BaseJsonParser.readStringField(parser, "footer_link", fieldName, footerLink);
               break;
            case 1098551633:
               footerText = BaseJsonParser.readStringField(parser, "footer_text", fieldName, footerText);
            }

            // This runs after every field, so a nested object or array under an unmatched name is
            // passed over and the loop resumes at the next field name.
            parser.skipChildren();
         }

         BasketballGame game = new BasketballGame("XDTBasketballGame");
         game.footerLink = footerLink;
         game.footerText = footerText;
         game.period = period;
         game.quarter = quarter;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return game;
      }
   }
}
