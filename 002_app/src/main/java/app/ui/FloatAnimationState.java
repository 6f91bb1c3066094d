/*
 * Holds seven float animators for one burst: scale and alpha start at 1, and the offset, rotation
 * and translation animators start at 0, all with 0.01 as the second argument.
 */
package app.ui;

public final class FloatAnimationState {
    public final Animator4 scale = FloatRange3.create(1.0f, 0.01f);
    public final Animator4 offsetX = FloatRange3.create(0.0f, 0.01f);
    public final Animator4 alpha = FloatRange3.create(1.0f, 0.01f);
    public final Animator4 offsetY = FloatRange3.create(0.0f, 0.01f);
    public final Animator4 rotation = FloatRange3.create(0.0f, 0.01f);
    public final Animator4 translationX = FloatRange3.create(0.0f, 0.01f);
    public final Animator4 translationY = FloatRange3.create(0.0f, 0.01f);
}
