package app.ui;

import android.view.View;
import android.widget.TextView;

import com.dalnera.common.ui.widget.imageview.IgImageView;
import com.dalnera.igds.components.button.IgdsButton;

/**
 * Keeps references to one detail item's texts, image and action button, with no binding logic of
 * its own.
 */
public final class DetailViewHolder2 extends ViewHolderBase {
    public View rootView;
    public TextView primaryText;
    public TextView secondaryText;
    public TextView tertiaryText;
    public TextView badgeText;
    public TextView captionText;
    public IgImageView thumbnailImage;
    public IgdsButton actionButton;

    public DetailViewHolder2(View view) {
        super(view);
    }
}
