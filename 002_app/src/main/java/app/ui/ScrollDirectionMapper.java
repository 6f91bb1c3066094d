/*
 * Maps a scroll direction code: 0 to UP, 1 to DOWN, and null, -1 or 2 to NONE; any other value,
 * such as 3, throws.
 */
package app.ui;

public abstract class ScrollDirectionMapper {
    public static final ScrollDirection toScrollDirection(Integer num) {
        if (num != null) {
            int value = num.intValue();
            if (value != -1) {
                if (value == 0) {
                    return ScrollDirection.UP;
                }
                if (value == 1) {
                    return ScrollDirection.DOWN;
                }
                if (value != 2) {
                    throw ComposerUtils.unsupportedValue();
                }
            }
        }
        return ScrollDirection.NONE;
    }
}
