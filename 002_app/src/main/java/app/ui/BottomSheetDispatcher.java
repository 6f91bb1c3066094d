/*
 * Passes bottom-sheet dismissal and the three kinds of selection to the shared
 * BottomSheetController. Whenever the controller's callbacks are set, each handler first requires
 * entryPoint and bottomSheetSessionId to be initialised and throws otherwise. The selection
 * handlers then invoke the matching callback and log the same marker, whether or not callbacks
 * exist. onDismiss marks the swipe state dismissed and runs the same checks, but invokes no
 * callback.
 */
package app.ui;

import androidx.fragment.app.Fragment;

import com.dalnera.model.direct.stickerstore.DirectStoreSticker;

public final class BottomSheetDispatcher {
    public final BottomSheetController controller;
    public final Fragment fragment;

    public BottomSheetDispatcher(Fragment fragment, BottomSheetController controller) {
        this.controller = controller;
        this.fragment = fragment;
    }

    /**
     * The explicit throw after throwUninitialized makes sure this path cannot return normally when
     * entryPoint is null.
     */
    public static final void checkEntryPoint(BottomSheetDispatcher bottomSheetDispatcher) {
        if (bottomSheetDispatcher.controller.entryPoint == null) {
            Preconditions.throwUninitialized("entryPoint");
            throw ExceptionFactory.createAndThrow();
        }
    }

    public final void onDismiss() {
        BottomSheetController controller = this.controller;
        // The swipe state is marked dismissed before the checks run, so dismissal is recorded even
        // if a check then throws.
        SwipeState horizontalState = controller.swipeState;
        if (horizontalState != null) {
            horizontalState.setDismissed(true);
        }
        if (controller.callbacks != null) {
            checkEntryPoint(this);
            if (controller.bottomSheetSessionId == null) {
                Preconditions.throwUninitialized("bottomSheetSessionId");
                throw ExceptionFactory.createAndThrow();
            }
        }
    }

    public final void onProductSelected(MediaItem8 product) {
        BottomSheetController controller = this.controller;
        BottomSheetCallbacks callbacks = controller.callbacks;
        if (callbacks != null) {
            checkEntryPoint(this);
            if (controller.bottomSheetSessionId == null) {
                Preconditions.throwUninitialized("bottomSheetSessionId");
                throw ExceptionFactory.createAndThrow();
            }
            callbacks.onProductSelected.invoke(product);
        }
        // This marker is logged even when callbacks is null, because it sits outside the if block.
        EventLogger10.logMarker(429);
    }

    public final void onMediaSelected(MediaPair3 product) {
        BottomSheetController controller = this.controller;
        // The media-tap event is logged before the initialisation checks, so it is recorded even
        // if a check then throws.
        BottomSheetController.logEvent(controller, Constants2.ACTION_MEDIA_TAP, Constants2.STATUS_SELECTED);
        BottomSheetCallbacks callbacks = controller.callbacks;
        if (callbacks != null) {
            checkEntryPoint(this);
            if (controller.bottomSheetSessionId == null) {
                Preconditions.throwUninitialized("bottomSheetSessionId");
                throw ExceptionFactory.createAndThrow();
            }
            // The callback receives only the pair's secondaryMedia, not the whole MediaPair3.
            callbacks.onMediaSelected.invoke(product.secondaryMedia);
        }
        EventLogger10.logMarker(429);
    }

    public final void onStickerSelected(DirectStoreSticker sticker) {
        BottomSheetController controller = this.controller;
        BottomSheetCallbacks callbacks = controller.callbacks;
        if (callbacks != null) {
            checkEntryPoint(this);
            if (controller.bottomSheetSessionId == null) {
                Preconditions.throwUninitialized("bottomSheetSessionId");
                throw ExceptionFactory.createAndThrow();
            }
            callbacks.onStickerSelected.invoke(sticker);
        }
        EventLogger10.logMarker(429);
    }
}
