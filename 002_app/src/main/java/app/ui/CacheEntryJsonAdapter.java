/*
 * Converts EffectItemWrapper objects to and from JSON. serialize writes an object with optional
 * string fields id, uri and cache_key, plus a string_identifiers array. unsafeParseFromJson reads
 * those same field names back into a fresh wrapper. Parsing walks tokens up to the closing brace
 * and handles each field by name, so field order in the input does not matter. INSTANCE offers one
 * shared adapter.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;

public final class CacheEntryJsonAdapter extends BaseJsonParser implements JsonParser3 {
   public static final CacheEntryJsonAdapter INSTANCE = new CacheEntryJsonAdapter(0);

   public CacheEntryJsonAdapter() {
   }

   /**
    * A null item writes nothing at all, not even an empty object. Null string fields are left out,
    * but string_identifiers is always written, as an empty array when the list has no elements.
    */
   public static final void serialize(JsonWriter3 writer, EffectItemWrapper item) {
      if (item != null) {
         writer.startObject();
         String id = item.id;
         if (id != null) {
            writer.writeStringField("id", id);
         }

         String uri = item.uri;
         if (uri != null) {
            writer.writeStringField("uri", uri);
         }

         String cacheKey = item.cacheKey;
         if (cacheKey != null) {
            writer.writeStringField("cache_key", cacheKey);
         }

         JsonFieldReader.writeArrayFieldStart(writer, "string_identifiers");
         Iterator collection = item.stringIdentifiers.iterator();

         while (collection.hasNext()) {
            // The helper receives the iterator itself, so it must advance it on each call or this
            // loop never ends.
            ViewHelpers2.addStringFromIterator(writer, collection);
         }

         writer.endArray();
         writer.endObject();
      }
   }

   @Override
   public final Object unsafeParseFromJson(JsonParser2 parser) {
      Preconditions.requireNonNull(parser);
      EffectItemWrapper item = new EffectItemWrapper();
      // Any input that is not an object, such as an array or a scalar, is skipped whole and yields
      // null rather than an empty wrapper.
      if (parser.currentToken() != JsonToken.START_OBJECT) {
         parser.skipValue();
         return null;
      } else {
         while(parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            // Match on the field name's hash first, then confirm with equals.
            switch (fieldName.hashCode()) {
               case 3355:
                  if (fieldName.equals("id")) {
                     String it = JsonFieldReader.readStringValue(parser);
                     // A null string value leaves the new wrapper's field as it was instead of
                     // overwriting it.
                     if (it != null) {
                        item.id = it;
                     }
                  }
                  break;
               case 116076:
                  if (fieldName.equals("uri")) {
                     String it = JsonFieldReader.readStringValue(parser);
                     if (it != null) {
                        item.uri = it;
                     }
                  }
                  break;
               case 1492260284:
                  if (fieldName.equals("string_identifiers")) {
                     ArrayList list = JsonFieldReader.readArrayList(parser);
                     // The list read from the parser is validated before it replaces
                     // stringIdentifiers.
                     JsonFieldReader.validateList(list);
                     item.stringIdentifiers = list;
                  }
                  break;
               case -553259998:
                  if (fieldName.equals("cache_key")) {
                     String cacheKey = JsonFieldReader.readStringValue(parser);
                     if (cacheKey != null) {
                        item.cacheKey = cacheKey;
                     }
                  }
            }

            // Runs after every field, matched or not, so a key with an unknown name still has its
            // value skipped.
            parser.skipValue();
         }

         return item;
      }
   }

   public CacheEntryJsonAdapter(int unused) {
   }
}
