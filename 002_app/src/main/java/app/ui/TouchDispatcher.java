/*
 * Acts as one View.OnTouchListener whose behaviour is fixed by switchingField at construction;
 * touchContext is cast in each case to the holder, state or detector that case needs. The return
 * value tells the view whether the event was consumed: cases 1, 3 and 4 return false, case 5
 * returns true, and the others return what their listener, detector or helper reports. Cases 1 and
 * 3 throw if a view model they need was never set.
 */
package app.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import instagram.features.creation.capture.quickcapture.thirdpartymedia.GiphyClipsBrowserFragment;

public final class TouchDispatcher implements View.OnTouchListener {
    /**
     * Selects the case; any value other than 0 to 5 reaches the default branch, which expects a
     * GestureDetector.
     */
    public final int switchingField;
    public final Object touchContext;

    public TouchDispatcher(Object context, int i) {
        this.switchingField = i;
        this.touchContext = context;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.switchingField) {
            // An external listener gets the event first; when it returns true, the detectors never
            // see the event.
            case 0:
                TouchHolder touchHolder = (TouchHolder) this.touchContext;
                View.OnTouchListener onTouchListener = touchHolder.externalListener;
                if (onTouchListener != null && onTouchListener.onTouch(view, motionEvent)) {
                    return true;
                }
                // Both detectors always see the event, even when the first one consumes it.
                GestureDetector gestureDetector = touchHolder.gestureDetector;
                boolean gestureHandled = gestureDetector != null && gestureDetector.onTouchEvent(motionEvent);
                ScaleGestureDetector scaleDetector = touchHolder.scaleDetector;
                boolean scaleHandled = scaleDetector != null && scaleDetector.onTouchEvent(motionEvent);
                // Reports consumption only when interceptTouch is set; otherwise the detectors
                // still run but the event passes on, so gestureHandled true with interceptTouch
                // false returns false.
                return touchHolder.interceptTouch && (gestureHandled || scaleHandled);
            case 1:
                // Acts only on ACTION_DOWN (0): the view model must be set, and loadedFlow is set
                // only while readyState is enabled.
                if (motionEvent.getAction() == 0) {
                    ComposeItemState composeItemState = (ComposeItemState) this.touchContext;
                    MusicBrowserViewModel musicBrowserViewModel = composeItemState.viewModel;
                    if (musicBrowserViewModel == null) {
                        Preconditions.throwUninitializedPropertyAccessException("musicBrowserViewModel");
                        throw ErrorFactory.createAndThrow();
                    } else if (ComposeUtils3.isEnabledFlag(musicBrowserViewModel.readyState)) {
                        MusicBrowserViewModel musicBrowserViewModel2 = composeItemState.viewModel;
                        if (musicBrowserViewModel2 == null) {
                            Preconditions.throwUninitializedPropertyAccessException("musicBrowserViewModel");
                            throw ErrorFactory.createAndThrow();
                        }
                        ViewUtils.setStateValue(musicBrowserViewModel2.loadedFlow, true);
                    }
                }
                return false;
            case 2:
                Preconditions.requireNonNullValue(motionEvent);
                // Delegates to TouchHelper with the swipe offset and false, and its result decides
                // consumption.
                return TouchHelper.handle(motionEvent, ((SwipeState) this.touchContext).offset, false);
            case 3:
                // Logs only on ACTION_UP (1) and only when a surface type is set; the view model
                // is then required, and its current search query is sent as gif_category.
                if (motionEvent.getAction() == 1) {
                    GiphyClipsBrowserFragment giphyClipsBrowserFragment = (GiphyClipsBrowserFragment) this.touchContext;
                    SurfaceType3 surfaceType3 = giphyClipsBrowserFragment.surfaceType;
                    if (surfaceType3 != null) {
                        CameraEntityLogger cameraEntityLogger = AnimatorFactory.getUserSession(giphyClipsBrowserFragment.userSession).lastUseCases;
                        GiphyBrowserViewModel giphyBrowserViewModel = giphyClipsBrowserFragment.viewModel;
                        if (giphyBrowserViewModel != null) {
                            String query = ((GiphySearchState) giphyBrowserViewModel.searchState.getValue()).query;
                            NavigationEventBuilder fromHolder = ObjectHelpers2.fromHolder(cameraEntityLogger);
                            if (ObjectHelpers.isSampled(fromHolder)) {
                                fromHolder.putString("legacy_falco_event_name", "IG_CAMERA_ENTITY_TAP");
                                AtomicFactory.setEntityAndBind(fromHolder, cameraEntityLogger, "THIRD_PARTY_CLIP_HUB_SEARCH_BAR_TAP");
                                CoreUtils.setItemId(fromHolder, cameraEntityLogger);
                                MediaInfo5 mediaInfo5 = cameraEntityLogger.mediaInfo;
                                ListFactory3.logItem(fromHolder, mediaInfo5);
                                EventAttributes.logGiphyClipsGrid(fromHolder, surfaceType3);
                                // third_party_session_id is always sent as null in this event.
                                fromHolder.putString("third_party_session_id", null);
                                fromHolder.putString("gif_category", query);
                                fromHolder.putString("composition_str_id", mediaInfo5.compositionId);
                                LayoutInflaterUtils.finishEvent(fromHolder);
                                fromHolder.logEvent();
                            }
                        } else {
                            Preconditions.throwUninitializedPropertyAccessException("giphyBrowserViewModel");
                            throw ErrorFactory.createAndThrow();
                        }
                    }
                }
                return false;
            case 4:
                Preconditions.checkIndex(motionEvent, 1);
                // Masked action 0 is ACTION_DOWN of the first pointer; only then is the parent
                // asked not to intercept the rest of the gesture, and the event is never consumed.
                if (motionEvent.getActionMasked() != 0) {
                    return false;
                }
                ((RecyclerHolder) this.touchContext).parent.requestDisallowInterceptTouchEvent(true);
                return false;
            case 5:
                Preconditions.checkIndex(motionEvent, 1);
                // Works like case 4, except that every event is reported as consumed, whether or
                // not it was a down.
                if (motionEvent.getActionMasked() != 0) {
                    return true;
                }
                ((RecyclerHolder) this.touchContext).parent.requestDisallowInterceptTouchEvent(true);
                return true;
            default:
                Preconditions.requireNonNullValue(motionEvent);
                // touchContext is itself a GestureDetector in this branch.
                return ((GestureDetector) this.touchContext).onTouchEvent(motionEvent);
        }
    }
}
