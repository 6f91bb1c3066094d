/*
 * Mutable record grouping an animation's target view, intent listener, callback, window id,
 * animator and a string tag, with no behavior.
 */
package app.ui;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

/**
 * Holds animation-related parameters.
 */
public final class AnimationHolder{
	public View target;
	public IntentHandler listener;
	public AnimationCallback callback;

	public WindowId windowId;
	public Animator animator;
	public String tag;
}
