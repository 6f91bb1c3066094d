/*
 * Converts a native smart text overlay to and from JSON. serializeTextOverlay writes the
 * coordinates, text_styling, stroke_info and time_stamp sub-objects inline. unsafeParseFromJson
 * instead hands coordinates, text_styling and time_stamp to their own parser singletons, so the
 * key names written here must stay in step with those parsers. Parsing gathers values into local
 * variables, then assigns them to a NativeSmartTextOverlayModelImpl and writes
 * $StoreFenceHelper.DUMMY_VOLATILE before returning the model. Absent values are left out on write
 * and stay null on read.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class NativeSmartTextOverlaySerializer extends BaseJsonParser implements JsonParser3 {
   public static final NativeSmartTextOverlaySerializer INSTANCE = new NativeSmartTextOverlaySerializer(0);

   public NativeSmartTextOverlaySerializer() {
   }

   /**
    * A null overlay writes nothing at all, not even a JSON null, so the caller decides what
    * appears in its place. Within each object, keys are written in alphabetical order.
    */
   public static final void serializeTextOverlay(JsonWriter3 writer, SmartTextOverlayModel overlay) {
      if (overlay != null) {
         writer.writeStartObject();
         OverlayCoordinatesModel coordinates = overlay.getCoordinates();
         // The four corner values go under keys ending in _pct and are written as ints, in the
         // order bottom-right, alignment, top-left.
         if (coordinates != null) {
            writer.writeFieldName("coordinates");
            writer.writeStartObject();
            Number number = coordinates.getBottomRightX();
            if (number != null) {
               writer.writeIntField("bottom_right_x_pct", number.intValue());
            }

            number = coordinates.getBottomRightY();
            if (number != null) {
               writer.writeIntField("bottom_right_y_pct", number.intValue());
            }

            OverlayAnchor boxAlignment = coordinates.getBoxAlignment();
            if (boxAlignment != null) {
               // Enum-like values such as the alignment, background shape, text alignment and font
               // style are written through writeObjectAsStringField under the key that follows
               // them.
               ViewHelpers2.writeObjectAsStringField(writer, boxAlignment, "box_alignment");
            }

            number = coordinates.getTopLeftX();
            if (number != null) {
               writer.writeIntField("top_left_x_pct", number.intValue());
            }

            number = coordinates.getTopLeftY();
            if (number != null) {
               writer.writeIntField("top_left_y_pct", number.intValue());
            }

            writer.writeEndObject();
         }

         Boolean invalidateTruncatedText = overlay.getInvalidateTruncatedText();
         if (invalidateTruncatedText != null) {
            writer.writeBooleanField("invalidate_truncated_text", invalidateTruncatedText);
         }

         // The text value goes through the shared writeText helper rather than being written
         // inline, and the parser reads it back under the text key.
         SerializationHelpers.writeText(writer, overlay.getText());
         OverlayStyleModel styling = overlay.getTextStyling();
         if (styling != null) {
            writer.writeFieldName("text_styling");
            writer.writeStartObject();
            String color = styling.getBackgroundColor();
            if (color != null) {
               writer.writeStringField("background_color", color);
            }

            BackgroundShape backgroundShape = styling.getBackgroundShape();
            if (backgroundShape != null) {
               ViewHelpers2.writeObjectAsStringField(writer, backgroundShape, "background_shape");
            }

            color = styling.getFontColor();
            if (color != null) {
               writer.writeStringField("font_color", color);
            }

            // Font sizes and the line count are written with intValue, so a fractional value would
            // be cut, for example 14.7 becomes 14. Line heights use doubleValue and keep their
            // fraction.
            Number styleNumber = styling.getFontSize();
            if (styleNumber != null) {
               writer.writeIntField("font_size", styleNumber.intValue());
            }

            styleNumber = styling.getLineHeight();
            if (styleNumber != null) {
               writer.writeDoubleField("line_height", styleNumber.doubleValue());
            }

            styleNumber = styling.getMaxFontSize();
            if (styleNumber != null) {
               writer.writeIntField("max_font_size", styleNumber.intValue());
            }

            styleNumber = styling.getMaxLineHeight();
            if (styleNumber != null) {
               writer.writeDoubleField("max_line_height", styleNumber.doubleValue());
            }

            styleNumber = styling.getMaxNumberOfLines();
            if (styleNumber != null) {
               writer.writeIntField("max_number_of_lines", styleNumber.intValue());
            }

            // stroke_info nests one level deeper, inside text_styling. It opens and closes its own
            // object so that the enclosing styling object stays balanced.
            StrokeStylingModel stroke = styling.getStrokeInfo();
            if (stroke != null) {
               writer.writeFieldName("stroke_info");
               writer.writeStartObject();
               color = stroke.getStrokeColor();
               if (color != null) {
                  writer.writeStringField("stroke_color", color);
               }

               Number strokeWidth = stroke.getStrokeWidth();
               if (strokeWidth != null) {
                  writer.writeIntField("stroke_width", strokeWidth.intValue());
               }

               writer.writeEndObject();
            }

            TextAlignment textAlignment = styling.getTextAlignment();
            if (textAlignment != null) {
               ViewHelpers2.writeObjectAsStringField(writer, textAlignment, "text_alignment");
            }

            TextFontStyle textFontStyle = styling.getTextFontStyle();
            if (textFontStyle != null) {
               ViewHelpers2.writeObjectAsStringField(writer, textFontStyle, "text_font_style");
            }

            writer.writeEndObject();
         }

         // time_stamp holds end before start, both as ints. On the read side it goes through
         // TimeStampParser and comes back as a TimeRangeModel.
         OverlayShadowModel timeStamp = overlay.getTimeStamp();
         if (timeStamp != null) {
            writer.writeFieldName("time_stamp");
            writer.writeStartObject();
            Number bound = timeStamp.getEnd();
            if (bound != null) {
               writer.writeIntField("end", bound.intValue());
            }

            bound = timeStamp.getStart();
            if (bound != null) {
               writer.writeIntField("start", bound.intValue());
            }

            writer.writeEndObject();
         }

         String truncationText = overlay.getTruncationText();
         if (truncationText != null) {
            writer.writeStringField("truncation_text", truncationText);
         }

         // Every branch above closes what it opened, so this close always pairs with the first
         // writeStartObject.
         writer.writeEndObject();
      }
   }

   @Override
   public final Object unsafeParseFromJson(JsonParser2 parser) {
      NativeSmartTextOverlayModelImpl result;
      // Non-object input, including a JSON null, is skipped as a whole and gives a null result.
      if (CollectionUtils4.nextToken(parser) != JsonToken.START_OBJECT) {
         parser.skipChildren();
         result = null;
      } else {
         SizeConstraints coordinates = null;
         Boolean invalidateTruncatedText = null;
         String text = null;
         ShapeStyle textStyling = null;
         TimeRangeModel timeStamp = null;
         String truncationText = null;

         while(parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            // Dispatches on String.hashCode, and each branch confirms the exact name with equals
            // or with the IfKey helper, so a name that only shares a hash changes nothing.
            switch(fieldName.hashCode()) {
            case 3556653:
               text = BaseJsonParser.parseStringIfKey(parser, "text", fieldName, text);
               break;
            case 138937490:
               invalidateTruncatedText = ViewHelpers2.getBooleanIfEqual(parser, invalidateTruncatedText, "invalidate_truncated_text", fieldName);
               break;
            case 150143260:
               if (fieldName.equals("text_styling")) {
                  // An explicit null clears the styling. Any other value goes to
                  // TextStylingParser, whose result must be a ShapeStyle or the cast throws
                  // ClassCastException.
                  if (parser.nextValueToken() == JsonToken.VALUE_NULL) {
                     textStyling = null;
                  } else {
                     textStyling = (ShapeStyle)TextStylingParser.INSTANCE.parseFromJsonParser(parser);
                  }
               }
               break;
            case 1006856931:
               truncationText = BaseJsonParser.parseStringIfKey(parser, "truncation_text", fieldName, truncationText);
               break;
            case 1135963089:
               if (fieldName.equals("time_stamp")) {
                  if (parser.nextValueToken() == JsonToken.VALUE_NULL) {
                     timeStamp = null;
                  } else {
                     // The result is cast to TimeRangeModel, so TimeStampParser must return that
                     // type.
                     timeStamp = (TimeRangeModel)TimeStampParser.INSTANCE.parseFromJsonParser(parser);
                  }
               }
               break;
            case 1871919611:
               if (fieldName.equals("coordinates")) {
                  if (parser.nextValueToken() == JsonToken.VALUE_NULL) {
                     coordinates = null;
                  } else {
                     // The coordinates parser's result is cast to SizeConstraints and would throw
                     // ClassCastException for any other type.
                     coordinates = (SizeConstraints)NativeSmartTextOverlayCoordinatesParser.INSTANCE.parseFromJsonParser(parser);
                  }
               }
               break;
            default:
               break;
            }

            // Passes over whatever the branch left unread, such as an unknown key's nested object,
            // so the next loop step starts at a field name or the closing brace.
            parser.skipChildren();
         }

         // The string argument is fixed. The six fields are then assigned one by one from the
         // parsed locals.
         NativeSmartTextOverlayModelImpl model = new NativeSmartTextOverlayModelImpl("XDTIGNativeSmartTextOverlay");
         model.coordinates = coordinates;
         model.invalidateTruncatedText = invalidateTruncatedText;
         model.text = text;
         model.textStyling = textStyling;
         model.timeStamp = timeStamp;
         model.truncationText = truncationText;
         // Keep this store after all six field assignments, so whatever ordering it gives covers
         // all of them before the model is returned.
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         result = model;
      }

      return result;
   }

   /**
    * INSTANCE is built through this constructor, and its argument is ignored.
    */
   public NativeSmartTextOverlaySerializer(int unused) {
   }
}
