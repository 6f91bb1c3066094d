/*
 * Maps an integer style code (0 to 13) to a finished ComposeStyle. resolveStyle picks a
 * StickerStyle and builds its StyleParams with defaultConfig or mediaConfig. Codes 5 to 7 instead
 * fall through to a solid-color fallback, and codes 10 to 13 resolve a base code recursively and
 * recolor it with the dark scheme's primary color. Every path then passes one last rebuild that
 * overwrites three scale fields and sets the final StyleParams flag.
 */
package app.ui;

import com.dalnera.barcelona.R;

import redex.$StoreFenceHelper;

/**
 * Holds no state: both constructors are empty, the two config builders are static, and
 * resolveStyle reads no instance fields.
 */
public final class ComposeStyleFactory {
    public ComposeStyleFactory() {}

    /**
     * Copies most fields from SpanStyler.defaultStyle. It replaces the background with an IntValue
     * holding the light scheme's resolved primary color, the position with
     * ComposeStyle.DEFAULT_PARAMS and the first flag with ComposerUtils.defaultFlag(). The
     * argument f fills the sixth slot, so null for codes 0, 1 and 4 and 20.0 for codes 2 and 8.
     */
    public static final StyleParams defaultConfig(Float f) {
        Preconditions.requireNonNull(StickerStyleA.INSTANCE);
        StyleParams st = SpanStyler.defaultStyle;
        PositionedItem positionedItem = ComposeStyle.DEFAULT_PARAMS;
        int primary = ClampHelper.resolveColor(ThemeInputs.lightScheme.primary);
        IntValue intValue = new IntValue();
        intValue.value = primary;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        Boolean flag = ComposerUtils.defaultFlag();
        return new StyleParams(st.values, intValue, positionedItem, flag, st.flagB, f, st.scaleB, st.scaleE, st.scaleD, st.scaleC, st.size, st.tint, st.maxSize, null, false, false);
    }

    /**
     * Builds a fresh StyleValues (scale 3.0, id the on-media text attribute) on a
     * TransparentMode.DEFAULT background. The same default flag fills both flag slots, size is
     * 375, and tint and maxSize both take the on-media attribute; the four scale slots after f
     * stay null.
     */
    public static final StyleParams mediaConfig(Float f) {
        PositionedItem positionedItem = ComposeStyle.DEFAULT_PARAMS;
        StyleValues st = new StyleValues();
        st.scale = 3.0f;
        st.id = R.attr.igds_color_primary_text_on_media;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        TransparentMode transparentMode = TransparentMode.DEFAULT;
        Integer valueOf = Integer.valueOf(375);
        Integer valueOf2 = Integer.valueOf(R.attr.igds_color_primary_text_on_media);
        Boolean flag = ComposerUtils.defaultFlag();
        return new StyleParams(st, transparentMode, positionedItem, flag, flag, f, null, null, null, null, valueOf, valueOf2, valueOf2, null, false, false);
    }

