/*
 * Reads and builds inline replies responses, which hold an optional single thread, a list of
 * threads and a paging token. parse turns a TreeJNI tree read from a stream into an immutable
 * model with a context attached. parseFromJsonParser wraps the base parse so the parser's
 * recording state is restored. unsafeParseFromJson reads keys into locals, hands each thread to
 * ItemJsonParser.INSTANCE and keeps unknown keys in a holder. No field is required, so an empty
 * object gives a response whose three fields are all null.
 */
package app.ui;

import com.facebook.pando.TreeJNI;
import com.dalnera.api.schemas.ImmutablePandoTextAppInlineRepliesResponse;
import com.dalnera.api.schemas.TextAppInlineRepliesResponseImpl;
import com.dalnera.common.session.UserSession;

import java.io.InputStream;
import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class InlineRepliesResponseParser extends BaseJsonParser implements JsonDeserializer2, StreamParser {
   public static final InlineRepliesResponseParser INSTANCE;

   static {
      InlineRepliesResponseParser instance = new InlineRepliesResponseParser(0);
      INSTANCE = instance;
   }

   public InlineRepliesResponseParser() {
   }

   @Override
   public final Object parse(UserSession session, InputStream stream) {
      TreeJNI tree = TreeJniLoader.loadTree(session, stream);
      AdSyncHelper context = ComposeRenderHelpers.createSetHolder(session, tree, false);
      ImmutablePandoTextAppInlineRepliesResponse response = (ImmutablePandoTextAppInlineRepliesResponse)tree.recreateWithoutFragment(ImmutablePandoTextAppInlineRepliesResponse.class);
      response.attachContext(context);
      return response;
   }

   @Override
   public final Object parseFromJsonParser(JsonParser2 jsonParser) {
      JsonParserImpl parser = (JsonParserImpl)jsonParser;
      boolean recording = ComposeUtils.isRecordingParser(parser);

      TextAppInlineRepliesResponseImpl result;
      try {
         result = (TextAppInlineRepliesResponseImpl)super.parseFromJsonParser(parser);
         if(result != null) {
            parser.attachResult(result);
         }
      } finally {
         JsonParserState.restoreState(parser, recording);
      }

      return result;
   }

   @Override
   public final Object unsafeParseFromJson(JsonParser2 parser) {
      // A non-object value is skipped and null is returned.
      if(CollectionUtils4.firstToken(parser) != JsonToken.START_OBJECT) {
         parser.skipValue();
         return null;
      }

      EmptyHolder32 holder = ParcelListReader.createEmptyHolder();
      com.dalnera.api.schemas.Thread inlineThread = null;
      ArrayList inlineThreads = null;
      String pagingToken = null;

      while(parser.nextToken() != JsonToken.END_OBJECT) {
         String fieldName = JsonFieldReader.readFieldName(parser);
         // Each branch compares the name's hash first and then confirms with equals, so a name
         // that only shares a hash still goes to the unknown-field handler.
         int hashCode = fieldName.hashCode();
         if(hashCode != 610423811) {
            if(hashCode != 1128069744) {
               if(hashCode == 1981045638 && fieldName.equals("paging_token")) {
                  pagingToken = JsonFieldReader.readString(parser);
               } else {
                  DefaultSource.handleUnknownField(parser, holder, fieldName);
               }
            } else if(fieldName.equals("inline_thread")) {
               // An explicit JSON null gives a null thread without calling ItemJsonParser.
               inlineThread = parser.getCurrentToken() == JsonToken.VALUE_NULL ? null
                     : (com.dalnera.api.schemas.Thread)ItemJsonParser.INSTANCE.parseFromJsonParser(parser);
            } else {
               DefaultSource.handleUnknownField(parser, holder, fieldName);
            }
         } else if(fieldName.equals("inline_threads")) {
            // Null entries are dropped, so [null, {...}] gives a one-item list; a non-array value
            // such as null sets the list to null.
            if(parser.getCurrentToken() == JsonToken.START_ARRAY) {
               inlineThreads = CollectionUtils4.newList();

               while(parser.nextToken() != JsonToken.END_ARRAY) {
                  if(parser.getCurrentToken() != JsonToken.VALUE_NULL) {
                     BaseJsonParser.parseIntoList(parser, ItemJsonParser.INSTANCE, inlineThreads);
                  }
               }
            } else {
               inlineThreads = null;
            }
         } else {
            DefaultSource.handleUnknownField(parser, holder, fieldName);
         }

         // Every key ends with skipValue, whichever branch handled it.
         parser.skipValue();
      }

      // Nothing is required here, and a later duplicate key overwrites an earlier one.
      TextAppInlineRepliesResponseImpl response = new TextAppInlineRepliesResponseImpl("XDTTextAppInlineRepliesResponse");
      response.inlineThread = inlineThread;
      response.inlineThreads = inlineThreads;
      response.pagingToken = pagingToken;
      // memory fence after the fields are set
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      // Unknown keys gathered in the holder are copied on only after the known fields are set.
      ModelHelpers.copyPlaybackFields(holder, response);
      ModelHelpers.copyAllFields(response, holder, holder.namespace);
      ModelHelpers.copyCoreFields(holder, response);
      return response;
   }

   public InlineRepliesResponseParser(int unused) {
   }
}
