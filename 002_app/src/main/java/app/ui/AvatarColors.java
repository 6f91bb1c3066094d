/*
 * Picks one of eight fixed avatar colors for a text by hashing its bytes. The static block builds
 * the palette once and puts the same packed value as fallbackColor in slot 0. pickColorForText
 * reduces the hash modulo the palette size and uses the result as the index.
 */
package app.ui;

import X.C87;

import java.util.Arrays;
import java.util.List;

public abstract class AvatarColors
{
    // Palette colors; index 0 holds the fallback color.
    public static final List paletteColors;

    // Returned when the hash lands out of range.
    public static final long fallbackColor;

    static {
        ColorValue3[] colors = new ColorValue3[8];
        ColorDefaults3 colorDefaults = ColorValue3.defaultColors;
        long fallback = 4294246238L << 32;
        fallbackColor = fallback;

        colors[0] = ImageUrlFactory.colorValue(fallbackColor);
        colors[1] = ModifierChain2.packedSizeValue(4289197915L);
        colors[2] = ModifierChain2.packedSizeValue(4283814853L);
        colors[3] = ModifierChain2.packedSizeValue(4283074290L);
        colors[4] = ModifierChain2.packedSizeValue(4288826357L);
        colors[5] = ModifierChain2.packedSizeValue(4293808006L);
        colors[6] = ModifierChain2.packedSizeValue(4293412398L);
        colors[7] = ModifierChain2.packedSizeValue(4293420074L);

        paletteColors = Arrays.asList(colors);
    }

    public static final long pickColorForText(String text) {
        ParamChecks.requireNonNull(text);

        // The hash may be negative: read as unsigned, -1 becomes 4294967295, and 4294967295 % 8 =
        // 7 picks colors[7].
        int hash = utf8Hash(text);
        List palette = paletteColors;
        // Unsigned remainder of the hash by the palette size.
        int bounded = (int) ((hash & 0xFFFFFFFFL) % (palette.size() & 0xFFFFFFFFL));

        // With eight entries the remainder is 0 to 7, so for this palette the fallback branch is
        // not taken.
        ColorValue3 c = (ColorValue3) (bounded >= 0 && bounded < palette.size()
                ? palette.get(bounded)
                : ImageUrlFactory.colorValue(fallbackColor));
        return c.value;
    }

    // Seed 5381, then hash * 33 + byte for each unsigned UTF-8 byte.
    private static int utf8Hash(String value) {
        byte[] bytes = value.getBytes(C87.A05);
        int hash = 5381;
        int i = 0;
        int end = bytes.length;
        while (i < end) {
            // Shift-and-add equals hash * 33 and wraps on int overflow. For "a" (byte 97) this
            // gives 5381 * 33 + 97 = 177670, while an empty text keeps 5381, which lands on
            // colors[5].
            hash = (hash << 5) + hash;
            hash += bytes[i] & 0xff;
            i++;
        }
        return hash;
    }
}
