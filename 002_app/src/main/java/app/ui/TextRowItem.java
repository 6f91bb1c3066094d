/*
 * List row that shows either a text or a string resource in a TextRowHolder's TextView and styles
 * it from a RowStyle.
 */
package app.ui;

import android.content.Context;
import android.widget.TextView;

public final class TextRowItem extends RowItem {
    public CharSequence text;
    public int textRes;

    @Override
    public final void bind(RowStyle style, RowHolder rowHolder) {
        TextRowHolder holder = (TextRowHolder) rowHolder;
        Preconditions.requireNonNullValue(style);
        CharSequence charSequence = this.text;
        TextView textView = holder.textView;
        // Non-empty text wins; with null or empty text, textRes is used, so an item from the
        // no-arg constructor needs textRes set before bind.
        if (charSequence == null || charSequence.length() == 0) {
            textView.setText(this.textRes);
        } else {
            textView.setText(charSequence);
        }
        Context context = textView.getContext();
        // Unit 0 is TypedValue.COMPLEX_UNIT_PX, matching the pixel value getDimension returns.
        textView.setTextSize(0, context.getResources().getDimension(style.textSizeRes));
        ViewUtils.applyTextColor(context, textView, style.textColorRes);
    }

    public TextRowItem(CharSequence charSequence) {
        super();
        Preconditions.requireNonNull(charSequence);
        this.text = charSequence;
    }

    public TextRowItem() {
    }
}
