package app.ui;

/**
 * Mutable box holding one Animator2 reference.
 */
public final class AnimatorHolder {
   public Animator2 value;
}
