/*
 * Holds one LauncherViewModel in a final field set only by the constructor.
 */
package app.ui;

public final class LauncherViewModelHolderV {
    public final LauncherViewModel viewModel;

    public LauncherViewModelHolderV(LauncherViewModel launcherViewModel) {
        this.viewModel = launcherViewModel;
    }
}
