/*
 * Holds one LauncherViewModel in a final field set only by the constructor.
 */
package app.ui;

public final class LauncherViewModelHolderW {
    public final LauncherViewModel viewModel;

    public LauncherViewModelHolderW(LauncherViewModel launcherViewModel) {
        this.viewModel = launcherViewModel;
    }
}
