/*
 * Holds one LauncherViewModel in a final field set only by the constructor.
 */
package app.ui;

public final class LauncherViewModelHolderLower {
    public final LauncherViewModel viewModel;

    public LauncherViewModelHolderLower(LauncherViewModel launcherViewModel) {
        this.viewModel = launcherViewModel;
    }
}
