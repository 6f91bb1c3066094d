/*
 * Holds one shared release animation spec, built once from 0.22f and 550 when the class
 * initializes.
 */
package app.ui;

public abstract class AnimationSpecHolder {
    public static final ReleaseAnimationSpec animationSpec;

    static {
        animationSpec = AnimationSpecFactory.create(null, 0.22f, 550);
    }

}
