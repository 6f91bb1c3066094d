/*
 * View holder with one public caption TextView field, left null by the constructor.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

public final class CaptionTextHolder extends ViewHolderBase {
    public TextView captionView;

    public CaptionTextHolder(View view) {
        super(view);
    }
}
