/*
 * Reads and builds post batch responses whose one known field is a required posts list. parse
 * builds an immutable model from a TreeJNI tree read from the stream and attaches a context.
 * parseFromJsonParser wraps the base parse so the parser's recording state is restored afterwards.
 * unsafeParseFromJson passes each list entry to FalcoMediaUtils.collectIfNotNull, keeps other keys
 * in a holder, and fails when posts is missing.
 */
package app.ui;

import com.facebook.pando.TreeJNI;
import com.dalnera.api.schemas.ImmutablePandoTextAppPostBatchResponse;
import com.dalnera.api.schemas.TextAppPostBatchResponse;
import com.dalnera.common.session.UserSession;

import java.io.InputStream;
import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class PostBatchResponseParser extends BaseJsonParser implements JsonDeserializer2, StreamParser {
   public static final PostBatchResponseParser INSTANCE;

   static {
      PostBatchResponseParser instance = new PostBatchResponseParser(0);
      INSTANCE = instance;
   }

   public PostBatchResponseParser() {
   }

   @Override
   public final Object parse(UserSession session, InputStream stream) {
      TreeJNI tree = TreeJniLoader.loadTree(session, stream);
      AdSyncHelper context = ComposeRenderHelpers.createSetHolder(session, tree, false);
      ImmutablePandoTextAppPostBatchResponse response = (ImmutablePandoTextAppPostBatchResponse)tree.recreateWithoutFragment(ImmutablePandoTextAppPostBatchResponse.class);
      response.attachContext(context);
      return response;
   }

   @Override
   public final Object parseFromJsonParser(JsonParser2 jsonParser) {
      JsonParserImpl parser = (JsonParserImpl)jsonParser;
      boolean recording = ComposeUtils.isRecordingParser(parser);

      TextAppPostBatchResponse result;
      try {
         result = (TextAppPostBatchResponse)super.parseFromJsonParser(parser);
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
      // Non-object input is skipped and yields null rather than an error.
      if(CollectionUtils4.firstToken(parser) != JsonToken.START_OBJECT) {
         parser.skipValue();
         return null;
      }

      EmptyHolder32 holder = ParcelListReader.createEmptyHolder();
      ArrayList posts = null;

      while(parser.nextToken() != JsonToken.END_OBJECT) {
         String fieldName = JsonFieldReader.readFieldName(parser);
         if("posts".equals(fieldName)) {
            // [] gives an empty list, which passes the check below, while "posts": null leaves
            // posts null and fails just like an absent key.
            if(parser.getCurrentToken() == JsonToken.START_ARRAY) {
               posts = CollectionUtils4.newList();

               while(parser.nextToken() != JsonToken.END_ARRAY) {
                  FalcoMediaUtils.collectIfNotNull(parser, posts);
               }
            } else {
               posts = null;
            }
         } else {
            DefaultSource.handleUnknownField(parser, holder, fieldName);
         }

         parser.skipValue();
      }

      // The throw means a response is never built without posts.
      if(posts == null) {
         JsonFieldReader.failMissingField("posts", "TextAppPostBatchResponse");
         throw ExceptionFactory.createAndThrow();
      }

      // The type name comes from StringTable entry 985 rather than from a literal.
      String typeName = StringTable.getString(985);
      TextAppPostBatchResponse response = new TextAppPostBatchResponse(typeName);
      // The parsed list is stored in A00 as it is.
      response.A00 = posts;
      // memory fence after the fields are set
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      // Keys kept in the holder are copied onto the response once its field is set.
      ModelHelpers.copyPlaybackFields(holder, response);
      ModelHelpers.copyAllFields(response, holder, holder.namespace);
      ModelHelpers.copyCoreFields(holder, response);
      return response;
   }

   public PostBatchResponseParser(int unused) {
   }
}
