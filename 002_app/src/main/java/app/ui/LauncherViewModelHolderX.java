/*
 * Holds one LauncherViewModel in a final field set only by the constructor.
 */
package app.ui;

public final class LauncherViewModelHolderX {
    public final LauncherViewModel viewModel;

    public LauncherViewModelHolderX(LauncherViewModel launcherViewModel) {
        this.viewModel = launcherViewModel;
    }
}
