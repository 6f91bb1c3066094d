/*
 * Holds one LauncherViewModel in a final field set only by the constructor.
 */
package app.ui;

public final class LauncherViewModelHolderR {
    public final LauncherViewModel viewModel;

    public LauncherViewModelHolderR(LauncherViewModel launcherViewModel) {
        this.viewModel = launcherViewModel;
    }
}
