/*
 * Builds, once when the class loads, three camera keyframe presets and the three aspect-ratio
 * floats they belong to. Each preset combines a position, scale, rotation and opacity track. Every
 * track takes a value pair, an offset pair whose second entry is that preset's aspect ratio, and a
 * one-element list from AppSwitcher. Preset i in PRESETS lines up with entry i of ASPECT_RATIOS,
 * so callers can pair them by index.
 */
package app.ui;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public abstract class CameraKeyframePresets {
    /**
     * Three floats in descending order, 1.9166666, 1.8333334 and 1.75, at the same positions as
     * their presets in PRESETS.
     */
    public static final List ASPECT_RATIOS;
    /**
     * Fixed-size list from Arrays.asList over the presets array, so add or remove throws
     * UnsupportedOperationException while set writes through to the array.
     */
    public static final List PRESETS;

    static {
        KeyframeConfig[] presets = new KeyframeConfig[3];

        // These boxed constants are reused across all three presets rather than rebuilt for each
        // track.
        Float fl1_916 = 1.9166666F;

        Float fl1_8333 = 1.8333334F;

        Float fl1_75 = 1.75F;

        ASPECT_RATIOS = SharedHelpers.listOfThreeFloats(fl1_916, fl1_8333, fl1_75);

        // ==================== Preset 0 ====================

        Float fl958 = 958.1509F;

        Float fl1549 = 1549.1509F;

        // All three presets use the same position pair, 958.1509 and 1549.1509; the presets differ
        // only in their other pairs, offsets and base entries.
        List positions = ComposeModifiers.listOfFloats(fl958, fl1549);

        Float fl0 = 0.0F;

        // Each offset pair runs from 0 to the preset's aspect ratio, which for preset 0 is
        // 1.9166666.
        List offsetsX = ComposeModifiers.listOfFloats(fl0, fl1_916);
        List base0 = Collections.singletonList(AppSwitcher.fromXY(0.33333334F, 0.0F));
        PositionTrack positionTrack = new PositionTrack(positions, offsetsX, base0);

        Float fl3_0435 = 3.0435405F;
        List scales = ComposeModifiers.listOfFloats(fl0, fl3_0435);
        List offsetsY = ComposeModifiers.listOfFloats(fl0, fl1_916);
        List base1 = Collections.singletonList(AppSwitcher.fromXY(0.31140652F, 0.0F));
        ScaleTrack scaleTrack = new ScaleTrack(scales, offsetsY, base1);

        Float fl1_0 = 1.0F;

        List angles = ComposeModifiers.listOfFloats(fl1_0, fl0);
        List offsetsX2 = ComposeModifiers.listOfFloats(fl0, fl1_916);
        // Preset 0 builds its position, scale and rotation bases from coordinates, and this
        // rotation base is mirrored and then flipped; presets 1 and 2 use AppSwitcher.uniform for
        // every base.
        List base2 = Collections.singletonList(AppSwitcher.flip(AppSwitcher.fromXYMirrored(0.31140652F, 0.0F)));
        RotationTrack rotationTrack = new RotationTrack(angles, offsetsX2, base2);

        // Opacity uses the same pair in all three presets: the result of getSquareSize(1.0F)
        // followed by 0.83.
        List opacityVals = ChampionModifierHelper.listOfPair(SharedHelpers.getSquareSize(1.0F), 0.83F);
        List offsetsY3 = ComposeModifiers.listOfFloats(fl0, fl1_916);
        List base0_3 = Collections.singletonList(AppSwitcher.uniform(0.33333334F));

        presets[0] = KeyframeConfig.of(positionTrack, scaleTrack, rotationTrack, new OpacityTrack(opacityVals, offsetsY3, base0_3));

        // ==================== Preset 1 ====================

        List pos1 = ComposeModifiers.listOfFloats(fl958, fl1549);
        List offsetsX_1 = ComposeModifiers.listOfFloats(fl0, fl1_8333);
        List base0_1 = Collections.singletonList(AppSwitcher.uniform(0.33333334F));
        PositionTrack posTrack1 = new PositionTrack(pos1, offsetsX_1, base0_1);

        // Unlike presets 0 and 2, preset 1's scale pair ends at -3.04354 and is built through a
        // different helper.
        List scales1 = ChampionStringHelper.floatPair(fl0, -3.04354F);
        List offsetsY_1 = ComposeModifiers.listOfFloats(fl0, fl1_8333);
        List base1_1 = Collections.singletonList(AppSwitcher.uniform(0.33333334F));
        ScaleTrack scaleTrack1 = new ScaleTrack(scales1, offsetsY_1, base1_1);

        List angles1 = ComposeModifiers.listOfFloats(fl1_0, fl0);
        // Preset 1's rotation offsets start at 1.5 rather than 0.
        List offsetsX_2 = ComposeModifiers.listOfFloats(1.5F, fl1_8333);
        List base0_2 = Collections.singletonList(AppSwitcher.uniform(0.31140652F));
        RotationTrack rotTrack1 = new RotationTrack(angles1, offsetsX_2, base0_2);

        List opacityVals1 = ChampionModifierHelper.listOfPair(SharedHelpers.getSquareSize(1.0F), 0.83F);
        List offsetsY_2 = ComposeModifiers.listOfFloats(fl0, fl1_8333);
        List base0_3_1 = Collections.singletonList(AppSwitcher.uniform(0.33333334F));

        presets[1] = KeyframeConfig.of(posTrack1, scaleTrack1, rotTrack1, new OpacityTrack(opacityVals1, offsetsY_2, base0_3_1));

        // ==================== Preset 2 ====================

        List pos2 = ComposeModifiers.listOfFloats(fl958, fl1549);
        List offsetsX_3 = ComposeModifiers.listOfFloats(fl0, fl1_75);
        List base0_4 = Collections.singletonList(AppSwitcher.uniform(0.33333334F));
        PositionTrack posTrack2 = new PositionTrack(pos2, offsetsX_3, base0_4);

        List scales2 = ComposeModifiers.listOfFloats(fl0, fl3_0435);
        List offsetsY_3 = ComposeModifiers.listOfFloats(fl0, fl1_75);
        List base1_4 = Collections.singletonList(AppSwitcher.uniform(0.33333334F));
        ScaleTrack scaleTrack2 = new ScaleTrack(scales2, offsetsY_3, base1_4);

        List angles2 = ComposeModifiers.listOfFloats(fl1_0, fl0);
        List offsetsX_4 = ComposeModifiers.listOfFloats(fl0, fl1_75);
        List base0_5 = Collections.singletonList(AppSwitcher.uniform(0.31140652F));
        RotationTrack rotTrack2 = new RotationTrack(angles2, offsetsX_4, base0_5);

        List opacityVals2 = ChampionModifierHelper.listOfPair(SharedHelpers.getSquareSize(1.0F), 0.83F);
        List offsetsY_4 = ComposeModifiers.listOfFloats(fl0, fl1_75);
        List base0_6 = Collections.singletonList(AppSwitcher.uniform(0.33333334F));

        presets[2] = KeyframeConfig.of(posTrack2, scaleTrack2, rotTrack2, new OpacityTrack(opacityVals2, offsetsY_4, base0_6));

        PRESETS = Arrays.asList(presets);
    }
}
