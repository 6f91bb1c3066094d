/*
 * Holds the views of a notice card: an avatar, title, subtitle and action text, header and footer,
 * and five BottomSheetHost buttons. It also keeps a tag, a selection flag and a listener, and has
 * no behavior of its own.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalnera.common.ui.base.IgTextView;

public final class NoticeCardViewHolder implements ViewHolderMarker {
    public ImageView avatarImage;
    public IgTextView actionText;
    public BottomSheetHost dismissButton;
    public View footerView;
    public BottomSheetHost secondaryCta;
    public TextView subtitleText;
    public BottomSheetHost tertiaryCta;
    public BottomSheetHost infoButton;
    public String tag;
    public TextView titleText;
    public boolean isSelected;
    public NoticeCardListener listener;
    public BottomSheetHost primaryCta;
    public View headerView;
}
