/*
 * Holds an image view and a text label for a list row built on the given view.
 */
package app.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ImageTextViewHolder2 extends ViewHolderBase {
    public ImageView imageView;
    public TextView label;

    public ImageTextViewHolder2(View view) {
        super(view);
    }
}
