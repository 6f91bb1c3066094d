/*
 * Fixed color palette. It fills static long fields once in the class initializer and serves them
 * through the PrismColors getters. Most colors are copied directly from BasePrismColorsV2
 * constants. Because the getters read statics, every instance, INSTANCE included, returns
 * identical values.
 */
package app.ui;

import com.dalnera.compose.core.theme.BasePrismColors;
import com.dalnera.compose.core.theme.BasePrismColorsV2;

public final class PrismColorScheme2 implements PrismColors {
    public static final PrismColorScheme2 INSTANCE;
    public static final long gray0800;
    public static final long gray1300;
    public static final long gray1400;
    public static final long indigo1400;
    public static final long red1500;
    public static final long trueBlack;
    public static final long white75Transparent;
    public static final long whiteAlpha40;

    static {
        // INSTANCE is built with the int-argument constructor, which does nothing extra. It is
        // assigned before the color fields are set.
        PrismColorScheme2 prismColorScheme2 = new PrismColorScheme2(0);
        INSTANCE = prismColorScheme2;
        long j = BasePrismColorsV2.GRAY_1300;
        ColorConstants.createColor(0.5f, 0.0f, 0.0f, 14, j);
        long j2 = BasePrismColorsV2.GRAY_1400;
        ColorConstants.createColor(0.5f, 0.0f, 0.0f, 14, j);
        ColorConstants.createColor(0.2f, 0.0f, 0.0f, 14, BasePrismColorsV2.WHITE);
        long j3 = BasePrismColors.GRAY_3;
        ColorConstants.createColor(0.8f, 0.0f, 0.0f, 14, j3);
        long j4 = BasePrismColors.GRAY_4;
        ColorConstants.createColor(0.8f, 0.0f, 0.0f, 14, j4);
        long j5 = BasePrismColors.GRAY_7;
        ColorConstants.createColor(0.8f, 0.0f, 0.0f, 14, j5);
        gray1400 = j2;
        gray0800 = BasePrismColorsV2.GRAY_0800;
        indigo1400 = BasePrismColorsV2.INDIGO_1400;
        gray1300 = j;
        red1500 = BasePrismColorsV2.RED_1500;
        trueBlack = BasePrismColorsV2.TRUE_BLACK;
        int i = BasePrismColors.$stable;
        white75Transparent = BasePrismColorsV2.WHITE_75_TRANSPARENT;
        // whiteAlpha40 is the only stored color that is derived rather than copied. It comes from
        // WHITE passed through ColorConstants.createColor with 0.4f as the first argument.
        whiteAlpha40 = ColorConstants.createColor(0.4f, 0.0f, 0.0f, 14, BasePrismColorsV2.WHITE);
    }

    public PrismColorScheme2() {
    }

    @Override
    public final long getWhite75Transparent() {
        return white75Transparent;
    }

    @Override
    public final long getWhiteAlpha40() {
        return whiteAlpha40;
    }

    @Override
    public final long getGray1300() {
        return gray1300;
    }

    @Override
    public final long getGray1400() {
        return gray1400;
    }

    @Override
    public final long getTrueBlack() {
        return trueBlack;
    }

    @Override
    public final long getRed1500() {
        return red1500;
    }

    @Override
    public final long getIndigo1400() {
        return indigo1400;
    }

    @Override
    public final long getGray0800() {
        return gray0800;
    }

    public PrismColorScheme2(int i) {
    }
}
