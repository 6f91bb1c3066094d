/*
 * Measures the first word of a note's text plus padding, then posts a NoteBubbleResizeTask to the
 * text view with that width and the view's current layout width.
 */
package app.ui;

import android.text.Layout;

import com.dalnera.common.ui.base.IgTextView;
import com.dalnera.direct.inbox.notes.ui.NoteBubbleView;

public final class NoteBubbleMeasureTask implements Runnable {
    public final String text;
    public final IgTextView textView;
    public final int paddingStart;
    public final int paddingEnd;
    public final NoteBubbleView noteBubbleView;

    public NoteBubbleMeasureTask(IgTextView igTextView, NoteBubbleView noteBubbleView, String str, int i, int i2) {
        this.text = str;
        this.textView = igTextView;
        this.paddingStart = i;
        this.paddingEnd = i2;
        this.noteBubbleView = noteBubbleView;
    }

    @Override
    public final void run() {
        float f;
        String str = this.text;
        String trimmed = ComposeUtils.trimmed(str);
        // Only the first whitespace-separated word is measured.
        String stringAt = ObjectHelpers.getStringAt(ObjectHelpers.newNamedHolder("\\s+").split(trimmed, 0), 0);
        IgTextView igTextView = this.textView;
        // For example, a first word 40 px wide with start padding 8 and end padding 12 gives 60.
        float measureText = igTextView.getPaint().measureText(stringAt) + ((float) this.paddingStart) + ((float) this.paddingEnd);
        Layout layout = igTextView.getLayout();
        // getLayout returns null before the view has been laid out, so the measured width stands
        // in for the layout width.
        if (layout != null) {
            f = (float) layout.getWidth();
        } else {
            f = measureText;
        }
        // Posting defers the resize to the view's message queue. The full untrimmed text is passed
        // on, not only the first word.
        igTextView.post(new NoteBubbleResizeTask(igTextView, this.noteBubbleView, str, measureText, f));
    }
}
