/*
 * Writes and reads the JSON form of TextAppVerticalsInFeedUnitDictImpl. serialize emits an items
 * array of per-item objects plus the unit's own string fields. unsafeParseFromJson reads the
 * unit's fields and hands each non-null array element to TextAppVerticalsInFeedUnitItemJson. It
 * rejects input that lacks unit_header or unit_subtitle. The writer and the reader use the same
 * field names.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppVerticalsInFeedUnitDictImpl;
import com.dalnera.api.schemas.TextAppVerticalsInFeedUnitItemDictImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class TextAppVerticalsInFeedUnitJson extends BaseJsonParser implements JsonParser3 {
   /**
    * The class declares no instance fields, so this one instance can be reused for every parse.
    */
   public static final TextAppVerticalsInFeedUnitJson INSTANCE = new TextAppVerticalsInFeedUnitJson(0);

   public TextAppVerticalsInFeedUnitJson() {
   }

   public TextAppVerticalsInFeedUnitJson(int unused) {
   }

   public static final void serialize(JsonOutputWriter writer, TextAppVerticalsInFeedUnitDictImpl unit) {
      writer.writeStartObject();
      List items = unit.items;
      if (items != null) {
         // The helper starts the named items array, and the matching writeEndArray below closes
         // it.
         Iterator iterator = AnalyticsSessionHelper.fillAndIterate(writer, "items", items);

         while(iterator.hasNext()) {
            TextAppVerticalsInFeedUnitItemDictImpl item = (TextAppVerticalsInFeedUnitItemDictImpl)iterator.next();
            // Null list elements are skipped, so the written array can be shorter than the list.
            if (item != null) {
               writer.writeStartObject();
               String value = item.communityFaviconUrl;
               if (value != null) {
                  writer.writeStringField("community_favicon_url", value);
               }

               value = item.context;
               if (value != null) {
                  writer.writeStringField("context", value);
               }

               value = item.destUrl;
               if (value != null) {
                  writer.writeStringField("dest_url", value);
               }

               // entity_id and header are written without a null check, unlike the optional item
               // fields around them.
               writer.writeStringField("entity_id", item.entityId);
               value = item.footer;
               if (value != null) {
                  writer.writeStringField("footer", value);
               }

               writer.writeStringField("header", item.header);
               value = item.promoImageUrl;
               if (value != null) {
                  writer.writeStringField("promo_image_url", value);
               }

               writer.writeEndObject();
            }
         }

         writer.writeEndArray();
      }

      String quickPromotionId = unit.quickPromotionId;
      if (quickPromotionId != null) {
         writer.writeStringField("quick_promotion_id", quickPromotionId);
      }

      // unit_header and unit_subtitle are always written, and the parser rejects objects that lack
      // them.
      writer.writeStringField("unit_header", unit.unitHeader);
      writer.writeStringField("unit_subtitle", unit.unitSubtitle);
      writer.writeEndObject();
   }

   @Override
   public Object unsafeParseFromJson(JsonInputReader parser) throws JsonReadException {
      ArrayList items = null;
      String unitHeader = null;
      String unitSubtitle = null;
      String quickPromotionId = null;
      // Input that is not an object, such as a JSON null, is skipped and yields null instead of an
      // error.
      if (CollectionUtils4.getCurrentOrNextToken(parser) != JsonTokenType.START_OBJECT) {
         parser.skipChildren();
         return null;
      } else {
         while(parser.nextToken() != JsonTokenType.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            // Cases are chosen by the hash of the field name. Each case also passes the full
            // expected name to its helper or, for items, compares it with equals before reading.
            switch (fieldName.hashCode()) {
               case -1646258061:
                  unitSubtitle = BaseJsonParser.parseStringField(parser, "unit_subtitle", fieldName, unitSubtitle);
                  break;
               case 100526016:
                  if (fieldName.equals("items")) {
                     if (parser.currentToken() == JsonTokenType.START_ARRAY) {
                        items = CollectionUtils4.newArrayList();

                        // A later items field replaces the list built from an earlier one, and
                        // null elements are dropped.
                        while(parser.nextToken() != JsonTokenType.END_ARRAY) {
                           if (parser.currentToken() != JsonTokenType.VALUE_NULL) {
                              BaseJsonParser.parseAndAdd(parser, TextAppVerticalsInFeedUnitItemJson.INSTANCE, items);
                           }
                        }
                     } else {
                        // Any non-array value for items, including null, leaves the list absent.
                        items = null;
                     }
                  }
                  break;
               case 1054017960:
                  unitHeader = BaseJsonParser.parseStringField(parser, "unit_header", fieldName, unitHeader);
                  break;
               case 1174739785:
                  quickPromotionId = BaseJsonParser.parseStringField(parser, "quick_promotion_id", fieldName, quickPromotionId);
                  break;
               default:
                  break;
            }

            // Skips any value still unread, such as an unknown field's nested object, so the loop
            // resumes at the next field name.
            parser.skipChildren();
         }

         // Only the first missing required field is reported, and unit_header is checked before
         // unit_subtitle.
         if (unitHeader == null) {
            JsonFieldReader.failMissingField("unit_header", "TextAppVerticalsInFeedUnitDictImpl");
            throw ExceptionFactory2.createAndThrow();
         } else if (unitSubtitle == null) {
            JsonFieldReader.failMissingField("unit_subtitle", "TextAppVerticalsInFeedUnitDictImpl");
            throw ExceptionFactory2.createAndThrow();
         } else {
            TextAppVerticalsInFeedUnitDictImpl unit = new TextAppVerticalsInFeedUnitDictImpl("XDTTextAppVerticalsInFeedUnitDict");
            unit.items = items;
            unit.quickPromotionId = quickPromotionId;
            unit.unitHeader = unitHeader;
            unit.unitSubtitle = unitSubtitle;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return unit;
         }
      }
   }
}
