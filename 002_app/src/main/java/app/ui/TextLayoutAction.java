/*
 * Two-argument function that takes a Composer and an int and draws text through
 * HighlightText.drawText, using the eighteen values captured at construction, then returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TextLayoutAction extends Lambda implements SuspendFunction2 {
    public final int $animatedNarrowLines;
    public final TextFontSpec $brandFontSpec;
    public final int $canPlaceOnLastLine;
    public final TextStyle5 $defaultTextStyle;
    public final int $end;
    public final ExpiryFont $editText;
    public final CartAnalytics $experimentation;
    public final FontFamily $fontFamily;
    public final AnnotatedText $overflowHandler;
    public final Function1 $overflowHandlerSelector;
    public final float $overflowPadding;
    public final int $overflowTapHitExtend;
    public final int $overflowTapThreshold;
    public final long $referenceHeight;
    public final int $start;
    public final long $startCursor;
    public final float $tapSlop;
    public final Modifier3 $textId;

    /**
     * The constructor's parameter order differs from both the field order and the drawText
     * argument order, so callers must follow this signature exactly. Same-typed values such as
     * $start and $end, or $startCursor and $referenceHeight, can be swapped without any compile
     * error.
     */
    public TextLayoutAction(Modifier3 $textId, AnnotatedText $overflowHandler, TextStyle5 $defaultTextStyle, ExpiryFont $editText, TextFontSpec $brandFontSpec, FontFamily $fontFamily, Function1 $overflowHandlerSelector, CartAnalytics $experimentation, float $tapSlop, float $overflowPadding, int $overflowTapHitExtend, int $start, int $end, int $overflowTapThreshold, int $canPlaceOnLastLine, int $animatedNarrowLines, long $startCursor, long $referenceHeight) {
        super(2);
        this.$overflowHandler = $overflowHandler;
        this.$textId = $textId;
        this.$defaultTextStyle = $defaultTextStyle;
        this.$startCursor = $startCursor;
        this.$overflowTapHitExtend = $overflowTapHitExtend;
        this.$start = $start;
        this.$tapSlop = $tapSlop;
        this.$overflowPadding = $overflowPadding;
        this.$end = $end;
        this.$referenceHeight = $referenceHeight;
        this.$brandFontSpec = $brandFontSpec;
        this.$fontFamily = $fontFamily;
        this.$editText = $editText;
        this.$overflowHandlerSelector = $overflowHandlerSelector;
        this.$experimentation = $experimentation;
        this.$overflowTapThreshold = $overflowTapThreshold;
        this.$canPlaceOnLastLine = $canPlaceOnLastLine;
        this.$animatedNarrowLines = $animatedNarrowLines;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // $overflowTapThreshold has its lowest bit forced on before BitSpreader.spreadBits, so 4
        // becomes 5 and 5 stays 5. $canPlaceOnLastLine is spread unchanged.
        HighlightText.drawText(composer, this.$textId, this.$overflowHandler, this.$defaultTextStyle, this.$editText, this.$brandFontSpec, this.$fontFamily, this.$overflowHandlerSelector, this.$experimentation, this.$tapSlop, this.$overflowPadding, this.$overflowTapHitExtend, this.$start, this.$end, BitSpreader.spreadBits(this.$overflowTapThreshold | 1), BitSpreader.spreadBits(this.$canPlaceOnLastLine), this.$animatedNarrowLines, this.$startCursor, this.$referenceHeight);
        return Unit.INSTANCE;
    }
}
