/*
 * Switches the screen controller into alternate or default mode according to a settings flag.
 * False is passed as the second argument in both cases.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class ScreenModeRunnable implements Runnable {
    public final ControllerSettings owner;
    public final ScreenController controller;

    @NeverInline
    public ScreenModeRunnable(final ControllerSettings owner, final ScreenController controller) {
        this.owner = owner;
        this.controller = controller;
    }

    @Override
    public final void run() {
        // The flag is read when the runnable runs, not when it is constructed, so a settings
        // change in between takes effect.
        boolean z = this.owner.alternateModeEnabled;
        ScreenController screenController = this.controller;
        if (z) {
            ScreenController.enterAlternateMode(screenController, false);
        } else {
            ScreenController.enterDefaultMode(screenController, false);
        }
    }
}
