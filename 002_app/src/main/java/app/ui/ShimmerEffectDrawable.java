/*
 * Paints a gradient over its bounds and slides it across them as a shimmer. setSpec installs a
 * ShimmerSpec, chooses the paint's transfer mode, rebuilds the shader and replaces the
 * ValueAnimator. onBoundsChange rebuilds the shader for the new size and may start the animator.
 * draw turns the animated progress, or a pinned fraction, into a rotated and shifted shader matrix
 * and fills the bounds. Nothing is drawn until a spec and non-empty bounds have produced a shader.
 */
package app.ui;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

public final class ShimmerEffectDrawable extends Drawable {
    public final Paint paint;

    public final ValueAnimator.AnimatorUpdateListener updateListener = new AnimatorUpdateDispatcher(this, 13);
    public ShimmerSpec spec;
    /**
     * A value of 0 or more pins the progress used by draw. The default -1 defers to the animator.
     */
    public float staticAnimatedFraction = -1.0f;
    public ValueAnimator animator;
    public final Rect bounds = CanvasFactory2.newRect();
    public final Matrix matrix = CanvasFactory2.newMatrix();

    public ShimmerEffectDrawable() {
        Paint obj = PaintFactory.newPaint();
        obj.setAntiAlias(true);
        this.paint = obj;
    }

    public final void startAnimatorIfVisible() {
        // Only an existing, stopped animator whose spec has autoStart set is started, and only
        // once a Callback is attached.
        if (this.animator != null && !this.animator.isStarted()
                && this.spec != null && this.spec.autoStart
                && getCallback() != null) {
            this.animator.start();
        }
    }

    public final void setSpec(ShimmerSpec spec) {
        this.spec = spec;
        if (spec != null) {
            // With alphaMask the gradient keeps only the destination pixels it covers (DST_IN);
            // otherwise it is drawn inside the destination's shape (SRC_IN). A null spec leaves
            // the mode, shader and animator untouched.
            CodepointJoiner.setXfermode(this.paint, spec.alphaMask ? PorterDuff.Mode.DST_IN : PorterDuff.Mode.SRC_IN);
        }
        updateShader();
        if (this.spec != null) {
            boolean wasRunning = false;
            if (this.animator != null) {
                wasRunning = this.animator.isStarted();
                // The old animator is cancelled and loses its listeners so it stops feeding
                // updateListener. The replacement starts only if the old one had been started.
                this.animator.cancel();
                this.animator.removeAllUpdateListeners();
            }
            // A cycle lasts durationMs + idleMs and spans 0 to maxVal. For 1000 ms and 500 ms,
            // maxVal is 1.5, so progress 1 falls at the 1000 ms mark under a linear interpolator,
            // and the idle time covers 1 to 1.5.
            float maxVal = ((float) this.spec.idleMs) / this.spec.durationMs + 1.0f;
            float[] array = PaintFactory.newFloatArray();
            PaintFactory.fillRange(array, 0.0f, maxVal);
            this.animator = ValueAnimator.ofFloat(array);
            ParcelIntReader.setLinearInterpolator(this.animator);
            this.animator.setRepeatMode(this.spec.repeatMode);
            this.animator.setStartDelay(this.spec.startDelay);
            this.animator.setRepeatCount(this.spec.repeatCount);
            this.animator.setDuration(this.spec.durationMs + this.spec.idleMs);
            this.animator.addUpdateListener(this.updateListener);
            if (wasRunning) {
                this.animator.start();
            }
        }
        invalidateSelf();
    }

