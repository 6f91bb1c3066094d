/*
 * Contract for turning an AnimationSpec4 into a VectorizedAnimation through createSpec.
 */
package app.ui;

public interface CoroutineScopeHolder {
    VectorizedAnimation createSpec(AnimationSpec4 animationSpec);
}
