/*
 * Converts clips item dictionaries between JSON and model objects. writeClipsItem turns any
 * ClipsItemDictIntf into a ClipsItemDict, and writeClipsItemDict emits that dict's set fields plus
 * its preserved unknown ones. unsafeParseFromJson reads the four known fields back, records
 * unknown fields in a holder and requires media. parseFromJsonParser delegates to the base class
 * and adds model registration and a parser-scope restore. parse instead builds an immutable
 * tree-backed dict from a stream. The class declares no fields, and callers share the one
 * INSTANCE.
 */
package app.ui;

import com.facebook.pando.TreeJNI;
import com.dalnera.api.schemas.ClipsItemDict;
import com.dalnera.api.schemas.ClipsItemDictIntf;
import com.dalnera.api.schemas.ImmutablePandoClipsItemDict;
import com.dalnera.common.session.UserSession;

import java.io.InputStream;

public final class ClipsItemDictSerializer extends BaseJsonParser implements StreamParser, JsonParser3 {
   public static final ClipsItemDictSerializer INSTANCE = new ClipsItemDictSerializer(0);

   public ClipsItemDictSerializer() {
   }

   /**
    * Writes only the fields that are non-null, so a missing id, timestamp or type is left out
    * rather than written as null. Media is nested through ItemParser2, and unknown fields kept on
    * the dict are written back before the object closes.
    */
   public static final void writeClipsItemDict(JsonWriter3 writer, ClipsItemDict dict) {
      writer.writeStartObject();
      String directItemId = dict.directItemId;
      if (directItemId != null) {
         writer.writeStringField("direct_item_id", directItemId);
      }

      Number directSentTimestamp = dict.directSentTimestamp;
      if (directSentTimestamp != null) {
         long timestamp = directSentTimestamp.longValue();
         writer.writeLongField("direct_sent_timestamp", timestamp);
      }

      MediaModel4 media = dict.media;
      if (media != null) {
         writer.writeFieldName("media");
         ItemParser2.writeMedia(writer, media);
      }

      Number type = dict.type;
      if (type != null) {
         writer.writeIntField("type", type.intValue());
      }

      DefaultSource.writeUnknownFields(writer, dict);
      writer.writeEndObject();
   }

   /**
    * A null item writes nothing at all, not even a JSON null. Any other implementation is rebuilt
    * as a ClipsItemDict from its toClipsItemData values, so a single writer handles both kinds.
    */
   public final void writeClipsItem(JsonWriter3 writer, ClipsItemDictIntf item) {
      if (item != null) {
         ClipsItemDict dict;
         if (item instanceof ClipsItemDict) {
            dict = (ClipsItemDict)item;
         } else {
            ClipsItemData data = item.toClipsItemData();
            String directItemId = data.directItemId;
            Long directSentTimestamp = data.directSentTimestamp;
            MediaModel4 media = data.media;
            Integer type = data.type;
            dict = new ClipsItemDict(media, type, directSentTimestamp, directItemId);
         }

         writeClipsItemDict(writer, dict);
      }
   }

   @Override
   public final Object parse(UserSession session, InputStream stream) {
      // The tree is parsed first. The helper and the recreated immutable dict are then combined to
      // set the dict's root node, so the result is tree-backed rather than filled field by field.
      TreeJNI tree = TreeJniLoader.parseTree(session, stream);
      AdSyncHelper syncHelper = ComposeRenderHelpers.createSetHolder(session, tree, false);
      ImmutablePandoClipsItemDict dict = (ImmutablePandoClipsItemDict)tree.recreateWithoutFragment(
         ImmutablePandoClipsItemDict.class
      );
      dict.rootNode = ModelParsingHelpers.readTreeRoot(syncHelper, dict);
      return dict;
   }

   @Override
   public final Object parseFromJsonParser(JsonParser2 parser) {
      JsonParserImpl parserImpl = (JsonParserImpl)parser;
      // The enabled flag is captured before parsing and restored in finally, so it is restored
      // even when the parse throws. Only a non-null result is registered with the parser.
      boolean enabled = ComposeUtils.isEnabled(parserImpl);
      ClipsItemDict dict;

      try {
         dict = (ClipsItemDict)super.parseFromJsonParser(parserImpl);
         if (dict != null) {
            parserImpl.registerModel(dict);
         }
      } finally {
         ParserScopeHelper.restore(parserImpl, enabled);
      }

      return dict;
   }

   @Override
   public final Object unsafeParseFromJson(JsonParser2 parser) throws JsonReadException {
      JsonParserImpl parserImpl = (JsonParserImpl)parser;
      MediaModel4 media = null;
      // Any token other than an object start, such as a JSON null or a string, is skipped and
      // yields null instead of an error.
      if (CollectionUtils4.getCurrentToken(parserImpl) != JsonToken.START_OBJECT) {
         parserImpl.skipValue();
         return null;
      } else {
         // The holder collects unknown fields while reading and is applied to the dict once it
         // exists.
         EmptyHolder32 holder = ParcelListReader.createEmptyHolder();
         String directItemId = null;
         Long directSentTimestamp = null;
         Integer type = null;

         while (parserImpl.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parserImpl);
            // The switch on the name's String hashCode picks a candidate case, and equals confirms
            // it. If a hash matches but the name differs, control falls through the later cases to
            // default, which records the field as unknown.
            switch (fieldName.hashCode()) {
               case -778586043:
                  if (fieldName.equals("direct_sent_timestamp")) {
                     directSentTimestamp = LayoutInflaterUtils.readLongValue(parserImpl);
                     break;
                  }
               case -338558095:
                  if (fieldName.equals("direct_item_id")) {
                     directItemId = JsonFieldReader.readStringValue(parserImpl);
                     break;
                  }
               case 3575610:
                  if (fieldName.equals("type")) {
                     type = ModelHelpers.getIntegerValue(parserImpl);
                     break;
                  }
               case 103772132:
                  if (fieldName.equals("media")) {
                     media = ParcelListReader.readNullableModel(parserImpl);
                     break;
                  }
               default:
                  DefaultSource.handleUnknownField(parserImpl, holder, fieldName);
            }

            parserImpl.skipValue();
         }

         // Media is the only required field: without it the parse fails with a missing-field error
         // naming media and ClipsItemDict. The id, timestamp and type may stay null.
         if (media == null) {
            JsonFieldReader.throwMissingField("media", "ClipsItemDict");
            throw ExceptionFactory.createAndThrow();
         } else {
            ClipsItemDict dict = new ClipsItemDict(media, type, directSentTimestamp, directItemId);
            ModelHelpers.applyHolderFields(holder, dict);
            ModelHelpers.applyHolderFieldsWithName(dict, holder, holder.extraFields);
            ModelHelpers.applyHolderExtras(holder, dict);
            return dict;
         }
      }
   }

   public ClipsItemDictSerializer(int variant) {
   }
}
