/*
 * Holds a row's title text and thumbnail; these fields stay null until assigned from outside.
 */
package app.ui;

import android.view.View;

import com.dalnera.common.ui.base.IgTextView;
import com.dalnera.common.ui.widget.imageview.IgImageView;

public final class ImageTextViewHolder extends BaseViewHolder {
    public IgTextView titleText;
    public IgImageView thumbnail;

    public ImageTextViewHolder(View view) {
        super(view);
    }
}
