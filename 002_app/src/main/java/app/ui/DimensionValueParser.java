/*
 * Parses one JSON object with dimension_id and value_id string fields into a commerce attribute
 * object, and returns null when the input does not start with an object.
 */
package app.ui;

import com.dalnera.api.schemas.IGReelsHeroWithExtensionCommerceAttributeImpl;

import redex.$StoreFenceHelper;

public final class DimensionValueParser extends BaseJsonParser implements JsonParser3 {
   /**
    * Shared instance; the marker argument is ignored.
    */
   public static final DimensionValueParser INSTANCE = new DimensionValueParser(0);

   public DimensionValueParser() {
   }

   public DimensionValueParser(int marker) {
   }

   @Override
   public final Object unsafeParseFromJson(JsonParser2 parser) {
      String dimensionId = null;
      JsonToken startToken = CollectionUtils4.nextStartToken(parser);
      JsonToken expectedToken = JsonToken.START_OBJECT;
      IGReelsHeroWithExtensionCommerceAttributeImpl emptyResult = null;
      // A non-object start is skipped as a whole and yields null rather than an exception.
      if(startToken != expectedToken) {
         parser.skipChildren();
         return emptyResult;
      } else {
         String valueId = null;

         // Reads field by field until the closing brace; a missing field stays null, and a
         // repeated field keeps its last value.
         while(true) {
            JsonToken token = parser.nextToken();
            if(token == JsonToken.END_OBJECT) {
               IGReelsHeroWithExtensionCommerceAttributeImpl attribute = new IGReelsHeroWithExtensionCommerceAttributeImpl("XDTIGReelsHeroWithExtensionCommerceAttribute");
               attribute.dimensionId = dimensionId;
               attribute.valueId = valueId;
               // A volatile write after the fields are set, which orders those stores before the
               // object is handed out.
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return attribute;
            }

            String fieldName = JsonFieldReader.readFieldName(parser);
            if("dimension_id".equals(fieldName)) {
               dimensionId = JsonFieldReader.readString(parser);
            } else {
               valueId = LayoutInflaterUtils.readStringIfKeyMatches(parser, fieldName, "value_id", valueId);
            }

            // Passes over any nested value of the current field before the next field name is
            // read.
            parser.skipChildren();
         }
      }
   }
}
