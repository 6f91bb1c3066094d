/*
 * Maps theme color kinds and colors to entries of a ThemeColorSet. selectThemeColor turns an
 * integer kind into one field, and themeColor applies that to the current theme from
 * ThemeAccessor. pairedColor finds the theme field an input color equals and returns that field's
 * partner, with a fallback read from context.
 */
package app.ui;

public abstract class ThemeColorKt {

    public static final SessionKey2 defaultColorKey = ValueFactory.create(0);

    public static final SessionKey2 secondaryColorKey = ActionStateHelper.makeCounterState(4);

    /**
     * kind is unboxed, so a null kind throws NullPointerException. Only 3, 4, 5, 9, 17, 18, 24,
     * 25, 29 and 39 map to their own fields; any other value returns ColorValue3.fallback. For
     * example, 24 gives colorI and 7 gives the fallback.
     */
    public static final long selectThemeColor(ThemeColorSet colors, Integer kind) {
        int iIntValue = kind.intValue();
        if (iIntValue != 3) {
            if (iIntValue != 4) {
                if (iIntValue != 5) {
                    if (iIntValue != 9) {
                        switch (iIntValue) {
                            case 17:
                                return colors.colorD;
                            case 18:
                                return colors.colorE;
                            case 24:
                                return colors.colorI;
                            case 25:
                                return colors.colorJ;
                            default:
                                if (iIntValue != 29) {
                                    if (iIntValue == 39) {
                                        return colors.colorT;
                                    }
                                    return ColorValue3.fallback;
                                }
                                return colors.colorL;
                        }
                    }
                    return colors.color09;
                }
                return colors.color05;
            }
            return colors.color04;
        }
        return colors.color03;
    }

    public static final long pairedColor(Composer composer, long color) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(1526192585);
        }
        composer.startInnerGroup(-1680936624);
        ThemeColorSet colors = ThemeAccessor.get(composer);
        long colorJ = colors.colorJ;
        ColorCompanion companion = ColorValue3.companion;
        long paired;
        // The first matching field wins, so when two theme fields hold the same value the earlier
        // test decides. colorO and colorP through colorU all pair to colorD. Pairs can also meet
        // the kinds: the kind 25 color colorJ pairs to color09, which is the kind 9 color.
        if (color == colorJ) {
            paired = colors.color09;
        } else if (color == colors.colorM) {
            paired = colors.colorB;
        } else if (color == colors.colorY) {
            paired = colors.colorF;
        } else if (color == colors.color00) {
            paired = colors.color06;
        } else if (color == colors.color01) {
            paired = colors.color07;
        } else if (color == colors.colorK) {
            paired = colors.colorA;
        } else if (color == colors.colorN) {
            paired = colors.colorC;
        } else if (color == colors.colorZ) {
            paired = colors.colorG;
        } else if (color == colors.color02) {
            paired = colors.color08;
        } else if (color == colors.color05) {
            paired = colors.color03;
        } else if (color != colors.colorO) {
            if (color == colors.colorX) {
                paired = colors.colorE;
            } else if (color != colors.colorP && color != colors.colorQ && color != colors.colorR && color != colors.colorS && color != colors.colorT && color != colors.colorU) {
                // Colors that match no field get ColorValue3.fallback. That value then goes
                // through the same check against 16 below.
                paired = ColorValue3.fallback;
            } else {
                paired = colors.colorD;
            }
        } else {
            paired = colors.colorD;
        }
        // 16 marks an unspecified color; fall back to the contextual one
        if (paired == 16L) {
            paired = ComposeModifiers.readColorFromContext(composer, ColorEntries.value).value;
        }
        if (ChangeTracker2.checkChanged(composer)) {
            ComposerTracing.traceEnd(137035283);
        }
        return paired;
    }

    public static final long themeColor(Composer composer, Integer kind) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(2134665455);
        }
        long selected = selectThemeColor(ThemeAccessor.get(composer), kind);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-533719622);
        }
        return selected;
    }
}
