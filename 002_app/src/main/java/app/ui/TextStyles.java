/*
 * Applies a span style to a measure listener and reads a persisted font span from a list of style
 * entries. applyStyle forwards each set field in the order option, size, spacing, range.
 * findFontSpan decodes the first TEXT_FONT entry from JSON.
 */
package app.ui;

import java.util.List;

public abstract class TextStyles {
    public static final void applyStyle(SpanStyle spanStyle, SpanMeasureListener listener) {
        TextStyleOption option = spanStyle.option;
        if (option != null) {
            listener.applyOption(option);
        }
        Float size = spanStyle.size;
        if (size != null) {
            listener.applySize(size);
        }
        Float spacing = spanStyle.spacing;
        if (spacing != null) {
            listener.applySpacing(spacing);
        }
        Number number = spanStyle.rangeStart;
        Number number2 = spanStyle.rangeEnd;
        // The range is forwarded only when both ends are set, and each end is truncated to int.
        if (number != null && number2 != null) {
            listener.applyRange(number.intValue(), number2.intValue());
        }
    }

    public static final FontSpanStyle findFontSpan(List list) {
        StyleSpanEntry fontEntry = null;
        for (Object item : list) {
            if (((StyleSpanEntry) item).getType() == SpanType.TEXT_FONT) {
                fontEntry = (StyleSpanEntry) item;
                // Only the first font entry is used; later ones are never decoded.
                break;
            }
        }
        if (fontEntry != null) {
            try {
                return (FontSpanStyle) JsonParseUtil.decode(FontSpanStyleSerializer.INSTANCE, fontEntry.getValue());
            } catch (Exception e) {
                Logger9.error("TextSpanStyleResolver", "Failed to parse persisted font span", e);
                return null;
            }
        } else {
            return null;
        }
    }
}
