/*
 * Holds public references to a context, a container view, a title and a subtitle text view, a
 * gradient spinner avatar, an icon and an overlay view. The constructor only hands the view to
 * ViewHolderBase and leaves every field null.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.dalnera.common.ui.base.IgSimpleImageView;
import com.dalnera.common.ui.base.IgTextView;
import com.dalnera.ui.widget.gradientspinneravatarview.GradientSpinnerAvatarView;

public final class AvatarViewHolder extends ViewHolderBase {
    public Context context;
    public View containerView;
    public IgTextView titleView;
    public IgTextView subtitleView;
    public GradientSpinnerAvatarView avatarView;
    public IgSimpleImageView iconView;
    public View overlayView;

    public AvatarViewHolder(View view) {
        super(view);
    }

}
