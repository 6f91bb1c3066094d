/*
 * Callback that ignores its argument and, when the captured window is non-null, turns off its
 * window animations and, on API 29 (Android 10) and later, its navigation-bar contrast
 * enforcement; it returns ResultWrapperA.of(54) whether or not a window was present.
 */
package app.ui;

import android.os.Build;
import android.view.Window;

import kotlin.jvm.functions.Function1;

public final class WindowAnimationDisabler extends LambdaBase implements Function1 {
    public final Window window;

    public WindowAnimationDisabler(Window window) {
        this.window = window;
        super(1);
    }

    @Override
    public final Object invoke(Object target) {
        Window window = this.window;
        if (window != null) {
            window.setWindowAnimations(0);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && window != null) {
            window.setNavigationBarContrastEnforced(false);
        }
        return ResultWrapperA.of(54);
    }
}
