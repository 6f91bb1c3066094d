/*
 * Holds one LauncherViewModel in a final field set only by the constructor.
 */
package app.ui;

public final class LauncherViewModelHolderC {
    public final LauncherViewModel viewModel;

    public LauncherViewModelHolderC(LauncherViewModel launcherViewModel) {
        this.viewModel = launcherViewModel;
    }
}
