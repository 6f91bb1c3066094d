/*
 * Holds an immutable set of styling, layout and animation values for one text effect and passes
 * them to rendering filters. Instances come from the constructor or from scaled, which derives a
 * copy with sizes, paddings, line metrics and sparkle point coordinates adjusted. Equality,
 * hashing and the readable string each cover every field. The put methods write font, layout and
 * time offset values into a value-map filter model, while writeFontParams sends the same font
 * values as strings through a FilterEditor. animationPaddingXFor and animationPaddingYFor compute
 * default animation paddings from an effect type and a font size.
 */
package app.ui;

import android.graphics.Typeface;

import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.ValueMapFilterModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Every field is final and set once by the constructor, so an instance never changes; scaled
 * returns a new object rather than mutating one.
 */
public final class TextEffectParams2 {
    public final Typeface typeface;
    public final EffectId effectId;
    public final float intensity;
    public final float scale;
    public final float rotation;
    public final float fontSize;
    public final float fontThickness;
    public final int fontColor;
    public final int emphasisColor;
    /**
     * Nullable; toString and hashCode treat 1 as OUTLINE and every other non-null value as
     * BACKGROUND, and null contributes 0 to the hash.
     */
    public final Integer spanType;
    public final float paddingX;
    public final float paddingY;
    public final float animationPaddingX;
    public final float animationPaddingY;
    /**
     * Whole-number values; scaled multiplies them as floats and casts the result back to int.
     */
    public final int lineHeight;
    public final int lineSpacing;
    /**
     * Raw list that may be null or empty; putTimeOffsets converts its elements to a float array
     * only when it has entries.
     */
    public final List timeOffsets;
    public final boolean rtl;
    public final float progress;
    /**
     * Nullable; scaled rebuilds it with only pointPositionsAndAlphas carried over, shifted and
     * scaled.
     */
    public final SparkleMetadata sparkleMetadata;

    /**
     * Parameter order differs from field order: object parameters first, then floats, then ints,
     * then the flag, so callers must follow this signature rather than the field layout.
     */
    public TextEffectParams2(final Typeface _typeface, final EffectId _effectId, final SparkleMetadata _sparkleMetadata, final Integer _spanType, final List _timeOffsets, final float _intensity, final float _scale, final float _rotation, final float _fontSize, final float _fontThickness, final float _paddingX, final float _paddingY, final float _animationPaddingX, final float _animationPaddingY, final float _progress, final int _fontColor, final int _emphasisColor, final int _lineHeight, final int _lineSpacing, final boolean _rtl) {
        this.typeface = _typeface;
        this.effectId = _effectId;
        this.intensity = _intensity;
        this.scale = _scale;
        this.rotation = _rotation;
        this.fontSize = _fontSize;
        this.fontThickness = _fontThickness;
        this.fontColor = _fontColor;
        this.emphasisColor = _emphasisColor;
        this.spanType = _spanType;
        this.paddingX = _paddingX;
        this.paddingY = _paddingY;
        this.animationPaddingX = _animationPaddingX;
        this.animationPaddingY = _animationPaddingY;
        this.lineHeight = _lineHeight;
        this.lineSpacing = _lineSpacing;
        this.timeOffsets = _timeOffsets;
        this.rtl = _rtl;
        this.progress = _progress;
        this.sparkleMetadata = _sparkleMetadata;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = KtHelpers.newBuilder(this.effectId, "TextEffectParams(effectId=");
        sb.append(", intensity=");
        sb.append(this.intensity);
        sb.append(", scale=");
        sb.append(this.scale);
        sb.append(", rotation=");
        sb.append(this.rotation);
        // This label is looked up in a string table rather than written inline; it precedes the
        // fontSize value.
        sb.append(StringTable2.getString(19));
        sb.append(this.fontSize);
        sb.append(", fontThickness=");
        sb.append(this.fontThickness);
        sb.append(", fontColor=");
        sb.append(this.fontColor);
        sb.append(", emphasisColor=");
        sb.append(this.emphasisColor);
        sb.append(", spanType=");
        final Integer spanType = this.spanType;
        // Prints the span type by name: 1 is OUTLINE, any other value BACKGROUND, and a missing
        // value the text null.
        sb.append(spanType != null ? (spanType == 1 ? "OUTLINE" : "BACKGROUND") : "null");
        sb.append(", paddingX=");
        sb.append(this.paddingX);
        sb.append(", paddingY=");
        sb.append(this.paddingY);
        sb.append(", animationPaddingX=");
        sb.append(this.animationPaddingX);
        sb.append(", animationPaddingY=");
        sb.append(this.animationPaddingY);
        // Also a table lookup rather than a literal; it precedes the lineHeight value.
        sb.append(StringLookup4.lookupString(2));
        sb.append(this.lineHeight);
        sb.append(", lineSpacing=");
        sb.append(this.lineSpacing);
        sb.append(", timeOffsets=");
        sb.append(this.timeOffsets);
        sb.append(", typeFace=");
        sb.append(this.typeface);
        sb.append(", sparkleMetadata=");
        sb.append(this.sparkleMetadata);
        sb.append(", progress=");
        sb.append(this.progress);
        // The rtl entry goes last, and the helper's return value is the finished string.
        return ToStringHelper.appendLast(", isRTL=", sb, this.rtl);
    }

