/*
 * Converts a TextStyle7 into a BaselTextStyleInfoImpl in two passes. The first builds an instance
 * from alignment, weight, effect, decoration, resolved font name and letter spacing. Its fields
 * are then read back and passed, with width, max length, tags, display name and spacing overrides
 * added, into the final instance. Unknown alignment or decoration ordinals throw an illegal-state
 * exception, while unknown weight or effect values map to the unrecognized enum constant.
 */
package app.ui;

import com.dalnera.api.schemas.BaselTextStyleInfoImpl;

import java.util.List;
import java.util.Locale;

public abstract class TextStyleInfoMapper {
    public static final BaselTextStyleInfoImpl toTextStyleInfo(TextStyle7 textStyle7) {
        Preconditions.requireNonNull(textStyle7);
        List tags = textStyle7.getTags();
        FontSpec2 fontSpec2 = textStyle7.fontSource;
        String resolve = FontNames.resolve(fontSpec2.family);
        // Ordinal 0 keeps LEFT, 1 maps to CENTER and 2 to RIGHT; any other ordinal throws.
        TextAlignment textAlignment = TextAlignment.LEFT;
        int ordinal = textStyle7.alignment.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw CollectionUtils4.illegalState();
                }
                textAlignment = TextAlignment.RIGHT;
            } else {
                textAlignment = TextAlignment.CENTER;
            }
        }
        FontStyle fontStyle = textStyle7.provider;
        // A null font style gives DEFAULT; a value that cannot be mapped falls back to
        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
        FontWeight valueOrUnrecognized = fontStyle == null ? FontWeight.DEFAULT : (FontWeight) LayoutInflaterUtils.valueOrUnrecognized(FontUtils.fromValue(fontStyle.value), FontWeight.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        EffectType effectType = textStyle7.mode;
        // Effect follows the same rule: null gives DEFAULT and an unmapped value gives the
        // unrecognized constant.
        EffectMode valueOrUnrecognized2 = effectType == null ? EffectMode.DEFAULT : (EffectMode) LayoutInflaterUtils.valueOrUnrecognized(effectType.value, EffectMode.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        UnknownEnumValue3 unknownEnumValue3;
        // Decoration ordinals 0 to 5 map one-to-one in the order listed; a higher ordinal throws.
        switch (textStyle7.decoration.ordinal()) {
            case 0:
                unknownEnumValue3 = UnknownEnumValue3.DISABLED;
                break;
            case 1:
                unknownEnumValue3 = UnknownEnumValue3.DEFAULT;
                break;
            case 2:
                unknownEnumValue3 = UnknownEnumValue3.INVERTED;
                break;
            case 3:
                unknownEnumValue3 = UnknownEnumValue3.DEFAULT_OUTLINES;
                break;
            case 4:
                unknownEnumValue3 = UnknownEnumValue3.INVERTED_OUTLINES;
                break;
            case 5:
                unknownEnumValue3 = UnknownEnumValue3.LIFT_SHADOW;
                break;
            default:
                throw CollectionUtils4.illegalState();
        }
        // The first pass leaves the spacing and text slots null; the values read back below become
        // the fallbacks for the second pass.
        BaselTextStyleInfoImpl baselTextStyleInfoImpl = new BaselTextStyleInfoImpl(textAlignment, valueOrUnrecognized, valueOrUnrecognized2, unknownEnumValue3, StringLookup2.of(resolve), null, null, null, null, null, null, null, null, textStyle7.letterSpacing);
        TextAlignment textAlignment2 = baselTextStyleInfoImpl.A01;
        FontWeight fontWeight = baselTextStyleInfoImpl.A02;
        Double d = baselTextStyleInfoImpl.A06;
        EffectMode effectMode = baselTextStyleInfoImpl.A03;
        List list = baselTextStyleInfoImpl.A0D;
        UnknownEnumValue3 unknownEnumValue33 = baselTextStyleInfoImpl.A04;
        StringLookup2 stringLookup2 = baselTextStyleInfoImpl.A05;
        double d2 = baselTextStyleInfoImpl.A00;
        Double d3 = baselTextStyleInfoImpl.A07;
        Double defaultLineSpacing = baselTextStyleInfoImpl.A08;
        Double defaultLetterSpacing = baselTextStyleInfoImpl.A09;
        String text = ColorHelper.toText(textStyle7.width);
        Locale locale = Locale.ROOT;
        Preconditions.requireNonNullLocale(locale);
        String upperCase = text.toUpperCase(locale);
        String upperCase2 = ColorHelper.toText(textStyle7.maxLength).toUpperCase(locale);
        // Non-empty tags from the style win; an empty list falls back to the first instance's
        // list.
        List list2 = !tags.isEmpty() ? tags : list;
        String displayName = fontSpec2.displayName;
        // An empty display name is stored as null.
        String str = displayName.length() > 0 ? displayName : null;
        Float lineSpacingOverride = textStyle7.lineSpacingOverride;
        // Each spacing override is converted to Double when set; otherwise the first instance's
        // value is kept.
        Double lineSpacing = lineSpacingOverride != null ? FeatureList.toDouble(lineSpacingOverride) : defaultLineSpacing;
        Float letterSpacingOverride = textStyle7.letterSpacingOverride;
        Double letterSpacing = letterSpacingOverride != null ? FeatureList.toDouble(letterSpacingOverride) : defaultLetterSpacing;
        // The max-length text comes before the display name and the width text after it, matching
        // the constructor's slot order.
        return new BaselTextStyleInfoImpl(textAlignment2, fontWeight, effectMode, unknownEnumValue33, stringLookup2, d, d3, lineSpacing, letterSpacing, upperCase2, str, upperCase, list2, d2);
    }
}
