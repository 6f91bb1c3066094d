/*
 * Maps a direction code to a name. Only 1 gives horizontal, and every other code gives vertical.
 */
package app.ui;

public abstract class LayoutDirectionNames {
    public static String directionName(Integer value) {
        // Unboxing means a null value throws NullPointerException here.
        if (value.intValue() != 1) {
            return "vertical";
        }
        return "horizontal";
    }
}
