/*
 * Maps the active button design variant to color resource ids, color state lists and drawables,
 * and applies them to button views. The variant comes from getCurrentVariant, which reads the
 * shared PrismExperimentGate.experiments on every call, so results change once init installs
 * session flags. The *ColorRes methods pick a resource id per variant and, for secondary buttons,
 * per night mode. The *StateList methods turn those ids into ColorStateLists with a theme-color
 * fallback, and the apply* methods paint views from them. The class keeps no state of its own, and
 * instance helpers are reached through INSTANCE.
 */
package app.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import com.dalnera.barcelona.R;

public final class ButtonColors3 {
    /**
     * Shared instance used by the static and apply methods to reach instance helpers; with no
     * fields, any instance behaves the same.
     */
    public static final ButtonColors3 INSTANCE = new ButtonColors3();

    public ButtonColors3() {
    }

    /**
     * The int argument is ignored; it builds the same stateless object as the no-argument
     * constructor.
     */
    public ButtonColors3(int marker) {
    }

    /**
     * Returns a resolved color int, not a resource id: the theme text color normally, or the link
     * color chosen by resolveIndigoBorderlessLink when the current variant's enabled flag is set.
     */
    public static int getDefaultTextColor(Context context) {
        int themeColor = ThemeColors2.getTextColor(context);
        int returnValue = context.getColor(themeColor);
        if (getCurrentVariant().enabled) {
            returnValue = context.getColor(ButtonColors3.INSTANCE.resolveIndigoBorderlessLink(R.color.igds_primary_button));
        }
        return returnValue;
    }

    /**
     * Takes and returns a color resource id. Outside the indigo variant the argument comes back
     * unchanged; in it, the argument is ignored and one of two link colors is chosen by the V2
     * borderless flag.
     */
    public final int resolveIndigoBorderlessLink(int defaultColor) {
        int returnValue = defaultColor;
        if (getCurrentVariant() == AnimationMode.INDIGO_PRIMARY_BORDERED_SECONDARY) {
            returnValue = PrismExperimentGate.experiments.isIndigoV2BorderlessEnabled()
                ? R.color.igds_prism_v2_indigo_borderless_button_link
                : R.color.igds_prism_indigo_borderless_button_link;
        }
        return returnValue;
    }

    public final ColorStateList getSecondaryBackgroundStateList(Context context) {
        // If the resolver gives null for the chosen id, a single-color list from the secondary
        // button theme attribute is built instead, so every state shows that one color.
        ColorStateList stateList = ColorStateListResolver.resolve(context, getSecondaryBackgroundColorRes(context, getCurrentVariant()));
        if (stateList == null) {
            stateList = ColorStateList.valueOf(context.getColor(ThemeColors2.getThemeColor(context, R.attr.igds_color_secondary_button_panavision)));
        }
        return stateList;
    }

    public final ColorStateList getSecondaryLabelStateList(Context context) {
        ColorStateList stateList = ColorStateListResolver.resolve(context, getSecondaryLabelColorRes(context, getCurrentVariant()));
        if (stateList == null) {
            stateList = ColorStateList.valueOf(ThemeColors2.getSecondaryColor(context));
        }
        return stateList;
    }

    public final ColorStateList getPrimaryBackgroundStateList(Context context, AnimationMode mode) {
        // A null mode means the current variant; the *ColorRes helpers switch on the mode and
        // would throw NullPointerException on null, so it has to be resolved first.
        AnimationMode resolvedMode = mode == null ? getCurrentVariant() : mode;
        ColorStateList stateList = ColorStateListResolver.resolve(context, getPrimaryBackgroundColorRes(context, resolvedMode));
        if (stateList == null) {
            stateList = ColorStateList.valueOf(ThemeColors2.getThemeColorOrDefault(context, R.attr.igds_color_primary_button));
        }
        return stateList;
    }

    public final ColorStateList getPrimaryLabelStateList(Context context, AnimationMode mode) {
        AnimationMode resolvedMode = mode == null ? getCurrentVariant() : mode;
        ColorStateList stateList = ColorStateListResolver.resolve(context, getPrimaryLabelColorRes(context, resolvedMode));
        if (stateList == null) {
            stateList = ColorStateList.valueOf(ThemeColors2.getThemeColorOrDefault(context, R.attr.igds_color_text_on_color));
        }
        return stateList;
    }

