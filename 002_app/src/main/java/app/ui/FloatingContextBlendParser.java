/*
 * Converts floating-context blend data to and from JSON. serializeRefreshData writes a
 * BlendContextDataIntf as an object, and unsafeParseFromJson reads the same three keys back into a
 * BlendContextData. parseFromJsonParser wraps the inherited parse in an enter/exit scope on a
 * JsonParserImpl. The shared INSTANCE is built with the int constructor, and neither constructor
 * keeps any state.
 */
package app.ui;

import com.dalnera.api.schemas.BlendRefreshData;
import com.dalnera.api.schemas.BlendRefreshDataIntf;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FloatingContextBlendParser extends BaseJsonParser implements JsonParser3 {
   public static final FloatingContextBlendParser INSTANCE = new FloatingContextBlendParser(0);

   public FloatingContextBlendParser() {
   }

   /**
    * Null fields are left out entirely rather than written as JSON null, so an input whose three
    * getters all return null is written as {}.
    */
   public static final void serializeRefreshData(JsonWriter3 writer, BlendContextDataIntf data) {
      writer.writeStartObject();
      BlendRefreshDataIntf blend = data.getBlend();
      if(blend != null) {
         writer.writeFieldName("blend");
         BlendRefreshDataParser.serialize(writer, blend);
      }

      List infos = data.getBlendRecommenderInfos();
      if(infos != null) {
         Iterator iterator = AnalyticsSessionHelper.startArrayField(writer, "blend_recommender_infos", infos);

         // Each element is written with BlendRecommenderInfoParser, and writeEndArray closes the
         // array after the last one.
         while(iterator.hasNext()) {
            BlendRecommenderInfoParser.serialize(writer, (BlendRecommenderInfo)iterator.next());
         }

         writer.writeEndArray();
      }

      String threadId = data.getThreadIdForBlendUpsell();
      if(threadId != null) {
         writer.writeStringField("thread_id_for_blend_upsell", threadId);
      }

      writer.writeEndObject();
   }

   @Override
   public final Object parseFromJsonParser(JsonParser2 parser) {
      JsonParserImpl parserImpl = (JsonParserImpl)parser;
      // The cast means only a JsonParserImpl is accepted; the flag returned here must be handed
      // back to exitScope.
      boolean scopeState = ComposeUtils.enterScope(parserImpl);

      BlendContextData result;
      try {
         result = (BlendContextData)super.parseFromJsonParser(parserImpl);
         // A null result from the base parse is returned without being attached.
         if(result != null) {
            parserImpl.attachResult(result);
         }
      } finally {
         // Runs in finally so the scope is exited even when parsing throws.
         JsonParserState.exitScope(parserImpl, scopeState);
      }

      return result;
   }

   @Override
   public final Object unsafeParseFromJson(JsonParser2 parser) {
      // Any value other than an object, such as null or an array, is skipped and yields null.
      if(CollectionUtils4.currentTokenOf(parser) != JsonToken.START_OBJECT) {
         parser.skipChildren();
         return null;
      } else {
         BlendRefreshData blend = null;
         ArrayList infos = null;
         String threadId = null;

         String fieldName;
         // Fields are dispatched by the hash code of their name.
         while(parser.nextToken() != JsonToken.END_OBJECT) {
            fieldName = JsonFieldReader.nextFieldName(parser);
            int hashCode = fieldName.hashCode();
            if(hashCode != -1095936832) {
               if(hashCode != 93823057) {
                  if(hashCode == 815249345 && fieldName.equals("blend_recommender_infos")) {
                     // A non-array value clears infos; inside an array, JSON null elements are
                     // dropped rather than stored.
                     if(parser.getCurrentToken() == JsonToken.START_ARRAY) {
                        infos = CollectionUtils4.newArrayList();

                        while(parser.nextToken() != JsonToken.END_ARRAY) {
                           if(parser.getCurrentToken() != JsonToken.VALUE_NULL) {
                              parseIntoList(parser, BlendRecommenderInfoParser.INSTANCE, infos);
                           }
                        }
                     } else {
                        infos = null;
                     }
                  }
               } else if(fieldName.equals("blend")) {
                  if(parser.getCurrentToken() == JsonToken.VALUE_NULL) {
                     blend = null;
                  } else {
                     blend = (BlendRefreshData)BlendRefreshDataParser.INSTANCE.parseFromJsonParser(parser);
                  }
               }
            } else {
               threadId = readStringField(parser, "thread_id_for_blend_upsell", fieldName, threadId);
            }

            // skipChildren leaves scalars alone and jumps past an unconsumed object or array, so
            // keys matching no branch do not derail the loop.
            parser.skipChildren();
         }

         // Keys missing from the input leave their field null; the type name string passed here is
         // the same for every result.
         BlendContextData result = new BlendContextData("XDTFloatingContextItemBlendData");
         result.blend = blend;
         result.blendRecommenderInfos = infos;
         result.threadIdForBlendUpsell = threadId;
         return result;
      }
   }

   public FloatingContextBlendParser(int unused) {
   }
}
