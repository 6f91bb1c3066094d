/*
 * Mutable holder of two plain views, a LithoView, an IgImageView, a touch handler and a deferred
 * view.
 */
package app.ui;

import android.view.View;

import com.facebook.litho.LithoView;
import com.dalnera.common.ui.widget.imageview.IgImageView;

public final class ViewHolderState2 {
    public View primaryView;
    public View secondaryView;
    public LithoView lithoView;
    public IgImageView imageView;
    public TouchHandler3 overlayView;
    public DeferredView viewModel;
}
