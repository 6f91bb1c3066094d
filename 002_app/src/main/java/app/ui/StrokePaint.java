/*
 * Adapts an android.graphics.Paint to StrokeStyle2, translating integer cap, join and blend codes
 * to and from Paint's enums. Setters write straight into the paint, while the last blend code,
 * filter holder and path-effect holder are also kept in fields.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.Shader;

public final class StrokePaint implements StrokeStyle2 {
    public Shader shader;
    public ColorFilterHolder colorFilter;
    public PathEffectHolder pathEffect;
    public Paint paint;
    public int blendMode;

    public StrokePaint() {
        // 7 = anti-alias, bitmap filtering and dithering
        Paint paint = new Paint(7);
        this.paint = paint;
        // Starting at 3 means a later setBlendMode(3) is treated as unchanged and never reaches
        // the paint.
        blendMode = 3;
    }

    @Override
    public final int getStrokeCap() {
        // BUTT reads as 0, ROUND as 1 and SQUARE as 2, the codes setStrokeCap accepts back; a null
        // cap also yields 0.
        Paint.Cap strokeCap = this.paint.getStrokeCap();
        if (strokeCap != null) {
            switch (strokeCap) {
                case ROUND:
                    return 1;
                case SQUARE:
                    return 2;
                default:
                    return 0;
            }
        }
        return 0;
    }

    @Override
    public final int getStrokeJoin() {
        // MITER and null read as 0, ROUND as 1 and BEVEL as 2, matching setStrokeJoin, which sends
        // 0 and unknown codes to MITER.
        Paint.Join strokeJoin = this.paint.getStrokeJoin();
        if (strokeJoin != null) {
            switch (strokeJoin) {
                case BEVEL:
                    return 2;
                case ROUND:
                    return 1;
                default:
                    break;
            }
        }
        return 0;
    }

    @Override
    public final void setAlpha(float f) {
        // Scales 0..1 to 0..255 with round-half-even: 0.5 gives 127.5, which rint turns into 128.
        this.paint.setAlpha((int) ((float) Math.rint(f * 255.0f)));
    }

    @Override
    public final void setBlendMode(int i) {
        // Comparing with the cached code keeps repeated calls with the same mode from touching the
        // paint.
        if (this.blendMode != i) {
            this.blendMode = i;
            PaintUtil.setBlendMode(i, this.paint);
        }
    }

    @Override
    public final void setColor(long j) {
        PaintUtil.setColor(this.paint, j);
    }

    @Override
    public final void setColorFilter(ColorFilterHolder colorFilterHolder) {
        this.colorFilter = colorFilterHolder;
        this.paint.setColorFilter(colorFilterHolder != null ? colorFilterHolder.filter : null);
    }

    @Override
    public final void setPathEffect(PathEffectHolder pathEffectHolder) {
        Paint paint = this.paint;
        // Only AndroidPathEffect holders or null pass this cast; any other implementation throws
        // ClassCastException.
        AndroidPathEffect androidPathEffect = (AndroidPathEffect) pathEffectHolder;
        paint.setPathEffect(androidPathEffect != null ? androidPathEffect.effect : null);
        this.pathEffect = pathEffectHolder;
    }

    @Override
    public final void setStrokeCap(int i) {
        this.paint.setStrokeCap(i != 1 ? i != 2 ? Paint.Cap.BUTT : Paint.Cap.SQUARE : Paint.Cap.ROUND);
    }

    @Override
    public final void setStrokeJoin(int i) {
        Paint.Join join;
        Paint paint = this.paint;
        if (i != 0) {
            if (i == 1) {
                join = Paint.Join.ROUND;
            } else if (i == 2) {
                join = Paint.Join.BEVEL;
            } else {
                join = Paint.Join.MITER;
            }
        } else {
            join = Paint.Join.MITER;
        }
        paint.setStrokeJoin(join);
    }

    public StrokePaint(int unused) {}
}
