/*
 * Runnable that binds a medium's video preview source into the fragment's video preview view and
 * then tells the fragment's medium listener that the medium is ready.
 */
package app.ui;

import com.dalnera.common.gallery.Medium;
import com.dalnera.creation.capture.video.shared.IgCaptureVideoPreviewView;

public final class MediumPlaybackTask implements Runnable
{
    public final Medium medium;
    public final CarouselFragment2 fragment;
    
    public MediumPlaybackTask(final Medium medium, final CarouselFragment2 fragment) {
        this.fragment = fragment;
        this.medium = medium;
    }
    
    @Override
    public final void run() {
        final CarouselFragment2 fragment = this.fragment;
        // The preview view is fetched from the fragment when the task runs, not when it is
        // created.
        final IgCaptureVideoPreviewView previewView = fragment.videoPreviewView;
        final Medium medium = this.medium;
        CarouselFragment2.bindVideoPreview(previewView, fragment, medium.videoPreviewSource);
        // Called only after the preview has been bound, so the listener is notified once the
        // preview source is in place.
        fragment.mediumListener.onMediumReady(medium);
    }
}
