/*
 * Slider listener whose callbacks all return at once, ignoring state, progress and slide values.
 */
package app.ui;

public final class NoOpSliderListener implements SliderListener {

    @Override
    public final void onStateChanged(int i) {
    }
    @Override
    public final void onProgressChanged(float f) {
    }

    @Override
    public final void onProgressStarted(float f) {
    }

    @Override
    public final void onSlide(float f) {
    }

    @Override
    public final void onSlideEnd(float f) {
    }
}
