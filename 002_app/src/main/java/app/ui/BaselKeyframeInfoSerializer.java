/*
 * Converts keyframe info between the schema objects and JSON, in both directions.
 * serializeKeyframeInfo writes one object holding three arrays: mask, opacity and transform
 * keyframes. Each element carries an optional curve, time and value, and mask values are handed to
 * BaselMaskInfoSerializer. unsafeParseFromJson reads the same shape back and passes each array
 * element to a parser for its kind through addParsedItem. It then requires all three arrays before
 * it builds a BaselKeyframeInfoImpl.
 */
package app.ui;

import com.dalnera.api.schemas.BaselKeyframeInfo;
import com.dalnera.api.schemas.BaselKeyframeInfoImpl;
import com.dalnera.api.schemas.BaselMaskInfo;
import com.dalnera.api.schemas.BaselMaskKeyframe;
import com.dalnera.api.schemas.BaselOpacityKeyframe;
import com.dalnera.api.schemas.BaselTransformKeyframe;
import com.dalnera.api.schemas.BaselTransformKeyframeValue;

import java.util.ArrayList;

public final class BaselKeyframeInfoSerializer extends BaseJsonParser implements JsonParser3 {
   /**
    * Shared instance built with the int constructor; both constructors have empty bodies, so
    * either one gives an equivalent object.
    */
   public static final BaselKeyframeInfoSerializer INSTANCE = new BaselKeyframeInfoSerializer(0);

   public BaselKeyframeInfoSerializer() {}

   public BaselKeyframeInfoSerializer(int i) {}

   /**
    * The three arrays are always written, in the order mask, opacity, transform, even when a list
    * is empty. Null list elements are dropped instead of being written as JSON null. Inside an
    * element each property appears only when non-null, so a keyframe with nothing set becomes an
    * empty object. The keyframe lists are iterated directly, so each getter must return a list,
    * not null.
    */
   public static void serializeKeyframeInfo(JsonWriter3 writer, BaselKeyframeInfo baselKeyframeInfo) {
      writer.writeStartObject();
      // Opens the mask array; the writeEndArray after the loop closes it, and the other two arrays
      // follow the same pairing.
      JsonFieldReader.writeArrayFieldStart(writer, "mask_keyframes");
      for (BaselMaskKeyframe baselMaskKeyframe : baselKeyframeInfo.getMaskKeyframes()) {
         if (baselMaskKeyframe != null) {
            writer.writeStartObject();
            StringTransformer2 curve = baselMaskKeyframe.getCurve();
            if (curve != null) {
               ViewHelpers2.putObjectAsString(writer, curve, "curve");
            }
            Number number = baselMaskKeyframe.getTimeMs();
            if (number != null) {
               // Any Number subtype is widened to double before writing, so an Integer time of 250
               // is passed as 250.0.
               writer.writeNumberField("time_ms", number.doubleValue());
            }
            BaselMaskInfo baselMaskInfo = baselMaskKeyframe.getMaskValue();
            if (baselMaskInfo != null) {
               // The field name is written first so that the nested object produced by
               // BaselMaskInfoSerializer becomes the value of "value".
               writer.writeFieldName("value");
               BaselMaskInfoSerializer.serializeMaskInfo(writer, baselMaskInfo);
            }
            writer.writeEndObject();
         }
      }
      writer.writeEndArray();
      JsonFieldReader.writeArrayFieldStart(writer, "opacity_keyframes");
      for (BaselOpacityKeyframe baselOpacityKeyframe : baselKeyframeInfo.getOpacityKeyframes()) {
         if (baselOpacityKeyframe != null) {
            writer.writeStartObject();
            StringTransformer2 curve = baselOpacityKeyframe.getCurve();
            if (curve != null) {
               ViewHelpers2.putObjectAsString(writer, curve, "curve");
            }
            Number number = baselOpacityKeyframe.getTimeMs();
            if (number != null) {
               writer.writeNumberField("time_ms", number.doubleValue());
            }
            Number number2 = baselOpacityKeyframe.getOpacityValue();
            if (number2 != null) {
               writer.writeNumberField("value", number2.doubleValue());
            }
            writer.writeEndObject();
         }
      }
      writer.writeEndArray();
      JsonFieldReader.writeArrayFieldStart(writer, "transform_keyframes");
      for (BaselTransformKeyframe baselTransformKeyframe : baselKeyframeInfo.getTransformKeyframes()) {
         if (baselTransformKeyframe != null) {
            writer.writeStartObject();
            StringTransformer2 curve = baselTransformKeyframe.getCurve();
            if (curve != null) {
               ViewHelpers2.putObjectAsString(writer, curve, "curve");
            }
            Number number = baselTransformKeyframe.getTimeMs();
            if (number != null) {
               writer.writeNumberField("time_ms", number.doubleValue());
            }
            BaselTransformKeyframeValue transformValue = baselTransformKeyframe.getTransformValue();
            if (transformValue != null) {
               writer.writeFieldName("value");
               // Unlike mask values, the transform value is written inline as a nested object
               // instead of through a separate serializer.
               writer.writeStartObject();
               Number offsetX = transformValue.getOffsetX();
               if (offsetX != null) {
                  writer.writeNumberField("offset_x", offsetX.doubleValue());
               }
               Number offsetY = transformValue.getOffsetY();
               if (offsetY != null) {
                  writer.writeNumberField("offset_y", offsetY.doubleValue());
               }
               // Rotation is passed to a shared helper without the null check used for the
               // neighbouring fields.
               JsonWriterHelpers.writeRotation(writer, transformValue.getRotation());
               Number scale = transformValue.getScale();
               if (scale != null) {
                  writer.writeNumberField("scale", scale.doubleValue());
               }
               writer.writeEndObject();
            }
            writer.writeEndObject();
         }
      }
      writer.writeEndArray();
      writer.writeEndObject();
   }

