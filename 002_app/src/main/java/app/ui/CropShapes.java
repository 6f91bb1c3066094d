/*
 * Exposes one static set built from five shape name strings.
 */
package app.ui;

import java.util.Set;

public abstract class CropShapes {

    public static final Set SHAPE_NAMES
            = ImmutableList2.setOf(new String[]{"UNKNOWN", "SPLIT", "SHUTTER", "ELLIPSE", "RECTANGLE"});
}
