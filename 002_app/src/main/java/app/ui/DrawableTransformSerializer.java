/*
 * Converts DrawableTransform objects to and from JSON through the project's streaming writer and
 * parser. writeTransform emits one object whose keys are the same snake_case names that
 * unsafeParseFromJson looks for, so a written transform can be read back by the parser. Parsing
 * first collects each recognised key into a nullable local. It then creates a DrawableTransform
 * and copies over only the values that were present, leaving the object's own initial values for
 * the rest. The four pivot values are optional on both sides: they are written only when non-null
 * and are stored as boxed numbers when read.
 */
package app.ui;

public final class DrawableTransformSerializer extends BaseJsonParser implements JsonModelDeserializer {
    /**
     * Shared instance built through the int constructor, whose body, like the no-argument one, is
     * empty.
     */
    public static final DrawableTransformSerializer INSTANCE = new DrawableTransformSerializer(0);

    public DrawableTransformSerializer() {}

    /**
     * When currentKey equals the expected key, returns the field's value, read as a double and
     * narrowed to float. Otherwise it returns result unchanged and reads nothing. Because the
     * running value is passed in as result, a name that only shares a hash with the key keeps the
     * earlier value. A repeated key overwrites it, so the last occurrence wins. currentKey must be
     * non-null, since equals is called on it.
     */
    public static Float readFloatIfKeyMatches(JsonStreamParser jsonParser, Float result, Object key, String currentKey) {
        return currentKey.equals(key) ? Float.valueOf((float) jsonParser.getDoubleValue()) : result;
    }

    /**
     * Writes nothing at all for a null transform, not even a JSON null, so the caller decides how
     * an absent value appears. The int and float fields are always written, even when zero. Each
     * pivot is a Number and is left out when null, and the parser in turn leaves a missing pivot
     * as null.
     */
    public static final void writeTransform(JsonStreamWriter jsonGenerator, DrawableTransform drawableTransform) {
        if (drawableTransform != null) {
            jsonGenerator.writeStartObject();
            jsonGenerator.writeIntField("drawable_id", drawableTransform.drawableId);
            jsonGenerator.writeFloatField("center_x", drawableTransform.centerX);
            jsonGenerator.writeFloatField("center_y", drawableTransform.centerY);
            jsonGenerator.writeFloatField("width", drawableTransform.width);
            jsonGenerator.writeFloatField("height", drawableTransform.height);
            jsonGenerator.writeFloatField("normalized_center_x", drawableTransform.normalizedCenterX);
            jsonGenerator.writeFloatField("normalized_center_y", drawableTransform.normalizedCenterY);
            jsonGenerator.writeFloatField("normalized_center_x_precise", drawableTransform.normalizedCenterXPrecise);
            jsonGenerator.writeFloatField("normalized_center_y_precise", drawableTransform.normalizedCenterYPrecise);
            jsonGenerator.writeFloatField("normalized_width", drawableTransform.normalizedWidth);
            jsonGenerator.writeFloatField("normalized_height", drawableTransform.normalizedHeight);
            jsonGenerator.writeFloatField("normalized_width_precise", drawableTransform.normalizedWidthPrecise);
            jsonGenerator.writeFloatField("normalized_height_precise", drawableTransform.normalizedHeightPrecise);
            jsonGenerator.writeIntField("video_position", drawableTransform.videoPosition);
            jsonGenerator.writeFloatField("rotation", drawableTransform.rotation);
            jsonGenerator.writeFloatField("base_scale", drawableTransform.baseScale);
            Number number = drawableTransform.pivotX;
            if (number != null) {
                jsonGenerator.writeFloatField("pivot_x", number.floatValue());
            }
            Number number2 = drawableTransform.pivotY;
            if (number2 != null) {
                jsonGenerator.writeFloatField("pivot_y", number2.floatValue());
            }
            Number number3 = drawableTransform.normalizedPivotX;
            if (number3 != null) {
                jsonGenerator.writeFloatField("normalized_pivot_x", number3.floatValue());
            }
            Number number4 = drawableTransform.normalizedPivotY;
            if (number4 != null) {
                jsonGenerator.writeFloatField("normalized_pivot_y", number4.floatValue());
            }
            jsonGenerator.writeEndObject();
        }
    }

