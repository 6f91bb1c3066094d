/*
 * View holder that keeps references to a follower row's avatar, checkbox, root view, and title and
 * subtitle texts. The constructor only hands the item view to BaseViewHolder.
 */
package app.ui;

import android.view.View;

import com.dalnera.common.ui.base.IgTextView;
import com.dalnera.common.ui.widget.imageview.CircularImageView;
import com.dalnera.igds.components.checkbox.IgdsCheckBox;

public final class FollowerViewHolder extends BaseViewHolder {
    public CircularImageView avatarView;
    public IgdsCheckBox checkBox;
    public View rootView;
    public IgTextView subtitleView;
    public IgTextView titleView;

    public FollowerViewHolder(View view) {
        super(view);
    }
}
