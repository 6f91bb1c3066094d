/*
 * Holds a row's item view and its lazily resolved handler.
 */
package app.ui;

import android.view.View;

public final class MediaViewHolder extends BaseViewHolder {
    public View itemView;
    public LazyValue2 lazyHandler;

    public MediaViewHolder(View view) {
        super(view);
    }
}
