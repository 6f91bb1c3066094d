/*
 * Implements a single-argument Kotlin function whose behavior is picked by an integer selector
 * fixed at construction, so one class serves many unrelated conversions. The invoke switch covers
 * color-to-vector conversion, stack frame and size formatting, and restoring text styling values
 * (annotations, offsets, paragraph and span styles, shadows, indents, text ranges and text units)
 * from saved lists, where the boolean false marks an absent value. It also covers simple float
 * scalings and reads of motion and layout records. Cases that produce a float break to a shared
 * result variable that is returned at the end; every other case returns directly. Case 1 builds a
 * pair whose converter is another instance of this class with selector 0.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.fonts.FontVariationAxis;
import android.util.Size;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ListenerFactory2 extends LambdaBase implements Function1 {
    /**
     * Selector chosen by the creator; invoke switches on it, and any value without a matching case
     * falls to the default branch.
     */
    public final int switchingField;

    public ListenerFactory2(int switchId) {
        switchingField = switchId;
        // Arity 1 is passed to LambdaBase, matching the single parameter of Function1.
        super(1);
    }

    @Override
    public final Object invoke(Object p0) {
        // Float-producing cases write into result and break instead of returning, so for those
        // selectors the caller receives a boxed Float from the final return.
        float result;
        float input;
        float factor;
        boolean matches;
        switch (switchingField) {
            case 0:
                {
                    // The packed color is converted into ColorSpaces.VECTOR_SPACE before its
                    // channels are read. Alpha goes into the first slot of the vector, followed by
                    // red, green and blue, so anything reading the vector must use that order.
                    long packed = ((ColorValue3) p0).value;
                    long converted = ColorValue3.convert(ColorSpaces.VECTOR_SPACE, packed);
                    float red = ColorValue3.red(converted);
                    float green = ColorValue3.green(converted);
                    float blue = ColorValue3.blue(converted);
                    float alpha = ColorValue3.alpha(converted);
                    AnimationVector4 vector = new AnimationVector4();
                    vector.first = alpha;
                    vector.second = red;
                    vector.third = green;
                    vector.fourth = blue;
                    return vector;
                }
            case 1:
                {
                    // The first half of the pair is this same class with selector 0, the
                    // color-to-vector case above; the second half captures the argument with tag
                    // 0.
                    ListenerFactory2 converter = new ListenerFactory2(0);
                    CaptureLambda capture = new CaptureLambda(p0, 0);
                    return new ConverterPair(converter, capture);
                }
            case 2:
                // Every argument is rejected here; the message names the argument's class.
                throw KtUtils.illegalArgument(StringUtils.concat("Unsupported output type ", KtUtils.classOf(p0)));
            case 4:
            case 6:
            case 11:
            case 84:
                // The argument is handed to consumeLong and otherwise ignored, so these four
                // selectors yield 0.0F whatever the input.
                ViewMathUtils.consumeLong(p0);
                result = 0.0F;
                break;
            case 5:
            case 72:
                {
                    // Builds a short frame label from the first segment of the class name, the
                    // method name and the line number. The class name is passed to
                    // checkNotNullValue before it is split, and joinFiveParts receives the line
                    // number first, followed by the text pieces.
                    StackTraceElement ste = (StackTraceElement) p0;
                    String className = ste.getClassName();
                    NullChecks.checkNotNullValue(className);
                    String simpleName = StringUtils2.firstSegment(className, className);
                    String methodName = ste.getMethodName();
                    return StringUtils.joinFiveParts(ste.getLineNumber(), simpleName, ".", methodName, ":");
                }
            case 7:
                {
                    // Builds a longer frame label than case 5: class name, '.', method name, ':'
                    // and file name go into the builder, then formatFrame receives it together
                    // with the ':' separator and the line number.
                    StackTraceElement ste2 = (StackTraceElement) p0;
                    String className3 = ste2.getClassName();
                    String methodName2 = ste2.getMethodName();
                    String fileName = ste2.getFileName();
                    int lineNumber = ste2.getLineNumber();
                    return HashUtils3.formatFrame(":",
                            StringResolver2.newStringBuilder(className3).append(".").append(methodName2).append(":").append(fileName), lineNumber);
                }
            case 8:
                {
                    // The size's width and height are passed to joinDimensions with "x" as the
                    // separator; for example, a 1920 by 1080 size passes "x", 1920 and 1080.
                    Size size = (Size) p0;
                    NullChecks.checkNotNullParameter(size);
                    return StringUtils.joinDimensions("x", size.getWidth(), size.getHeight());
                }
            case 9:
                {
                    // The scale factor is labeled with "x" through joinFloat, while case 10 below
                    // gives only the bare number.
                    ScaleFactor scaleFactor = (ScaleFactor) p0;
                    NullChecks.checkNotNullParameter(scaleFactor);
                    return StringUtils.joinFloat("x", scaleFactor.value);
                }
            case 10:
                {
                    ScaleFactor scaleFactor = (ScaleFactor) p0;
                    NullChecks.checkNotNullParameter(scaleFactor);
                    // String.valueOf of the float, so 1.5F gives "1.5" with no suffix.
                    return String.valueOf(scaleFactor.value);
                }
            case 12:
                {
                    long packed = ((ColorValue3) p0).value;
                    // The packed color is converted into RememberHelper.DEFAULT_SPACE, and the
                    // resulting long is boxed for the caller.
                    return ImageUrlFactory.boxedLong(ClampHelper.convertTo(RememberHelper.DEFAULT_SPACE, packed));
                }
            case 14:
                {
                    // Only bitmap, scale and flipped carry over into the new ImageSpec; the second
                    // field is null and the remaining int and boolean slots are set to 0 and
                    // false.
                    ImageSpec spec = (ImageSpec) p0;
                    NullChecks.checkNotNullArg(spec, 0);
                    Bitmap bitmap = spec.bitmap;
                    float scale = spec.scale;
                    boolean isMirrored = spec.flipped;
                    return new ImageSpec(bitmap, null, scale, 0, false, isMirrored, false);
                }
            case 15:
                {
                    // Restores a saved annotated range from a list laid out as [type, item, start,
                    // end, tag]. A null in type, start, end or tag throws with a message naming
                    // that field, and these four checks run before the item is looked at.
                    NullChecks.checkNotNullArg(p0, 0);
                    List list = (List) p0;
                    // Boolean false is the marker a saved list uses for an absent item; the
                    // restorer branches below reject it in the same way as null.
                    Boolean falseValue = false;
                    Object typeValue = list.get(0);
                    if (typeValue == null) {
                        throw KtUtils.illegalArgument("Failed to restore AnnotationType");
                    }
                    AnnotationType annotationType = (AnnotationType) typeValue;
                    Object startValue = list.get(2);
                    if (startValue == null) {
                        throw KtUtils.illegalArgument("Failed to restore start");
                    }
                    int start = KtUtils.toInt(startValue);
                    Object endValue = list.get(3);
                    if (endValue == null) {
                        throw KtUtils.illegalArgument("Failed to restore end");
                    }
                    int end = KtUtils.toInt(endValue);
                    Object tagValue = list.get(4);
                    if (tagValue == null) {
                        throw KtUtils.illegalArgument("Failed to restore tag");
                    }
                    String tag = (String) tagValue;
                    // The type's ordinal picks how slot 1 is restored: 0 paragraph style, 1 span
                    // style, 2 verbatim TTS annotation, 3 URL annotation, and 4 a plain value
                    // taken as is. Any other ordinal reaches noWhenBranch.
                    int ordinal = annotationType.ordinal();
                    Object item;
                    if (ordinal == 0) {
                        Object saved = list.get(1);
                        Restorer restorer = RestorerKeys.PARAGRAPH_STYLE;
                        // The check fails if the saved item is the false marker, is null, or
                        // restores to null. The assignment inside the condition only runs once the
                        // first two checks have passed, so item is set on every path that does not
                        // throw.
                        if (NullChecks.areEqual(saved, falseValue) || saved == null || (item = restorer.restore(saved)) == null) {
                            throw KtUtils.illegalArgument("Failed to restore ParagraphStyle");
                        }
                    } else if (ordinal == 1) {
                        Object saved = list.get(1);
                        Restorer restorer = RestorerKeys.SPAN_STYLE;
                        if (NullChecks.areEqual(saved, falseValue) || saved == null || (item = restorer.restore(saved)) == null) {
                            throw KtUtils.illegalArgument("Failed to restore SpanStyle");
                        }
                    } else if (ordinal == 2) {
                        Object saved = list.get(1);
                        Restorer restorer = RestorerKeys.VERBATIM_TTS;
                        if (NullChecks.areEqual(saved, falseValue) || saved == null || (item = restorer.restore(saved)) == null) {
                            throw KtUtils.illegalArgument("Failed to restore VerbatimTtsAnnotation");
                        }
                    } else if (ordinal == 3) {
                        Object saved = list.get(1);
                        Restorer restorer = RestorerKeys.URL;
                        if (NullChecks.areEqual(saved, falseValue) || saved == null || (item = restorer.restore(saved)) == null) {
                            throw KtUtils.illegalArgument("Failed to restore UrlAnnotation");
                        }
                    } else {
                        if (ordinal != 4) {
                            throw KtUtils.noWhenBranch();
                        }
                        // String items are stored directly and no restorer runs, so null is the
                        // only value rejected here.
                        item = list.get(1);
                        if (item == null) {
                            throw KtUtils.illegalArgument("Failed to restore String item");
                        }
                    }
                    // The arguments are passed as item, tag, start, end, which differs from the
                    // order of the saved list.
                    return new ResultWrapper7(item, tag, start, end);
                }
            case 16:
                {
                    NullChecks.checkNotNullParameter(p0);
                    // The saved number is converted to a float and wrapped, so 0.5 gives
                    // BaselineShift(0.5F).
                    float shift = KtUtils.toFloat(p0);
                    return new BaselineShift(shift);
                }
            case 17:
                NullChecks.checkNotNullArg(p0, 0);
                // False restores the unspecified color. Otherwise the saved int is widened with
                // sign extension and shifted into the upper 32 bits; for example, 0xFF0000FF
                // becomes 0xFF0000FF00000000, with the lower half zero.
                return ImageUrlFactory.boxedLong(p0.equals(Boolean.valueOf(false)) ? ColorValue3.UNSPECIFIED : (long) KtUtils.toInt(p0) << 32);
            case 18:
                {
                    NullChecks.checkNotNullArg(p0, 0);
                    long packedOffset;
                    // False is the saved marker for an unspecified offset and restores the
                    // constant below; otherwise the list holds x then y.
                    if (p0.equals(false)) {
                        // packed NaN, NaN
                        packedOffset = 9205357640488583168L;
                    } else {
                        List list = (List) p0;
                        Object xValue = list.get(0);
                        if (xValue == null) {
                            throw KtUtils.illegalArgument("Failed to restore Offset x");
                        }
                        float x = KtUtils.toFloat(xValue);
                        Object yValue = KtUtils.second(list);
                        if (yValue == null) {
                            throw KtUtils.illegalArgument("Failed to restore Offset y");
                        }
                        // packFloats merges x and y into one long, which wrapLong then boxes; for
                        // example, [3.0, 4.0] passes 3.0F and 4.0F.
                        packedOffset = HashUtils3.packFloats(x, KtUtils.toFloat(yValue));
                    }
                    return ViewMathUtils.wrapLong(packedOffset);
                }
            case 19:
                {
                    NullChecks.checkNotNullArg(p0, 0);
                    // Restores a paragraph style from [textAlign, textDirection, lineHeight,
                    // textIndent]. Align and direction are saved as wrapper objects whose int
                    // value is unpacked, and a null in either throws before line height is read.
                    List list = (List) p0;
                    Boolean falseValue = false;
                    Object alignValue = list.get(0);
                    TextIndent noIndent = null;
                    if (alignValue == null) {
                        throw KtUtils.illegalArgument("Failed to restore textAlign");
                    }
                    int textAlign = ((TextAlignValue) alignValue).value;
                    Object directionValue = KtUtils.second(list);
                    if (directionValue == null) {
                        throw KtUtils.illegalArgument("Failed to restore textDirection");
                    }
                    int textDirection = ((TextDirectionValue) directionValue).value;
                    Object lineHeightValue = ListAccess.third(list);
                    long unspecified = ColorPalette5.UNSPECIFIED;
                    TypedRestorer unitRestorer = RestorerKeys.TEXT_UNIT;
                    NullChecks.areEqual(lineHeightValue, falseValue);
                    // Line height is required: a null saved value or a null result from the
                    // TEXT_UNIT restorer both fall out of these ifs to the lineHeight failure at
                    // the end.
                    if (lineHeightValue != null) {
                        ColorPalette5 lineHeightUnit = (ColorPalette5) unitRestorer.restore(lineHeightValue);
                        if (lineHeightUnit != null) {
                            long lineHeight = lineHeightUnit.packedValue;
                            Object indentValue = list.get(3);
                            TextIndent defaultIndent = TextIndent.NONE;
                            Restorer indentRestorer = RestorerKeys.TEXT_INDENT;
                            // The indent is optional: false or null leaves it null, and only other
                            // values go through the TEXT_INDENT restorer.
                            TextIndent textIndent = !NullChecks.areEqual(indentValue, falseValue) && indentValue != null ? (TextIndent) indentRestorer.restore(indentValue) : noIndent;
                            // Only indent, align, direction and line height come from the list;
                            // the other style fields are passed as null or 0.
                            return new ParagraphItem(null, null, textIndent, null, textAlign, textDirection, 0, 0, lineHeight);
                        }
                    }
                    throw KtUtils.illegalArgument("Failed to restore lineHeight");
                }
            case 20:
                {
                    NullChecks.checkNotNullArg(p0, 0);
                    // Restores a shadow from [color, offset, blurRadius], all required. Each
                    // failed check falls out of its if block to the throw that follows it, so a
                    // missing offset skips the return and ends at the "Shadow offset" message.
                    List list = (List) p0;
                    Boolean falseValue = false;
                    Object colorValue = list.get(0);
                    ColorCompanion colorCompanion = ColorValue3.COMPANION;
                    TypedRestorer colorRestorer = RestorerKeys.COLOR;
                    NullChecks.areEqual(colorValue, falseValue);
                    if (colorValue != null) {
                        ColorValue3 restoredColor = (ColorValue3) colorRestorer.restore(colorValue);
                        if (restoredColor != null) {
                            long color2 = restoredColor.value;
                            Object offsetValue = KtUtils.second(list);
                            TypedRestorer offsetRestorer = RestorerKeys.OFFSET;
                            NullChecks.areEqual(offsetValue, falseValue);
                            if (offsetValue != null) {
                                OffsetValue restoredOffset = (OffsetValue) offsetRestorer.restore(offsetValue);
                                if (restoredOffset != null) {
                                    long offset = restoredOffset.packedValue;
                                    Object blurValue = ListAccess.third(list);
                                    // Blur is stored as a plain number rather than a restored
                                    // object, so only null is checked before toFloat.
                                    if (blurValue == null) {
                                        throw KtUtils.illegalArgument("Failed to restore Shadow blurRadius");
                                    }
                                    float blurRadius = KtUtils.toFloat(blurValue);
                                    return new ShadowValue(color2, offset, blurRadius);
                                }
                            }
                            throw KtUtils.illegalArgument("Failed to restore Shadow offset");
                        }
                    }
                    throw KtUtils.illegalArgument("Failed to restore Shadow color");
                }
            case 21:
                {
                    NullChecks.checkNotNullArg(p0, 0);
                    // Restores a span style from a list whose slots are read as: 0 color, 1
                    // fontSize, 2 fontFamily, 3 fontWeight, 4 fontStyle, 6 fontFeatureSettings, 7
                    // letterSpacing, 8 baselineShift, 9 geometric transform, 10 decoration, 11
                    // background, 12 colorFilter, 13 shadow. Slot 5 is not read. Color, fontSize,
                    // letterSpacing and background are required, each with its own failure message
                    // reached from the nested ifs; the rest may be absent.
                    List list = (List) p0;
                    Boolean falseValue = false;
                    Object colorValue = list.get(0);
                    ColorCompanion colorCompanion = ColorValue3.COMPANION;
                    TypedRestorer colorRestorer = RestorerKeys.COLOR;
                    NullChecks.areEqual(colorValue, falseValue);
                    ShadowValue noShadow = null;
                    if (colorValue != null) {
                        ColorValue3 restoredColor = (ColorValue3) colorRestorer.restore(colorValue);
                        if (restoredColor != null) {
                            long color3 = restoredColor.value;
                            Object fontSizeValue = KtUtils.second(list);
                            long unspecified = ColorPalette5.UNSPECIFIED;
                            TypedRestorer unitRestorer = RestorerKeys.TEXT_UNIT;
                            NullChecks.areEqual(fontSizeValue, falseValue);
                            if (fontSizeValue != null) {
                                ColorPalette5 fontSizeUnit = (ColorPalette5) unitRestorer.restore(fontSizeValue);
                                if (fontSizeUnit != null) {
                                    long fontSize = fontSizeUnit.packedValue;
                                    Object fontFamilyValue = ListAccess.third(list);
                                    Restorer fontFamilyRestorer = RestorerKeys.FONT_FAMILY;
                                    // Optional restored fields treat false and null alike as
                                    // absent and only otherwise call their restorer.
                                    FontFamily fontFamily = !NullChecks.areEqual(fontFamilyValue, falseValue) && fontFamilyValue != null ? (FontFamily) fontFamilyRestorer.restore(fontFamilyValue) : null;
                                    Object fontWeightValue = list.get(3);
                                    // Weight, style and feature settings are saved as the objects
                                    // themselves, so they are only cast and no restorer runs.
                                    FontWeight fontWeight = fontWeightValue != null ? (FontWeight) fontWeightValue : null;
                                    Object fontStyleValue = list.get(4);
                                    FontStyleValueHolder fontStyle = fontStyleValue != null ? (FontStyleValueHolder) fontStyleValue : null;
                                    Object featureValue = list.get(6);
                                    String fontFeatureSettings = featureValue != null ? (String) featureValue : null;
                                    Object letterSpacingValue = list.get(7);
                                    NullChecks.areEqual(letterSpacingValue, falseValue);
                                    if (letterSpacingValue != null) {
                                        // Letter spacing is restored with the same TEXT_UNIT
                                        // restorer as font size.
                                        ColorPalette5 letterSpacingUnit = (ColorPalette5) unitRestorer.restore(letterSpacingValue);
                                        if (letterSpacingUnit != null) {
                                            long letterSpacing = letterSpacingUnit.packedValue;
                                            Object baselineValue = list.get(8);
                                            Restorer baselineRestorer = RestorerKeys.BASELINE_SHIFT;
                                            BaselineShift baselineShift = !NullChecks.areEqual(baselineValue, falseValue) && baselineValue != null ? (BaselineShift) baselineRestorer.restore(baselineValue) : null;
                                            Object geometricValue = list.get(9);
                                            Restorer geometricRestorer = RestorerKeys.TEXT_GEOMETRIC;
                                            TextGeometricTransform textGeometricTransform = !NullChecks.areEqual(geometricValue, falseValue) && geometricValue != null ? (TextGeometricTransform) geometricRestorer.restore(geometricValue) : null;
                                            Object decorationValue = list.get(10);
                                            TextDecoration defaultDecoration = TextDecoration.NONE;
                                            Restorer decorationRestorer = RestorerKeys.TEXT_DECORATION;
                                            TextDecoration textDecoration = !NullChecks.areEqual(decorationValue, falseValue) && decorationValue != null ? (TextDecoration) decorationRestorer.restore(decorationValue) : null;
                                            Object backgroundValue = list.get(11);
                                            NullChecks.areEqual(backgroundValue, falseValue);
                                            if (backgroundValue != null) {
                                                // Background is restored with the same COLOR
                                                // restorer as the text color.
                                                ColorValue3 restoredBackground = (ColorValue3) colorRestorer.restore(backgroundValue);
                                                if (restoredBackground != null) {
                                                    long background = restoredBackground.value;
                                                    Object colorFilterValue = list.get(12);
                                                    Restorer colorFilterRestorer = RestorerKeys.COLOR_FILTER;
                                                    ColorFilter colorFilter = !NullChecks.areEqual(colorFilterValue, falseValue) && colorFilterValue != null ? (ColorFilter) colorFilterRestorer.restore(colorFilterValue)
                                                            : null;
                                                    Object shadowValue = list.get(13);
                                                    ShadowValue defaultShadow = ShadowValue.NONE;
                                                    Restorer shadowRestorer = RestorerKeys.SHADOW;
                                                    ShadowValue shadow = !NullChecks.areEqual(shadowValue, falseValue) && shadowValue != null ? (ShadowValue) shadowRestorer.restore(shadowValue)
                                                            : noShadow;
                                                    // SpanStyle takes the object fields first and the
                                                    // four packed longs last, in the order color,
                                                    // fontSize, letterSpacing, background.
                                                    return new SpanStyle(shadow, null, fontWeight, fontStyle, fontFamily, textDecoration, baselineShift, colorFilter, textGeometricTransform, fontFeatureSettings, color3, fontSize,
                                                            letterSpacing, background);
                                                }
                                            }
                                            throw KtUtils.illegalArgument("Failed to restore background");
                                        }
                                    }
                                    throw KtUtils.illegalArgument("Failed to restore letterSpacing");
                                }
                            }
                            throw KtUtils.illegalArgument("Failed to restore fontSize");
                        }
                    }
                    throw KtUtils.illegalArgument("Failed to restore color");
                }
            case 22:
                {
                    NullChecks.checkNotNullArg(p0, 0);
                    List list = (List) p0;
                    // Slot 0 is read as scaleX and slot 1 as skewX through getFloatAt.
                    float scaleX = BooleanUtils.getFloatAt(list, 0);
                    float skewX = BooleanUtils.getFloatAt(list, 1);
                    return new TextGeometricTransform(scaleX, skewX);
                }
            case 23:
                {
                    NullChecks.checkNotNullArg(p0, 0);
                    // Restores an indent from [firstLine, restLine], both TEXT_UNIT values. A
                    // failure on restLine can only be reported after firstLine has restored
                    // successfully.
                    List list = (List) p0;
                    Boolean falseValue = false;
                    Object firstLineValue = list.get(0);
                    long unspecified = ColorPalette5.UNSPECIFIED;
                    TypedRestorer unitRestorer = RestorerKeys.TEXT_UNIT;
                    NullChecks.areEqual(firstLineValue, falseValue);
                    if (firstLineValue != null) {
                        ColorPalette5 firstLineUnit = (ColorPalette5) unitRestorer.restore(firstLineValue);
                        if (firstLineUnit != null) {
                            long firstLine = firstLineUnit.packedValue;
                            Object restLineValue = KtUtils.second(list);
                            NullChecks.areEqual(restLineValue, falseValue);
                            if (restLineValue != null) {
                                ColorPalette5 restLineUnit = (ColorPalette5) unitRestorer.restore(restLineValue);
                                if (restLineUnit != null) {
                                    long restLine = restLineUnit.packedValue;
                                    return new TextIndent(firstLine, restLine);
                                }
                            }
                            throw KtUtils.illegalArgument("Failed to restore restLine");
                        }
                    }
                    throw KtUtils.illegalArgument("Failed to restore firstLine");
                }
            case 24:
                {
                    NullChecks.checkNotNullArg(p0, 0);
                    List list = (List) p0;
                    Object startValue = list.get(0);
                    if (startValue == null) {
                        throw KtUtils.illegalArgument("Failed to restore TextRange start");
                    }
                    int start2 = KtUtils.toInt(startValue);
                    Object endValue = KtUtils.second(list);
                    if (endValue == null) {
                        throw KtUtils.illegalArgument("Failed to restore TextRange end");
                    }
                    // Start and end must both be present. They are packed into one long and
                    // wrapped in NoTimeout; for example, [2, 7] passes 2 and 7 to packRange.
                    long packedRange = TextRangeFactory.packRange(start2, KtUtils.toInt(endValue));
                    return new NoTimeout(packedRange);
                }
            case 25:
                {
                    NullChecks.checkNotNullArg(p0, 0);
                    long packedUnit;
                    // False restores the unspecified unit. Otherwise the list [value, type] is
                    // packed using the float value and the int inside the TextUnitType.
                    if (p0.equals(false)) {
                        packedUnit = ColorPalette5.UNSPECIFIED;
                    } else {
                        List list = (List) p0;
                        Object valueItem = list.get(0);
                        if (valueItem == null) {
                            throw KtUtils.illegalArgument("Failed to restore TextUnit value");
                        }
                        float value = KtUtils.toFloat(valueItem);
                        Object typeItem = KtUtils.second(list);
                        if (typeItem == null) {
                            throw KtUtils.illegalArgument("Failed to restore TextUnit type");
                        }
                        packedUnit = TextUnitUtils.pack(value, ((TextUnitType) typeItem).value);
                    }
                    return new ColorPalette5(packedUnit);
                }
            case 26:
                {
                    KeyedEntry entry = (KeyedEntry) p0;
                    NullChecks.checkNotNullParameter(entry);
                    // A cached key is returned unchanged. Without one, a key is built from the
                    // index and the source and target names joined with "_" on each call, and it
                    // is not stored back into the entry.
                    Object cachedKey = entry.cachedKey;
                    if (cachedKey == null) {
                        String sourceName = entry.source.name;
                        String targetName = entry.target.name;
                        return StringUtils.joinFiveParts(entry.index, sourceName, "_", targetName, "_");
                    }
                    return cachedKey;
                }
            case 27:
                // Halves the input, so 12 gives 6.0.
                input = KtUtils.toFloat(p0);
                factor = 0.5F;
                result = input * factor;
                break;
            case 28:
                {
                    // Integer.toHexString drops leading zeros, so a color whose ARGB is 0x0000FFFF
                    // yields "ffff" before TextCase.upper, while 0xFF00FF00 keeps all eight
                    // digits.
                    String hex = Integer.toHexString(ClampHelper.toArgb(((ColorValue3) p0).value));
                    NullChecks.checkNotNullValue(hex);
                    return TextCase.upper(hex);
                }
            case 31:
                // The argument is consumed and ignored; the result is 0.0F.
                CastHelpers.consumeValue(p0);
                result = 0.0F;
                break;
            case 34:
            case 39:
                // Subtracts one, so 3 gives 2.0.
                result = KtUtils.toFloat(p0) - 1.0F;
                break;
            case 35:
            case 38:
                {
                    // The number is treated as sp, packed by fromSp and held in ColorPalette5, the
                    // same holder used for restored text units.
                    long packedUnit = TextUnitUtils.fromSp(KtUtils.toFloat(p0));
                    return new ColorPalette5(packedUnit);
                }
            case 36:
            case 41:
            case 44:
                // Subtracts a half, so 2 gives 1.5.
                result = KtUtils.toFloat(p0) - 0.5F;
                break;
            case 37:
                // The comparison is strict, so a value equal to the limit returns false; case 42
                // uses >= against a different bound. The returned boolean is boxed.
                if (KtUtils.toFloat(p0) > ColorPalette5.getValue(TextSizeLimit.VALUE)) {
                    matches = true;
                    return matches;
                }
                matches = false;
                return matches;
            case 40:
            case 45:
                {
                    // The sp value is paired with Integer.MAX_VALUE, while case 43 passes 1 in the
                    // same position.
                    long packedUnit = TextUnitUtils.fromSp(KtUtils.toFloat(p0));
                    return new TextUnitLimit(packedUnit, Integer.MAX_VALUE);
                }
            case 42:
                if (KtUtils.toFloat(p0) >= ColorPalette5.getValue(TextSizeBound.VALUE)) {
                    matches = true;
                    return matches;
                }
                matches = false;
                return matches;
            case 43:
                {
                    long packedUnit = TextUnitUtils.fromSp(KtUtils.toFloat(p0));
                    return new TextUnitLimit(packedUnit, 1);
                }
            case 47:
                // Divides by 100, so 25 gives 0.25.
                result = KtUtils.toFloat(p0) / 100.0F;
                break;
            case 48:
                {
                    TransformTarget target = (TransformTarget) p0;
                    NullChecks.checkNotNullParameter(target);
                    // Bounds 0 to 1 are applied to every target, but only a ScalableTarget also
                    // has its scale reset to 1.0.
                    target.applyBounds(0.0F, 1.0F);
                    if (target instanceof ScalableTarget) {
                        ((ScalableTarget) target).setScale(1.0F);
                    }
                    return Unit.INSTANCE;
                }
            case 49:
            case 61:
                // Simple class name of the argument through TextCase.upper, while case 50 uses
                // TextCase.lower.
                return TextCase.upper(ClassNames.simpleName(KtUtils.classOf(p0)));
            case 50:
                return TextCase.lower(ClassNames.simpleName(KtUtils.classOf(p0)));
            case 51:
                {
                    // Only a range whose item is a StyledLink is replaced, keeping its start and
                    // end. The new range holds the link's style, or, when the link has no styles
                    // or a null style, a SpanStyle whose fields are all null or unspecified. Any
                    // other range is returned as is.
                    ResultWrapper7 range = (ResultWrapper7) p0;
                    NullChecks.checkNotNullParameter(range);
                    Object item = range.item;
                    if (item instanceof StyledLink) {
                        StyledLink link = (StyledLink) item;
                        if (link != null) {
                            LinkStyles styles = link.styles();
                            SpanStyle style;
                            if (styles == null || (style = styles.style) == null) {
                                long color = ColorValue3.UNSPECIFIED;
                                long letterSpacing;
                                long fontSize = letterSpacing = ColorPalette5.UNSPECIFIED;
                                style = new SpanStyle(null, null, null, null, null, null, null, null, null, null, color, fontSize, letterSpacing, color);
                            }
                            int start = range.start;
                            int end = range.end;
                            return new ResultWrapper7(style, start, end);
                        }
                    }
                    return range;
                }
            case 53:
            case 55:
            case 60:
                // Passes the float value through unchanged, boxed as the result.
                result = KtUtils.toFloat(p0);
                break;
            case 54:
                input = KtUtils.toFloat(p0);
                // Multiplies by 22, so 2 gives 44.0.
                factor = 22.0F;
                result = input * factor;
                break;
            case 56:
                // Reciprocal scaled by 0.2, so 4 gives 0.05. Float division means an input of 0
                // gives positive infinity instead of throwing.
                result = 0.2F / KtUtils.toFloat(p0);
                break;
            case 57:
                input = KtUtils.toFloat(p0);
                // Multiplies by 0.014, so 1000 gives about 14.0 within float rounding.
                factor = 0.014F;
                result = input * factor;
                break;
            case 58:
                input = KtUtils.toFloat(p0);
                // Multiplies by 0.2, so 10 gives 2.0.
                factor = 0.2F;
                result = input * factor;
                break;
            case 59:
                input = KtUtils.toFloat(p0);
                // Multiplies by 0.123, so 100 gives about 12.3 within float rounding.
                factor = 0.123F;
                result = input * factor;
                break;
            case 62:
                {
                    // Across cases 62 to 69, selectors 62, 64, 67, 68 and 69 read the first to
                    // fifth float into the shared result, while 63, 65 and 66 return the first,
                    // second and third target objects directly.
                    MotionValues values = (MotionValues) p0;
                    NullChecks.checkNotNullParameter(values);
                    result = values.first;
                    break;
                }
            case 63:
                {
                    MotionValues values = (MotionValues) p0;
                    NullChecks.checkNotNullParameter(values);
                    return values.firstTarget;
                }
            case 64:
                {
                    MotionValues values = (MotionValues) p0;
                    NullChecks.checkNotNullParameter(values);
                    result = values.second;
                    break;
                }
            case 65:
                {
                    MotionValues values = (MotionValues) p0;
                    NullChecks.checkNotNullParameter(values);
                    return values.secondTarget;
                }
            case 66:
                {
                    MotionValues values = (MotionValues) p0;
                    NullChecks.checkNotNullParameter(values);
                    return values.thirdTarget;
                }
            case 67:
                {
                    MotionValues values = (MotionValues) p0;
                    NullChecks.checkNotNullParameter(values);
                    result = values.third;
                    break;
                }
            case 68:
                {
                    MotionValues values = (MotionValues) p0;
                    NullChecks.checkNotNullParameter(values);
                    result = values.fourth;
                    break;
                }
            case 69:
                {
                    MotionValues values = (MotionValues) p0;
                    NullChecks.checkNotNullParameter(values);
                    result = values.fifth;
                    break;
                }
            case 70:
                {
                    ((Number) p0).floatValue();
                    // The argument is cast to Number and read, but the value is discarded, so the
                    // result is 0.0F. A non-Number argument fails the cast.
                    result = 0.0F;
                    break;
                }
            case 71:
                {
                    AnchorBuilder builder = (AnchorBuilder) p0;
                    NullChecks.checkNotNullParameter(builder);
                    // Start is anchored at 0 and End at Float.MAX_VALUE, so the span has no
                    // practical limit at the end.
                    builder.at(AnchorEdge.Start, 0.0F);
                    builder.at(AnchorEdge.End, Float.MAX_VALUE);
                    return Unit.INSTANCE;
                }
            case 73:
                {
                    // Even inputs give 1.0 and odd ones 0.67. Java's % keeps the sign, so -3 gives
                    // parity -1 and is also treated as odd.
                    int parity = KtUtils.toInt(p0) % 2;
                    result = 0.67F;
                    if (parity == 0) {
                        result = 1.0F;
                    }
                    break;
                }
            case 74:
                // Returns the argument's text form through stringOf.
                return KtUtils.stringOf(p0);
            case 75:
                {
                    // Adds "row " in front of either the lowercased text of an index key's value
                    // or an item key's description; any other RowKey subtype reaches noWhenBranch.
                    RowKey key = (RowKey) p0;
                    NullChecks.checkNotNullParameter(key);
                    String label;
                    if (key instanceof IndexRowKey) {
                        label = TextCase.lower(((IndexRowKey) key).value.toString());
                    } else {
                        if (!(key instanceof ItemRowKey)) {
                            throw KtUtils.noWhenBranch();
                        }
                        label = ((ItemRowKey) key).item.describe();
                    }
                    return StringUtils.concat("row ", label);
                }
            case 76:
            case 77:
            case 78:
                // Text of the float value, so 2 gives "2.0".
                return String.valueOf(KtUtils.toFloat(p0));
            case 79:
            case 80:
                {
                    FontVariationAxis axis = (FontVariationAxis) p0;
                    NullChecks.checkNotNullParameter(axis);
                    // Builds tag, ':' and style value, giving text such as wght:700.0 for a weight
                    // axis set to 700.
                    String tag = axis.getTag();
                    float styleValue = axis.getStyleValue();
                    return StringResolver2.newStringBuilder(tag).append(":").append(styleValue).toString();
                }
            case 81:
                input = KtUtils.toFloat(p0);
                factor = 0.3F;
                result = input * factor;
                break;
            case 82:
                {
                    ItemLayout layout = (ItemLayout) p0;
                    NullChecks.checkNotNullParameter(layout);
                    // Case 82 yields the layout's metrics extent as the float result, while case
                    // 83 below returns the layout's key object.
                    result = layout.metrics.extent;
                    break;
                }
            case 83:
                {
                    ItemLayout layout = (ItemLayout) p0;
                    NullChecks.checkNotNullParameter(layout);
                    return layout.key;
                }
            case 85:
                {
                    LabeledEntry entry = (LabeledEntry) p0;
                    NullChecks.checkNotNullAt(entry, 0);
                    String prefix = entry.prefix.text;
                    // Ordinals 0 and 1 use the entry's own label, 2 a pooled string and 3 the
                    // literal "[x]"; any other ordinal reaches noWhenBranch. The prefix text is
                    // put in front in every case.
                    int ordinal = entry.state.ordinal();
                    String suffix;
                    if (ordinal != 0 && ordinal != 1) {
                        if (ordinal != 2) {
                            if (ordinal != 3) {
                                throw KtUtils.noWhenBranch();
                            }
                            suffix = "[x]";
                        } else {
                            suffix = StringPool.get(219);
                        }
                    } else {
                        suffix = entry.label;
                    }
                    return StringUtils.concat(prefix, suffix);
                }
            // Reached by unlisted selectors, including the gaps 3, 13, 29, 30, 32, 33, 46 and 52
            // and any value above 85. The argument is cast to Number, its value is discarded and
            // Unit is returned; a non-Number argument fails the cast.
            default:
                {
                    ((Number) p0).floatValue();
                    return Unit.INSTANCE;
                }
        }
        // Only float cases reach this point, and autoboxing turns result into a Float.
        return result;
    }
}
