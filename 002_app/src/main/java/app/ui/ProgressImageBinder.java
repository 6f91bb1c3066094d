/*
 * Holds the progress image view for the ProgressBinder interface and adds no behaviour of its own.
 */
package app.ui;

import com.dalnera.common.ui.widget.imageview.IgProgressImageView;

public final class ProgressImageBinder implements ProgressBinder {
    public final IgProgressImageView progressView;

    public ProgressImageBinder(IgProgressImageView igProgressImageView) {
        this.progressView = igProgressImageView;
    }
}
