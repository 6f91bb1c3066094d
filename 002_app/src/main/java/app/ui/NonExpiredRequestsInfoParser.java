/*
 * Parses a JSON object with one required boolean, has_non_expired_request, into a
 * NonExpiredRequestsInfoResponse. Every other field goes to UnknownFieldHandler and is recorded in
 * holder, which the MapFactory calls receive along with the response.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.InputStream;

import redex.$StoreFenceHelper;

public final class NonExpiredRequestsInfoParser extends BaseJsonParser implements JsonDeserializer2, JsonParseable {
   public static final NonExpiredRequestsInfoParser INSTANCE = new NonExpiredRequestsInfoParser(0);

   public NonExpiredRequestsInfoParser() {
   }

   @Override
   public final Object parse(UserSession session, InputStream stream) {
      return ParsedResponseFactory.fromStream(session, stream).recreateWithoutFragment(NonExpiredRequestsFragment.class);
   }

   @Override
   public final Object unsafeParseFromJson(JsonParser2 parser) throws JsonReadException {
      // A JSON null or any non-object value is skipped and returns null rather than throwing.
      if(ComposerUtils.firstToken(parser) != TokenType.START_OBJECT) {
         parser.skipChildren();
         return null;
      } else {
         BaseValue holder = ParcelListReader.createEmptyHolder();
         Boolean hasNonExpiredRequest = null;

         while (parser.nextToken() != TokenType.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            if ("has_non_expired_request".equals(fieldName)) {
               // A repeated field overwrites the earlier value, so the last occurrence wins.
               hasNonExpiredRequest = MapFactory.getBooleanValue(parser);
            } else {
               UnknownFieldHandler.handleUnknown(parser, holder, fieldName);
            }

            parser.skipChildren();
         }

         // Example: {"has_non_expired_request": false} builds a response holding false, while {}
         // raises a missing-field error naming has_non_expired_request.
         if (hasNonExpiredRequest != null) {
            boolean hasNonExpiredRequest1 = hasNonExpiredRequest;
            NonExpiredRequestsInfoResponse response = new NonExpiredRequestsInfoResponse("XDTTrustedFriendsNonExpiredRequestsInfoResponse");
            response.hasNonExpiredRequest = hasNonExpiredRequest1;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            MapFactory.copyPlaybackFields(holder, response);
            MapFactory.copyAllFields(response, holder, holder.source);
            MapFactory.copyCoreFields(holder, response);
            return response;
         } else {
            JsonFieldReader.throwMissingField("has_non_expired_request", "TrustedFriendsNonExpiredRequestsInfoResponseImpl");
            // Reached after throwMissingField; this throw ends the method on that path, so no
            // return is needed.
            throw ExceptionFactory2.createAndThrow();
         }
      }
   }

   public NonExpiredRequestsInfoParser(int unused) {
   }
}
