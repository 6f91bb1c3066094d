/*
 * Holds a constant list of five ColorEntry values, each built from three integers, created once
 * when the class loads.
 */
package app.ui;

public abstract class ColorPalette2 {
    public static final SubListableList palette = ImmutableListFactory.listOf(new ColorEntry[]{new ColorEntry(-16924, -7950, -6081688), new ColorEntry(-3613697, -2885640, -13406045), new ColorEntry(-9016, -3382, -7179986), new ColorEntry(-2635521, -989697, -10013789), new ColorEntry(-4199463, -1902373, -13990075)});
}
