/*
 * Maps a sticker colour key string to a colour int. resolveTextColor chooses by an integer style
 * code: some codes return fixed theme or resource colours for a few known keys, some defer to
 * resolveBackgroundColor, and codes 0 and 5 can end in a shared tail that parses the key itself.
 * resolveBackgroundColor turns the black key and orange_promo into app colours, null and the two
 * white keys into the primary borderless button colour, and any other key into a parsed and
 * normalized colour. Keys are matched after lowercasing, but parsing uses the key as passed in.
 * getColorOverride supplies an optional session-configured key that style 4 compares against.
 */
package app.ui;

import android.content.Context;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

public final class ColorResolver {
    public static final ColorResolver instance = new ColorResolver(0);

    public ColorResolver() {}

    public ColorResolver(int i) {}

    /**
     * num must be non-null because it is unboxed for the switch. z matters only for style 4, and
     * z2 only for style 5, where true returns the internal background colour at once. Style 3 and
     * any unlisted code go straight to resolveBackgroundColor.
     */
    public final int resolveTextColor(Context context, UserSession userSession, Integer num, String str, boolean z, boolean z2) {
        int i;
        int color;
        // the hash codes below are those of the colour keys compared in each case
        switch (num.intValue()) {
            // Style 0 skips to the shared tail after the switch.
            case 0:
                break;
            case 1:
                // gray_01 is returned only for the #ffffffff key; a null or #ffffff key maps the
                // internal background colour to a resource through StickerColorDefaults.
                color = context.getColor(R.color.igds_prism_gray_01);
                if (str != null) {
                    String lowerCaseLocale = ObjectHelpers.toLowerCaseLocale(str);
                    switch (lowerCaseLocale.hashCode()) {
                        case -279597021:
                            if (lowerCaseLocale.equals("#ffffff")) {
                                i = StickerColorDefaults.toColorRes(context, DrawingHelpers.internalBackgroundColor(context));
                                break;
                            }
                            // Any key not matched exactly takes the background colour through
                            // applyAlpha with 0.3. For example, #ff0000 is parsed and normalized
                            // by resolveBackgroundColor, then given that alpha.
                            return ColorHelper.applyAlpha(resolveBackgroundColor(context, str), 0.3f);
                        case -10335261:
                            if (lowerCaseLocale.equals("#000000ff")) {
                                i = R.color.igds_prism_gray_08;
                                break;
                            }
                            return ColorHelper.applyAlpha(resolveBackgroundColor(context, str), 0.3f);
                        case 1006925758:
                            if (lowerCaseLocale.equals("orange_promo")) {
                                i = R.color.barcelona_splash_screen_background;
                                break;
                            }
                            return ColorHelper.applyAlpha(resolveBackgroundColor(context, str), 0.3f);
                        case 1890205731:
                            if (lowerCaseLocale.equals("#ffffffff")) {
                                return color;
                            }
                            return ColorHelper.applyAlpha(resolveBackgroundColor(context, str), 0.3f);
                        default:
                            return ColorHelper.applyAlpha(resolveBackgroundColor(context, str), 0.3f);
                    }
                } else {
                    i = StickerColorDefaults.toColorRes(context, DrawingHelpers.internalBackgroundColor(context));
                }
                return context.getColor(i);
            case 2:
                // The pink from the theme attribute, falling back to the creation-tools pink
                // resource, is kept for null and the listed white and black keys. Every other key
                // gives the internal background resource colour.
                color = ThemeColors.resolveColorAttr(context, R.attr.igds_color_brand_ig_pink, R.color.igds_creation_tools_pink);
                if (str == null) {
                    return color;
                }
                String lowerCaseLocale2 = ObjectHelpers.toLowerCaseLocale(str);
                switch (lowerCaseLocale2.hashCode()) {
                    case -279597021:
                        if (lowerCaseLocale2.equals("#ffffff")) {
                            return color;
                        }
                        break;
                    case -10335261:
                        if (lowerCaseLocale2.equals("#000000ff")) {
                            return color;
                        }
                        break;
                    case 0:
                        if (lowerCaseLocale2.equals("")) {
                            return color;
                        }
                        break;
                    case 1890205731:
                        if (lowerCaseLocale2.equals("#ffffffff")) {
                            return color;
                        }
                        break;
                }
                return context.getColor(R.color.barcelona_internal_background);
            case 4:
                String colorOverride;
                // The override applies only when all of these hold: a session exists, the config
                // flag is on, the override is non-null and the key matches it ignoring case.
                // Otherwise z picks between bds_grey_3 and the internal background.
                if (userSession != null && CollectionUtils4.getBooleanConfig(MobileConfigAccess.forSession(userSession), 36325626503844250L) && (colorOverride = getColorOverride(userSession)) != null && str != null && str.equalsIgnoreCase(colorOverride)) {
                    i = R.color.barcelona_internal_background;
                } else {
                    i = R.color.bds_grey_3;
                    if (z) {
                        i = R.color.barcelona_internal_background;
                    }
                }
                return context.getColor(i);
            case 5:
                // Style 5 keeps the internal background for z2, null and the white or black keys,
                // and uses the splash colour for orange_promo.
                color = DrawingHelpers.internalBackgroundColor(context);
                if (z2 || str == null) {
                    return color;
                }
                String lowerCaseLocale3 = ObjectHelpers.toLowerCaseLocale(str);
                switch (lowerCaseLocale3.hashCode()) {
                    case -279597021:
                        if (lowerCaseLocale3.equals("#ffffff")) {
                            return color;
                        }
                        break;
                    case -10335261:
                        if (lowerCaseLocale3.equals("#000000ff")) {
                            return color;
                        }
                        break;
                    case 0:
                        if (lowerCaseLocale3.equals("")) {
                            return color;
                        }
                        break;
                    case 1006925758:
                        if (lowerCaseLocale3.equals("orange_promo")) {
                            return DrawingHelpers.splashBackgroundColor(context);
                        }
                        break;
                    case 1890205731:
                        if (lowerCaseLocale3.equals("#ffffffff")) {
                            return color;
                        }
                        break;
                }
                // Other keys use their resolved background colour if ColorHelper accepts it as
                // usable. If not, control breaks out to the shared tail, which parses the key
                // again against the internal background fallback.
                int resolveBackgroundColor = resolveBackgroundColor(context, str);
                if (ColorHelper.isUsableColor(resolveBackgroundColor)) {
                    return resolveBackgroundColor;
                }
                break;
            default:
                return resolveBackgroundColor(context, str);
        }
        // Shared tail for style 0 and unusable style-5 colours: null and the white keys give the
        // internal background colour, #000000ff gives bds_black, and orange_promo gives the orange
        // prompt sticker colour.
        color = DrawingHelpers.internalBackgroundColor(context);
        if (str != null) {
            String lowerCaseLocale4 = ObjectHelpers.toLowerCaseLocale(str);
            switch (lowerCaseLocale4.hashCode()) {
                case -279597021:
                    if (lowerCaseLocale4.equals("#ffffff")) {
                        return color;
                    }
                    break;
                case -10335261:
                    if (lowerCaseLocale4.equals("#000000ff")) {
                        i = R.color.bds_black;
                        return context.getColor(i);
                    }
                    break;
                case 1006925758:
                    if (lowerCaseLocale4.equals("orange_promo")) {
                        i = R.color.prompt_sticker_background_color_orange;
                        return context.getColor(i);
                    }
                    break;
                case 1890205731:
                    if (lowerCaseLocale4.equals("#ffffffff")) {
                        return color;
                    }
                    break;
            }
            // Other keys are parsed with the internal background as fallback. A 9-character key
            // such as #11223344 goes to parseRgbaColor; a key of any other length, such as
            // #112233, goes to parseColor.
            return str.length() == 9 ? ColorHelper.parseRgbaColor(str, color) : ColorHelper.parseColor(str, color);
        }
        return color;
    }

