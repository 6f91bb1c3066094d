/*
 * Holds one LauncherViewModel in a final field set only by the constructor.
 */
package app.ui;

public final class LauncherViewModelHolderU {
    public final LauncherViewModel viewModel;

    public LauncherViewModelHolderU(LauncherViewModel launcherViewModel) {
        this.viewModel = launcherViewModel;
    }
}
