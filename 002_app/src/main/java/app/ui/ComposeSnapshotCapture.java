/*
 * Renders composable content off-screen inside a live activity and captures it as a bitmap,
 * returning a SnapshotResult that holds either the bitmap with its scale or an error message.
 * captureSnapshot validates the width and free memory and derives timeouts. On the main thread it
 * runs setup inline and polls a latch up to a deadline; on any other thread it posts a
 * CaptureRunnable to the main handler and blocks on a latch. attachSnapshotView adds a
 * ComposeView, hosted by its own lifecycle owner, to the decor view and registers a global layout
 * listener on it. captureBitmap draws a laid-out view into a bitmap that may be downscaled. A
 * CaptureState shared by these steps receives the result, failure or cancellation.
 */
package app.ui;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Picture;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.compose.ui.platform.ComposeView;

import com.dalnera.common.session.UserSession;

import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class ComposeSnapshotCapture {
    public static final ComposeSnapshotCapture instance = new ComposeSnapshotCapture(0);

    public ComposeSnapshotCapture() {}

    /**
     * Walks the ContextWrapper chain through ContextHelpers.unwrap until an Activity appears. A
     * live one is returned at once. A finishing or destroyed one stops the walk, as does a context
     * that is not a ContextWrapper, and the tracked activities are searched instead. The result is
     * null when none of them is live.
     */
    public static final Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (!(context instanceof Activity)) {
                context = ContextHelpers.unwrap(context);
                continue;
            }
            Activity activity = (Activity) context;
            if (!activity.isFinishing() && !activity.isDestroyed()) {
                return activity;
            }
            break;
        }
        // Fall back to any live activity that is still tracked
        Iterator iterator = ActivityTracker.getActivities().iterator();
        while (iterator.hasNext()) {
            Activity candidate = (Activity) iterator.next();
            if (!candidate.isFinishing() && !candidate.isDestroyed()) {
                return candidate;
            }
        }
        return null;
    }

    /**
     * Each precondition failure (finishing or destroyed activity, null window, decor view that is
     * not a ViewGroup) is reported through result.fail with getPendingError, and nothing is
     * attached. On success the container, the decor view, the composition context, the scope, the
     * lifecycle owner and a new state tracker are stored in result. i is the width in pixels. i2
     * and j go to the layout listener; captureSnapshot passes the layout-pass count and a setup
     * deadline.
     */
    public static final void attachSnapshotView(Activity activity, final CaptureState result, final UserSession session, final Boolean bool, final Integer num, final Function1 getPendingError, final SnapshotContent content, int i, int i2, final long j) {
        String str;
        if (activity.isFinishing() || activity.isDestroyed()) {
            str = "Activity is finishing or destroyed";
        } else {
            Window window = activity.getWindow();
            if (window == null) {
                str = "Activity window is null";
            } else {
                final View decorView = window.getDecorView();
                if (!(decorView instanceof ViewGroup)) {
                    str = "DecorView is not a ViewGroup";
                } else {
                    ViewGroup viewGroup = (ViewGroup) decorView;
                    final SnapshotLifecycleOwner owner = new SnapshotLifecycleOwner();
                    OwnerLifecycle lifecycle = owner.lifecycle;
                    // Saved state is attached and restored while the owner is still INITIALIZED.
                    // Only then is the lifecycle stepped through CREATED and STARTED to RESUMED,
                    // in that order.
                    lifecycle.setState(LifecycleState.INITIALIZED);
                    SavedStateController savedStateController = SavedStateController.create(owner);
                    savedStateController.impl.attach();
                    savedStateController.restore(null);
                    owner.savedStateController = savedStateController;
                    lifecycle.setState(LifecycleState.CREATED);
                    lifecycle.setState(LifecycleState.STARTED);
                    lifecycle.setState(LifecycleState.RESUMED);
                    // The composition context and the UI scope are both built on one coroutine
                    // context: the main dispatcher value plus a ChatOptions element.
                    CoroutineScope5 displayupdatestrategycoroutine = ((CoroutineScope5) DispatcherProvider.MAIN_CONTEXT.getValue()).plus(new ChatOptions(null, 0));
                    final ActionSession uiContext = CoroutineRunner.createScope(displayupdatestrategycoroutine);
                    SessionRunner parentComposition = new SessionRunner(displayupdatestrategycoroutine);
                    CollectionUtils4.launchIn(new ViewModelSuspendLambda(parentComposition, null, 55), uiContext);
                    final SnapshotContainer container = new SnapshotContainer(activity);
                    ViewUtils3.applyLayoutSize(container, -2);
                    final ComposeView composeView = new ComposeView(activity, null, 0);
                    ViewUtils3.applyLayoutSize(composeView, -2);
                    ViewAccessibilityHelper.setOwner(composeView, owner);
                    ViewTagHelper.setOwner(composeView, owner);
                    composeView.setViewCompositionStrategy(ManualDisposeStrategy.INSTANCE);
                    composeView.setParentCompositionContext(parentComposition);
                    container.addView(composeView);
                    result.container = container;
                    result.parentView = viewGroup;
                    result.compositionContext = parentComposition;
                    result.scope = uiContext;
                    result.lifecycleOwner = owner;
                    result.stateTracker = new SnapshotStateTracker();
                    Configuration configuration = null;
                    // Only a non-null bool overrides the configuration, and it does so on a copy
                    // of the activity's configuration. true maps to 1 and false to 0 before
                    // uiModeNightBits is applied. A null bool leaves configuration null for the
                    // content lambda.
                    if (bool != null) {
                        int darkMode = bool.booleanValue() ? 1 : 0;
                        Configuration existingConfiguration = ViewUtils.configurationOf(activity);
                        configuration = new Configuration(existingConfiguration);
                        // Replace the night-mode bits of uiMode
                        configuration.uiMode = configuration.uiMode & ~0x30 | CollectionUtils4.uiModeNightBits(darkMode);
                    }
                    MediaHelpers.setContent(composeView, new SnapshotContentLambda(10, configuration, result, session, content), -549074396);
                    ViewUtils4.applyVisibility(container, 4, 391724806);
                    // The container is added to the decor view with width i and WRAP_CONTENT (-2)
                    // height.
                    viewGroup.addView(container, new ViewGroup.LayoutParams(i, -2));
                    // Width is measured exactly at i while height is UNSPECIFIED, so the content
                    // sets its own height.
                    container.measure(ViewUtils3.exactMeasureSpec(i), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    SnapshotLayoutListener layoutListener = new SnapshotLayoutListener(composeView, result, num, getPendingError, i2, j);
                    // The listener is registered before requestLayout, so it is in place for the
                    // layout pass requested next.
                    composeView.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
                    container.requestLayout();
                    return;
                }
            }
        }
        result.fail(str, getPendingError);
    }

    /**
     * Records one draw of the view, at its current size, into a Picture that is then dropped. Any
     * Exception from drawing is swallowed, and recording is ended in finally either way.
     */
    public static final void drawIntoPicture(ComposeView composeView) {
        Picture picture = new Picture();
        try {
            Canvas pictureCanvas = picture.beginRecording(composeView.getWidth(), composeView.getHeight());
            composeView.draw(pictureCanvas);
        } catch (Exception e) {
        } finally {
            picture.endRecording();
        }
    }

    /**
     * Draws the laid-out view into a new bitmap and shrinks it when num caps the height. Every
     * path ends in result: either a delivered SnapshotResult with bitmap and scale, or a failure
     * for a zero-size view, a failed allocation or a failed draw.
     */
    public static final void captureBitmap(ComposeView view, CaptureState result, Integer num, Function1 getPendingError) {
        Bitmap bitmap;
        int measuredWidth = view.getWidth();
        int measuredHeight = view.getHeight();
        if (measuredWidth > 0 && measuredHeight > 0) {
            int scaledWidth;
            int scaledHeight;
            float scaleFactor;
            // Scaling applies only when num is positive and below the height. For example, height
            // 2000 with num 500 gives a factor of 500/2000 = 0.25; both sides pass through
            // roundScaled with it and are clamped to at least 1. Otherwise the bitmap matches the
            // view size and the factor stays 1.
            if (num != null && num.intValue() > 0 && measuredHeight > num.intValue()) {
                float heightF = measuredHeight;
                scaleFactor = num.intValue() / heightF;
                int targetWidth = WaterfallLog.roundScaled(measuredWidth, scaleFactor);
                scaledWidth = targetWidth < 1 ? 1 : targetWidth;
                int targetHeight = WaterfallLog.roundScaled(heightF, scaleFactor);
                scaledHeight = targetHeight < 1 ? 1 : targetHeight;
            } else {
                scaledWidth = measuredWidth;
                scaledHeight = measuredHeight;
                scaleFactor = 1.0f;
            }
            try {
                bitmap = IteratorUtils2.createArgbBitmap(scaledWidth, scaledHeight);
            } catch (OutOfMemoryError outOfMemoryError) {
                // On allocation failure the view is detached and an error result naming the
                // requested size is delivered; no bitmap exists to recycle.
                result.detach();
                String str = StringUtils.formatDimensions(scaledWidth, scaledHeight, "OutOfMemoryError creating bitmap: ", "x");
                Logger9.softErrorWithCause("PostStickerBitmapCapture", str, outOfMemoryError);
                result.deliver(new SnapshotResult(str), getPendingError);
                return;
            }
            try {
                Canvas bitmapCanvas = CanvasFactory2.canvasFor(bitmap);
                // The factor is below 1 only in the capped branch, so the canvas is scaled exactly
                // when the bitmap was shrunk.
                if (scaleFactor < 1.0f) {
                    bitmapCanvas.scale(scaleFactor, scaleFactor);
                }
                view.draw(bitmapCanvas);
                // The view is detached only after drawing has finished.
                result.detach();
                SnapshotResult bitmapResult = new SnapshotResult();
                bitmapResult.bitmap = bitmap;
                bitmapResult.error = null;
                bitmapResult.scale = scaleFactor;
                // A write to a volatile field; under the Java memory model, the result fields set
                // before it become visible to any thread that later reads that field.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The bitmap is not needed when the result was not accepted
                if (!result.deliver(bitmapResult, getPendingError)) {
                    try {
                        bitmap.recycle();
                    } catch (Throwable t) {
                        FailureWrapper.wrap(t);
                    }
                }
            } catch (OutOfMemoryError e) {
                // A bitmap that could not be drawn is recycled before failing, and any error from
                // recycle is passed to FailureWrapper.wrap.
                try {
                    bitmap.recycle();
                } catch (Throwable t2) {
                    FailureWrapper.wrap(t2);
                }
                String str = "OutOfMemoryError drawing bitmap";
                result.fail(str, getPendingError);
            } catch (Exception e2) {
                try {
                    bitmap.recycle();
                } catch (Throwable t3) {
                    FailureWrapper.wrap(t3);
                }
                StringBuilder bitmapStringBuilder = CollectionUtils4.concatBuilder("Bitmap draw failed: ", e2.getMessage());
                String str = bitmapStringBuilder.toString();
                result.fail(str, getPendingError);
            }
        } else {
            // A width or height of zero or less fails with both values in the message, and no
            // bitmap is allocated.
            StringBuilder dimensionStringBuilder = CollectionUtils4.prefixedBuilder(measuredWidth, "Invalid measured dimensions: ");
            dimensionStringBuilder.append("x");
            dimensionStringBuilder.append(measuredHeight);
            String str = dimensionStringBuilder.toString();
            result.fail(str, getPendingError);
        }
    }

    /**
     * Never returns null. i is the target width in pixels, and z selects the longer timeouts. It
     * returns an error result early when the width is below 1, when less than 50 MB is available,
     * when the main-thread path finds no live activity, and on interruption or timeout.
     */
    public final SnapshotResult captureSnapshot(Context context, UserSession session, Boolean bool, Integer num, SnapshotContent content, int i, boolean z) {
        String str2;
        if (i < 1) {
            StringBuilder stringBuilder = CollectionUtils4.prefixedBuilder(i, "Invalid width: ");
            str2 = CollectionUtils4.appendAndBuild(", must be >= 1", stringBuilder);
            Logger9.softError("PostStickerBitmapCapture", str2);
            return new SnapshotResult(str2);
        }
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        Object memoryQuery;
        try {
            Object systemService = context.getSystemService("activity");
            ((ActivityManager) systemService).getMemoryInfo(memInfo);
            memoryQuery = Unit.INSTANCE;
        } catch (Throwable t) {
            memoryQuery = ResultFactory.failure(t);
        }
        // The memory check is skipped when the memory info could not be read
        if (ResultInspector.exceptionOf(memoryQuery) == null && memInfo.availMem / 1048576.0 < 50.0) {
            StringBuilder stringBuilder2 = CollectionUtils4.prefixedBuilder((int) (memInfo.availMem / 1048576.0), "Insufficient memory for snapshot capture: ");
            str2 = CollectionUtils4.appendAndBuild("MB available, 50MB required", stringBuilder2);
            Logger9.softError("PostStickerBitmapCapture", str2);
            return new SnapshotResult(str2);
        }
        // When z is true: 12000 ms total wait, 8000 ms main-thread wait and 80 layout passes.
        // Otherwise: 8000 ms, 5000 ms and 50 passes.
        long mainThreadTimeoutMs = 8000L;
        long totalTimeoutMs;
        int layoutPasses;
        if (z) {
            totalTimeoutMs = 12000L;
            layoutPasses = 80;
        } else {
            totalTimeoutMs = 8000L;
            mainThreadTimeoutMs = 5000L;
            layoutPasses = 50;
        }
        // The setup window is the smaller timeout minus one second, floored at 16 ms: 7000 ms when
        // z is true, 4000 ms otherwise.
        long setupWindowMs = Math.min(totalTimeoutMs, mainThreadTimeoutMs) - 1000L;
        if (setupWindowMs < 16L) {
            setupWindowMs = 16L;
        }
        // timing carries the values under its own field names: startMs is the off-main wait, endMs
        // the main-thread wait, position the layout-pass count and durationMs the setup window.
        ReelsTimingInfo timing = new ReelsTimingInfo();
        timing.startMs = totalTimeoutMs;
        timing.endMs = mainThreadTimeoutMs;
        timing.position = layoutPasses;
        timing.durationMs = setupWindowMs;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        SnapshotResult captureResult;
        // On the main thread, setup runs inline. resultCallback is built over mainState, reference
        // and the main handler, and the outcome is read back from reference.
        if (CommonUtils.isOnMainThread()) {
            Activity activity = findActivity(context);
            if (activity == null) {
                str2 = "No valid activity found for bitmap capture";
                Logger9.softError("PostStickerBitmapCapture", str2);
                return new SnapshotResult(str2);
            }
            AtomicReference reference = new AtomicReference();
            CountDownLatch countDownLatch = new CountDownLatch(1);
            CaptureState mainState = new CaptureState();
            Handler uiHandler = StringResolver2.mainHandler();
            long l3 = SystemClock.elapsedRealtime();
            DispatchLambda28 resultCallback = new DispatchLambda28(10, mainState, reference, uiHandler);
            CaptureIdleHandler idleHandler = new CaptureIdleHandler(timing, mainState, countDownLatch, resultCallback, l3);
            Looper.myQueue().addIdleHandler(idleHandler);
            try {
                // The layout listener gets the pass count and a deadline equal to the start time
                // plus the setup window.
                attachSnapshotView(activity, mainState, session, bool, num, resultCallback, content, i, timing.position, l3 + timing.durationMs);
            } catch (Exception e) {
                // Setup exceptions and out-of-memory errors become failures on mainState instead
                // of reaching the caller.
                mainState.fail(StringUtils.concat("Bitmap capture setup failed: ", e.getMessage()), resultCallback);
            } catch (OutOfMemoryError out) {
                mainState.fail("Bitmap capture ran out of memory", resultCallback);
            }
            uiHandler.post(new CaptureStartRunnable(mainState));
            long l4 = l3 + timing.endMs;
            // The main thread is blocked here, so wait in short steps up to the deadline
            while (countDownLatch.getCount() > 0 && SystemClock.elapsedRealtime() < l4) {
                try {
                    countDownLatch.await(1, TimeUnit.MILLISECONDS);
                } catch (InterruptedException de) {
                    // On interruption the interrupt flag is restored, the capture is cancelled and
                    // the idle handler is removed before an error is returned.
                    CanvasFactory2.restoreInterrupt();
                    mainState.cancel();
                    Logger9.reportException("PostStickerBitmapCapture", "Bitmap capture interrupted", de);
                    try {
                        Looper.myQueue().removeIdleHandler(idleHandler);
                    } catch (Exception unused) {
                    }
                    return new SnapshotResult("Bitmap capture interrupted");
                }
            }
            try {
                // The idle handler is removed on every exit that is not an interruption, so it
                // does not outlive this capture; removal errors are ignored.
                Looper.myQueue().removeIdleHandler(idleHandler);
            } catch (Exception unused2) {
            }
            // With no result and no cancellation, the timeout is reported through the callback.
            // Whatever then sits in reference is returned, and a plain timeout result otherwise.
            if (reference.get() == null && !mainState.cancelled.get()) {
                mainState.fail("Bitmap capture timed out on main thread", resultCallback);
                captureResult = (SnapshotResult) reference.get();
                if (captureResult == null) {
                    return new SnapshotResult("Bitmap capture timed out on main thread");
                }
                return captureResult;
            }
            captureResult = (SnapshotResult) reference.get();
        } else {
            // Off the main thread, CaptureRunnable is handed the latch and resultRef and runs on
            // the main handler, while this thread waits up to startMs.
            AtomicReference resultRef = new AtomicReference();
            CountDownLatch latch = new CountDownLatch(1);
            CaptureState captureState = new CaptureState();
            // The setup deadline is measured from before the runnable is posted.
            long deadline = SystemClock.elapsedRealtime() + timing.durationMs;
            StringResolver2.mainHandler().post(new CaptureRunnable(context, timing, captureState, session, bool, num, latch, resultRef, content, i, deadline));
            long waitMs = timing.startMs;
            try {
                if (!latch.await(waitMs, TimeUnit.MILLISECONDS)) {
                    // A result that arrived after the timeout is still used
                    if (!captureState.cancel()) {
                        SnapshotResult lateResult = (SnapshotResult) resultRef.get();
                        if (lateResult != null) {
                            return lateResult;
                        }
                    }
                    str2 = StringUtils.concatWithLong("Bitmap capture timed out after ", waitMs, "ms");
                    Logger9.softError("PostStickerBitmapCapture", str2);
                    return new SnapshotResult(str2);
                }
            } catch (InterruptedException e) {
                CanvasFactory2.restoreInterrupt();
                // Cancelling marks the shared state so the capture is abandoned, and the interrupt
                // flag has already been restored for callers.
                captureState.cancel();
                return new SnapshotResult("Bitmap capture interrupted");
            }
            captureResult = (SnapshotResult) resultRef.get();
        }
        // A finished wait can still leave the reference empty, and that case becomes an explicit
        // error result.
        if (captureResult != null) {
            return captureResult;
        }
        return new SnapshotResult("Capture result was unexpectedly null");
    }

    /**
     * Takes an int that is not used; the shared instance is built through this constructor.
     */
    public ComposeSnapshotCapture(int i) {}
}