    @Override
    public final void draw(Canvas canvas) {
        if (this.spec == null) {
            return;
        }
        if (this.paint.getShader() == null) {
            return;
        }

        // Despite its name, radians holds the tangent of the tilt. The offsets add the extra run a
        // tilted band needs to clear the bounds; for 200x100 at 0 degrees rotOffset2 is 200.
        float radians = (float) Math.tan(Math.toRadians((double) this.spec.tiltDegrees));
        Rect bounds = this.bounds;
        float rotOffset1 = ((float) bounds.height()) + (radians * ((float) bounds.width()));
        float rotOffset2 = ((float) bounds.width()) + (((float) bounds.height()) * radians);
        float progress = this.staticAnimatedFraction;
        if (progress < 0.0f) {
            ValueAnimator currentAnimator = this.animator;
            progress = currentAnimator != null ? ParcelBoolReader.readAnimatedValue(currentAnimator) : 0.0f;
        }
        float translateY = 0.0f;
        float translateX = 0.0f;
        // Direction 1 moves the band up, 2 right, 3 down, and any other value left, each from one
        // offset to its negative.
        switch (this.spec.direction) {
            case 1:
                translateY = MathUtil.lerp(rotOffset1, -rotOffset1, progress);
                break;
            case 2:
                translateX = MathUtil.lerp(-rotOffset2, rotOffset2, progress);
                break;
            case 3:
                translateY = MathUtil.lerp(-rotOffset1, rotOffset1, progress);
                break;
            default:
                translateX = MathUtil.lerp(rotOffset2, -rotOffset2, progress);
                break;
        }
        Matrix localMatrix = this.matrix;
        localMatrix.reset();
        float tiltDegrees = this.spec.tiltDegrees;
        Rect bounds2 = this.bounds;
        localMatrix.setRotate(tiltDegrees, ((float) bounds2.width()) / 2.0f, ((float) bounds2.height()) / 2.0f);
        // preTranslate applies the sweep before the rotation about the bounds centre.
        localMatrix.preTranslate(translateX, translateY);
        this.paint.getShader().setLocalMatrix(localMatrix);
        canvas.drawRect(this.bounds, this.paint);
    }

    @Override
    public final void setAlpha(int alpha) {
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
    }

    @Override
    public final int getOpacity() {
        // Returns -1, PixelFormat.OPAQUE, when there is no spec or neither translucent nor
        // alphaMask is set. Otherwise returns -3, TRANSLUCENT.
        return (this.spec == null || !(this.spec.translucent || this.spec.alphaMask)) ? -1 : -3;
    }

    @Override
    public final void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        this.bounds.set(bounds);
        updateShader();
        startAnimatorIfVisible();
    }

    private void updateShader() {
        Rect bounds = getBounds();
        int boundsWidth = bounds.width();
        int boundsHeight = bounds.height();
        // A zero size or a missing spec keeps whatever shader was set before.
        if (boundsWidth == 0 || boundsHeight == 0 || this.spec == null) {
            return;
        }
        // fixedWidth and fixedHeight win when positive; otherwise the ratio scales the bounds.
        // widthRatio 0.5 on width 300 gives 150.
        int width = this.spec.fixedWidth > 0 ? this.spec.fixedWidth : CanvasFactory2.multiplyRounded(this.spec.widthRatio, boundsWidth);
        int height = this.spec.fixedHeight > 0 ? this.spec.fixedHeight : CanvasFactory2.multiplyRounded(this.spec.heightRatio, boundsHeight);
        if (this.spec.shapeType == 1) {
            // The radius is max(width, height) / sqrt 2, about 106 for a 150x100 box.
            this.paint.setShader(new RadialGradient(((float) width) / 2.0f, ((float) height) / 2.0f, (float) (Math.max(width, height) / Math.sqrt(2.0d)), this.spec.colors, this.spec.positions, Shader.TileMode.CLAMP));
            return;
        }
        // Vertical directions sweep along y only, the others along x only.
        switch (this.spec.direction) {
            case 1:
            case 3:
                width = 0;
                break;
            default:
                height = 0;
                break;
        }
        this.paint.setShader(new LinearGradient(0.0f, 0.0f, (float) width, (float) height, this.spec.colors, this.spec.positions, Shader.TileMode.CLAMP));
    }
}