    /**
     * Three outcomes: indigo with the badge flag builds a BadgeDrawable in code, indigo without it
     * loads a vector drawable, and any other variant loads the drawable named by the
     * emptyStoryBadge theme attribute.
     */
    public final Drawable getEmptyStoryBadge(Context context) {
        int resId;
        if (getCurrentVariant() == AnimationMode.INDIGO_PRIMARY_BORDERED_SECONDARY) {
            if (FeatureGate17.isEnabled(EmptyStoryBadgeFlag.INSTANCE)) {
                Path badgePath = BadgeDrawable.SHAPE_BADGE;
                int secondaryColor = ThemeColors2.getSecondaryColor(context);
                int accentColor = ThemeColors2.getAccentColor(context);
                ThemeColors2.getThemeColorOrDefault(context, R.attr.igds_color_text_on_color);
                BadgeDrawable badge = new BadgeDrawable();
                // 22dp converted to pixels: at density 2.0 that gives 44 px.
                badge.size = MathUtils.roundToInt(context.getResources().getDisplayMetrics().density * 22.0f);
                Paint backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                backgroundPaint.setColor(secondaryColor);
                Paint.Style fillStyle = Paint.Style.FILL;
                backgroundPaint.setStyle(fillStyle);
                badge.backgroundPaint = backgroundPaint;
                Paint foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                foregroundPaint.setColor(accentColor);
                foregroundPaint.setStyle(fillStyle);
                badge.foregroundPaint = foregroundPaint;
                Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
                strokePaint.setColor(accentColor);
                // The stroke width is in pixels and is not scaled by density, unlike the badge
                // size.
                strokePaint.setStrokeWidth(2.0f);
                strokePaint.setStyle(Paint.Style.STROKE);
                badge.strokePaint = strokePaint;
                return badge;
            }
            resId = R.drawable.dynamic_empty_story_badge_vector_drawable;
        } else {
            // The theme attribute's value is passed on to DrawableLoader as a drawable resource
            // id.
            resId = ThemeColors2.getThemeColor(context, R.attr.emptyStoryBadge);
        }
        return DrawableLoader.load(context, resId);
    }

    /**
     * Returns a color resource id. The mode must not be null, because a switch on a null enum
     * throws NullPointerException.
     */
    public static int getPrimaryBackgroundColorRes(Context context, AnimationMode mode) {
        int colorId;
        switch (mode) {
            case INDIGO_PRIMARY_BORDERED_SECONDARY:
                colorId = R.color.igds_prism_primary_button_background_indigo;
                break;
            default:
                colorId = ThemeColors2.getPrimaryColor(context);
                break;
        }
        return colorId;
    }

    public static int getPrimaryLabelColorRes(Context context, AnimationMode mode) {
        int colorId;
        switch (mode) {
            case INDIGO_PRIMARY_BORDERED_SECONDARY:
                colorId = R.color.igds_prism_primary_button_label_indigo;
                break;
            default:
                colorId = ThemeColors2.getThemeColor(context, R.attr.igds_color_text_on_color);
                break;
        }
        return colorId;
    }

    /**
     * Same choice as getPrimaryBackgroundColorRes, but always for the current variant instead of a
     * passed mode.
     */
    public final int getPrimaryBorderlessColorRes(Context context) {
        int colorId;
        switch (getCurrentVariant()) {
            case INDIGO_PRIMARY_BORDERED_SECONDARY:
                colorId = R.color.igds_prism_primary_borderless_button_indigo;
                break;
            default:
                colorId = ThemeColors2.getPrimaryColor(context);
                break;
        }
        return colorId;
    }

    /**
     * Only the indigo variant gets a dedicated light filled resource; every other mode uses the
     * theme's secondary button color.
     */
    public static int getSecondaryBackgroundFilledColorRes(Context context, AnimationMode mode) {
        int colorId;
        if (mode == AnimationMode.INDIGO_PRIMARY_BORDERED_SECONDARY) {
            colorId = R.color.igds_prism_secondary_button_background_filled_light;
        } else {
            colorId = ThemeColors2.getThemeColor(context, R.attr.igds_color_secondary_button_panavision);
        }
        return colorId;
    }

    /**
     * 48 and 32 are Configuration.UI_MODE_NIGHT_MASK and UI_MODE_NIGHT_YES. Cases are checked in
     * order: night override, then indigo, then the theme color. Example: indigo with the night
     * override on returns the light filled resource through getSecondaryBackgroundFilledColorRes,
     * not the plain filled one.
     */
    public final int getSecondaryBackgroundColorRes(Context context, AnimationMode mode) {
        // System night mode while the theme itself is not dark
        boolean isDarkMode = (context.getResources().getConfiguration().uiMode & 48) == 32
            && !ThemeColors2.getThemeBoolean(context, R.attr.igds_dark_mode, true)
            && PrismExperimentGate.experiments.isDarkModeSecondaryEnabled();

        int colorId;
        if (isDarkMode) {
            colorId = getSecondaryBackgroundFilledColorRes(context, mode);
        } else if (mode == AnimationMode.INDIGO_PRIMARY_BORDERED_SECONDARY) {
            colorId = R.color.igds_prism_secondary_button_background_filled;
        } else {
            colorId = ThemeColors2.getThemeColor(context, R.attr.igds_color_secondary_button_panavision);
        }
        return colorId;
    }

