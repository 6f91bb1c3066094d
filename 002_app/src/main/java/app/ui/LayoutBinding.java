/*
 * Adapts a gallery key and layout handlers to ActionController, forwarding both the check and the
 * action to the handlers' LayoutCallbacks along with the medium and its meta.
 */
package app.ui;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class LayoutBinding implements ActionController {
    public final LocalGalleryMediaKey argument;
    public final LayoutHandlers handlers;
    public final MediaViewerState layoutRef;

    public LayoutBinding(LocalGalleryMediaKey argument, MediaViewerState layoutRef, LayoutHandlers handlers) {
        this.handlers = handlers;
        this.argument = argument;
        this.layoutRef = layoutRef;
    }

    @Override
    public final boolean canPerform() {
        LayoutCallbacks callbacks = this.handlers.callbacks;
        // The layout is read from layoutRef on each canPerform call rather than captured in the
        // constructor. perform passes only the medium and meta, not the layout.
        ConstraintLayout layout = this.layoutRef.layout;
        LocalGalleryMediaKey key = this.argument;
        return callbacks.canPerformLayout(layout, key.galleryMedium, key.meta);
    }

    @Override
    public final void perform() {
        LayoutCallbacks callbacks = this.handlers.callbacks;
        LocalGalleryMediaKey key = this.argument;
        callbacks.performLayout(key.galleryMedium, key.meta);
    }
}
