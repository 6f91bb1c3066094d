/*
 * Builds a back-gesture animation callback from an animator, a back action and a coroutine scope,
 * using BackCallbackImpl.
 */
package app.ui;

import android.window.OnBackAnimationCallback;

import kotlin.jvm.functions.Function0;

public abstract class BackCallbacks {
    public static final OnBackAnimationCallback createBackCallback(Animator4 animator, Function0 onBack, CoroutineScopeHolder scope) {
        return (OnBackAnimationCallback) new BackCallbackImpl(animator, onBack, scope);
    }
}
