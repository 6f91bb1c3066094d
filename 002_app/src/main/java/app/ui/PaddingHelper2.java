/*
 * Turns unit-tagged dimension values into pixel sizes, applies them as view padding, and builds
 * rounded button backgrounds that are either filled or outlined.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import com.dalnera.barcelona.R;

import java.util.List;

public final class PaddingHelper2 {
    public static final app.ui.PaddingHelper2 INSTANCE = new app.ui.PaddingHelper2(0);

    public PaddingHelper2() {}

    /**
     * Unit 1 with amount 12.0 passes 12.0 straight to BottomSheetHeight.fromFloat for the int
     * result; unit 2 first goes through ClipsPositionLogger.toPixels with the context; any other
     * unit yields fromFloat(0.0).
     */
    public static final int resolveDimension(Context context, DimensionValue dimension) {
        int unit = dimension.unit.intValue();
        float pixels;
        // Unit 1 is already in pixels, unit 2 needs conversion, any other unit resolves to zero
        if (unit != 1) {
            pixels = unit != 2 ? 0.0f : ClipsPositionLogger.toPixels(dimension.amount, context);
        } else {
            pixels = dimension.amount;
        }
        return BottomSheetHeight.fromFloat(pixels);
    }

    public final void applyPadding(View view, PaddingSpec paddingSpec) {
        Preconditions.requireNonNull(view);
        Preconditions.requireNonNullParam(paddingSpec);
        DimensionValue left = paddingSpec.left;
        Context context = view.getContext();
        Preconditions.requireNonNullValue(context);
        int leftPadding = resolveDimension(context, left);
        DimensionValue right = paddingSpec.right;
        Preconditions.requireNonNullValue(context);
        int rightPadding = resolveDimension(context, right);
        int bottomPadding = resolveDimension(context, paddingSpec.bottom);
        // setPadding takes left, top, right, bottom in that order; top is resolved inline here
        // after the other three.
        view.setPadding(leftPadding, resolveDimension(context, paddingSpec.top), rightPadding, bottomPadding);
    }

    public static final GradientDrawable createBackground(Context context, List styles, int color) {
        GradientDrawable gradientDrawable = PaintFactory.newGradientDrawable();
        gradientDrawable.setCornerRadius(PaintFactory.getDimension(context.getResources(), R.dimen.abc_control_corner_material));
        // A null styles list gives the filled look. With BUTTON_OUTLINE the color goes to the
        // stroke and the fill is 0, which is fully transparent.
        if (styles != null && styles.contains(ButtonStyleOption.BUTTON_OUTLINE)) {
            gradientDrawable.setStroke(context.getResources().getDimensionPixelSize(R.dimen.add_account_icon_circle_stroke_width), color);
            gradientDrawable.setColor(0);
        } else {
            gradientDrawable.setColor(color);
        }
        return gradientDrawable;
    }

    public PaddingHelper2(int i) {}
}
