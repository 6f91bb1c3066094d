/*
 * Holds one LauncherViewModel in a final field set only by the constructor.
 */
package app.ui;

public final class LauncherViewModelHolderS {
    public final LauncherViewModel viewModel;

    public LauncherViewModelHolderS(LauncherViewModel launcherViewModel) {
        this.viewModel = launcherViewModel;
    }
}
