/*
 * Fixed list of six color names in declared order; Arrays.asList makes it fixed-size.
 */
package app.ui;

import java.util.Arrays;
import java.util.List;

public abstract class ColorNames {
    public static final List colorNames = Arrays.asList("green", "amber", "red", "blue", "purple", "grey");
}
