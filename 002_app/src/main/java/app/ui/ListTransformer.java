/*
 * Draw-with-cache block that turns each Attachment2 in the captured list into a line through
 * HighlightText.createLine, then draws all the lines as one TextBlockLayout. The sizes, colors,
 * transparency and selection flag are fixed at construction, so a new instance is needed whenever
 * any of them changes.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ListTransformer extends Lambda implements Function1 {
    public final long $checkedFillColor;
    public final long $checkedStrokeColor;
    public final long $clockItemWidth;
    public final long $consoleButtonsPadding;
    public final boolean $isSelected;
    public final SubListableList $menuHeader;
    public final float $sleepFrameTransparency;
    public final float $toolbarItemHeight;
    public final float $toolbarItemWidth;

    public ListTransformer(SubListableList $menuHeader, float $toolbarItemWidth, float $toolbarItemHeight, float $sleepFrameTransparency, long $checkedFillColor, long $checkedStrokeColor, long $clockItemWidth, long $consoleButtonsPadding, boolean $isSelected) {
        super(1);
        this.$menuHeader = $menuHeader;
        this.$checkedFillColor = $checkedFillColor;
        this.$checkedStrokeColor = $checkedStrokeColor;
        this.$clockItemWidth = $clockItemWidth;
        this.$isSelected = $isSelected;
        this.$toolbarItemWidth = $toolbarItemWidth;
        this.$toolbarItemHeight = $toolbarItemHeight;
        this.$consoleButtonsPadding = $consoleButtonsPadding;
        this.$sleepFrameTransparency = $sleepFrameTransparency;
    }

    @Override
    public final Object invoke(Object o) {
        DrawCacheScope $this$drawWithCache = (DrawCacheScope) o;
        // $menuHeader is iterated as a List of Attachment2, and an element of any other type fails
        // with ClassCastException in the loop.
        List $this$mapTo$iv$iv = this.$menuHeader;
        // The output is presized with CollectionUtils5.collectionSizeOrDefault(list, 10). Each
        // element yields exactly one line, so three attachments give three lines in the same
        // order.
        ArrayList destination$iv$iv = new ArrayList(CollectionUtils5.collectionSizeOrDefault($this$mapTo$iv$iv, 10));
        for (Attachment2 it : (List<Attachment2>) $this$mapTo$iv$iv) {
            // The width passed to createLine comes from DimenCalc.calculate on the draw scope and
            // $clockItemWidth and is recomputed for every element. The final true argument is the
            // same for all lines.
            Object it2 = HighlightText.createLine(it, DimenCalc.calculate($this$drawWithCache, this.$clockItemWidth), this.$toolbarItemWidth, this.$toolbarItemHeight, this.$checkedFillColor, this.$checkedStrokeColor, this.$isSelected, true);
            destination$iv$iv.add(it2);
        }
        // An empty list still draws a TextBlockLayout, just with no lines in it.
        return $this$drawWithCache.draw(new TextBlockLayout(destination$iv$iv, this.$sleepFrameTransparency, this.$consoleButtonsPadding, this.$isSelected));
    }
}
