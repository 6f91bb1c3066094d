/*
 * Builds padded rectangular backgrounds behind the text of a Layout, grouping consecutive
 * non-empty lines. updateLayout clears lineBuffer, adds a rectangle shape for each non-empty line
 * and converts them into linePaths. draw fills linePaths with one paint while the dirty flag is
 * set. Empty lines reset the running bounds. Alpha and inset support is absent: those methods
 * return null or 0 or do nothing.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.text.Layout;
import android.text.Spanned;

import java.util.ArrayList;
import java.util.Iterator;

public final class LineBackground implements SpanMeasureListener, PreDrawListener {
    public BorderStyle2 colorMode;
    public Paint paint;
    public boolean dirty;
    /**
     * Shape list cleared and refilled in place by updateLayout and handed to snapshots; linePaths
     * holds the Path objects built from it.
     */
    public ArrayList lineBuffer;
    public ArrayList linePaths;
    public int activeColor;
    public int inactiveColor;

    @Override
    public void setColors(int activeValue, int inactiveValue) {
        this.activeColor = activeValue;
        this.inactiveColor = inactiveValue;
        // INVERTED uses the active color, any other mode the inactive one; changing the mode later
        // needs another setColors call to recolor the paint.
        this.paint.setColor(this.colorMode == BorderStyle2.INVERTED ? activeValue : inactiveValue);
    }

    @Override
    public int getActiveColor() {
        return this.activeColor;
    }

    @Override
    public int getInactiveColor() {
        return this.inactiveColor;
    }

    @Override
    public float getHorizontalInset(float v) {
        // No insets are reported, whatever v is.
        return 0;
    }

    @Override
    public float getVerticalInset(float v) {
        return 0;
    }

    @Override
    public void draw(Canvas c) {
        Preconditions.checkIndex(c, 0);
        // Clearing the flag first means a repeated draw before the next onPreDraw or
        // setDirty(true) paints nothing.
        if (this.dirty) {
            this.dirty = false;
            Iterator it = ViewUtils.iteratorOf(this.linePaths);
            while (it.hasNext()) {
                c.drawPath((Path) ViewUtils.nextElement(it), this.paint);
            }
        }
    }

    @Override
    public BorderStyle2 getColorMode() {
        return this.colorMode;
    }

    @Override
    public void setColorMode(BorderStyle2 mode) {
        Preconditions.requireNonNull(mode);
        this.colorMode = mode;
    }

    @Override
    public void drawBackground(Canvas c, Paint paint2, Spanned spanned, int spanStart, int spanEnd, int gravity) {
        Preconditions.checkNotNull(c);
        draw(c);
    }

    @Override
    public void setEmphasized(boolean v) {
    }

    @Override
    public void setDirty(boolean d) {
        this.dirty = d;
    }

    @Override
    public boolean onPreDraw() {
        this.dirty = true;
        return true;
    }

    @Override
    public void setAlphaEnd(Float alphaArg) {
    }

    @Override
    public void setAlphaStart(Float alphaArg) {
    }

    @Override
    public Float getAlphaStart() {
        return null;
    }

    @Override
    public Float getAlphaEnd() {
        return null;
    }

    @Override
    public StateSnapshot2 createSnapshot() {
        // Both snapshot colors are read from the paint's current color, which setColors chose by
        // mode.
        Paint p = this.paint;
        int color = p.getColor();
        int secondaryColor = p.getColor();
        LineBackgroundState snapshot = new LineBackgroundState(0);
        snapshot.color = color;
        snapshot.secondaryColor = secondaryColor;
        // The snapshot shares lineBuffer, which the next updateLayout clears and refills.
        snapshot.lines = this.lineBuffer;
        snapshot.colorMode = this.colorMode;
        return snapshot;
    }

    @Override
    public Integer getTypeId() {
        return Constants2.DEFAULT_VALUE;
    }

    @Override
    public void updateLayout(Layout layout, Alignment3 alignment, float measuredTextHeight, int what, int count) {
        Preconditions.checkIndex(layout, 0);
        // Clearing first means shapes from an earlier layout never survive into the new one.
        this.lineBuffer.clear();
        ArrayList boundsBuffer = CollectionUtils4.newList();
        // Padding is 40% of the text height, so 20 gives 8, and the bottom edge adds 55% of that,
        // 4.4.
        float padding = measuredTextHeight * 0.4f;
        float minLeftBound = layout.getLineLeft(0);
        float minTopBound = layout.getLineTop(0);
        float minRightBound = layout.getLineRight(0);
        float maxBottomBound = layout.getLineBottom(0);
        int lines = layout.getLineCount();
        boolean isPreviousEmpty = false;
        // Each non-empty line adds a padded rectangle covering all lines since the last empty one.
        for (int i = 0; i < lines; i++) {
            float lineLeft = layout.getLineLeft(i);
            float lineTop = layout.getLineTop(i);
            float lineRight = layout.getLineRight(i);
            float lineBottom = layout.getLineBottom(i);
            // After an empty line the left and top edges restart at this line, while right and
            // bottom restart from 0 and grow through the max checks below.
            if (isPreviousEmpty || lineLeft < minLeftBound) {
                minLeftBound = lineLeft;
                if (isPreviousEmpty) {
                    minTopBound = lineTop;
                }
            }
            if (lineTop < minTopBound) {
                minTopBound = lineTop;
            }
            if (lineRight > minRightBound) {
                minRightBound = lineRight;
            }
            if (lineBottom > maxBottomBound) {
                maxBottomBound = lineBottom;
            }
            int lineStart = layout.getLineStart(i);
            int lineEnd = layout.getLineEnd(i);
            CharSequence text = layout.getText();
            Preconditions.checkValueNotNull(text);
            String lineContent = ViewUtils3.subSequenceToString(text, lineStart, lineEnd);
            // A line counts as non-empty only with positive width and text left after removing
            // newlines; lines A, B, blank, C yield rects for A, for A and B together, and for C
            // alone.
            if (lineRight - lineLeft > 0.0f && SearchStringUtils.replace(lineContent, "\n", "", false).length() != 0) {
                PathBuilder2 lineRect = new PathBuilder2();
                boundsBuffer.add(lineRect);
                lineRect.addLineTo(minLeftBound - padding, minTopBound - padding);
                lineRect.addMoveTo(minRightBound + padding, minTopBound - padding);
                lineRect.addMoveTo(minRightBound + padding, maxBottomBound + (0.55f * padding));
                lineRect.addMoveTo(minLeftBound - padding, maxBottomBound + (0.55f * padding));
                lineRect.addClose();
                isPreviousEmpty = false;
            } else {
                minLeftBound = 0.0f;
                minTopBound = 0.0f;
                minRightBound = 0.0f;
                maxBottomBound = 0.0f;
                isPreviousEmpty = true;
            }
        }
        // Rects are gathered in a local list and appended together once the loop finishes.
        this.lineBuffer.addAll(boundsBuffer);
        this.linePaths = (ArrayList) PathBuilder.toPaths(this.lineBuffer);
    }
}
