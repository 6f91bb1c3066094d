/*
 * Builds a static lookup from color names to Integer color values when the class loads. The static
 * block fills one HashMap through ColorMapBuilder helpers and direct puts. Some helpers return the
 * Integer they stored, and later calls reuse it as an alias value, so the call order matters.
 */
package app.ui;

import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Map;

public abstract class NamedColors {
    public static final Map namedColors = new HashMap<>(47);

    static {
        Integer black = ColorMapBuilder.putBlack((AbstractMap) namedColors);
        ColorMapBuilder.putWhite((AbstractMap) namedColors);
        ColorMapBuilder.putAlias(black, (AbstractMap) namedColors);
        ColorMapBuilder.putColorInt(-7667573, (AbstractMap) namedColors);
        Integer valueOf = Integer.valueOf(-9868951);
        // Both spellings share one Integer object.
        namedColors.put("dimgray", valueOf);
        namedColors.put("dimgrey", valueOf);
        Integer putColorIntReturn = ColorMapBuilder.putColorIntReturn(-14774017, (AbstractMap) namedColors);
        ColorMapBuilder.putGreen((AbstractMap) namedColors);
        // Runs after putGreen and before putCyan, so lastKey is given the map with only the
        // entries added up to here.
        ColorMapBuilder.putAliasFor(ColorMapBuilder.lastKey((AbstractMap) namedColors), putColorIntReturn, (AbstractMap) namedColors);
        ColorMapBuilder.putCyan((AbstractMap) namedColors);
        ColorMapBuilder.putNavy((AbstractMap) namedColors);
        ColorMapBuilder.putMaroon((AbstractMap) namedColors);
        ColorMapBuilder.putOlive((AbstractMap) namedColors);
        ColorMapBuilder.putSilver((AbstractMap) namedColors);
        namedColors.put("transparent", CoreUtils.zeroInteger());
    }
}
