/*
 * Turns a JSON object into a PageBusinessModel with two optional parts, business info and profile.
 * The public entry point wraps the base-class parse with a saved and restored parser flag, and
 * registers any non-null model. unsafeParseFromJson reads the object key by key and builds the
 * model at the end.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class PageIGBusinessParser extends BaseJsonParser implements JsonDeserializer2 {
   public static final PageIGBusinessParser INSTANCE = new PageIGBusinessParser(0);

   public PageIGBusinessParser() {
   }

   @Override
   public final Object parseFromJsonParser(JsonParser2 jsonParser) {
      JsonParserImpl parser = (JsonParserImpl)jsonParser;
      boolean parserFlag = ComposeFactory.captureFlag(parser);
      PageBusinessModel model = null;

      try {
         model = (PageBusinessModel)super.parseFromJsonParser(parser);
         if (model != null) {
            parser.registerParsed(model);
         }
      } finally {
         JsonParserGuard.restore(parser, parserFlag);
      }

      return model;
   }

   @Override
   public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
      JsonParserImpl parser = (JsonParserImpl)jsonParser;
      JsonToken token = ResultFactory.advanceToToken(parser);
      JsonToken startObject = JsonToken.START_OBJECT;
      BusinessInfo2 businessInfo = null;
      ChallengeItem profile = null;
      String fieldName;
      label30:
      if (token == startObject) {
         while(true) {
            if (parser.nextToken() == JsonToken.END_OBJECT) {
               break label30;
            }

            fieldName = JsonFieldReader.readFieldName(parser);
            // Business info goes through BusinessInfoSerializer's public entry point, while an
            // explicit JSON null sets it to null without calling it.
            if (StringTable.getString(1301).equals(fieldName)) {
               JsonToken current = parser.currentToken();
               if (current == JsonToken.VALUE_NULL) {
                  businessInfo = null;
               } else {
                  businessInfo = (BusinessInfo2)BusinessInfoSerializer.INSTANCE.parseFromJsonParser(parser);
               }
            } else if ("profile".equals(fieldName)) {
               profile = ParcelListReader.readNullableNestedModel(parser);
            }

            // Called for every key, recognised or not, before the next token is read.
            parser.skipChildren();
         }
      } else {
         // Non-object input is skipped and returns null instead of an empty model.
         parser.skipChildren();
         return null;
      }

      // Keys absent from the JSON leave the matching model field null.
      PageBusinessModel model = new PageBusinessModel("XDTPageIGBusiness");
      model.businessInfo = businessInfo;
      model.profile = profile;

      // memory fence so the populated fields are visible to other threads
      $StoreFenceHelper.DUMMY_VOLATILE = 0;

      return model;
   }

   public PageIGBusinessParser(int i) {
   }
}
