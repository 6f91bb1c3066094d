/*
 * Draws two sets of per-line rectangles for a text range. measure rebuilds both lists with
 * buildLineRects, one with a baseline shift and one without; setSize colors the two paints from a
 * start and end value, swapped in INVERTED mode. onPreDraw sets the dirty flag, and drawRects
 * paints the lists pairwise once per dirty cycle, whether reached directly or via drawSpan.
 * snapshot turns both lists into RectEntry records inside an OutlineState.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public final class OutlineSpan extends MetricAffectingSpan
        implements SpanMeasureListener, StateSource4 {

    public int startOffset;
    public int endOffset;
    public Paint primaryPaint;
    public Paint secondaryPaint;
    public BorderStyle2 effectMode;
    /**
     * LineRectInfo lists filled by measure; drawRects pairs them by index with secondaryRects.
     */
    public ArrayList primaryRects;
    public ArrayList secondaryRects;
    /**
     * Set by onPreDraw or setDirty and cleared by drawRects, so the rectangles are painted at most
     * once per time it is set.
     */
    public boolean dirty;

    @Override
    public final void updateDrawState(TextPaint paint) {
    }

    @Override
    public final Float getMinScale() {
        return null;
    }

    @Override
    public final float getLeadingOffset(float value) {
        return 0f;
    }

    @Override
    public final void drawRects(Canvas canvas) {
        Preconditions.checkIndex(canvas, 0);
        // drawSpan calls this too, so after one paint later drawSpan calls draw nothing until
        // dirty is set again.
        if (!this.dirty) {
            return;
        }
        this.dirty = false;
        canvas.save();
        // Only indices present in both lists are drawn; 3 primary and 2 secondary rectangles draw
        // 2 pairs.
        int count = Math.min(this.primaryRects.size(), this.secondaryRects.size());
        int i = 0;
        while (i < count) {
            ((LineRectInfo) this.primaryRects.get(i)).draw(canvas, this.primaryPaint);
            ((LineRectInfo) this.secondaryRects.get(i)).draw(canvas, this.secondaryPaint);
            i++;
        }
        canvas.restore();
    }

    @Override
    public final float getTrailingOffset(float value) {
        return 0f;
    }

    @Override
    public final void drawSpan(Canvas canvas, Paint paint, Spanned spanned, int lineIndex, int start, int end) {
        // The paint and line bounds are ignored; drawing depends only on the rectangles from
        // measure and the dirty flag.
        Preconditions.requireNonNullArgument(canvas);
        drawRects(canvas);
    }

    @Override
    public final Float getMaxScale() {
        return null;
    }

    @Override
    public final Integer getTypeId() {
        return SpanTypeIds.STANDARD;
    }

    @Override
    public final int getStartOffset() {
        return this.startOffset;
    }

    @Override
    public final int getEndOffset() {
        return this.endOffset;
    }

    @Override
    public final StateSnapshot2 snapshot() {
        // Colors are read back from the paints, where setSize stored them.
        int primaryColor = this.primaryPaint.getColor();
        int secondaryColor = this.secondaryPaint.getColor();
        BorderStyle2 effectMode = this.effectMode;

        // Each LineRectInfo is converted by addRectEntry and appended to the list returned by
        // ListFactory2.copyToArrayList.
        ArrayList<?> primaryRectsCopy = ListFactory2.copyToArrayList(this.primaryRects);
        for (Iterator<?> it = this.primaryRects.iterator(); it.hasNext();) {
            addRectEntry(primaryRectsCopy, it);
        }

        ArrayList<?> secondaryRectsCopy = ListFactory2.copyToArrayList(this.secondaryRects);
        for (Iterator<?> it = this.secondaryRects.iterator(); it.hasNext();) {
            addRectEntry(secondaryRectsCopy, it);
        }

        OutlineState state = new OutlineState(0);
        state.primaryColor = primaryColor;
        state.secondaryColor = secondaryColor;
        state.primaryRects = primaryRectsCopy;
        state.secondaryRects = secondaryRectsCopy;
        state.effectMode = effectMode;
        return state;
    }

    @Override
    public final boolean onPreDraw() {
        this.dirty = true;
        return true;
    }

    @Override
    public final BorderStyle2 getEffectMode() {
        return this.effectMode;
    }

    @Override
    public final void setMinScale(Float scale) {
    }

    @Override
    public final void setMaxScale(Float scale) {
    }

    @Override
    public final void setSize(int start, int end) {
        this.startOffset = start;
        this.endOffset = end;
        // With start=A and end=B, the normal mode gives primary A and secondary B; when effectMode
        // matches INVERTED the primary gets B and the secondary A.
        boolean inverted = CollectionUtils4.matches(this.effectMode, BorderStyle2.INVERTED);
        this.primaryPaint.setColor(inverted ? end : start);
        this.secondaryPaint.setColor(!inverted ? end : start);
    }

    @Override
    public final void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    @Override
    public final void updateMeasureState(TextPaint paint) {
    }

    @Override
    public final void setEffectMode(BorderStyle2 borderStyle2) {
        Preconditions.requireNonNull(borderStyle2);
        this.effectMode = borderStyle2;
    }

    @Override
    public final void measure(Layout layout, Alignment3 alignment, float scale, int start, int end) {
        Preconditions.checkIndex(layout, 0);
        // Clearing first makes measure replace the rectangles rather than append to the ones from
        // an earlier layout.
        this.primaryRects.clear();
        this.secondaryRects.clear();
        // Only the primary set is built with first=true, which shifts its baseline by a tenth of
        // the scale.
        this.primaryRects.addAll(buildLineRects(layout, scale, start, end, true));
        this.secondaryRects.addAll(buildLineRects(layout, scale, start, end, false));
    }

    /**
     * Returns one LineRectInfo per non-empty layout line from the line holding start to the line
     * holding end, dropping rectangles too narrow to show.
     */
    public static final ArrayList buildLineRects(
            Layout layout,
            float scale,
            int start,
            int end,
            boolean first) {

        ArrayList rects = CollectionUtils4.newArrayList();
        // Paddings scale with scale: at 40, left is 2, top 8, right 20 (top times 2.5) and
        // baseline 4 when first, all passed to LayoutRects.getLineRect.
        float left = scale * 0.05f;
        float top = scale * 0.2f;
        float right = top * 2.5f;
        float baseline = 0f;
        if (first) {
            baseline = scale * 0.1f;
        }

        // The RTL flag is taken from the whole layout text, not just the start..end range, and
        // applies to every rectangle.
        boolean rtl = RtlUtils.containsRtlChars(layout.getText().toString());
        int lineCount = layout.getLineCount();
        for (int i = 0; i < lineCount; i++) {
            // A line is included when it lies between the lines holding offsets start and end,
            // both ends inclusive.
            int startLine = layout.getLineForOffset(start);
            int endLine = layout.getLineForOffset(end);
            if (startLine <= i && i <= endLine) {
                int lineStart = layout.getLineStart(i);
                int lineEnd = layout.getLineEnd(i);
                CharSequence lineTextSeq = layout.getText();
                Preconditions.requireNonNullCharSequence(lineTextSeq);
                String lineText =
                        ViewUtils3.subSequenceToString(lineTextSeq, lineStart, lineEnd);
                lineText = SearchStringUtils.replaceString(lineText, "\n", "", false);
                // Lines holding only a line break get no rectangle.
                if (lineText.length() != 0) {
                    RectF lineRect =
                            LayoutRects.getLineRect(
                                    layout,
                                    left,
                                    top,
                                    left,
                                    right,
                                    baseline,
                                    1f,
                                    i,
                                    startLine,
                                    endLine,
                                    start,
                                    end,
                                    true,
                                    rtl);
                    // Rectangles no wider than twice the left padding are dropped; at scale 40 a
                    // rectangle must be wider than 4px.
                    if (lineRect.width() > left * 2f) {
                        // addRectEntry later reads the rect, text size, corner radius and RTL flag
                        // back from this object.
                        rects.add(new LineRectInfo(lineRect, 22.25, scale, rtl));
                    }
                }
            }
        }
        return rects;
    }

    /**
     * Advances the iterator once and appends a RectEntry copying that LineRectInfo's rect edges,
     * text size, corner radius and RTL flag; callers check hasNext first.
     */
    public static void addRectEntry(AbstractCollection collection, Iterator iterator) {
        LineRectInfo info = (LineRectInfo) iterator.next();
        RectF rect = info.rect;
        float textSize = info.textSize;
        double cornerRadius = info.cornerRadius;
        boolean isRtl = info.isRtl;
        RectEntry entry = new RectEntry(0);
        entry.left = rect.left;
        entry.top = rect.top;
        entry.right = rect.right;
        entry.bottom = rect.bottom;
        entry.textSize = textSize;
        entry.cornerRadius = cornerRadius;
        entry.isRtl = isRtl;
        collection.add(entry);
    }

    @Override
    public final void setOutlined(boolean outlined) {
    }
}
