/*
 * Parses a JSON object whose required boolean field, enabled, becomes
 * UpdateTrustedNotificationSettingResponse.enabled. Other fields go to UnknownFieldHandler and are
 * recorded in holder, which the MapFactory calls receive along with the response.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.InputStream;

import redex.$StoreFenceHelper;

public final class TrustedNotificationSettingParser extends BaseJsonParser implements JsonDeserializer2, JsonParseable {
   public static final TrustedNotificationSettingParser INSTANCE = new TrustedNotificationSettingParser(0);

   public TrustedNotificationSettingParser() {
   }

   @Override
   public final Object parse(UserSession session, InputStream stream) {
      return ParsedResponseFactory.fromStream(session, stream).recreateWithoutFragment(TrustedNotificationFragment.class);
   }

   @Override
   public final Object unsafeParseFromJson(JsonParser2 parser) throws JsonReadException {
      // Non-object input, including JSON null, returns null instead of throwing.
      if(ComposerUtils.firstToken(parser) != TokenType.START_OBJECT) {
         parser.skipChildren();
         return null;
      } else {
         BaseValue holder = ParcelListReader.createEmptyHolder();
         Boolean enabled = null;

         while (parser.nextToken() != TokenType.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            if ("enabled".equals(fieldName)) {
               // A repeated enabled field keeps its last value.
               enabled = MapFactory.getBooleanValue(parser);
            } else {
               UnknownFieldHandler.handleUnknown(parser, holder, fieldName);
            }

            parser.skipChildren();
         }

         // Example: {"enabled": true, "x": 1} gives enabled true and sends x to
         // UnknownFieldHandler; {"x": 1} raises a missing-field error for enabled.
         if (enabled != null) {
            boolean enabled1 = enabled;
            UpdateTrustedNotificationSettingResponse response = new UpdateTrustedNotificationSettingResponse("XDTUpdateTrustedNotificationSettingResponse");
            response.enabled = enabled1;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            MapFactory.copyPlaybackFields(holder, response);
            MapFactory.copyAllFields(response, holder, holder.source);
            MapFactory.copyCoreFields(holder, response);
            return response;
         } else {
            JsonFieldReader.throwMissingField("enabled", "UpdateTrustedNotificationSettingResponseImpl");
            // Ends the method after the missing-field call, so no return is needed on this path.
            throw ExceptionFactory2.createAndThrow();
         }
      }
   }

   public TrustedNotificationSettingParser(int unused) {
   }
}
