/*
 * Reads and builds search trends responses that carry disclaimer text and a list of popular
 * keyword threads, both required on the JSON path. parse recreates an immutable model from a
 * TreeJNI tree. Instead of attaching the context to the response, it passes the context to each
 * popular keyword thread and stores the new list on the response. parseFromJsonParser wraps the
 * base parse so recording state is restored. unsafeParseFromJson reads both fields, hands threads
 * to KeywordThreadParser.INSTANCE and holds unknown keys for copying onto the result.
 */
package app.ui;

import com.facebook.pando.TreeJNI;
import com.dalnera.api.schemas.ImmutablePandoTextAppSearchTrendsResponse;
import com.dalnera.api.schemas.TextAppSearchTrendsResponseImpl;
import com.dalnera.common.session.UserSession;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class SearchTrendsResponseParser extends BaseJsonParser implements JsonDeserializer2, StreamParser {
   public static final SearchTrendsResponseParser INSTANCE;

   static {
      SearchTrendsResponseParser instance = new SearchTrendsResponseParser(0);
      INSTANCE = instance;
   }

   public SearchTrendsResponseParser() {
   }

   @Override
   public final Object parse(UserSession session, InputStream stream) {
      TreeJNI tree = TreeJniLoader.loadTree(session, stream);
      AdSyncHelper context = ComposeRenderHelpers.createSetHolder(session, tree, false);
      ImmutablePandoTextAppSearchTrendsResponse response = (ImmutablePandoTextAppSearchTrendsResponse)tree.recreateWithoutFragment(ImmutablePandoTextAppSearchTrendsResponse.class);
      // The context is checked here because each addNextAttached call below receives it.
      Preconditions.requireNonNull(context);
      List threads = response.getPopularKeywordThreads();
      // The new list starts from copyList of the threads and replaces popularKeywordThreads at the
      // end, so the response holds this list instead of the one read from the tree.
      ArrayList attachedThreads = ListFactory2.copyList(threads);
      Iterator iterator = threads.iterator();

      // each thread is rebuilt with the context attached
      while(iterator.hasNext()) {
         ComposeRenderHelpers.addNextAttached(context, attachedThreads, iterator);
      }

      response.popularKeywordThreads = attachedThreads;
      return response;
   }

   @Override
   public final Object parseFromJsonParser(JsonParser2 jsonParser) {
      JsonParserImpl parser = (JsonParserImpl)jsonParser;
      boolean recording = ComposeUtils.isRecordingParser(parser);

      TextAppSearchTrendsResponseImpl result;
      try {
         result = (TextAppSearchTrendsResponseImpl)super.parseFromJsonParser(parser);
         if(result != null) {
            parser.attachResult(result);
         }
      } finally {
         JsonParserState.restoreState(parser, recording);
      }

      return result;
   }

   @Override
   public final Object unsafeParseFromJson(JsonParser2 parser) throws JsonParseException {
      // Non-object input is skipped and gives null.
      if(CollectionUtils4.firstToken(parser) != JsonToken.START_OBJECT) {
         parser.skipValue();
         return null;
      }

      EmptyHolder32 holder = ParcelListReader.createEmptyHolder();
      String disclaimerText = null;
      ArrayList popularKeywordThreads = null;

      while(parser.nextToken() != JsonToken.END_OBJECT) {
         String fieldName = JsonFieldReader.readFieldName(parser);
         if("disclaimer_text".equals(fieldName)) {
            disclaimerText = JsonFieldReader.readString(parser);
         } else if("popular_keyword_threads".equals(fieldName)) {
            // Null entries are skipped and the rest are parsed into the list by
            // KeywordThreadParser.INSTANCE; a non-array value sets the list to null, which later
            // fails as missing.
            if(parser.getCurrentToken() == JsonToken.START_ARRAY) {
               popularKeywordThreads = CollectionUtils4.newList();

               while(parser.nextToken() != JsonToken.END_ARRAY) {
                  if(parser.getCurrentToken() != JsonToken.VALUE_NULL) {
                     BaseJsonParser.parseIntoList(parser, KeywordThreadParser.INSTANCE, popularKeywordThreads);
                  }
               }
            } else {
               popularKeywordThreads = null;
            }
         } else {
            DefaultSource.handleUnknownField(parser, holder, fieldName);
         }

         // Every key ends with skipValue, whichever branch handled it.
         parser.skipValue();
      }

      // disclaimer_text is checked first, so when both fields are absent only disclaimer_text is
      // reported; with {"disclaimer_text": "x"} alone, popular_keyword_threads is reported
      // instead.
      if(disclaimerText != null) {
         if(popularKeywordThreads != null) {
            TextAppSearchTrendsResponseImpl response = new TextAppSearchTrendsResponseImpl("XDTTextAppSearchTrendsResponse");
            response.disclaimerText = disclaimerText;
            response.popularKeywordThreads = popularKeywordThreads;
            // memory fence after the fields are set
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ModelHelpers.copyPlaybackFields(holder, response);
            ModelHelpers.copyAllFields(response, holder, holder.namespace);
            ModelHelpers.copyCoreFields(holder, response);
            return response;
         }
         JsonFieldReader.failMissingField("popular_keyword_threads", "TextAppSearchTrendsResponseImpl");
      } else {
         JsonFieldReader.failMissingField("disclaimer_text", "TextAppSearchTrendsResponseImpl");
      }
      // Reached only after a failMissingField call, so no response is returned with either field
      // null.
      throw ExceptionFactory.createAndThrow();
   }

   /**
    * Used by the static initializer; the argument is ignored.
    */
   public SearchTrendsResponseParser(int unused) {
   }
}
