/*
 * Contract for span-based text styling: attach to or detach from an EditText, apply, detect or
 * remove spans in a range, resolve typefaces and transform text.
 */
package app.ui;

import android.graphics.Typeface;
import android.text.Spannable;
import android.widget.EditText;

public interface TextSpanEditor {
    void applySpan(Spannable text);

    void attach(EditText editText);

    void detach(EditText editText);

    boolean hasSpan(Spannable text, int start, int end);

    boolean isEnabled();

    void removeSpan(Spannable text);

    Typeface resolveTypeface(String name);

    CharSequence transform(CharSequence text);
}
