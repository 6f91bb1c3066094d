/*
 * Holds one LauncherViewModel in a final field set only by the constructor.
 */
package app.ui;

public final class LauncherViewModelHolderY {
    public final LauncherViewModel viewModel;

    public LauncherViewModelHolderY(LauncherViewModel launcherViewModel) {
        this.viewModel = launcherViewModel;
    }
}
