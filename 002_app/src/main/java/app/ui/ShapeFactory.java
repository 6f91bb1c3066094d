/*
 * Lazily builds one of three shape objects from a color, a type selector and a radius: type 2
 * gives a ShapeState, type 3 a rounded GradientDrawable, and any other value the default
 * ShapeBuilder shape.
 */
package app.ui;

import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ShapeFactory extends Lambda implements Function0 {
    public final int type;
    public final float radius;
    public final int color;

    /**
     * The constructor takes color first, though the fields are declared type, radius, color.
     */
    public ShapeFactory(int color, int type, float radius) {
        super(0);
        this.type = type;
        this.radius = radius;
        this.color = color;
    }

    @Override
    public final Object invoke() {
        int sw = this.type;
        float f = this.radius;
        int c = this.color;

        switch (sw) {
            case 2: {
                ShapeState state = new ShapeState();
                state.color = c;
                state.cornerSize = 8.0f * f;
                state.topInset = 12.0f * f;
                state.sideInset = f * 4.0f;
                // All sizes scale with radius; the overall size is ceil(2 × 12r + 4r) = ceil(28r),
                // so r = 1.5 gives 42 and r = 1.1 gives 31.
                state.size = (int) (float) Math.ceil(2.0f * state.topInset + state.sideInset);
                // Flag 1 is Paint.ANTI_ALIAS_FLAG, so the fill is drawn with anti-aliasing.
                Paint circlePaint = new Paint(1);
                circlePaint.setColor(c);
                state.fillPaint = circlePaint;
                state.shadowPaint = new Paint();
                state.alpha = 255;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return state;
            }

            case 3: {
                GradientDrawable drawable = new GradientDrawable();
                drawable.setCornerRadius(f);
                drawable.setColor(c);
                return drawable;
            }

            default:
                return ShapeBuilder.create(null, f, c, 0);
        }
    }
}
