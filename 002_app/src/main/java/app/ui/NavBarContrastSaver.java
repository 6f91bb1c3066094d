/*
 * Callback that ignores its argument, reads whether the captured window enforces navigation-bar
 * contrast, turns that enforcement off, and returns a NavBarContrastState holding the window and
 * its earlier setting.
 */
package app.ui;

import android.view.Window;

import kotlin.jvm.functions.Function1;

public final class NavBarContrastSaver extends LambdaBase implements Function1 {
    public final Window window;

    public NavBarContrastSaver(Window window) {
        this.window = window;
        super(1);
    }

    @Override
    public final Object invoke(Object target) {
        Window window = this.window;
        boolean originalValue = window.isNavigationBarContrastEnforced();
        window.setNavigationBarContrastEnforced(false);
        return new NavBarContrastState(window, originalValue);
    }
}
