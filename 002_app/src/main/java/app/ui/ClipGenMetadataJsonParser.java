/*
 * Parses a clip generation metadata object into a ClipGenMetadata holding a clip id, a generation
 * state, a generated source video and an unwatermarked video asset. Two string fields are read
 * directly. The nested video goes to GeneratedSourceVideoDeserializer and the asset to
 * UnwatermarkAssetParser, with results staged in a map under camelCase keys. Once the closing
 * brace is reached, strings default to empty and the two nested values to null when missing or of
 * another type.
 */
package app.ui;

import com.dalnera.unifieddatamodel.clipsdraftasset.ClipsDraftAsset;

import java.io.IOException;
import java.util.AbstractMap;

import redex.$StoreFenceHelper;

public final class ClipGenMetadataJsonParser implements JsonModelParser {

   public static final ClipGenMetadataJsonParser INSTANCE;

   static {
      ClipGenMetadataJsonParser parser = new ClipGenMetadataJsonParser();
      INSTANCE = parser;
   }

   @Override
   public final Object parse(JsonParser2 parser) throws IOException {
      if (CollectionUtils4.getToken(parser) == JsonToken.START_OBJECT) {
         AbstractMap fields = CollectionUtils4.newLinkedHashMap();

         while(parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            switch(fieldName.hashCode()) {
            case 596811434:
               if (fieldName.equals("generation_state")) {
                  // A JSON null or a value with no string form is not stored, so generationState
                  // later falls back to the empty string.
                  if (parser.getCurrentToken() != JsonToken.VALUE_NULL) {
                     String value = parser.getValueAsString();
                     if (value != null) {
                        fields.put("generationState", value);
                     }
                  }
               } else {
                  SubSequence.d("ClipGenMetadataJsonHelper", ClassUtils.unknownFieldMessage(fieldName));
               }
               break;
            case 860900458:
               // The clip id follows the same rule: null or non-string values leave it unset,
               // giving an empty clipId.
               if (fieldName.equals("clip_id")) {
                  if (parser.getCurrentToken() != JsonToken.VALUE_NULL) {
                     String value = parser.getValueAsString();
                     if (value != null) {
                        fields.put("clipId", value);
                     }
                  }
               } else {
                  SubSequence.d("ClipGenMetadataJsonHelper", ClassUtils.unknownFieldMessage(fieldName));
               }
               break;
            case -1478479865:
               if (fieldName.equals("generated_source_video")) {
                  // The nested video is parsed by GeneratedSourceVideoDeserializer; whatever it
                  // returns is stored and type-checked only when the model is built.
                  Object video = JsonFieldReader.readModel(parser, GeneratedSourceVideoDeserializer.INSTANCE);
                  fields.put("generatedSourceVideo", video);
               } else {
                  SubSequence.d("ClipGenMetadataJsonHelper", ClassUtils.unknownFieldMessage(fieldName));
               }
               break;
            case -1992268328:
               if (fieldName.equals("unwatermark_video_asset")) {
                  // This field goes through UnwatermarkAssetParser instead of a JsonModelParser,
                  // and its result is kept only if it turns out to be a ClipsDraftAsset.
                  Object asset = UnwatermarkAssetParser.parse(parser);
                  fields.put("unwatermarkVideoAsset", asset);
               } else {
                  SubSequence.d("ClipGenMetadataJsonHelper", ClassUtils.unknownFieldMessage(fieldName));
               }
               break;
            default:
               SubSequence.d("ClipGenMetadataJsonHelper", ClassUtils.unknownFieldMessage(fieldName));
            }

            // Skips any nested value a case did not consume, so unknown objects or arrays are
            // passed over as a whole.
            parser.skipChildren();
         }

         Object clipIdValue = fields.get("clipId");
         String clipId;
         if (clipIdValue instanceof String) {
            clipId = (String) clipIdValue;
         } else {
            clipId = "";
         }

         String generationState = ViewHelpers.getStringFromMapOr("generationState", "", fields);

         // Neither nested object has a default: each stays null when absent or of an unexpected
         // type.
         Object videoValue = fields.get("generatedSourceVideo");
         GeneratedSourceVideo generatedSourceVideo;
         if (videoValue instanceof GeneratedSourceVideo) {
            generatedSourceVideo = (GeneratedSourceVideo) videoValue;
         } else {
            generatedSourceVideo = null;
         }

         Object assetValue = fields.get("unwatermarkVideoAsset");
         ClipsDraftAsset unwatermarkVideoAsset = null;
         if (assetValue instanceof ClipsDraftAsset) {
            unwatermarkVideoAsset = (ClipsDraftAsset) assetValue;
         }

         ClipGenMetadata metadata = new ClipGenMetadata();
         metadata.clipId = clipId;
         metadata.generationState = generationState;
         metadata.generatedSourceVideo = generatedSourceVideo;
         metadata.unwatermarkVideoAsset = unwatermarkVideoAsset;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         return metadata;
      } else {
         throw ObjectHelpers.newIOException("JSON string for ClipGenMetadata should start with a left brace");
      }
   }
}
