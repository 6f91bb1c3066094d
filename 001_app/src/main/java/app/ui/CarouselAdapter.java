/*
 * Holds views for one carousel row: content, header, avatar, title, root layout and a
 * BottomSheetHost5 slot. None of them is set here; the constructor only passes the row view to
 * ViewHolderBase.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CarouselAdapter extends ViewHolderBase {
    public View contentView;
    public View headerView;
    public ImageView avatarImage;
    public TextView titleText;
    public ConstraintLayout rootLayout;
    public BottomSheetHost5 slotLayout;

    public CarouselAdapter(View view) {
        super(view);
    }
}
