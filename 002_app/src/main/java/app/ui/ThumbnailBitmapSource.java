/*
 * Both kinds share one host. Each call checks for cancellation, then discards the host's snapshot
 * when onDoneCallback reports a different target. Once both a snapshot and a texture view exist,
 * it builds the target-to-snapshot transform from screen positions and inverts it into the
 * caller's matrix. Without a snapshot it may post the host's hide runnable, and it returns null.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.dalnera.ui.widget.interactive.InteractiveDrawableContainer;

// Supplies the host's quarter-scale snapshot bitmap for a view (kind != 0) or a drawable (kind 0),
// writing into the given matrix the mapping from the target into the snapshot.
public final class ThumbnailBitmapSource implements BitmapSource2 {
    /**
     * kind 0 treats target as a Drawable. Any other value treats it as a View.
     */
    public final int kind;
    public final Object state;
    public final Object target;

    public ThumbnailBitmapSource(int kind, Object target, Object state) {
        this.kind = kind;
        this.state = state;
        this.target = target;
    }

    @Override
    public Bitmap getBitmap(Matrix matrix) {
        int branch = kind;
        Checks.checkIndex(matrix, 0);
        HatchDrawableHost host = (HatchDrawableHost) state;

        pending: {
            Bitmap snapshot;
            int[] sizeBuffer;
            int[] locationBuffer;
            Matrix transform;
            if (branch != 0) {
                View view = (View) target;
                // A set cancel callback ends the lookup before any host state changes.
                if (HashUtils3.isSet(host.onCancelCallback)) {
                    return null;
                }
                Object current = host.onDoneCallback.invoke();
                // Targets are compared by identity. A new object drops the snapshot and the
                // texture view, so pixels taken for the earlier target are never returned.
                if (current != host.attachedTarget) {
                    host.attachedTarget = current;
                    HatchDrawableHost.resetAnimationState(host);
                    host.snapshotBitmap = null;
                    host.textureView = null;
                }
                snapshot = host.snapshotBitmap;
                if (snapshot == null) {
                    // Only the view branch records its target in attachedViews while no snapshot
                    // exists.
                    host.attachedViews.add(view);
                    break pending;
                }
                View textureView = host.textureView;
                if (textureView == null) {
                    return null;
                }
                sizeBuffer = host.sizeBuffer;
                textureView.getLocationOnScreen(sizeBuffer);
                locationBuffer = host.locationBuffer;
                view.getLocationOnScreen(locationBuffer);
                // The view branch starts from the identity transform, while the drawable branch
                // starts from the drawable's own matrix through copyMatrix.
                transform = host.transformMatrix;
                transform.reset();
            } else {
                Drawable drawable = (Drawable) target;
                if (HashUtils3.isSet(host.onCancelCallback)) {
                    return null;
                }
                Object current = host.onDoneCallback.invoke();
                if (current != host.attachedTarget) {
                    host.attachedTarget = current;
                    HatchDrawableHost.resetAnimationState(host);
                    host.snapshotBitmap = null;
                    host.textureView = null;
                }
                snapshot = host.snapshotBitmap;
                if (snapshot == null) {
                    break pending;
                }
                View textureView = host.textureView;
                if (textureView == null) {
                    return null;
                }
                InteractiveDrawableContainer container = (InteractiveDrawableContainer) host.onReadyCallback.invoke();
                if (container == null) {
                    return null;
                }
                // A drawable that the container cannot find yields null, and matrix is left
                // untouched.
                DrawableHit hit = container.findDrawableState(drawable);
                if (hit == null) {
                    return null;
                }
                sizeBuffer = host.sizeBuffer;
                textureView.getLocationOnScreen(sizeBuffer);
                locationBuffer = host.locationBuffer;
                container.getLocationOnScreen(locationBuffer);
                transform = host.transformMatrix;
                hit.copyMatrix(transform);
            }
            // Example: a view at screen (300, 500) with the texture at (100, 100) translates by
            // (200, 400), and the quarter scale turns that into (50, 100) in the snapshot. matrix
            // then receives the inverse.
            transform.postTranslate(locationBuffer[0] - sizeBuffer[0], locationBuffer[1] - sizeBuffer[1]);
            transform.postScale(0.25f, 0.25f);
            // Matrix.invert returns false for a singular transform, such as one with a zero scale,
            // and leaves matrix as it was. In that case null is returned.
            if (transform.invert(matrix)) {
                return snapshot;
            }
            return null;
        }

        // No snapshot yet.
        if (!host.isActive && host.visibleCount > 0) {
            host.isActive = true;
            host.hostView.post(host.hideRunnable);
            return null;
        }
        return null;
    }
}
