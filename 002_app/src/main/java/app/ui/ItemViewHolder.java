/*
 * Holds direct references to one item row's views: title and subtitle text, avatar, thumbnail and
 * preview images, a checkbox, and a pre-draw listener kept alongside a ViewTreeObserver. The
 * constructor only passes the view to the base class, and callers fill the public fields.
 */
package app.ui;

import android.view.View;
import android.view.ViewTreeObserver;

import com.dalnera.common.ui.base.IgTextView;
import com.dalnera.common.ui.widget.imageview.CircularImageView;
import com.dalnera.common.ui.widget.imageview.IgImageView;
import com.dalnera.igds.components.checkbox.IgdsCheckBox;

public final class ItemViewHolder extends ViewHolderBase {
    public View rootView;
    public ViewTreeObserver.OnPreDrawListener preDrawListener;
    public ViewTreeObserver treeObserver;
    public IgTextView titleView;
    public IgTextView subtitleView;
    public CircularImageView avatarView;
    public IgImageView thumbnailView;
    public IgImageView previewView;
    public IgdsCheckBox checkBox;

    public ItemViewHolder(View view) {
        super(view);
    }
}