    @Override
    public final int hashCode() {
        // Folds fields into the hash in the same order equals compares them; float fields go
        // through hashCombine, and int fields are added to the running value before it is
        // multiplied by 31.
        final int result = ((ExtendedEffectsData.hashCombine(ExtendedEffectsData.hashCombine(ExtendedEffectsData.hashCombine(ExtendedEffectsData.hashCombine(ExtendedEffectsData.hashCombine(KtHelpers.hashOf(this.effectId), this.intensity), this.scale), this.rotation), this.fontSize), this.fontThickness) + this.fontColor) * 31 + this.emphasisColor) * 31;
        final Integer spanType = this.spanType;
        // A null spanType adds 0; otherwise its hash is derived from the value together with the
        // same OUTLINE or BACKGROUND name that toString prints. The lists, typeface and sparkle
        // metadata go through null-tolerant helpers.
        final int combined = ExtendedEffectsData.hashCombine((((((ExtendedEffectsData.hashCombine(ExtendedEffectsData.hashCombine(ExtendedEffectsData.hashCombine(ExtendedEffectsData.hashCombine((result + (spanType == null ? 0 : MapUtils.hashSpanType(spanType, spanType.intValue() != 1 ? "BACKGROUND" : "OUTLINE"))) * 31, this.paddingX), this.paddingY), this.animationPaddingX), this.animationPaddingY) + this.lineHeight) * 31 + this.lineSpacing) * 31 + ExtendedEffectsData.hashOrZero(this.timeOffsets)) * 31 + ExtendedEffectsData.hashOrZero(this.typeface)) * 31 + ExtendedEffectsData.hashOrNull(this.sparkleMetadata)) * 31, this.progress);
        // The rtl flag is mixed in last, after progress.
        return KtHelpers.hashWithFlag(this.rtl, combined);
    }

    @Override
    public final boolean equals(final Object other) {
        // Identity short-circuits to true; any other type, including null, yields false.
        if (this != other) {
            if (other instanceof TextEffectParams2) {
                final TextEffectParams2 payload = (TextEffectParams2) other;
                // Floats are compared with Float.compare, so NaN equals NaN and 0.0f differs from
                // -0.0f; nullable object fields go through Checks.areEqual.
                return this.effectId.equals(payload.effectId) && Float.compare(this.intensity, payload.intensity) == 0 && Float.compare(this.scale, payload.scale) == 0 && Float.compare(this.rotation, payload.rotation) == 0 && Float.compare(this.fontSize, payload.fontSize) == 0 && Float.compare(this.fontThickness, payload.fontThickness) == 0 && this.fontColor == payload.fontColor && this.emphasisColor == payload.emphasisColor && this.spanType == payload.spanType && Float.compare(this.paddingX, payload.paddingX) == 0 && Float.compare(this.paddingY, payload.paddingY) == 0 && Float.compare(this.animationPaddingX, payload.animationPaddingX) == 0 && Float.compare(this.animationPaddingY, payload.animationPaddingY) == 0 && this.lineHeight == payload.lineHeight && this.lineSpacing == payload.lineSpacing && Checks.areEqual(this.timeOffsets, payload.timeOffsets) && Checks.areEqual(this.typeface, payload.typeface) && Checks.areEqual(this.sparkleMetadata, payload.sparkleMetadata) && Float.compare(this.progress, payload.progress) == 0 && this.rtl == payload.rtl;
            }
            return false;
        }
        return true;
    }