    public final ComposeStyle resolveStyle(Integer num) {
        StickerStyle stickerStyle;
        StyleParams st;
        ComposeStyle composeStyle = null;
        Integer num2 = null;
        boolean darkVariant = false;
        int colorRes = 0;
        // Checks num before the switch; any code outside 0 to 13 reaches the default branch and
        // throws ComposerUtils.unreachableError().
        Preconditions.requireIndex(num, 0);
        // Used by codes 2, 8 and 9, both in the StyleParams and as the ComposeStyle's third
        // argument.
        Float fixedScale = Float.valueOf(20.0f);
        switch (num.intValue()) {
            case 0:
                stickerStyle = StickerStyleA.INSTANCE;
                st = defaultConfig(null);
                composeStyle = new ComposeStyle(st, stickerStyle, null, false, false, false, false);
                break;
            case 1:
                stickerStyle = StickerStyleB.INSTANCE;
                st = defaultConfig(null);
                composeStyle = new ComposeStyle(st, stickerStyle, null, false, true, false, false);
                break;
            case 2:
            // Codes 2 and 8 share this case and yield identical styles.
            case 8:
                stickerStyle = StickerStyleA.INSTANCE;
                st = defaultConfig(fixedScale);
                composeStyle = new ComposeStyle(st, stickerStyle, fixedScale, false, false, false, false);
                break;
            case 3:
                stickerStyle = StickerStyleB.INSTANCE;
                st = mediaConfig(null);
                composeStyle = new ComposeStyle(st, stickerStyle, null, false, true, false, false);
                break;
            case 4:
                stickerStyle = StickerStyleB.INSTANCE;
                st = defaultConfig(null);
                composeStyle = new ComposeStyle(st, stickerStyle, null, false, true, true, false);
                break;
            case 5:
                // Codes 5 to 7 set only colorRes and leave composeStyle null, so the fallback
                // branch below builds them.
                colorRes = R.color.igds_prism_yellow_0400;
                break;
            case 6:
                colorRes = R.color.igds_prism_pink_0300;
                break;
            case 7:
                colorRes = R.color.igds_prism_blue_0400;
                break;
            case 9:
                stickerStyle = StickerStyleB.INSTANCE;
                st = mediaConfig(fixedScale);
                composeStyle = new ComposeStyle(st, stickerStyle, fixedScale, false, true, false, false);
                break;
            case 10:
                // Codes 10 to 13 only record a base code here; the style itself comes from the
                // recursive call after the switch.
                num2 = Constants2.BASE_FOR_STYLE_10;
                darkVariant = true;
                break;
            case 11:
                num2 = Constants2.BASE_FOR_STYLE_11;
                darkVariant = true;
                break;
            case 12:
                num2 = Constants2.BASE_FOR_STYLE_12;
                darkVariant = true;
                break;
            case 13:
                num2 = Constants2.BASE_FOR_STYLE_13;
                darkVariant = true;
                break;
            default:
                throw ComposerUtils.unreachableError();
        }
        if (darkVariant) {
            // Same as the base style, but on the dark scheme's primary color and marked as dark.
            ComposeStyle resolveStyle = resolveStyle(num2);
            st = resolveStyle.brush;
            int onSurface = ClampHelper.resolveColor(ThemeInputs.darkScheme.primary);
            IntValue intValue = new IntValue();
            intValue.value = onSurface;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // Keeps every field of the base style except the background, flagB forced to TRUE, and
            // the last ComposeStyle argument set to true.
            composeStyle = new ComposeStyle(new StyleParams(st.values, intValue, st.positioned, st.flagA, Boolean.TRUE, st.scaleA, st.scaleB, st.scaleE, st.scaleD, st.scaleC, st.size, st.tint, st.maxSize, st.text, st.flagC, st.flagD), resolveStyle.outline, resolveStyle.elevation, resolveStyle.isEnabled, resolveStyle.isSelected, resolveStyle.isPressed, true);
        } else if (composeStyle == null) {
            // Solid color background taken from a color resource.
            stickerStyle = StickerStyleB.INSTANCE;
            PositionedItem positionedItem = ComposeStyle.DEFAULT_PARAMS;
            ColorResValue colorResValue = new ColorResValue();
            colorResValue.colorRes = colorRes;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            Integer valueOf = Integer.valueOf(375);
            Integer valueOf2 = Integer.valueOf(R.attr.igds_color_always_dark);
            // Fallback values: flagA TRUE, size 375, and tint and maxSize both the always-dark
            // attribute; the ComposeStyle below gets true for its first three booleans and false
            // for the last.
            st = new StyleParams(null, colorResValue, positionedItem, Boolean.TRUE, null, null, null, null, null, null, valueOf, valueOf2, valueOf2, null, false, false);
            composeStyle = new ComposeStyle(st, stickerStyle, null, true, true, true, false);
        }
        // Every style gets the same scale bounds and the last flag set.
        st = composeStyle.brush;
        Float baseScale = BoxedFloats.defaultScale();
        // Replaces scaleE with BoxedFloats.defaultScale(), scaleD with 468.75 and scaleC with
        // 2048, so whatever defaultConfig copied into those slots is discarded.
        return new ComposeStyle(new StyleParams(st.values, st.background, st.positioned, st.flagA, st.flagB, st.scaleA, st.scaleB, baseScale, Float.valueOf(468.75f), Float.valueOf(2048.0f), st.size, st.tint, st.maxSize, st.text, st.flagC, true), composeStyle.outline, composeStyle.elevation, composeStyle.isEnabled, composeStyle.isSelected, composeStyle.isPressed, composeStyle.isClipped);
    }

    public ComposeStyleFactory(int i) {}
}
