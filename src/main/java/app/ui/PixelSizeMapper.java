package app.ui;

public abstract class PixelSizeMapper {
    /**
     * size must be non-null, since unboxing it throws. 2 gives 40, 3 gives 120, 4 gives 3440, and
     * anything else gives 200.
     */
    public static int pixelsForSize(final Integer size) {
        final int intValue = size.intValue();
        int pixels = 0;
        switch (intValue) {
            default: {
                pixels = 200;
                return pixels;
            }
            case 4: {
                pixels = 3440;
                return pixels;
            }
            case 3: {
                pixels = 120;
                return pixels;
            }
            case 2: {
                pixels = 40;
                return pixels;
            }
        }
    }
}