    /**
     * For anything other than a JSON object, skips past it and returns null. Otherwise it consumes
     * entries up to the object's END_OBJECT and returns a new DrawableTransform. Unknown keys
     * match no case and are ignored. An empty object yields a DrawableTransform holding only the
     * values its constructor set.
     */
    @Override
    public final Object unsafeParseFromJson(JsonStreamParser jsonParser) {
        Float normalizedPivotX = null;
        // The test looks at the token the parser already sits on, so the caller must have
        // positioned it at the value before calling.
        if (ComposerUtils.currentToken(jsonParser) != JsonTokenKind.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        // Every field is held in a boxed local that starts at null, so the copy step below can
        // tell a missing key from a value of zero.
        Float pivotX = null;
        Integer drawableId = null;
        Float pivotY = null;
        Float normalizedPivotY = null;
        Float normalizedCenterYPrecise = null;
        Float width = null;
        Float normalizedCenterXPrecise = null;
        Float normalizedHeight = null;
        Float normalizedWidthPrecise = null;
        Float normalizedHeightPrecise = null;
        Integer videoPosition = null;
        Float baseScale = null;
        Float rotation = null;
        Float centerX = null;
        Float centerY = null;
        Float normalizedWidth = null;
        Float height = null;
        Float normalizedCenterX = null;
        Float normalizedCenterY = null;
        while (jsonParser.nextToken() != JsonTokenKind.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser);
            // Each case label is matched against the name's hash, and an equals check then
            // confirms the exact key, either inside the case or within readFloatIfKeyMatches /
            // readIntIfKeyMatches. A different name with the same hash therefore changes nothing.
            // Paired labels such as center_x and center_y differ by exactly one, because
            // String.hashCode ends with adding the last character and 'y' is one more than 'x'.
            switch (fieldName.hashCode()) {
                case -1492820366:
                    normalizedCenterXPrecise = readFloatIfKeyMatches(jsonParser, normalizedCenterXPrecise, "normalized_center_x_precise", fieldName);
                    break;
                case -1221029593:
                    height = readFloatIfKeyMatches(jsonParser, height, "height", fieldName);
                    break;
                case -852420850:
                    centerX = readFloatIfKeyMatches(jsonParser, centerX, "center_x", fieldName);
                    break;
                case -852420849:
                    centerY = readFloatIfKeyMatches(jsonParser, centerY, "center_y", fieldName);
                    break;
                case -848850835:
                    videoPosition = ModelHelpers.readIntIfKeyMatches(jsonParser, videoPosition, "video_position", fieldName);
                    break;
                case -769242726:
                    normalizedWidthPrecise = readFloatIfKeyMatches(jsonParser, normalizedWidthPrecise, "normalized_width_precise", fieldName);
                    break;
                case -560345157:
                    // The pivot keys are read with JsonFieldReader.readFloat rather than
                    // readFloatIfKeyMatches, so the name test sits here in the case itself.
                    if (!fieldName.equals("pivot_x")) {
                        break;
                    } else {
                        pivotX = JsonFieldReader.readFloat(jsonParser);
                        break;
                    }
                case -560345156:
                    if (!fieldName.equals("pivot_y")) {
                        break;
                    } else {
                        pivotY = JsonFieldReader.readFloat(jsonParser);
                        break;
                    }
                case -475573668:
                    baseScale = readFloatIfKeyMatches(jsonParser, baseScale, "base_scale", fieldName);
                    break;
                case -377110914:
                    normalizedWidth = readFloatIfKeyMatches(jsonParser, normalizedWidth, "normalized_width", fieldName);
                    break;
                case -40300674:
                    rotation = readFloatIfKeyMatches(jsonParser, rotation, "rotation", fieldName);
                    break;
                case 60301707:
                    normalizedHeightPrecise = readFloatIfKeyMatches(jsonParser, normalizedHeightPrecise, "normalized_height_precise", fieldName);
                    break;
                case 113126854:
                    width = readFloatIfKeyMatches(jsonParser, width, "width", fieldName);
                    break;
                case 574407772:
                    drawableId = ModelHelpers.readIntIfKeyMatches(jsonParser, drawableId, "drawable_id", fieldName);
                    break;
                case 761468783:
                    normalizedHeight = readFloatIfKeyMatches(jsonParser, normalizedHeight, "normalized_height", fieldName);
                    break;
                case 767562355:
                    if (!fieldName.equals("normalized_pivot_x")) {
                        break;
                    } else {
                        normalizedPivotX = JsonFieldReader.readFloat(jsonParser);
                        break;
                    }
                case 767562356:
                    if (!fieldName.equals("normalized_pivot_y")) {
                        break;
                    } else {
                        normalizedPivotY = JsonFieldReader.readFloat(jsonParser);
                        break;
                    }
                case 994692467:
                    normalizedCenterYPrecise = readFloatIfKeyMatches(jsonParser, normalizedCenterYPrecise, "normalized_center_y_precise", fieldName);
                    break;
                case 1658006358:
                    normalizedCenterX = readFloatIfKeyMatches(jsonParser, normalizedCenterX, "normalized_center_x", fieldName);
                    break;
                case 1658006359:
                    normalizedCenterY = readFloatIfKeyMatches(jsonParser, normalizedCenterY, "normalized_center_y", fieldName);
                    break;
            }
            // Runs after every entry, whether a case read its value or not, before the next
            // nextToken call. A name that only shares a hash with a known key reaches this point
            // with its value unread.
            jsonParser.skipChildren();
        }
        // Built with the int constructor and then overwritten field by field, so only keys that
        // appeared in the JSON replace the object's initial values.
        DrawableTransform drawableTransform = new DrawableTransform(0);
        if (drawableId != null) {
            drawableTransform.drawableId = drawableId.intValue();
        }
        if (centerX != null) {
            drawableTransform.centerX = centerX.floatValue();
        }
        if (centerY != null) {
            drawableTransform.centerY = centerY.floatValue();
        }
        if (width != null) {
            drawableTransform.width = width.floatValue();
        }
        if (height != null) {
            drawableTransform.height = height.floatValue();
        }
        if (normalizedCenterX != null) {
            drawableTransform.normalizedCenterX = normalizedCenterX.floatValue();
        }
        if (normalizedCenterY != null) {
            drawableTransform.normalizedCenterY = normalizedCenterY.floatValue();
        }
        if (normalizedCenterXPrecise != null) {
            drawableTransform.normalizedCenterXPrecise = normalizedCenterXPrecise.floatValue();
        }
        if (normalizedCenterYPrecise != null) {
            drawableTransform.normalizedCenterYPrecise = normalizedCenterYPrecise.floatValue();
        }
        if (normalizedWidth != null) {
            drawableTransform.normalizedWidth = normalizedWidth.floatValue();
        }
        if (normalizedHeight != null) {
            drawableTransform.normalizedHeight = normalizedHeight.floatValue();
        }
        if (normalizedWidthPrecise != null) {
            drawableTransform.normalizedWidthPrecise = normalizedWidthPrecise.floatValue();
        }
        if (normalizedHeightPrecise != null) {
            drawableTransform.normalizedHeightPrecise = normalizedHeightPrecise.floatValue();
        }
        if (videoPosition != null) {
            drawableTransform.videoPosition = videoPosition.intValue();
        }
        if (rotation != null) {
            drawableTransform.rotation = rotation.floatValue();
        }
        if (baseScale != null) {
            drawableTransform.baseScale = baseScale.floatValue();
        }
        // Pivots are assigned as the boxed Float itself, matching the Number-typed fields that
        // writeTransform reads with floatValue.
        if (pivotX != null) {
            drawableTransform.pivotX = pivotX;
        }
        if (pivotY != null) {
            drawableTransform.pivotY = pivotY;
        }
        if (normalizedPivotX != null) {
            drawableTransform.normalizedPivotX = normalizedPivotX;
        }
        if (normalizedPivotY != null) {
            drawableTransform.normalizedPivotY = normalizedPivotY;
        }
        return drawableTransform;
    }

    /**
     * Used by INSTANCE; the int argument is ignored.
     */
    public DrawableTransformSerializer(int i) {}
}
