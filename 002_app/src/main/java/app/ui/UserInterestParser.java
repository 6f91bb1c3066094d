/*
 * Parses a JSON object into UserSelectedInterestResponse, reading fit_id as a list of integers.
 * The field is optional, so the response is built even when it is absent, with fitIds null.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.InputStream;
import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class UserInterestParser extends BaseJsonParser implements JsonDeserializer2, JsonParseable {
   public static final UserInterestParser INSTANCE = new UserInterestParser(0);

   public UserInterestParser() {
   }

   @Override
   public final Object parse(UserSession session, InputStream stream) {
      return ParsedResponseFactory.fromStream(session, stream).recreateWithoutFragment(UserInterestFragment.class);
   }

   @Override
   public final Object unsafeParseFromJson(JsonParser2 parser) {
      // Non-object input, including JSON null, returns null rather than a response.
      if(ComposerUtils.firstToken(parser) != TokenType.START_OBJECT) {
         parser.skipChildren();
         return null;
      } else {
         BaseValue holder = ParcelListReader.createEmptyHolder();
         ArrayList fitIds = null;

         while (parser.nextToken() != TokenType.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            if ("fit_id".equals(fieldName)) {
               // Only an array builds a list; each element is read with getIntegerValue and added
               // in order. Unlike the terms body, no element is skipped here. Any non-array value
               // sets fitIds to null.
               if (parser.getCurrentToken() == TokenType.START_ARRAY) {
                  fitIds = ComposerUtils.newList();

                  while(parser.nextToken() != TokenType.END_ARRAY) {
                     fitIds.add(MapFactory.getIntegerValue(parser));
                  }
               } else {
                  fitIds = null;
               }
            } else {
               UnknownFieldHandler.handleUnknown(parser, holder, fieldName);
            }

            parser.skipChildren();
         }

         // Example: {"fit_id": [3, 7]} yields fitIds [3, 7], and {} yields null.
         UserSelectedInterestResponse response = new UserSelectedInterestResponse("XDTUserSelectedInterestResponse");
         response.fitIds = fitIds;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         MapFactory.copyPlaybackFields(holder, response);
         MapFactory.copyAllFields(response, holder, holder.source);
         MapFactory.copyCoreFields(holder, response);
         return response;
      }
   }

   public UserInterestParser(int unused) {
   }
}
