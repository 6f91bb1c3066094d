/*
 * View holder that keeps the title TextView of its row.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public final class TextViewHolder extends BaseViewHolder {
    public TextView titleView;

    public TextViewHolder(View view) {
        super(view);
    }
}
