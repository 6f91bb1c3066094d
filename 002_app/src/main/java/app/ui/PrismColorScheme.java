/*
 * Builds one fixed theme color scheme at class load. The static block reads FeatureGate11.enabled
 * to choose, token by token, between the BasePrismColorsV2 palette and the older BasePrismColors
 * one. It picks one gray from the dark mode experiment and passes everything, with many fixed
 * colors, into ThemeTokensA by position. The result is computed once, so later changes to the gate
 * or the experiment don't reach colorScheme.
 */
package app.ui;

import com.dalnera.compose.core.theme.BasePrismColors;
import com.dalnera.compose.core.theme.BasePrismColorsV2;

public abstract class PrismColorScheme {
   /**
    * A final reference assigned once in the static block below; readers get the tokens computed at
    * class load.
    */
   public static final ThemeTokensA colorScheme;

   static {
      // The gate is read into two locals, here and for useV2Secondary. This first one drives the
      // four gray1600OrBlack picks plus gray0400OrGray2 and gray0900OrGray6.
      boolean useV2 = FeatureGate11.enabled;
      // These palette values always come from the V2 palette, whatever the gate says; only the
      // grays below switch.
      long indigo1200 = BasePrismColorsV2.INDIGO_1200;
      long indigo0900 = BasePrismColorsV2.INDIGO_0900;
      long indigo1100 = BasePrismColorsV2.INDIGO_1100;
      long lavender0900 = BasePrismColorsV2.LAVENDER_0900;
      long purple0900 = BasePrismColorsV2.PURPLE_0900;
      long indigo1000 = BasePrismColorsV2.INDIGO_1000;
      long indigo0100 = BasePrismColorsV2.INDIGO_0100;
      long red0700 = BasePrismColorsV2.RED_0700;
      long red1500 = BasePrismColorsV2.RED_1500;
      long red0900 = BasePrismColorsV2.RED_0900;
      long pink0900 = BasePrismColorsV2.PINK_0900;
      long orange0900 = BasePrismColorsV2.ORANGE_0900;
      long green1200 = BasePrismColorsV2.GREEN_1200;
      long green0900 = BasePrismColorsV2.GREEN_0900;
      long yellow0900 = BasePrismColorsV2.YELLOW_0900;
      long blue0900 = BasePrismColorsV2.BLUE_0900;
      long blue0000 = BasePrismColorsV2.BLUE_0000;
      long blue0400 = BasePrismColorsV2.BLUE_0400;
      long blue0100 = BasePrismColorsV2.BLUE_0100;
      // Reads the same gate again. This value governs every later gray pick and the dark-mode
      // gray.
      boolean useV2Secondary = FeatureGate11.enabled;
      long gray1600OrBlack;
      // Each such block picks a V2 token or a legacy token. For example, with the gate on all four
      // gray1600OrBlack locals hold GRAY_1600, and with it off they hold BLACK. The repeated
      // locals carry equal values and feed different constructor positions.
      if (useV2) {
         gray1600OrBlack = BasePrismColorsV2.GRAY_1600;
      } else {
         gray1600OrBlack = BasePrismColors.BLACK;
      }

      long gray1600OrBlackSecond;
      if (useV2) {
         gray1600OrBlackSecond = BasePrismColorsV2.GRAY_1600;
      } else {
         gray1600OrBlackSecond = BasePrismColors.BLACK;
      }

      long gray1600OrBlackThird;
      if (useV2) {
         gray1600OrBlackThird = BasePrismColorsV2.GRAY_1600;
      } else {
         gray1600OrBlackThird = BasePrismColors.BLACK;
      }

      long gray1600OrBlackFourth;
      if (useV2) {
         gray1600OrBlackFourth = BasePrismColorsV2.GRAY_1600;
      } else {
         gray1600OrBlackFourth = BasePrismColors.BLACK;
      }

      long gray0400OrGray2;
      if (useV2) {
         gray0400OrGray2 = BasePrismColorsV2.GRAY_0400;
      } else {
         gray0400OrGray2 = BasePrismColors.GRAY_2;
      }

      long gray0900OrGray6;
      if (useV2) {
         gray0900OrGray6 = BasePrismColorsV2.GRAY_0900;
      } else {
         gray0900OrGray6 = BasePrismColors.GRAY_6;
      }

      // In dark mode the gray follows the gate: V2 GRAY_0300 when it is on, GRAY_1 when it is off.
      // Outside dark mode it is GRAY_0 regardless of the gate. For example, gate off and dark mode
      // on gives GRAY_1.
      long darkModeGray;
      if (PrismExperimentGate.experiments.isDarkMode()) {
         if (useV2Secondary) {
            darkModeGray = BasePrismColorsV2.GRAY_0300;
         } else {
            darkModeGray = BasePrismColors.GRAY_1;
         }
      } else {
         darkModeGray = BasePrismColors.GRAY_0;
      }

      long gray0300OrGray1;
      if (useV2Secondary) {
         gray0300OrGray1 = BasePrismColorsV2.GRAY_0300;
      } else {
         gray0300OrGray1 = BasePrismColors.GRAY_1;
      }

      long gray0300OrGray1Second;
      if (useV2Secondary) {
         gray0300OrGray1Second = BasePrismColorsV2.GRAY_0300;
      } else {
         gray0300OrGray1Second = BasePrismColors.GRAY_1;
      }

      long gray0400OrGray2Second;
      if (useV2Secondary) {
         gray0400OrGray2Second = BasePrismColorsV2.GRAY_0400;
      } else {
         gray0400OrGray2Second = BasePrismColors.GRAY_2;
      }

      long gray1500OrGray10;
      if (useV2Secondary) {
         gray1500OrGray10 = BasePrismColorsV2.GRAY_1500;
      } else {
         gray1500OrGray10 = BasePrismColors.GRAY_10;
      }

      long gray1500OrGray10Second;
      if (useV2Secondary) {
         gray1500OrGray10Second = BasePrismColorsV2.GRAY_1500;
      } else {
         gray1500OrGray10Second = BasePrismColors.GRAY_10;
      }

      long gray0400OrGray2Third;
      if (useV2Secondary) {
         gray0400OrGray2Third = BasePrismColorsV2.GRAY_0400;
      } else {
         gray0400OrGray2Third = BasePrismColors.GRAY_2;
      }

      long gray0300OrGray1Third;
      if (useV2Secondary) {
         gray0300OrGray1Third = BasePrismColorsV2.GRAY_0300;
      } else {
         gray0300OrGray1Third = BasePrismColors.GRAY_1;
      }

      long gray0300OrGray1Fourth;
      if (useV2Secondary) {
         gray0300OrGray1Fourth = BasePrismColorsV2.GRAY_0300;
      } else {
         gray0300OrGray1Fourth = BasePrismColors.GRAY_1;
      }

      long gray0100OrGray0;
      if (useV2Secondary) {
         gray0100OrGray0 = BasePrismColorsV2.GRAY_0100;
      } else {
         gray0100OrGray0 = BasePrismColors.GRAY_0;
      }

      long gray0700OrGray4;
      if (useV2Secondary) {
         gray0700OrGray4 = BasePrismColorsV2.GRAY_0700;
      } else {
         gray0700OrGray4 = BasePrismColors.GRAY_4;
      }

      long gray0300OrGray1Fifth;
      if (useV2Secondary) {
         gray0300OrGray1Fifth = BasePrismColorsV2.GRAY_0300;
      } else {
         gray0300OrGray1Fifth = BasePrismColors.GRAY_1;
      }

      long gray0500OrGray3;
      if (useV2Secondary) {
         gray0500OrGray3 = BasePrismColorsV2.GRAY_0500;
      } else {
         gray0500OrGray3 = BasePrismColors.GRAY_3;
      }

      long gray0500OrGray3Second;
      if (useV2Secondary) {
         gray0500OrGray3Second = BasePrismColorsV2.GRAY_0500;
      } else {
         gray0500OrGray3Second = BasePrismColors.GRAY_3;
      }

      long gray0900OrGray6Second;
      if (useV2Secondary) {
         gray0900OrGray6Second = BasePrismColorsV2.GRAY_0900;
      } else {
         gray0900OrGray6Second = BasePrismColors.GRAY_6;
      }

      long gray0500OrGray3Third;
      if (useV2Secondary) {
         gray0500OrGray3Third = BasePrismColorsV2.GRAY_0500;
      } else {
         gray0500OrGray3Third = BasePrismColors.GRAY_3;
      }

      long gray0500OrGray3Fourth;
      if (useV2Secondary) {
         gray0500OrGray3Fourth = BasePrismColorsV2.GRAY_0500;
      } else {
         gray0500OrGray3Fourth = BasePrismColors.GRAY_3;
      }

      // From here on, the colors come straight from BasePrismColors, PrismColorsExtra and
      // PrismTokens and depend on neither the gate nor dark mode.
      long white = BasePrismColors.WHITE;
      long white95 = BasePrismColors.WHITE_95_TRANSPARENT;
      long gray9Alpha95 = BasePrismColors.GRAY_9_ALPHA_95;
      long gray2 = BasePrismColors.GRAY_2;
      long white70 = BasePrismColors.WHITE_70_TRANSPARENT;
      long gray10Alpha70 = BasePrismColors.GRAY_10_ALPHA_70;
      long gray7Alpha70 = BasePrismColors.GRAY_7_ALPHA_70;
      long black30 = BasePrismColors.BLACK_30_TRANSPARENT;
      long extraA = PrismColorsExtra.EXTRA_A;
      long extraB = PrismColorsExtra.EXTRA_B;
      long blue5 = BasePrismColors.BLUE_5;
      long black15 = BasePrismColors.BLACK_15_TRANSPARENT;
      long black70 = BasePrismColors.BLACK_70_TRANSPARENT;
      long tokenDefault = PrismTokens.DEFAULT;
      long cyan5 = BasePrismColors.CYAN_5;
      long black5 = BasePrismColors.BLACK_5_TRANSPARENT;
      long transparent = BasePrismColors.TRANSPARENT;
      // The variant is always DEFAULT; nothing in this block picks another.
      PrismVariant variant = PrismVariant.DEFAULT;
      // Arguments are positional: the variant first, then the colors in the order ThemeTokensA
      // expects. Many values repeat: white appears many times, gray1600OrBlackSecond twice in a
      // row, and indigo1200 both early and last. Moving or dropping one shifts every later token
      // into the wrong slot.
      colorScheme = new ThemeTokensA(variant, white, darkModeGray, gray0300OrGray1, gray0300OrGray1Second, white, white, white95, gray9Alpha95, white, white, gray2, gray0400OrGray2, gray0400OrGray2Second, gray0500OrGray3, gray1600OrBlack, gray0900OrGray6, white, white70, white, red0700, indigo1200, white70, white, gray1600OrBlack, gray0900OrGray6, white, white, blue0900, white, gray10Alpha70, gray7Alpha70, red1500, gray1500OrGray10, black30, green1200, red0700, extraA, extraB, white, red0900, indigo0900, blue5, green0900, blue0000, white70, black15, black70, black30, green0900,
         tokenDefault, pink0900, purple0900, yellow0900, orange0900, red0900, green0900, blue0900, cyan5, lavender0900, indigo1100, lavender0900, purple0900, gray1600OrBlackSecond, gray1600OrBlackSecond, black15, black30, gray1600OrBlackThird, gray1500OrGray10Second, blue0400, blue0900, gray0400OrGray2Third, black5, blue0900, indigo1000, gray0300OrGray1Third, blue0100, indigo0100, gray0300OrGray1Fourth, gray1600OrBlackFourth, gray0900OrGray6Second, gray0500OrGray3Third, gray0500OrGray3Fourth, gray0100OrGray0, gray0700OrGray4, transparent, gray0300OrGray1Fifth, gray0500OrGray3Second, indigo1200);
   }
}
