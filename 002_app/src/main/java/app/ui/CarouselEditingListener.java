/*
 * Passes carousel edit confirm and cancel events on to an edit fragment, logging each against the
 * chat target first. Both methods need the fragment's carousel editing logger to be set. When it
 * is missing, they throw the uninitialized-property failure before anything is logged or
 * forwarded.
 */
package app.ui;

import instagram.features.creation.fragment.EditMediaInfoFragment;

public final class CarouselEditingListener implements CarouselEditCallbacks {
    public final EditMediaInfoFragment editFragment;
    public final ChatTarget chatTarget;

    public CarouselEditingListener(ChatTarget controller, EditMediaInfoFragment editFragment) {
        this.editFragment = editFragment;
        this.chatTarget = controller;
    }

    @Override
    public final void onCarouselEditConfirmed() {
        EditMediaInfoFragment editMediaInfoFragment = this.editFragment;
        CarouselEditingLogger logger = editMediaInfoFragment.carouselEditingLogger;
        if (logger == null) {
            Preconditions.checkInitialized("carouselEditingLogger");
            throw ThrowHelper.createAndThrow();
        }
        // Logging happens before the fragment handles the confirmation, and the cancel path below
        // follows the same order.
        CarouselEditingLogger.logEvent(this.chatTarget, AdsTargetId.EDIT_CONFIRM, logger);
        editMediaInfoFragment.onCarouselEditConfirmed();
    }

    @Override
    public final void onCarouselEditCancelled() {
        EditMediaInfoFragment editMediaInfoFragment = this.editFragment;
        CarouselEditingLogger logger = editMediaInfoFragment.carouselEditingLogger;
        if (logger == null) {
            Preconditions.checkInitialized("carouselEditingLogger");
            throw ThrowHelper.createAndThrow();
        } else {
            CarouselEditingLogger.logEvent(this.chatTarget, AdsTargetId.EDIT_CANCEL, logger);
            editMediaInfoFragment.onCarouselEditCancelled();
        }
    }
}
