/*
 * Holds one LauncherViewModel in a final field set only by the constructor.
 */
package app.ui;

public final class LauncherViewModelHolderB {
    public final LauncherViewModel viewModel;

    public LauncherViewModelHolderB(LauncherViewModel launcherViewModel) {
        this.viewModel = launcherViewModel;
    }
}
