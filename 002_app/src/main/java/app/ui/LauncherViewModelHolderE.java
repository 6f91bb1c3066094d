/*
 * Holds one LauncherViewModel in a final field set only by the constructor.
 */
package app.ui;

public final class LauncherViewModelHolderE {
    public final LauncherViewModel viewModel;

    public LauncherViewModelHolderE(LauncherViewModel launcherViewModel) {
        this.viewModel = launcherViewModel;
    }
}
