/*
 * Holds one LauncherViewModel in a final field set only by the constructor.
 */
package app.ui;

public final class LauncherViewModelHolderZ {
    public final LauncherViewModel viewModel;

    public LauncherViewModelHolderZ(LauncherViewModel launcherViewModel) {
        this.viewModel = launcherViewModel;
    }
}