    /**
     * As in getSecondaryBackgroundColorRes, the night check only changes the indigo result:
     * non-indigo modes get the theme text color in both branches.
     */
    public final int getSecondaryLabelColorRes(Context context, AnimationMode mode) {
        // System night mode while the theme itself is not dark
        boolean isDarkMode = (context.getResources().getConfiguration().uiMode & 48) == 32
            && !ThemeColors2.getThemeBoolean(context, R.attr.igds_dark_mode, true)
            && PrismExperimentGate.experiments.isDarkModeSecondaryEnabled();

        int colorId;
        if (isDarkMode) {
            switch (mode) {
                case INDIGO_PRIMARY_BORDERED_SECONDARY:
                    colorId = R.color.igds_prism_secondary_borderless_button_label_a;
                    break;
                default:
                    colorId = ThemeColors2.getTextColor(context);
                    break;
            }
        } else {
            switch (mode) {
                case INDIGO_PRIMARY_BORDERED_SECONDARY:
                    colorId = R.color.igds_prism_secondary_button_label_A;
                    break;
                default:
                    colorId = ThemeColors2.getTextColor(context);
                    break;
            }
        }
        return colorId;
    }

    /**
     * Before PrismExperimentGate.init runs, experiments is a DefaultPrismExperiments whose
     * isIndigoVariantEnabled is false, so this yields CONTROL.
     */
    public static AnimationMode getCurrentVariant() {
        return PrismExperimentGate.experiments.isIndigoVariantEnabled()
            ? AnimationMode.INDIGO_PRIMARY_BORDERED_SECONDARY
            : AnimationMode.CONTROL;
    }

    /**
     * Does nothing for CONTROL, leaving the view's existing background and text color in place.
     */
    public final void applyPrimaryStyle(View view, TextView textView) {
        AnimationMode mode = getCurrentVariant();
        if (mode != AnimationMode.CONTROL) {
            Context context = textView.getContext();
            GradientDrawable drawable = new GradientDrawable();
            // Passing null makes the state list use the current variant, which equals mode here.
            drawable.setColor(ButtonColors3.INSTANCE.getPrimaryBackgroundStateList(context, null));
            drawable.setCornerRadius(context.getResources().getDimension(R.dimen.abc_button_padding_horizontal_material));
            ViewUtils4.setBackgroundDrawable(drawable, view, 1600248520);
            // The label gets a single color from the same mode; unlike the background it is not
            // turned into a state list.
            textView.setTextColor(context.getColor(getPrimaryLabelColorRes(context, mode)));
        }
    }

    public final void applySecondaryStyle(View view, TextView textView) {
        AnimationMode mode = getCurrentVariant();
        if (mode != AnimationMode.CONTROL) {
            Context context = textView.getContext();
            if (getCurrentVariant() != AnimationMode.CONTROL) {
                // Background colors come from the button view's context, while label colors use
                // the text view's context.
                Context ctx = view.getContext();
                GradientDrawable drawable = new GradientDrawable();
                drawable.setColor(ButtonColors3.INSTANCE.getSecondaryBackgroundStateList(ctx));
                drawable.setCornerRadius(ctx.getResources().getDimension(R.dimen.abc_button_padding_horizontal_material));
                ViewUtils4.setBackgroundDrawable(drawable, view, -219988151);
            }
            // 16842913 is android.R.attr.state_selected
            int[][] states = new int[][]{new int[]{16842913}, new int[0]};
            int selectedColor = context.getColor(getSecondaryLabelColorRes(context, mode));
            int normalColor = context.getColor(getSecondaryLabelColorRes(context, mode));
            // ColorStateList takes the first spec that matches, so the empty spec must stay last:
            // it matches every state and acts as the fallback for unselected text.
            ColorStateList stateList = new ColorStateList(states, new int[]{selectedColor, normalColor});
            textView.setTextColor(stateList);
        }
    }

    /**
     * When the variant's enabled flag is off the text color is left as it was; applyTextColor
     * instead sets a given color in that case.
     */
    public final void applyPrimaryTextColor(TextView textView) {
        if (getCurrentVariant().enabled) {
            ColorStateList stateList = ColorStateListResolver.resolve(textView.getContext(), resolveIndigoBorderlessLink(R.color.igds_primary_button));
            textView.setTextColor(stateList);
        }
    }

    public final void applyTextColor(TextView textView, int normalColor) {
        if (getCurrentVariant().enabled) {
            Context ctx = textView.getContext();
            ColorStateList stateList = ColorStateListResolver.resolve(ctx, resolveIndigoBorderlessLink(R.color.igds_primary_button));
            textView.setTextColor(stateList);
        } else {
            // normalColor is a color int applied as-is, not a resource id.
            textView.setTextColor(normalColor);
        }
    }
}
