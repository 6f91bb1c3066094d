/*
 * Reads a session cookie from a JSON object, matching field names exactly, including the
 * capitalised HttpOnly and SameSite keys. String fields go through a nullable string reader, while
 * secure and HttpOnly are read as booleans. Unmatched names are skipped. A value that is not an
 * object gives null instead of a cookie.
 */
package app.ui;

import com.facebook.auth.credentials.SessionCookie;

public final class SessionCookieParser extends BaseJsonParser implements JsonParser3 {
   public static final SessionCookieParser PARSER = new SessionCookieParser(0);

   public SessionCookieParser() {
   }

   public SessionCookieParser(int unused) {
   }

   @Override
   public final Object unsafeParseFromJson(JsonParser2 parser) {
      Preconditions.requireNonNull(parser);
      // Fields that never appear in the JSON keep the cookie's default values.
      SessionCookie cookie = new SessionCookie();
      if (parser.nextValueToken() != JsonToken.START_OBJECT) {
         parser.skipChildren();
         return null;
      }

      while(parser.nextFieldToken() != JsonToken.END_OBJECT) {
         String fieldName = JsonFieldReader.readFieldName(parser);
         switch(fieldName) {
         case "domain":
            cookie.domain = JsonFieldReader.readNullableString(parser);
            break;
         case "expires":
            cookie.expires = JsonFieldReader.readNullableString(parser);
            break;
         case "secure":
            cookie.secure = parser.getBooleanValue();
            break;
         case "HttpOnly":
            cookie.httpOnly = parser.getBooleanValue();
            break;
         case "name":
            cookie.name = JsonFieldReader.readNullableString(parser);
            break;
         case "path":
            cookie.path = JsonFieldReader.readNullableString(parser);
            break;
         case "value":
            cookie.value = JsonFieldReader.readNullableString(parser);
            break;
         case "SameSite":
            cookie.sameSite = JsonFieldReader.readNullableString(parser);
            break;
         default:
            break;
         }

         // This runs after every field, so a nested object or array under an unmatched name is
         // passed over and the loop resumes at the next field.
         parser.skipChildren();
      }

      return cookie;
   }
}
