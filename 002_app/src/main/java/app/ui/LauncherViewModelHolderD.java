/*
 * Holds one LauncherViewModel in a final field set only by the constructor.
 */
package app.ui;

public final class LauncherViewModelHolderD {
    public final LauncherViewModel viewModel;

    public LauncherViewModelHolderD(LauncherViewModel launcherViewModel) {
        this.viewModel = launcherViewModel;
    }
}
