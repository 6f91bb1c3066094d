/*
 * Parses a linked-users response into a GoogleLinkedUsersResponse holding a list of user entries.
 * parse builds a native tree model from an input stream and attaches a context made from the same
 * session and tree. parseFromJsonParser wraps the base parser's streaming parse in a scope that is
 * always restored, and registers any non-null result. unsafeParseFromJson reads one JSON object,
 * fills the users list and keeps unknown fields in a holder.
 */
package app.ui;

import com.facebook.pando.TreeJNI;
import com.dalnera.common.session.UserSession;

import java.io.InputStream;
import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class GoogleLinkedUsersResponseParser extends BaseJsonParser implements JsonDeserializer2, JsonParseable {
   /**
    * A shared instance, built through the int constructor.
    */
   public static final GoogleLinkedUsersResponseParser INSTANCE = new GoogleLinkedUsersResponseParser(0);

   public GoogleLinkedUsersResponseParser() {
   }

   @Override
   public Object parse(UserSession session, InputStream stream) {
      TreeJNI tree = ParsedResponseFactory.createTree(session, stream);
      ParserContext context = SnapshotValueHelper.createSetHolder(session, tree, false);
      GoogleLinkedUsersResponseModel model = (GoogleLinkedUsersResponseModel)tree.recreateWithoutFragment(GoogleLinkedUsersResponseModel.class);
      // The model gets its context straight after it is recreated from the tree.
      model.attachContext(context);
      return model;
   }

   @Override
   public Object parseFromJsonParser(JsonParser2 jsonParser) {
      JsonParserImpl parser = (JsonParserImpl)jsonParser;
      // The scope flag is handed back to restore in the finally block, so the parser's scope
      // resets even on an exception.
      boolean scope = ComposeFactory.enterScope(parser);

      GoogleLinkedUsersResponse response;
      try {
         response = (GoogleLinkedUsersResponse)super.parseFromJsonParser(parser);
         if (response != null) {
            parser.registerResult(response);
         }
      } finally {
         JsonParserGuard.restore(parser, scope);
      }

      return response;
   }

   @Override
   public Object unsafeParseFromJson(JsonParser2 parser) {
      // Input that is not an object, such as null, is skipped whole and gives a null response.
      if (ComposerUtils.readStartToken(parser) != JsonToken.START_OBJECT) {
         parser.skipChildren();
         return null;
      } else {
         BaseValue holder = ParcelListReader.createEmptyHolder();
         ArrayList users = null;

         while(parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            if ("users".equals(fieldName)) {
               // A JSON array gives a new list. Null elements are skipped, and each remaining
               // element is parsed by LinkedUsersInfoParser and added. For example, [a, null, b]
               // yields two entries. Any non-array value, null included, leaves users as null.
               if (parser.currentToken() == JsonToken.START_ARRAY) {
                  users = ComposerUtils.newList();

                  while(parser.nextToken() != JsonToken.END_ARRAY) {
                     if (parser.currentToken() != JsonToken.VALUE_NULL) {
                        BaseJsonParser.parseElementInto(parser, LinkedUsersInfoParser.INSTANCE, users);
                     }
                  }
               } else {
                  users = null;
               }
            } else {
               // Every field name other than "users" goes to the holder.
               UnknownFieldHandler.handleUnknownField(parser, holder, fieldName);
            }

            // Advances past whatever value the branch left, before the next field name is read.
            parser.skipChildren();
         }

         // A missing users field is not an error here: the response is still built, with users set
         // to null.
         GoogleLinkedUsersResponse response = new GoogleLinkedUsersResponse("XDTGetGoogleLinkedUsersResponse");
         response.users = users;
         // The volatile write follows the field assignment and precedes the copies from the
         // holder.
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         MapFactory.copyPlaybackFields(holder, response);
         MapFactory.copyAllFields(response, holder, holder.extras);
         MapFactory.copyCoreFields(holder, response);
         return response;
      }
   }

   public GoogleLinkedUsersResponseParser(int unused) {
   }
}
