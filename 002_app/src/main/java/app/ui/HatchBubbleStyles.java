/*
 * Holds bubble colours, radius and text style, computed once when the class loads, and builds
 * bubble text from them. withHighlights copies an annotated text into a new builder in three
 * passes. In the second pass, ranges carrying the highlight marker become a background span
 * coloured with the given bubble colour. bubbleStyle merges the incoming or outgoing colour pair,
 * font and shadow over a caller's base style. getHatchSegmentsIfEnabled returns parsed segments
 * only when a session config flag is on.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.Iterator;
import java.util.List;

/**
 * Style constants and helpers for hatch bubble rendering.
 */
public abstract class HatchBubbleStyles {
    public static final ExpiryFont bubbleTextStyle = ExpiryFont.DEFAULT;
    public static final long bubbleRadius = TextUnits.toSp(30.0f);
    public static final long incomingBubbleColor = TextUnits.getSp17();
    /**
     * These four values have no initialiser and are set in the static block; each tint is derived
     * from its bubble value.
     */
    public static final long incomingHighlightTint;
    public static final long outgoingBubbleColor;
    public static final long outgoingHighlightTint;
    public static final long highlightColor;
    public static final long highlightSelectedColor;

    static {
        TextUnits.checkArithmetic(incomingBubbleColor);
        // The tint is repacked from 1.5 times the number ColorPalette5.valueOf reads from the
        // bubble value, together with only bits 32 to 39 of that value.
        incomingHighlightTint = TextUnits.pack(ColorPalette5.valueOf(incomingBubbleColor) * 1.5f, incomingBubbleColor & 0xff00000000L);
        outgoingBubbleColor = TextUnits.getBaseSize();
        TextUnits.checkArithmetic(outgoingBubbleColor);
        outgoingHighlightTint = TextUnits.pack(ColorPalette5.valueOf(outgoingBubbleColor) * 1.5f, outgoingBubbleColor & 0xff00000000L);
        long defaultColor = ColorValue3.defaultColor;
        // The shift puts the constant in the upper 32 bits and leaves the lower 32 bits zero;
        // highlightSelectedColor is built the same way.
        highlightColor = -13421773L << 32;
        highlightSelectedColor = -1118482L << 32;
    }

    /**
     * The copy is built in a fixed order: annotations from getAnnotations over the full length,
     * then spanRanges, then paragraphRanges. A null list in either of the last two adds nothing.
     */
    public static final AnnotatedText withHighlights(AnnotatedText text, long bubbleColor) {
        NullChecks.checkIndex(text, 0);
        AnnotatedBuilder builder = ComposeHelpers.newStringBuilder16(text.text);
        Iterator rangeIterator = text.getAnnotations(0, text.length()).iterator();
        while (rangeIterator.hasNext()) {
            MapUtils.appendNextNamedEntry(builder, rangeIterator);
        }
        List annotations = text.spanRanges;
        Iterator highlightIterator = (annotations == null ? EmptyLists.INSTANCE : annotations).iterator();
        while (highlightIterator.hasNext()) {
            AnnotationRange entry = ComposeUtils2.nextEntry(highlightIterator);
            Object style = entry.item;
            // Items other than the highlight marker are cast to TextSpanStyle and applied as they
            // are. A marker range instead gets an empty "highlighter_span" annotation plus a span
            // style whose only set colour is bubbleColor, with size and colour fields left
            // unspecified.
            if (!NullChecks.areEqual(style, SnippetStyle.HIGHLIGHT.value)) {
                builder.addStyle((TextSpanStyle) style, entry.start, entry.end);
            } else {
                int start = entry.start;
                int end = entry.end;
                builder.addStringAnnotation(start, end, "highlighter_span", "");
                long unspecifiedSize = ColorPalette5.unspecified;
                long unspecifiedColor = ColorValue3.unspecifiedColor;
                builder.addStyle(new TextSpanStyle(null, null, null, null, null, null, null, null, null, null, bubbleColor, unspecifiedSize, unspecifiedSize, unspecifiedColor), start, end);
            }
        }
        List urlAnnotations = text.paragraphRanges;
        Iterator urlIterator = (urlAnnotations == null ? EmptyLists.INSTANCE : urlAnnotations).iterator();
        while (urlIterator.hasNext()) {
            MapUtils.appendNextEntry(builder, urlIterator);
        }
        return builder.build();
    }

    /**
     * isOutgoing picks both the bubble colour and the tint from the same side, so the two always
     * match. Fields set here override baseStyle's values through merge.
     */
    public static final TextStyle5 bubbleStyle(TextStyle5 baseStyle, long textColor, boolean isOutgoing) {
        long bubbleColor = isOutgoing ? outgoingBubbleColor : incomingBubbleColor;
        ExpiryFont font = bubbleTextStyle;
        long tint = isOutgoing ? outgoingHighlightTint : incomingHighlightTint;
        TextShadow2 shadow = new TextShadow2(0, 0, 0.5f);
        TextStyle5 defaultStyle = TextStyle5.Default;
        long linkColor = ColorPalette5.unspecified;
        long highlight = ColorValue3.unspecifiedColor;
        return baseStyle.merge(new TextStyle5(null, null, font, null, shadow, null, 0, 3, textColor, bubbleColor, linkColor, highlight, tint));
    }

    /**
     * Parsing runs before the flag check. An empty parse result returns the shared empty list
     * without reading the config.
     */
    public static final List getHatchSegmentsIfEnabled(UserSession userSession, String text) {
        NullChecks.requireNonNullValue(userSession);
        List segments = DiffHelper.parseSegments(text);
        if (segments.isEmpty() || !CollectionUtils4.getBoolean(MobileConfigProvider.forSession(userSession), 36320549852559065L)) {
            return EmptyLists.INSTANCE;
        }
        return segments;
    }
}
