/*
 * Holds public references to a frame layout, two title and text view pairs (primary and secondary)
 * and one image view. The constructor only hands the view to ViewHolderBase and leaves every field
 * null.
 */
package app.ui;

import android.view.View;

import com.dalnera.common.ui.base.IgFrameLayout;
import com.dalnera.common.ui.base.IgTextView;
import com.dalnera.common.ui.text.TitleTextView;
import com.dalnera.common.ui.widget.imageview.IgImageView;

public final class GridItemViewHolder extends ViewHolderBase {
    public IgFrameLayout frameLayout;
    public TitleTextView primaryTitleView;
    public IgTextView primaryTextView;
    public TitleTextView secondaryTitleView;
    public IgTextView secondaryTextView;
    public IgImageView imageView;

    public GridItemViewHolder(View view) {
        super(view);
    }

}
