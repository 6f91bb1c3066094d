/*
 * Holds public references to a text label, an image view, a people fragment, two circular avatar
 * views and two holder objects. The constructor only hands the view to ViewHolderBase and leaves
 * every field unset.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;

import com.dalnera.archive.fragment.ArchiveReelPeopleFragment;
import com.dalnera.common.ui.base.IgTextView;
import com.dalnera.common.ui.widget.imageview.CircularImageView;

public final class ArchiveReelViewHolder extends ViewHolderBase {
    public IgTextView label;
    public ImageView imageView;
    public ArchiveReelPeopleFragment peopleFragment;
    public ActionHolder2 actionHolder;
    public CircularImageView avatarView;
    public HeaderHolder headerHolder;
    public CircularImageView secondaryAvatarView;

    public ArchiveReelViewHolder(View view) {
        super(view);
    }
}
