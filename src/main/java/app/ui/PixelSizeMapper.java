/*
 * Maps a size code to pixels: 2 gives 40, 3 gives 120, 4 gives 3440, and any other code gives 200;
 * a null size throws when it is unboxed.
 */
package app.ui;

public abstract class PixelSizeMapper {
    public static int pixelsForSize(final Integer size) {
        switch (size.intValue()) {
            default: {
                return 200;
            }
            case 4: {
                return 3440;
            }
            case 3: {
                return 120;
            }
            case 2: {
                return 40;
            }
        }
    }
}
