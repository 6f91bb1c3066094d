/*
 * Runnable that attaches a medium's video preview source to the fragment's preview view, then
 * reports the medium as ready to the fragment's medium listener.
 */
package app.ui;

import com.dalnera.common.gallery.Medium;
import com.dalnera.creation.capture.video.shared.IgCaptureVideoPreviewView;

public final class MediumPreviewTask implements Runnable
{
    public final Medium medium;
    public final CarouselFragment2 fragment;
    
    public MediumPreviewTask(final Medium medium, final CarouselFragment2 fragment) {
        this.fragment = fragment;
        this.medium = medium;
    }
    
    @Override
    public final void run() {
        final CarouselFragment2 fragment = this.fragment;
        // The view and listener are taken from the fragment at run time.
        final IgCaptureVideoPreviewView previewView = fragment.videoPreviewView;
        final Medium medium = this.medium;
        CarouselFragment2.bindVideoPreview(previewView, fragment, medium.videoPreviewSource);
        // Runs after bindVideoPreview, so the ready callback follows the binding step.
        fragment.mediumListener.onMediumReady(medium);
    }
}
