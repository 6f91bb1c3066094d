/*
 * Reads and builds scheduled dict responses with one required list field, whose key comes from
 * StringTable entry 1406. parse recreates a ScheduledDictResponseImpl from a TreeJNI tree read
 * from the stream and attaches a context, while the JSON path builds a ScheduledDictResponse.
 * parseFromJsonParser wraps the base parse so recording state is restored. unsafeParseFromJson
 * collects the list, keeps other keys in a holder, and fails when the list is missing.
 */
package app.ui;

import com.facebook.pando.TreeJNI;
import com.dalnera.common.session.UserSession;

import java.io.InputStream;
import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class ScheduledDictResponseParser extends BaseJsonParser implements JsonDeserializer2, StreamParser {
   public static final ScheduledDictResponseParser INSTANCE;

   static {
      ScheduledDictResponseParser instance = new ScheduledDictResponseParser(0);
      INSTANCE = instance;
   }

   public ScheduledDictResponseParser() {
   }

   @Override
   public final Object parse(UserSession session, InputStream stream) {
      TreeJNI tree = TreeJniLoader.loadTree(session, stream);
      AdSyncHelper context = ComposeRenderHelpers.createSetHolder(session, tree, false);
      ScheduledDictResponseImpl response = (ScheduledDictResponseImpl)tree.recreateWithoutFragment(ScheduledDictResponseImpl.class);
      response.attachContext(context);
      return response;
   }

   @Override
   public final Object parseFromJsonParser(JsonParser2 jsonParser) {
      JsonParserImpl parser = (JsonParserImpl)jsonParser;
      boolean recording = ComposeUtils.isRecordingParser(parser);

      ScheduledDictResponse result;
      try {
         result = (ScheduledDictResponse)super.parseFromJsonParser(parser);
         if(result != null) {
            parser.attachResult(result);
         }
      } finally {
         JsonParserState.restoreState(parser, recording);
      }

      return result;
   }

   @Override
   public final Object unsafeParseFromJson(JsonParser2 jsonParser) throws JsonParseException {
      JsonParserImpl parser = (JsonParserImpl)jsonParser;
      // Non-object input is skipped and yields null.
      if(CollectionUtils4.firstToken(parser) != JsonToken.START_OBJECT) {
         parser.skipValue();
         return null;
      }

      EmptyHolder32 holder = ParcelListReader.createEmptyHolder();
      ArrayList items = null;

      String fieldKey;
      while(true) {
         JsonToken token = parser.nextToken();
         JsonToken endToken = JsonToken.END_OBJECT;
         // The key is fetched before the end check on every pass, so it is set even for an empty
         // object and can be named in the error below. For {} the loop runs once, sets fieldKey
         // and breaks, leaving items null.
         fieldKey = StringTable.getString(1406);
         if(token == endToken) {
            break;
         }

         String fieldName = JsonFieldReader.readFieldName(parser);
         // A repeated list key replaces the earlier list, and any other key goes to the holder.
         if(fieldKey.equals(fieldName)) {
            // A non-array value sets items to null, which then fails as if the key were absent; []
            // passes with an empty list.
            if(parser.getCurrentToken() == JsonToken.START_ARRAY) {
               items = CollectionUtils4.newList();

               while(parser.nextToken() != JsonToken.END_ARRAY) {
                  FalcoMediaUtils.collectIfNotNull(parser, items);
               }
            } else {
               items = null;
            }
         } else {
            DefaultSource.handleUnknownField(parser, holder, fieldName);
         }

         // Every key ends with skipValue, handled or not.
         parser.skipValue();
      }

      if(items == null) {
         JsonFieldReader.failMissingField(fieldKey, "ScheduledDictResponse");
         throw ExceptionFactory.createAndThrow();
      }

      // Built only after the check above; holder fields are copied on afterwards in three steps.
      ScheduledDictResponse response = new ScheduledDictResponse("XDTScheduledDictResponse");
      response.items = items;
      // memory fence after the fields are set
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      ModelHelpers.copyPlaybackFields(holder, response);
      ModelHelpers.copyAllFields(response, holder, holder.namespace);
      ModelHelpers.copyCoreFields(holder, response);
      return response;
   }

   public ScheduledDictResponseParser(int unused) {
   }
}