   /**
    * Returns null and skips the value when the current token is not the start of an object.
    * Unknown fields are ignored. For each array field, an array value fills a fresh list, while
    * any other value, JSON null included, resets that list to null, which later counts as missing.
    * A repeated field replaces the earlier list.
    */
   @Override
   public final Object unsafeParseFromJson(JsonParser2 parser) throws JsonParsingException {
      ArrayList<BaselTransformKeyframe> transformKeyframes = null;
      ArrayList<BaselOpacityKeyframe> opacityKeyframes;
      ArrayList<BaselMaskKeyframe> maskKeyframes;
      if(CollectionUtils4.peekToken(parser) != JsonToken.START_OBJECT) {
         parser.skipChildren();
         return null;
      }
      else {
         opacityKeyframes = null;
         maskKeyframes = null;
         while(parser.nextToken() != JsonToken.END_OBJECT) {
            String currentField = JsonFieldReader.readFieldName(parser);
            // The switch picks a case by the name's hash, and the equals check confirms the name,
            // so a different name with the same hash reaches break and is ignored.
            switch (currentField.hashCode()) {
               case 561426098:
                  if (!currentField.equals("transform_keyframes")) {
                     break;
                  }

                  if (parser.nextValue() == JsonToken.START_ARRAY) {
                     transformKeyframes = CollectionUtils4.newArrayList();
                     while (parser.nextToken() != JsonToken.END_ARRAY) {
                        // JSON null elements are skipped, so [null, {…}] yields a list with one
                        // keyframe.
                        if (parser.nextValue() != JsonToken.VALUE_NULL) {
                            BaseJsonParser.addParsedItem(parser, TransformKeyframeParser.INSTANCE, transformKeyframes);
                        }
                     }
                  } else {
                     transformKeyframes = null;
                  }
                  break;
               case 263995537:
                  if (currentField.equals("opacity_keyframes")) {
                     if (parser.nextValue() == JsonToken.START_ARRAY) {
                        opacityKeyframes = CollectionUtils4.newArrayList();
                        while (parser.nextToken() != JsonToken.END_ARRAY) {
                           if (parser.nextValue() != JsonToken.VALUE_NULL) {
                              addParsedItem(parser, BaselOpacityKeyframeParser.INSTANCE, opacityKeyframes);
                           }
                        }
                     } else {
                        opacityKeyframes = null;
                     }
                  }
                  break;
               case -1937839566:
                  if (!currentField.equals("mask_keyframes")) {
                     break;
                  }

                  if (parser.nextValue() == JsonToken.START_ARRAY) {
                     maskKeyframes = CollectionUtils4.newArrayList();
                     while (parser.nextToken() != JsonToken.END_ARRAY) {
                        if (parser.nextValue() != JsonToken.VALUE_NULL) {
                            BaseJsonParser.addParsedItem(parser, BaselMaskKeyframeParser.INSTANCE, maskKeyframes);
                        }
                     }
                  } else {
                     maskKeyframes = null;
                  }
                  break;
               default:
                  break;
            }
            // Runs after every field, so an unrecognized field that holds an object or array is
            // passed over instead of having its inner tokens read as field names.
            parser.skipChildren();
         }
         // The checks run in a fixed order, so when several arrays are absent the error names
         // mask_keyframes.
         if(maskKeyframes == null) {
            JsonFieldReader.throwMissingField("mask_keyframes", "BaselKeyframeInfoImpl");
            throw ExceptionFactory.createAndThrow();
         }
         else if (opacityKeyframes == null) {
            JsonFieldReader.throwMissingField("opacity_keyframes", "BaselKeyframeInfoImpl");
            throw ExceptionFactory.createAndThrow();
         }
         else if(transformKeyframes == null) {
            JsonFieldReader.throwMissingField("transform_keyframes", "BaselKeyframeInfoImpl");
            throw ExceptionFactory.createAndThrow();
         }
         else {
            // Reached only with all three lists present, though any of them may be empty; the
            // lists are assigned to the public fields as they are.
            BaselKeyframeInfoImpl abstraction = new BaselKeyframeInfoImpl("XDTBaselKeyframeInfo");
            abstraction.maskKeyframes = maskKeyframes;
            abstraction.opacityKeyframes = opacityKeyframes;
            abstraction.transformKeyframes = transformKeyframes;
            return abstraction;
         }
      }
   }

}
