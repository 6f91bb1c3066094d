/*
 * View holder for a row with a text view, a container view, a circular avatar and an action
 * button. The constructor only passes the root view up, so the four fields stay null until they
 * are assigned.
 */
package app.ui;

import android.view.View;

import com.dalnera.common.ui.base.IgTextView;
import com.dalnera.common.ui.base.IgView;
import com.dalnera.common.ui.widget.imageview.CircularImageView;
import com.dalnera.igds.components.button.IgdsButton;

public final class ProfileRowViewHolder extends ViewHolderBase {
    public IgTextView textView;
    public IgView container;
    public CircularImageView avatarView;
    public IgdsButton actionButton;

    public ProfileRowViewHolder(View view) {
        super(view);
    }
}
