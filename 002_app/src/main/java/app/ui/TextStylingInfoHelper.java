/*
 * Serializes, reads by key, and merges the styling attached to a text fragment. toMap and
 * getStylingField cover the same eight fields: the text color, the text style and six Boolean
 * flags. mergeStylingInfo lays a second styling over a first and returns a new
 * TextAppTextFragmentStylingInfoImpl, leaving both inputs unchanged.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppTextFragmentStylingInfo;
import com.dalnera.api.schemas.TextAppTextFragmentStylingInfoImpl;
import com.dalnera.api.schemas.TextAppTextFragmentStylingTextColor;
import com.dalnera.api.schemas.TextAppTextFragmentStylingTextColorImpl;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class TextStylingInfoHelper {
    public static Map toMap(TextAppTextFragmentStylingInfo stylingInfo) {
        AbstractMap result = new LinkedHashMap<>();
        GraphQLModelHelpers.putIfNotNull("is_bold", stylingInfo.getIsBold(), result);
        GraphQLModelHelpers.putIfNotNull("is_highlight", stylingInfo.getIsHighlight(), result);
        GraphQLModelHelpers.putIfNotNull("is_italic", stylingInfo.getIsItalic(), result);
        GraphQLModelHelpers.putIfNotNull("is_spoiler", stylingInfo.getIsSpoiler(), result);
        GraphQLModelHelpers.putIfNotNull("is_strikethrough", stylingInfo.getIsStrikethrough(), result);
        GraphQLModelHelpers.putIfNotNull("is_underline", stylingInfo.getIsUnderline(), result);
        // The nested color is added with putModelIfPresent. text_style is added below as the
        // enum's toString value, and only when it is non-null.
        GraphQLModelHelpers.putModelIfPresent(stylingInfo.getTextColor(), "text_color", result);
        TextFragmentTextStyle textStyle = stylingInfo.getTextStyle();
        if (textStyle != null) {
            result.put("text_style", textStyle.toString());
        }
        return MapFactory.copyOf(result);
    }

    // Returns the field whose name hashes to the given value.
    public static Object getStylingField(TextAppTextFragmentStylingInfo stylingInfo, int fieldHash) {
        // The color, style, highlight and bold keys match those TextAppTopicConverter reads from
        // styling nodes. Unknown keys throw IllegalArgumentException with the key.
        switch (fieldHash) {
            case -2115337775:
                return stylingInfo.getTextColor();
            case -2100400097:
                return stylingInfo.getTextStyle();
            case -1992316961:
                return stylingInfo.getIsHighlight();
            case -714742043:
                return stylingInfo.getIsItalic();
            case -498738259:
                return stylingInfo.getIsSpoiler();
            case 1956897271:
                return stylingInfo.getIsUnderline();
            case 2042301566:
                return stylingInfo.getIsStrikethrough();
            case 2081722490:
                return stylingInfo.getIsBold();
            default:
                throw new IllegalArgumentException(StringHelper.format("Requested missing field (hash: ", ")", fieldHash));
        }
    }

    /**
     * The second argument's non-null values override the first's, one flag at a time. For example,
     * first bold true and second bold null keeps true, while second bold false replaces it.
     */
    public static TextAppTextFragmentStylingInfoImpl mergeStylingInfo(TextAppTextFragmentStylingInfo stylingInfo, TextAppTextFragmentStylingInfo styling) {
        TextFragmentTextStyle textStyleMerged;
        TextAppTextFragmentStylingTextColor mergedTextColor;
        Boolean isBold = stylingInfo.getIsBold();
        Boolean isHighlight = stylingInfo.getIsHighlight();
        Boolean isItalic = stylingInfo.getIsItalic();
        Boolean isSpoiler = stylingInfo.getIsSpoiler();
        Boolean isStrikethrough = stylingInfo.getIsStrikethrough();
        Boolean isUnderline = stylingInfo.getIsUnderline();
        TextAppTextFragmentStylingTextColor textColor = stylingInfo.getTextColor();
        TextFragmentTextStyle textStyle = stylingInfo.getTextStyle();
        if (styling.getIsBold() != null) {
            isBold = styling.getIsBold();
        }
        if (styling.getIsHighlight() != null) {
            isHighlight = styling.getIsHighlight();
        }
        if (styling.getIsItalic() != null) {
            isItalic = styling.getIsItalic();
        }
        if (styling.getIsSpoiler() != null) {
            isSpoiler = styling.getIsSpoiler();
        }
        if (styling.getIsStrikethrough() != null) {
            isStrikethrough = styling.getIsStrikethrough();
        }
        if (styling.getIsUnderline() != null) {
            isUnderline = styling.getIsUnderline();
        }
        // Colors are merged field by field only when both exist. For example, first dark "#000"
        // and light "#fff" with second dark "#111" and light null give dark "#111" and light
        // "#fff". When the first has no color, the second's color object is used as it is.
        if (styling.getTextColor() == null) {
            mergedTextColor = textColor;
        } else {
            TextAppTextFragmentStylingTextColor stylingTextColor = styling.getTextColor();
            if (textColor != null && stylingTextColor != null) {
                String darkHexColor = textColor.getDarkHexColor();
                String lightHexColor = textColor.getLightHexColor();
                if (stylingTextColor.getDarkHexColor() != null) {
                    darkHexColor = stylingTextColor.getDarkHexColor();
                }
                String lightHexColor2 = lightHexColor;
                if (stylingTextColor.getLightHexColor() != null) {
                    lightHexColor2 = stylingTextColor.getLightHexColor();
                }
                mergedTextColor = new TextAppTextFragmentStylingTextColorImpl(darkHexColor, lightHexColor2);
            } else {
                mergedTextColor = stylingTextColor;
            }
        }
        if (styling.getTextStyle() == null) {
            textStyleMerged = textStyle;
        } else {
            textStyleMerged = styling.getTextStyle();
        }
        // Arguments go in this order: style, color, then bold, highlight, italic, spoiler,
        // strikethrough and underline. toTextFragments fills only the first four of these eight
        // slots.
        return new TextAppTextFragmentStylingInfoImpl(textStyleMerged, mergedTextColor, isBold, isHighlight, isItalic, isSpoiler, isStrikethrough, isUnderline);
    }
}
