/*
 * Holds a view plus a public title TextView and a public IgButton, both left unset by the
 * constructor.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import com.dalnera.common.ui.base.IgButton;

public final class TitleButtonViewHolder extends ViewHolderBase {
    public IgButton actionButton;
    public TextView titleView;

    public TitleButtonViewHolder(View view) {
        super(view);
    }
}
