/*
 * Holds a row's container, progress image and media frame; the constructor only passes the root
 * view up.
 */
package app.ui;

import android.view.View;

import com.dalnera.common.ui.widget.imageview.IgProgressImageView;
import com.dalnera.ui.widget.framelayout.MediaFrameLayout;

public final class ProgressImageViewHolder extends BaseViewHolder {
    public View containerView;
    public IgProgressImageView progressImage;
    public MediaFrameLayout mediaFrame;

    public ProgressImageViewHolder(View view) {
        super(view);
    }
}
