/*
 * Holds the views of one direct row: the root and content views, the title text, a badge field,
 * and primary and secondary buttons.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public final class DirectRowViewHolder {
    public ThreadRequestParams badge;
    public View contentView;
    public StickerModel6 primaryButton;
    public View rootView;
    public StickerModel6 secondaryButton;
    public TextView titleView;
}