    /**
     * Sends the four font values to editor for receiver as strings: sizes via String.valueOf, e.g.
     * 24.0f becomes "24.0", and both colors through ColorHelper.toColorString.
     */
    public static void writeFontParams(final TextEffectParams2 params, final FilterEditor editor, final Object receiver) {
        editor.setFilterParameter(receiver, "fontSize", String.valueOf(params.fontSize));
        editor.setFilterParameter(receiver, "fontThickness", String.valueOf(params.fontThickness));
        editor.setFilterParameter(receiver, "textColor", ColorHelper.toColorString(params.fontColor));
        editor.setFilterParameter(receiver, "emphasisColor", ColorHelper.toColorString(params.emphasisColor));
    }

    /**
     * Maps the effect type, via ModifierChain2.getAdapterPosition, to a multiple of fontSize:
     * positions 0 and 76 give 0.8; 1, 2, 5–8 and 57 give 0.3; 3, 9–20 and 75 give 0.15; 59 gives
     * 1.75; 74 gives 0.7; 65 and 77 give 1.0; any other position gives 0. For example, position 59
     * with fontSize 40 returns 70.
     */
    public static final float animationPaddingXFor(final EffectType effectType, final float fontSize) {
        final int stabilizeEnumOrdinal = ModifierChain2.getAdapterPosition(effectType);
        // This default factor applies to the inner cases that break without setting one, namely 65
        // and 77.
        float factor = 1.0f;
        switch (stabilizeEnumOrdinal) {
            case 0:
                return fontSize * 0.8f;
            case 1:
            case 2:
            case 5:
            case 6:
            case 7:
            case 8:
                return fontSize * 0.3f;
            case 3:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
                // Falls out of the switch to the 0.15 multiplier at the end; the inner switch is
                // reached only through default.
                break;
            default:
                switch (stabilizeEnumOrdinal) {
                    case 57:
                        return fontSize * 0.3f;
                    case 59:
                        factor = 1.75f;
                        break;
                    case 65:
                        break;
                    case 74:
                        factor = 0.7f;
                        break;
                    case 75:
                        return fontSize * 0.15f;
                    case 76:
                        return fontSize * 0.8f;
                    case 77:
                        break;
                    default:
                        // Unlisted positions get no animation padding.
                        return 0.0f;
                }
                return fontSize * factor;
        }
        return fontSize * 0.15f;
    }

    /**
     * Same scheme as animationPaddingXFor but keyed by effectType.ordinal(): 0, 76 and 77 give
     * 1.2; 1, 2, 5–8 and 57 give 0.5; 3, 9–20 and 75 give 0.25; 50 and 51 keep the default 0.3; 74
     * gives 1.0; all others give 0. For example, ordinal 50 with fontSize 40 returns 12.
     */
    public static final float animationPaddingYFor(final EffectType effectType, final float fontSize) {
        final int ordinal = effectType.ordinal();
        float factor = 0.3f;
        switch (ordinal) {
            case 0:
                return fontSize * 1.2f;
            case 1:
            case 2:
            case 5:
            case 6:
            case 7:
            case 8:
                return fontSize * 0.5f;
            case 3:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
                break;
            default:
                switch (ordinal) {
                    case 50:
                    case 51:
                        break;
                    case 57:
                        return fontSize * 0.5f;
                    case 74:
                        factor = 1.0f;
                        break;
                    case 75:
                        return fontSize * 0.25f;
                    case 76:
                    case 77:
                        return fontSize * 1.2f;
                    default:
                        return 0.0f;
                }
                return fontSize * factor;
        }
        return fontSize * 0.25f;
    }

