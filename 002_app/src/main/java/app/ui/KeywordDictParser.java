/*
 * Reads a JSON object into a KeywordDictImpl tagged with the type name XDTKeywordDict.
 * parseFromJsonParser wraps the base-class parse with a parser flag that is captured before and
 * restored afterwards, and registers any non-null result with the parser. unsafeParseFromJson
 * walks the object's keys and collects each recognised field into a local. Only after the closing
 * brace does it copy them all into a new instance. Anything other than an object is skipped and
 * yields null.
 */
package app.ui;

import com.dalnera.api.schemas.KeywordDictImpl;

import redex.$StoreFenceHelper;

public final class KeywordDictParser extends BaseJsonParser implements JsonDeserializer2 {
   public static final KeywordDictParser INSTANCE = new KeywordDictParser(0);

   public KeywordDictParser() {
   }

   @Override
   public final Object parseFromJsonParser(JsonParser2 jsonParser) {
      JsonParserImpl parser = (JsonParserImpl)jsonParser;
      boolean parserFlag = ComposeFactory.captureFlag(parser);
      KeywordDictImpl impl = null;

      try {
         impl = (KeywordDictImpl)super.parseFromJsonParser(parser);
         if (impl != null) {
            parser.registerParsed(impl);
         }
      } finally {
         // Runs in finally so the captured flag is put back even when the base parse throws.
         JsonParserGuard.restore(parser, parserFlag);
      }

      return impl;
   }

   @Override
   public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
      JsonParserImpl parser = (JsonParserImpl)jsonParser;
      JsonToken token = ResultFactory.advanceToToken(parser);
      JsonToken startObject = JsonToken.START_OBJECT;
      String id = null;
      Boolean isEcho = null;
      Boolean isPopular = null;
      String metaAiQuery = null;
      String name = null;
      Double rankingScore = null;
      String style = null;
      String subtitle = null;
      ChallengeItem user = null;
      String fieldName;
      label39:
      if (token == startObject) {
         while(true) {
            // Reaching END_OBJECT leaves the loop through the label and falls through to building
            // the result.
            if (parser.nextToken() == JsonToken.END_OBJECT) {
               break label39;
            }

            fieldName = JsonFieldReader.readFieldName(parser);
            // dispatch on the hash of the field name
            switch(fieldName.hashCode()) {
            // Keys whose hash matches no case are not read here; they are passed over by the
            // skipChildren call below.
            case -2060497896:
               subtitle = BaseJsonParser.parseStringField(parser, "subtitle", fieldName, subtitle);
               break;
            case -1716261559:
               rankingScore = ParcelNumberReader.parseDoubleIfKey(parser, rankingScore, "ranking_score", fieldName);
               break;
            case 3355:
               id = ParcelListReader.pickIdOrDefault(parser, fieldName, id);
               break;
            case 3373707:
               name = BaseJsonParser.parseStringField(parser, "name", fieldName, name);
               break;
            case 3599307:
               user = AnalyticsSessionHelper.parseEntryIfNotNull(parser, user, "user", fieldName);
               break;
            case 109780401:
               style = BaseJsonParser.parseStringField(parser, "style", fieldName, style);
               break;
            case 1106369732:
               isPopular = AnalyticsSessionHelper.getBooleanIfEqual(parser, isPopular, "is_popular", fieldName);
               break;
            case 1527110379:
               metaAiQuery = BaseJsonParser.parseStringField(parser, "meta_ai_query", fieldName, metaAiQuery);
               break;
            case 2081800218:
               isEcho = AnalyticsSessionHelper.getBooleanIfEqual(parser, isEcho, "is_echo", fieldName);
            }

            // Runs after every key, matched or not, before the loop reads the next token.
            parser.skipChildren();
         }
      } else {
         // Non-object input is skipped and gives null rather than an empty dict.
         parser.skipChildren();
         return null;
      }

      // Fields never present in the JSON stay null on the new instance, since every local starts
      // as null.
      KeywordDictImpl impl = new KeywordDictImpl("XDTKeywordDict");
      impl.id = id;
      impl.isEcho = isEcho;
      impl.isPopular = isPopular;
      impl.metaAiQuery = metaAiQuery;
      impl.name = name;
      impl.rankingScore = rankingScore;
      impl.style = style;
      impl.subtitle = subtitle;
      impl.user = user;

      // memory fence so the populated fields are visible to other threads
      $StoreFenceHelper.DUMMY_VOLATILE = 0;

      return impl;
   }

   public KeywordDictParser(int i) {
   }
}
