/*
 * Parses a JSON object into LoginNonceParams, reading login_nonce as a string and user as a nested
 * model. parseFromJsonParser wraps the base class's parse in a guard entered before and restored
 * afterwards, and registers any non-null result with the parser.
 */
package app.ui;

import redex.$StoreFenceHelper;

import X._2fs;

public final class LinkedUsersInfoParser extends BaseJsonParser implements JsonParser3 {
   /**
    * The int constructor ignores its argument, so this shared instance equals one built with no
    * arguments.
    */
   public static final LinkedUsersInfoParser INSTANCE = new LinkedUsersInfoParser(0);

   public LinkedUsersInfoParser() {
   }

   public LinkedUsersInfoParser(int variant) {
   }

   @Override
   public final Object parseFromJsonParser(JsonParser2 parser) {
      JsonParserImpl impl = (JsonParserImpl)parser;
      // restore runs in finally, so the guard value taken here is put back even when parsing
      // throws.
      boolean guard = ComposeUtils.enterGuard(impl);

      LoginNonceParams result;
      try {
         result = (LoginNonceParams)super.parseFromJsonParser(impl);
         if (result != null) {
            impl.registerResult(result);
         }
      } finally {
         JsonParserState.restore(impl, guard);
      }

      return result;
   }

   @Override
   public final Object unsafeParseFromJson(JsonParser2 parser) {
      JsonParserImpl impl = (JsonParserImpl)parser;
      // Input that does not start with START_OBJECT is skipped whole and yields null rather than
      // throwing.
      if (LayoutInflaterUtils.currentToken(impl) != _2fs.START_OBJECT) {
         impl.skipValue();
         return null;
      } else {
         String loginNonce = null;
         LinkedAccount user = null;

         while(true) {
            // At END_OBJECT a result is built even if neither field appeared, leaving both fields
            // null. Repeated fields keep the last value.
            if (impl.nextToken() == _2fs.END_OBJECT) {
               LoginNonceParams params = new LoginNonceParams("XDTGetGoogleLinkedUsersInfo");
               params.loginNonce = loginNonce;
               params.context = user;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return params;
            }

            String fieldName = JsonFieldReader.readFieldName(impl);
            if ("login_nonce".equals(fieldName)) {
               loginNonce = JsonFieldReader.readString(impl);
            } else if ("user".equals(fieldName)) {
               user = ParcelListReader.readNullableNestedModel(impl);
            }

            // skipValue runs after every field, whether read or not, before the next token is
            // fetched.
            impl.skipValue();
         }
      }
   }
}
