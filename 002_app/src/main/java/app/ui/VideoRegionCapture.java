/*
 * Walks a view tree and paints the current frames of visible SurfaceViews onto a canvas, placed
 * relative to an overlay's window position, logging one outcome line per surface. For each
 * SurfaceView with a size, capturePixelCopy requests a PixelCopy and waits up to 3000 ms on a
 * ConditionVariable, returning a pair of bitmap and reason string. drawFrame then draws the frame
 * behind existing canvas content, clipped to the part of the view visible on screen. TextureViews
 * only get a debug log entry, and ViewGroups are descended recursively.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.ConditionVariable;
import android.os.Handler;
import android.view.PixelCopy;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;

public abstract class VideoRegionCapture {
    public static final ActionQueue logger = BarcelonaLogger.getOrCreateLogger(VideoRegionLogCategory.INSTANCE);

    public static final void captureVideoRegion(Canvas canvas, View view, Function0 handlerProvider, int[] overlayLocationInWindow) {
        // 0 is View.VISIBLE; isShown also requires every ancestor to be visible, so a hidden
        // parent stops the walk for its whole subtree.
        boolean isVisible = view.getVisibility() == 0;
        if (isVisible && view.isShown()) {
            if (view instanceof SurfaceView) {
                int[] viewTopLeft = new int[2];
                view.getLocationInWindow(viewTopLeft);
                // Offsets are relative to the overlay: a view at window (120, 300) with the
                // overlay at (0, 80) becomes (120, 220).
                int relX = viewTopLeft[0] - overlayLocationInWindow[0];
                int relY = viewTopLeft[1] - overlayLocationInWindow[1];
                SurfaceView surfaceView = (SurfaceView) view;
                String regionDescription = StringUtils.joinParts("[", ",", " ", "x", "]", relX, relY, surfaceView.getWidth(), surfaceView.getHeight());
                int viewWidth = surfaceView.getWidth();
                int viewHeight = surfaceView.getHeight();
                // A zero-size view is never copied; its pair carries a null bitmap and the reason
                // empty_size.
                Pair2 capture = viewWidth > 0 && viewHeight > 0 ? capturePixelCopy(surfaceView, viewWidth, viewHeight, handlerProvider) : CollectionUtils4.pairOf(null, "empty_size");
                Bitmap bitmap = (Bitmap) capture.first;
                String reason = (String) capture.second;
                if (bitmap == null) {
                    logger.logFormatted(StringUtils.concat4("video region=", regionDescription, " outcome=failed reason=", reason));
                } else {
                    Bitmap frame = copyOrRegetHwRef(bitmap);
                    if (frame == null) {
                        logger.logFormatted(StringUtils.concat3("video region=", regionDescription, " outcome=failed reason=hardware_copy_failed"));
                    } else {
                        Rect visibleRect = new Rect();
                        StringBuilder message;
                        // getGlobalVisibleRect returns false when no part of the view is visible,
                        // so the frame is logged as skipped and not drawn.
                        if (!surfaceView.getGlobalVisibleRect(visibleRect)) {
                            message = CollectionUtils4.newStringBuilder("video region=", regionDescription);
                            message.append(" outcome=skipped reason=fully_clipped");
                        } else {
                            drawFrame(canvas, surfaceView, frame, visibleRect, overlayLocationInWindow);
                            // The black fraction is truncated to a whole percent, so 0.437 becomes
                            // 43.
                            int blackPercent = (int) (BitmapAnalysis.blackPixelFraction(frame) * 100.0d);
                            message = CollectionUtils4.newStringBuilder("video region=", regionDescription);
                            message.append(" outcome=ok black_pct=");
                            message.append(blackPercent);
                        }
                        logger.logFormatted(message.toString());
                        // The software copy is a separate bitmap only for hardware sources, so it
                        // is recycled here and the original right after.
                        if (frame != bitmap) {
                            frame.recycle();
                        }
                    }
                    bitmap.recycle();
                }
            }
            if (view instanceof TextureView) {
                ActionWithArgs textureAction = new ActionWithArgs(27, overlayLocationInWindow, view);
                logger.logDebug(textureAction);
            }
            if (view instanceof ViewGroup) {
                NodeIterable children = new NodeIterable(view, 1);
                while (children.hasNext()) {
                    captureVideoRegion(canvas, (View) children.next(), handlerProvider, overlayLocationInWindow);
                }
            }
        }
    }

    /**
     * The Surface comes from getSurface on SurfaceProvider3 views and otherwise from the
     * SurfaceHolder; a missing holder or an invalid surface yields invalid_surface.
     */
    private static Pair2 capturePixelCopy(SurfaceView surfaceView, int width, int height, Function0 handlerProvider) {
        SurfaceViewRegistry.ENTRIES.get(surfaceView);
        Surface surface;
        String failureReason = "invalid_surface";
        if (surfaceView instanceof SurfaceProvider3) {
            surface = ((SurfaceProvider3) surfaceView).getSurface();
        } else {
            SurfaceHolder holder = surfaceView.getHolder();
            if (holder == null) {
                return CollectionUtils4.pairOf(null, failureReason);
            }
            surface = holder.getSurface();
        }
        if (surface != null && surface.isValid()) {
            Bitmap bitmap = InteropUtils.createArgbBitmap(width, height);
            ConditionVariable copyDone = new ConditionVariable(false);
            // copyResult starts at 1, a non-zero value that counts as failure unless it is
            // replaced by 0 before copyDone opens.
            ChildCounter copyResult = new ChildCounter(0);
            copyResult.value = 1;
            failureReason = "pixelcopy_exception";
            try {
                // If the request throws IllegalArgumentException, the bitmap is recycled and
                // pixelcopy_exception is returned.
                PixelCopy.request(surface, bitmap,
                    new PixelCopyListener(3, copyResult, copyDone),
                    (Handler) handlerProvider.invoke());
            } catch (IllegalArgumentException e) {
                bitmap.recycle();
                return CollectionUtils4.pairOf(null, failureReason);
            }
            // block waits at most 3000 ms on the calling thread. If the Handler from
            // handlerProvider runs on that same thread, the callback cannot run meanwhile and the
            // wait times out.
            if (!copyDone.block(3000)) {
                return CollectionUtils4.pairOf(null, "pixelcopy_timeout");
            }
            int copyStatus = copyResult.value;
            // Any non-zero status becomes a reason such as pixelcopy_error_1, and the bitmap is
            // recycled.
            if (copyStatus != 0) {
                bitmap.recycle();
                failureReason = StringUtils.concatWithInt("pixelcopy_error_", copyStatus);
                return CollectionUtils4.pairOf(null, failureReason);
            }
            return CollectionUtils4.pairOf(bitmap, "ok");
        }
        return CollectionUtils4.pairOf(null, failureReason);
    }

    // Hardware bitmaps are copied to a software bitmap; returns null if that copy fails.
    private static Bitmap copyOrRegetHwRef(Bitmap bmp) {
        if (bmp.getConfig() == Bitmap.Config.HARDWARE) {
            Bitmap softwareCopy = bmp.copy(Bitmap.Config.ARGB_8888, false);
            if (softwareCopy == null) {
                return null;
            }
            return softwareCopy;
        }
        return bmp;
    }

    private static void drawFrame(Canvas canvas, View view, Bitmap bmp, Rect visibleRect, int[] overlayLocationInWindow) {
        int[] viewLocation = new int[2];
        view.getLocationInWindow(viewLocation);
        int left = viewLocation[0] - overlayLocationInWindow[0];
        int top = viewLocation[1] - overlayLocationInWindow[1];
        // The destination is the view's full bounds in overlay coordinates, while the clip below
        // limits drawing to its visible part.
        float right = left + view.getWidth();
        float bottom = top + view.getHeight();
        RectF destination = new RectF(left, top, right, bottom);
        Paint paint = new Paint();
        // DST_OVER keeps pixels already on the canvas and fills only behind them, so content drawn
        // earlier stays on top.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OVER));
        int overlayX = overlayLocationInWindow[0];
        int overlayY = overlayLocationInWindow[1];
        int clipRight = visibleRect.right - overlayX;
        int clipBottom = visibleRect.bottom - overlayY;
        int saveCount = canvas.save();
        // The visible rect is shifted by the overlay origin into canvas coordinates; save and
        // restoreToCount undo the clip even if drawing throws.
        canvas.clipRect(visibleRect.left - overlayX, visibleRect.top - overlayY, clipRight, clipBottom);
        try {
            canvas.drawBitmap(bmp, (Rect) null, destination, paint);
        } finally {
            canvas.restoreToCount(saveCount);
        }
    }
}
