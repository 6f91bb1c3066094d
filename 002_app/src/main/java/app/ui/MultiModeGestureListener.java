/*
 * Serves several unrelated views with one listener class. The type code fixed at construction
 * picks the branch each callback runs and the class that container is cast to: CameraTapDispatcher
 * for 1, CameraPreviewView for 2, PhotoRequirementsView for 3, ClickProxy for 5,
 * RedactionController for 6, GLDrawingView for 7, PagerReorderHelper for 8,
 * GalleryPreviewMultiselectPager for 9, GestureTarget for 10 and TapTargetTracker for 11. Codes
 * that a callback has no case for fall through to the SimpleOnGestureListener defaults.
 */
package app.ui;

import android.animation.Animator;
import android.os.SystemClock;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import com.facebook.smartcapture.ui.PhotoRequirementsView;
import com.dalnera.ui.widget.drawing.gl.GLDrawingView;

import instagram.features.creation.capture.gallery.ui.preview.GalleryPreviewMultiselectPager;

import java.util.Iterator;
import java.util.Map;

public final class MultiModeGestureListener extends GestureDetector.SimpleOnGestureListener {
    /**
     * Selects the branch in every callback and cannot change after construction.
     */
    public final int type;
    /**
     * Cast to a concrete class per type code, so a container that does not match its code throws
     * ClassCastException when that branch runs.
     */
    public final Object container;

    public MultiModeGestureListener(Object interactiveDrawableContainer, int i) {
        this.type = i;
        this.container = interactiveDrawableContainer;
    }

    @Override
    public final boolean onContextClick(MotionEvent motionEvent) {
        // Only type 3 consumes context clicks; every other code defers to the superclass.
        if (type != 3) return super.onContextClick(motionEvent);
        return true;
    }

    @Override
    public final boolean onDoubleTap(MotionEvent motionEvent) {
        // Types 0, 3 and 4 report the double tap as consumed without touching the container, and
        // types 0 and 4 also require a non-null event.
        switch (type) {
            case 0:
                NullChecks.checkNotNull(motionEvent);
                motionEvent.getX();
                motionEvent.getY();
                return true;
            case 1:
                DoubleTapHandler handler = ((CameraTapDispatcher)this.container).doubleTapHandler;
                // With no double-tap handler registered, the event is reported as not handled.
                if (handler == null) {
                    return false;
                }
                motionEvent.getX();
                motionEvent.getY();
                CameraController controller = handler.controller;
                // A camera switch starts only when none is in progress, switchOnDoubleTap is set
                // and the driver reports it can switch. Once a handler exists, the tap is consumed
                // in every case.
                if (!controller.switching && controller.switchOnDoubleTap) {
                    CameraDriver camera = controller.camera;
                    if (camera.canSwitchCamera()) {
                        SystemClock.elapsedRealtime();
                        SystemClock.elapsedRealtime();
                        CameraController.prepareCameraSwitch(controller);
                        // The switch callback is created once and reused.
                        CameraOperationCallback callback = controller.switchCallback;
                        if (callback == null) {
                            callback = new PreviewCameraCallback(controller, 3);
                            controller.switchCallback = callback;
                        }
                        camera.switchCamera(callback);
                    }
                }
                return true;
            case 3:
                return true;
            case 4:
                NullChecks.checkNotNull(motionEvent);
                motionEvent.getX();
                motionEvent.getY();
                return true;
            case 11:
                NullChecks.checkNotNull(motionEvent);
                TapTargetTracker tracker = (TapTargetTracker)this.container;
                View view = tracker.targetView;
                // targetView is read into a local before clearTarget runs, and the callback fires
                // only when a target existed; it receives the tap position computed by
                // TouchPoints.relativeTo against that view.
                TapTargetTracker.clearTarget(tracker);
                if (view != null) {
                    tracker.onDoubleTap.invoke(TouchPoints.relativeTo(motionEvent, view));
                }
                return true;
            default:
                return super.onDoubleTap(motionEvent);
        }
    }

    @Override
    public final boolean onDown(MotionEvent motionEvent) {
        // Types 2, 3, 10 and 11 report every down event as handled; the other codes use the
        // default, which returns false.
        switch (this.type) {
            case 2:
            case 3:
            case 10:
            case 11:
                return true;
            default:
                return super.onDown(motionEvent);
        }
    }