    /**
     * Returns null for null input. Otherwise builds a new instance where fontSize, both paddings,
     * both animation paddings, lineHeight and lineSpacing are multiplied by scale, while the scale
     * field, intensity, rotation, fontThickness, colors, progress and the shared references are
     * carried over unchanged.
     */
    public static final TextEffectParams2 scaled(final TextEffectParams2 originalParams, final float leftPadding, final float topPadding, final float widthMultiplier, final float heightMultiplier, final float scale) {
        SparkleMetadata scaledMetadata = null;
        if (originalParams != null) {
            final float fontSize = originalParams.fontSize * scale;
            final SparkleMetadata sparkleMetadata = originalParams.sparkleMetadata;
            // Without sparkle metadata, the copy also gets null here.
            if (sparkleMetadata != null) {
                final List list = sparkleMetadata.pointPositionsAndAlphas;
                final ArrayList points = SizedLists.withCapacityOf(list);
                int i = 0;
                // Entries come in triples: x and y are shifted and scaled, the third is kept.
                for (final Object value : list) {
                    final int n = i + 1;
                    // The index can only be negative after wrapping past Integer.MAX_VALUE, and
                    // that case is turned into an exception.
                    if (i < 0) {
                        Lists.throwIndexOverflow();
                        throw ThrowHelper.createAndThrow();
                    }
                    float point = KtHelpers.toFloat(value);
                    // Index modulo 3 selects the coordinate: with leftPadding 5 and
                    // widthMultiplier 2, an x of 10 becomes (10 + 5) * 2 = 30.
                    switch (i % 3) {
                        case 0:
                            point = (point + leftPadding) * widthMultiplier;
                            break;
                        case 1:
                            point = (point + topPadding) * heightMultiplier;
                            break;
                    }
                    FloatLists.addFloat(points, point);
                    i = n;
                }
                // Only pointPositionsAndAlphas is assigned on the fresh metadata object.
                scaledMetadata = new SparkleMetadata();
                scaledMetadata.pointPositionsAndAlphas = points;
            }
            // lineHeight and lineSpacing are cast back to int, which truncates toward zero; for
            // example, 15 * 1.5 = 22.5 becomes 22.
            return new TextEffectParams2(originalParams.typeface, originalParams.effectId, scaledMetadata, originalParams.spanType, originalParams.timeOffsets, originalParams.intensity, originalParams.scale, originalParams.rotation, fontSize, originalParams.fontThickness, originalParams.paddingX * scale, originalParams.paddingY * scale, originalParams.animationPaddingX * scale, originalParams.animationPaddingY * scale, originalParams.progress, originalParams.fontColor, originalParams.emphasisColor, (int) (originalParams.lineHeight * scale), (int) (originalParams.lineSpacing * scale), originalParams.rtl);
        }
        return null;
    }

    /**
     * Stores the caller's padding array under padding and widens lineHeight and lineSpacing to
     * float; the instance's own padding fields are not read here.
     */
    public static void putLayoutParams(final ValueMapFilterModel params, final TextEffectParams2 filterParams, final float[] padding) {
        params.putValue("padding", padding);
        params.putFloat("lineHeight", (float) filterParams.lineHeight);
        params.putFloat("lineSpacing", (float) filterParams.lineSpacing);
    }

    /**
     * Filter-model counterpart of writeFontParams: sizes go in as floats and colors as vectors
     * built by ColorVectors.fromColor instead of strings.
     */
    public static void putFontParams(final ValueMapFilterModel params, final TextEffectParams2 filterParams) {
        params.putFloat("fontSize", filterParams.fontSize);
        params.putFloat("fontThickness", filterParams.fontThickness);
        params.putValue("textColor", ColorVectors.fromColor(filterParams.fontColor));
        params.putValue("emphasisColor", ColorVectors.fromColor(filterParams.emphasisColor));
    }

    public static void putTimeOffsets(final ValueMapFilterModel params, final TextEffectParams2 filterParams) {
        final List offsets = filterParams.timeOffsets;
        // A null or empty list leaves the timeOffsets key unset rather than writing an empty
        // array.
        if (offsets != null && !offsets.isEmpty()) {
            params.putValue("timeOffsets", ListOps.toFloatArray(offsets));
        }
    }
}
