/*
 * Parses a JSON object into a NuxSchoolStoryCardImpl holding prompt infos, card type, last-seen
 * timestamp and position. parseFromJsonParser brackets the base-class parse with a captured and
 * restored parser flag, and registers any non-null card. unsafeParseFromJson reads keys into
 * locals and builds the card once the object closes.
 */
package app.ui;

import com.dalnera.api.schemas.NuxSchoolStoryCardImpl;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class NuxSchoolStoryParser extends BaseJsonParser implements JsonDeserializer2 {
   public static final NuxSchoolStoryParser INSTANCE = new NuxSchoolStoryParser(0);

   public NuxSchoolStoryParser() {
   }

   @Override
   public final Object parseFromJsonParser(JsonParser2 jsonParser) {
      JsonParserImpl parser = (JsonParserImpl)jsonParser;
      boolean parserFlag = ComposeFactory.captureFlag(parser);
      NuxSchoolStoryCardImpl impl = null;

      try {
         impl = (NuxSchoolStoryCardImpl)super.parseFromJsonParser(parser);
         if (impl != null) {
            parser.registerParsed(impl);
         }
      } finally {
         JsonParserGuard.restore(parser, parserFlag);
      }

      return impl;
   }

   @Override
   public final Object unsafeParseFromJson(JsonParser2 parser) {
      // Anything but an object start is skipped and yields null, so callers must handle a null
      // card.
      if (ComposerUtils.peekToken(parser) != JsonToken.START_OBJECT) {
         parser.skipChildren();
         return null;
      }

      ArrayList promptInfos = null;
      CardType2 cardType = null;
      Long lastSeenTimestamp = null;
      Integer position = null;
      while(parser.nextToken() != JsonToken.END_OBJECT) {
         String fieldName = JsonFieldReader.readFieldName(parser);
         // dispatch on the hash of the field name
         int hashCode = fieldName.hashCode();
         // The two branches that test fieldName.equals guard against another key sharing the same
         // hash; the other two pass the key name to their helper instead.
         if (hashCode != -245025015) {
            if (hashCode != 747804969) {
               if (hashCode != 1211363611) {
                  if (hashCode == 1955777159 && fieldName.equals("add_yours_prompt_infos")) {
                     // A non-array value resets the list to null. Inside an array, JSON nulls are
                     // skipped so the list only gets parsed items, and an empty array gives an
                     // empty list rather than null.
                     if (parser.currentToken() == JsonToken.START_ARRAY) {
                        promptInfos = ComposerUtils.newArrayList();
                        while(parser.nextToken() != JsonToken.END_ARRAY) {
                           if (parser.currentToken() != JsonToken.VALUE_NULL) {
                              BaseJsonParser.parseIntoCollection(parser, ItemParser.INSTANCE, promptInfos);
                           }
                        }
                     } else {
                        promptInfos = null;
                     }
                  }
               } else {
                  lastSeenTimestamp = AnalyticsSessionHelper.getLongIfEqual(parser, lastSeenTimestamp, "last_seen_timestamp", fieldName);
               }
            } else {
               position = BaseJsonParser.parseIntegerField(parser, position, "position", fieldName);
            }
         } else if (fieldName.equals("card_type")) {
            // Text that does not map to a CardType2 value takes the
            // UNSET_OR_UNRECOGNIZED_ENUM_VALUE default passed here.
            cardType = (CardType2)ResultFactory.readEnumOrDefault(parser.getText(), CardType2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
         }

         parser.skipChildren();
      }

      // The type name comes from the shared string table, unlike the other parsers in this
      // package, which pass a literal.
      String typeName = StringTable.getString(948);
      NuxSchoolStoryCardImpl impl = new NuxSchoolStoryCardImpl(typeName);
      impl.addYoursPromptInfos = promptInfos;
      impl.cardType = cardType;
      impl.lastSeenTimestamp = lastSeenTimestamp;
      impl.position = position;

      // memory fence so the populated fields are visible to other threads
      $StoreFenceHelper.DUMMY_VOLATILE = 0;

      return impl;
   }

   public NuxSchoolStoryParser(int i) {
   }
}