    @Override
    public final boolean onFling(MotionEvent motionEvent, MotionEvent motionEvent2, float f, float f2) {
        // Only type 3 handles flings. The vertical distance is the second event's y minus the
        // first's, counting a missing first event as y 0. Both that distance and the vertical
        // velocity must exceed 100 in magnitude: a 150 px drag at 300 px/s qualifies, but a 150 px
        // drag at 80 px/s returns false. A downward fling cancels any pending task and collapses
        // the view, while an upward one is consumed and changes nothing.
        if (type != 3) return super.onFling(motionEvent, motionEvent2, f, f2);
        NullChecks.checkParameter(motionEvent2, 1);
        float f3 = motionEvent2.getY() - (motionEvent != null ? motionEvent.getY() : 0.0f);
        if (Math.abs(f3) > 100.0f && Math.abs(f2) > 100.0f) {
            if (f3 > 0.0f) {
                PhotoRequirementsView photoRequirementsView = (PhotoRequirementsView)this.container;
                PendingTask task = photoRequirementsView.pendingTask;
                if (task != null) {
                    task.cancel();
                    // pendingTask is set to null after cancel, so a later downward fling finds no
                    // task and skips the cancel.
                    photoRequirementsView.pendingTask = null;
                }
                photoRequirementsView.expanded = false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        int i = 0;
        switch (this.type) {
            case 7:
                GLDrawingView gLDrawingView = (GLDrawingView)this.container;
                // While isDrawing is set, the renderer, which must be a DrawingRenderer, is marked
                // as long-pressed before the view's own long-press handling runs.
                if (gLDrawingView.isDrawing) {
                    ((DrawingRenderer)gLDrawingView.renderer).longPressed = true;
                }
                gLDrawingView.handleLongPress();
                return;
            case 8:
                NullChecks.checkParameter(motionEvent, 0);
                PagerReorderHelper helper = (PagerReorderHelper)this.container;
                GalleryPreviewMultiselectPager galleryPreviewMultiselectPager = helper.pager;
                // Reordering starts only when it is enabled and the adapter holds at least two
                // items; with 0 or 1 item the long press does nothing.
                if (galleryPreviewMultiselectPager.reorderEnabled && galleryPreviewMultiselectPager.adapter.getCount() >= 2) {
                    // Any running snap animation is cancelled and its reference cleared before the
                    // children are hit-tested.
                    Animator animator = galleryPreviewMultiselectPager.snapAnimator;
                    if (animator != null) {
                        animator.cancel();
                    }
                    galleryPreviewMultiselectPager.snapAnimator = null;
                    float x = motionEvent.getX();
                    int childCount = galleryPreviewMultiselectPager.getChildCount();
                    // Each child's translationX is its left edge and translationX plus its scaled
                    // width is its right edge, both inclusive: a child at 200 with scaled width
                    // 300 covers x from 200 to 500. The first matching child wins, and if none
                    // matches no drag starts.
                    for (i = 0; i < childCount; i++) {
                        View childAt = galleryPreviewMultiselectPager.getChildAt(i);
                        float translationX = childAt.getTranslationX();
                        float right = BitmapScaler.getScaledWidth(childAt) + translationX;
                        if (translationX <= x && x <= right) {
                            int index = PagerReorderHelper.indexOfChild(childAt, helper);
                            // A negative index ends the long press without starting a drag or
                            // changing any helper state.
                            if (index < 0) {
                                return;
                            }
                            // Remember every child's position before the drag starts.
                            Map map = helper.originalTranslations;
                            map.clear();
                            int childCount2 = galleryPreviewMultiselectPager.getChildCount();
                            for (int j = 0; j < childCount2; j++) {
                                View childAt2 = galleryPreviewMultiselectPager.getChildAt(j);
                                map.put(childAt2, childAt2.getTranslationX());
                            }
                            // The index and x are each recorded twice, as a start value and as a
                            // current or last value, and the two begin equal.
                            helper.isDragging = true;
                            helper.draggedView = childAt;
                            helper.startIndex = index;
                            helper.currentIndex = index;
                            helper.startX = x;
                            helper.lastX = x;
                            helper.startTranslationX = childAt.getTranslationX();
                            helper.startScale = childAt.getScaleX();
                            // Scrolling is cancelled and pager dragging turned off so the pager
                            // does not page while a child is being dragged.
                            GalleryPreviewMultiselectPager.cancelScroll(galleryPreviewMultiselectPager);
                            galleryPreviewMultiselectPager.setDraggingEnabled(false);
                            // The lifted child grows to 1.05 times its recorded scale and gains
                            // translationZ of 8 times the display density (24 px at density 3.0)
                            // over 150 ms.
                            childAt.animate().scaleX(helper.startScale * 1.05f).scaleY(helper.startScale * 1.05f).translationZ(ResultFactory.getDisplayMetrics(galleryPreviewMultiselectPager).density * 8.0f).setDuration(150L).start();
                            // Feedback constant 0 is HapticFeedbackConstants.LONG_PRESS.
                            galleryPreviewMultiselectPager.performHapticFeedback(0);
                            ViewParent parent = galleryPreviewMultiselectPager.getParent();
                            if (parent != null) {
                                // This keeps later move events in the pager instead of letting an
                                // enclosing container intercept them.
                                parent.requestDisallowInterceptTouchEvent(true);
                            }
                            return;
                        }
                    }
                    return;
                }
                return;
            case 10:
                GestureTarget target = (GestureTarget)this.container;
                // Type 10 hands the target itself to its callback and leaves the event untouched.
                target.callback.onLongPressed(target);
                return;
            default:
                super.onLongPress(motionEvent);
        }
    }

    @Override
    public final boolean onSingleTapConfirmed(MotionEvent motionEvent) {
        switch (this.type) {
            case 1:
                CameraMode mode;
                SingleTapHandler handler = ((CameraTapDispatcher)this.container).singleTapHandler;
                // Type 1 with no single-tap handler breaks to the final return false. Type 9 also
                // ends there, whether or not it toggled playback.
                if (handler == null) break;
                int x = (int)motionEvent.getX();
                int y = (int)motionEvent.getY();
                CameraDriver camera = handler.controller.camera;
                // Type 1 consumes the tap only with a connected camera that reports a non-null
                // mode. A CameraException from getMode is caught and reported as not handled.
                if (camera == null || !camera.isConnected()) {
                    return false;
                }
                try {
                    mode = camera.getMode();
                } catch (CameraException e) {
                    return false;
                }
                if (mode == null) {
                    return false;
                }
                float[] fArr = {x, y};
                // The view point is truncated to int and then mapped in place into the driver's
                // coordinates, and the mapped values are truncated again.
                camera.mapViewPointToDriverPoint(fArr);
                int x2 = (int)fArr[0];
                int y2 = (int)fArr[1];
                // Focus is requested only in the two tap modes, but the tap is consumed in any
                // mode that passes the checks above.
                if (CommonHelpers.areEqual(CameraMode.PRIMARY_TAP_MODE, mode) || CommonHelpers.areEqual(CameraMode.SECONDARY_TAP_MODE, mode)) {
                    camera.focusAt(x2, y2);
                }
                return true;
            case 2:
            case 3:
                return true;
            // Type 5 forwards the confirmed tap as a click on the proxied target view.
            case 5:
                ((ClickProxy)this.container).target.performClick();
                return true;
            case 9:
                NullChecks.checkParameter(motionEvent, 0);
                GalleryPreviewMultiselectPager galleryPreviewMultiselectPager = (GalleryPreviewMultiselectPager)this.container;
                // Type 9 acts only when a video view exists and is VISIBLE (0).
                if (galleryPreviewMultiselectPager.videoView == null || !(galleryPreviewMultiselectPager.videoView.getVisibility() == 0)) break;
                int currentDataIndex = galleryPreviewMultiselectPager.getCurrentDataIndex();
                // The current index must lie within 0 to count minus 1, and its item must be a
                // video.
                if (currentDataIndex >= 0) {
                    GalleryPagerAdapter adapter = galleryPreviewMultiselectPager.adapter;
                    if (currentDataIndex < adapter.getCount()) {
                        GalleryPreviewItem item = (GalleryPreviewItem)adapter.items.get(currentDataIndex);
                        if (item != null && item.medium.isVideo()) {
                            View pageView = galleryPreviewMultiselectPager.getPageView(galleryPreviewMultiselectPager.getCurrentDataIndex());
                            if (pageView != null) {
                                float translationX = pageView.getTranslationX();
                                boolean z = false;
                                // z is set when the tap falls outside the page's horizontal span,
                                // from translationX to translationX plus the scaled width; only
                                // taps inside that span toggle playback.
                                if (motionEvent.getX() < translationX || motionEvent.getX() > translationX + BitmapScaler.getScaledWidth(pageView)) {
                                    z = true;
                                }
                                if (!z) {
                                    // A tap on the current video toggles playback.
                                    VideoPlayerView videoView = galleryPreviewMultiselectPager.videoView;
                                    if (videoView != null) {
                                        // A STARTED player is paused and the play button shown
                                        // (VISIBLE, 0); a paused player resumes and the button is
                                        // hidden (GONE, 8); any other state is left alone.
                                        // pausedByTap records which of the two happened.
                                        if (videoView.playbackState == PlaybackState.STARTED) {
                                            videoView.pause();
                                            galleryPreviewMultiselectPager.pausedByTap = true;
                                            View view = galleryPreviewMultiselectPager.playButton;
                                            if (view != null) {
                                                view.setVisibility(0);
                                            }
                                        } else if (videoView.isPaused()) {
                                            videoView.play();
                                            galleryPreviewMultiselectPager.pausedByTap = false;
                                            View view2 = galleryPreviewMultiselectPager.playButton;
                                            if (view2 != null) {
                                                view2.setVisibility(8);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                break;
            case 11:
                TapTargetTracker tracker = (TapTargetTracker)this.container;
                View view3 = tracker.targetView;
                // This uses the same read-then-clear order as the double-tap branch, but the
                // callback receives the view itself.
                TapTargetTracker.clearTarget(tracker);
                if (view3 != null) {
                    tracker.onSingleTap.invoke(view3);
                }
                return true;
            default:
                return super.onSingleTapConfirmed(motionEvent);
        }
        return false;
    }

    @Override
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        switch (this.type) {
            case 2:
                CameraPreviewView preview = (CameraPreviewView)this.container;
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                // Type 2 ignores the tap unless tapEnabled is set and the camera is connected, yet
                // it consumes the event in every case.
                if (preview.tapEnabled) {
                    CameraDriver camera = preview.camera;
                    if (camera.isConnected()) {
                        float[] fArr = {x, y};
                        // A failed mapping is only logged, and neither exposure nor focus is
                        // requested for that tap.
                        if (!camera.mapViewPointToDriverPoint(fArr)) {
                            Log.e("CameraPreviewView", "mapViewPointToDriverPoint called before initialiseViewToDriverMatrix");
                        } else {
                            int x2 = (int)fArr[0];
                            int y2 = (int)fArr[1];
                            // Exposure and focus are separate flags, so one tap can trigger both,
                            // either or neither at the same mapped point.
                            if (preview.exposeOnTap) {
                                camera.exposeAt(new PreviewCameraCallback(preview, 4), x2, y2);
                            }
                            if (preview.focusOnTap) {
                                camera.focusAt(x2, y2);
                            }
                        }
                    }
                }
                return true;
            case 3:
                return true;
            case 6:
                NullChecks.checkParameter(motionEvent, 0);
                RedactionController kgd = (RedactionController)this.container;
                float x3 = motionEvent.getX();
                float y3 = motionEvent.getY();
                Object obj = null;
                // Regions are searched in list order, and the first whose bounds contain the
                // truncated point is chosen, so where regions overlap the earlier one wins.
                Iterator it = kgd.regions.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        break;
                    }
                    Object next = it.next();
                    if (((RedactionRegion)next).bounds.contains((int)x3, (int)y3)) {
                        obj = next;
                        break;
                    }
                }
                RedactionRegion region = (RedactionRegion)obj;
                if (region != null) {
                    // A hit flips redacted, counts one interaction, notifies onRedactionChanged
                    // and then records a perf marker annotated with the new value.
                    boolean z2 = !region.redacted;
                    region.redacted = z2;
                    InteractionCounter.getInstance().increment(1L);
                    kgd.onRedactionChanged.invoke();
                    PerfLogger logger = PerfLogger.getInstance();
                    NullChecks.checkParameter(logger, 0);
                    Map annotations = MapBuilders.mapOf("is_redacted", z2);
                    logger.markerStart(391258595, 0);
                    if (!(annotations == null || annotations.isEmpty())) {
                        MarkerAnnotator.annotate(logger, annotations, 391258595);
                    }
                    logger.markerEnd(391258595, 0);
                }
                // touchMode is reset to NONE whether or not a region was hit.
                kgd.touchMode = TouchMode.NONE;
                return true;
            case 10:
                GestureTarget target = (GestureTarget)this.container;
                // Type 10 passes the target to onTapped and consumes every single tap-up.
                target.callback.onTapped(target);
                return true;
            default:
                return super.onSingleTapUp(motionEvent);
        }
    }
}
