/*
 * An ExperimentGate9 whose settings sit in mutable fields. Visibility comes from policy, or from
 * DarkWindowChecker.INSTANCE when policy is null. Text color is resolved from the current theme,
 * and the label is a fixed string resource.
 */
package app.ui;

import android.content.Context;
import android.util.TypedValue;

import com.dalnera.barcelona.R;

public final class ThemedStyle implements ExperimentGate9 {

    public Background background;
    public Sizing sizing;
    public AvailabilityCheck policy;
    public RecyclerScrollListener icon;

    public static final AvailabilityCheck DEFAULT_POLICY = DarkWindowChecker.INSTANCE;

    @Override
    public final boolean shouldShow(Context context) {
        Preconditions.requireNonNull(context);
        AvailabilityCheck check = policy;
        return (check != null ? check : DEFAULT_POLICY).isAvailable(context);
    }

    @Override
    public final Background getBackground() {
        return background;
    }

    @Override
    public final Sizing getSizing() {
        return sizing;
    }

    @Override
    public final Integer getTextColor(Context context) {
        // sizing must be set before this is called; untinted sizing means no color override.
        Sizing sizing = this.sizing;
        if (!sizing.isTinted()) {
            return null;
        }

        TypedValue tv = new TypedValue();
        // The attribute is resolved with reference following, and a failed lookup yields null.
        if (!context.getTheme().resolveAttribute(R.attr.igds_color_text_and_icon_primary, tv, true)) {
            return null;
        }

        int result;
        // Color literal types resolve directly; otherwise look up the referenced resource
        if (28 <= tv.type && tv.type < 32) {
            result = tv.data;
        } else {
            // A zero resource id means there is nothing to look up, so null is returned instead of
            // calling getColor.
            int resId = tv.resourceId;
            if (resId == 0) {
                return null;
            }
            result = context.getColor(resId);
        }
        return result;
    }

    @Override
    public final CharSequence getLabel(Context context) {
        CharSequence text = context.getText(2131968278);
        Preconditions.checkNotNull(text);
        return text;
    }

    @Override
    public final RecyclerScrollListener getIcon() {
        return icon;
    }
}
