/*
 * View holder with a single title TextView field, unset by the constructor.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public final class TextHolder9 extends ViewHolderBase {
    public TextView titleView;

    public TextHolder9(View view) {
        super(view);
    }
}
