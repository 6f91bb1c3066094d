/*
 * Holds the progress image view for the ProgressCallback interface and adds no behaviour of its
 * own.
 */
package app.ui;

import com.dalnera.common.ui.widget.imageview.IgProgressImageView;

public final class ProgressImageHolder implements ProgressCallback {
    public final IgProgressImageView progressView;

    public ProgressImageHolder(IgProgressImageView igProgressImageView) {
        this.progressView = igProgressImageView;
    }
}
