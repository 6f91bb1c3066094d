/*
 * Parses a terms-screen JSON object into TermsScreenInfo; InitialUserInfoParser uses it for both
 * its terms and eu_terms fields. body, button_text and title are required, while sub_title and
 * secondary_button_text are optional. Body elements go through BodyTextParser, and unknown fields
 * go to UnknownFieldHandler and holder.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.InputStream;
import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class TermsScreenParser extends BaseJsonParser implements JsonDeserializer2, JsonParseable {
   public static final TermsScreenParser INSTANCE = new TermsScreenParser(0);

   public TermsScreenParser() {
   }

   @Override
   public final Object parse(UserSession session, InputStream stream) {
      return ParsedResponseFactory.fromStream(session, stream).recreateWithoutFragment(TermsScreenFragment.class);
   }

   @Override
   public final Object unsafeParseFromJson(JsonParser2 parser) throws JsonReadException {
      // Non-object input, including JSON null, is skipped and returns null.
      if(ComposerUtils.firstToken(parser) != TokenType.START_OBJECT) {
         parser.skipChildren();
         return null;
      } else {
         BaseValue holder = ParcelListReader.createEmptyHolder();
         ArrayList body = null;
         String buttonText = null;
         String secondaryButtonText = null;
         String subTitle = null;
         String title = null;

         while (parser.nextToken() != TokenType.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            // Switches on the exact field name string, and a repeated field keeps its last value.
            switch (fieldName) {
            case "button_text":
               buttonText = JsonFieldReader.readString(parser);
               break;
            case "body":
               // Only an array builds a list. Null elements are skipped, and every other element
               // is parsed into body by BodyTextParser. An empty array gives an empty list, which
               // still counts as present.
               if(parser.getCurrentToken() == TokenType.START_ARRAY) {
                  body = ComposerUtils.newList();

                  while(parser.nextToken() != TokenType.END_ARRAY) {
                     if(parser.getCurrentToken() != TokenType.VALUE_NULL) {
                        BaseJsonParser.parseInto(parser, BodyTextParser.INSTANCE, body);
                     }
                  }
               } else {
                  // Any non-array value, such as JSON null, clears body, which then fails the
                  // required check below.
                  body = null;
               }
               break;
            case "title":
               title = JsonFieldReader.readString(parser);
               break;
            case "secondary_button_text":
               secondaryButtonText = JsonFieldReader.readString(parser);
               break;
            case "sub_title":
               subTitle = JsonFieldReader.readString(parser);
               break;
            default:
               UnknownFieldHandler.handleUnknown(parser, holder, fieldName);
            }

            parser.skipChildren();
         }

         // Checked in order body, button_text, title, and only the first missing one is reported.
         // Example: {"body":[],"title":"T"} reports button_text.
         if(body != null) {
            if(buttonText != null) {
               if(title != null) {
                  TermsScreenInfo terms = new TermsScreenInfo("XDTTextPostAppOnboardingTermsScreen");
                  terms.body = body;
                  terms.buttonText = buttonText;
                  terms.secondaryButtonText = secondaryButtonText;
                  terms.subTitle = subTitle;
                  terms.title = title;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  MapFactory.copyPlaybackFields(holder, terms);
                  MapFactory.copyAllFields(terms, holder, holder.source);
                  MapFactory.copyCoreFields(holder, terms);
                  return terms;
               }

               JsonFieldReader.throwMissingField("title", "TextPostAppOnboardingTermsScreenImpl");
            } else {
               JsonFieldReader.throwMissingField("button_text", "TextPostAppOnboardingTermsScreenImpl");
            }
         } else {
            JsonFieldReader.throwMissingField("body", "TextPostAppOnboardingTermsScreenImpl");
         }

         // Reached only after a missing-field call; it ends the method without a return.
         throw ExceptionFactory2.createAndThrow();
      }
   }

   public TermsScreenParser(int unused) {
   }
}
