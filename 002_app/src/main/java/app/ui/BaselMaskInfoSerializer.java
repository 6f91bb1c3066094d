/*
 * Converts a mask description (border, centre, corner radius, feather, inversion, rotation, shape
 * and size) to and from JSON. serializeMaskInfo writes only the properties that are set.
 * unsafeParseFromJson collects fields into locals and builds a BaselMaskInfoImpl, leaving every
 * absent field null. No field is required, unlike the three arrays in the keyframe info that holds
 * these masks.
 */
package app.ui;

import com.dalnera.api.schemas.BaselMaskInfo;
import com.dalnera.api.schemas.BaselMaskInfoImpl;

public final class BaselMaskInfoSerializer extends BaseJsonParser implements JsonParser3 {
   /**
    * Shared instance; the constructors have empty bodies, so it behaves the same as a freshly
    * built parser.
    */
   public static final BaselMaskInfoSerializer INSTANCE = new BaselMaskInfoSerializer(0);

   public BaselMaskInfoSerializer() {}

   public BaselMaskInfoSerializer(int i) {}

   /**
    * Writes keys in a fixed order, and null properties are left out instead of written as JSON
    * null. Parsing the output therefore restores the same nulls, because the parser leaves unseen
    * fields null.
    */
   public static void serializeMaskInfo(final JsonWriter3 writer, final BaselMaskInfo baselMaskInfo) {
      writer.writeStartObject();
      final Number borderColor = baselMaskInfo.getBorderColor();
      if (borderColor != null) {
         // The only property written as an int: intValue drops any fraction, so 3.7 becomes 3, and
         // a Long beyond int range keeps only its low 32 bits.
         writer.writeIntField("border_color", borderColor.intValue());
      }
      final Number borderWidth = baselMaskInfo.getBorderWidth();
      if (borderWidth != null) {
         writer.writeNumberField("border_width", borderWidth.doubleValue());
      }
      final Number centerX = baselMaskInfo.getCenterX();
      if (centerX != null) {
         writer.writeNumberField("center_x", centerX.doubleValue());
      }
      final Number centerY = baselMaskInfo.getCenterY();
      if (centerY != null) {
         writer.writeNumberField("center_y", centerY.doubleValue());
      }
      final Number cornerRadius = baselMaskInfo.getCornerRadius();
      if (cornerRadius != null) {
         writer.writeNumberField("corner_radius", cornerRadius.doubleValue());
      }
      final Number featherAlpha = baselMaskInfo.getFeatherAlpha();
      if (featherAlpha != null) {
         writer.writeNumberField("feather_alpha", featherAlpha.doubleValue());
      }
      final Boolean inverted = baselMaskInfo.getInverted();
      if (inverted != null) {
         // Auto-unboxing here is reached only after the null check.
         writer.writeBooleanField("inverted", inverted);
      }
      final Number rotationDegrees = baselMaskInfo.getRotationDegrees();
      if (rotationDegrees != null) {
         writer.writeNumberField("rotation_degrees", rotationDegrees.doubleValue());
      }
      final MaskShapeType shapeType = baselMaskInfo.getShapeType();
      if (shapeType != null) {
         // The shape enum goes out through the shared string helper, matching how keyframe curves
         // are written.
         ViewHelpers2.putObjectAsString(writer, shapeType, "shape_type");
      }
      final Number sizeHeight = baselMaskInfo.getSizeHeight();
      if (sizeHeight != null) {
         writer.writeNumberField("size_height", sizeHeight.doubleValue());
      }
      final Number sizeWidth = baselMaskInfo.getSizeWidth();
      if (sizeWidth != null) {
         writer.writeNumberField("size_width", sizeWidth.doubleValue());
      }
      writer.writeEndObject();
   }

