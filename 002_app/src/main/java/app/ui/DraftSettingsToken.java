/*
 * Extends CoroutineScopeHolder with createSpringSpec, which maps an AnimationSpec4 to an
 * AnimationSpec3.
 */
package app.ui;

public interface DraftSettingsToken extends CoroutineScopeHolder {
    AnimationSpec3 createSpringSpec(AnimationSpec4 animationSpec);
}
