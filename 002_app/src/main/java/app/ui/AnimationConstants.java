/*
 * Holds one shared ApplicationTypeConfig built from a fixed integer value.
 */
package app.ui;

public abstract class AnimationConstants {
    public static final ApplicationTypeConfig animationSpec = new ApplicationTypeConfig(343672752);
}