   /**
    * Non-object input is skipped and gives null. The switch picks a case by the field name's hash.
    * The helpers receive the previous value together with the expected and actual names, so they
    * do the exact name check.
    */
   @Override
   public final Object unsafeParseFromJson(final JsonParser2 parser) {
      if (CollectionUtils4.peekToken(parser) != JsonToken.START_OBJECT) {
         parser.skipChildren();
         return null;
      }
      Integer borderColor = null;
      Double borderWidth = null;
      Double centerX = null;
      Double centerY = null;
      Double cornerRadius = null;
      Double featherAlpha = null;
      Boolean inverted = null;
      Double rotationDegrees = null;
      MaskShapeType maskShapeType = null;
      Double sizeHeight = null;
      Double sizeWidth = null;
      while (parser.nextToken() != JsonToken.END_OBJECT) {
         final String fieldName = JsonFieldReader.readFieldName(parser);
         switch (fieldName.hashCode()) {
            case 1723544976: {
               borderColor = ModelHelpers.getIntegerIfEqual(parser, borderColor, "border_color", fieldName);
               break;
            }
            case 1741829107: {
               borderWidth = ComposeRenderHelpers.selectDoubleIfEquals(parser, borderWidth, "border_width", fieldName);
               break;
            }
            case -852420850: {
               centerX = ComposeRenderHelpers.selectDoubleIfEquals(parser, centerX, "center_x", fieldName);
               break;
            }
            case -852420849: {
               centerY = ComposeRenderHelpers.selectDoubleIfEquals(parser, centerY, "center_y", fieldName);
               break;
            }
            case 48012732: {
               cornerRadius = ComposeRenderHelpers.selectDoubleIfEquals(parser, cornerRadius, "corner_radius", fieldName);
               break;
            }
            case -1693837630: {
               featherAlpha = ComposeRenderHelpers.selectDoubleIfEquals(parser, featherAlpha, "feather_alpha", fieldName);
               break;
            }
            case 627674869: {
               inverted = UiHelpers2.getBooleanIfEquals(parser, inverted, "inverted", fieldName);
               break;
            }
            case 964805478: {
               rotationDegrees = ComposeRenderHelpers.selectDoubleIfEquals(parser, rotationDegrees, "rotation_degrees", fieldName);
               break;
            }
            case 732009752: {
               if (fieldName.equals("shape_type")) {
                  // The text is mapped to a MaskShapeType, with UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                  // passed as the fallback.
                  maskShapeType = (MaskShapeType) LayoutInflaterUtils.getEnumOrDefault(parser.getText(), MaskShapeType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                  break;
               }
               break;
            }
            case 301456165: {
               sizeHeight = ComposeRenderHelpers.selectDoubleIfEquals(parser, sizeHeight, "size_height", fieldName);
               break;
            }
            case -1777423352: {
               sizeWidth = ComposeRenderHelpers.selectDoubleIfEquals(parser, sizeWidth, "size_width", fieldName);
               break;
            }
         }
         // Skips the rest of the current value, so nested content in unknown fields does not
         // disturb the field loop.
         parser.skipChildren();
      }
      // Every local is copied across, so a field absent from the JSON stays null on the result.
      final BaselMaskInfoImpl baselMaskInfoImpl = new BaselMaskInfoImpl("XDTBaselMaskInfo");
      baselMaskInfoImpl.borderColor = borderColor;
      baselMaskInfoImpl.borderWidth = borderWidth;
      baselMaskInfoImpl.centerX = centerX;
      baselMaskInfoImpl.centerY = centerY;
      baselMaskInfoImpl.cornerRadius = cornerRadius;
      baselMaskInfoImpl.featherAlpha = featherAlpha;
      baselMaskInfoImpl.inverted = inverted;
      baselMaskInfoImpl.rotationDegrees = rotationDegrees;
      baselMaskInfoImpl.shapeType = maskShapeType;
      baselMaskInfoImpl.sizeHeight = sizeHeight;
      baselMaskInfoImpl.sizeWidth = sizeWidth;
      return baselMaskInfoImpl;
   }
}