    /**
     * Reads a string from the session's config and returns null when safeLength reports zero, so
     * style 4 compares only against an override of non-zero length.
     */
    public static final String getColorOverride(UserSession userSession) {
        String override = ((MobileConfigUnsafeContext) MobileConfigAccess.forSession(userSession)).CjB(36888576457311716L);
        if (ViewUtils.safeLength(override) == 0) {
            return null;
        }
        return override;
    }

    /**
     * #000000ff returns the internal background colour and orange_promo the splash screen colour.
     * Null and the two white keys break out to the button colour below. Every other key is parsed
     * with the internal background as fallback and then normalized.
     */
    public static final int resolveBackgroundColor(Context context, String str) {
        int i;
        int color = DrawingHelpers.internalBackgroundColor(context);
        if (str != null) {
            String lowerCaseLocale = ObjectHelpers.toLowerCaseLocale(str);
            switch (lowerCaseLocale.hashCode()) {
                case -279597021:
                    if (!lowerCaseLocale.equals("#ffffff")) {
                        // The inverted check guards against hash collisions: a different string
                        // with the same hash code is parsed like any unknown key instead of being
                        // treated as white.
                        return ColorHelper.normalizeColor(str.length() == 9 ? ColorHelper.parseRgbaColor(str, color) : ColorHelper.parseColor(str, color));
                    }
                    break;
                case -10335261:
                    if (lowerCaseLocale.equals("#000000ff")) {
                        return color;
                    }
                    return ColorHelper.normalizeColor(str.length() == 9 ? ColorHelper.parseRgbaColor(str, color) : ColorHelper.parseColor(str, color));
                case 0:
                    if (!lowerCaseLocale.equals("")) {
                        return ColorHelper.normalizeColor(str.length() == 9 ? ColorHelper.parseRgbaColor(str, color) : ColorHelper.parseColor(str, color));
                    }
                    break;
                case 1006925758:
                    if (lowerCaseLocale.equals("orange_promo")) {
                        i = R.color.barcelona_splash_screen_background;
                        return context.getColor(i);
                    }
                    return ColorHelper.normalizeColor(str.length() == 9 ? ColorHelper.parseRgbaColor(str, color) : ColorHelper.parseColor(str, color));
                case 1890205731:
                    if (!lowerCaseLocale.equals("#ffffffff")) {
                        return ColorHelper.normalizeColor(str.length() == 9 ? ColorHelper.parseRgbaColor(str, color) : ColorHelper.parseColor(str, color));
                    }
                    break;
                default:
                    return ColorHelper.normalizeColor(str.length() == 9 ? ColorHelper.parseRgbaColor(str, color) : ColorHelper.parseColor(str, color));
            }
        }
        i = ButtonColors3.INSTANCE.getPrimaryBorderlessColorRes(context);
        // A zero resource id from ButtonColors3 means no colour resource was given, so
        // igds_primary_button is used.
        if (i == 0) {
            i = R.color.igds_primary_button;
        }
        return context.getColor(i);
    }
}
